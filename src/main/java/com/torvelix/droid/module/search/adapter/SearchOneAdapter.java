/*
 * Lists past searches from HistorySearchEntity, with one item_search_one row for each ListBean
 * showing its keyword.
 */
package com.torvelix.droid.module.search.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.HistorySearchEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SearchOneAdapter extends BaseQuickAdapter<HistorySearchEntity.ListBean, BaseViewHolder> {

    public SearchOneAdapter(@Nullable List<HistorySearchEntity.ListBean> data) {
        super(R.layout.item_search_one, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HistorySearchEntity.ListBean item) {
        // Only the keyword is bound; the constructor's list may be null, as its annotation allows.
        helper.setText(R.id.tv_search_name,item.getKeyWord());
    }
}
