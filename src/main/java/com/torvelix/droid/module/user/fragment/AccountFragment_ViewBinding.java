/*
 * Connects an AccountFragment to its inflated layout. The constructor looks up eleven view fields
 * and five click targets by id under source and stores the fields on the target. Each click target
 * gets a debouncing listener that calls target.onViewClicked with the tapped view. The binding
 * keeps its own reference to every clickable view, and unbind nulls the target's fields, detaches
 * each listener and clears those references. These click ids must match the @OnClick list on
 * onViewClicked, which switches on the view id. unbind may run only once after construction.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared.
   */
  private AccountFragment target;

  /**
   * These fields keep the clicked views so unbind can detach listeners from the logout and
   * password views, which have no field on the target.
   */
  private View view2131297785;

  private View view2131297787;

  private View view2131297786;

  private View view2131298863;

  private View view2131297784;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view is not a TextView, so a
    // layout that drops a row fails at once rather than later in a click or refresh.
    target.mTvAccountNoPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_no_phone, "field 'mTvAccountNoPhone'", TextView.class);
    target.mTvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'mTvAccountPhone'", TextView.class);
    target.mTvAccountNoWechat = Utils.findRequiredViewAsType(source, R.id.tv_account_no_wechat, "field 'mTvAccountNoWechat'", TextView.class);
    target.mTvAccountWechat = Utils.findRequiredViewAsType(source, R.id.tv_account_wechat, "field 'mTvAccountWechat'", TextView.class);
    target.mTvAccountNoQq = Utils.findRequiredViewAsType(source, R.id.tv_account_no_qq, "field 'mTvAccountNoQq'", TextView.class);
    target.mTvAccountQq = Utils.findRequiredViewAsType(source, R.id.tv_account_qq, "field 'mTvAccountQq'", TextView.class);
    target.mTvAccountVersion = Utils.findRequiredViewAsType(source, R.id.tv_account_version, "field 'mTvAccountVersion'", TextView.class);
    target.mTvAccountPassword = Utils.findRequiredViewAsType(source, R.id.tv_account_password, "field 'mTvAccountPassword'", TextView.class);
    // The phone, WeChat and QQ rows are both stored on the target and wired for clicks, so the
    // fragment can disable the WeChat and QQ rows after they are bound.
    view = Utils.findRequiredView(source, R.id.rl_account_phone, "field 'mRlAccountPhone' and method 'onViewClicked'");
    target.mRlAccountPhone = Utils.castView(view, R.id.rl_account_phone, "field 'mRlAccountPhone'", RelativeLayout.class);
    view2131297785 = view;
    // Every listener passes the tapped view through, so one onViewClicked serves all five targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_wechat, "field 'mRlAccountWechat' and method 'onViewClicked'");
    target.mRlAccountWechat = Utils.castView(view, R.id.rl_account_wechat, "field 'mRlAccountWechat'", RelativeLayout.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_qq, "field 'mRlAccountQq' and method 'onViewClicked'");
    target.mRlAccountQq = Utils.castView(view, R.id.rl_account_qq, "field 'mRlAccountQq'", RelativeLayout.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout view is bound only for clicks and is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    view2131298863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is spelled "passwrod" here and in the @OnClick list and the switch case, so all three
    // must change together.
    view = Utils.findRequiredView(source, R.id.rl_account_passwrod, "method 'onViewClicked'");
    view2131297784 = view;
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
    AccountFragment target = this.target;
    // A second unbind throws instead of clearing fields on a fragment that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to views that belong to the torn-down
    // layout.
    target.mTvAccountNoPhone = null;
    target.mTvAccountPhone = null;
    target.mTvAccountNoWechat = null;
    target.mTvAccountWechat = null;
    target.mTvAccountNoQq = null;
    target.mTvAccountQq = null;
    target.mTvAccountVersion = null;
    target.mTvAccountPassword = null;
    target.mRlAccountPhone = null;
    target.mRlAccountWechat = null;
    target.mRlAccountQq = null;

    // The listeners capture target, so each is removed before its view reference is dropped;
    // otherwise the views would keep the fragment reachable.
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
    view2131298863.setOnClickListener(null);
    view2131298863 = null;
    view2131297784.setOnClickListener(null);
    view2131297784 = null;
  }
}
