/*
 * Connects AddKeyDialogFragment to its inflated layout. The constructor fills the edit field and
 * routes both button clicks to onViewClicked, and unbind undoes all of it once.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AddKeyDialogFragment_ViewBinding implements Unbinder {
  private AddKeyDialogFragment target;

  private View view2131231052;

  private View view2131231053;

  @UiThread
  public AddKeyDialogFragment_ViewBinding(final AddKeyDialogFragment target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout missing this id fails here rather than later.
    target.mEtKeyContent = Utils.findRequiredViewAsType(source, R.id.et_key_content, "field 'mEtKeyContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_key_ok, "method 'onViewClicked'");
    view2131231052 = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_cancel, "method 'onViewClicked'");
    view2131231053 = view;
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
    AddKeyDialogFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtKeyContent = null;

    // Removing the listeners stops the views from calling back into the detached fragment.
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
  }
}
