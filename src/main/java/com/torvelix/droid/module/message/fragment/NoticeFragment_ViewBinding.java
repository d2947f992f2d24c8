/*
 * Binds NoticeFragment's three view fields by looking up their ids in the given root view, and
 * clears them again on unbind. The constructor needs the inflated layout. unbind works only once.
 */
package com.torvelix.droid.module.message.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so a layout that lacks
    // any of these ids fails here.
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mRvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'mRvNoticeList'", RecyclerView.class);
    target.mLlNoticeNull = Utils.findRequiredViewAsType(source, R.id.ll_notice_null, "field 'mLlNoticeNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSfRefresh = null;
    target.mRvNoticeList = null;
    target.mLlNoticeNull = null;
  }
}
