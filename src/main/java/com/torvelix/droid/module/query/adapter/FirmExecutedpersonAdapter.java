/*
 * Lists judgment-debtor records as numbered rows, showing the case code, court, name, registration
 * date and executed matter from each FirmExecutedpersonEntity, with no filtering of the values.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmExecutedpersonEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 被执行人 适配器
 */
public class FirmExecutedpersonAdapter extends BaseQuickAdapter<FirmExecutedpersonEntity, BaseViewHolder> {

    /**
     * The list may be null, per the annotation, and is forwarded to BaseQuickAdapter unchanged.
     */
    public FirmExecutedpersonAdapter(@Nullable List<FirmExecutedpersonEntity> data) {
        super(R.layout.item_firm_excitedperson, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmExecutedpersonEntity item) {
        // The row number is the adapter position plus one, so the first record reads "1".
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.caseCode, item.getCaseCode())
                .setText(R.id.courtName, item.getCourtName())
                .setText(R.id.name, item.getName())
                .setText(R.id.regDate, item.getRegDate())
                .setText(R.id.matterExecution, item.getMatterExecution());
    }
}
