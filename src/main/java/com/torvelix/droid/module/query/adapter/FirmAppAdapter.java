/*
 * Shows FirmAppEntity items in item_firm_app rows: name, version, download link and info text,
 * plus an optional logo loaded by Glide.
 */
package com.torvelix.droid.module.query.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FirmAppEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FirmAppAdapter extends BaseQuickAdapter<FirmAppEntity, BaseViewHolder> {

    public FirmAppAdapter(@Nullable List<FirmAppEntity> data) {
        super(R.layout.item_firm_app, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FirmAppEntity item) {
        // Version and link get fixed labels prepended, and the values are concatenated as-is, so a
        // null shows as the text null after its label.
        helper.setText(R.id.appname, item.getAppname())
                .setText(R.id.appversion, "版本号: "+item.getAppversion())
                .setText(R.id.apkurl, "下载链接: "+item.getApkurl())
                .setText(R.id.appinfo, item.getAppinfo());

        ImageView ivLogo = helper.getView(R.id.logo);
        // Visibility is set in both branches because rows are recycled. Without the GONE branch, a
        // row reused from an item that had a logo would keep showing that earlier image.
        if ( ObjectUtils.isNotEmpty(item.getLogo()) && !item.getLogo().equals("")) {
            ivLogo.setVisibility(View.VISIBLE);
            // Glide loads the logo URL asynchronously using the adapter's mContext.
            Glide.with(mContext).load(item.getLogo()).into(ivLogo);
        } else {
            ivLogo.setVisibility(View.GONE);
        }
    }
}
