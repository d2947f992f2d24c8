/*
 * Binds DetailFragment2's view fields and click handlers to the inflated layout, and undoes this
 * in unbind. The constructor looks up each required view by id, assigns it to the fragment's
 * field, and routes clicks on the VIP, follow and download views to onViewClicked. unbind clears
 * those fields and listeners once the views are released.
 */
package com.torvelix.droid.module.detail.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DetailFragment2_ViewBinding implements Unbinder {
  private DetailFragment2 target;

  private View viewTvDetailVip;

  private View viewRlDetailFollow;

  private View viewRlDetailDown;
  @UiThread
  public DetailFragment2_ViewBinding(final DetailFragment2 target, View source) {
    this.target = target;

    target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
    target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
    View view;
    // The VIP view is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_detail_vip, "field 'mTvDetailVip' and method 'onViewClicked'");
    target.mTvDetailVip = Utils.castView(view, R.id.tv_detail_vip, "field 'mTvDetailVip'", TextView.class);
    viewTvDetailVip = view;
    // DebouncingOnClickListener drops clicks that come right after another one, so a fast double
    // tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDetailNull = Utils.findRequiredViewAsType(source, R.id.tv_detail_null, "field 'mTvDetailNull'", TextView.class);
    target.mIvDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_detail_image, "field 'mIvDetailImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_detail_follow, "method 'onViewClicked'");
    viewRlDetailFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_down, "method 'onViewClicked'");
    viewRlDetailDown = view;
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
    DetailFragment2 target = this.target;
    // Unbinding is allowed only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why DetailFragment2 checks
    // mWvDetailUrl for null before using it.
    target.mWvDetailUrl = null;
    target.mTvDetailFollow = null;
    target.mTvDetailVip = null;
    target.mTvDetailNull = null;
    target.mIvDetailImage = null;

    // Removing the listeners stops the released views from calling back into the fragment.
    viewTvDetailVip.setOnClickListener(null);
    viewTvDetailVip = null;
    viewRlDetailFollow.setOnClickListener(null);
    viewRlDetailFollow = null;
    viewRlDetailDown.setOnClickListener(null);
    viewRlDetailDown = null;
  }
}
