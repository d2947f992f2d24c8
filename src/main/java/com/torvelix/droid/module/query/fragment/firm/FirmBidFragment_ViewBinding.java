/*
 * Connects FirmBidFragment's four annotated view fields to views found under the given root view,
 * and clears them again on unbind.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmBidFragment_ViewBinding implements Unbinder {
  private FirmBidFragment target;

  @UiThread
  public FirmBidFragment_ViewBinding(FirmBidFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or names a view of
    // another type, so a mismatched layout fails at bind time.
    target.mRvFirmBid = Utils.findRequiredViewAsType(source, R.id.rv_firm_bid, "field 'mRvFirmBid'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlSearchBottom = Utils.findRequiredViewAsType(source, R.id.rl_search_bottom, "field 'mLlSearchBottom'", LinearLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBidFragment target = this.target;
    // unbind works once per binding; a second call throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree being torn down.
    target.mRvFirmBid = null;
    target.mSfRefresh = null;
    target.mLlSearchBottom = null;
    target.mLlDatabaseNull = null;
  }
}
