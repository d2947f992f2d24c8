/*
 * Looks up the RecyclerView and SmartRefreshLayout by id in the inflated root, assigns them to the
 * fragment's fields, and clears them in unbind. Construction fails if either required view is
 * missing or has the wrong type.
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

public class FirmPunishFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private FirmPunishFragment target;

  @UiThread
  public FirmPunishFragment_ViewBinding(FirmPunishFragment target, View source) {
    this.target = target;

    target.mRvFirmCourt = Utils.findRequiredViewAsType(source, R.id.rv_firm_court, "field 'mRvFirmCourt'", RecyclerView.class);
    target.mSrlFirmCourt = Utils.findRequiredViewAsType(source, R.id.srl_firm_court, "field 'mSrlFirmCourt'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmPunishFragment target = this.target;
    // unbind may only run once. target is cleared before the fields, so repeating the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmCourt = null;
    target.mSrlFirmCourt = null;
  }
}
