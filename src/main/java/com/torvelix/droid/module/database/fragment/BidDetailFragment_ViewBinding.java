/*
 * Connects the views of an inflated layout to fields of a BidDetailFragment and sends clicks on
 * ten of those views to the fragment's single onViewClicked method, and later undoes both. The
 * constructor looks up each view by resource id inside the source view, checks it against the
 * field's type and stores it on the target. Each of the ten clickable views gets a debouncing
 * listener that passes the clicked view on, so onViewClicked must tell the sources apart by the
 * view it receives. The binding keeps the target and the ten clickable views so that unbind can
 * clear the fragment's fields and detach every listener. The fragment must not read a bound field
 * before the constructor has run, and unbind may be called only once.
 */
package com.torvelix.droid.module.database.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class BidDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null here means the bindings are
   * already cleared.
   */
  private BidDetailFragment target;

  /**
   * Holds each view that got a listener so unbind can detach it. Six of these views, from
   * rlDetailFollowView to goGongyingView, are not stored on the target at all, so these fields are
   * the only references left to them.
   */
  private View ivBuyVipView;
  private View tvZbfNoView;
  private View llBidZhongbfView;
  private View llBidZbfView;
  private View rlDetailFollowView;
  private View rlDetailDownView;
  private View tvDetailVipView;
  private View tvArchitectPhoneView;
  private View vXuqiuView;
  private View goGongyingView;

  /**
   * Every lookup is required: if an id is missing from source, or the view is not of the field's
   * type, the library throws an exception whose message includes the quoted description. Binding
   * therefore fails at once instead of leaving a field null.
   */
  @UiThread
  public BidDetailFragment_ViewBinding(final BidDetailFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, so that the same object both fills the field
    // and gets the listener.
    View view;
    target.scrollNest = Utils.findRequiredViewAsType(source, R.id.scroll_nest, "field 'scrollNest'", NestedScrollView.class);
    target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
    target.mTvTenderContent = Utils.findRequiredViewAsType(source, R.id.tv_tender_content, "field 'mTvTenderContent'", TextView.class);
    target.mTvTenderLoacl = Utils.findRequiredViewAsType(source, R.id.tv_tender_loacl, "field 'mTvTenderLoacl'", TextView.class);
    target.mTvTenderMoney = Utils.findRequiredViewAsType(source, R.id.tv_tender_money, "field 'mTvTenderMoney'", TextView.class);
    target.mTvTenderType = Utils.findRequiredViewAsType(source, R.id.tv_tender_type, "field 'mTvTenderType'", TextView.class);
    target.mTvTenderTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_time, "field 'mTvTenderTime'", TextView.class);
    target.mTvZbfName = Utils.findRequiredViewAsType(source, R.id.tv_zbf_name, "field 'mTvZbfName'", TextView.class);
    target.mTvZbfHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_zbf_history_num, "field 'mTvZbfHistoryNum'", TextView.class);
    target.mTvZbfConstructor = Utils.findRequiredViewAsType(source, R.id.tv_zbf_constructor, "field 'mTvZbfConstructor'", TextView.class);
    target.mTvZhongbfName = Utils.findRequiredViewAsType(source, R.id.tv_zhongbf_name, "field 'mTvZhongbfName'", TextView.class);
    target.mTvBidTip = Utils.findRequiredViewAsType(source, R.id.tv_bid_tip, "field 'mTvBidTip'", TextView.class);
    // Clickable fields use a two-step lookup, a plain find followed by a cast, because the untyped
    // view is also needed for the listener and for ivBuyVipView. The description names both the
    // field and the method, so an error points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_buy_vip, "field 'mIvBuyVip' and method 'onViewClicked'");
    target.mIvBuyVip = Utils.castView(view, R.id.iv_buy_vip, "field 'mIvBuyVip'", ImageView.class);
    ivBuyVipView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, for example the ImageView found under iv_buy_vip, so
        // onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvZhongbfResults = Utils.findRequiredViewAsType(source, R.id.tv_zhongbf_results, "field 'mTvZhongbfResults'", TextView.class);
    target.mTvZhongbfConstructor = Utils.findRequiredViewAsType(source, R.id.tv_zhongbf_constructor, "field 'mTvZhongbfConstructor'", TextView.class);
    target.mTvZbfConstructorName = Utils.findRequiredViewAsType(source, R.id.tv_zbf_constructor_name, "field 'mTvZbfConstructorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zbf_no, "field 'mTvZbfNo' and method 'onViewClicked'");
    target.mTvZbfNo = Utils.castView(view, R.id.tv_zbf_no, "field 'mTvZbfNo'", TextView.class);
    tvZbfNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bid_zhongbf, "field 'mLlBidZhongbf' and method 'onViewClicked'");
    target.mLlBidZhongbf = Utils.castView(view, R.id.ll_bid_zhongbf, "field 'mLlBidZhongbf'", LinearLayout.class);
    llBidZhongbfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bid_zbf, "field 'mLlBidZbf' and method 'onViewClicked'");
    target.mLlBidZbf = Utils.castView(view, R.id.ll_bid_zbf, "field 'mLlBidZbf'", LinearLayout.class);
    llBidZbfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBidZbfPhone = Utils.findRequiredViewAsType(source, R.id.ll_bid_zbf_phone, "field 'mLlBidZbfPhone'", LinearLayout.class);
    target.tenderName = Utils.findRequiredViewAsType(source, R.id.tenderName, "field 'tenderName'", TextView.class);
    target.tenderNumber = Utils.findRequiredViewAsType(source, R.id.tenderNumber, "field 'tenderNumber'", TextView.class);
    target.ll_tenderNumber = Utils.findRequiredViewAsType(source, R.id.ll_tenderNumber, "field 'll_tenderNumber'", LinearLayout.class);
    // The view1 to view6 fields and the view_money and view_tender fields are bound as plain View
    // with no cast, so any view type with these ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tenderContact = Utils.findRequiredViewAsType(source, R.id.tenderContact, "field 'tenderContact'", TextView.class);
    target.ll_tenderContact = Utils.findRequiredViewAsType(source, R.id.ll_tenderContact, "field 'll_tenderContact'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.ll_companyName = Utils.findRequiredViewAsType(source, R.id.ll_companyName, "field 'll_companyName'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.winAmount = Utils.findRequiredViewAsType(source, R.id.winAmount, "field 'winAmount'", TextView.class);
    target.workStage = Utils.findRequiredViewAsType(source, R.id.workStage, "field 'workStage'", TextView.class);
    target.ll_workStage = Utils.findRequiredViewAsType(source, R.id.ll_workStage, "field 'll_workStage'", LinearLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.openTime = Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", TextView.class);
    target.ll_openTime = Utils.findRequiredViewAsType(source, R.id.ll_openTime, "field 'll_openTime'", LinearLayout.class);
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.publicTime = Utils.findRequiredViewAsType(source, R.id.publicTime, "field 'publicTime'", TextView.class);
    target.ll_publicTime = Utils.findRequiredViewAsType(source, R.id.ll_publicTime, "field 'll_publicTime'", LinearLayout.class);
    target.projectArea = Utils.findRequiredViewAsType(source, R.id.projectArea, "field 'projectArea'", TextView.class);
    target.ll_projectArea = Utils.findRequiredViewAsType(source, R.id.ll_projectArea, "field 'll_projectArea'", LinearLayout.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    // The field name and the resource id are spelled differently here. If either is renamed, this
    // mapping has to be changed with it.
    target.moblie = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'moblie'", TextView.class);
    target.ll_mobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.view_money = Utils.findRequiredView(source, R.id.view_money, "field 'view_money'");
    target.ll_tender_phone = Utils.findRequiredViewAsType(source, R.id.ll_tender_phone, "field 'll_tender_phone'", LinearLayout.class);
    target.tender_phone = Utils.findRequiredViewAsType(source, R.id.tender_phone, "field 'tender_phone'", TextView.class);
    target.view_tender = Utils.findRequiredView(source, R.id.view_tender, "field 'view_tender'");
    // From here on, each clickable view only gets a listener and is never assigned to the target.
    // Its description therefore names only the method, and the binding's own field is what unbind
    // later uses to detach it.
    view = Utils.findRequiredView(source, R.id.rl_detail_follow, "method 'onViewClicked'");
    rlDetailFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_down, "method 'onViewClicked'");
    rlDetailDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_vip, "method 'onViewClicked'");
    tvDetailVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_architect_phone, "method 'onViewClicked'");
    tvArchitectPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_xuqiu, "method 'onViewClicked'");
    vXuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_gongying, "method 'onViewClicked'");
    goGongyingView = view;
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
    // A local copy is needed because this.target is nulled before the fragment's fields are
    // cleared through it.
    BidDetailFragment target = this.target;
    // A second call lands here: the first call nulled the target, so repeating unbind fails loudly
    // instead of running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references keeps the fragment from holding on to the view hierarchy after it
    // is released. Code in the fragment that reads these fields after unbind will see null.
    target.scrollNest = null;
    target.mWvDetailUrl = null;
    target.mTvTenderContent = null;
    target.mTvTenderLoacl = null;
    target.mTvTenderMoney = null;
    target.mTvTenderType = null;
    target.mTvTenderTime = null;
    target.mTvZbfName = null;
    target.mTvZbfHistoryNum = null;
    target.mTvZbfConstructor = null;
    target.mTvZhongbfName = null;
    target.mTvBidTip = null;
    target.mIvBuyVip = null;
    target.mTvZhongbfResults = null;
    target.mTvZhongbfConstructor = null;
    target.mTvZbfConstructorName = null;
    target.mTvZbfNo = null;
    target.mTvDetailFollow = null;
    target.mLlBidZhongbf = null;
    target.mLlBidZbf = null;
    target.mLlBidZbfPhone = null;
    target.tenderName = null;
    target.tenderNumber = null;
    target.ll_tenderNumber = null;
    target.view1 = null;
    target.tenderContact = null;
    target.ll_tenderContact = null;
    target.view2 = null;
    target.companyName = null;
    target.ll_companyName = null;
    target.view3 = null;
    target.ll_money = null;
    target.winAmount = null;
    target.workStage = null;
    target.ll_workStage = null;
    target.view4 = null;
    target.openTime = null;
    target.ll_openTime = null;
    target.view6 = null;
    target.publicTime = null;
    target.ll_publicTime = null;
    target.projectArea = null;
    target.ll_projectArea = null;
    target.view5 = null;
    target.moblie = null;
    target.ll_mobile = null;
    target.ll_name = null;
    target.view_money = null;
    target.ll_tender_phone = null;
    target.tender_phone = null;
    target.view_tender = null;

    // Each anonymous listener captures the target fragment. Setting the listener to null breaks
    // the link from the view back to the fragment, and clearing the field drops the binding's own
    // reference to the view.
    ivBuyVipView.setOnClickListener(null);
    ivBuyVipView = null;
    tvZbfNoView.setOnClickListener(null);
    tvZbfNoView = null;
    llBidZhongbfView.setOnClickListener(null);
    llBidZhongbfView = null;
    llBidZbfView.setOnClickListener(null);
    llBidZbfView = null;
    rlDetailFollowView.setOnClickListener(null);
    rlDetailFollowView = null;
    rlDetailDownView.setOnClickListener(null);
    rlDetailDownView = null;
    tvDetailVipView.setOnClickListener(null);
    tvDetailVipView = null;
    tvArchitectPhoneView.setOnClickListener(null);
    tvArchitectPhoneView = null;
    vXuqiuView.setOnClickListener(null);
    vXuqiuView = null;
    goGongyingView.setOnClickListener(null);
    // After this line every reference the binding held is null, and only the throw above guards
    // against a repeat call.
    goGongyingView = null;
  }
}
