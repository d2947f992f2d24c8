/*
 * Gives ShareSubSuccessFragment the same four bindings as the sibling class: the refresh layout,
 * the notice RecyclerView, the empty-state LinearLayout and the no-data TextView. The constructor
 * resolves all four by id under the supplied root view, and any missing or wrongly typed view
 * fails at once with the named field. unbind releases them, and it may be called once. Holding the
 * target only until unbind lets the fragment drop its view references.
 */
package com.torvelix.droid.module.user.promotion;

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

public class ShareSubSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it first to detect a repeated call.
   */
  private ShareSubSuccessFragment target;

  @UiThread
  public ShareSubSuccessFragment_ViewBinding(ShareSubSuccessFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id stops the constructor before the later
    // fields are assigned.
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mRvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'mRvNoticeList'", RecyclerView.class);
    target.mLlNoticeNull = Utils.findRequiredViewAsType(source, R.id.ll_notice_null, "field 'mLlNoticeNull'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSubSuccessFragment target = this.target;
    // A repeated unbind throws here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSfRefresh = null;
    target.mRvNoticeList = null;
    target.mLlNoticeNull = null;
    target.mTvNoData = null;
  }
}
