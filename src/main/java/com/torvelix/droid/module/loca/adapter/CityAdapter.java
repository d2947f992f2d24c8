/*
 * Binds a plain list of strings to item_city rows, writing each string unchanged into the
 * tv_city_name text view.
 */
package com.torvelix.droid.module.loca.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CityAdapter(List<String> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_city_name, item);
    }
}
