/*
 * Connects a QuerySearchFragment to its inflated layout. The constructor looks up each required
 * child of the source view, casts it, and stores it in a field of the fragment. It also wires
 * eleven clickable views to the fragment's single onViewClicked handler, keeping each of those
 * views in a field here so unbind can later detach its listener. The query_txt string array is
 * loaded into the fragment at the end of binding. The constructor must run on the UI thread after
 * the layout exists. unbind must then follow once, when the fragment's views go away, because a
 * second call throws.
 */
package com.torvelix.droid.module.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.presenters.DatabaseTypeProvider1;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can hold this object and call unbind to release every reference
 * it set on the fragment and its views.
 */
public class QuerySearchFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private QuerySearchFragment target;

    /**
     * Each of these eleven fields keeps one clickable view found in the constructor, so unbind can
     * clear that view's listener.
     */
    private View view2131296727;
    private View view2131297614;
    private View view2131296789;
    private View view2131298121;
    private View view2131296846;
    private View view2131296852;
    private View view2131298006;
    private View view2131298002;
    private View view2131298586;
    private View view2131298577;
    private View view2131296870;

    /**
     * Must run on the UI thread because it touches views. source is the root that every lookup
     * searches, and a missing id or a wrong view type makes the Utils calls throw, so the layout
     * must contain every id used below.
     */
    @UiThread
    public QuerySearchFragment_ViewBinding(final QuerySearchFragment target, View source) {
        this.target = target;

        // Reused holder for each view that needs a click listener, with or without a fragment
        // field.
        View view;
        // The description string is only used to build the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchClose' and method 'onViewClicked'");
        target.mIvSearchClose = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchClose'", ImageView.class);
        // Kept here as well as in the fragment field, because unbind nulls the fragment field
        // before it clears listeners.
        view2131296727 = view;
        // Every listener forwards the clicked view to the same onViewClicked, so the fragment must
        // tell the sources apart by the view it receives. The debouncing base class drops a quick
        // repeated click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtSearchWord = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchWord'", EditText.class);
        target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mLlQueryNull = Utils.findRequiredViewAsType(source, R.id.ll_query_null, "field 'mLlQueryNull'", LinearLayout.class);
        target.mRlSearchTop = Utils.findRequiredViewAsType(source, R.id.rl_search_top, "field 'mRlSearchTop'", RelativeLayout.class);
        target.mTvSearchAddress = Utils.findRequiredViewAsType(source, R.id.tv_serarch_address, "field 'mTvSearchAddress'", TextView.class);
        target.mTvSearchClass = Utils.findRequiredViewAsType(source, R.id.tv_serarch_class, "field 'mTvSearchClass'", TextView.class);
        target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_serarch_content, "field 'mTvSearchContent'", TextView.class);
        target.mLlSearchCity = Utils.findRequiredViewAsType(source, R.id.ll_search_city, "field 'mLlSearchCity'", LinearLayout.class);
        target.mLlSearchCitys = Utils.findRequiredViewAsType(source, R.id.ll_search_citys, "field 'mLlSearchCitys'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search_class, "field 'mLlSearchClass' and method 'onViewClicked'");
        target.mLlSearchClass = Utils.castView(view, R.id.ll_search_class, "field 'mLlSearchClass'", LinearLayout.class);
        view2131297614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSearchClasses = Utils.findRequiredViewAsType(source, R.id.ll_search_classes, "field 'mLlSearchClasses'", LinearLayout.class);
        target.mRlSearchMore = Utils.findRequiredViewAsType(source, R.id.ll_search_more, "field 'mRlSearchMore'", RelativeLayout.class);
        target.mRvSearchPro = Utils.findRequiredViewAsType(source, R.id.rv_search_pro, "field 'mRvSearchPro'", RecyclerView.class);
        target.mRvSearchCity = Utils.findRequiredViewAsType(source, R.id.rv_search_city, "field 'mRvSearchCity'", RecyclerView.class);
        target.mRvSearchType = Utils.findRequiredViewAsType(source, R.id.rv_search_type, "field 'mRvSearchType'", RecyclerView.class);
        target.mRvSearchMore = Utils.findRequiredViewAsType(source, R.id.rv_search_more, "field 'mRvSearchMore'", RecyclerView.class);
        target.mRlSearchCond = Utils.findRequiredViewAsType(source, R.id.rl_search_conditions, "field 'mRlSearchCond'", RelativeLayout.class);
        target.mRlQueryTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlQueryTitle'", RelativeLayout.class);
        target.mLlDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'mLlDatabaseConditions'", LinearLayout.class);
        // DatabaseTypeProvider1 is cast like any built-in widget, so a layout entry of another
        // class fails here.
        target.ll_database_conditions1 = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions1, "field 'll_database_conditions1'", DatabaseTypeProvider1.class);
        // From here on, views get only a listener and no fragment field, so this object's field is
        // the only reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
        view2131296789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view2131298121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_address, "method 'onViewClicked'");
        view2131296846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_content, "method 'onViewClicked'");
        view2131296852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_city_close, "method 'onViewClicked'");
        view2131298006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_type_close, "method 'onViewClicked'");
        view2131298002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_firm_cache, "method 'onViewClicked'");
        view2131298586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_firm_confirm, "method 'onViewClicked'");
        view2131298577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the eleven listeners. This count must match the eleven fields above and the
        // eleven clears in unbind.
        view = Utils.findRequiredView(source, R.id.ll_search_more_bottom, "method 'onViewClicked'");
        view2131296870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The array is read through the source view's context. unbind does not clear it, since it
        // holds no view.
        target.mQusers = source.getContext().getResources().getStringArray(R.array.query_txt);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuerySearchFragment target = this.target;
        // A second call, or any call after target was cleared, fails here instead of writing to a
        // null reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that even if a later step throws, the guard above stops
        // a retry.
        this.target = null;

        // Nulling the fragment fields lets the old view tree be freed while the fragment instance
        // lives on. Any later use of these fields throws NullPointerException instead of touching
        // stale views.
        target.mIvSearchClose = null;
        target.mEtSearchWord = null;
        target.mRvSearchResult = null;
        target.mSfRefresh = null;
        target.mLlQueryNull = null;
        target.mRlSearchTop = null;
        target.mTvSearchAddress = null;
        target.mTvSearchClass = null;
        target.mTvSearchContent = null;
        target.mLlSearchCity = null;
        target.mLlSearchCitys = null;
        target.mLlSearchClass = null;
        target.mLlSearchClasses = null;
        target.mRlSearchMore = null;
        target.mRvSearchPro = null;
        target.mRvSearchCity = null;
        target.mRvSearchType = null;
        target.mRvSearchMore = null;
        target.mRlSearchCond = null;
        target.mRlQueryTitle = null;
        target.mLlDatabaseConditions = null;
        target.ll_database_conditions1 = null;

        // Each listener is detached before its field is dropped. The anonymous listeners capture
        // the fragment, so leaving them set would keep it reachable from the views.
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131297614.setOnClickListener(null);
        view2131297614 = null;
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131298121.setOnClickListener(null);
        view2131298121 = null;
        view2131296846.setOnClickListener(null);
        view2131296846 = null;
        view2131296852.setOnClickListener(null);
        view2131296852 = null;
        view2131298006.setOnClickListener(null);
        view2131298006 = null;
        view2131298002.setOnClickListener(null);
        view2131298002 = null;
        view2131298586.setOnClickListener(null);
        view2131298586 = null;
        view2131298577.setOnClickListener(null);
        view2131298577 = null;
        view2131296870.setOnClickListener(null);
        view2131296870 = null;
    }
}
