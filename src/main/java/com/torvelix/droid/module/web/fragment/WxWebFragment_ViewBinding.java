/*
 * Binds the WebView with id wv_url under a given root into the mWvUrl field of a WxWebFragment,
 * failing if the view is absent or is not a WebView. unbind nulls that field and the target.
 */
package com.torvelix.droid.module.web.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class WxWebFragment_ViewBinding<T extends WxWebFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WxWebFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWvUrl'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, any further unbind throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWvUrl = null;

    this.target = null;
  }
}
