/*
 * Connects the fragment's three image-strip RecyclerView fields to views in the inflated layout by
 * resource id, and unbind sets those fields back to null.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FieldCertificationFragment_ViewBinding implements Unbinder {
  private FieldCertificationFragment target;

  @UiThread
  public FieldCertificationFragment_ViewBinding(FieldCertificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a RecyclerView; the
    // quoted field name is used in that error message.
    target.officeImg = Utils.findRequiredViewAsType(source, R.id.officeImg, "field 'officeImg'", RecyclerView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", RecyclerView.class);
    target.otherImg = Utils.findRequiredViewAsType(source, R.id.otherImg, "field 'otherImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldCertificationFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officeImg = null;
    target.productImg = null;
    target.otherImg = null;
  }
}
