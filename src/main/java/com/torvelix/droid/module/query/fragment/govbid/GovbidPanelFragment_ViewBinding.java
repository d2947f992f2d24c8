/*
 * Connects GovbidPanelFragment to its inflated layout. The constructor finds the list view,
 * assigns it to the fragment's field, and routes taps on the phone row to onViewClicked. unbind
 * undoes both steps and can succeed only once.
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class GovbidPanelFragment_ViewBinding implements Unbinder {
  private GovbidPanelFragment target;

  private View rlQueryPhoneView;

  @UiThread
  public GovbidPanelFragment_ViewBinding(final GovbidPanelFragment target, View source) {
    this.target = target;

    View view;
    target.mRvGovbidUser = Utils.findRequiredViewAsType(source, R.id.rv_govbid_user, "field 'mRvGovbidUser'", RecyclerView.class);
    // The row is kept in a field so that unbind can detach its listener later.
    // DebouncingOnClickListener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
    rlQueryPhoneView = view;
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
    GovbidPanelFragment target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGovbidUser = null;

    rlQueryPhoneView.setOnClickListener(null);
    rlQueryPhoneView = null;
  }
}
