/*
 * Binds trademark notice entries to rows by copying each BrandNoticeEntity's brand name,
 * applicant, registration number, type, date and issue values into the layout's text views. Every
 * value passes through StringSpecificationUtil.isIllegalData first. Nothing depends on position,
 * so a row binds the same wherever it appears.
 */
package com.torvelix.droid.module.query.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.BrandNoticeEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 商标公告 适配器
 */
public class FirmBrandNoticeAdapter extends BaseQuickAdapter<BrandNoticeEntity, BaseViewHolder> {

    public FirmBrandNoticeAdapter(List<BrandNoticeEntity> list) {
        // Each entry inflates R.layout.fragment_firm_brand_notice, so that layout must contain the
        // six text view ids convert sets.
        super(R.layout.fragment_firm_brand_notice, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandNoticeEntity item) {
        helper.setText(R.id.tv_name, StringSpecificationUtil.isIllegalData(item.getBrandName()))
                .setText(R.id.tv_company, StringSpecificationUtil.isIllegalData(item.getApplicant()))
                .setText(R.id.tv_code, StringSpecificationUtil.isIllegalData(item.getRegisterNum()))
                .setText(R.id.tv_type, StringSpecificationUtil.isIllegalData(item.getTypeVal()))
                .setText(R.id.tv_time, StringSpecificationUtil.isIllegalData(item.getDateVal()))
                .setText(R.id.tv_number, StringSpecificationUtil.isIllegalData(item.getIssueVal()));
    }
}
