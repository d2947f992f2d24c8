/*
 * Binds four views of the ShareSubSuccessFragment2 layout into its fields by resource id, and
 * clears them again. The constructor looks up the refresh layout, the notice list, the empty-state
 * container and the no-data text under the given root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another class.
 * unbind nulls the same fields and the stored target, so a binding can be released only once.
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

public class ShareSubSuccessFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private ShareSubSuccessFragment2 target;

  @UiThread
  public ShareSubSuccessFragment2_ViewBinding(ShareSubSuccessFragment2 target, View source) {
    this.target = target;

    // The quoted field name only feeds the exception message raised when the id is missing or the
    // view is not a SmartRefreshLayout.
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mRvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'mRvNoticeList'", RecyclerView.class);
    target.mLlNoticeNull = Utils.findRequiredViewAsType(source, R.id.ll_notice_null, "field 'mLlNoticeNull'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSubSuccessFragment2 target = this.target;
    // Only a second call reaches this, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSfRefresh = null;
    target.mRvNoticeList = null;
    target.mLlNoticeNull = null;
    target.mTvNoData = null;
  }
}
