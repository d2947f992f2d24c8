/*
 * Binds each string in the list to the tv_win_bid_member text of an item_win_bid_member row.
 */
package com.torvelix.droid.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * The scrolling list of recent winning bidders on the home page, one company name a row.
 */
public class WinBidMemberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WinBidMemberAdapter(@Nullable List<String> data) {
        super(R.layout.item_win_bid_member, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The string is shown unchanged, with no formatting.
        helper.setText(R.id.tv_win_bid_member, item);
    }
}
