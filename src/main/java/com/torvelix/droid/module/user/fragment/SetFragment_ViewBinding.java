/*
 * Binds SetFragment's annotated fields and click handler to an inflated layout. The constructor
 * looks up each required view by id, casts the ones stored in fields, and attaches a
 * DebouncingOnClickListener to all eleven clickable views. Every listener forwards to
 * target.onViewClicked, which then dispatches on the view id. The binding keeps its own reference
 * to each clickable view so that unbind can remove the listeners; unbind may run only once.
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

/**
 * target  SetFragment
 **/
public class SetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private SetFragment target;

  /**
   * These click views are kept separately from the fragment's fields because several of them, such
   * as the grade, share and about rows, have no field on the fragment.
   */
  private View tvLoginOutView;
  private View rlSetMessageView;
  private View rlSetAccountView;

  private View rlSetGradeView;
  private View rlSetShareView;
  private View rlSetFeedbackView;
  private View rlSetAboutView;
  private View rlProfileCacheView;

  private View fuwuView;
  private View yinsiView;
  private View rlCancellationView;

  @UiThread
  public SetFragment_ViewBinding(SetFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted description names the field in that error message.
    target.mTvProfileCache = Utils.findRequiredViewAsType(source, R.id.tv_profile_cache, "field 'mTvProfileCache'", TextView.class);
    target.mTvSetNo = Utils.findRequiredViewAsType(source, R.id.tv_set_no, "field 'mTvSetNo'", TextView.class);
    target.mTvSetYes = Utils.findRequiredViewAsType(source, R.id.tv_set_yes, "field 'mTvSetYes'", TextView.class);
    // tv_login_out is both a field and a click target, so it is looked up once, then cast for the
    // field and given a listener.
    View phoneClickBtn = Utils.findRequiredView(source, R.id.tv_login_out, "field 'mTvSetOut' and method 'onViewClicked'");
    target.mTvSetOut = Utils.castView(phoneClickBtn, R.id.tv_login_out, "field 'mTvSetOut'", TextView.class);
    this.tvLoginOutView = phoneClickBtn;
    // Debouncing drops a second click that arrives while an earlier debounced click is still being
    // handled, so a quick double tap does not log out twice.
    phoneClickBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_set_message and rl_set_account follow the same field-plus-click pattern as the logout
    // button.
    View codeClickBtn = Utils.findRequiredView(source, R.id.rl_set_message, "field 'mRlSetMessage' and method 'onViewClicked'");
    target.mRlSetMessage = Utils.castView(codeClickBtn, R.id.rl_set_message, "field 'mRlSetMessage'", RelativeLayout.class);
    this.rlSetMessageView = codeClickBtn;
    codeClickBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View foodClickBtn = Utils.findRequiredView(source, R.id.rl_set_account, "field 'mRlSetAccount' and method 'onViewClicked'");
    target.mRlSetAccount = Utils.castView(foodClickBtn, R.id.rl_set_account, "field 'mRlSetAccount'", RelativeLayout.class);
    this.rlSetAccountView = foodClickBtn;
    foodClickBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label is a field only and gets no listener.
    target.mTvAccountVersion = Utils.findRequiredViewAsType(source, R.id.tv_account_version, "field 'mTvAccountVersion'", TextView.class);
    // From here on the views are bound by method only, so the error description mentions just
    // onViewClicked and no cast is done.
    View buttonClickBtn = Utils.findRequiredView(source, R.id.rl_set_grade, "method 'onViewClicked'");
    this.rlSetGradeView = buttonClickBtn;
    buttonClickBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View buttonClickBtn1 = Utils.findRequiredView(source, R.id.rl_set_share, "method 'onViewClicked'");
    this.rlSetShareView = buttonClickBtn1;
    buttonClickBtn1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View buttonClickBtn2 = Utils.findRequiredView(source, R.id.rl_set_feedback, "method 'onViewClicked'");
    this.rlSetFeedbackView = buttonClickBtn2;
    buttonClickBtn2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View buttonClickBtn3 = Utils.findRequiredView(source, R.id.rl_set_about, "method 'onViewClicked'");
    this.rlSetAboutView = buttonClickBtn3;
    buttonClickBtn3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View buttonClickBtn4 = Utils.findRequiredView(source, R.id.rl_profile_cache, "method 'onViewClicked'");
    this.rlProfileCacheView = buttonClickBtn4;
    buttonClickBtn4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fuwu, yinsi and rl_cancellation follow the same method-only pattern, each forwarding to the
    // shared handler.
    View buttonClickBtn5 = Utils.findRequiredView(source, R.id.fuwu, "method 'onViewClicked'");
    this.fuwuView = buttonClickBtn5;
    buttonClickBtn5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View buttonClickBtn6 = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    this.yinsiView = buttonClickBtn6;
    buttonClickBtn6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View buttonClickBtn7 = Utils.findRequiredView(source, R.id.rl_cancellation, "method 'onViewClicked'");
    this.rlCancellationView = buttonClickBtn7;
    buttonClickBtn7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetFragment target = this.target;
    // Throws IllegalStateException on a second unbind instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that reads these fields after unbind will see null.
    target.mTvProfileCache = null;
    target.mTvSetNo = null;
    target.mTvSetYes = null;
    target.mTvSetOut = null;
    target.mRlSetMessage = null;
    target.mRlSetAccount = null;
    target.mTvAccountVersion = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // listener, then the view reference itself is released.
    this.tvLoginOutView.setOnClickListener(null);
    this.tvLoginOutView = null;
    this.rlSetMessageView.setOnClickListener(null);
    this.rlSetMessageView = null;
    this.rlSetAccountView.setOnClickListener(null);
    this.rlSetAccountView = null;
    this.rlSetGradeView.setOnClickListener(null);
    this.rlSetGradeView = null;
    this.rlSetShareView.setOnClickListener(null);
    this.rlSetShareView = null;
    this.rlSetFeedbackView.setOnClickListener(null);
    this.rlSetFeedbackView = null;
    this.rlSetAboutView.setOnClickListener(null);
    this.rlSetAboutView = null;
    this.rlProfileCacheView.setOnClickListener(null);
    this.rlProfileCacheView = null;
    // Same cleanup as above for the last three views, written without the this qualifier.
    fuwuView.setOnClickListener(null);
    fuwuView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    rlCancellationView.setOnClickListener(null);
    rlCancellationView = null;
  }
}
