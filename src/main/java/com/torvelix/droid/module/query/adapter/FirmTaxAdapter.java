/*
 * Binds tax-rating entries to rows of item_firm_tax, filling year, identification code, rating,
 * grade and company through StringSpecificationUtil.isIllegalData. Only the first row shows the
 * divider. It also holds a title string that callers can set and read.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmTaxAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    private String mTitle;

    public FirmTaxAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_tax, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirmDetailEntity1 item) {

        helper.setText(R.id.tv_firm_year, StringSpecificationUtil.isIllegalData(item.getYear()))
                .setText(R.id.tv_firm_code, StringSpecificationUtil.isIllegalData(item.getIdentificationCode()))
                .setText(R.id.tv_firm_level, StringSpecificationUtil.isIllegalData(item.getTaxRating()))
                .setText(R.id.tv_firm_org, StringSpecificationUtil.isIllegalData(item.getGrade()))
                .setText(R.id.tv_firm_title, StringSpecificationUtil.isIllegalData(item.getCompany()) );


        View line = helper.getView(R.id.v_tax_line);
        // Visibility is set in both branches because a recycled holder keeps the divider state of
        // its previous position.
        if (helper.getAdapterPosition() == 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string instead of null, so callers can use the title without a null check.
     */
    public String getmTitle() {
        return mTitle == null ? "" : mTitle;
    }

    /**
     * Returns the adapter itself, so the call can be chained after construction.
     */
    public FirmTaxAdapter setmTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }
}
