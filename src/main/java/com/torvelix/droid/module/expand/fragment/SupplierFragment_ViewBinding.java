/*
 * Looks up the rv_list RecyclerView into SupplierFragment.rvList and nulls it on unbind, with no
 * click handlers. The lookup throws if the layout lacks rv_list or if that view is not a
 * RecyclerView, and a second unbind throws too.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on SupplierFragment.
 */
public class SupplierFragment_ViewBinding implements Unbinder {
  private SupplierFragment target;

  @UiThread
  public SupplierFragment_ViewBinding(SupplierFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
