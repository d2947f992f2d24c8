/*
 * Lists FirmAnnualDetailEntity.CompanyDuiWaiBean.ListBeanX items in item_adapter_reports_duiwai
 * rows, each showing an investment company name and a labelled credit code.
 */
package com.torvelix.droid.module.query.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmAnnualDetailEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmAnnualDuiWaiAdapter extends BaseQuickAdapter<FirmAnnualDetailEntity.CompanyDuiWaiBean.ListBeanX, BaseViewHolder> {
    public FirmAnnualDuiWaiAdapter( @Nullable List<FirmAnnualDetailEntity.CompanyDuiWaiBean.ListBeanX> data) {
        super(R.layout.item_adapter_reports_duiwai, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, FirmAnnualDetailEntity.CompanyDuiWaiBean.ListBeanX item) {
        ((TextView) holder.getView(R.id.investmentCompany)).setText(item.getInvestmentCompany());
        // Only the credit code is wrapped in a font tag, so after Html.fromHtml the code is drawn
        // in #303133 while the label keeps the TextView's own color. The code is inserted
        // unescaped, so any markup characters in it are parsed as HTML.
        String numberCode =  "注册号/统一社会信用代码："+"<font color='#303133'>"
                +item.getInvestmentCreditCode()+"</font>";
        ((TextView) holder.getView(R.id.investmentCreditCode)).setText(Html.fromHtml(numberCode));
    }
}
