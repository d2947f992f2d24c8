/*
 * Looks up the list and refresh layout by id in the given view and assigns them to the fragment's
 * fields, failing if either view is missing or of the wrong type. unbind nulls those fields, and
 * because it clears target first, any second call throws IllegalStateException.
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

public class FirmWxFragment_ViewBinding implements Unbinder {
  private FirmWxFragment target;

  @UiThread
  public FirmWxFragment_ViewBinding(FirmWxFragment target, View source) {
    this.target = target;

    target.mRvFirmWx = Utils.findRequiredViewAsType(source, R.id.rv_firm_wx, "field 'mRvFirmWx'", RecyclerView.class);
    target.mSrlFirmWx = Utils.findRequiredViewAsType(source, R.id.srl_firm_wx, "field 'mSrlFirmWx'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmWxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmWx = null;
    target.mSrlFirmWx = null;
  }
}
