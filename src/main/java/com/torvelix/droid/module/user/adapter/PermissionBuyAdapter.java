/*
 * Renders purchasable packages with a name, price and struck-through display price, and marks the
 * row whose isCheck flag is set as selected.
 */
package com.torvelix.droid.module.user.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.PackageEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class PermissionBuyAdapter extends BaseQuickAdapter<PackageEntity, BaseViewHolder> {


    public PermissionBuyAdapter(List<PackageEntity> data) {
        super(R.layout.item_permission_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageEntity item) {

        helper.setText(R.id.tv_permission_name, item.getName())
                .setText(R.id.tv_permission_money, "￥" + item.getPrice())
        ;
        RelativeLayout rl_mian = helper.getView(R.id.rl_permission_buy);
        ImageView iv_mark = helper.getView(R.id.iv_permission_mark);
        TextView showMoney = helper.getView(R.id.tv_permission_show_money);

        showMoney.setText("￥" + item.getShowPrice());
        // The strike-through is applied on every bind, so it also holds for recycled rows.
        // setFlags replaces the paint's whole flag set rather than adding one flag.
        showMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The selected state on the container drives its state-list background. Both branches set
        // it, so a recycled row never keeps a previous highlight.
        if (item.isCheck()){
            rl_mian.setSelected(true);
        }else {
            rl_mian.setSelected(false);
        }

    }
}
