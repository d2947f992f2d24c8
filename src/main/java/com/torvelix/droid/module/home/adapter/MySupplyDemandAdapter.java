/*
 * Binds supply and demand posts: title and area always, the tid label only when non-empty, the
 * money only when it is a meaningful amount, and a type icon chosen from getTypeName().
 */
package com.torvelix.droid.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MySupplyDemandEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class MySupplyDemandAdapter extends BaseQuickAdapter<MySupplyDemandEntity, BaseViewHolder> {
    public MySupplyDemandAdapter(@Nullable List<MySupplyDemandEntity> data) {
        super(R.layout.item_adapter_demand1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MySupplyDemandEntity item) {
        holder.setText(R.id.tv_cooperation_content, item.getTitle())
                .setText(R.id.tv_cooperation_local, item.getArea());
        // ObjectUtils.isNotEmpty treats both null and "" as empty, so either one hides the
        // industry label.
        if (ObjectUtils.isNotEmpty(item.getTid())) {
            holder.getView(R.id.tv_cooperation_industry).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_cooperation_industry, item.getTid());
        } else {
            holder.getView(R.id.tv_cooperation_industry).setVisibility(View.GONE);
        }
        TextView moneyView = holder.getView(R.id.tv_cooperation_money);
        String money = item.getMoney();
        // Money is hidden when it is empty or exactly "0.00" or "0"; any other string gets "万"
        // appended, e.g. "12.5" becomes "12.5万", while "0.0" still shows.
        if (ObjectUtils.isNotEmpty(money) && !money.equals("0.00") && !money.equals("0")) {
            moneyView.setVisibility(View.VISIBLE);
            moneyView.setText(money + "万");
        } else {
            moneyView.setVisibility(View.GONE);
        }
        ImageView typeView = holder.getView(R.id.type);
        // Only the exact type name "供应" gets ic_gongying; any other name gets ic_xuqiu.
        if (item.getTypeName().equals("供应")) {
            typeView.setImageResource(R.mipmap.ic_gongying);
        } else {
            typeView.setImageResource(R.mipmap.ic_xuqiu);
        }
    }
}
