/*
 * Wires FirmFaithFragment: the constructor finds the tab strip and the view pager by id in the
 * root view, and loads the tab-title string array from the resources of that view's context.
 * unbind clears the two view fields again.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;

public class FirmFaithFragment_ViewBinding implements Unbinder {
    private FirmFaithFragment target;

    @UiThread
    public FirmFaithFragment_ViewBinding(FirmFaithFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or holds a view of another type.
        target.mStlFaithTop = Utils.findRequiredViewAsType(source, R.id.stl_faith_top, "field 'mStlFaithTop'", SlidingTabLayout.class);
        target.mVpFaithContent = Utils.findRequiredViewAsType(source, R.id.vp_faith_content, "field 'mVpFaithContent'", ViewPager.class);

        Context context = source.getContext();
        // The titles are read once from resources here; unbind leaves mFaiths set, since the array
        // holds no view.
        target.mFaiths = context.getResources().getStringArray(R.array.faith_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmFaithFragment target = this.target;
        // target is nulled on the first unbind, so a repeated call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStlFaithTop = null;
        target.mVpFaithContent = null;
    }
}
