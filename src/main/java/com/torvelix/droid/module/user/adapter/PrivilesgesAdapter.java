/*
 * Fills a privilege grid cell with an icon drawn above its name, colouring the name orange for the
 * entry titled "查看更多" and grey for every other entry.
 */
package com.torvelix.droid.module.user.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PrivilesgsEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PrivilesgesAdapter extends BaseQuickAdapter<PrivilesgsEntity, BaseViewHolder> {

    public PrivilesgesAdapter(List<PrivilesgsEntity> data) {
        super(R.layout.item_privilesges, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivilesgsEntity item) {
        TextView tvType = helper.getView(R.id.tv_privilege_name);
        Drawable top = mContext.getResources().getDrawable(item.getmResId());
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; without this the icon would have empty bounds.
        top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
        tvType.setCompoundDrawables(null, top, null, null);
        tvType.setText(item.getName());
        if (item.getName().equals("查看更多")) {
            tvType.setTextColor(Color.parseColor("#ee7b30"));
        } else {
            tvType.setTextColor(Color.parseColor("#606266"));
        }
    }
}
