/*
 * Binds UnderProposedFragment's view fields and its four filter click handlers to views found
 * under a source view, and releases them again in unbind. The constructor looks up each required
 * view by id and casts it to the field's type. It keeps the four clickable filter containers so
 * that unbind can detach their listeners, and it routes each click through a
 * DebouncingOnClickListener to target.onViewClicked. unbind works only once: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnderProposedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used by unbind to detect a repeat call.
   */
  private UnderProposedFragment target;

  /**
   * Held only so that unbind can remove this container's click listener.
   */
  private View llExpandProvinceView;

  private View llExpandCodeView;

  private View llExpandTypeView;

  private View llExpandTimeView;

  @UiThread
  public UnderProposedFragment_ViewBinding(final UnderProposedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandCode = Utils.findRequiredViewAsType(source, R.id.tv_expand_code, "field 'mTvExpandCode'", TextView.class);
    target.mTvExpandType = Utils.findRequiredViewAsType(source, R.id.tv_expand_type, "field 'mTvExpandType'", TextView.class);
    target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    llExpandProvinceView = view;
    // The debouncing listener drops a further click that arrives before the previous click has
    // been handled, so onViewClicked is not called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_code, "method 'onViewClicked'");
    llExpandCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_type, "method 'onViewClicked'");
    llExpandTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_time, "method 'onViewClicked'");
    llExpandTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderProposedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails fast.
    this.target = null;

    target.mRvList = null;
    target.mSfRefresh = null;
    target.mLlNull = null;
    target.mTvToast = null;
    target.mLlToast = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandCode = null;
    target.mTvExpandType = null;
    target.mTvExpandTime = null;

    // Removing the listeners means the views no longer hold the fragment through their click
    // callbacks.
    llExpandProvinceView.setOnClickListener(null);
    llExpandProvinceView = null;
    llExpandCodeView.setOnClickListener(null);
    llExpandCodeView = null;
    llExpandTypeView.setOnClickListener(null);
    llExpandTypeView = null;
    llExpandTimeView.setOnClickListener(null);
    llExpandTimeView = null;
  }
}
