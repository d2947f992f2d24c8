/*
 * Finds this fragment's four views by id and assigns them to its fields: the list, the refresh
 * layout, the bottom bar and the empty-state view. unbind sets all four back to null and drops its
 * reference to the fragment.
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

public class FirmBid2Fragment_ViewBinding implements Unbinder {
  private FirmBid2Fragment target;

  @UiThread
  public FirmBid2Fragment_ViewBinding(FirmBid2Fragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view is not of the expected
    // class, so fragment_firm_bid must contain all four views.
    target.mRvFirmBid = Utils.findRequiredViewAsType(source, R.id.rv_firm_bid, "field 'mRvFirmBid'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    // The bottom bar's field is a LinearLayout, so the view with the rl_search_bottom id must be a
    // LinearLayout as well.
    target.mLlSearchBottom = Utils.findRequiredViewAsType(source, R.id.rl_search_bottom, "field 'mLlSearchBottom'", LinearLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBid2Fragment target = this.target;
    // A second unbind throws here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmBid = null;
    target.mSfRefresh = null;
    target.mLlSearchBottom = null;
    target.mLlDatabaseNull = null;
  }
}
