/*
 * Binds 22 views from the layout of MyFollowFragment to its fields and attaches debounced click
 * listeners to six views. All six call onViewClicked(View) with the tapped view, so the fragment
 * has to tell them apart by id. unbind nulls the 22 fields and then detaches each listener through
 * the view it saved for that purpose.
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

public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  /**
   * Each of these six fields keeps one clickable view for unbind. The numbers in their names do
   * not follow the order of the ids, so match them by where they are assigned: view1156 is
   * rl_follow_results and view1154 is rl_follow_firm.
   */
  private View view1060;

  private View view1122;

  private View view1153;

  private View view1156;

  private View view1154;

  private View view1155;

  @UiThread
  public MyFollowFragment_ViewBinding(final MyFollowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // a different type, so the layout has to contain all of these ids.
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
    // tv_two_null is the only view that is both stored in a field and clickable. It is looked up
    // once as a plain View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_two_null, "field 'mTvTwoNull' and method 'onViewClicked'");
    target.mTvTwoNull = Utils.castView(view, R.id.tv_two_null, "field 'mTvTwoNull'", TextView.class);
    view1060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so that the shared onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // The four SmartRefreshLayout and RecyclerView pairs are bound only as fields; none of them
    // gets a click listener here.
    target.mRvBidList = Utils.findRequiredViewAsType(source, R.id.rv_bid_list, "field 'mRvBidList'", RecyclerView.class);
    target.mSrlFollowRefresh = Utils.findRequiredViewAsType(source, R.id.srl_follow_refresh, "field 'mSrlFollowRefresh'", SmartRefreshLayout.class);
    target.mSrlFollowWinBid = Utils.findRequiredViewAsType(source, R.id.srl_follow_winbid, "field 'mSrlFollowWinBid'", SmartRefreshLayout.class);
    target.mRvFollowList = Utils.findRequiredViewAsType(source, R.id.rv_follow_list, "field 'mRvFollowList'", RecyclerView.class);
    target.mSrlFollowBuild = Utils.findRequiredViewAsType(source, R.id.srl_follow_build, "field 'mSrlFollowBuild'", SmartRefreshLayout.class);
    target.mRvFollowBuild = Utils.findRequiredViewAsType(source, R.id.rv_follow_build, "field 'mRvFollowBuild'", RecyclerView.class);
    target.mSrlFollowFirm = Utils.findRequiredViewAsType(source, R.id.srl_follow_firm, "field 'mSrlFollowFirm'", SmartRefreshLayout.class);
    target.mRvFirmList = Utils.findRequiredViewAsType(source, R.id.rv_firm_list, "field 'mRvFirmList'", RecyclerView.class);
    // The back row is clickable only and is not stored on the target, so view1122 is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.rl_firm_back, "method 'onViewClicked'");
    view1122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four follow rows, for project, results, firm and build, are wired the same way as the
    // back row. Each is saved in its own field and sends its tap to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_follow_project, "method 'onViewClicked'");
    view1153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_results, "method 'onViewClicked'");
    view1156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_firm, "method 'onViewClicked'");
    view1154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow_build, "method 'onViewClicked'");
    view1155 = view;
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
    MyFollowFragment target = this.target;
    // Guards against a second unbind: target is cleared first, so a later call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mSrlFollowWinBid = null;
    target.mRvFollowList = null;
    target.mSrlFollowBuild = null;
    target.mRvFollowBuild = null;
    target.mSrlFollowFirm = null;
    target.mRvFirmList = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the fragment reachable after unbind.
    view1060.setOnClickListener(null);
    view1060 = null;
    view1122.setOnClickListener(null);
    view1122 = null;
    view1153.setOnClickListener(null);
    view1153 = null;
    view1156.setOnClickListener(null);
    view1156 = null;
    view1154.setOnClickListener(null);
    view1154 = null;
    view1155.setOnClickListener(null);
    view1155 = null;
  }
}
