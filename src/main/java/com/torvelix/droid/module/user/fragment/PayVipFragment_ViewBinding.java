/*
 * Binds PayVipFragment's list, checkboxes, price and submit views and routes clicks on the submit
 * view and both payment rows to onViewClicked. The two payment rows get click handlers but no
 * field on the target. The checkboxes are bound as fields but get no listener here. Private
 * references to the three clicked views let unbind remove their listeners before target is
 * cleared, and a second unbind throws.
 */
package com.torvelix.droid.module.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PayVipFragment_ViewBinding<T extends PayVipFragment> implements Unbinder {
  protected T target;

  private View viewTvPaySubmit;

  private View viewRlPayAli;

  private View viewRlPayWechat;

  @UiThread
  public PayVipFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'mRvPayList'", RecyclerView.class);
    target.mCbPayAli = Utils.findRequiredViewAsType(source, R.id.cb_pay_ali, "", CheckBox.class);
    target.mCbPayWechat = Utils.findRequiredViewAsType(source, R.id.cb_pay_wechat, "field 'mCbPayWechat'", CheckBox.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    // The submit view is both a field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'mTvPaySubmit' and method 'onViewClicked'");
    target.mTvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'mTvPaySubmit'", TextView.class);
    viewTvPaySubmit = view;
    // All three listeners call the same method, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row is only a click source; no target field is assigned and no cast is done.
    view = Utils.findRequiredView(source, R.id.rl_pay_ali, "method 'onViewClicked'");
    viewRlPayAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_wechat, "method 'onViewClicked'");
    viewRlPayWechat = view;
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
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPayList = null;
    target.mCbPayAli = null;
    target.mCbPayWechat = null;
    target.mTvPayMoney = null;
    target.mTvPaySubmit = null;

    // Listeners are removed before the stored references are dropped, because afterwards nothing
    // here points at those views.
    viewTvPaySubmit.setOnClickListener(null);
    viewTvPaySubmit = null;
    viewRlPayAli.setOnClickListener(null);
    viewRlPayAli = null;
    viewRlPayWechat.setOnClickListener(null);
    viewRlPayWechat = null;

    this.target = null;
  }
}
