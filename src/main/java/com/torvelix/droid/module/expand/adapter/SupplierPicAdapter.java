/*
 * Shows a list of supplier picture addresses, one image per row.
 */
package com.torvelix.droid.module.expand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SupplierPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SupplierPicAdapter(List<String> data) {
        super(R.layout.item_supplier_pic, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {

        if (item.contains("http://") || item.contains("https://")) {
            ImageLoader.displayByUrlV2(mContext, item, (ImageView) holder.getView(R.id.iv_supplier_pic),5);
        } else {
            ImageLoader.displayByUrlV2(mContext, "http://" + item, (ImageView) holder.getView(R.id.iv_supplier_pic),5);
        }


    }
}
