/*
 * Shows a two-column summary list in which each Pair's first value fills the left text and its
 * second value fills the right text.
 */
package com.torvelix.droid.module.expand.adapter;

import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PPPSummeryAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

    public PPPSummeryAdapter(List<Pair<String, String>> data) {
        super(R.layout.item_adapter_ppp_summery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pair<String, String> item) {
        helper.setText(R.id.tv_item1, item.first);
        helper.setText(R.id.tv_item2, item.second);
    }

}
