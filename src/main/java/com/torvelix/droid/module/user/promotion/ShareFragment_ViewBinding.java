/*
 * Binds ShareFragment's tab strip, pager and title bar, wires the back view to onViewClicked and
 * loads the tab titles; unbind undoes the view work.
 */
package com.torvelix.droid.module.user.promotion;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View rlMessageBackView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.mStlMessageTop = Utils.findRequiredViewAsType(source, R.id.stl_message_top, "field 'mStlMessageTop'", SlidingTabLayout.class);
    target.mVpMessageContent = Utils.findRequiredViewAsType(source, R.id.vp_message_content, "field 'mVpMessageContent'", ViewPager.class);
    target.mRlMessageTitle = Utils.findRequiredViewAsType(source, R.id.rl_message_title, "field 'mRlMessageTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_message_back, "method 'onViewClicked'");
    rlMessageBackView = view;
    // The debouncing listener ignores a repeat click that lands before the main thread has handled
    // the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    Context context = source.getContext();
    // The titles are read from resources, not from views, and unbind leaves mMessage set.
    target.mMessage = context.getResources().getStringArray(R.array.share_zb);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // Calling unbind twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlMessageTop = null;
    target.mVpMessageContent = null;
    target.mRlMessageTitle = null;

    rlMessageBackView.setOnClickListener(null);
    rlMessageBackView = null;
  }
}
