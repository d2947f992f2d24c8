/*
 * Binds MoreFragment's list, refresh layout and empty-state container to their views by id, and
 * clears those three fields again in unbind.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain all three ids with matching view classes
    // or binding fails.
    target.mRvMoreList = Utils.findRequiredViewAsType(source, R.id.rv_more_list, "field 'mRvMoreList'", RecyclerView.class);
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.mLlRecommendNull = Utils.findRequiredViewAsType(source, R.id.ll_recommend_null, "field 'mLlRecommendNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMoreList = null;
    target.sfRefresh = null;
    target.mLlRecommendNull = null;
  }
}
