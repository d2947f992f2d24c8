/*
 * Binds the layout views of MyDemandListFragment1 to its fields and sends taps on the publish
 * button to onViewClicked. unbind reverses both steps.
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

public class MyDemandListFragment1_ViewBinding implements Unbinder {
  private MyDemandListFragment1 target;

  /**
   * Keeps the clicked view so that unbind can still remove its listener after the target's fields
   * are nulled.
   */
  private View view1418;

  @UiThread
  public MyDemandListFragment1_ViewBinding(final MyDemandListFragment1 target, View source) {
    this.target = target;

    View view;
    target.mTvDemandType = Utils.findRequiredViewAsType(source, R.id.tv_demand_type, "field 'mTvDemandType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_demand_push, "field 'mTvDemandPush' and method 'onViewClicked'");
    target.mTvDemandPush = Utils.castView(view, R.id.tv_demand_push, "field 'mTvDemandPush'", TextView.class);
    view1418 = view;
    // The anonymous listener captures target, so it has to be detached in unbind. Butter Knife's
    // debouncing drops a second click that arrives before the first has been handled.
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
    MyDemandListFragment1 target = this.target;
    // Bindings can be cleared only once; a second call throws instead of failing silently.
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
