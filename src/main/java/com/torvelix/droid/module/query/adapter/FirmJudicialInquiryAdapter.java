/*
 * Binds judicial inquiry rows: a 1-based row number followed by five entity fields. Each field is
 * set directly into the view with the matching id, with no filtering or labels.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmJudicialInquiryEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmJudicialInquiryAdapter extends BaseQuickAdapter<FirmJudicialInquiryEntity, BaseViewHolder> {
    public FirmJudicialInquiryAdapter(@Nullable List<FirmJudicialInquiryEntity> data) {
        super(R.layout.item_firm_judicialinquiry, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmJudicialInquiryEntity item) {
        // Values are shown exactly as the entity holds them, so an empty string shows as a blank
        // field. The row number is the position plus 1, so position 0 shows "1".
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.caseNumber, item.getCaseNumber())
                .setText(R.id.courtName, item.getCourtName())
                .setText(R.id.bzxrName, item.getBzxrName())
                .setText(R.id.primaryClassificationName, item.getPrimaryClassificationName())
                .setText(R.id.assType, item.getAssType());
    }
}
