/*
 * Binds a VIP package option: its name, the show price struck through as the old price, the actual
 * price, a label, a recommend mark when isCommend is 1, and a selected background when the item is
 * checked.
 */
package com.torvelix.droid.module.user.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PackageEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<PackageEntity, BaseViewHolder> {

    public VipAdapter(List<PackageEntity> data) {
        super(R.layout.item_pay_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageEntity item) {
        ImageView ivMark = helper.getView(R.id.iv_pay_mark);
        LinearLayout llBg = helper.getView(R.id.ll_pay_bg);
        TextView tvTime = helper.getView(R.id.tv_pay_time);
        TextView tvMoney = helper.getView(R.id.tv_pay_money);
        TextView tvPrice = helper.getView(R.id.tv_pay_price);
        tvTime.setText(item.getName());
        tvMoney.setText("￥" + item.getShowPrice());
        // The flag is set on every bind because the holder may be reused for another package.
        tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线加上去
        tvPrice.setText("￥" + item.getPrice());
        helper.setText(R.id.tv_pay_type, item.getLabel());

        // Both branches set the mark and the background explicitly so a recycled row does not keep
        // the previous package's mark or selection. For example, isCommend 0 hides the mark
        // entirely with GONE.
        if (item.getIsCommend() == 1) {
            ivMark.setVisibility(View.VISIBLE);
        } else {
            ivMark.setVisibility(View.GONE);
        }

        if (item.isCheck()) {
            llBg.setSelected(true);
        } else {
            llBg.setSelected(false);
        }
    }
}
