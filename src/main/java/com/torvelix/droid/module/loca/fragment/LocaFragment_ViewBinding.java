/*
 * Binds LocaFragment to the same four view ids as LocaFragmentNew_ViewBinding, filling
 * mTvLocaCity, mTvLocaRefresh, mRvLocaPro and mRvLocaCity and sending clicks on both text views to
 * its onViewClicked; unbind undoes this.
 */
package com.torvelix.droid.module.loca.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class LocaFragment_ViewBinding implements Unbinder {
  private LocaFragment target;

  private View viewTvLocaCity;

  private View viewTvLocaRefresh;

  @UiThread
  public LocaFragment_ViewBinding(final LocaFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout; the debounced listeners suppress rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_loca_city, "field 'mTvLocaCity' and method 'onViewClicked'");
    target.mTvLocaCity = Utils.castView(view, R.id.tv_loca_city, "field 'mTvLocaCity'", TextView.class);
    viewTvLocaCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loca_refresh, "field 'mTvLocaRefresh' and method 'onViewClicked'");
    target.mTvLocaRefresh = Utils.castView(view, R.id.tv_loca_refresh, "field 'mTvLocaRefresh'", TextView.class);
    viewTvLocaRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvLocaPro = Utils.findRequiredViewAsType(source, R.id.rv_loca_pro, "field 'mRvLocaPro'", RecyclerView.class);
    target.mRvLocaCity = Utils.findRequiredViewAsType(source, R.id.rv_loca_city, "field 'mRvLocaCity'", RecyclerView.class);
  }

  /**
   * One-shot: clearing target before anything else makes a repeat call throw, and removing the
   * click listeners lets the views drop their reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    LocaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocaCity = null;
    target.mTvLocaRefresh = null;
    target.mRvLocaPro = null;
    target.mRvLocaCity = null;

    viewTvLocaCity.setOnClickListener(null);
    viewTvLocaCity = null;
    viewTvLocaRefresh.setOnClickListener(null);
    viewTvLocaRefresh = null;
  }
}
