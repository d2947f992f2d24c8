/*
 * Connects OpponentListFragment's annotated fields to views in the inflated layout and routes
 * clicks on the delete icon and both add-monitor views to onViewClicked. The constructor does
 * every lookup at once. unbind clears the same fields and listeners and can run only once per
 * binding.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class OpponentListFragment_ViewBinding implements Unbinder {
  private OpponentListFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f09037f;

  private View view7f0905fc;

  private View view7f09086e;

  @UiThread
  public OpponentListFragment_ViewBinding(final OpponentListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type.
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.mRvOpponentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvOpponentList'", RecyclerView.class);
    target.llOpponentNull = Utils.findRequiredViewAsType(source, R.id.ll_opponent_null, "field 'llOpponentNull'", LinearLayout.class);
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    view7f09037f = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOpponentSize = Utils.findRequiredViewAsType(source, R.id.tv_opponent_size, "field 'mTvOpponentSize'", TextView.class);
    target.mIvListAd = Utils.findRequiredViewAsType(source, R.id.iv_list_ad, "field 'mIvListAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_monitor, "method 'onViewClicked'");
    view7f0905fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_monitor, "method 'onViewClicked'");
    view7f09086e = view;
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
    OpponentListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the layout's views.
    target.sfRefresh = null;
    target.mRvOpponentList = null;
    target.llOpponentNull = null;
    target.mEtSearchName = null;
    target.mIvSearchDelete = null;
    target.mTvOpponentSize = null;
    target.mIvListAd = null;

    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f09086e.setOnClickListener(null);
    view7f09086e = null;
  }
}
