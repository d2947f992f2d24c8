/*
 * Looks up the seven view fields of BindPhoneFragment and sends clicks on the captcha image,
 * SMS-code button, submit text and password-visibility toggle to its onViewClicked. The four
 * clickable views are kept in their own fields so unbind can detach their listeners. The toggle is
 * kept only for that reason, since the fragment has no field for it. Each listener is a
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * clears everything and may run only once.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View ivBindVerifyView;

  private View btBindCodeView;

  private View tvBindSubmitView;

  private View rlBindStateView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found, cast into the fragment's field,
    // stored, and given a listener.
    View view;
    target.mEtBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'mEtBindPhone'", EditText.class);
    // Lookup and type check are split so that the same view can be both assigned and given a
    // listener; the description string names both bindings for the error message.
    view = Utils.findRequiredView(source, R.id.iv_bind_verify, "field 'mIvBindVerify' and method 'onViewClicked'");
    target.mIvBindVerify = Utils.castView(view, R.id.iv_bind_verify, "field 'mIvBindVerify'", ImageView.class);
    ivBindVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBindVerify = Utils.findRequiredViewAsType(source, R.id.et_bind_verify, "field 'mEtBindVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_bind_code, "field 'mBtBindCode' and method 'onViewClicked'");
    target.mBtBindCode = Utils.castView(view, R.id.bt_bind_code, "field 'mBtBindCode'", ButtonTimer.class);
    btBindCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBindCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'mEtBindCode'", EditText.class);
    target.mEtBindPwd = Utils.findRequiredViewAsType(source, R.id.et_bind_pwd, "field 'mEtBindPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_submit, "field 'mTvBindSubmit' and method 'onViewClicked'");
    target.mTvBindSubmit = Utils.castView(view, R.id.tv_bind_submit, "field 'mTvBindSubmit'", TextView.class);
    tvBindSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_bind_state has only a method binding, so there is no cast and no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_bind_state, "method 'onViewClicked'");
    rlBindStateView = view;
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
    BindPhoneFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBindPhone = null;
    target.mIvBindVerify = null;
    target.mEtBindVerify = null;
    target.mBtBindCode = null;
    target.mEtBindCode = null;
    target.mEtBindPwd = null;
    target.mTvBindSubmit = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    ivBindVerifyView.setOnClickListener(null);
    ivBindVerifyView = null;
    btBindCodeView.setOnClickListener(null);
    btBindCodeView = null;
    tvBindSubmitView.setOnClickListener(null);
    tvBindSubmitView = null;
    rlBindStateView.setOnClickListener(null);
    rlBindStateView = null;
  }
}
