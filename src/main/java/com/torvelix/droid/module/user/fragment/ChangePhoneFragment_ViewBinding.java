/*
 * Wires ChangePhoneFragment's views to its fields and sends clicks on four views to its
 * onViewClicked, each through a debouncing listener. The constructor looks up every id in the
 * source view and fails if a required view is missing or has the wrong type. unbind reverses this:
 * it nulls the fragment's fields and detaches every listener. It may be called only once.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

public class ChangePhoneFragment_ViewBinding implements Unbinder {
  private ChangePhoneFragment target;

  /**
   * The views that carry click listeners are kept here so unbind can detach them. The back and
   * verify views are held only here, not in the fragment.
   */
  private View view2131298458;

  private View view2131296450;

  private View view2131297805;

  private View view2131297024;

  @UiThread
  public ChangePhoneFragment_ViewBinding(final ChangePhoneFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is not found or the view is not a TextView.
    target.mTvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'mTvChangeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_submit, "field 'mTvChangeSubmit' and method 'onViewClicked'");
    target.mTvChangeSubmit = Utils.castView(view, R.id.tv_change_submit, "field 'mTvChangeSubmit'", TextView.class);
    view2131298458 = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled, so one fast double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlChangeTitle = Utils.findRequiredViewAsType(source, R.id.rl_change_title, "field 'mRlChangeTitle'", RelativeLayout.class);
    target.mEtChangePhone = Utils.findRequiredViewAsType(source, R.id.et_change_phone, "field 'mEtChangePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_change_code, "field 'mBtChangeCode' and method 'onViewClicked'");
    target.mBtChangeCode = Utils.castView(view, R.id.bt_change_code, "field 'mBtChangeCode'", ButtonTimer.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtChangeCode = Utils.findRequiredViewAsType(source, R.id.et_change_code, "field 'mEtChangeCode'", EditText.class);
    target.mEtChangePassword = Utils.findRequiredViewAsType(source, R.id.et_change_password, "field 'mEtChangePassword'", EditText.class);
    // The back view gets no fragment field, only the click route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_change_back, "method 'onViewClicked'");
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_verify, "method 'onViewClicked'");
    view2131297024 = view;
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
    ChangePhoneFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of detaching the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChangeTitle = null;
    target.mTvChangeSubmit = null;
    target.mRlChangeTitle = null;
    target.mEtChangePhone = null;
    target.mBtChangeCode = null;
    target.mEtChangeCode = null;
    target.mEtChangePassword = null;

    // Removing the listeners drops their references to the fragment, then the views themselves are
    // released.
    view2131298458.setOnClickListener(null);
    view2131298458 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
  }
}
