/*
 * Assigns the fragment's refresh layout and RecyclerView fields from the views with ids
 * srl_firm_lawsuit and rv_firm_lawsuit, failing if either view is missing or of another type.
 * unbind sets both fields back to null. It clears target first, so a second call throws
 * IllegalStateException instead of running again.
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

public class FirmbBrandNoticeFragment_ViewBinding implements Unbinder {
  private FirmbBrandNoticeFragment target;

  @UiThread
  public FirmbBrandNoticeFragment_ViewBinding(FirmbBrandNoticeFragment target, View source) {
    this.target = target;

    target.mSrlFirmInfor = Utils.findRequiredViewAsType(source, R.id.srl_firm_lawsuit, "field 'mSrlFirmInfor'", SmartRefreshLayout.class);
    target.mRvFirmInfor = Utils.findRequiredViewAsType(source, R.id.rv_firm_lawsuit, "field 'mRvFirmInfor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmbBrandNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmInfor = null;
    target.mRvFirmInfor = null;
  }
}
