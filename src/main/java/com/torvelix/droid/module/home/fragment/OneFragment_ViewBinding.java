/*
 * Wires the views of a fragment's layout into that fragment's fields and routes clicks from twelve
 * views to its single onViewClicked handler. The constructor looks up each view by id in the
 * inflated source view, casts it to the field's type and assigns it. Wherever a click target is
 * needed, it also attaches a debouncing click listener. Every click target is kept in a field of
 * this object so unbind can detach its listener; five of them exist only here, since the fragment
 * has no field for them. unbind may run at most once, and afterwards the fragment's view fields
 * are null and every listener set here is removed.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private OneFragment target;

  /**
   * Each View field below holds a view that got a listener in the constructor, so unbind can clear
   * that listener without looking the view up again.
   */
  private View ivSearchDeleteView;

  private View tvOneType1View;

  private View tvOneType2View;

  private View tvOneType3View;

  private View ivCooperationView;

  private View tvSearchTimeView;

  private View tvSearchMoneyView;

  private View tvSearchView;

  private View tvOneMoreView;

  private View llHomeCityView;

  private View rlOneMoreView;

  private View ivOneSearchResultView;

  /**
   * Must run on the main thread, with source being the fragment's inflated root. Each lookup
   * throws IllegalStateException if the id is missing, naming the field or method from its
   * description string. castView also throws if the view has a different class. So a layout change
   * that drops or retypes one of these ids fails here, not later with a null field.
   */
  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.mRvHomeSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_one_search_result, "field 'mRvHomeSearchResult'", RecyclerView.class);
    target.mRlHomeSearchResult = Utils.findRequiredViewAsType(source, R.id.rl_one_search_result, "field 'mRlHomeSearchResult'", RelativeLayout.class);
    target.mRvHomeHot = Utils.findRequiredViewAsType(source, R.id.rv_home_hot, "field 'mRvHomeHot'", RecyclerView.class);
    target.mRvOneClass = Utils.findRequiredViewAsType(source, R.id.rv_one_class, "field 'mRvOneClass'", RecyclerView.class);
    target.mTvHomeCity = Utils.findRequiredViewAsType(source, R.id.tv_home_city, "field 'mTvHomeCity'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The view is found once as a plain View and then cast, so the same instance serves the
    // fragment field, the listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending on the main thread, so two quick taps are not both delivered. All twelve
    // listeners pass the clicked view through unchanged, so onViewClicked must tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlOneTitle = Utils.findRequiredViewAsType(source, R.id.rl_one_title, "field 'mRlOneTitle'", RelativeLayout.class);
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.appBarOne = Utils.findRequiredViewAsType(source, R.id.appbar_one, "field 'appBarOne'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_one_type1, "field 'tvOneType1' and method 'onViewClicked'");
    target.tvOneType1 = Utils.castView(view, R.id.tv_one_type1, "field 'tvOneType1'", TextView.class);
    tvOneType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_type2, "field 'tvOneType2' and method 'onViewClicked'");
    target.tvOneType2 = Utils.castView(view, R.id.tv_one_type2, "field 'tvOneType2'", TextView.class);
    tvOneType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_type3, "field 'tvOneType3' and method 'onViewClicked'");
    target.tvOneType3 = Utils.castView(view, R.id.tv_one_type3, "field 'tvOneType3'", TextView.class);
    tvOneType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three are bound as plain View, so no type check applies to them.
    target.vOneType1 = Utils.findRequiredView(source, R.id.v_one_type1, "field 'vOneType1'");
    target.vOneType2 = Utils.findRequiredView(source, R.id.v_one_type2, "field 'vOneType2'");
    target.vOneType3 = Utils.findRequiredView(source, R.id.v_one_type3, "field 'vOneType3'");
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    target.llToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'llToast'", LinearLayout.class);
    target.llOneType1 = Utils.findRequiredViewAsType(source, R.id.ll_one_type1, "field 'llOneType1'", LinearLayout.class);
    target.llOneType2 = Utils.findRequiredViewAsType(source, R.id.ll_one_type2, "field 'llOneType2'", LinearLayout.class);
    target.llOneType3 = Utils.findRequiredViewAsType(source, R.id.ll_one_type3, "field 'llOneType3'", LinearLayout.class);
    target.vpOneList = Utils.findRequiredViewAsType(source, R.id.vp_one_list, "field 'vpOneList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_cooperation, "field 'ivCooperation' and method 'onViewClicked'");
    target.ivCooperation = Utils.castView(view, R.id.iv_cooperation, "field 'ivCooperation'", ImageButton.class);
    ivCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_time, "field 'tvSearchTime' and method 'onViewClicked'");
    target.tvSearchTime = Utils.castView(view, R.id.tv_search_time, "field 'tvSearchTime'", TextView.class);
    tvSearchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_money, "field 'tvSearchMoney' and method 'onViewClicked'");
    target.tvSearchMoney = Utils.castView(view, R.id.tv_search_money, "field 'tvSearchMoney'", TextView.class);
    tvSearchMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast requires the view with this id to be a LinearLayout.
    target.llSearchConditions = Utils.findRequiredViewAsType(source, R.id.rl_search_conditions, "field 'llSearchConditions'", LinearLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    // From here on the views have no field in the fragment. The description names only the method,
    // and the view is kept only in this object for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_more, "method 'onViewClicked'");
    tvOneMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_city, "method 'onViewClicked'");
    llHomeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one_more, "method 'onViewClicked'");
    rlOneMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_one_search_result, "method 'onViewClicked'");
    ivOneSearchResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since target is cleared first. Fields are set
   * to null so the fragment no longer holds views of a torn-down layout. Each listener is removed
   * because it captures the fragment and would keep it reachable from the views. Overrides must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep clearing the fragment's fields after this.target is
    // nulled, which marks the binding as spent.
    OneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHomeSearchResult = null;
    target.mRlHomeSearchResult = null;
    target.mRvHomeHot = null;
    target.mRvOneClass = null;
    target.mTvHomeCity = null;
    target.mEtSearch = null;
    target.mIvSearchDelete = null;
    target.mRlOneTitle = null;
    target.sfRefresh = null;
    target.appBarOne = null;
    target.tvOneType1 = null;
    target.tvOneType2 = null;
    target.tvOneType3 = null;
    target.vOneType1 = null;
    target.vOneType2 = null;
    target.vOneType3 = null;
    target.tvToast = null;
    target.llToast = null;
    target.llOneType1 = null;
    target.llOneType2 = null;
    target.llOneType3 = null;
    target.vpOneList = null;
    target.ivCooperation = null;
    target.tvSearchTime = null;
    target.tvSearchMoney = null;
    target.llSearchConditions = null;
    target.llFilter = null;

    // Listener removal uses the views stored here, not the fragment's fields. Those fields were
    // nulled just above, and the five listener-only views never had one.
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    tvOneType1View.setOnClickListener(null);
    tvOneType1View = null;
    tvOneType2View.setOnClickListener(null);
    tvOneType2View = null;
    tvOneType3View.setOnClickListener(null);
    tvOneType3View = null;
    ivCooperationView.setOnClickListener(null);
    ivCooperationView = null;
    tvSearchTimeView.setOnClickListener(null);
    tvSearchTimeView = null;
    tvSearchMoneyView.setOnClickListener(null);
    tvSearchMoneyView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvOneMoreView.setOnClickListener(null);
    tvOneMoreView = null;
    llHomeCityView.setOnClickListener(null);
    llHomeCityView = null;
    rlOneMoreView.setOnClickListener(null);
    rlOneMoreView = null;
    ivOneSearchResultView.setOnClickListener(null);
    ivOneSearchResultView = null;
  }
}
