/*
 * Binds administrative permit rows: a 1-based number, the permit content with no label, and two
 * labelled lines for the issuing authority and the decision date. Each value is passed through
 * isIllegalData.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmPermitEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmPermitAdapter extends BaseQuickAdapter<FirmPermitEntity, BaseViewHolder> {
    public FirmPermitAdapter(@Nullable List<FirmPermitEntity> data) {
        super(R.layout.item_firm_permit, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmPermitEntity item) {

        // The authority and date labels are joined in front of whatever isIllegalData returns, so
        // each label always shows. The administrative field shows only its filtered value.
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.administrative, StringSpecificationUtil.isIllegalData(item.getAdministrative()))
                .setText(R.id.lauthority, "许可机关：" + StringSpecificationUtil.isIllegalData(item.getLauthority()))
                .setText(R.id.business, "决定日期：" + StringSpecificationUtil.isIllegalData(item.getBusiness()));
    }
}
