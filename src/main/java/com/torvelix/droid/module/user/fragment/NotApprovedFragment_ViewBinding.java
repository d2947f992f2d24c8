/*
 * Looks up NotApprovedFragment's list and refresh layout in the given root and assigns them to its
 * fields. unbind nulls both fields and may run only once.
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

public class NotApprovedFragment_ViewBinding implements Unbinder {
  private NotApprovedFragment target;

  @UiThread
  public NotApprovedFragment_ViewBinding(NotApprovedFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup fail rather than leaving the
    // field null.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_demand_list, "field 'rvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotApprovedFragment target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mSfRefresh = null;
  }
}
