/*
 * Connects ArchitectDatabaseFragment to its layout. The constructor finds each required view by id
 * under the given root, stores it in the matching fragment field, and attaches debouncing click
 * listeners to the four filter rows; these forward the tapped view to onViewClicked. unbind
 * reverses this: it clears the fields, detaches the listeners and drops every view reference. It
 * may run only once per binding, and a second call throws.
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

public class ArchitectDatabaseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. This is how a repeated unbind is detected.
     */
    private ArchitectDatabaseFragment target;

    /**
     * The four clickable rows are kept only so that unbind can remove their listeners.
     */
    private View view7f090403;
    private View view7f0903ff;
    private View view7f090406;
    private View view7f090404;

    @UiThread
    public ArchitectDatabaseFragment_ViewBinding(final ArchitectDatabaseFragment target, View source) {
        this.target = target;

        // A missing view or a view of the wrong class makes this fail at bind time, and the
        // message names the field.
        target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
        target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
        target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
        target.mLlDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'mLlDatabaseConditions'", LinearLayout.class);
        target.mTvDatabaseProvince = Utils.findRequiredViewAsType(source, R.id.tv_database_province, "field 'mTvDatabaseProvince'", TextView.class);
        target.mTvDatabaseMajor = Utils.findRequiredViewAsType(source, R.id.tv_database_major, "field 'mTvDatabaseMajor'", TextView.class);
        target.mTvDatabaseType = Utils.findRequiredViewAsType(source, R.id.tv_database_type, "field 'mTvDatabaseType'", TextView.class);
        target.mTvDatabaseTime = Utils.findRequiredViewAsType(source, R.id.tv_database_time, "field 'mTvDatabaseTime'", TextView.class);
        view7f090403 = Utils.findRequiredView(source, R.id.ll_database_province, "method 'onViewClicked'");
        // The debouncing listener drops a click that arrives before it has reset after the
        // previous click, so a fast double tap opens the chooser only once.
        view7f090403.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0903ff = Utils.findRequiredView(source, R.id.ll_database_major, "method 'onViewClicked'");
        view7f0903ff.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090406 = Utils.findRequiredView(source, R.id.ll_database_type, "method 'onViewClicked'");
        view7f090406.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090404 = Utils.findRequiredView(source, R.id.ll_database_time, "method 'onViewClicked'");
        view7f090404.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArchitectDatabaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are reset, so any later unbind fails at the
        // guard above.
        this.target = null;

        target.mRvTypeList = null;
        target.mSfRefresh = null;
        target.mLlDatabaseNull = null;
        target.mTvToast = null;
        target.mLlToast = null;
        target.mLlDatabaseConditions = null;
        target.mTvDatabaseProvince = null;
        target.mTvDatabaseMajor = null;
        target.mTvDatabaseType = null;
        target.mTvDatabaseTime = null;

        // Removing the listeners stops the rows from keeping a reference to the fragment through
        // the listener's captured target.
        view7f090403.setOnClickListener(null);
        view7f090403 = null;
        view7f0903ff.setOnClickListener(null);
        view7f0903ff = null;
        view7f090406.setOnClickListener(null);
        view7f090406 = null;
        view7f090404.setOnClickListener(null);
        view7f090404 = null;
    }
}
