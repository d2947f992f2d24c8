/*
 * Connects a DetailWithCacheFragment to its inflated layout. The constructor looks up each view by
 * id from the given root, stores the typed views in the fragment's fields, and routes clicks on
 * three views to the fragment's onViewClicked. Those three clickable views are also kept here so
 * that unbind can detach their listeners later. unbind also nulls the fragment's view fields and
 * can run only once per binding; a second call throws.
 */
package com.torvelix.droid.module.detail.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DetailWithCacheFragment_ViewBinding implements Unbinder {
    private DetailWithCacheFragment target;

    /**
     * The clickable views are held so unbind can clear their listeners. The follow and down rows
     * are bound to the click handler only and have no field in the fragment, so these references
     * are the only handle on them.
     */
    private View mTvDetailVipView;
    private View mRlDetailFollowView;
    private View mRlDetailDownView;

    @UiThread
    public DetailWithCacheFragment_ViewBinding(final DetailWithCacheFragment target, View source) {
        this.target = target;

        target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
        target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
        View view;
        // One lookup serves both the field and the click binding. The description string is used
        // only in the error raised when the id is missing from the layout or has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_detail_vip, "field 'mTvDetailVip' and method 'onViewClicked'");
        target.mTvDetailVip = Utils.castView(view, R.id.tv_detail_vip, "field 'mTvDetailVip'", TextView.class);
        mTvDetailVipView = view;
        // Each listener forwards the clicked view, so the fragment's single handler can tell the
        // three sources apart by id. The debouncing base class drops repeat clicks that arrive in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvDetailNull = Utils.findRequiredViewAsType(source, R.id.tv_detail_null, "field 'mTvDetailNull'", TextView.class);
        target.mIvDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_detail_image, "field 'mIvDetailImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_detail_follow, "method 'onViewClicked'");
        mRlDetailFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_detail_down, "method 'onViewClicked'");
        mRlDetailDownView = view;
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
        DetailWithCacheFragment target = this.target;
        // Clearing target first makes a second unbind fail here, instead of running the cleanup
        // again on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvDetailUrl = null;
        target.mTvDetailFollow = null;
        target.mTvDetailVip = null;
        target.mTvDetailNull = null;
        target.mIvDetailImage = null;

        mTvDetailVipView.setOnClickListener(null);
        mTvDetailVipView = null;
        mRlDetailFollowView.setOnClickListener(null);
        mRlDetailFollowView = null;
        mRlDetailDownView.setOnClickListener(null);
        mRlDetailDownView = null;
    }
}
