/*
 * Loads each image path with Glide into a thumbnail view; the feedback adapters use it for their
 * image strips.
 */
package com.torvelix.droid.module.feed.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.util.GlideRoundTransform;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PicAdapter(List<String> data) {
        super(R.layout.item_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        Glide.with(mContext).load("http://" + item)
                .apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)).centerCrop())
                .into((ImageView) helper.getView(R.id.iv_feeddetails_pic));
    }

}
