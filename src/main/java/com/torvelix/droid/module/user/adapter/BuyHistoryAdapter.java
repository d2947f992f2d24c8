/*
 * Renders completed order records with order number, name, province list, list and paid prices,
 * payment method and payment time. A price strip is shown when the paid amount is nonzero. The
 * delete and invoice controls are registered as child clicks for the hosting screen. The
 * item_tv_time view of the shared item_buy_history2 layout holds the province text here rather
 * than a package size.
 */
package com.torvelix.droid.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvelix.droid.model.entity.OrderEntity;
import com.mengdie.zhaobiao.R;

import java.util.List;

public class BuyHistoryAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {


    public BuyHistoryAdapter(List<OrderEntity> data) {
        super(R.layout.item_buy_history2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {

        TextView itemNo = helper.getView(R.id.item_order_no);
        TextView itemName = helper.getView(R.id.item_tv_name);
        TextView itemCitys = helper.getView(R.id.item_tv_time);
        TextView itemPrice = helper.getView(R.id.item_tv_price);
        TextView payType = helper.getView(R.id.item_pay_type);
        TextView totalPrice = helper.getView(R.id.item_total_price);
        TextView payTime = helper.getView(R.id.item_pay_time);
        RelativeLayout ll_buy_red = helper.getView(R.id.rl_buy_red);
        TextView tv_buy_cms = helper.getView(R.id.item_buy_score);
        TextView tv_buy_type = helper.getView(R.id.tv_buy_type);

        // The delete taps reach the hosting screen through the child-click listener along with the
        // row position.
        helper.addOnClickListener(R.id.tv_record_delete);

        // The strip is shown only for a nonzero paid amount. Its amount and its label both come
        // from getTrueMoney.
        if (item.getTrueMoney() != 0) {
            ll_buy_red.setVisibility(View.VISIBLE);
            tv_buy_cms.setText("-￥" + getDiscount(item));
            tv_buy_type.setText(item.getTrueMoney() + "");
        } else {
            ll_buy_red.setVisibility(View.GONE);
        }

        itemNo.setText("订单号：" + item.getOrderNo());
        itemName.setText(item.getOrderName());
        itemCitys.setText("省份：" + item.getCitys());
        itemPrice.setText("￥" + item.getMoney());

        // "wxpay" and "alipay" each get their own label. "apple_pay", "appApple", "Apple" and the
        // empty string all map to the Apple label.
        if (item.getPayType().equals("wxpay")) {
            payType.setText("支付方式：微信");
        } else if (item.getPayType().equals("alipay")) {
            payType.setText("支付方式：支付宝");
        } else if (item.getPayType().equals("apple_pay") || item.getPayType().equals("appApple") || item.getPayType().equals("Apple") || item.getPayType().equals("")) {
            payType.setText("支付方式：Apple");
        }
        totalPrice.setText("￥" + item.getTrueMoney());
        // The payment time is shown as the raw string the entity holds, with no epoch conversion.
        payTime.setText(item.getPayTime());
        helper.addOnClickListener(R.id.tv_item_invoice);

    }

    /**
     * Returns the paid amount as plain text. For example, 30 gives "30", which is shown as "-￥30".
     */
    private String getDiscount(OrderEntity order) {
        String textDiscount = "";
        textDiscount += order.getTrueMoney() + "";
        return textDiscount;
    }
}
