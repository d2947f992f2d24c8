/*
 * Lists dishonest-judgment-debtor records as numbered rows. Each FirmBrokenpromisesEntity supplies
 * a case code, card number, business entity, registration and publish dates and a court name,
 * which are set straight into the item layout's text views.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmBrokenpromisesEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 失信被执行人接口
 */
public class FirmBrokenpromisesAdapter extends BaseQuickAdapter<FirmBrokenpromisesEntity, BaseViewHolder> {

    /**
     * data may be null, as the annotation allows, and it is handed to BaseQuickAdapter unchanged.
     */
    public FirmBrokenpromisesAdapter(@Nullable List<FirmBrokenpromisesEntity> data) {
        super(R.layout.item_firm_brokenpromises, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmBrokenpromisesEntity item) {
        // The number is the adapter position plus one, so the first row shows "1"; the entity
        // values follow without any filtering.
        helper.setText(R.id.tv_firm_number, (helper.getAdapterPosition() + 1) + "")
                .setText(R.id.caseCode, item.getCaseCode())
                .setText(R.id.cardNum, item.getCardNum())
                .setText(R.id.businessEntity, item.getBusinessEntity())
                .setText(R.id.regDate, item.getRegDate())
                .setText(R.id.publishDate, item.getPublishDate())
                .setText(R.id.courtName, item.getCourtName());
    }
}
