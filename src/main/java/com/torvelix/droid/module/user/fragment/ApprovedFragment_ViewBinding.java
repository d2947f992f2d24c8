/*
 * Binds ApprovedFragment's RecyclerView and refresh layout from the inflated view, and clears them
 * again in unbind. The constructor must run before the fragment touches those fields. unbind may
 * run only once; a second call throws IllegalStateException.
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

public class ApprovedFragment_ViewBinding implements Unbinder {
  private ApprovedFragment target;

  @UiThread
  public ApprovedFragment_ViewBinding(ApprovedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_demand_list, "field 'rvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mSfRefresh = null;
  }
}
