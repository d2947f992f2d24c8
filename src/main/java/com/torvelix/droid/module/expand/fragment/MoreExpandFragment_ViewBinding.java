/*
 * Binds the four RecyclerView fields of MoreExpandFragment to their views by id in the
 * constructor, and unbind sets those fields back to null so the fragment stops referencing the
 * views.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class MoreExpandFragment_ViewBinding implements Unbinder {
  private MoreExpandFragment target;

  @UiThread
  public MoreExpandFragment_ViewBinding(MoreExpandFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a RecyclerView; the quoted field
    // name appears in that error.
    target.mRvOneClass = Utils.findRequiredViewAsType(source, R.id.rv_one_class, "field 'mRvOneClass'", RecyclerView.class);
    target.mRvTwoClass = Utils.findRequiredViewAsType(source, R.id.rv_two_class, "field 'mRvTwoClass'", RecyclerView.class);
    target.mRvThreeClass = Utils.findRequiredViewAsType(source, R.id.rv_three_class, "field 'mRvThreeClass'", RecyclerView.class);
    target.mRvFourClass = Utils.findRequiredViewAsType(source, R.id.rv_four_class, "field 'mRvFourClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreExpandFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOneClass = null;
    target.mRvTwoClass = null;
    target.mRvThreeClass = null;
    target.mRvFourClass = null;
  }
}
