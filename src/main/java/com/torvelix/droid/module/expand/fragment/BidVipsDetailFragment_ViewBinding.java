/*
 * Binds the views of the bid VIP detail layout to BidVipsDetailFragment's fields, wires its click
 * targets, and releases them again. The constructor looks up each required view in source by id,
 * casts it, and stores it in the matching field on target. Seven clickable views each get a
 * debouncing listener that passes the clicked view to target.onViewClicked. Those seven views are
 * also kept in private fields so that unbind can detach their listeners. unbind may run once after
 * construction: it nulls the fragment's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class BidVipsDetailFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound; a null value means unbind has already run, which unbind checks
   * before clearing anything.
   */
  private BidVipsDetailFragment target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its listener. The
   * fragment never sees them.
   */
  private View tvVipDownView;
  private View rlBackView;
  private View rlShareView;
  private View rlVipMoreView;
  private View rlDetailFollowView;
  private View rlDetailDownView;
  private View rlDetailCallView;

  @UiThread
  public BidVipsDetailFragment_ViewBinding(BidVipsDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // class. The quoted string only names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvVipTime = Utils.findRequiredViewAsType(source, R.id.rv_vip_time, "field 'mRvVipTime'", RecyclerView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvTenderLoacl = Utils.findRequiredViewAsType(source, R.id.tv_tender_loacl, "field 'mTvTenderLoacl'", TextView.class);
    target.mTvTenderResult = Utils.findRequiredViewAsType(source, R.id.tv_tender_result, "field 'mTvTenderResult'", TextView.class);
    target.mTvTenderMoney = Utils.findRequiredViewAsType(source, R.id.tv_tender_money, "field 'mTvTenderMoney'", TextView.class);
    target.mTvTenderTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_time, "field 'mTvTenderTime'", TextView.class);
    target.mTvVipVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_version_content, "field 'mTvVipVersionContent'", TextView.class);
    target.mTvVipProcessContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_process_content, "field 'mTvVipProcessContent'", TextView.class);
    target.mTvVipRemarksContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_remarks_content, "field 'mTvVipRemarksContent'", TextView.class);
    target.mRvSummary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'mRvSummary'", RecyclerView.class);
    target.mWvVipContent = Utils.findRequiredViewAsType(source, R.id.wv_vip_content, "field 'mWvVipContent'", WebView.class);
    View view;
    // tv_vip_down is both a fragment field and a click target. It is found once as a plain View,
    // then cast for the field, so the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_vip_down, "field 'mTvVipDown' and method 'onViewClicked'");
    target.mTvVipDown = Utils.castView(view, R.id.tv_vip_down, "field 'mTvVipDown'", TextView.class);
    tvVipDownView = view;
    // DebouncingOnClickListener drops taps that repeat in quick succession before it calls
    // doClick. onViewClicked gets the clicked view, so the fragment can tell the targets apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvVipAd = Utils.findRequiredViewAsType(source, R.id.iv_vip_ad, "field 'mIvVipAd'", ImageView.class);
    target.mRvVipRecommend = Utils.findRequiredViewAsType(source, R.id.rv_vip_recommend, "field 'mRvVipRecommend'", RecyclerView.class);
    target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
    // From here on the views are click-only: no fragment field is set, and only the local
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_more, "method 'onViewClicked'");
    rlVipMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_follow, "method 'onViewClicked'");
    rlDetailFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_down, "method 'onViewClicked'");
    rlDetailDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_call, "method 'onViewClicked'");
    rlDetailCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidVipsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the null check above instead of
    // clearing twice.
    this.target = null;

    // Nulling the fragment's fields drops its references to the views. Any fragment code that
    // reads these fields afterwards gets null.
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mRvVipTime = null;
    target.mTvDetailTitle = null;
    target.mTvTenderLoacl = null;
    target.mTvTenderResult = null;
    target.mTvTenderMoney = null;
    target.mTvTenderTime = null;
    target.mTvVipVersionContent = null;
    target.mTvVipProcessContent = null;
    target.mTvVipRemarksContent = null;
    target.mRvSummary = null;
    target.mWvVipContent = null;
    target.mTvVipDown = null;
    target.mIvVipAd = null;
    target.mRvVipRecommend = null;
    target.mTvDetailFollow = null;

    // Each listener's inner class refers to target, so removing it cuts that link before the
    // stored view reference is dropped.
    tvVipDownView.setOnClickListener(null);
    tvVipDownView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlVipMoreView.setOnClickListener(null);
    rlVipMoreView = null;
    rlDetailFollowView.setOnClickListener(null);
    rlDetailFollowView = null;
    rlDetailDownView.setOnClickListener(null);
    rlDetailDownView = null;
    rlDetailCallView.setOnClickListener(null);
    rlDetailCallView = null;
  }
}
