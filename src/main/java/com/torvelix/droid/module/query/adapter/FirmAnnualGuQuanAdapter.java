/*
 * Fills item_adapter_reports_guquan rows from CompanyGuQuanBean.ListBeanY entries. Each row shows
 * a row number and four stock fields: shareholder, before change, after change and change date.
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

public class FirmAnnualGuQuanAdapter extends BaseQuickAdapter<FirmAnnualDetailEntity.CompanyGuQuanBean.ListBeanY, BaseViewHolder> {
    public FirmAnnualGuQuanAdapter( @Nullable List<FirmAnnualDetailEntity.CompanyGuQuanBean.ListBeanY> data) {
        super(R.layout.item_adapter_reports_guquan, data);
    }


    /**
     * The position view shows the adapter position plus one, so the third row reads 3. The number
     * follows the current adapter position, so it changes only when the row is rebound after rows
     * above it are inserted or removed. Every other value goes through
     * StringSpecificationUtil.isIllegalData before display.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, FirmAnnualDetailEntity.CompanyGuQuanBean.ListBeanY item) {
        ((TextView)holder.getView(R.id.position)).setText(""+(holder.getAdapterPosition()+1));
        ((TextView)holder.getView(R.id.stockShareholder)).setText(StringSpecificationUtil.isIllegalData(item.getStockShareholder()));
        ((TextView)holder.getView(R.id.stockBeforeChange)).setText(StringSpecificationUtil.isIllegalData(item.getStockBeforeChange()));
        ((TextView)holder.getView(R.id.stockAfterChange)).setText(StringSpecificationUtil.isIllegalData(item.getStockAfterChange()));
        ((TextView)holder.getView(R.id.stockChangeDate)).setText(StringSpecificationUtil.isIllegalData(item.getStockChangeDate()));
    }
}
