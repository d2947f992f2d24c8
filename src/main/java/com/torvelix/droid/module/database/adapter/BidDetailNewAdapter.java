/*
 * Binds each BidPubEntity to item_bid_detail_new through BaseQuickAdapter's single-layout convert,
 * setting the title and content texts.
 */
package com.torvelix.droid.module.database.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.BidPubEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * The published notices of a win bid, title over content; a notice that may not be shown is
 * hidden.
 */
public class BidDetailNewAdapter extends BaseQuickAdapter<BidPubEntity, BaseViewHolder> {
    public BidDetailNewAdapter(List<BidPubEntity> data) {
        super(R.layout.item_bid_detail_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidPubEntity item) {
        helper.setText(R.id.tv_bid_title, item.getTitle())
                .setText(R.id.tv_bid_content, item.getContent());
        // Only a value equal to Boolean.TRUE shows the row. False or null gives GONE, which hides
        // the row and also gives up its space in the list.
        helper.itemView.setVisibility(Boolean.TRUE.equals(item.getCanShow()) ? View.VISIBLE : View.GONE);
    }
}
