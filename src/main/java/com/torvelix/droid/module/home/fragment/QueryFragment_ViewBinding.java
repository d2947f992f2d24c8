/*
 * Looks up each required view by id in the given root and stores it in the matching QueryFragment
 * field. It then attaches one shared click listener to four views, and that listener forwards
 * every click to the fragment's onViewClicked. unbind reverses all of this: it nulls the
 * fragment's fields, detaches the four listeners and drops its own references. Construction is
 * marked for the UI thread, and unbind may run only once, because a second call finds target
 * already null and throws.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on QueryFragment and routes its clicks.
 */
public class QueryFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null is the marker that the bindings were already
   * cleared.
   */
  private QueryFragment target;

  /**
   * The four click-source views are kept so that unbind can remove the listener from exactly the
   * views it was set on.
   */
  private View view_tv_search;
  private View view_tv_search_top;
  private View view_iv_search_delete;
  private View view_iv_search_delete_top;

  @UiThread
  public QueryFragment_ViewBinding(final QueryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the root or the view has another
    // type; the quoted text names the field in that failure.
    target.mAppBarQuery = Utils.findRequiredViewAsType(source, R.id.appbar_query, "field 'mAppBarQuery'", AppBarLayout.class);
    target.mTvQueryInfo = Utils.findRequiredViewAsType(source, R.id.tv_query_info, "field 'mTvQueryInfo'", TextView.class);
    target.mRvQueryHot = Utils.findRequiredViewAsType(source, R.id.rv_query_hot_search, "field 'mRvQueryHot'", RecyclerView.class);
    target.mRvDatabaseClass = Utils.findRequiredViewAsType(source, R.id.rv_database_class, "field 'mRvDatabaseClass'", RecyclerView.class);
    target.mRvQueryFirm = Utils.findRequiredViewAsType(source, R.id.rv_query_firm, "field 'mRvQueryFirm'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRlOneTitle = Utils.findRequiredViewAsType(source, R.id.rl_one_title, "field 'mRlOneTitle'", RelativeLayout.class);
    target.mRlHomeTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'mRlHomeTitle'", RelativeLayout.class);
    target.mEtSearchTop = Utils.findRequiredViewAsType(source, R.id.et_search_top, "field 'mEtSearchTop'", EditText.class);
    target.mIvFirmAd = Utils.findRequiredViewAsType(source, R.id.iv_firm_ad, "field 'mIvFirmAd'", ImageView.class);
    target.mIvSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    target.mIvSearchDeleteTop = Utils.findRequiredViewAsType(source, R.id.iv_search_delete_top, "field 'mIvSearchDeleteTop'", ImageView.class);
    // One listener instance serves all four views. The debouncing base class drops a click that
    // follows another before it has been handled, and the fragment tells the views apart by their
    // ids.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    view_tv_search = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view_tv_search.setOnClickListener(click);
    view_tv_search_top = Utils.findRequiredView(source, R.id.tv_search_top, "method 'onViewClicked'");
    view_tv_search_top.setOnClickListener(click);
    // The two delete icons are already bound as fields above; they are looked up again here
    // because field bindings and click sources are tracked separately.
    view_iv_search_delete = Utils.findRequiredView(source, R.id.iv_search_delete, "method 'onViewClicked'");
    view_iv_search_delete.setOnClickListener(click);
    view_iv_search_delete_top = Utils.findRequiredView(source, R.id.iv_search_delete_top, "method 'onViewClicked'");
    view_iv_search_delete_top.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the instance field is nulled, so any later
    // call sees the cleared state and throws.
    QueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarQuery = null;
    target.mTvQueryInfo = null;
    target.mRvQueryHot = null;
    target.mRvDatabaseClass = null;
    target.mRvQueryFirm = null;
    target.mSfRefresh = null;
    target.mEtSearch = null;
    target.mRlOneTitle = null;
    target.mRlHomeTitle = null;
    target.mEtSearchTop = null;
    target.mIvFirmAd = null;
    target.mIvSearchDelete = null;
    target.mIvSearchDeleteTop = null;
    // Listeners are detached before the references are dropped, so the views no longer reach the
    // fragment through the listener.
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_tv_search_top.setOnClickListener(null);
    view_tv_search_top = null;
    view_iv_search_delete.setOnClickListener(null);
    view_iv_search_delete = null;
    view_iv_search_delete_top.setOnClickListener(null);
    view_iv_search_delete_top = null;
  }
}
