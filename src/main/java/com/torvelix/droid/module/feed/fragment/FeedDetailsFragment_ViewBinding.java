/*
 * Looks up six views in FeedDetailsFragment's layout by id, casts each one to its widget type and
 * stores it in the fragment's fields. It also sends clicks on the tv_goon_feedback view to
 * onViewClicked. The constructor must run on the UI thread, with the inflated root passed as
 * source. unbind reverses this: it nulls the fields and detaches the click listener, so the views
 * no longer refer to the fragment.
 */
package com.torvelix.droid.module.feed.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FeedDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    private FeedDetailsFragment target;

    /**
     * Held only so unbind can later remove the click listener it was given.
     */
    private View view7f0909b8;

    @UiThread
    public FeedDetailsFragment_ViewBinding(final FeedDetailsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and castView throws if the
        // view is not a RecyclerView; the quoted text names the field in either error message.
        view = Utils.findRequiredView(source, R.id.rv_feedback_reply, "field 'mRvFeedreply'");
        target.mRvFeedreply = Utils.castView(view, R.id.rv_feedback_reply, "field 'mRvFeedreply'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_no_reply, "field 'mRlFeedNoreply'");
        target.mRlFeedNoreply = Utils.castView(view, R.id.rl_no_reply, "field 'mRlFeedNoreply'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_details_content, "field 'mtvDetailsContent'");
        target.mtvDetailsContent = Utils.castView(view, R.id.tv_details_content, "field 'mtvDetailsContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_details_type, "field 'mtvDetailsType'");
        target.mtvDetailsType = Utils.castView(view, R.id.tv_details_type, "field 'mtvDetailsType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_details_time, "field 'mtvDetailsTime'");
        target.mtvDetailsTime = Utils.castView(view, R.id.tv_details_time, "field 'mtvDetailsTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rv_feedback_details, "field 'mRvFeedPic'");
        target.mRvFeedPic = Utils.castView(view, R.id.rv_feedback_details, "field 'mRvFeedPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_goon_feedback, "method 'onViewClicked'");
        view7f0909b8 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before it passes the clicked
        // view to the fragment.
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
        FeedDetailsFragment target = this.target;
        // A second unbind call fails here instead of quietly clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFeedreply = null;
        target.mRlFeedNoreply = null;
        target.mtvDetailsContent = null;
        target.mtvDetailsType = null;
        target.mtvDetailsTime = null;
        target.mRvFeedPic = null;

        // Removing the listener drops the reference to the fragment that the anonymous listener
        // captured through target.
        view7f0909b8.setOnClickListener(null);
        view7f0909b8 = null;

    }
}
