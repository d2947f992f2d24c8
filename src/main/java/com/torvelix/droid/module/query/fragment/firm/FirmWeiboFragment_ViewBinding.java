/*
 * Binds the RecyclerView and SmartRefreshLayout of a FirmWeiboFragment's layout into its fields by
 * id, and unbind nulls them. A second unbind throws, because the first clears the target.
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

public class FirmWeiboFragment_ViewBinding implements Unbinder {
  private FirmWeiboFragment target;

  @UiThread
  public FirmWeiboFragment_ViewBinding(FirmWeiboFragment target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is not of the requested
    // type.
    target.mRvFirmBranch = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmBranch'", RecyclerView.class);
    target.mSrlFirmBranch = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmBranch'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmWeiboFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmBranch = null;
    target.mSrlFirmBranch = null;
  }
}
