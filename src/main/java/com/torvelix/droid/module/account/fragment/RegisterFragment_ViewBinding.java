/*
 * Connects a RegisterFragment to the views under a root view. The constructor looks up each
 * required view by id, stores typed references in the fragment's fields, and gives twelve views a
 * debouncing click listener that forwards to the fragment's single onViewClicked method. It also
 * loads the sex_txt string array into target.mSex. unbind undoes this once: it nulls the nine view
 * fields, detaches every listener it set and drops its own references. Construction must run on
 * the UI thread after the layout holding all these ids exists.
 */
package com.torvelix.droid.module.account.fragment;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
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

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that bindings
   * were already released.
   */
  private RegisterFragment target;

  /**
   * The twelve View fields exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View btRegisterCodeView;

  private View ivAccountDeleteView;

  private View ivAccountDeleteCodeView;

  private View ivAccountDeletePwdView;

  private View rlRegistCloseView;

  private View tvRegisterSubmitView;

  private View rlRegistLoginView;

  private View ivLoginWechatView;

  private View ivLoginQqView;

  private View ivPasswordStateView;

  private View fuwuView;

  private View yinsiView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is missing
   * from source, using the quoted text to name the field or method in the message, so the layout
   * must contain every id listed here.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // The three EditText views get only a fragment field and no listener.
    target.mEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", EditText.class);
    target.mEtRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mEtRegisterCode'", EditText.class);
    target.mEtRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'mEtRegisterPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register_code, "field 'mBtRegisterCode' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not a ButtonTimer, so this view
    // is both a typed field and a click source.
    target.mBtRegisterCode = Utils.castView(view, R.id.bt_register_code, "field 'mBtRegisterCode'", ButtonTimer.class);
    btRegisterCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, and
    // this state is shared by all such listeners, so two fast taps on any of these views reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view, so onViewClicked has to tell the twelve sources
        // apart by view id. The anonymous class captures the final constructor parameter, not
        // this.target.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_delete, "field 'mIvAccountDelete' and method 'onViewClicked'");
    target.mIvAccountDelete = Utils.castView(view, R.id.iv_account_delete, "field 'mIvAccountDelete'", ImageView.class);
    ivAccountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_delete_code, "field 'mIvAccountDeleteCode' and method 'onViewClicked'");
    target.mIvAccountDeleteCode = Utils.castView(view, R.id.iv_account_delete_code, "field 'mIvAccountDeleteCode'", ImageView.class);
    ivAccountDeleteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_delete_pwd, "field 'mIvAccountDeletePwd' and method 'onViewClicked'");
    target.mIvAccountDeletePwd = Utils.castView(view, R.id.iv_account_delete_pwd, "field 'mIvAccountDeletePwd'", ImageView.class);
    ivAccountDeletePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mRlRegistTitle and v_radio are lookups only, with no click handling.
    target.mRlRegistTitle = Utils.findRequiredViewAsType(source, R.id.rl_regist_title, "field 'mRlRegistTitle'", RelativeLayout.class);
    target.v_radio = Utils.findRequiredViewAsType(source, R.id.v_radio, "field 'v_radio'", CheckBox.class);
    // From here on the views get only a click handler and no fragment field, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_regist_close, "method 'onViewClicked'");
    rlRegistCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_submit, "method 'onViewClicked'");
    tvRegisterSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_regist_login, "method 'onViewClicked'");
    rlRegistLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onViewClicked'");
    ivLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClicked'");
    ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_state, "method 'onViewClicked'");
    ivPasswordStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu, "method 'onViewClicked'");
    fuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    // Resources are taken from the root view's context. mSex is not reset in unbind.
    Context context = source.getContext();
    target.mSex = context.getResources().getStringArray(R.array.sex_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its fragment reference first; the local copy is used for the clearing
    // below.
    this.target = null;

    target.mEtRegisterPhone = null;
    target.mEtRegisterCode = null;
    target.mEtRegisterPwd = null;
    target.mBtRegisterCode = null;
    target.mIvAccountDelete = null;
    target.mIvAccountDeleteCode = null;
    target.mIvAccountDeletePwd = null;
    target.mRlRegistTitle = null;
    target.v_radio = null;

    // Each listener's anonymous class holds the fragment, so removing it keeps a view that
    // outlives the fragment from keeping the fragment reachable.
    btRegisterCodeView.setOnClickListener(null);
    btRegisterCodeView = null;
    ivAccountDeleteView.setOnClickListener(null);
    ivAccountDeleteView = null;
    ivAccountDeleteCodeView.setOnClickListener(null);
    ivAccountDeleteCodeView = null;
    ivAccountDeletePwdView.setOnClickListener(null);
    ivAccountDeletePwdView = null;
    rlRegistCloseView.setOnClickListener(null);
    rlRegistCloseView = null;
    tvRegisterSubmitView.setOnClickListener(null);
    tvRegisterSubmitView = null;
    rlRegistLoginView.setOnClickListener(null);
    rlRegistLoginView = null;
    ivLoginWechatView.setOnClickListener(null);
    ivLoginWechatView = null;
    ivLoginQqView.setOnClickListener(null);
    ivLoginQqView = null;
    ivPasswordStateView.setOnClickListener(null);
    ivPasswordStateView = null;
    fuwuView.setOnClickListener(null);
    fuwuView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
