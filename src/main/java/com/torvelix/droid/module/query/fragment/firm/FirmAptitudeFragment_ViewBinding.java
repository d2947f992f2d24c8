/*
 * Connects the fragment's annotated view fields and its back-button click to the inflated layout,
 * then releases them again. The constructor looks up each id in source and casts the view to the
 * field's type; it fails if a view is missing or has a different type. It keeps the back view so
 * unbind can detach its listener. unbind may run only once, and afterwards the fragment's view
 * fields are null.
 */
package com.torvelix.droid.module.query.fragment.firm;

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

public class FirmAptitudeFragment_ViewBinding implements Unbinder {
  private FirmAptitudeFragment target;

  /**
   * Back button view, kept so unbind can clear its click listener.
   */
  private View view7f0906ca;

  @UiThread
  public FirmAptitudeFragment_ViewBinding(final FirmAptitudeFragment target, View source) {
    this.target = target;

    View view;
    target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mRvFirmAptitude = Utils.findRequiredViewAsType(source, R.id.rv_firm_aptitude, "field 'mRvFirmAptitude'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlSearchBottom = Utils.findRequiredViewAsType(source, R.id.rl_search_bottom, "field 'mLlSearchBottom'", LinearLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    view7f0906ca = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmAptitudeFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFirmDetailTitle = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.mRvFirmAptitude = null;
    target.mSfRefresh = null;
    target.mLlSearchBottom = null;
    target.mLlDatabaseNull = null;

    // Clears the listener so the back view no longer refers to the fragment.
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
  }
}
