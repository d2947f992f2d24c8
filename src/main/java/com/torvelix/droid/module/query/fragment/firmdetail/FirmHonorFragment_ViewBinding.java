/*
 * Connects a FirmHonorFragment to views inside its inflated layout. The constructor looks up seven
 * required views by id, stores each in a fragment field, and attaches a click listener to the back
 * view that forwards to the fragment's onViewClicked. unbind reverses this by clearing the fields
 * and the listener. It can run only once per binding. The fragment's view fields are usable only
 * between construction and unbind.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmHonorFragment_ViewBinding implements Unbinder {
  private FirmHonorFragment target;

  /**
   * Keeps the back view so that unbind can remove the click listener from it. The view is not
   * stored in any fragment field.
   */
  private View rlTitleBackView;

  @UiThread
  public FirmHonorFragment_ViewBinding(final FirmHonorFragment target, View source) {
    this.target = target;

    View view;
    target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mRvFirmHonor = Utils.findRequiredViewAsType(source, R.id.rv_firm_honor, "field 'mRvFirmHonor'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    // The field is named mLlHonorBottom, but the id looked up is rl_honor_bottom. That view must
    // be a LinearLayout, or the lookup fails.
    target.mLlHonorBottom = Utils.findRequiredViewAsType(source, R.id.rl_honor_bottom, "field 'mLlHonorBottom'", LinearLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled. This
    // keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmHonorFragment target = this.target;
    // A second unbind call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFirmDetailTitle = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.mRvFirmHonor = null;
    target.mSfRefresh = null;
    target.mLlHonorBottom = null;
    target.mLlDatabaseNull = null;

    // Removing the listener drops the back view's reference to this binding and, through it, to
    // the fragment.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
