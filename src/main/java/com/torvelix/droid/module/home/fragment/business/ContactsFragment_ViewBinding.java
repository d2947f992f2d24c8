/*
 * Wires ContactsFragment's annotated views and its click handler. It looks up each required view
 * by id in the inflated source and assigns the seven view fields. It attaches a
 * DebouncingOnClickListener that forwards to onViewClicked on the delete icon, the province and
 * category rows and the search button, and keeps those four views in fields so unbind can detach
 * their listeners. unbind nulls the fragment's view fields and these references and may be called
 * only once.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ContactsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ContactsFragment target;

    /**
     * These four clickable views are kept only so unbind can remove their listeners: the delete
     * icon, the province row, the category row and the search button, in that order.
     */
    private View view7f09037f;
    private View view7f090471;
    private View view7f0903e9;
    private View view7f090aee;

    @UiThread
    public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
        this.target = target;

        target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
        // The delete icon is both a field and a click source, so it is fetched once as a plain
        // View and then cast.
        View view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
        target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
        view7f09037f = view;
        // The debouncing listener drops a second click that arrives before the main thread
        // re-enables it, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
        target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvFirmInvestment'", RecyclerView.class);
        target.llDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'llDatabaseConditions'", LinearLayout.class);
        target.tvDatabaseProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvDatabaseProvince'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);

        // The province row is bound for its click only and gets no field in the fragment.
        view = Utils.findRequiredView(source, R.id.ll_province, "method 'onViewClicked'");
        view7f090471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_category, "method 'onViewClicked'");
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f090aee = view;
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
        ContactsFragment target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearchName = null;
        target.mIvSearchDelete = null;
        target.mSrlFirmReguser = null;
        target.mRvFirmInvestment = null;
        target.llDatabaseConditions = null;
        target.tvDatabaseProvince = null;
        target.tv_category = null;

        // Removing the listeners stops these views from holding the fragment through the inner
        // click listeners after unbind.
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f090aee.setOnClickListener(null);
        view7f090aee = null;
    }
}
