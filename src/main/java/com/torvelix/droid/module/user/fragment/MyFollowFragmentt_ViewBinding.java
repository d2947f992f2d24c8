/*
 * Connects the fragment's annotated view fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each id in the source view, fails at once if a required view is
 * missing or has the wrong type, and attaches debouncing click listeners to six views. References
 * to the clickable views are kept so that unbind can detach their listeners and null every field.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFollowFragmentt_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the marker that bindings are still active.
   */
  private MyFollowFragmentt target;

  /**
   * Each of these six references is kept only so unbind can remove the click listener from the
   * same view.
   */
  private View viewTvTwoNull;

  private View viewRlFirmBack;

  private View viewRlFollowProject;

  private View viewRlFollowResults;

  private View viewRlFollowFirm;

  private View viewRlFollowBuild;

  @UiThread
  public MyFollowFragmentt_ViewBinding(final MyFollowFragmentt target, View source) {
    this.target = target;

    View view;
    target.mRlFirmTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_title, "field 'mRlFirmTitle'", RelativeLayout.class);
    target.mIvFollowProject = Utils.findRequiredViewAsType(source, R.id.iv_follow_project, "field 'mIvFollowProject'", ImageView.class);
    target.mTvFollowProject = Utils.findRequiredViewAsType(source, R.id.tv_follow_project, "field 'mTvFollowProject'", TextView.class);
    target.mIvFollowResults = Utils.findRequiredViewAsType(source, R.id.iv_follow_results, "field 'mIvFollowResults'", ImageView.class);
    target.mTvFollowResults = Utils.findRequiredViewAsType(source, R.id.tv_follow_results, "field 'mTvFollowResults'", TextView.class);
    target.mIvFollowFirm = Utils.findRequiredViewAsType(source, R.id.iv_follow_firm, "field 'mIvFollowFirm'", ImageView.class);
    target.mTvFollowFirm = Utils.findRequiredViewAsType(source, R.id.tv_follow_firm, "field 'mTvFollowFirm'", TextView.class);
    target.mIvFollowBuild = Utils.findRequiredViewAsType(source, R.id.iv_follow_build, "field 'mIvFollowBuild'", ImageView.class);
    target.mTvFollowBuild = Utils.findRequiredViewAsType(source, R.id.tv_follow_build, "field 'mTvFollowBuild'", TextView.class);
    target.mLlTwoNull = Utils.findRequiredViewAsType(source, R.id.ll_two_null, "field 'mLlTwoNull'", LinearLayout.class);
    target.mRvFollowType = Utils.findRequiredViewAsType(source, R.id.rv_follow_type, "field 'mRvFollowType'", RecyclerView.class);
    target.mRlFollowType = Utils.findRequiredViewAsType(source, R.id.rl_follow_type, "field 'mRlFollowType'", RelativeLayout.class);
    target.mTvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'mTvTwoContent'", TextView.class);
    // tv_two_null is both a bound field and a click target, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_two_null, "field 'mTvTwoNull' and method 'onViewClicked'");
    target.mTvTwoNull = Utils.castView(view, R.id.tv_two_null, "field 'mTvTwoNull'", TextView.class);
    viewTvTwoNull = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap runs
    // onViewClicked once; every listener forwards the view so the switch can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvBidList = Utils.findRequiredViewAsType(source, R.id.rv_bid_list, "field 'mRvBidList'", RecyclerView.class);
    target.mSrlFollowRefresh = Utils.findRequiredViewAsType(source, R.id.srl_follow_refresh, "field 'mSrlFollowRefresh'", SmartRefreshLayout.class);
    // Click-only views are looked up without a field, and the description names just the method,
    // for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_firm_back, "method 'onViewClicked'");
    viewRlFirmBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_project, "method 'onViewClicked'");
    viewRlFollowProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_results, "method 'onViewClicked'");
    viewRlFollowResults = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_firm, "method 'onViewClicked'");
    viewRlFollowFirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_build, "method 'onViewClicked'");
    viewRlFollowBuild = view;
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
    MyFollowFragmentt target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the state is marked unbound as soon as unbind
    // starts.
    this.target = null;

    target.mRlFirmTitle = null;
    target.mIvFollowProject = null;
    target.mTvFollowProject = null;
    target.mIvFollowResults = null;
    target.mTvFollowResults = null;
    target.mIvFollowFirm = null;
    target.mTvFollowFirm = null;
    target.mIvFollowBuild = null;
    target.mTvFollowBuild = null;
    target.mLlTwoNull = null;
    target.mRvFollowType = null;
    target.mRlFollowType = null;
    target.mTvTwoContent = null;
    target.mTvTwoNull = null;
    target.mRvBidList = null;
    target.mSrlFollowRefresh = null;

    // Removing the listeners drops the anonymous classes that reference the fragment, so the views
    // no longer keep it reachable.
    viewTvTwoNull.setOnClickListener(null);
    viewTvTwoNull = null;
    viewRlFirmBack.setOnClickListener(null);
    viewRlFirmBack = null;
    viewRlFollowProject.setOnClickListener(null);
    viewRlFollowProject = null;
    viewRlFollowResults.setOnClickListener(null);
    viewRlFollowResults = null;
    viewRlFollowFirm.setOnClickListener(null);
    viewRlFollowFirm = null;
    viewRlFollowBuild.setOnClickListener(null);
    viewRlFollowBuild = null;
  }
}
