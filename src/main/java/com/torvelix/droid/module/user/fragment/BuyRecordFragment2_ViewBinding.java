/*
 * Binds the tab layout and pager of BuyRecordFragment2 and loads its buy_text string array from
 * the source view's resources. unbind nulls only the two view fields, so mBuys keeps its array. A
 * second unbind throws IllegalStateException.
 */
package com.torvelix.droid.module.user.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;

public class BuyRecordFragment2_ViewBinding implements Unbinder {
  private BuyRecordFragment2 target;

  @UiThread
  public BuyRecordFragment2_ViewBinding(BuyRecordFragment2 target, View source) {
    this.target = target;

    target.mStlBuyTop = Utils.findRequiredViewAsType(source, R.id.stl_buy_top, "field 'mStlBuyTop'", SlidingTabLayout.class);
    target.mVpBuyContent = Utils.findRequiredViewAsType(source, R.id.vp_buy_content, "field 'mVpBuyContent'", ViewPager.class);

    // The array comes from the inflated view's context, so it follows that context's resource
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBuys = res.getStringArray(R.array.buy_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlBuyTop = null;
    target.mVpBuyContent = null;
  }
}
