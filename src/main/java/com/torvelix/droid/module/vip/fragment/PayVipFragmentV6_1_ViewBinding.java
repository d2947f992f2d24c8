/*
 * Connects the payment fragment's fields to views in its inflated layout by id and routes six
 * views' clicks to the fragment's single onViewClicked, which tells them apart by the view passed
 * in. The constructor runs once per inflated view. unbind reverses it: it cuts the link to the
 * target, nulls every field and detaches the six listeners. After unbind the target's fields are
 * null and a second unbind throws, so it belongs only where the fragment's view is going away.
 */
package com.torvelix.droid.module.vip.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

/**
 * ButterKnife binding for PayVipFragmentV6_1: its views, clicks and arrays, looked up in the inflated view.
 */
public class PayVipFragmentV6_1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is how unbind detects a repeated call.
   */
  private PayVipFragmentV6_1 target;

  /**
   * The six clickable views are kept here, apart from the target's fields, so unbind can detach
   * their listeners. Four of them (wechat, alipay and the two tab labels) have no field on the
   * target.
   */
  private View view_pay_price;
  private View view_pay_price1;
  private View view_ll_wechat;
  private View view_ll_alipay;
  private View view_tv_geren;
  private View view_tv_qiye;

  @UiThread
  public PayVipFragmentV6_1_ViewBinding(final PayVipFragmentV6_1 target, View source) {
    this.target = target;

    View view;

    // A missing id or a view of another type makes the lookup throw, with the description string
    // used in the message.
    target.im_alipay = Utils.findRequiredViewAsType(source, R.id.im_alipay, "field 'im_alipay'", ImageView.class);
    target.im_wechat = Utils.findRequiredViewAsType(source, R.id.im_wechat, "field 'im_wechat'", ImageView.class);
    // pay_price is both a field and a click source, so it is found once, cast for the field, and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.pay_price, "field 'pay_price' and method 'onViewClicked'");
    target.pay_price = Utils.castView(view, R.id.pay_price, "field 'pay_price'", TextView.class);
    view_pay_price = view;
    // Debouncing ignores further clicks that arrive before the main thread has finished with the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_price1, "field 'pay_price1' and method 'onViewClicked'");
    target.pay_price1 = Utils.castView(view, R.id.pay_price1, "field 'pay_price1'", TextView.class);
    view_pay_price1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_geren = Utils.findRequiredViewAsType(source, R.id.ll_geren, "field 'll_geren'", FrameLayout.class);
    target.ll_qiye = Utils.findRequiredViewAsType(source, R.id.ll_qiye, "field 'll_qiye'", FrameLayout.class);
    target.ll_geren_qiye = Utils.findRequiredViewAsType(source, R.id.ll_geren_qiye, "field 'll_geren_qiye'", RelativeLayout.class);
    // The field areaList is bound to the id select_area, so the two names differ and both must
    // change together.
    target.areaList = Utils.findRequiredViewAsType(source, R.id.select_area, "field 'areaList'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ll_scrollow = Utils.findRequiredViewAsType(source, R.id.ll_scrollow, "field 'll_scrollow'", NestedScrollView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_pickList = Utils.findRequiredViewAsType(source, R.id.ll_pickList, "field 'll_pickList'", LinearLayout.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.ll_reduce = Utils.findRequiredViewAsType(source, R.id.ll_reduce, "field 'll_reduce'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.novip = Utils.findRequiredViewAsType(source, R.id.novip, "field 'novip'", TextView.class);
    // Here too the field imIsVip maps to the id isVip rather than a matching name.
    target.imIsVip = Utils.findRequiredViewAsType(source, R.id.isVip, "field 'imIsVip'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.vip_interests = Utils.findRequiredViewAsType(source, R.id.vip_interests, "field 'vip_interests'", RecyclerView.class);
    // The four views from here on have click handling only. Their description strings name just
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    view_ll_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    view_ll_alipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_geren, "method 'onViewClicked'");
    view_tv_geren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiye, "method 'onViewClicked'");
    view_tv_qiye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is copied to a local and cleared first, so a second call fails at the check
    // instead of clearing twice.
    PayVipFragmentV6_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_alipay = null;
    target.im_wechat = null;
    target.pay_price = null;
    target.pay_price1 = null;
    target.ll_geren = null;
    target.ll_qiye = null;
    target.ll_geren_qiye = null;
    target.areaList = null;
    target.rvList = null;
    target.ll_scrollow = null;
    target.ll_pay = null;
    target.ll_pickList = null;
    target.reduce = null;
    target.ll_reduce = null;
    target.phone = null;
    target.novip = null;
    target.imIsVip = null;
    target.time = null;
    target.city = null;
    target.vip_interests = null;

    // Removing the listeners drops their reference to the target, so the views no longer keep the
    // fragment reachable.
    view_pay_price.setOnClickListener(null);
    view_pay_price = null;
    view_pay_price1.setOnClickListener(null);
    view_pay_price1 = null;
    view_ll_wechat.setOnClickListener(null);
    view_ll_wechat = null;
    view_ll_alipay.setOnClickListener(null);
    view_ll_alipay = null;
    view_tv_geren.setOnClickListener(null);
    view_tv_geren = null;
    view_tv_qiye.setOnClickListener(null);
    view_tv_qiye = null;
  }
}
