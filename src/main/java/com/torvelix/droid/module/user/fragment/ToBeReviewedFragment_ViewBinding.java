/*
 * Connects ToBeReviewedFragment's two annotated view fields to views in its inflated layout, and
 * clears them again on unbind.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToBeReviewedFragment_ViewBinding implements Unbinder {
  private ToBeReviewedFragment target;

  @UiThread
  public ToBeReviewedFragment_ViewBinding(ToBeReviewedFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_demand_list, "field 'rvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeReviewedFragment target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mSfRefresh = null;
  }
}
