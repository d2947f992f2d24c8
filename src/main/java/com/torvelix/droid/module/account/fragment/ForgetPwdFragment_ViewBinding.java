/*
 * Connects ForgetPwdFragment to its layout by looking up each annotated view by id and storing it
 * in the fragment's fields. It also routes clicks from the six views listed in the fragment's
 * @OnClick to onViewClicked. The constructor sets up all bindings at once, and unbind clears the
 * fields and detaches every listener, so it may run only once per binding.
 */
package com.torvelix.droid.module.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

public class ForgetPwdFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ForgetPwdFragment target;

  /**
   * The click-target views are kept so unbind can remove their listeners.
   */
  private View viewVerify;

  private View viewCode;

  private View viewClose;

  private View viewState;

  private View viewStateConfirm;

  private View viewSubmit;

  @UiThread
  public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_confirm, "field 'mEtPwdConfirm'", EditText.class);
    target.mEtResetPwdVerify = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_verify, "field 'mEtResetPwdVerify'", EditText.class);
    target.mEtResetPwdCode = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_code, "field 'mEtResetPwdCode'", EditText.class);
    // The picture-code image is both a field and a click target, so it is looked up once, cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_resetpwd_verify, "field 'mIvResetPwdVerify' and method 'onViewClicked'");
    target.mIvResetPwdVerify = Utils.castView(view, R.id.iv_resetpwd_verify, "field 'mIvResetPwdVerify'", ImageView.class);
    viewVerify = view;
    // A DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // cannot start onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code button is handled the same way: stored as a ButtonTimer field and used as a click
    // target.
    view = Utils.findRequiredView(source, R.id.bt_resetpwd_code, "field 'mBtResetPwdCode' and method 'onViewClicked'");
    target.mBtResetPwdCode = Utils.castView(view, R.id.bt_resetpwd_code, "field 'mBtResetPwdCode'", ButtonTimer.class);
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlForgetTitle = Utils.findRequiredViewAsType(source, R.id.rl_forget_title, "field 'mRlForgetTitle'", RelativeLayout.class);
    // Close, both password toggles and submit are click targets only and get no field in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rl_forget_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resetpwd_state, "method 'onViewClicked'");
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resetpwd_state_confirm, "method 'onViewClicked'");
    viewStateConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resetpwd_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    ForgetPwdFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbinding; any later use of
    // them in the fragment would find null.
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mEtPwdConfirm = null;
    target.mEtResetPwdVerify = null;
    target.mEtResetPwdCode = null;
    target.mIvResetPwdVerify = null;
    target.mBtResetPwdCode = null;
    target.mRlForgetTitle = null;

    // Removing each listener drops the views' references to the fragment through the anonymous
    // listeners.
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewStateConfirm.setOnClickListener(null);
    viewStateConfirm = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
