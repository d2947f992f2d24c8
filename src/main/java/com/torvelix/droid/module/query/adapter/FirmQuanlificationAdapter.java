/*
 * Binds qualification rows: a 1-based number, the qualification name and the start and end dates
 * as plain values, then three labelled lines for the category, issuing authority and certificate
 * number.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.QuanlificationEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmQuanlificationAdapter extends BaseQuickAdapter<QuanlificationEntity, BaseViewHolder> {
    public FirmQuanlificationAdapter(@Nullable List<QuanlificationEntity> data) {
        super(R.layout.item_firm_quanlification, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuanlificationEntity item) {
        // Labelled values are joined straight after their labels without filtering, so a null
        // value shows as the text "null" after its label. The unlabelled fields receive the raw
        // value itself.
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_firm_name, item.getQualification())
                .setText(R.id.tv_firm_start_time, item.getPubDate())
                .setText(R.id.tv_firm_end_time, item.getEndDate())
                .setText(R.id.tv_firm_type, "资质类别：" + item.getType())
                .setText(R.id.tv_firm_jg, "发证机关：" + item.getDepartment())
                .setText(R.id.tv_firm_no, "资质证书号：" + item.getCertNo());
    }
}
