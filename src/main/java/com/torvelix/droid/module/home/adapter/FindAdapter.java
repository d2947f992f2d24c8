/*
 * Binds each FindEntity to an item_find_top row by loading its image URL with Glide into one
 * ImageView, showing the find_top_default picture while the load runs and again if it fails.
 */
package com.torvelix.droid.module.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.FindEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FindAdapter extends BaseQuickAdapter<FindEntity, BaseViewHolder> {

    public FindAdapter(List<FindEntity> data) {
        super(R.layout.item_find_top,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindEntity findEntity) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.find_top_default)      //加载过程中显示的图片
                .error(R.mipmap.find_top_default);          //加载出错时显示的图片
        ImageView imageView = baseViewHolder.getView(R.id.iv_find_top);
        // into() cancels any earlier load aimed at the same ImageView, so a reused row does not
        // end up showing an image from the item it held before.
        Glide.with(mContext).load(findEntity.getImg()).apply(options).into(imageView);
    }
}
