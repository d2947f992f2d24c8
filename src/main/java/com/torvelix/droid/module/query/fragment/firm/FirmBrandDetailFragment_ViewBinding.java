/*
 * Assigns FirmBrandDetailFragment's tab layout and pager fields from views found by id under the
 * source view, and nulls them on unbind. Each lookup is required and typed, so an absent view or a
 * view of the wrong class throws during construction. Because unbind clears target first, only the
 * first call succeeds and any later call throws.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

public class FirmBrandDetailFragment_ViewBinding implements Unbinder {
  private FirmBrandDetailFragment target;

  @UiThread
  public FirmBrandDetailFragment_ViewBinding(FirmBrandDetailFragment target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBrandDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
