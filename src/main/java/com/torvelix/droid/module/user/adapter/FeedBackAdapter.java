/*
 * Shows each uploaded feedback image as a thumbnail with rounded corners, with a delete button
 * whose taps go to the adapter's child-click listener.
 */
package com.torvelix.droid.module.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.util.GlideRoundTransform;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<NetImageEntity, BaseViewHolder> {
    public FeedBackAdapter(List<NetImageEntity> data) {
        super(R.layout.item_feedback_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetImageEntity item) {
        ImageView imageView = helper.getView(R.id.iv_feedback_pic);
        String path = "http://" + item.getPath();
        // Glide loads the image asynchronously into the recycled ImageView, tied to mContext, and
        // replaces any earlier request on that view.
        Glide.with(mContext).load(path).apply(new RequestOptions().transform(new GlideRoundTransform(mContext,5))).into(imageView);

        helper.addOnClickListener(R.id.iv_feedback_del);
    }

}
