/*
 * Shows hot search words: each HotWordEntity fills one item_home_hot row with the text of
 * getWord(), and no view in the row is made clickable here.
 */
package com.torvelix.droid.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.HotWordEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class HomeHotAdapter extends BaseQuickAdapter<HotWordEntity, BaseViewHolder> {

    public HomeHotAdapter(List<HotWordEntity> data) {
        super(R.layout.item_home_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordEntity item) {
        helper.setText(R.id.tv_hot_name,item.getWord());
    }
}
