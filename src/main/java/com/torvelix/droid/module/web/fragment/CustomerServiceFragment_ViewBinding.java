/*
 * Binds CustomerServiceFragment's title bar and WebView fields from the inflated view. It forwards
 * debounced clicks on iv_title_back to onViewClicked, passing the clicked view. unbind clears both
 * fields and detaches the listener, so the fragment's references are null afterwards; calling it
 * twice throws.
 */
package com.torvelix.droid.module.web.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  private CustomerServiceFragment target;

  /**
   * Held only so unbind can remove the click listener from the back view.
   */
  private View view12d7;

  @UiThread
  public CustomerServiceFragment_ViewBinding(final CustomerServiceFragment target, View source) {
    this.target = target;

    View view;
    target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
    target.mWvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWvUrl'", WebView.class);
    // findRequiredView throws if iv_title_back is absent, and the quoted method name appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view12d7 = view;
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
    // The local copy lets the fragment's fields be nulled after this.target has been cleared.
    CustomerServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFirmDetailTitle = null;
    target.mWvUrl = null;

    view12d7.setOnClickListener(null);
    view12d7 = null;
  }
}
