/*
 * Binds PackageDelayRecordFragment to its layout: three views are assigned to the @BindView fields
 * by id, and the tv_record_buy view is wired to onViewClicked. unbind clears those fields and the
 * listener, nulling the target first so that a second call throws.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PackageDelayRecordFragment_ViewBinding implements Unbinder {
  private PackageDelayRecordFragment target;

  /**
   * Held so that unbind can detach its click listener.
   */
  private View tvRecordBuyView;

  @UiThread
  public PackageDelayRecordFragment_ViewBinding(final PackageDelayRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail if an id is absent or the view is not of the requested type. The
    // fragment uses the same fragment_history layout as the company list but has no history_empty
    // field to bind.
    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'mHistoryRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rlly, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_buy, "method 'onViewClicked'");
    tvRecordBuyView = view;
    // Repeat clicks in quick succession are filtered before onViewClicked runs.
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
    PackageDelayRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryRv = null;
    target.smartRefreshLayout = null;
    target.linearLayout = null;

    tvRecordBuyView.setOnClickListener(null);
    tvRecordBuyView = null;
  }
}
