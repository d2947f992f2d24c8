/*
 * Binds production license rows: license number, product type, issue and expiry dates, and a
 * labelled review department, each value passed through isIllegalData. Unlike most adapters here,
 * it shows no row number and never reads the adapter position, so moving other rows does not
 * change what a row shows.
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

public class FirmProductionLicenseAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {
    public FirmProductionLicenseAdapter(@Nullable List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_production_license, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmDetailEntity1 item) {

        // Only the review department line has a label prefix. The other four lines show the
        // filtered value alone.
        helper.setText(R.id.tv_firm_permit_number, StringSpecificationUtil.isIllegalData(item.getLicenseNo()))
                .setText(R.id.tv_firm_product_specifications, StringSpecificationUtil.isIllegalData(item.getProductType()))
                .setText(R.id.tv_issue_date, StringSpecificationUtil.isIllegalData(item.getOpenDate()))
                .setText(R.id.tv_firm_validity_period, StringSpecificationUtil.isIllegalData(item.getExpireDate()))
                .setText(R.id.tv_firm_review_department, "审查部：" + StringSpecificationUtil.isIllegalData(item.getCheckDepart()));
    }
}
