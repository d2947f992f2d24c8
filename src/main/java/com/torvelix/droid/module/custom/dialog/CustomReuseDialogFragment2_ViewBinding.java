/*
 * Connects CustomReuseDialogFragment2 to its inflated layout. The constructor looks up the
 * province and city RecyclerViews and assigns them to the fragment's fields. It then attaches
 * click listeners to the reset, determine and close views, and each listener calls onViewClicked.
 * unbind reverses this and may run only once per binding.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CustomReuseDialogFragment2_ViewBinding implements Unbinder {
  private CustomReuseDialogFragment2 target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener.
   */
  private View view7f0905ee;

  private View view7f090192;

  private View view7f090304;

  @UiThread
  public CustomReuseDialogFragment2_ViewBinding(CustomReuseDialogFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, naming the field in
    // its message.
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", RecyclerView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view7f0905ee = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090304 = view;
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
    CustomReuseDialogFragment2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the old layout.
    target.province = null;
    target.city = null;

    view7f0905ee.setOnClickListener(null);
    view7f0905ee = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
