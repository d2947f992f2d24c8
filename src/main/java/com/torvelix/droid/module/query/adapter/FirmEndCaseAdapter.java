/*
 * Shows terminated enforcement cases as numbered rows. The case code, card number, court,
 * registration and end dates, executed matter and outstanding amount come straight from each
 * FirmEndcaseEntity.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmEndcaseEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 终本案件 适配器
 */
public class FirmEndCaseAdapter extends BaseQuickAdapter<FirmEndcaseEntity, BaseViewHolder> {

    public FirmEndCaseAdapter(List<FirmEndcaseEntity> list) {
        super(R.layout.item_firm_endcase, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmEndcaseEntity item) {
        // The number is the position plus one, so the first case reads "1". The other values go to
        // setText unfiltered.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.caseCode, item.getCaseCode())
                .setText(R.id.cardNum, item.getCardNum())
                .setText(R.id.courtName, item.getCourtName())
                .setText(R.id.regDate, item.getRegDate())
                .setText(R.id.endDate, item.getEndDate())
                .setText(R.id.matterExecution, item.getMatterExecution())
                .setText(R.id.outstandingAmount, item.getOutstandingAmount());
    }
}
