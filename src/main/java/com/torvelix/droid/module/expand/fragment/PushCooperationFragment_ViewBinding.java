/*
 * Connects PushCooperationFragment's widgets to its inflated layout. The constructor looks up
 * twenty-two views into the fragment's fields and attaches six debounced click listeners, each of
 * which forwards the tapped view to the fragment's single onViewClicked method. Three of those
 * clickable views have no fragment field and are held only here. unbind may run once per binding;
 * after it, every field it set is null and every listener it attached is removed.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class PushCooperationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses the null state to detect a repeated
     * call.
     */
    private PushCooperationFragment target;

    /**
     * Each clickable view is kept here so that unbind can clear its listener, even when the
     * fragment has no field for that view.
     */
    private View tvPushSubmitView;
    private View tvCooperationPushView;
    private View llPushPicView;
    private View rlPushBackView;
    private View rlPushIndustryView;
    private View rlPushAreaView;

    /**
     * Expects source to be the inflated root. If a required id is missing, or belongs to a view of
     * the wrong class, ButterKnife's Utils throws with the quoted field or method name in its
     * message, so the layout and these ids must change together.
     */
    @UiThread
    public PushCooperationFragment_ViewBinding(final PushCooperationFragment target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, findRequiredView finds it once and
        // castView then checks its class, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tv_push_submit, "field 'mTvPushSubmit' and method 'onViewClicked'");
        target.mTvPushSubmit = Utils.castView(view, R.id.tv_push_submit, "field 'mTvPushSubmit'", TextView.class);
        tvPushSubmitView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's posted
        // re-enable runs, so rapid repeat taps within one frame reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cooperation_push, "field 'mTvCooperationPush' and method 'onViewClicked'");
        target.mTvCooperationPush = Utils.castView(view, R.id.tv_cooperation_push, "field 'mTvCooperationPush'", TextView.class);
        tvCooperationPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are plain fields need only findRequiredViewAsType, which both finds the view
        // and checks its type.
        target.mEtPushTitle = Utils.findRequiredViewAsType(source, R.id.et_push_title, "field 'mEtPushTitle'", EditText.class);
        target.mEtPushContent = Utils.findRequiredViewAsType(source, R.id.et_push_content, "field 'mEtPushContent'", EditText.class);
        target.mtvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mtvInputNum'", TextView.class);
        target.mTvPushTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_push_title_num, "field 'mTvPushTitleNum'", TextView.class);
        target.mRgTypeGroup = Utils.findRequiredViewAsType(source, R.id.rg_cooperation_type, "field 'mRgTypeGroup'", RadioGroup.class);
        target.mRbPushDemand = Utils.findRequiredViewAsType(source, R.id.rb_push_demand, "field 'mRbPushDemand'", RadioButton.class);
        target.mRbPushProvider = Utils.findRequiredViewAsType(source, R.id.rb_push_provider, "field 'mRbPushProvider'", RadioButton.class);
        target.mEtPushCompany = Utils.findRequiredViewAsType(source, R.id.et_push_company, "field 'mEtPushCompany'", EditText.class);
        target.mEtPushName = Utils.findRequiredViewAsType(source, R.id.et_push_name, "field 'mEtPushName'", EditText.class);
        target.mEtPushPhone = Utils.findRequiredViewAsType(source, R.id.et_push_phone, "field 'mEtPushPhone'", EditText.class);
        target.mTvPushIndustry = Utils.findRequiredViewAsType(source, R.id.tv_push_industry, "field 'mTvPushIndustry'", TextView.class);
        target.mEtPushMoney = Utils.findRequiredViewAsType(source, R.id.et_push_money, "field 'mEtPushMoney'", EditText.class);
        target.rlPushMoney = Utils.findRequiredViewAsType(source, R.id.rl_push_money, "field 'rlPushMoney'", RelativeLayout.class);
        target.mTvPushArea = Utils.findRequiredViewAsType(source, R.id.tv_push_area, "field 'mTvPushArea'", TextView.class);
        target.mRvPushPic = Utils.findRequiredViewAsType(source, R.id.rv_push_pic, "field 'mRvPushPic'", RecyclerView.class);
        target.mTvPushImgNum = Utils.findRequiredViewAsType(source, R.id.tv_push_img_num, "field 'mTvPushImgNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_push_pic, "field 'mLlPushPic' and method 'onViewClicked'");
        target.mLlPushPic = Utils.castView(view, R.id.ll_push_pic, "field 'mLlPushPic'", LinearLayout.class);
        llPushPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlDemandTitle = Utils.findRequiredViewAsType(source, R.id.rl_demand_title, "field 'mRlDemandTitle'", RelativeLayout.class);
        target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.rl_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
        target.tvConditionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_conditions_title, "field 'tvConditionsTitle'", TextView.class);
        // The back, industry and area rows have click handlers but no fragment fields, so each of
        // these views is stored only in this binding.
        view = Utils.findRequiredView(source, R.id.rl_push_back, "method 'onViewClicked'");
        rlPushBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push_industry, "method 'onViewClicked'");
        rlPushIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push_area, "method 'onViewClicked'");
        rlPushAreaView = view;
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
        PushCooperationFragment target = this.target;
        // target is cleared before anything else, so a second call fails fast with
        // IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to these views, so the fragment no
        // longer holds the destroyed view tree through them.
        target.mTvPushSubmit = null;
        target.mTvCooperationPush = null;
        target.mEtPushTitle = null;
        target.mEtPushContent = null;
        target.mtvInputNum = null;
        target.mTvPushTitleNum = null;
        target.mRgTypeGroup = null;
        target.mRbPushDemand = null;
        target.mRbPushProvider = null;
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
        target.tvConditionsTitle = null;

        // The listeners are detached from the stored views because each anonymous listener
        // captures target. Nulling the view fields afterwards also releases the views from this
        // binding.
        tvPushSubmitView.setOnClickListener(null);
        tvPushSubmitView = null;
        tvCooperationPushView.setOnClickListener(null);
        tvCooperationPushView = null;
        llPushPicView.setOnClickListener(null);
        llPushPicView = null;
        rlPushBackView.setOnClickListener(null);
        rlPushBackView = null;
        rlPushIndustryView.setOnClickListener(null);
        rlPushIndustryView = null;
        rlPushAreaView.setOnClickListener(null);
        rlPushAreaView = null;
    }
}
