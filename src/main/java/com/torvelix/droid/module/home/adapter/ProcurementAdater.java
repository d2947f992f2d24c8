/*
 * Binds each procurement entry to one list row, filling the title, area and publish date and
 * wiring the collect control as a child click. Two optional cells, the brand and the area, are
 * shown only when they have a value.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ProcurementEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ProcurementAdater extends BaseQuickAdapter<ProcurementEntity, BaseViewHolder> {
    public ProcurementAdater(List<ProcurementEntity> data) {
        super(R.layout.item_procurement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcurementEntity item) {
        // The publish date is written here without a check, but the brand and area cells are
        // re-checked below. A null or empty value there hides the view instead of leaving a blank
        // gap.
        helper.setText(R.id.tv_tender_content, item.getTitle())
                .setText(R.id.tv_tender_loacl, item.getArea())
                .setText(R.id.tv_tender_time, item.getPubDate())
                .addOnClickListener(R.id.rl_home_colloect);

        TextView tvBrand = helper.getView(R.id.tv_tender_result);
        // ObjectUtils.isNotEmpty treats both null and "" as empty, so either value collapses the
        // brand cell with GONE.
        if (ObjectUtils.isNotEmpty(item.getBrand())) {
            tvBrand.setVisibility(View.VISIBLE);
            tvBrand.setText(item.getBrand());
        } else {
            tvBrand.setVisibility(View.GONE);
        }

        // The area text was already set in the chain above. This second pass adds only the
        // visibility rule, so an empty area takes no space in the row.
        TextView tvAddress = helper.getView(R.id.tv_tender_loacl);
        if (ObjectUtils.isNotEmpty(item.getArea())) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(item.getArea());
        } else {
            tvAddress.setVisibility(View.GONE);
        }
    }
}
