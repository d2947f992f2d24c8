/*
 * Fills SignFragment's fields from the inflated layout, wires the submit and exchange views to
 * onViewClicked, and clears both in unbind. Each lookup throws if an id is missing or has the
 * wrong type. The two clickable views are also kept in this object's fields, so their listeners
 * can be removed after the fragment's fields are nulled. unbind may run only once.
 */
package com.torvelix.droid.module.sign.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.mengdie.zhaobiao.R;

/**
 * ButterKnife binding for SignFragment: its views, clicks and arrays, looked up in the inflated view.
 */
public class SignFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and the check in unbind relies on this.
   */
  private SignFragment target;

  /**
   * Kept apart from target.mTvSignSubmit, so unbind can detach the listener after that field is
   * cleared.
   */
  private View view_tv_sign_submit;
  private View view_tv_sign_exchange;

  @UiThread
  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;

    // The string only names the field in the error thrown when the lookup fails.
    target.mTvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'mTvSignNum'", TextView.class);
    target.mTvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'mTvSignDay'", TextView.class);
    // tb_sign_push must be a kyleduo SwitchButton, or the lookup throws.
    target.mTbSignPush = Utils.findRequiredViewAsType(source, R.id.tb_sign_push, "field 'mTbSignPush'", SwitchButton.class);
    target.mTvSignDayNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_day_num, "field 'mTvSignDayNum'", TextView.class);
    // Found once as a plain view, then cast to TextView for the field and given the click
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_sign_submit, "field 'mTvSignSubmit' and method 'onViewClicked'");
    target.mTvSignSubmit = Utils.castView(view, R.id.tv_sign_submit, "field 'mTvSignSubmit'", TextView.class);
    view_tv_sign_submit = view;
    // The anonymous listener holds the final target, so the fragment stays reachable until unbind
    // removes the listener. Debouncing drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSignIntegral = Utils.findRequiredViewAsType(source, R.id.tv_sign_integral, "field 'mTvSignIntegral'", TextView.class);
    // mTvSignOne to mTvSignEight and mVSignOne to mVSignEight are bound from ids in matching
    // pairs.
    target.mTvSignOne = Utils.findRequiredViewAsType(source, R.id.tv_sign_one, "field 'mTvSignOne'", TextView.class);
    target.mTvSignTwo = Utils.findRequiredViewAsType(source, R.id.tv_sign_two, "field 'mTvSignTwo'", TextView.class);
    target.mTvSignThree = Utils.findRequiredViewAsType(source, R.id.tv_sign_three, "field 'mTvSignThree'", TextView.class);
    target.mTvSignFour = Utils.findRequiredViewAsType(source, R.id.tv_sign_four, "field 'mTvSignFour'", TextView.class);
    target.mTvSignFive = Utils.findRequiredViewAsType(source, R.id.tv_sign_five, "field 'mTvSignFive'", TextView.class);
    target.mTvSignSix = Utils.findRequiredViewAsType(source, R.id.tv_sign_six, "field 'mTvSignSix'", TextView.class);
    target.mTvSignSeven = Utils.findRequiredViewAsType(source, R.id.tv_sign_seven, "field 'mTvSignSeven'", TextView.class);
    target.mTvSignEight = Utils.findRequiredViewAsType(source, R.id.tv_sign_eight, "field 'mTvSignEight'", TextView.class);
    // These stay plain View fields, so findRequiredView only checks that the id exists.
    target.mVSignOne = Utils.findRequiredView(source, R.id.v_sign_one, "field 'mVSignOne'");
    target.mVSignTwo = Utils.findRequiredView(source, R.id.v_sign_two, "field 'mVSignTwo'");
    target.mVSignThree = Utils.findRequiredView(source, R.id.v_sign_three, "field 'mVSignThree'");
    target.mVSignFour = Utils.findRequiredView(source, R.id.v_sign_four, "field 'mVSignFour'");
    target.mVSignFive = Utils.findRequiredView(source, R.id.v_sign_five, "field 'mVSignFive'");
    target.mVSignSix = Utils.findRequiredView(source, R.id.v_sign_six, "field 'mVSignSix'");
    target.mVSignSeven = Utils.findRequiredView(source, R.id.v_sign_seven, "field 'mVSignSeven'");
    target.mVSignEight = Utils.findRequiredView(source, R.id.v_sign_eight, "field 'mVSignEight'");
    // Follows the submit view's pattern: one lookup serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.tv_sign_exchange, "field 'mTvSignExchange' and method 'onViewClicked'");
    target.mTvSignExchange = Utils.castView(view, R.id.tv_sign_exchange, "field 'mTvSignExchange'", TextView.class);
    view_tv_sign_exchange = view;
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
    SignFragment target = this.target;
    // A second call throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSignNum = null;
    target.mTvSignDay = null;
    target.mTbSignPush = null;
    target.mTvSignDayNum = null;
    target.mTvSignSubmit = null;
    target.mTvSignIntegral = null;
    target.mTvSignOne = null;
    target.mTvSignTwo = null;
    target.mTvSignThree = null;
    target.mTvSignFour = null;
    target.mTvSignFive = null;
    target.mTvSignSix = null;
    target.mTvSignSeven = null;
    target.mTvSignEight = null;
    target.mVSignOne = null;
    target.mVSignTwo = null;
    target.mVSignThree = null;
    target.mVSignFour = null;
    target.mVSignFive = null;
    target.mVSignSix = null;
    target.mVSignSeven = null;
    target.mVSignEight = null;
    target.mTvSignExchange = null;

    // Removing the listeners drops their hold on target. The stored views are used because the
    // fragment's fields were nulled above.
    view_tv_sign_submit.setOnClickListener(null);
    view_tv_sign_submit = null;
    view_tv_sign_exchange.setOnClickListener(null);
    view_tv_sign_exchange = null;
  }
}
