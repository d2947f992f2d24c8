/*
 * Binds FirmCourtFragment's list and refresh layout fields to views found by id under the given
 * root view, and sets them back to null on unbind.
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

public class FirmCourtFragment_ViewBinding implements Unbinder {
  private FirmCourtFragment target;

  @UiThread
  public FirmCourtFragment_ViewBinding(FirmCourtFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // court layout must contain both ids.
    target.mRvFirmCourt = Utils.findRequiredViewAsType(source, R.id.rv_firm_court, "field 'mRvFirmCourt'", RecyclerView.class);
    target.mSrlFirmCourt = Utils.findRequiredViewAsType(source, R.id.srl_firm_court, "field 'mSrlFirmCourt'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmCourtFragment target = this.target;
    // A repeated unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's hold on the views.
    target.mRvFirmCourt = null;
    target.mSrlFirmCourt = null;
  }
}
