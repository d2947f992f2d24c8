/*
 * Looks up the WebView and the two TextViews of NewsDetailFragment by id when it is constructed,
 * and unbind nulls all three fields so the fragment no longer references them.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  @UiThread
  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or not of the given class, and names the field in
    // the message.
    target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
    target.mTvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'mTvNewsTitle'", TextView.class);
    target.mTvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'mTvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    // target is cleared by the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvDetailUrl = null;
    target.mTvNewsTitle = null;
    target.mTvNewsTime = null;
  }
}
