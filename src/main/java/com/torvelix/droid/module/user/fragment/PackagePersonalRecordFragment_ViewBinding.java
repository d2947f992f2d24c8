/*
 * Binds PackagePersonalRecordFragment's four view fields and its buy-button handler to views in
 * the inflated layout. The constructor fills the fields on the target, and unbind clears them and
 * removes the click listener. Unbind works only once.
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

public class PackagePersonalRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null means the binding is already cleared.
   */
  private PackagePersonalRecordFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewRecordBuy;

  @UiThread
  public PackagePersonalRecordFragment_ViewBinding(PackagePersonalRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws with this description when the view is missing or has another type.
    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mHistoryRv'", RecyclerView.class);
    target.mHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.history_empty, "field 'mHistoryEmpty'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rlly, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_buy, "method 'onViewClicked'");
    viewRecordBuy = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so
    // onViewClicked does not run twice for a double tap.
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
    PackagePersonalRecordFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after unbinding.
    target.mHistoryRv = null;
    target.mHistoryEmpty = null;
    target.smartRefreshLayout = null;
    target.linearLayout = null;

    // Detaching the listener drops the view's reference to the target.
    viewRecordBuy.setOnClickListener(null);
    viewRecordBuy = null;
  }
}
