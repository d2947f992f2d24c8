/*
 * Connects a FirmDetailV4Fragment to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields. It also attaches debounced
 * click listeners and assigns six string arrays from the root's resources to the fragment. Every
 * listener forwards to the fragment's single onViewClicked method, which receives the clicked view
 * and so must tell twenty-three sources apart. The binding keeps its own reference to each clicked
 * view so unbind can detach those listeners later. unbind must come after construction and only
 * once: it drops the target, nulls the fragment's view fields and strips the listeners.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.res.Resources;
import android.view.View;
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

import com.torvelix.droid.widget.MyScrollView;
import com.mengdie.zhaobiao.R;

/**
 * Holds the fragment and the clickable views from construction until unbind. The target field also
 * serves as the flag that shows whether unbind has already run.
 */
public class FirmDetailV4Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind reads it to detect a second call and then
     * clears it, so a later unbind throws instead of running again.
     */
    private FirmDetailV4Fragment target;

    /**
     * Each of these twenty-three fields keeps one view that got a click listener in the
     * constructor, including views the fragment has no field for. This lets unbind call
     * setOnClickListener(null) on exactly the same objects.
     */
    private View view7f09097a;
    private View view7f09098f;
    private View view7f0902fe;
    private View view7f090327;
    private View view7f0906ca;
    private View view7f090637;
    private View view7f0906cb;
    private View view7f090633;
    private View view7f090630;
    private View view7f090631;
    private View view7f090632;
    private View view7f090427;
    private View view7f090431;
    private View view7f09042d;
    private View view7f09042a;
    private View view7f090432;
    private View view7f090489;
    private View view7f09048d;
    private View view7f09048c;
    private View view7f090488;
    private View view7f090487;
    private View view7f09048b;
    private View view7f09048a;

    /**
     * Must run on the main thread, with source as a root that contains every id looked up below. A
     * missing id, or a view of the wrong class, throws an IllegalStateException from Butterknife's
     * Utils. Fragment fields assigned before that point stay set.
     */
    @UiThread
    public FirmDetailV4Fragment_ViewBinding(final FirmDetailV4Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted text only
        // feeds the exception message that names the field.
        target.mTvFirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_firm_title, "field 'mTvFirmTitle'", TextView.class);
        target.mTvFirmLegal = Utils.findRequiredViewAsType(source, R.id.tv_firm_legal, "field 'mTvFirmLegal'", TextView.class);
        target.mTvFirmFound = Utils.findRequiredViewAsType(source, R.id.tv_firm_found, "field 'mTvFirmFound'", TextView.class);
        target.mTvFirmTime = Utils.findRequiredViewAsType(source, R.id.tv_firm_time, "field 'mTvFirmTime'", TextView.class);

        // A view that needs both a field and a listener is fetched once as a plain View and then
        // cast for the field. That way the same object gets the listener and is saved for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_firm_phones, "field 'mTvFirmPhones' and method 'onViewClicked'");
        target.mTvFirmPhones = Utils.castView(view, R.id.tv_firm_phones, "field 'mTvFirmPhones'", TextView.class);
        // Saved here so unbind can remove this listener; the local variable is reused for the next
        // lookup.
        view7f09097a = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid
        // double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the final constructor parameter, not this.target, so the call still
                // reaches the fragment even after unbind has cleared the field; unbind detaches
                // the listener from the view itself. p0 is the tapped view, and the same single
                // handler receives it from every listener in this constructor.
                target.onViewClicked(p0);
            }
        });
        // Display-only views like these get a fragment field but no listener.
        target.mTvFirmEmails = Utils.findRequiredViewAsType(source, R.id.tv_firm_emails, "field 'mTvFirmEmails'", TextView.class);
        target.mTvFirmAddresss = Utils.findRequiredViewAsType(source, R.id.tv_firm_addresss, "field 'mTvFirmAddresss'", TextView.class);
        target.mIvFirmFollow = Utils.findRequiredViewAsType(source, R.id.iv_firm_follow, "field 'mIvFirmFollow'", ImageView.class);
        target.mTvFirmFollow = Utils.findRequiredViewAsType(source, R.id.tv_firm_follow, "field 'mTvFirmFollow'", TextView.class);
        target.mTvFirmResultsNum = Utils.findRequiredViewAsType(source, R.id.tv_firm_results_num, "field 'mTvFirmResultsNum'", TextView.class);
        target.mTvFirmResultsMoney = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_money, "field 'mTvFirmResultsMoney'", TextView.class);
        target.mTvFirmResultsQualification = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_qualification, "field 'mTvFirmResultsQualification'", TextView.class);
        target.mTvFirmResultsCerificate = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_certificate, "field 'mTvFirmResultsCerificate'", TextView.class);
        target.mTvFirmHonor = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_honor, "field 'mTvFirmHonor'", TextView.class);
        target.mTvFirmZbNums = Utils.findRequiredViewAsType(source, R.id.tv_firm_zb_nums, "field 'mTvFirmZbNums'", TextView.class);

        // tv_firm_show follows the same find, cast, store and listen steps as tv_firm_phones
        // above.
        view = Utils.findRequiredView(source, R.id.tv_firm_show, "field 'mTvFirmShow' and method 'onViewClicked'");
        target.mTvFirmShow = Utils.castView(view, R.id.tv_firm_show, "field 'mTvFirmShow'", TextView.class);
        view7f09098f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here through mTvFirmJk, views are only stored in fields. The RecyclerViews, the
        // scroll view, the title bar parts and the seven risk counters get no listener from this
        // binding.
        target.mLlFirmEmailAddress = Utils.findRequiredViewAsType(source, R.id.ll_firm_email_address, "field 'mLlFirmEmailAddress'", LinearLayout.class);
        target.mRvFirmJudicial = Utils.findRequiredViewAsType(source, R.id.rv_firm_judicial, "field 'mRvFirmJudicial'", RecyclerView.class);
        target.mRvFirmCompany = Utils.findRequiredViewAsType(source, R.id.rv_firm_company, "field 'mRvFirmCompany'", RecyclerView.class);
        target.mRvFirmBusiness = Utils.findRequiredViewAsType(source, R.id.rv_firm_business, "field 'mRvFirmBusiness'", RecyclerView.class);
        target.mRvFirmKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_firm_knowledge, "field 'mRvFirmKnowledge'", RecyclerView.class);
        // The view under this id must be a MyScrollView or a subclass of it, or the cast fails
        // with an IllegalStateException.
        target.mMsvFirmDetailAll = Utils.findRequiredViewAsType(source, R.id.msv_firm_detail_all, "field 'mMsvFirmDetailAll'", MyScrollView.class);
        target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
        target.mIvFirmTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_firm_title_bg, "field 'mIvFirmTitleBg'", ImageView.class);
        target.mIvTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
        target.mIvTitleShare = Utils.findRequiredViewAsType(source, R.id.iv_title_share, "field 'mIvTitleShare'", ImageView.class);
        target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
        target.mTvRiskCountOne = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_one, "field 'mTvRiskCountOne'", TextView.class);
        target.mTvRiskCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_two, "field 'mTvRiskCountTwo'", TextView.class);
        target.mTvRiskCountThree = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_three, "field 'mTvRiskCountThree'", TextView.class);
        target.mTvRiskCountFour = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_four, "field 'mTvRiskCountFour'", TextView.class);
        target.mTvRiskCountFive = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_five, "field 'mTvRiskCountFive'", TextView.class);
        target.mTvRiskCountSix = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_six, "field 'mTvRiskCountSix'", TextView.class);
        target.mTvRiskCountSeven = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_seven, "field 'mTvRiskCountSeven'", TextView.class);
        target.mTvFirmJk = Utils.findRequiredViewAsType(source, R.id.tv_firm_jk, "field 'mTvFirmJk'", TextView.class);

        // ivBuyVip and mIvFirmRelation are the last two views that are both stored on the fragment
        // and clickable.
        view = Utils.findRequiredView(source, R.id.iv_buy_vip, "field 'ivBuyVip' and method 'onViewClicked'");
        target.ivBuyVip = Utils.castView(view, R.id.iv_buy_vip, "field 'ivBuyVip'", ImageView.class);
        view7f0902fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_firm_relation, "field 'mIvFirmRelation' and method 'onViewClicked'");
        target.mIvFirmRelation = Utils.castView(view, R.id.iv_firm_relation, "field 'mIvFirmRelation'", ImageView.class);
        view7f090327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // companyUpdateTime is the last field the fragment receives here, and it is display-only.
        target.companyUpdateTime = Utils.findRequiredViewAsType(source, R.id.company_update_time, "field 'companyUpdateTime'", TextView.class);
        // From here on, views are clickable but the fragment keeps no field for them, so the
        // binding's own fields are the only references. The message text mentions only the method.
        // view1 is a second local variable, reused for all nineteen of these views.
        View view1 = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
        view7f0906ca = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.rl_firm_zb_nums, "method 'onViewClicked'");
        view7f090637 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.rl_title_share, "method 'onViewClicked'");
        view7f0906cb = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The results, aptitude, certificate and honor rows feed the same handler as every other
        // row. Adding a clickable view therefore means a lookup, a field and an unbind step here,
        // plus handling for it in onViewClicked.
        view1 = Utils.findRequiredView(source, R.id.rl_firm_detail_results, "method 'onViewClicked'");
        view7f090633 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.rl_firm_detail_aptitude, "method 'onViewClicked'");
        view7f090630 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.rl_firm_detail_certificate, "method 'onViewClicked'");
        view7f090631 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.rl_firm_detail_honor, "method 'onViewClicked'");
        view7f090632 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five ll_firm_* rows follow, each with its own binding field and the shared handler.
        view1 = Utils.findRequiredView(source, R.id.ll_firm_collect, "method 'onViewClicked'");
        view7f090427 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_firm_save_photo, "method 'onViewClicked'");
        view7f090431 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_firm_jk, "method 'onViewClicked'");
        view7f09042d = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_firm_feedback, "method 'onViewClicked'");
        view7f09042a = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_firm_share, "method 'onViewClicked'");
        view7f090432 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The seven risk rows are stored in fields whose names do not follow the row order. For
        // example, ll_risk_two goes to view7f09048d and ll_risk_five to view7f090487. When editing
        // unbind, match fields by the id used in each lookup, not by position.
        view1 = Utils.findRequiredView(source, R.id.ll_risk_one, "method 'onViewClicked'");
        view7f090489 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_risk_two, "method 'onViewClicked'");
        view7f09048d = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_risk_three, "method 'onViewClicked'");
        view7f09048c = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_risk_four, "method 'onViewClicked'");
        view7f090488 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.ll_risk_five, "method 'onViewClicked'");
        view7f090487 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same pattern for row six; its field is unrelated by name to rows five and seven.
        view1 = Utils.findRequiredView(source, R.id.ll_risk_six, "method 'onViewClicked'");
        view7f09048b = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view1 = Utils.findRequiredView(source, R.id.ll_risk_seven, "method 'onViewClicked'");
        view7f09048a = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // Resources come from the root view's context. The six arrays are read once here and
        // assigned to the fragment.
        final Resources str = source.getContext().getResources();
        // These arrays are not views. A missing array id throws Resources.NotFoundException here
        // rather than Butterknife's exception, and unbind leaves these arrays on the fragment.
        target.mDetailSan = str.getStringArray(R.array.detail_scan_text);
        target.mDetailOnes = str.getStringArray(R.array.detail_one_text);
        target.mDetailTwos = str.getStringArray(R.array.detail_two_text);
        target.mDetailThrees = str.getStringArray(R.array.detail_three_text);
        target.mDetailFours = str.getStringArray(R.array.detail_four_text);
        target.mDetailFives = str.getStringArray(R.array.detail_five_text);

    }

    @Override
    @CallSuper
    public void unbind() {
        FirmDetailV4Fragment target = this.target;
        // A second call fails here, before any field is touched, because the first call left
        // target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy still lets the lines below reach the fragment.
        this.target = null;

        // Nulls all thirty-eight view fields the constructor set, so the fragment no longer holds
        // these views after unbind. The string arrays are not touched.
        target.mTvFirmTitle = null;
        target.mTvFirmLegal = null;
        target.mTvFirmFound = null;
        target.mTvFirmTime = null;
        target.mTvFirmPhones = null;
        target.mTvFirmEmails = null;
        target.mTvFirmAddresss = null;
        target.mIvFirmFollow = null;
        target.mTvFirmFollow = null;
        target.mTvFirmResultsNum = null;
        target.mTvFirmResultsMoney = null;
        target.mTvFirmResultsQualification = null;
        target.mTvFirmResultsCerificate = null;
        target.mTvFirmHonor = null;
        target.mTvFirmZbNums = null;
        target.mTvFirmShow = null;
        target.mLlFirmEmailAddress = null;
        target.mRvFirmJudicial = null;
        target.mRvFirmCompany = null;
        target.mRvFirmBusiness = null;
        target.mRvFirmKnowledge = null;
        target.mMsvFirmDetailAll = null;
        target.mRlFirmDetailTitle = null;
        target.mIvFirmTitleBg = null;
        target.mIvTitleBack = null;
        target.mIvTitleShare = null;
        target.mTvTitleText = null;
        target.mTvRiskCountOne = null;
        target.mTvRiskCountTwo = null;
        target.mTvRiskCountThree = null;
        target.mTvRiskCountFour = null;
        target.mTvRiskCountFive = null;
        target.mTvRiskCountSix = null;
        target.mTvRiskCountSeven = null;
        target.mTvFirmJk = null;
        target.ivBuyVip = null;
        target.mIvFirmRelation = null;
        target.companyUpdateTime = null;

        // Each listener is removed from the exact view that got it, and then the binding drops
        // that view. After this, the view no longer holds an anonymous listener that refers to the
        // fragment.
        view7f09097a.setOnClickListener(null);
        view7f09097a = null;
        view7f09098f.setOnClickListener(null);
        view7f09098f = null;

        // The remaining clickable views follow the same two-step removal. Each pair of lines is
        // independent of the others.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090327.setOnClickListener(null);
        view7f090327 = null;
        // From here on, the views have no fragment field, so these lines are the only place their
        // listeners are removed.
        view7f0906ca.setOnClickListener(null);
        view7f0906ca = null;
        view7f090637.setOnClickListener(null);
        view7f090637 = null;
        view7f0906cb.setOnClickListener(null);
        view7f0906cb = null;
        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f090630.setOnClickListener(null);
        view7f090630 = null;
        view7f090631.setOnClickListener(null);
        view7f090631 = null;
        view7f090632.setOnClickListener(null);
        view7f090632 = null;
        view7f090427.setOnClickListener(null);
        view7f090427 = null;
        view7f090431.setOnClickListener(null);
        view7f090431 = null;
        view7f09042d.setOnClickListener(null);
        view7f09042d = null;
        view7f09042a.setOnClickListener(null);
        view7f09042a = null;
        view7f090432.setOnClickListener(null);
        view7f090432 = null;
        // The risk rows are cleared in the same order they were wired, one pair of lines per row.
        view7f090489.setOnClickListener(null);
        view7f090489 = null;
        view7f09048d.setOnClickListener(null);
        view7f09048d = null;
        view7f09048c.setOnClickListener(null);
        view7f09048c = null;
        view7f090488.setOnClickListener(null);
        view7f090488 = null;
        view7f090487.setOnClickListener(null);
        view7f090487 = null;
        view7f09048b.setOnClickListener(null);
        view7f09048b = null;
        // ll_risk_seven's listener is the last to go. Any clickable view added to the constructor
        // needs a matching pair of lines in this method.
        view7f09048a.setOnClickListener(null);
        view7f09048a = null;
    }
}
