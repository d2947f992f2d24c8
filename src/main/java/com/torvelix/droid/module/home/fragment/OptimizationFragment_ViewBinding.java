/*
 * Connects the fragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and routes clicks on the clear icon and the search text to
 * onViewClicked. unbind reverses this by nulling the fields and detaching both click listeners.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OptimizationFragment_ViewBinding implements Unbinder {
    private OptimizationFragment target;

    /**
     * Kept only so unbind can remove the click listeners; text_search has no field in the
     * fragment, only the click method.
     */
    private View ivSearchDeleteView;
    private View textSearchView;

    @UiThread
    public OptimizationFragment_ViewBinding(final OptimizationFragment target, View source) {
        this.target = target;

        View view;
        target.edittext_content = Utils.findRequiredViewAsType(source, R.id.edittext_content, "field 'edittext_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'iv_search_delete' and method 'onViewClicked'");
        target.iv_search_delete = Utils.castView(view, R.id.iv_search_delete, "field 'iv_search_delete'", ImageView.class);
        ivSearchDeleteView = view;
        // DebouncingOnClickListener drops further clicks until the click it is handling has
        // finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvFirmAptitude = Utils.findRequiredViewAsType(source, R.id.rv_firm_aptitude, "field 'mRvFirmAptitude'", RecyclerView.class);
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.text_search, "method 'onViewClicked'");
        textSearchView = view;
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
        OptimizationFragment target = this.target;
        // A second call to unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edittext_content = null;
        target.iv_search_delete = null;
        target.mRvFirmAptitude = null;
        target.mSfRefresh = null;

        ivSearchDeleteView.setOnClickListener(null);
        ivSearchDeleteView = null;
        textSearchView.setOnClickListener(null);
        textSearchView = null;
    }
}
