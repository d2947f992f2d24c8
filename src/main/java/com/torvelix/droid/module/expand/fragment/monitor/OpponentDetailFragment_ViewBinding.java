/*
 * Binds OpponentDetailFragment's views for ButterKnife. The constructor finds each required view
 * in source by id and stores it in the fragment. It also attaches debouncing click listeners to
 * rl_monitor_back, ll_expand_type and ll_expand_time, and each of these calls the fragment's
 * onViewClicked, which branches on the view id. Those three views are not fragment fields, so they
 * are kept here to let unbind remove their listeners. unbind may run only once: it clears the
 * fragment's view fields, then detaches and drops each stored click view.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class OpponentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private OpponentDetailFragment target;

  /**
   * The three fields below hold click-only views so unbind can detach their listeners later.
   */
  private View rlMonitorBackView;

  private View llExpandTypeView;

  private View llExpandTimeView;

  @UiThread
  public OpponentDetailFragment_ViewBinding(final OpponentDetailFragment target, View source) {
    this.target = target;

    // Reused for each of the three click views in turn; each one is saved in its own field before
    // the variable is reassigned.
    View view;
    target.mRvOpponentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvOpponentList'", RecyclerView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mRlMonitorTitle = Utils.findRequiredViewAsType(source, R.id.rl_monitor_title, "field 'mRlMonitorTitle'", RelativeLayout.class);
    target.mLlOpponentNull = Utils.findRequiredViewAsType(source, R.id.ll_opponent_null, "field 'mLlOpponentNull'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandType = Utils.findRequiredViewAsType(source, R.id.tv_expand_type, "field 'mTvExpandType'", TextView.class);
    target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);
    // This view is only a click source, so the error text names the method alone.
    view = Utils.findRequiredView(source, R.id.rl_monitor_back, "method 'onViewClicked'");
    rlMonitorBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_type, "method 'onViewClicked'");
    llExpandTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_time, "method 'onViewClicked'");
    llExpandTimeView = view;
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
    OpponentDetailFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOpponentList = null;
    target.mTvCompanyName = null;
    target.mRlMonitorTitle = null;
    target.mLlOpponentNull = null;
    target.mLlExpandConditions = null;
    target.mTvExpandType = null;
    target.mTvExpandTime = null;

    // Listeners are removed from the stored views, because the fragment holds no reference to
    // them.
    rlMonitorBackView.setOnClickListener(null);
    rlMonitorBackView = null;
    llExpandTypeView.setOnClickListener(null);
    llExpandTypeView = null;
    llExpandTimeView.setOnClickListener(null);
    llExpandTimeView = null;
  }
}
