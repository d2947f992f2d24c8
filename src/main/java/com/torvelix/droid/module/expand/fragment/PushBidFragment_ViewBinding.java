/*
 * Connects a PushBidFragment's view fields and click handlers to the views in a given layout, and
 * later undoes that wiring. The constructor looks up each required view by id in the source view,
 * casts it to the field's type and stores it on the target. Five of those views also get a
 * debouncing click listener that forwards to the target's onViewClicked. The binding keeps its own
 * references to those five views so that unbind can detach their listeners. unbind clears the
 * target's fields and the listeners, and calling it a second time throws.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PushBidFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
     * cleared.
     */
    private PushBidFragment target;

    /**
     * These five views hold click listeners. They are kept here so unbind can detach the
     * listeners, because three of them have no field on the target.
     */
    private View pushSubmitView;
    private View pushPicView;
    private View pushBackView;
    private View pushIndustryView;
    private View pushAreaView;

    @UiThread
    public PushBidFragment_ViewBinding(final PushBidFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source, and this string names the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_push_submit, "field 'mTvPushSubmit' and method 'onViewClicked'");
        target.mTvPushSubmit = Utils.castView(view, R.id.tv_push_submit, "field 'mTvPushSubmit'", TextView.class);
        pushSubmitView = view;
        // The debouncing listener ignores a click that arrives too soon after an earlier one, so a
        // quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every handler calls the same onViewClicked with the clicked view, so the target
                // must tell the views apart by their ids.
                target.onViewClicked(clicked);
            }
        });
        target.mEtPushTitle = Utils.findRequiredViewAsType(source, R.id.et_push_title, "field 'mEtPushTitle'", EditText.class);
        target.mEtPushContent = Utils.findRequiredViewAsType(source, R.id.et_push_content, "field 'mEtPushContent'", EditText.class);
        target.mRgTypeGroup = Utils.findRequiredViewAsType(source, R.id.rg_cooperation_type, "field 'mRgTypeGroup'", RadioGroup.class);
        target.mEtPushCompany = Utils.findRequiredViewAsType(source, R.id.et_push_company, "field 'mEtPushCompany'", EditText.class);
        target.mEtPushName = Utils.findRequiredViewAsType(source, R.id.et_push_name, "field 'mEtPushName'", EditText.class);
        target.mEtPushPhone = Utils.findRequiredViewAsType(source, R.id.et_push_phone, "field 'mEtPushPhone'", EditText.class);
        target.mTvPushIndustry = Utils.findRequiredViewAsType(source, R.id.tv_push_industry, "field 'mTvPushIndustry'", TextView.class);
        target.mEtPushMoney = Utils.findRequiredViewAsType(source, R.id.et_push_money, "field 'mEtPushMoney'", EditText.class);
        target.rlPushMoney = Utils.findRequiredViewAsType(source, R.id.rl_push_money, "field 'rlPushMoney'", RelativeLayout.class);
        target.mTvPushArea = Utils.findRequiredViewAsType(source, R.id.tv_push_area, "field 'mTvPushArea'", TextView.class);
        target.mRvPushPic = Utils.findRequiredViewAsType(source, R.id.rv_push_pic, "field 'mRvPushPic'", RecyclerView.class);
        target.mTvPushImgNum = Utils.findRequiredViewAsType(source, R.id.tv_push_img_num, "field 'mTvPushImgNum'", TextView.class);
        // As with submit, the same view is stored as a field and used as a click source.
        view = Utils.findRequiredView(source, R.id.ll_push_pic, "field 'mLlPushPic' and method 'onViewClicked'");
        target.mLlPushPic = Utils.castView(view, R.id.ll_push_pic, "field 'mLlPushPic'", LinearLayout.class);
        pushPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRlDemandTitle = Utils.findRequiredViewAsType(source, R.id.rl_demand_title, "field 'mRlDemandTitle'", RelativeLayout.class);
        target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.rl_expand_conditions, "field 'mLlExpandConditions'", RelativeLayout.class);
        // The back, industry and area views get only a click listener, with no target field.
        view = Utils.findRequiredView(source, R.id.rl_push_back, "method 'onViewClicked'");
        pushBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push_industry, "method 'onViewClicked'");
        pushIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push_area, "method 'onViewClicked'");
        pushAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PushBidFragment target = this.target;
        // Makes unbind single-use. A repeated call fails instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference to the fragment before clearing its fields.
        this.target = null;

        target.mTvPushSubmit = null;
        target.mEtPushTitle = null;
        target.mEtPushContent = null;
        target.mRgTypeGroup = null;
        target.mEtPushCompany = null;
        target.mEtPushName = null;
        target.mEtPushPhone = null;
        target.mTvPushIndustry = null;
        target.mEtPushMoney = null;
        target.rlPushMoney = null;
        target.mTvPushArea = null;
        target.mRvPushPic = null;
        target.mTvPushImgNum = null;
        target.mLlPushPic = null;
        target.mRlDemandTitle = null;
        target.mLlExpandConditions = null;

        // Each listener captures target. Removing the listeners stops the views from keeping the
        // fragment reachable after unbind.
        pushSubmitView.setOnClickListener(null);
        pushSubmitView = null;
        pushPicView.setOnClickListener(null);
        pushPicView = null;
        pushBackView.setOnClickListener(null);
        pushBackView = null;
        pushIndustryView.setOnClickListener(null);
        pushIndustryView = null;
        pushAreaView.setOnClickListener(null);
        pushAreaView = null;
    }
}
