/*
 * Renders ProEntity items as item_pro rows for a province list. The selected row gets black text
 * on white with its marker line shown, and every other row gets grey text on a light grey
 * background with the line removed.
 */
package com.torvelix.droid.module.loca.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.ProEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ProAdapter extends BaseQuickAdapter<ProEntity, BaseViewHolder> {

    public ProAdapter(List<ProEntity> data) {
        super(R.layout.item_pro, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEntity item) {
        TextView tvProName = helper.getView(R.id.tv_pro_name);
        View vProLine = helper.getView(R.id.v_pro_line);

        tvProName.setText(item.getPro());

        // Both branches set text colour, background and line visibility, because a recycled view
        // would otherwise carry the previous row's styling into this one.
        if (item.isSelect()) {
            tvProName.setTextColor(mContext.getResources().getColor(R.color.black));
            tvProName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            vProLine.setVisibility(View.VISIBLE);
        } else {
            tvProName.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
            tvProName.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            vProLine.setVisibility(View.GONE);
        }
    }
}
