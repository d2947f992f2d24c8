/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from views found by id in the
 * source view, and sets them back to null on unbind. Each lookup is required and must match the
 * declared type. unbind can succeed only once, because it clears target before the fields and a
 * second call throws IllegalStateException.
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

public class FirmWorksFragment_ViewBinding implements Unbinder {
  private FirmWorksFragment target;

  @UiThread
  public FirmWorksFragment_ViewBinding(FirmWorksFragment target, View source) {
    this.target = target;

    target.mRvFirmWorks = Utils.findRequiredViewAsType(source, R.id.rv_firm_works, "field 'mRvFirmWorks'", RecyclerView.class);
    target.mSrlFirmWorks = Utils.findRequiredViewAsType(source, R.id.srl_firm_works, "field 'mSrlFirmWorks'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmWorks = null;
    target.mSrlFirmWorks = null;
  }
}
