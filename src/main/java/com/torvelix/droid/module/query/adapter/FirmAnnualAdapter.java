/*
 * Shows AnnualListEntity entries in item_adapter_annual rows, one year label per row.
 */
package com.torvelix.droid.module.query.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.AnnualListEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmAnnualAdapter extends BaseQuickAdapter<AnnualListEntity, BaseViewHolder> {
    public FirmAnnualAdapter(@Nullable List<AnnualListEntity> data) {
        super(R.layout.item_adapter_annual, data);
    }

    /**
     * The year view gets getYearYyyy() followed by the fixed suffix 年度报告. The value is
     * concatenated as-is, so a null year shows the text null.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, AnnualListEntity item) {
        ((TextView)holder.getView(R.id.year)).setText(item.getYearYyyy()+"年度报告");
    }
}
