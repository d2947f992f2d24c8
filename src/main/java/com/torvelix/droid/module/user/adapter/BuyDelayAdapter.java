/*
 * Renders unpaid orders that are waiting for payment: order number, name, list and paid prices,
 * last update time and an automatic-cancel countdown line. The pay and cancel controls are
 * registered as child clicks for the hosting screen. A price strip is shown when the paid amount
 * is nonzero. The item_tv_time line shows either a province or a package size, depending on the
 * order name.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.OrderEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;
import java.util.Locale;

public class BuyDelayAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {


    public BuyDelayAdapter(List<OrderEntity> data) {
        super(R.layout.item_buy_delay_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderEntity item) {
        // The expiry value is printed with the "分钟后自动取消" suffix, so it is shown to the user as a
        // number of minutes.
        helper.setText(R.id.item_order_no, "订单号：" + item.getOrderNo())
                .setText(R.id.item_tv_name, item.getOrderName())
                .setText(R.id.item_tv_price, "￥" + item.getMoney())
                .setText(R.id.item_total_price, "￥" + item.getTrueMoney())
                .setText(R.id.tv_record_create_time, item.getUpdateTime())
                .setText(R.id.tv_record_time, item.getExpiresDateMs() + "分钟后自动取消")
                .addOnClickListener(R.id.tv_record_pay)
                .addOnClickListener(R.id.tv_record_cancel)
        ;
        RelativeLayout ll_buy_red = helper.getView(R.id.rl_buy_red);
        TextView tv_buy_cms = helper.getView(R.id.item_buy_score);
        TextView tv_buy_type = helper.getView(R.id.tv_buy_type);

        TextView tempTV = helper.getView(R.id.item_tv_time);

        // The strip's visibility, its amount and its label text all come from getTrueMoney.
        if (item.getTrueMoney() != 0) {
            ll_buy_red.setVisibility(View.VISIBLE);
            tv_buy_cms.setText("-￥" + getDiscount(item));
            tv_buy_type.setText(item.getTrueMoney() + "");
        } else {
            ll_buy_red.setVisibility(View.GONE);
        }

        // Order names containing "个人版会员" show the province list from getCitys. All other orders
        // show the people count formatted with Locale.CHINA, so 5 gives "5人套餐".
        if (item.getOrderName().contains("个人版会员")) {
            tempTV.setText("省份：" + item.getCitys());
        } else {
            tempTV.setText(String.format(Locale.CHINA, "%d人套餐", item.getPeople()));
        }

    }

    /**
     * Returns the paid amount as text for the strip. For example, a paid amount of 30 gives "30",
     * which the caller shows as "-￥30".
     */
    private String getDiscount(OrderEntity order) {
        String textDiscount = "";
        textDiscount += order.getTrueMoney() + "";

        return textDiscount;
    }
}
