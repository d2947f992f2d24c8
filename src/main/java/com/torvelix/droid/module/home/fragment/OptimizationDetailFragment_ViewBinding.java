/*
 * Binds the detail fragment's banner, animated image and four text views from its layout, and
 * routes clicks on the back button to the fragment's onViewClicked. The back button has no field
 * in the fragment, so it is kept here so unbind can remove its listener.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.youth.banner.Banner;

public class OptimizationDetailFragment_ViewBinding implements Unbinder {
  private OptimizationDetailFragment target;

  private View imBackView;

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view has another class,
   * naming the field or method. So the layout must contain all seven ids with matching types.
   */
  @UiThread
  public OptimizationDetailFragment_ViewBinding(final OptimizationDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.goutong = Utils.findRequiredViewAsType(source, R.id.goutong, "field 'goutong'", ImageView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsDetailed = Utils.findRequiredViewAsType(source, R.id.goodsDetailed, "field 'goodsDetailed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClicked'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptimizationDetailFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.goutong = null;
    target.goodsPrice = null;
    target.createTime = null;
    target.goodsName = null;
    target.goodsDetailed = null;

    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
