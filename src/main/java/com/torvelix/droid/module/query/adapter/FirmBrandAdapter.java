/*
 * Fills one numbered row per trademark registration record. The brand name, registration number,
 * application date and international field come from FirmDetailEntity1, each passed through
 * StringSpecificationUtil.isIllegalData.
 */
package com.torvelix.droid.module.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 注册列表 适配器
 */
public class FirmBrandAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmBrandAdapter(List<FirmDetailEntity1> list) {
        super(R.layout.item_firm_brand, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {
        // The row number is the adapter position plus one, so the first row reads "1" and the
        // tenth reads "10". It follows the row's place in the list, not any field of the entity.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getBrandName()))
                .setText(R.id.tv_registration_number, StringSpecificationUtil.isIllegalData(item.getRegistrationNumber()))
                .setText(R.id.tv_apply_at, StringSpecificationUtil.isIllegalData(item.getApplyAt()))
                .setText(R.id.tv_brand_type, StringSpecificationUtil.isIllegalData(item.getInternational()));
    }
}
