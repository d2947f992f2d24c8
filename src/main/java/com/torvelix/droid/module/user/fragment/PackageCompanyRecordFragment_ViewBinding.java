/*
 * Connects PackageCompanyRecordFragment to its inflated layout. The constructor assigns the four
 * @BindView fields by id and wires the tv_record_buy view to onViewClicked, and unbind reverses
 * all of it. unbind clears the target first, so calling it a second time throws.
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

public class PackageCompanyRecordFragment_ViewBinding implements Unbinder {
  private PackageCompanyRecordFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View tvRecordBuyView;

  @UiThread
  public PackageCompanyRecordFragment_ViewBinding(final PackageCompanyRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails instead of returning null if the id is missing or the view has
    // another type.
    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mHistoryRv'", RecyclerView.class);
    target.mHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.history_empty, "field 'mHistoryEmpty'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rlly, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_buy, "method 'onViewClicked'");
    tvRecordBuyView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageCompanyRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the listener drops the references between the fragment and the old
    // view hierarchy.
    target.mHistoryRv = null;
    target.mHistoryEmpty = null;
    target.smartRefreshLayout = null;
    target.linearLayout = null;

    tvRecordBuyView.setOnClickListener(null);
    tvRecordBuyView = null;
  }
}
