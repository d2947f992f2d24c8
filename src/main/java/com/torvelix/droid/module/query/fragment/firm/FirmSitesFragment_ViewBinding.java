/*
 * Finds the list and refresh layout in the fragment's root view, assigns them to its fields, and
 * sets them back to null on unbind.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmSitesFragment_ViewBinding implements Unbinder {
  private FirmSitesFragment target;

  @UiThread
  public FirmSitesFragment_ViewBinding(FirmSitesFragment target, View source) {
    this.target = target;

    // If the view is missing or has a different type, findRequiredViewAsType throws, and the
    // description text names the field in that error.
    target.mRvFirmSites = Utils.findRequiredViewAsType(source, R.id.rv_firm_sites, "field 'mRvFirmSites'", RecyclerView.class);
    target.mSrlFirmSites = Utils.findRequiredViewAsType(source, R.id.srl_firm_sites, "field 'mSrlFirmSites'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmSitesFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmSites = null;
    target.mSrlFirmSites = null;
  }
}
