/*
 * Renders single-purchase order records in the item_permission_record layout: order number, name,
 * list and paid prices, payment method and payment time. The delete control is registered as a
 * child click for the hosting screen. Unlike the other order adapters, this one has no coupon
 * strip.
 */
package com.torvelix.droid.module.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.OrderEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BuySingleRecordAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    public BuySingleRecordAdapter(List<OrderEntity> data) {
        super(R.layout.item_permission_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {

        TextView itemNo = helper.getView(R.id.item_order_no);
        // In this layout the item_tv_time view holds the order name.
        TextView itemName = helper.getView(R.id.item_tv_time);
        TextView itemPrice = helper.getView(R.id.item_tv_price);
        TextView payType = helper.getView(R.id.item_pay_type);
        TextView totalPrice = helper.getView(R.id.item_total_price);
        TextView payTime = helper.getView(R.id.item_pay_time);

        helper.addOnClickListener(R.id.tv_record_delete);

        itemNo.setText("订单号：" + item.getOrderNo());
        itemName.setText(item.getOrderName());
        itemPrice.setText("￥" + item.getMoney());

        // "wxpay" and "alipay" get their own labels. "apple_pay", "appApple", "Apple" and the
        // empty string are all shown as Apple.
        if (item.getPayType().equals("wxpay")) {
            payType.setText("支付方式：微信");
        } else if (item.getPayType().equals("alipay")) {
            payType.setText("支付方式：支付宝");
        } else if (item.getPayType().equals("apple_pay") || item.getPayType().equals("appApple") || item.getPayType().equals("Apple") || item.getPayType().equals("")) {
            payType.setText("支付方式：Apple");
        }
        totalPrice.setText("￥" + item.getTrueMoney());
        // The payment time string is displayed without any conversion.
        payTime.setText(item.getPayTime());
    }
}
