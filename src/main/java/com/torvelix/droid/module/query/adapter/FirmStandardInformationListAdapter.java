/*
 * Binds product-standard entries to rows of item_firm_standard_information_list. It looks up eight
 * TextViews and fills each with one entity field passed through
 * StringSpecificationUtil.isIllegalData. No row number or divider is set here, so a row's content
 * depends only on its item.
 */
package com.torvelix.droid.module.query.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmStandardInformationListAdapter extends BaseQuickAdapter<FirmDetailEntity1, BaseViewHolder> {

    public FirmStandardInformationListAdapter(List<FirmDetailEntity1> data) {
        super(R.layout.item_firm_standard_information_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmDetailEntity1 item) {
        // The views are looked up by id on every bind, and each one is overwritten below, so
        // nothing from a recycled row carries over.
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvProductName = helper.getView(R.id.tv_productName);
        TextView tvBrand = helper.getView(R.id.tv_pinpai);
        TextView tvCurrencyName = helper.getView(R.id.tv_currencyName);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvModel = helper.getView(R.id.tv_model);
        TextView tvState = helper.getView(R.id.tv_state);
        tvTitle.setText(StringSpecificationUtil.isIllegalData(item.getGoodsName()));
        tvCode.setText(StringSpecificationUtil.isIllegalData(item.getInnerCode()));
        // getGoodsName feeds both the title and the product-name line, so the two always show the
        // same text.
        tvProductName.setText(StringSpecificationUtil.isIllegalData(item.getGoodsName()));
        tvBrand.setText(StringSpecificationUtil.isIllegalData(item.getBrand()));
        tvCurrencyName.setText(StringSpecificationUtil.isIllegalData(item.getGeneralName()));
        tvType.setText(StringSpecificationUtil.isIllegalData(item.getClassification()));
        tvModel.setText(StringSpecificationUtil.isIllegalData(item.getSpecificationsModel()));
        // The state line reads getState, the same getter FirmSitesAdapter uses for its status
        // column.
        tvState.setText(StringSpecificationUtil.isIllegalData(item.getState()));

    }
}
