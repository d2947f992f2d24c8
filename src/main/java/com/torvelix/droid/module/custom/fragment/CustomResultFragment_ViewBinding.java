/*
 * Binds the views of a custom-result layout into the target fragment's fields and routes clicks on
 * four views to its single onViewClicked handler. The constructor looks up each id in the given
 * root view, casts it and stores it on the target. It also keeps the clickable views in its own
 * fields so that unbind can later clear both sets of references and detach the listeners. The
 * constructor runs once per binding, and unbind may run only once after it.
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

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomResultFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views; unbind sets it to null, and a null here marks the bindings as
     * already cleared.
     */
    private CustomResultFragment target;

    /**
     * Click targets kept only so unbind can remove their listeners; the back and export icons
     * among them have no field on the target.
     */
    private View tvCustomNullView;
    private View tvCustomPhoneView;
    private View ivCustomBackView;
    private View ivCustomExportView;

    @UiThread
    public CustomResultFragment_ViewBinding(CustomResultFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // description names the field in that error.
        target.mLlCustomNull = Utils.findRequiredViewAsType(source, R.id.ll_custom_result, "field 'mLlCustomNull'", LinearLayout.class);
        target.mRlCustomResult = Utils.findRequiredViewAsType(source, R.id.rl_custom_result, "field 'mRlCustomResult'", RelativeLayout.class);
        target.mRvCustomResult = Utils.findRequiredViewAsType(source, R.id.rv_custom_result, "field 'mRvCustomResult'", RecyclerView.class);
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mTvCustomTvDec = Utils.findRequiredViewAsType(source, R.id.tv_custom_tv_dec, "field 'mTvCustomTvDec'", TextView.class);
        View view;
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field and kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.tv_custom_null, "field 'mTvCustomNull' and method 'onViewClicked'");
        target.mTvCustomNull = Utils.castView(view, R.id.tv_custom_null, "field 'mTvCustomNull'", TextView.class);
        tvCustomNullView = view;
        // All four listeners are ButterKnife debouncing listeners, so rapid repeat clicks are
        // ignored, and each forwards the clicked view to onViewClicked, which must tell them apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_phone, "field 'mTvCustomPhone' and method 'onViewClicked'");
        target.mTvCustomPhone = Utils.castView(view, R.id.tv_custom_phone, "field 'mTvCustomPhone'", TextView.class);
        tvCustomPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'mTvCustomTitle'", TextView.class);
        // The back and export icons get no target field; only their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.iv_custom_back, "method 'onViewClicked'");
        ivCustomBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_export, "method 'onViewClicked'");
        ivCustomExportView = view;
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
        CustomResultFragment target = this.target;
        // A second unbind fails fast here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlCustomNull = null;
        target.mRlCustomResult = null;
        target.mRvCustomResult = null;
        target.mSfRefresh = null;
        target.mTvCustomTvDec = null;
        target.mTvCustomNull = null;
        target.mTvCustomPhone = null;
        target.mTvCustomTitle = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture the target.
        tvCustomNullView.setOnClickListener(null);
        tvCustomNullView = null;
        tvCustomPhoneView.setOnClickListener(null);
        tvCustomPhoneView = null;
        ivCustomBackView.setOnClickListener(null);
        ivCustomBackView = null;
        ivCustomExportView.setOnClickListener(null);
        ivCustomExportView = null;
    }
}
