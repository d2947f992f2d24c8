/*
 * Binds credit rating certificates to rows showing a short name badge, the company name, rating,
 * certificate number, issue and validity dates, and the certificate status. Only the status passes
 * through StringSpecificationUtil.isIllegalData.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmCreditratingEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 信用评级 适配器
 */
public class FirmCreditratingAdapter extends BaseQuickAdapter<FirmCreditratingEntity, BaseViewHolder> {

    /**
     * data may be null, as annotated, and is passed to BaseQuickAdapter as is.
     */
    public FirmCreditratingAdapter(@Nullable List<FirmCreditratingEntity> data) {
        super(R.layout.item_firm_creditrating, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmCreditratingEntity item) {
        // The badge shows at most the first four characters of the company name. The status text
        // is always 在业, whatever the entity holds.
        String name = item.getCompanyName();
        // Math.min keeps substring in bounds. "ABCDEF" gives min(4,6)=4 and so "ABCD", while "AB"
        // gives min(4,2)=2 and stays "AB". A null name becomes "" before Html.fromHtml, so the
        // badge is blank instead of throwing.
        helper.setText(R.id.tv_reguser_name, Html.fromHtml(name == null ? "" : name.substring(0, Math.min(4, name.length()))))
                .setText(R.id.company, item.getCompanyName())
                .setText(R.id.tv_firm_status, "在业")
                .setText(R.id.creditRating, item.getCreditRating())
                .setText(R.id.certificateNo, item.getCertificateNo())
                .setText(R.id.issueDate, item.getIssueDate())
                .setText(R.id.validUntil, item.getValidUntil())
                .setText(R.id.certificateStatus, StringSpecificationUtil.isIllegalData(item.getCertificateStatus()));
    }
}
