/*
 * Binds telecom permit entries to rows of item_firm_telecom. It sets an avatar label cut from the
 * company name, then five entity fields as they are, without passing them through isIllegalData.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmTelecomEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmTelecomAdapter extends BaseQuickAdapter<FirmTelecomEntity, BaseViewHolder> {

    public FirmTelecomAdapter(@Nullable List<FirmTelecomEntity> data) {
        super(R.layout.item_firm_telecom,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmTelecomEntity item) {
        String name = item.getCompanyName();
        // The label is at most the first four characters, so "Abcdefg" gives "Abcd" and "Ab" stays
        // "Ab". A null name is set as null and is not cut.
        helper.setText(R.id.tv_reguser_name, name == null ? null : name.substring(0, Math.min(4, name.length())))
                .setText(R.id.companyName, item.getCompanyName())
                .setText(R.id.permitNumber, item.getPermitNumber())
                .setText(R.id.businessType, item.getBusinessType())
                .setText(R.id.businessCoverage, item.getBusinessCoverage())
                .setText(R.id.validPeriod, item.getValidPeriod());
    }
}
