/*
 * Connects GovbidChangeFragment's RecyclerView field and a click handler to views by resource id.
 * The constructor stores the clickable view so that unbind can detach its listener. unbind also
 * clears the field and may run only once.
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

public class GovbidChangeFragment_ViewBinding implements Unbinder {
  private GovbidChangeFragment target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor.
   */
  private View rlQueryPhone;

  @UiThread
  public GovbidChangeFragment_ViewBinding(final GovbidChangeFragment target, View source) {
    this.target = target;

    target.mRvGovbidChange = Utils.findRequiredViewAsType(source, R.id.rv_govbid_change, "field 'mRvGovbidChange'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
    rlQueryPhone = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked fires once per
    // burst.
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
    GovbidChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGovbidChange = null;

    // Removing the listener drops the anonymous class's reference to the fragment before the view
    // reference itself is released.
    rlQueryPhone.setOnClickListener(null);
    rlQueryPhone = null;
  }
}
