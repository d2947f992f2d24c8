/*
 * Wires the views of an inflated layout into the fields of an OneFragmentV2 and routes their
 * clicks to it. The constructor finds each view by id under the given root and casts it where a
 * type is needed. It stores the view in the fragment's field and, for clickable views, installs a
 * debouncing listener that calls the fragment's onViewClicked with the clicked view. Views that
 * carry a listener are also kept in this object's own fields, so unbind can detach every listener
 * and null the fragment's fields. The constructor must finish before unbind, and unbind can
 * succeed only once per instance.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.EditText;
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

import com.google.android.material.appbar.AppBarLayout;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * One instance serves one fragment and one view tree; there is no way to rebind it after unbind,
 * so binding again needs a new instance.
 */
public class OneFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, held until unbind clears it; a null value marks the bindings as
   * already released.
   */
  private OneFragmentV2 target;

  /**
   * Each of these sixteen fields keeps a view that received a click listener, so unbind can remove
   * that listener. For the click-only views bound near the end of the constructor, this is the
   * only reference the binding keeps, since it assigns them to no fragment field.
   */
  private View tvHomeCityView;
  private View ivSearchDeleteTopView;
  private View tvSearchTopView;
  private View ivSearchDeleteCenterView;
  private View llOneType1View;
  private View llOneType2View;
  private View llOneType3View;
  private View rlHomeProjectView;
  private View rlHomeResultsView;
  private View rlHomeFirmView;
  private View tvHomeSearchRightButtonView;
  private View youxuanView;
  private View shangjibaoView;
  private View gongyingView;
  private View vipView;
  private View ivCooperationView;

  /**
   * Must run on the UI thread, after the layout under source has been inflated. Every lookup is
   * required: if an id is absent under source, the Utils call throws and names the field or method
   * from its description string. A layout edit that drops or renames an id therefore fails here at
   * bind time rather than later with a null field.
   */
  @UiThread
  public OneFragmentV2_ViewBinding(final OneFragmentV2 target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: the view is found once, cast into
    // the fragment field, kept here, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'mTvHomeCity' and method 'onViewClicked'");
    target.mTvHomeCity = Utils.castView(view, R.id.tv_home_city, "field 'mTvHomeCity'", TextView.class);
    tvHomeCityView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous click has
    // finished dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked, passing the
        // clicked view. That view is the only thing that tells the sixteen click sources apart.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view whose class does not
    // match the requested type makes it throw instead of leaving a wrongly typed field.
    target.mRvHomeHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_home_hot_search, "field 'mRvHomeHotSearch'", RecyclerView.class);
    target.mEtHomeTop = Utils.findRequiredViewAsType(source, R.id.et_home_top, "field 'mEtHomeTop'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete_top, "field 'mIvSearchDeleteTop' and method 'onViewClicked'");
    target.mIvSearchDeleteTop = Utils.castView(view, R.id.iv_search_delete_top, "field 'mIvSearchDeleteTop'", ImageView.class);
    ivSearchDeleteTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_top, "field 'mTvSearchTop' and method 'onViewClicked'");
    target.mTvSearchTop = Utils.castView(view, R.id.tv_search_top, "field 'mTvSearchTop'", TextView.class);
    tvSearchTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleTop = Utils.findRequiredViewAsType(source, R.id.rl_title_top, "field 'mRlTitleTop'", RelativeLayout.class);
    target.mIvHomeProject = Utils.findRequiredViewAsType(source, R.id.iv_home_project, "field 'mIvHomeProject'", ImageView.class);
    target.mTvHomeProject = Utils.findRequiredViewAsType(source, R.id.tv_home_project, "field 'mTvHomeProject'", TextView.class);
    target.mIvHomeResults = Utils.findRequiredViewAsType(source, R.id.iv_home_results, "field 'mIvHomeResults'", ImageView.class);
    target.mTvHomeResults = Utils.findRequiredViewAsType(source, R.id.tv_home_results, "field 'mTvHomeResults'", TextView.class);
    target.mIvHomeFirm = Utils.findRequiredViewAsType(source, R.id.iv_home_firm, "field 'mIvHomeFirm'", ImageView.class);
    target.mTvHomeFirm = Utils.findRequiredViewAsType(source, R.id.tv_home_firm, "field 'mTvHomeFirm'", TextView.class);
    target.mEtHomeSearchOne = Utils.findRequiredViewAsType(source, R.id.et_home_search_one, "field 'mEtHomeSearchOne'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete_center, "field 'mIvSearchDeleteCenter' and method 'onViewClicked'");
    target.mIvSearchDeleteCenter = Utils.castView(view, R.id.iv_search_delete_center, "field 'mIvSearchDeleteCenter'", ImageView.class);
    ivSearchDeleteCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOneType1 = Utils.findRequiredViewAsType(source, R.id.tv_one_type1, "field 'mTvOneType1'", TextView.class);
    target.mIvOneType1 = Utils.findRequiredViewAsType(source, R.id.iv_one_type1, "field 'mIvOneType1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_one_type1, "field 'mLlOneType1' and method 'onViewClicked'");
    // The row is cast to RelativeLayout, so the layout element with this id must be a
    // RelativeLayout or a subclass; the same holds for the other two type rows below.
    target.mLlOneType1 = Utils.castView(view, R.id.ll_one_type1, "field 'mLlOneType1'", RelativeLayout.class);
    llOneType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOneType2 = Utils.findRequiredViewAsType(source, R.id.tv_one_type2, "field 'mTvOneType2'", TextView.class);
    target.mIvOneType2 = Utils.findRequiredViewAsType(source, R.id.iv_one_type2, "field 'mIvOneType2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_one_type2, "field 'mLlOneType2' and method 'onViewClicked'");
    target.mLlOneType2 = Utils.castView(view, R.id.ll_one_type2, "field 'mLlOneType2'", RelativeLayout.class);
    llOneType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOneType3 = Utils.findRequiredViewAsType(source, R.id.tv_one_type3, "field 'mTvOneType3'", TextView.class);
    // No type is requested here, so mIvOneType3 receives the view as a plain View with no cast;
    // mVHomeType and v_item below are bound the same way.
    target.mIvOneType3 = Utils.findRequiredView(source, R.id.iv_one_type3, "field 'mIvOneType3'");
    view = Utils.findRequiredView(source, R.id.ll_one_type3, "field 'mLlOneType3' and method 'onViewClicked'");
    target.mLlOneType3 = Utils.castView(view, R.id.ll_one_type3, "field 'mLlOneType3'", RelativeLayout.class);
    llOneType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOneType = Utils.findRequiredViewAsType(source, R.id.ll_one_type, "field 'mLlOneType'", LinearLayout.class);
    target.mLlHomeAbl = Utils.findRequiredViewAsType(source, R.id.ll_home_abl, "field 'mLlHomeAbl'", LinearLayout.class);
    target.mAppbarHome = Utils.findRequiredViewAsType(source, R.id.appbar_home, "field 'mAppbarHome'", AppBarLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mVHomeType = Utils.findRequiredView(source, R.id.v_home_type, "field 'mVHomeType'");
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mBOneBanner = Utils.findRequiredViewAsType(source, R.id.b_one_banner, "field 'mBOneBanner'", Banner.class);
    // iv_cooperation is bound twice: here into the fragment field, and again at the end of the
    // constructor to attach its click listener. The field and ivCooperationView end up referring
    // to the same view.
    target.ivCooperation = Utils.findRequiredViewAsType(source, R.id.iv_cooperation, "field 'ivCooperation'", ImageView.class);
    target.rv_tab_list = Utils.findRequiredViewAsType(source, R.id.rv_tab_list, "field 'rv_tab_list'", RecyclerView.class);
    target.rl_bg_all = Utils.findRequiredViewAsType(source, R.id.rl_bg_all, "field 'rl_bg_all'", RelativeLayout.class);
    target.v_item = Utils.findRequiredView(source, R.id.v_item, "field 'v_item'");
    // From here on, views are looked up only for their clicks; the description names just the
    // method, and the view reaches the fragment only as the argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_home_project, "method 'onViewClicked'");
    rlHomeProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_results, "method 'onViewClicked'");
    rlHomeResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_firm, "method 'onViewClicked'");
    rlHomeFirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search_right_button, "method 'onViewClicked'");
    tvHomeSearchRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youxuan, "method 'onViewClicked'");
    youxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangjibao, "method 'onViewClicked'");
    shangjibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongying, "method 'onViewClicked'");
    gongyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip, "method 'onViewClicked'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second lookup of iv_cooperation, this time only for the click; keeping it in
    // ivCooperationView lets unbind clear the listener.
    view = Utils.findRequiredView(source, R.id.iv_cooperation, "method 'onViewClicked'");
    ivCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: it clears the target, nulls every view field set on
   * the fragment, then removes each click listener and drops this object's own references.
   * Overriding subclasses must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    OneFragmentV2 target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops referring to the fragment and any later
    // call is rejected by the check above.
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment object itself
    // lives on; fragment code that reads these fields after unbind will see null.
    target.mTvHomeCity = null;
    target.mRvHomeHotSearch = null;
    target.mEtHomeTop = null;
    target.mIvSearchDeleteTop = null;
    target.mTvSearchTop = null;
    target.mRlTitleTop = null;
    target.mIvHomeProject = null;
    target.mTvHomeProject = null;
    target.mIvHomeResults = null;
    target.mTvHomeResults = null;
    target.mIvHomeFirm = null;
    target.mTvHomeFirm = null;
    target.mEtHomeSearchOne = null;
    target.mIvSearchDeleteCenter = null;
    target.mTvOneType1 = null;
    target.mIvOneType1 = null;
    target.mLlOneType1 = null;
    target.mTvOneType2 = null;
    target.mIvOneType2 = null;
    target.mLlOneType2 = null;
    target.mTvOneType3 = null;
    target.mIvOneType3 = null;
    target.mLlOneType3 = null;
    target.mLlOneType = null;
    target.mLlHomeAbl = null;
    target.mAppbarHome = null;
    target.mViewpager = null;
    target.mVHomeType = null;
    target.mSfRefresh = null;
    target.mBOneBanner = null;
    target.ivCooperation = null;
    target.rv_tab_list = null;
    target.rl_bg_all = null;
    target.v_item = null;

    // Each anonymous listener captured the target parameter, so clearing it breaks the link from
    // the view tree back to the fragment. These calls have no null checks and rely on the
    // constructor having set all sixteen fields.
    tvHomeCityView.setOnClickListener(null);
    tvHomeCityView = null;
    ivSearchDeleteTopView.setOnClickListener(null);
    ivSearchDeleteTopView = null;
    tvSearchTopView.setOnClickListener(null);
    tvSearchTopView = null;
    ivSearchDeleteCenterView.setOnClickListener(null);
    ivSearchDeleteCenterView = null;
    llOneType1View.setOnClickListener(null);
    llOneType1View = null;
    llOneType2View.setOnClickListener(null);
    llOneType2View = null;
    llOneType3View.setOnClickListener(null);
    llOneType3View = null;
    rlHomeProjectView.setOnClickListener(null);
    rlHomeProjectView = null;
    rlHomeResultsView.setOnClickListener(null);
    rlHomeResultsView = null;
    rlHomeFirmView.setOnClickListener(null);
    rlHomeFirmView = null;
    tvHomeSearchRightButtonView.setOnClickListener(null);
    tvHomeSearchRightButtonView = null;
    youxuanView.setOnClickListener(null);
    youxuanView = null;
    shangjibaoView.setOnClickListener(null);
    shangjibaoView = null;
    gongyingView.setOnClickListener(null);
    gongyingView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    ivCooperationView.setOnClickListener(null);
    ivCooperationView = null;
  }
}
