/*
 * Binds a CooperationFragment to the views of its layout and sends clicks on seven of them to
 * target.onViewClicked(v). The constructor finds each required view in source and assigns the
 * typed result to a field of target. Where a click is handled, it also attaches a debounced
 * forwarding listener and keeps the view in a private field here. After the single allowed unbind
 * call, the fragment's view fields are null and those listeners are removed.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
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

public class CooperationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is nulled by unbind, which makes any repeat unbind throw.
     */
    private CooperationFragment target;

    /**
     * Only the seven clickable views are kept here, purely so unbind can remove their listeners.
     */
    private View view2131296623;
    private View view2131296714;
    private View view2131296616;
    private View view2131296620;
    private View view2131296619;
    private View view2131296618;
    private View view2131296617;

    /**
     * UI-thread only. Every id is required, so a layout missing any of them makes this throw
     * partway through, leaving the earlier fields set.
     */
    @UiThread
    public CooperationFragment_ViewBinding(final CooperationFragment target, View source) {
        this.target = target;

        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
        target.mLlCooperationNull = Utils.findRequiredViewAsType(source, R.id.ll_cooperation_null, "field 'mLlCooperationNull'", LinearLayout.class);
        target.mLlCooperationConditions = Utils.findRequiredViewAsType(source, R.id.rl_cooperation_conditions, "field 'mLlCooperationConditions'", LinearLayout.class);
        // ll_cooperation_type is type-checked and stored but gets no listener here, so tapping it
        // never reaches onViewClicked in this fragment.
        target.ll_cooperation_type = Utils.findRequiredViewAsType(source, R.id.ll_cooperation_type, "field 'll_cooperation_type'", LinearLayout.class);
        target.mTvCooperationProvince = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_province, "field 'mTvCooperationProvince'", TextView.class);
        target.mTvCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_time, "field 'mTvCooperationTime'", TextView.class);
        target.tv_cooperation_type = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_type, "field 'tv_cooperation_type'", TextView.class);
        target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
        target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
        // ad_img is both a field and a click source. It is found once as a View, then cast, so the
        // field and the listener refer to the same instance.
        View ad_img = Utils.findRequiredView(source, R.id.ad_img, "field 'ad_img' and method 'onViewClicked'");
        target.ad_img = Utils.castView(ad_img, R.id.ad_img, "field 'ad_img'", ImageView.class);
        view2131296623 = ad_img;
        // The debouncing base class drops a click that arrives while a previous one is still
        // pending. The view itself is passed on, so the handler can branch on its id.
        ad_img.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        // The vw_ views are stored as plain View with no class check.
        target.vw_all = Utils.findRequiredView(source, R.id.vw_all, "field 'vw_all'");
        target.tv_gongcheng = Utils.findRequiredViewAsType(source, R.id.tv_gongcheng, "field 'tv_gongcheng'", TextView.class);
        target.vw_gongcheng = Utils.findRequiredView(source, R.id.vw_gongcheng, "field 'vw_gongcheng'");
        target.tv_caigou = Utils.findRequiredViewAsType(source, R.id.tv_caigou, "field 'tv_caigou'", TextView.class);
        target.vw_caigou = Utils.findRequiredView(source, R.id.vw_caigou, "field 'vw_caigou'");
        target.tv_fuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tv_fuwu'", TextView.class);
        target.vw_fuwu = Utils.findRequiredView(source, R.id.vw_fuwu, "field 'vw_fuwu'");
        // The remaining views have no fragment field. The reused local only carries each view
        // until its private field and listener are set.
        View view = Utils.findRequiredView(source, R.id.iv_cooperation, "method 'onViewClicked'");
        view2131296714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_gochat, "method 'onViewClicked'");
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        view2131296620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gongcheng, "method 'onViewClicked'");
        view2131296619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_caigou, "method 'onViewClicked'");
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fuwu, "method 'onViewClicked'");
        view2131296617 = view;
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
        CooperationFragment target = this.target;
        // Throws on a second call because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the views be collected while the fragment object survives.
        target.mSfRefresh = null;
        target.mRvTypeList = null;
        target.mLlCooperationNull = null;
        target.mLlCooperationConditions = null;
        target.ll_cooperation_type = null;
        target.mTvCooperationProvince = null;
        target.mTvCooperationTime = null;
        target.tv_cooperation_type = null;
        target.mTvToast = null;
        target.mLlToast = null;
        target.ad_img = null;
        target.tv_all = null;
        target.vw_all = null;
        target.tv_gongcheng = null;
        target.vw_gongcheng = null;
        target.tv_caigou = null;
        target.vw_caigou = null;
        target.tv_fuwu = null;
        target.vw_fuwu = null;

        // The listeners hold target, so each is detached before its reference is dropped;
        // otherwise the views would keep the fragment alive.
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
        view2131296620.setOnClickListener(null);
        view2131296620 = null;
        view2131296619.setOnClickListener(null);
        view2131296619 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
        view2131296617.setOnClickListener(null);
        view2131296617 = null;
    }
}
