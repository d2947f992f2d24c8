/*
 * Binds ProEntity items to item_pro_select rows, where both the province name and a radio button
 * reflect the item's select flag.
 */
package com.torvelix.droid.module.loca.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ProEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SelectProAdapter extends BaseQuickAdapter<ProEntity, BaseViewHolder> {

    public SelectProAdapter(List<ProEntity> data) {
        super(R.layout.item_pro_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEntity item) {
        TextView tvProName = helper.getView(R.id.tv_pro_name);
        RadioButton rbProCheck = helper.getView(R.id.rb_pro_check);

        tvProName.setText(item.getPro());
        tvProName.setSelected(item.isSelect());

        // The checked state is rewritten from isSelect on each bind, so what the button shows
        // follows the list data after any rebind.
        rbProCheck.setChecked(item.isSelect());

    }
}
