/*
 * Binds the fragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each id in source, casting to the declared field type, and routes clicks on
 * the VIP text and the back area to onViewClicked. unbind reverses this by nulling the fragment's
 * fields and detaching both listeners, and may run only once.
 */
package com.torvelix.droid.module.web.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class WebPayFragment_ViewBinding implements Unbinder {
  private WebPayFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's fields are cleared.
   */
  private View tvWebVipView;
  private View rlPayBackView;

  @UiThread
  public WebPayFragment_ViewBinding(final WebPayFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or its view has another type; the string names the field in that
    // error.
    target.mWvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWvUrl'", WebView.class);
    target.mRlWebVip = Utils.findRequiredViewAsType(source, R.id.rl_web_vip, "field 'mRlWebVip'", RelativeLayout.class);
    target.ll_pay_title = Utils.findRequiredViewAsType(source, R.id.ll_pay_title, "field 'll_pay_title'", LinearLayout.class);
    target.mRlPayTitle = Utils.findRequiredViewAsType(source, R.id.rl_pay_title, "field 'mRlPayTitle'", RelativeLayout.class);
    target.tv_pay_record = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tv_pay_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_web_vip, "method 'onViewClicked'");
    tvWebVipView = view;
    // The debouncing listener suppresses rapid repeated clicks across bound views before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_back, "method 'onViewClicked'");
    rlPayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPayFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvUrl = null;
    target.mRlWebVip = null;
    target.ll_pay_title = null;
    target.mRlPayTitle = null;
    target.tv_pay_record = null;

    tvWebVipView.setOnClickListener(null);
    tvWebVipView = null;
    rlPayBackView.setOnClickListener(null);
    rlPayBackView = null;
  }
}
