/*
 * Shows each string of the list as the text of one row, with no formatting or filtering.
 */
package com.torvelix.droid.module.expand.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class TextStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextStringAdapter(List<String> data) {
        super(R.layout.item_text, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tv_key_name =holder.getView(R.id.tv_key_name);
        tv_key_name.setText(item);
    }
}
