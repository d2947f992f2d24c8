/*
 * Finds the project RecyclerView and the phone row by id. It assigns the list to the fragment's
 * field and sends clicks on the row to onViewClicked through a debouncing listener. unbind clears
 * the field, detaches the click listener and drops the stored row reference, and it may only be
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

public class FirmProjectFragment_ViewBinding implements Unbinder {
  private FirmProjectFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on the row.
   */
  private View view7f090697;

  @UiThread
  public FirmProjectFragment_ViewBinding(final FirmProjectFragment target, View source) {
    this.target = target;

    View view;
    target.mRvFirmProject = Utils.findRequiredViewAsType(source, R.id.rv_firm_project, "field 'mRvFirmProject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
    view7f090697 = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not start two dial
    // actions.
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
    FirmProjectFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmProject = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // fragment.
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
  }
}
