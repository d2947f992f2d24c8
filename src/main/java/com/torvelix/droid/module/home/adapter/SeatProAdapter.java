/*
 * Lists province entries by short name, marking a row as selected when its entity flag is set or
 * when its short name equals the province given at construction. The preset province therefore
 * stays highlighted after a refresh that clears the flags.
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.CityEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SeatProAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {
    /**
     * Province short name compared with each item's getShortName(). It must be non-null, because
     * equals is called on it in every bind.
     */
    private String pro;

    public SeatProAdapter(@Nullable List<CityEntity> data, String pro) {
        super(R.layout.item_adapter_seat_province, data);
        this.pro = pro;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        TextView tvPro = helper.getView(R.id.tv_pro);
        tvPro.setText(item.getShortName());

        RelativeLayout rlPro = helper.getView(R.id.rl_pro);
        ImageView ivSelect = helper.getView(R.id.iv_select);

        // Both branches reset the text, container and tick, so a recycled row starts clean. The
        // preset-name check below can only turn the selection on. For example, with pro "B", an
        // item with short name "B" and isSelect() false is still drawn as selected.
        if (item.isSelect()) {
            tvPro.setSelected(true);
            rlPro.setSelected(true);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            tvPro.setSelected(false);
            rlPro.setSelected(false);
            ivSelect.setVisibility(View.GONE);
        }

        //防止刷新给默认无选择效果
        if (pro.equals(item.getShortName())) {
            tvPro.setSelected(true);
            rlPro.setSelected(true);
            ivSelect.setVisibility(View.VISIBLE);
        }

    }
}
