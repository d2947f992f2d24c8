/*
 * Lists plain strings as keyword rows, writing each string unchanged into tv_key_name.
 */
package com.torvelix.droid.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class KeyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KeyAdapter(List<String> data) {
        super(R.layout.item_custom_key, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_key_name, item);
    }
}
