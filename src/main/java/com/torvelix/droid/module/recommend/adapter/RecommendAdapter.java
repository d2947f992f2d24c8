/*
 * Binds a List of String to a BaseQuickAdapter with the item_recommend_mark row layout; convert
 * sets no view, so each row appears exactly as the layout inflates it.
 */
package com.torvelix.droid.module.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecommendAdapter(List<String> data) {
        super(R.layout.item_recommend_mark, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
