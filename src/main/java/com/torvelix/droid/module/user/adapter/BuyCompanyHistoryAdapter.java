/*
 * Renders paid order records: order number, name, package size in people, list price, payment
 * method, paid amount and payment time, plus an optional coupon line. The delete and invoice
 * controls are registered as child clicks, so the hosting screen handles them through the
 * adapter's child-click listener. getDiscount supplies the amount printed on the coupon line.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.OrderEnity;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BuyCompanyHistoryAdapter extends BaseQuickAdapter<OrderEnity, BaseViewHolder> {
    public BuyCompanyHistoryAdapter(List<OrderEnity> data) {
        super(R.layout.item_buy_history2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEnity item) {

        TextView itemNo = helper.getView(R.id.item_order_no);
        TextView itemName = helper.getView(R.id.item_tv_name);
        TextView itemPeople = helper.getView(R.id.item_tv_time);
        TextView itemPrice = helper.getView(R.id.item_tv_price);
        TextView payType = helper.getView(R.id.item_pay_type);
        TextView totalPrice = helper.getView(R.id.item_total_price);
        TextView payTime = helper.getView(R.id.item_pay_time);
        RelativeLayout ll_buy_red = helper.getView(R.id.rl_buy_red);
        TextView tv_buy_cms = helper.getView(R.id.item_buy_score);
        TextView tv_buy_type = helper.getView(R.id.tv_buy_type);

        // Registering the delete control here routes its taps to the list's child-click listener
        // for this position, not to the row click.
        helper.addOnClickListener(R.id.tv_record_delete);

        // The coupon line appears only when the order has a nonzero ticket amount. GONE removes
        // the line's space; INVISIBLE would leave a blank gap in the row.
        if (item.getTicketMoney() != 0) {
            ll_buy_red.setVisibility(View.VISIBLE);
            tv_buy_cms.setText("-￥" + getDiscount(item));
            tv_buy_type.setText(item.getTicketName());
        } else {
            ll_buy_red.setVisibility(View.GONE);
        }

        itemNo.setText("订单号：" + item.getOrderNo());
        itemName.setText(item.getOrderName());
        itemPeople.setText(String.format(Locale.CHINA, "%d人套餐", item.getPeople()));
        itemPrice.setText("￥" + item.getMoney());
        // Only "alipay" gets the Alipay label; every other payType value, including unexpected
        // ones, is labelled as WeChat.
        payType.setText("支付方式：" + (item.getPayType().equals("alipay") ? "支付宝" : "微信"));
        totalPrice.setText("￥" + item.getTrueMoney());
        // payTime is parsed as seconds and multiplied by 1000 to get milliseconds. For example,
        // "120" becomes 120000 ms, which is then formatted as yyyy-MM-dd HH:mm in the device's
        // default locale. A non-numeric string makes Long.valueOf throw.
        payTime.setText("支付时间：" + TimeUtils.millis2String(Long.valueOf(item.getPayTime()) * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        helper.addOnClickListener(R.id.tv_item_invoice);
    }


    /**
     * For cate 2 the discount is money × discount × 0.1, truncated to an int. For example, money
     * 500 with discount 8 gives 400. Any other cate shows the ticket money as it is.
     */
    private String getDiscount(OrderEnity order) {
        String textDiscount = "";
        if (order.getCate() == 2) {
            textDiscount += (int) (order.getMoney() * order.getDiscount() * 0.1) + "";
        } else {
            textDiscount += order.getTicketMoney() + "";
        }
        return textDiscount;
    }
}
