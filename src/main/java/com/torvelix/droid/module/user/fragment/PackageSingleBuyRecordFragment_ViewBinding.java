/*
 * Binds PackageSingleBuyRecordFragment's four view fields and its buy-button handler to views in
 * the inflated layout. The constructor fills the target's fields and attaches a debounced click
 * listener. Unbind nulls the fields and detaches the listener, and it can succeed only once.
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

public class PackageSingleBuyRecordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PackageSingleBuyRecordFragment target;

  /**
   * Kept so that unbind can detach the listener.
   */
  private View viewRecordBuy;

  @UiThread
  public PackageSingleBuyRecordFragment_ViewBinding(PackageSingleBuyRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws with this description when the view is missing or has the wrong type.
    target.mTvPermissionEmpty = Utils.findRequiredViewAsType(source, R.id.tv_permission_empty, "field 'mTvPermissionEmpty'", TextView.class);
    target.mRvPermissionList = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mRvPermissionList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_buy, "method 'onViewClicked'");
    viewRecordBuy = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageSingleBuyRecordFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views alive after unbinding.
    target.mTvPermissionEmpty = null;
    target.mRvPermissionList = null;
    target.smartRefreshLayout = null;
    target.linearLayout = null;

    // Removing the listener drops the view's reference to the target.
    viewRecordBuy.setOnClickListener(null);
    viewRecordBuy = null;
  }
}
