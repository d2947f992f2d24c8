/*
 * Connects PayOrderFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's field and attaches click listeners that forward to onViewClicked,
 * and unbind reverses all of it.
 */
package com.torvelix.droid.module.vip.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PayOrderFragment_ViewBinding implements Unbinder {
  private PayOrderFragment target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View payPriceView;
  private View wechatView;
  private View alipayView;

  @UiThread
  public PayOrderFragment_ViewBinding(final PayOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, so the layout must contain every one of these views.
    target.im_wechat = Utils.findRequiredViewAsType(source, R.id.im_wechat, "field 'im_wechat'", ImageView.class);
    target.im_alipay = Utils.findRequiredViewAsType(source, R.id.im_alipay, "field 'im_alipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_price, "field 'pay_price' and method 'onViewClicked'");
    target.pay_price = Utils.castView(view, R.id.pay_price, "field 'pay_price'", TextView.class);
    payPriceView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on the price view reaches goPayData only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderName = Utils.findRequiredViewAsType(source, R.id.orderName, "field 'orderName'", TextView.class);
    target.trueMoney = Utils.findRequiredViewAsType(source, R.id.trueMoney, "field 'trueMoney'", TextView.class);
    target.vip_interests = Utils.findRequiredViewAsType(source, R.id.vip_interests, "field 'vip_interests'", RecyclerView.class);
    // The two payment rows have no field in the fragment. Only their click listeners are attached,
    // and the views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderFragment target = this.target;
    // Clearing target first marks the bindings as gone, so a second call to unbind throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_wechat = null;
    target.im_alipay = null;
    target.pay_price = null;
    target.orderName = null;
    target.trueMoney = null;
    target.vip_interests = null;

    // Each listener holds a reference to target, so removing the listeners releases the fragment
    // from these views.
    payPriceView.setOnClickListener(null);
    payPriceView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
