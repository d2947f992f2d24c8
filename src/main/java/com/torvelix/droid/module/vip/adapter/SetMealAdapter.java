/*
 * Renders each PackageListEntity as a package card. The card's selection comes from isClick, and
 * the card shows bonus days, name, price, reduction amount and a struck-through display price. A
 * single adapter-wide type field picks the colour scheme for every card. Type 1 uses the first
 * background set with a #a47459 price; any other value uses the default set with #ba8a50.
 */
package com.torvelix.droid.module.vip.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PackageListEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class SetMealAdapter extends BaseQuickAdapter<PackageListEntity, BaseViewHolder> {

    /**
     * Defaults to 0, the default scheme. convert reads it on each bind, so rows already drawn keep
     * their old scheme until they are bound again.
     */
    private int type = 0;

    public SetMealAdapter(@Nullable List<PackageListEntity> data) {
        super(R.layout.item_adapter_set_meal, data);
    }

    /**
     * Context.getDrawable(int) exists only from API 21; the annotation silences the lint check for
     * this call.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageListEntity item) {
        helper.itemView.setSelected(item.isClick());
        helper.setText(R.id.days, "多送" + item.getGive() + "天").setText(R.id.year, item.getName())
                .setText(R.id.price, "¥" + item.getPrice()).setText(R.id.price_reduction, "立减" + item.getReducePrice() + "元");
        TextView original_price = helper.getView(R.id.original_price);
        // OR-ing keeps the view's other paint flags. The strike flag is the same for every row, so
        // setting it again on a recycled view changes nothing.
        original_price.setPaintFlags(original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        original_price.setText("¥ " + item.getShowPrice());

        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvPrice = helper.getView(R.id.price);
        LinearLayout llJian = helper.getView(R.id.ll_jian);
        // Any value other than 1 falls to the default branch, including 0 and unexpected values.
        if (type == 1) {//企业
            llBg.setBackground(mContext.getDrawable(R.drawable.select_setmeal_bg_qiye));
            tvPrice.setTextColor(Color.parseColor("#a47459"));
            llJian.setBackground(mContext.getDrawable(R.drawable.bg_a47459_5));
        } else {
            llBg.setBackground(mContext.getDrawable(R.drawable.select_setmeal_bg));
            tvPrice.setTextColor(Color.parseColor("#ba8a50"));
            llJian.setBackground(mContext.getDrawable(R.drawable.bg_e6e9ed_5));
        }
    }

    /**
     * Acts as a setter despite its name. It does not notify the adapter, so visible rows change
     * only when rebound.
     */
    public void getType(int type) {
        this.type = type;
    }
}
