/*
 * Connects WebRedFragment's WebView field to the wv_url view and clears it on unbind.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class WebRedFragment_ViewBinding implements Unbinder {
  private WebRedFragment target;

  @UiThread
  public WebRedFragment_ViewBinding(WebRedFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view is not a WebView.
    target.mWvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWvUrl'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebRedFragment target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvUrl = null;
  }
}
