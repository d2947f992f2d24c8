/*
 * Finds the qualification RecyclerView and the phone row by id. It assigns the list to the
 * fragment's field and sends taps on the row to onViewClicked through a debouncing listener.
 * unbind clears the field, detaches the listener and drops the row reference, and it may only be
 * called once.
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

public class FirmQualificationFragment_ViewBinding implements Unbinder {
  private FirmQualificationFragment target;

  /**
   * Holds the phone row so that unbind can detach the click listener set here.
   */
  private View view7f090697;

  @UiThread
  public FirmQualificationFragment_ViewBinding(final FirmQualificationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvFirmQuanlification = Utils.findRequiredViewAsType(source, R.id.rv_firm_quanlification, "field 'mRvFirmQuanlification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
    view7f090697 = view;
    // The debouncing listener ignores rapid repeat taps on the row.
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
    FirmQualificationFragment target = this.target;
    // target is cleared before the views, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmQuanlification = null;

    // Detaching the listener releases the anonymous listener's hold on the fragment.
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
  }
}
