/*
 * Binds the fragment's list view: the constructor finds the view with id rv_list in the source
 * view and stores it in the target's mRvList, failing if it is missing or of the wrong type.
 * unbind clears both references, and a second unbind throws IllegalStateException.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class VipBidFragment_ViewBinding implements Unbinder {
  private VipBidFragment target;

  @UiThread
  public VipBidFragment_ViewBinding(VipBidFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
