/*
 * Binds FeedRecordFragment's RecyclerView, empty-state LinearLayout and SmartRefreshLayout from
 * the inflated layout into its fields, and unbind clears them again. No click listeners are
 * attached, so unbind only has to null the fields.
 */
package com.torvelix.droid.module.feed.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedRecordFragment_ViewBinding implements Unbinder {
    private FeedRecordFragment target;

    @UiThread
    public FeedRecordFragment_ViewBinding(FeedRecordFragment target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if source lacks the id or the view has the wrong type, so the layout
        // must contain all three ids.
        view = Utils.findRequiredView(source, R.id.rv_feed_record,"field 'mRvFeedRecord'");
        target.mRvFeedRecord = Utils.castView(view, R.id.rv_feed_record, "field 'mRvFeedRecord'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_feedback_null,"field 'mLlFeedbackNull'");
        target.mLlFeedbackNull = Utils.castView(view, R.id.ll_feedback_null, "field 'mLlFeedbackNull'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sf_refresh,"field 'sfRefresh'");
        target.sfRefresh = Utils.castView(view, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedRecordFragment target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFeedRecord = null;
        target.mLlFeedbackNull = null;
        target.sfRefresh = null;

    }
}
