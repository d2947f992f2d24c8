/*
 * Binds the fragment's refresh layout, list, empty-state container and empty-state text to the
 * views with matching ids in the given root view, and nulls them again on unbind. Each lookup is
 * required, so a missing or mistyped view fails at bind time, and the quoted field name appears in
 * the error.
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

public class ShareSubIngFragment_ViewBinding implements Unbinder {
  private ShareSubIngFragment target;

  @UiThread
  public ShareSubIngFragment_ViewBinding(ShareSubIngFragment target, View source) {
    this.target = target;

    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.mRvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'mRvNoticeList'", RecyclerView.class);
    target.mLlNoticeNull = Utils.findRequiredViewAsType(source, R.id.ll_notice_null, "field 'mLlNoticeNull'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSubIngFragment target = this.target;
    // A second unbind throws, since target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfRefresh = null;
    target.mRvNoticeList = null;
    target.mLlNoticeNull = null;
    target.mTvNoData = null;
  }
}
