/*
 * Connects GovbidWinFragment to its layout. The constructor assigns the achievement list to the
 * fragment field and sends debounced phone-row taps to onViewClicked. unbind detaches both and can
 * run only once.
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

public class GovbidWinFragment_ViewBinding implements Unbinder {
  private GovbidWinFragment target;

  private View rlQueryPhoneView;

  @UiThread
  public GovbidWinFragment_ViewBinding(final GovbidWinFragment target, View source) {
    this.target = target;

    View view;
    target.mRvGovbidWin = Utils.findRequiredViewAsType(source, R.id.rv_govbid_win, "field 'mRvGovbidWin'", RecyclerView.class);
    // The phone row must exist in the layout, since findRequiredView throws when the id is
    // missing. It is kept in a field so unbind can remove the listener.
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
    GovbidWinFragment target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGovbidWin = null;

    rlQueryPhoneView.setOnClickListener(null);
    // Nulling the view after removing its listener leaves the binding holding no view or fragment.
    rlQueryPhoneView = null;
  }
}
