/*
 * Wires the find screen's views into a FindFragment and sends their clicks back to it. The
 * constructor looks up each required view in the source view by id and stores it in the matching
 * target field. It attaches a debounced click listener to seven views, and every listener forwards
 * to the single target.onViewClicked handler. Those seven views are also kept in private fields so
 * that unbind can detach their listeners later. unbind undoes the work in reverse, and a second
 * call throws IllegalStateException.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.mengdie.zhaobiao.R;

/**
 * The type parameter lets the same binding fill the fields of any FindFragment subclass.
 */
public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; unbind reads its nullness to detect
     * a repeated call.
     */
    protected T target;
    /**
     * These seven fields hold only the clickable views, so that unbind can remove their listeners;
     * the fragment never reads them.
     */
    private View bottomLayout;
    private View addressLayout;
    private View timeLayout;
    private View vipView;
    private View closeView;
    private View refreshView;
    private View closeAllView;

    @UiThread
    public FindFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A lookup that finds no view with the id, or a view of another type, throws
        // IllegalStateException; the quoted text only names the member in that message.
        target.mTvFindAddress = Utils.findRequiredViewAsType(source, R.id.tv_find_address, "field 'mTvFindAddress'", TextView.class);
        target.mTvFindTime = Utils.findRequiredViewAsType(source, R.id.tv_find_time, "field 'mTvFindTime'", TextView.class);
        target.mRvFindList = Utils.findRequiredViewAsType(source, R.id.rv_find_list, "field 'mRvFindList'", RecyclerView.class);
        // This view is both a field and a click target, so it is found once as a plain View and
        // then cast for the field and kept for listener removal.
        View mRlFindBottom = Utils.findRequiredView(source, R.id.rl_find_bottom, "field 'mRlFindBottom' and method 'onViewClicked'");
        target.mRlFindBottom = Utils.castView(mRlFindBottom, R.id.rl_find_bottom, "field 'mRlFindBottom'", RelativeLayout.class);
        bottomLayout = mRlFindBottom;
        // The debouncing listener drops repeat clicks that arrive before the main thread's next
        // pass, so a double tap reaches onViewClicked once.
        mRlFindBottom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so the fragment can switch on its id, because
                // all seven listeners share this one handler.
                target.onViewClicked(clickedView);
            }
        });
        target.mSvFindResult = Utils.findRequiredViewAsType(source, R.id.sv_find_result, "field 'mSvFindResult'", SpringView.class);
        target.mRvFindTime = Utils.findRequiredViewAsType(source, R.id.rv_find_time, "field 'mRvFindTime'", RecyclerView.class);
        target.mRlFindTime = Utils.findRequiredViewAsType(source, R.id.rl_find_time, "field 'mRlFindTime'", RelativeLayout.class);
        target.mTvFindCity = Utils.findRequiredViewAsType(source, R.id.tv_find_city, "field 'mTvFindCity'", TextView.class);
        target.mRvFindPro = Utils.findRequiredViewAsType(source, R.id.rv_find_pro, "field 'mRvFindPro'", RecyclerView.class);
        target.mRvFindCity = Utils.findRequiredViewAsType(source, R.id.rv_find_city, "field 'mRvFindCity'", RecyclerView.class);
        target.mLlFindCitys = Utils.findRequiredViewAsType(source, R.id.ll_find_citys, "field 'mLlFindCitys'", LinearLayout.class);
        target.mLlFindCity = Utils.findRequiredViewAsType(source, R.id.ll_find_city, "field 'mLlFindCity'", LinearLayout.class);
        target.mLlFindNull = Utils.findRequiredViewAsType(source, R.id.ll_find_null, "field 'mLlFindNull'", LinearLayout.class);
        // This id has no field in the fragment; it is bound only for its click, which is why the
        // description names just the method.
        View mLlFindAddress = Utils.findRequiredView(source, R.id.ll_find_address, "method 'onViewClicked'");
        addressLayout = mLlFindAddress;
        mLlFindAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View mLlFindTime = Utils.findRequiredView(source, R.id.ll_find_time, "method 'onViewClicked'");
        timeLayout = mLlFindTime;
        mLlFindTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View mTvFindVip = Utils.findRequiredView(source, R.id.tv_find_vip, "method 'onViewClicked'");
        vipView = mTvFindVip;
        mTvFindVip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View mIvFindClose = Utils.findRequiredView(source, R.id.iv_find_close, "method 'onViewClicked'");
        closeView = mIvFindClose;
        mIvFindClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View mTvFindRefresh = Utils.findRequiredView(source, R.id.tv_find_refresh, "method 'onViewClicked'");
        refreshView = mTvFindRefresh;
        mTvFindRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This id is distinct from iv_find_close above, and both go to the same handler, which
        // must tell them apart by id.
        View mIvFindCloses = Utils.findRequiredView(source, R.id.iv_find_closes, "method 'onViewClicked'");
        closeAllView = mIvFindCloses;
        mIvFindCloses.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Makes unbind one-shot: after the first call target is null, so a later call throws
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping these references lets the view hierarchy be collected while the fragment
        // instance itself lives on.
        target.mTvFindAddress = null;
        target.mTvFindTime = null;
        target.mRvFindList = null;
        target.mRlFindBottom = null;
        target.mSvFindResult = null;
        target.mRvFindTime = null;
        target.mRlFindTime = null;
        target.mTvFindCity = null;
        target.mRvFindPro = null;
        target.mRvFindCity = null;
        target.mLlFindCitys = null;
        target.mLlFindCity = null;
        target.mLlFindNull = null;

        // Each listener is removed before the reference is dropped, because the anonymous listener
        // holds target and would otherwise keep the fragment reachable from the view.
        bottomLayout.setOnClickListener(null);
        bottomLayout = null;
        addressLayout.setOnClickListener(null);
        addressLayout = null;
        timeLayout.setOnClickListener(null);
        timeLayout = null;
        vipView.setOnClickListener(null);
        vipView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        closeAllView.setOnClickListener(null);
        closeAllView = null;

        // Cleared last, so the guard at the top of unbind fires on any later call.
        this.target = null;
    }
}
