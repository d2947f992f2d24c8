/*
 * Connects the fragment's view fields and filter clicks to the inflated layout. The constructor
 * looks up each required view by id and assigns it to the fragment. It also hooks both filter rows
 * to onViewClicked through debouncing listeners. unbind undoes all of this once; a second call
 * throws.
 */
package com.torvelix.droid.module.database.fragment;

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

public class AbnormalDatabaseFragment_ViewBinding implements Unbinder {
    private AbnormalDatabaseFragment target;

    private View viewLlDatabaseType;
    private View viewLlDatabaseTime;

    @UiThread
    public AbnormalDatabaseFragment_ViewBinding(final AbnormalDatabaseFragment target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, throws at once, and the quoted field name is
        // used in the error message.
        target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
        target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
        target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
        target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
        target.mLlDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'mLlDatabaseConditions'", LinearLayout.class);
        target.mTvDatabaseType = Utils.findRequiredViewAsType(source, R.id.tv_database_type, "field 'mTvDatabaseType'", TextView.class);
        target.mTvDatabaseTime = Utils.findRequiredViewAsType(source, R.id.tv_database_time, "field 'mTvDatabaseTime'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_database_type, "method 'onViewClicked'");
        // Kept so unbind can remove the click listener later.
        viewLlDatabaseType = view;

        // The debouncing listener skips repeated taps that arrive too quickly, so the picker is
        // not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_database_time, "method 'onViewClicked'");
        viewLlDatabaseTime = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        AbnormalDatabaseFragment target = this.target;
        // Clearing target first makes any second unbind fail here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTypeList = null;
        target.mSfRefresh = null;
        target.mLlDatabaseNull = null;
        target.mTvToast = null;
        target.mLlToast = null;
        target.mLlType = null;
        target.mLlDatabaseConditions = null;
        target.mTvDatabaseType = null;
        target.mTvDatabaseTime = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        viewLlDatabaseType.setOnClickListener(null);
        viewLlDatabaseType = null;

        viewLlDatabaseTime.setOnClickListener(null);
        viewLlDatabaseTime = null;

    }
}
