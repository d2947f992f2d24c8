/*
 * Looks up six views of a DetailFragment3 layout into the fragment's fields and points six
 * clickable views at its onViewClicked. The clickable views are kept in an array so unbind can
 * detach them later. The constructor needs the inflated layout as source; unbind reverses every
 * step and may run only once.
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

/**
 * Binds DetailFragment3's @BindView fields and sends its six @OnClick targets to onViewClicked.
 */
public class DetailFragment3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private DetailFragment3 target;

  /**
   * Holds the views in the same order as the ids array, so unbind clears exactly the views that
   * were given a listener.
   */
  private View[] clickViews;

  @UiThread
  public DetailFragment3_ViewBinding(final DetailFragment3 target, View source) {
    this.target = target;

    target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
    target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
    target.mTvDetailNull = Utils.findRequiredViewAsType(source, R.id.tv_detail_null, "field 'mTvDetailNull'", TextView.class);
    target.go_gongying = Utils.findRequiredViewAsType(source, R.id.go_gongying, "field 'go_gongying'", ImageView.class);
    target.mTvDetailVip = Utils.findRequiredViewAsType(source, R.id.tv_detail_vip, "field 'mTvDetailVip'", TextView.class);
    target.mIvDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_detail_image, "field 'mIvDetailImage'", ImageView.class);
    // tv_detail_vip and go_gongying appear both here and among the fields above, so those two
    // views are stored on the fragment and are also clickable.
    int[] ids = {R.id.v_xuqiu, R.id.tv_detail_vip, R.id.rl_detail_follow, R.id.rl_detail_call, R.id.rl_detail_down, R.id.go_gongying};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
      // double tap reaches onViewClicked once, with the tapped view as its argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFragment3 target = this.target;
    // A second call fails loudly instead of nulling an already cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvDetailUrl = null;
    target.mTvDetailFollow = null;
    target.mTvDetailNull = null;
    target.go_gongying = null;
    target.mTvDetailVip = null;
    target.mIvDetailImage = null;

    // Removing the listeners drops the fragment that each anonymous listener captured, so the
    // views no longer keep it reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
