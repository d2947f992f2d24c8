/*
 * Fills item_adapter_reports_shareholder rows from
 * FirmAnnualDetailEntity.CompanyGuDongBean.ListBean entries. convert sets eight TextViews. Every
 * value is first passed through StringSpecificationUtil.isIllegalData, and the result of that call
 * is what the view shows. No value goes from the entity to a view directly.
 */
package com.torvelix.droid.module.query.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmAnnualDetailEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmAnnualGuDongAdapter extends BaseQuickAdapter<FirmAnnualDetailEntity.CompanyGuDongBean.ListBean, BaseViewHolder> {
    public FirmAnnualGuDongAdapter( @Nullable List<FirmAnnualDetailEntity.CompanyGuDongBean.ListBean> data) {
        super(R.layout.item_adapter_reports_shareholder, data);
    }


    /**
     * Subscribed and paid contribution are shown as three pairs of date, limit and way. Each of
     * those view ids matches its getter by name, and the id is the only link between layout and
     * entity. Renaming a field on either side must therefore keep the pair aligned.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, FirmAnnualDetailEntity.CompanyGuDongBean.ListBean item) {
        ((TextView)holder.getView(R.id.companyName)).setText(StringSpecificationUtil.isIllegalData(item.getContributiveInitiator()));
        ((TextView)holder.getView(R.id.subcribeContributiveDate)).setText(StringSpecificationUtil.isIllegalData(item.getSubcribeContributiveDate()));
        ((TextView)holder.getView(R.id.paidContributiveDate)).setText(StringSpecificationUtil.isIllegalData(item.getPaidContributiveDate()));
        ((TextView)holder.getView(R.id.subcribeContributiveLimit)).setText(StringSpecificationUtil.isIllegalData(item.getSubcribeContributiveLimit()));
        ((TextView)holder.getView(R.id.paidContributiveLimit)).setText(StringSpecificationUtil.isIllegalData(item.getPaidContributiveLimit()));
        ((TextView)holder.getView(R.id.subcribeContributiveWay)).setText(StringSpecificationUtil.isIllegalData(item.getSubcribeContributiveWay()));
        ((TextView)holder.getView(R.id.paidContributiveWay)).setText(StringSpecificationUtil.isIllegalData(item.getPaidContributiveWay()));
        ((TextView)holder.getView(R.id.contributiveInitiator)).setText(StringSpecificationUtil.isIllegalData(item.getCompanyName()));
    }
}
