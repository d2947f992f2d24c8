/*
 * Binds the login screen's views from an inflated layout into a LoginFragment's fields and sends
 * their taps to the fragment's onViewClicked, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under the source view and casts it to the field's type. For
 * each clickable view it attaches a DebouncingOnClickListener and keeps that view in a private
 * field. The constructor also loads a string array into the fragment. unbind undoes this work: it
 * nulls the fragment's view fields, detaches every stored listener and clears target, so the
 * binding can be released only once.
 */
package com.torvelix.droid.module.account.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding and cleared by unbind; unbind treats a null value here as
   * proof that the bindings were already cleared.
   */
  private LoginFragment target;

  /**
   * Each field of this kind holds a view that got a click listener, so unbind can detach that
   * listener later. Views bound only to fragment fields need no such reference.
   */
  private View view2131296868;

  private View view2131296848;

  private View view2131296541;

  private View view2131296345;

  private View view2131296344;

  private View view2131296337;

  private View view2131296338;

  private View view2131296339;

  private View view2131296577;

  private View view2131296540;

  private View view2131296573;

  private View view2131296571;

  private View view2131296578;

  private View view2131296204;

  private View view2131296198;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // Stored before any lookup, so the null check in unbind reflects whether this binding is still
    // live.
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // A required lookup fails at bind time, with the description string in the error, if the id is
    // absent from source or the view is not an EditText. A layout change therefore shows up here
    // rather than as a later null field.
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtLoginPwd'", EditText.class);
    target.mEtLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtLoginCode'", EditText.class);
    // Finding and casting in separate steps lets the same uncast View be stored for unbind and
    // receive the listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_login_submit, "field 'mTvLoginSubmit' and method 'onViewClicked'");
    target.mTvLoginSubmit = Utils.castView(view, R.id.tv_login_submit, "field 'mTvLoginSubmit'", TextView.class);
    view2131296868 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled. This keeps a double tap from, for example, submitting the login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this single method, so the fragment must tell the taps
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_submit, "field 'mTvRegisterSubmit' and method 'onViewClicked'");
    target.mTvRegisterSubmit = Utils.castView(view, R.id.tv_register_submit, "field 'mTvRegisterSubmit'", TextView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'mIvLoginWechat' and method 'onViewClicked'");
    target.mIvLoginWechat = Utils.castView(view, R.id.iv_login_wechat, "field 'mIvLoginWechat'", ImageView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two layouts are bound as fields only and get no listener, so no private reference is
    // kept for them.
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_login_type, "field 'mTvSwitchLoginType' and method 'onViewClicked'");
    target.mTvSwitchLoginType = Utils.castView(view, R.id.tv_switch_login_type, "field 'mTvSwitchLoginType'", TextView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'mTvLoginType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login_code, "field 'mBtLoginCode' and method 'onViewClicked'");
    target.mBtLoginCode = Utils.castView(view, R.id.bt_login_code, "field 'mBtLoginCode'", ButtonTimer.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_delete, "field 'mIvAccountDelete' and method 'onViewClicked'");
    target.mIvAccountDelete = Utils.castView(view, R.id.iv_account_delete, "field 'mIvAccountDelete'", ImageView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_delete_code, "field 'mIvAccountDeleteCode' and method 'onViewClicked'");
    target.mIvAccountDeleteCode = Utils.castView(view, R.id.iv_account_delete_code, "field 'mIvAccountDeleteCode'", ImageView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_delete_pwd, "field 'mIvAccountDeletePwd' and method 'onViewClicked'");
    target.mIvAccountDeletePwd = Utils.castView(view, R.id.iv_account_delete_pwd, "field 'mIvAccountDeletePwd'", ImageView.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlLoginTitle = Utils.findRequiredViewAsType(source, R.id.rl_login_title, "field 'mRlLoginTitle'", RelativeLayout.class);
    target.v_radio = Utils.findRequiredViewAsType(source, R.id.v_radio, "field 'v_radio'", CheckBox.class);
    // This view is bound only for its click, with no fragment field. The private field is
    // therefore the only reference that unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_password_state, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClicked'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_regist, "method 'onViewClicked'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_close, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu, "method 'onViewClicked'");
    view2131296204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    view2131296198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reads a resource array through the source view's context rather than a view. unbind leaves
    // this field set, so the array stays on the fragment after unbinding.
    target.mSex = source.getContext().getResources().getStringArray(R.array.sex_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the check and all the nulling below act on one snapshot of the
    // field.
    LoginFragment target = this.target;
    // A second call to unbind, or a call after a failed clear, ends here instead of dereferencing
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the fragment's view references lets the old view hierarchy be collected while the
    // fragment object lives on, for example on a back stack.
    target.mEtLoginPhone = null;
    target.mEtLoginPwd = null;
    target.mEtLoginCode = null;
    target.mTvLoginSubmit = null;
    target.mTvRegisterSubmit = null;
    target.mIvLoginWechat = null;
    target.llLoginCode = null;
    target.llLoginPwd = null;
    target.mTvSwitchLoginType = null;
    target.mTvLoginType = null;
    target.mBtLoginCode = null;
    target.mIvAccountDelete = null;
    target.mIvAccountDeleteCode = null;
    target.mIvAccountDeletePwd = null;
    target.mRlLoginTitle = null;
    target.v_radio = null;

    // The anonymous listeners capture the final target parameter. Removing them from each view,
    // not just nulling the field, keeps a lingering view from holding the fragment.
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296204.setOnClickListener(null);
    view2131296204 = null;
    view2131296198.setOnClickListener(null);
    view2131296198 = null;

    // Cleared last, so the guard above catches any repeated unbind once all fields and listeners
    // are released.
    this.target = null;
  }
}
