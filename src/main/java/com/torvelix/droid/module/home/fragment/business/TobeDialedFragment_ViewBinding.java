/*
 * Fills TobeDialedFragment's tab strip and pager fields from the root view, by id and by type, and
 * clears them in unbind. The binding holds the fragment only until unbind, and any further call
 * throws IllegalStateException.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on TobeDialedFragment.
 */
public class TobeDialedFragment_ViewBinding implements Unbinder {
  private TobeDialedFragment target;

  @UiThread
  public TobeDialedFragment_ViewBinding(final TobeDialedFragment target, View source) {
    this.target = target;

    // These are the same two ids that CustomerManagementFragment looks up in fragment_tobe_dialed.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobeDialedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
