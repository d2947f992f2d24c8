/*
 * Renders CityEntity items as item_pro rows for the province column of LocaFragment. The selected
 * row shows black text on white with a visible marker line, and the others show grey text on light
 * grey with the line gone.
 */
package com.torvelix.droid.module.loca.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CityEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class ProAdapter1 extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    public ProAdapter1(List<CityEntity> data) {
        super(R.layout.item_pro, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        TextView tvProName = helper.getView(R.id.tv_pro_name);
        View vProLine = helper.getView(R.id.v_pro_line);

        // The short name shown here is the same field LocaFragment posts as the province in its
        // LocaEvent.
        tvProName.setText(item.getShortName());

        // Every styled property is set in both branches so recycled rows cannot keep another row's
        // colours or line.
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
