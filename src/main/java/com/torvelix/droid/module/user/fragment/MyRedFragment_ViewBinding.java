/*
 * Looks up the list and the empty-state layout in the given root and assigns them to
 * MyRedFragment's fields. unbind nulls both fields and can be called only once.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class MyRedFragment_ViewBinding implements Unbinder {
  private MyRedFragment target;

  @UiThread
  public MyRedFragment_ViewBinding(MyRedFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup fail instead of leaving a null
    // field.
    target.mRvRedList = Utils.findRequiredViewAsType(source, R.id.rv_red_list, "field 'mRvRedList'", RecyclerView.class);
    target.mLlRedNull = Utils.findRequiredViewAsType(source, R.id.ll_red_null, "field 'mLlRedNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRedList = null;
    target.mLlRedNull = null;
  }
}
