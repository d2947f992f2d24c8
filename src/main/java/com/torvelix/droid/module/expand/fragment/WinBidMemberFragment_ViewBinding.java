/*
 * Binds the rv_list view from the source view into the fragment's mRvList and fails if that view
 * is absent or is not a RecyclerView. unbind sets the field and the stored target to null, and
 * calling it twice throws IllegalStateException.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class WinBidMemberFragment_ViewBinding implements Unbinder {
  private WinBidMemberFragment target;

  @UiThread
  public WinBidMemberFragment_ViewBinding(WinBidMemberFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinBidMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
