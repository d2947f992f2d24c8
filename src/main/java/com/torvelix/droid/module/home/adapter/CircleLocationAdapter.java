/*
 * Shows each map search POI's address as one row in the location picker used when publishing a
 * circle post.
 */
package com.torvelix.droid.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 圈子发布信息，位置选择列表的适配器
 */
public class CircleLocationAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public CircleLocationAdapter(@Nullable List<PoiInfo> data) {
        super(R.layout.item_adapter_circle_location, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PoiInfo item) {
        // Only the address is bound; other PoiInfo fields are not displayed.
        helper.setText(R.id.address, item.getAddress());
    }
}
