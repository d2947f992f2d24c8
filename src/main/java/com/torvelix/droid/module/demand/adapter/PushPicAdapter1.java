/*
 * Shows network images in the same item_push_pic row as PushPicAdapter, but for NetImageEntity
 * items. Each row loads the image from its stored path. It also registers the delete view as a
 * child click target, so the owner's item-child click listener receives those taps.
 */
package com.torvelix.droid.module.demand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * Desc: PushPicAdapter1
 */
public class PushPicAdapter1 extends BaseQuickAdapter<NetImageEntity, BaseViewHolder> {

    public PushPicAdapter1(List<NetImageEntity> picList) {
        super(R.layout.item_push_pic, picList);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetImageEntity item) {
        ImageLoader.displayByUrlV2(mContext, "http://"+item.getPath(), (ImageView) helper.getView(R.id.iv_feedback_pic), 5);

        helper.addOnClickListener(R.id.iv_feedback_del);
    }
}
