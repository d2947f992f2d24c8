/*
 * Connects a SearchFragment to the views of its layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and points every clickable view at the
 * fragment's single onViewClicked handler, which must tell them apart by the view it receives.
 * Each clickable view is also kept in a field here so that unbind can detach its listener later.
 * The constructor runs once the layout exists, and unbind may be called only once after that,
 * because a second call throws.
 */
package com.torvelix.droid.module.search.fragment;

import android.view.View;
import android.widget.EditText;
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

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;
    /**
     * Ten click targets whose listeners unbind must remove. Four also back fragment fields; the
     * other six (address, type, search, money, mode and custom) are reachable only through these
     * references.
     */
    private View view2131231171;
    private View view2131230952;
    private View view2131230944;
    private View view2131230856;
    private View view2131230907;
    private View view2131230765;
    private View view2131230904;
    private View view2131230903;
    private View view2131230908;
    private View view2131230734;

    /**
     * Runs on the main thread because it touches views. A missing id makes findRequiredView throw,
     * and a view of another class makes castView or findRequiredViewAsType throw; the quoted
     * description names the field or method in that error message.
     */
    @UiThread
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
        View view;
        // A view that is both a field and a click target is looked up once. It is then cast for
        // the field and given a listener, so the description names both uses.
        view = Utils.findRequiredView(source, R.id.rl_search_close, "field 'mIvSearchDelete' and method 'onViewClicked'");
        target.mIvSearchDelete = Utils.castView(view, R.id.rl_search_close, "field 'mIvSearchDelete'", RelativeLayout.class);
        // Kept only so unbind can clear this listener.
        view2131231171 = view;
        // Every listener forwards to the same onViewClicked, so the fragment branches on the
        // clicked view. The debouncing base class drops a repeat click that arrives before the
        // previous one has settled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_back, "field 'mRlSearchBack' and method 'onViewClicked'");
        target.mRlSearchBack = Utils.castView(view, R.id.rl_search_back, "field 'mRlSearchBack'", RelativeLayout.class);
        view2131230952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_class, "field 'mLlSearchClass' and method 'onViewClicked'");
        target.mLlSearchClass = Utils.castView(view, R.id.ll_search_class, "field 'mLlSearchClass'", LinearLayout.class);
        view2131230944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display views get only a typed lookup and no listener.
        target.mTvSearchClass = Utils.findRequiredViewAsType(source, R.id.tv_search_class, "field 'mTvSearchClass'", TextView.class);
        target.mRvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvSearchList'", RecyclerView.class);
        target.mSfSearchRefresh = Utils.findRequiredViewAsType(source, R.id.sf_search_refresh, "field 'mSfSearchRefresh'", SmartRefreshLayout.class);
        target.mLlNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'mLlNoNetwork'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'mTvSearchCancel' and method 'onViewClicked'");
        target.mTvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'mTvSearchCancel'", TextView.class);
        view2131230907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSearchAddress = Utils.findRequiredViewAsType(source, R.id.tv_search_address, "field 'mTvSearchAddress'", TextView.class);
        target.mTvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
        target.mTvSearchMoney = Utils.findRequiredViewAsType(source, R.id.tv_search_money, "field 'mTvSearchMoney'", TextView.class);
        target.mTvSearchMode = Utils.findRequiredViewAsType(source, R.id.tv_search_mode, "field 'mTvSearchMode'", TextView.class);
        target.mRlSearchCond = Utils.findRequiredViewAsType(source, R.id.rl_search_cond, "field 'mRlSearchCond'", RelativeLayout.class);
        target.mRlSearchCustom = Utils.findRequiredViewAsType(source, R.id.rl_search_custom, "field 'mRlSearchCustom'", RelativeLayout.class);
        // The class given here is the type the layout view must have. These two are checked
        // against RelativeLayout.
        target.mLlSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'mLlSearchResult'", RelativeLayout.class);
        target.mLlSearchTitles = Utils.findRequiredViewAsType(source, R.id.rl_search_titles, "field 'mLlSearchTitles'", RelativeLayout.class);
        target.mLlSearchConditions = Utils.findRequiredViewAsType(source, R.id.rl_search_conditions, "field 'mLlSearchConditions'", LinearLayout.class);
        target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
        target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
        target.llSearchConditionsNull = Utils.findRequiredViewAsType(source, R.id.ll_search_conditions_null, "field 'llSearchConditionsNull'", LinearLayout.class);
        // From here on the click targets have no fragment field. Only the listener is set, and the
        // view is kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.ll_search_address, "method 'onViewClicked'");
        view2131230856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_type, "method 'onViewClicked'");
        view2131230908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_search, "method 'onViewClicked'");
        view2131230765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_money, "method 'onViewClicked'");
        view2131230903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_mode, "method 'onViewClicked'");
        view2131230904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_custom, "method 'onViewClicked'");
        view2131230734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Reads the target into a local and nulls the field before clearing. A second call therefore
     * sees null and throws instead of touching released views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling every bound field leaves the fragment with no references into the view tree it
        // no longer owns.
        target.mEtSearchName = null;
        target.mIvSearchDelete = null;
        target.mRlSearchBack = null;
        target.mLlSearchClass = null;
        target.mTvSearchClass = null;
        target.mRvSearchList = null;
        target.mSfSearchRefresh = null;
        target.mLlNoNetwork = null;
        target.mTvSearchCancel = null;
        target.mTvSearchAddress = null;
        target.mTvSearchType = null;
        target.mTvSearchMoney = null;
        target.mTvSearchMode = null;
        target.mRlSearchCond = null;
        target.mRlSearchCustom = null;
        target.mLlSearchResult = null;
        target.mLlSearchTitles = null;
        target.mLlSearchConditions = null;
        target.mTvToast = null;
        target.mLlToast = null;
        target.llSearchConditionsNull = null;

        // Each listener is detached before its view reference is dropped. The anonymous listeners
        // capture the fragment, so a view that outlived the binding would otherwise keep the
        // fragment reachable.
        view2131231171.setOnClickListener(null);
        view2131231171 = null;
        view2131230952.setOnClickListener(null);
        view2131230952 = null;
        view2131230944.setOnClickListener(null);
        view2131230944 = null;
        view2131230907.setOnClickListener(null);
        view2131230907 = null;
        view2131230856.setOnClickListener(null);
        view2131230856 = null;
        view2131230908.setOnClickListener(null);
        view2131230908 = null;
        view2131230765.setOnClickListener(null);
        view2131230765 = null;
        view2131230903.setOnClickListener(null);
        view2131230903 = null;
        view2131230904.setOnClickListener(null);
        view2131230904 = null;
        view2131230734.setOnClickListener(null);
        view2131230734 = null;
    }
}
