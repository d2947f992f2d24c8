/*
 * Fills MoreListFragment's tab strip and pager fields from a layout root, and sets them to null
 * again on unbind. No click listeners are involved, so unbind only clears the target and the two
 * fields. A second unbind throws because the target is set to null first.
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

public class MoreListFragment_ViewBinding implements Unbinder {
    private MoreListFragment target;

    @UiThread
    public MoreListFragment_ViewBinding(MoreListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, so a
        // layout without these ids fails here rather than later.
        target.mStlBuyTop = Utils.findRequiredViewAsType(source, R.id.stl_buy_top, "field 'mStlBuyTop'", SlidingTabLayout.class);
        target.mVpBuyContent = Utils.findRequiredViewAsType(source, R.id.vp_buy_content, "field 'mVpBuyContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStlBuyTop = null;
        target.mVpBuyContent = null;
    }
}
