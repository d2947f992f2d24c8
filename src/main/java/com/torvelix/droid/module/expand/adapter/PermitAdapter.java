/*
 * Binds construction-permit records to a single row layout, showing area, contract amount, release
 * date and permit number.
 */
package com.torvelix.droid.module.expand.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.BidVipDetailEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PermitAdapter extends BaseQuickAdapter<BidVipDetailEntity.ConstructionPermitNewBean, BaseViewHolder> {


    public PermitAdapter(@Nullable List<BidVipDetailEntity.ConstructionPermitNewBean> data) {
        super(R.layout.item_adapter_permit, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidVipDetailEntity.ConstructionPermitNewBean item) {

        // Each of the four values passes through StringSpecificationUtil.isIllegalData, so the
        // view shows that call's result and not the raw field.
        helper.setText(R.id.area, StringSpecificationUtil.isIllegalData(item.getArea()))
                .setText(R.id.contract_amount, StringSpecificationUtil.isIllegalData(item.getContract_amount()))
                .setText(R.id.release_date, StringSpecificationUtil.isIllegalData(item.getRelease_date()))
                .setText(R.id.construction_permit_number, StringSpecificationUtil.isIllegalData(item.getConstruction_permit_number()));

    }
}
