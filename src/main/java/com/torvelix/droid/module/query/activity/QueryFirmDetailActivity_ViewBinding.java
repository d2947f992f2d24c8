/*
 * Butter Knife view binding for QueryFirmDetailActivity. The constructor looks up each bound view
 * by id, assigns it to the activity's field, and then wires the back container's click to
 * onViewClicked. unbind clears those fields and the listener, and it may be called only once.
 */
package com.torvelix.droid.module.query.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;

public class QueryFirmDetailActivity_ViewBinding implements Unbinder {
  private QueryFirmDetailActivity target;

  private View rlFirmBack;

  @UiThread
  public QueryFirmDetailActivity_ViewBinding(QueryFirmDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryFirmDetailActivity_ViewBinding(final QueryFirmDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when no view has this id or the view is of another type, and
    // names the field in the message.
    target.ivFirmBack = Utils.findRequiredViewAsType(source, R.id.iv_firm_back, "field 'ivFirmBack'", ImageView.class);
    target.stlFirmTop = Utils.findRequiredViewAsType(source, R.id.stl_firm_top, "field 'stlFirmTop'", SlidingTabLayout.class);
    target.rlFirmTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_title, "field 'rlFirmTitle'", RelativeLayout.class);
    target.vpFirmContent = Utils.findRequiredViewAsType(source, R.id.vp_firm_content, "field 'vpFirmContent'", ViewPager.class);
    target.rlBarTop = Utils.findRequiredViewAsType(source, R.id.rl_bar_top, "field 'rlBarTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_firm_back, "method 'onViewClicked'");
    rlFirmBack = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap on back
    // leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFirmDetailActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirmBack = null;
    target.stlFirmTop = null;
    target.rlFirmTitle = null;
    target.vpFirmContent = null;
    target.rlBarTop = null;

    rlFirmBack.setOnClickListener(null);
    rlFirmBack = null;
  }
}
