/*
 * Connects CityDialog to its inflated dialog view. The constructor fills rvList and sends clicks
 * on the determine button to onViewClicked through a debouncing listener. It keeps that button so
 * unbind can detach the listener, then nulls the list field and the target. A second unbind
 * throws.
 */
package com.torvelix.droid.module.vip.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CityDialog_ViewBinding implements Unbinder {
  private CityDialog target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the dialog.
   */
  private View determineView;

  @UiThread
  public CityDialog_ViewBinding(final CityDialog target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
    determineView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable task it posts has run,
    // so a rapid double tap reaches onViewClicked once.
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
    CityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Detaching the listener before dropping the reference means a later click on the button
    // cannot call into the unbound dialog.
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
