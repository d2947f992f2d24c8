/*
 * Copies the refresh layout, the message list and the fabu image view from the inflated layout
 * into the message fragment's fields. The constructor fails if any of the three ids is missing or
 * has the wrong type. unbind clears the stored fragment first and then nulls the three fields, so
 * a second call throws.
 */
package com.torvelix.droid.module.home.fragment.circle;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleMessageFragmemt_ViewBinding implements Unbinder {
  private CircleMessageFragmemt target;

  @UiThread
  public CircleMessageFragmemt_ViewBinding(CircleMessageFragmemt target, View source) {
    this.target = target;

    target.sf_refresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sf_refresh'", SmartRefreshLayout.class);
    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rvlist, "field 'rvlist'", RecyclerView.class);
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMessageFragmemt target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sf_refresh = null;
    target.rvlist = null;
    target.fabu = null;
  }
}
