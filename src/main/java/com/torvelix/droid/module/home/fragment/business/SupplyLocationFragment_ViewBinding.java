/*
 * Stores the map view and the address text found in the root in SupplyLocationFragment's fields.
 * unbind clears both fields and rejects a second call by checking the nulled target.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on SupplyLocationFragment.
 */
public class SupplyLocationFragment_ViewBinding implements Unbinder {
  private SupplyLocationFragment target;

  @UiThread
  public SupplyLocationFragment_ViewBinding(final SupplyLocationFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so the guard above catches any later call.
    this.target = null;

    target.mapView = null;
    target.address = null;
  }
}
