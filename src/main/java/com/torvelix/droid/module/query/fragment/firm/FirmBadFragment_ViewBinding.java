/*
 * Binds FirmBadFragment's RecyclerView field and the phone row's click handler to the inflated
 * layout. The constructor looks up both views by id and throws if either is missing. The click
 * goes through a debouncing listener to the no-argument onViewClicked. unbind clears the field and
 * the listener, and a second call throws.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmBadFragment_ViewBinding implements Unbinder {
  private FirmBadFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View rlQueryPhoneView;

  @UiThread
  public FirmBadFragment_ViewBinding(final FirmBadFragment target, View source) {
    this.target = target;

    target.mRvFirmBad = Utils.findRequiredViewAsType(source, R.id.rv_firm_bad, "field 'mRvFirmBad'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
    rlQueryPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument because only one view is bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBadFragment target = this.target;
    // Calling unbind again after the target was cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmBad = null;

    rlQueryPhoneView.setOnClickListener(null);
    rlQueryPhoneView = null;
  }
}
