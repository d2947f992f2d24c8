/*
 * Finds a NearbySupplyFragment's map, list, search box and three image views in its root view and
 * assigns them to the fragment's fields. Clicks on four views (those three image views plus
 * tv_search) all go to the fragment's single onViewClicked handler. Each clickable view is also
 * kept in a private field so that unbind can later detach its listener. unbind clears the
 * fragment's fields and those references, and it may run only once per binding.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.mengdie.zhaobiao.R;

public class NearbySupplyFragment_ViewBinding implements Unbinder {
  private NearbySupplyFragment target;

  /**
   * Keeps the delete view so that unbind can remove its click listener. The three view fields
   * below do the same for their own views.
   */
  private View view2131231237;

  private View view2131231441;

  private View view2131231315;

  private View view2131231571;

  @UiThread
  public NearbySupplyFragment_ViewBinding(final NearbySupplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if bmapView is missing from source
    // or is not a MapView. The next two lookups fail the same way.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.supplyList = Utils.findRequiredViewAsType(source, R.id.supplyList, "field 'supplyList'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'iv_search_delete' and method 'onViewClicked'");
    target.iv_search_delete = Utils.castView(view, R.id.iv_search_delete, "field 'iv_search_delete'", ImageView.class);
    view2131231237 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ditu_renzheng, "field 'ditu_renzheng' and method 'onViewClicked'");
    target.ditu_renzheng = Utils.castView(view, R.id.ditu_renzheng, "field 'ditu_renzheng'", ImageView.class);
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shidi_renzheng, "field 'shidi_renzheng' and method 'onViewClicked'");
    target.shidi_renzheng = Utils.castView(view, R.id.shidi_renzheng, "field 'shidi_renzheng'", ImageView.class);
    view2131231571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_search has no field in the fragment. Only its click is bound, so unbind has nothing to
    // null for it except the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131231315 = view;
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
    NearbySupplyFragment target = this.target;
    // The first call sets target to null, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.supplyList = null;
    target.et_search = null;
    target.iv_search_delete = null;
    target.ditu_renzheng = null;
    target.shidi_renzheng = null;

    // Clearing the listeners releases the anonymous classes, which each hold the fragment.
    view2131231237.setOnClickListener(null);
    view2131231237 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
    view2131231315.setOnClickListener(null);
    view2131231315 = null;
  }
}
