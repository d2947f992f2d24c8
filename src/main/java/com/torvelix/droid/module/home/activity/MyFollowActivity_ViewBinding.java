/*
 * Connects MyFollowActivity to its layout: the constructor fills nine view fields and wires four
 * rows to the activity's onViewClicked. unbind must be called at most once; it nulls the fields
 * and detaches each listener.
 */
package com.torvelix.droid.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  /**
   * The four clickable rows are kept only so unbind can remove their listeners.
   */
  private View view7f09062e;

  private View view7f09063b;

  private View view7f09063c;

  private View view7f09063a;

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // With no source view given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is missing or the view has another
    // type, so a layout change shows up at bind time.
    target.rlFirmTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_title, "field 'rlFirmTitle'", RelativeLayout.class);
    target.vpFirmContent = Utils.findRequiredViewAsType(source, R.id.vp_firm_content, "field 'vpFirmContent'", CustomViewPager.class);
    target.rlBarTop = Utils.findRequiredViewAsType(source, R.id.rl_bar_top, "field 'rlBarTop'", RelativeLayout.class);
    target.mIvFollowProject = Utils.findRequiredViewAsType(source, R.id.iv_follow_project, "field 'mIvFollowProject'", ImageView.class);
    target.mTvFollowProject = Utils.findRequiredViewAsType(source, R.id.tv_follow_project, "field 'mTvFollowProject'", TextView.class);
    target.mIvFollowResults = Utils.findRequiredViewAsType(source, R.id.iv_follow_results, "field 'mIvFollowResults'", ImageView.class);
    target.mTvFollowResults = Utils.findRequiredViewAsType(source, R.id.tv_follow_results, "field 'mTvFollowResults'", TextView.class);
    target.mIvFollowFirm = Utils.findRequiredViewAsType(source, R.id.iv_follow_firm, "field 'mIvFollowFirm'", ImageView.class);
    target.mTvFollowFirm = Utils.findRequiredViewAsType(source, R.id.tv_follow_firm, "field 'mTvFollowFirm'", TextView.class);
    // The back row gets only a click handler, with no field.
    view = Utils.findRequiredView(source, R.id.rl_firm_back, "method 'onViewClicked'");
    view7f09062e = view;
    // The debouncing listener drops clicks until its reset has run on the main thread, so a fast
    // double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_project, "method 'onViewClicked'");
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_results, "method 'onViewClicked'");
    view7f09063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_firm, "method 'onViewClicked'");
    view7f09063a = view;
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
    MyFollowActivity target = this.target;
    // Guards against a second call, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFirmTitle = null;
    target.vpFirmContent = null;
    target.rlBarTop = null;
    target.mIvFollowProject = null;
    target.mTvFollowProject = null;
    target.mIvFollowResults = null;
    target.mTvFollowResults = null;
    target.mIvFollowFirm = null;
    target.mTvFollowFirm = null;

    // Detaching the listeners releases the anonymous handlers, which hold the activity.
    view7f09062e.setOnClickListener(null);
    view7f09062e = null;
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
    view7f09063a.setOnClickListener(null);
    view7f09063a = null;
  }
}
