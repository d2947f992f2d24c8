/*
 * Looks up the rl_supplier_state container into JoinSupplierFragment.mRlSupplierState and nulls it
 * on unbind; there are no click handlers. After unbind the field is null, which the fragment's
 * state callback checks. A second unbind throws.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on JoinSupplierFragment.
 */
public class JoinSupplierFragment_ViewBinding implements Unbinder {
  private JoinSupplierFragment target;

  @UiThread
  public JoinSupplierFragment_ViewBinding(JoinSupplierFragment target, View source) {
    this.target = target;

    target.mRlSupplierState = Utils.findRequiredViewAsType(source, R.id.rl_supplier_state, "field 'mRlSupplierState'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinSupplierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSupplierState = null;
  }
}
