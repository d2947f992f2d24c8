/*
 * Fills WebFragment's mWvUrl and mRlWebVip fields from the layout and sends tv_web_vip clicks to
 * onViewClicked through a debouncing listener; unbind undoes all three.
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

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  private View tvWebVipView;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type, and the description string names
    // the field in the failure message.
    target.mWvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWvUrl'", WebView.class);
    target.mRlWebVip = Utils.findRequiredViewAsType(source, R.id.rl_web_vip, "field 'mRlWebVip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_web_vip, "method 'onViewClicked'");
    tvWebVipView = view;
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
    // The target is copied locally before the field is cleared, so its view fields can still be
    // nulled. A second unbind throws.
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvUrl = null;
    target.mRlWebVip = null;

    tvWebVipView.setOnClickListener(null);
    tvWebVipView = null;
  }
}
