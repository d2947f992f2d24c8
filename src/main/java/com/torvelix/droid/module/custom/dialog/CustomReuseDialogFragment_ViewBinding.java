/*
 * Connects CustomReuseDialogFragment to its layout. It assigns the two LoopView fields,
 * mLvReuseConetnt and mLvReuseCity, and routes clicks on the tv_custom_cacnel and tv_custom_select
 * views to the fragment's onViewClicked. Lookups throw if a view is absent or of the wrong type.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.weigan.loopview.LoopView;

public class CustomReuseDialogFragment_ViewBinding implements Unbinder {
  private CustomReuseDialogFragment target;

  /**
   * These fields hold the two clicked views so unbind can detach their listeners.
   */
  private View view7f0908cc;

  private View view7f0908d7;

  @UiThread
  public CustomReuseDialogFragment_ViewBinding(CustomReuseDialogFragment target, View source) {
    this.target = target;

    target.mLvReuseConetnt = Utils.findRequiredViewAsType(source, R.id.lv_reuse_conetnt, "field 'mLvReuseConetnt'", LoopView.class);
    target.mLvReuseCity = Utils.findRequiredViewAsType(source, R.id.lv_reuse_city, "field 'mLvReuseCity'", LoopView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_custom_cacnel, "method 'onViewClicked'");
    view7f0908cc = view;
    // The debouncing listener skips a click that comes before the previous one's reset has run on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom_select, "method 'onViewClicked'");
    view7f0908d7 = view;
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
    CustomReuseDialogFragment target = this.target;
    // unbind works only once; the fragment fields and listeners are cleared, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvReuseConetnt = null;
    target.mLvReuseCity = null;

    view7f0908cc.setOnClickListener(null);
    view7f0908cc = null;
    view7f0908d7.setOnClickListener(null);
    view7f0908d7 = null;
  }
}
