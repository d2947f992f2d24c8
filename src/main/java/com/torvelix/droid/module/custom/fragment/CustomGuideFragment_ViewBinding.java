/*
 * Links CustomGuideFragment's annotated fields to views found under the given root and sends
 * clicks on the finish button to onViewClicked. unbind undoes all of this and can run only once.
 */
package com.torvelix.droid.module.custom.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CustomGuideFragment_ViewBinding implements Unbinder {
  private CustomGuideFragment target;

  /**
   * Kept here so unbind can detach the click listener after the target's own field has been
   * nulled.
   */
  private View tvCustomView;

  @UiThread
  public CustomGuideFragment_ViewBinding(final CustomGuideFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.mPagerCustom = Utils.findRequiredViewAsType(source, R.id.pager_custom, "field 'mPagerCustom'", ViewPager.class);
    target.mIvSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'mIvSelect1'", ImageView.class);
    target.mIvSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'mIvSelect2'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'mtTvCustom' and method 'onViewClicked'");
    target.mtTvCustom = Utils.castView(view, R.id.tv_custom, "field 'mtTvCustom'", ImageView.class);
    tvCustomView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not run onViewClicked twice.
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
    CustomGuideFragment target = this.target;
    // Clearing target first makes any second unbind fail with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerCustom = null;
    target.mIvSelect1 = null;
    target.mIvSelect2 = null;
    target.mtTvCustom = null;

    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
  }
}
