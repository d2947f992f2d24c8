/*
 * Binds MyFollowFragment2's five view fields from the inflated layout and routes taps on
 * tv_two_null to onViewClicked; unbind undoes both. The constructor runs on the UI thread with the
 * fragment's root view as source. unbind may be called once, and it clears the fields and the
 * click listener so the views no longer point back at the fragment.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFollowFragment2_ViewBinding implements Unbinder {
    private MyFollowFragment2 target;

    private View tvTwoNullView;

    @UiThread
    public MyFollowFragment2_ViewBinding(final MyFollowFragment2 target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
        // field name goes into the message.
        target.mSrlFollowRefresh = Utils.findRequiredViewAsType(source, R.id.srl_follow_refresh, "field 'mSrlFollowRefresh'", SmartRefreshLayout.class);
        target.mLlTwoNull = Utils.findRequiredViewAsType(source, R.id.ll_two_null, "field 'mLlTwoNull'", LinearLayout.class);
        target.mRvTwoList = Utils.findRequiredViewAsType(source, R.id.rv_two_list, "field 'mRvTwoList'", RecyclerView.class);
        target.mTvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'mTvTwoContent'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; the view is kept in
        // tvTwoNullView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_two_null, "field 'mTvTwoNull' and method 'onViewClicked'");

        target.mTvTwoNull = Utils.castView(view, R.id.tv_two_null, "field 'mTvTwoNull'", TextView.class);
        tvTwoNullView = view;
        // DebouncingOnClickListener ignores taps that follow each other too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MyFollowFragment2 target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlFollowRefresh = null;
        target.mLlTwoNull = null;
        target.mRvTwoList = null;
        target.mTvTwoContent = null;
        target.mTvTwoNull = null;
        tvTwoNullView.setOnClickListener(null);
        tvTwoNullView = null;
    }
}
