/*
 * ButterKnife binding for OneBidFragment1: the constructor looks up rv_list in the given root view
 * and stores it in mRvList, failing when it is missing or of another type. unbind clears the
 * field, and a second call throws IllegalStateException.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class OneBidFragment1_ViewBinding implements Unbinder {
  private OneBidFragment1 target;

  @UiThread
  public OneBidFragment1_ViewBinding(OneBidFragment1 target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneBidFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
