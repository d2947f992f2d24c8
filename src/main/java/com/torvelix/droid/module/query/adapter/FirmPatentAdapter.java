/*
 * Binds patent rows: a 1-based row number and five fields, namely invention title, state date,
 * patent type, code and publication. Each value is passed through isIllegalData, with no labels
 * and no visibility changes.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmPatentAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {
    public FirmPatentAdapter(@Nullable List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_patent, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmDetailEntity1 item) {
        // Position 0 shows "1". All five values go through the same isIllegalData call, so every
        // field is treated the same way whatever it holds.
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getInvention()))
                .setText(R.id.tv_firm_time, StringSpecificationUtil.isIllegalData(item.getStateAt()))
                .setText(R.id.tv_firm_type, StringSpecificationUtil.isIllegalData(item.getPatentType()))
                .setText(R.id.tv_firm_code, StringSpecificationUtil.isIllegalData(item.getCode()))
                .setText(R.id.tv_firm_codes, StringSpecificationUtil.isIllegalData(item.getPublication()));

    }
}
