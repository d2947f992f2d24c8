/*
 * Attaches the list, refresh layout, empty-state panel and count toast views of a
 * GovProxyDatabaseFragment to its fields by id, and clears those fields in unbind. Each lookup is
 * required, so a layout missing any of these ids fails when the binding is constructed rather than
 * on first use.
 */
package com.torvelix.droid.module.database.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GovProxyDatabaseFragment_ViewBinding implements Unbinder {
  private GovProxyDatabaseFragment target;

  @UiThread
  public GovProxyDatabaseFragment_ViewBinding(GovProxyDatabaseFragment target, View source) {
    this.target = target;

    target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovProxyDatabaseFragment target = this.target;
    // The first call nulls target, so unbinding twice throws here. After unbind, the fragment's
    // five view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTypeList = null;
    target.sfRefresh = null;
    target.mLlDatabaseNull = null;
    target.mTvToast = null;
    target.mLlToast = null;
  }
}
