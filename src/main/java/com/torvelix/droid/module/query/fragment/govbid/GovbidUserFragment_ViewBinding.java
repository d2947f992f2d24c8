/*
 * Connects GovbidUserFragment to its layout. The constructor assigns the tab strip and pager
 * fields and loads the user_text array through the view's resources. unbind nulls the two views
 * and works only once.
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;

public class GovbidUserFragment_ViewBinding implements Unbinder {
  private GovbidUserFragment target;

  @UiThread
  public GovbidUserFragment_ViewBinding(GovbidUserFragment target, View source) {
    this.target = target;

    target.mStlUserTop = Utils.findRequiredViewAsType(source, R.id.stl_user_top, "field 'mStlUserTop'", SlidingTabLayout.class);
    target.mVpUserContent = Utils.findRequiredViewAsType(source, R.id.vp_user_content, "field 'mVpUserContent'", ViewPager.class);
    Context context = source.getContext();
    // The titles are read from the bound view's context, which fills mUsers as soon as the binding
    // is made. Unlike the views, this array is not cleared in unbind.
    target.mUsers = context.getResources().getStringArray(R.array.user_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovbidUserFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlUserTop = null;
    target.mVpUserContent = null;
  }
}
