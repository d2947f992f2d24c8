/*
 * Binds five layout views of MyDemandListFragment to its fields and wires the tv_demand_push tap
 * to its no-argument onViewClicked. unbind nulls the fields and detaches the listener.
 */
package com.torvelix.droid.module.user.fragment;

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

public class MyDemandListFragment_ViewBinding implements Unbinder {
  private MyDemandListFragment target;

  /**
   * Holds the clickable view separately because the listener has to be removed from the view
   * itself during unbind.
   */
  private View view1418;

  @UiThread
  public MyDemandListFragment_ViewBinding(final MyDemandListFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDemandType = Utils.findRequiredViewAsType(source, R.id.tv_demand_type, "field 'mTvDemandType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_demand_push, "field 'mTvDemandPush' and method 'onViewClicked'");
    target.mTvDemandPush = Utils.castView(view, R.id.tv_demand_push, "field 'mTvDemandPush'", TextView.class);
    view1418 = view;
    // The listener holds a reference to target, and only unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlDemandNull = Utils.findRequiredViewAsType(source, R.id.ll_demand_null, "field 'mLlDemandNull'", LinearLayout.class);
    target.mRvDemandList = Utils.findRequiredViewAsType(source, R.id.rv_demand_list, "field 'mRvDemandList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDemandListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDemandType = null;
    target.mTvDemandPush = null;
    target.mLlDemandNull = null;
    target.mRvDemandList = null;
    target.mSfRefresh = null;

    view1418.setOnClickListener(null);
    view1418 = null;
  }
}
