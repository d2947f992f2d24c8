/*
 * Binds a MyRedEntity coupon row: the name, the amount as either a discount or a money value, a
 * time note and a limit note, then styles the row by its label. Label 1 shows the use button with
 * highlighted colours. Label 2 greys the row and hides both the use button and the status icon.
 * Any other label greys the row and shows the status icon.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.MyRedEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class RedAdapter extends BaseQuickAdapter<MyRedEntity, BaseViewHolder> {

    public RedAdapter(List<MyRedEntity> data) {
        super(R.layout.item_my_red, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedEntity item) {
        LinearLayout llLeft = helper.getView(R.id.ll_red_left);
        ImageView ivStatus = helper.getView(R.id.iv_red_status);
        TextView tvUse = helper.getView(R.id.tv_red_use);
        TextView tvUint = helper.getView(R.id.tv_red_unit);
        TextView tvName = helper.getView(R.id.tv_red_name);
        TextView tvMoney = helper.getView(R.id.tv_red_money);
        TextView tvTime = helper.getView(R.id.tv_red_time);
        TextView tvTip = helper.getView(R.id.tv_red_tip);
        tvName.setText(item.getName());
        // For cate 2 the discount is shown with the suffix 折, so a discount of 8 renders as "8折".
        // Any other cate shows the money amount as plain text.
        if (item.getCate() == 2) {
            tvMoney.setText(item.getDiscount() + "折");
        } else {
            tvMoney.setText(item.getMoney() + "");
        }
        tvTime.setText(item.getTimeTip());
        tvTip.setText(item.getLimitName());
        if (item.getLabel() == 1) {
            // INVISIBLE rather than GONE keeps the status icon's space in the layout while the use
            // button is shown.
            ivStatus.setVisibility(View.INVISIBLE);
            tvUse.setVisibility(View.VISIBLE);
            llLeft.setSelected(true);
            tvName.setTextColor(mContext.getResources().getColor(com.chinaums.pppay.R.color.black));
            tvUint.setTextColor(mContext.getResources().getColor(R.color.color_ee7b30));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_ee7b30));
            tvTip.setTextColor(mContext.getResources().getColor(R.color.color_525252));
        } else if (item.getLabel() == 2) {
            ivStatus.setVisibility(View.GONE);
            tvUse.setVisibility(View.GONE);
            llLeft.setSelected(false);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
            tvUint.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
            tvTip.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
            tvUint.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
            tvTip.setTextColor(mContext.getResources().getColor(R.color.color_a2a4a9));
            ivStatus.setVisibility(View.VISIBLE);
            tvUse.setVisibility(View.GONE);
            // The status icon is selected for any label other than -2. For example, label 0 or 3
            // gives selected, and label -2 gives unselected.
            ivStatus.setSelected(item.getLabel() == -2 ? false : true);
            llLeft.setSelected(false);
        }
    }
}
