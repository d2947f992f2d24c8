/*
 * Binds FirmBlackFragment's list field and sends clicks on the rl_query_phone view to
 * onViewClicked; unbind undoes both.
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

public class FirmBlackFragment_ViewBinding implements Unbinder {
  private FirmBlackFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View mRlQueryPhone;

  @UiThread
  public FirmBlackFragment_ViewBinding(final FirmBlackFragment target, View source) {
    this.target = target;

    target.mRvFirmBad = Utils.findRequiredViewAsType(source, R.id.rv_firm_bad, "field 'mRvFirmBad'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
    mRlQueryPhone = view;
    // The debouncing listener drops clicks that arrive right after one another, so a quick double
    // tap opens the dialer once.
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
    FirmBlackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmBad = null;

    // Removing the listener lets the view let go of the listener and, through it, the fragment.
    mRlQueryPhone.setOnClickListener(null);
    mRlQueryPhone = null;
  }
}
