/*
 * Binds the subscription-detail fragment's toolbar, title, refresh layout, list and two menu
 * layouts, and sends clicks on five views to its onViewClicked. The constructor resolves every id
 * in the given root view and writes the results into the fragment's fields. unbind clears those
 * fields, detaches the five listeners and may run only once.
 */
package com.torvelix.droid.module.custom.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailSubscribeFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null; a null here means the bindings were already released.
     */
    private DetailSubscribeFragment target;

    /**
     * Click targets kept so unbind can remove their listeners; only the title view is also a field
     * on the target.
     */
    private View tvSubscribeTitleView;
    private View backView;
    private View editView;
    private View tvEditView;
    private View tvExportView;

    @UiThread
    public DetailSubscribeFragment_ViewBinding(DetailSubscribeFragment target, View source) {
        this.target = target;

        // The toolbar id comes from the R class imported above, while every other id is taken from
        // the app's R class written out in full. Each lookup throws if its id is missing from the
        // layout.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
        View view;
        // The title is both a field and a click target, so it is found once, cast for the field
        // and kept untyped for its listener.
        view = Utils.findRequiredView(source, com.mengdie.zhaobiao.R.id.tv_subscribe_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view, com.mengdie.zhaobiao.R.id.tv_subscribe_title, "field 'mTvTitle'", TextView.class);
        tvSubscribeTitleView = view;
        // Each listener is debounced against rapid repeat clicks, and onViewClicked sorts the five
        // views by id, so a target without a matching case there does nothing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSfRefresh = Utils.findRequiredViewAsType(source, com.mengdie.zhaobiao.R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, com.mengdie.zhaobiao.R.id.rvList, "field 'mRvList'", RecyclerView.class);
        target.mLlEdit = Utils.findRequiredViewAsType(source, com.mengdie.zhaobiao.R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
        target.mLlSearchSelector = Utils.findRequiredViewAsType(source, com.mengdie.zhaobiao.R.id.ll_search_selector, "field 'mLlSearchSelector'", LinearLayout.class);
        // The back, edit, edit-text and export views have no fields; only their listeners are
        // bound.
        view = Utils.findRequiredView(source, com.mengdie.zhaobiao.R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.mengdie.zhaobiao.R.id.edit, "method 'onViewClicked'");
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.mengdie.zhaobiao.R.id.tv_edit, "method 'onViewClicked'");
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.mengdie.zhaobiao.R.id.tv_export, "method 'onViewClicked'");
        tvExportView = view;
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
        DetailSubscribeFragment target = this.target;
        // Calling unbind a second time fails here rather than on views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mSfRefresh = null;
        target.mRvList = null;
        target.mLlEdit = null;
        target.mLlSearchSelector = null;

        // Listeners are cleared before the views are dropped, so the views stop referencing the
        // fragment through the anonymous listeners.
        tvSubscribeTitleView.setOnClickListener(null);
        tvSubscribeTitleView = null;
        backView.setOnClickListener(null);
        backView = null;
        editView.setOnClickListener(null);
        editView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvExportView.setOnClickListener(null);
        tvExportView = null;
    }
}
