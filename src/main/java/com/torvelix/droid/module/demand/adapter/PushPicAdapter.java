/*
 * Shows a list of picked pictures using the item_push_pic row layout. Each PicEntity's image URL
 * is loaded into iv_feedback_pic. The delete view iv_feedback_del is registered as a child click
 * target, so its clicks go to whatever item-child click listener the owner sets.
 */
package com.torvelix.droid.module.demand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * Desc: PushPicAdapter
 */
public class PushPicAdapter extends BaseQuickAdapter<PicEntity, BaseViewHolder> {

    public PushPicAdapter(List<PicEntity> picList) {
        super(R.layout.item_push_pic, picList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicEntity item) {
        // The URL from getImg() is passed unchanged, unlike PushPicAdapter1, which adds a scheme.
        ImageLoader.displayByUrlV2(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_feedback_pic), 5);

        helper.addOnClickListener(R.id.iv_feedback_del);
    }
}
