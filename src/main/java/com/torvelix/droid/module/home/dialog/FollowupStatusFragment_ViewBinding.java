/*
 * Binds a FollowupStatusFragment to its status list and detail text field, assigning both to the
 * fragment's fields. Clicks on the save and close views are routed through debouncing listeners to
 * onViewClicked. unbind runs once: it nulls the two fragment fields, removes both listeners and
 * throws IllegalStateException on any later call. Binding has to happen before the fragment's
 * onStart, which uses rvList and mEtKeyPhone, and the fragment does it in onCreateDialog.
 */
package com.torvelix.droid.module.home.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FollowupStatusFragment_ViewBinding implements Unbinder {
  private FollowupStatusFragment target;

  private View preservationView;

  private View ivCloseView;

  @UiThread
  public FollowupStatusFragment_ViewBinding(FollowupStatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // Changing the type of the list or the field in the layout therefore fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.mEtKeyPhone = Utils.findRequiredViewAsType(source, R.id.et_key_phone, "field 'mEtKeyPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.preservation, "method 'onViewClicked'");
    preservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowupStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mEtKeyPhone = null;

    preservationView.setOnClickListener(null);
    preservationView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
