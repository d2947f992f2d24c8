/*
 * Binds MyDemandFragment's tab strip and pager by id, failing if either is missing, and loads the
 * supply_text string array used for tab titles. unbind clears the two view fields and throws if it
 * is called twice.
 */
package com.torvelix.droid.module.user.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;

public class MyDemandFragment_ViewBinding implements Unbinder {
    private MyDemandFragment target;

    @UiThread
    public MyDemandFragment_ViewBinding(MyDemandFragment target, View source) {
        this.target = target;

        target.mStlDemandTop = Utils.findRequiredViewAsType(source, R.id.stl_demand_top, "field 'mStlDemandTop'", SlidingTabLayout.class);
        target.mVpDemandContent = Utils.findRequiredViewAsType(source, R.id.vp_demand_content, "field 'mVpDemandContent'", ViewPager.class);

        // The array is read through the root view's context, so it follows that context's
        // resources.
        Context context = source.getContext();
        target.mSupplys = context.getResources().getStringArray(R.array.supply_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDemandFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the string array stays on the fragment.
        target.mStlDemandTop = null;
        target.mVpDemandContent = null;
    }
}
