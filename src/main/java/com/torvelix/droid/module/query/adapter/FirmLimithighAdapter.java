/*
 * Binds rows showing a 1-based number and three entity fields: case code, name and registration
 * date. The values are set without any filtering.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmLimithighEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmLimithighAdapter extends BaseQuickAdapter<FirmLimithighEntity, BaseViewHolder> {
    public FirmLimithighAdapter(@Nullable List<FirmLimithighEntity> data) {
        super(R.layout.item_firm_limithigh, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmLimithighEntity item) {
        // The number is recomputed from the current position on each bind, so after inserts or
        // removals a row is renumbered only when it is rebound.
        helper.setText(R.id.tv_firm_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.caseCode, item.getCaseCode())
                .setText(R.id.name, item.getName())
                .setText(R.id.regDate, item.getRegDate() );
    }
}
