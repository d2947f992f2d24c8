/*
 * Connects a FirmDetailV3Fragment to the views of its inflated layout and later releases them,
 * following Butter Knife's Unbinder contract. The constructor looks up each required view by
 * resource id inside the given root view and stores the typed views on the fragment's fields. It
 * also gives 23 views a debouncing click listener that forwards to the fragment's single
 * onViewClicked, and loads six string arrays from resources. The 23 clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners. The constructor needs a
 * layout that already exists, and unbind may run only once per instance, because a second call
 * throws.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Context;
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

public class FirmDetailV3Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and cleared first thing in unbind,
     * which is how a repeated unbind is detected.
     */
    private FirmDetailV3Fragment target;

    /**
     * Each field below keeps one view that was given a click listener, whether or not the fragment
     * also holds that view in a field. Unbind needs these references to remove the listeners,
     * including for the 19 views the fragment never stores itself.
     */
    private View tvFirmPhonesView;
    private View tvFirmShowView;
    private View ivBuyVipView;
    private View ivFirmRelationView;
    private View rlTitleBackView;
    private View rlFirmZbNumsView;
    private View rlTitleShareView;
    private View rlFirmDetailResultsView;
    private View rlFirmDetailAptitudeView;
    private View rlFirmDetailCertificateView;
    private View rlFirmDetailHonorView;
    private View llFirmCollectView;
    private View llFirmSavePhotoView;
    private View llFirmJkView;
    private View llFirmFeedbackView;
    private View llFirmShareView;
    private View llRiskOneView;
    private View llRiskTwoView;
    private View llRiskThreeView;
    private View llRiskFourView;
    private View llRiskFiveView;
    private View llRiskSixView;
    private View llRiskSevenView;

    @UiThread
    public FirmDetailV3Fragment_ViewBinding(final FirmDetailV3Fragment target, View source) {
        this.target = target;

        // Plain bindings find a view by id inside source and cast it to the declared type. A view
        // of another type at that id fails with a message naming the field.
        target.mTvFirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_firm_title, "field 'mTvFirmTitle'", TextView.class);
        target.mTvFirmLegal = Utils.findRequiredViewAsType(source, R.id.tv_firm_legal, "field 'mTvFirmLegal'", TextView.class);
        target.mTvFirmFound = Utils.findRequiredViewAsType(source, R.id.tv_firm_found, "field 'mTvFirmFound'", TextView.class);
        target.mTvFirmTime = Utils.findRequiredViewAsType(source, R.id.tv_firm_time, "field 'mTvFirmTime'", TextView.class);
        // One local is reused for every view that needs a listener. Each such view is looked up,
        // cast into a fragment field where there is one, remembered in this object's field, and
        // then given its listener.
        View view;
        // The view is looked up untyped first because it serves both a field and a listener. The
        // description names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.tv_firm_phones, "field 'mTvFirmPhones' and method 'onViewClicked'");
        // castView performs the type check here, so a view of the wrong class fails immediately
        // with the field name in the message instead of at first use.
        target.mTvFirmPhones = Utils.castView(view, R.id.tv_firm_phones, "field 'mTvFirmPhones'", TextView.class);
        tvFirmPhonesView = view;
        // DebouncingOnClickListener drops clicks on any debouncing view until a runnable it posts
        // to the main thread re-enables them, so a fast double tap reaches onViewClicked once.
        // Every listener in this constructor calls the same fragment method with the clicked view,
        // leaving that method to tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This callback uses the constructor's final parameter, not this.target. Clearing
                // the field in unbind therefore does not stop the callback; only removing the
                // listener does.
                target.onViewClicked(p0);
            }
        });
        target.mTvFirmEmails = Utils.findRequiredViewAsType(source, R.id.tv_firm_emails, "field 'mTvFirmEmails'", TextView.class);
        target.mTvFirmAddresss = Utils.findRequiredViewAsType(source, R.id.tv_firm_addresss, "field 'mTvFirmAddresss'", TextView.class);
        target.mIvFirmFollow = Utils.findRequiredViewAsType(source, R.id.iv_firm_follow, "field 'mIvFirmFollow'", ImageView.class);
        target.mTvFirmFollow = Utils.findRequiredViewAsType(source, R.id.tv_firm_follow, "field 'mTvFirmFollow'", TextView.class);
        target.mTvFirmResultsNum = Utils.findRequiredViewAsType(source, R.id.tv_firm_results_num, "field 'mTvFirmResultsNum'", TextView.class);
        // Ids and field names do not line up one-for-one on this line and the next three, so
        // search by id when changing the layout.
        target.mTvFirmResultsMoney = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_money, "field 'mTvFirmResultsMoney'", TextView.class);
        target.mTvFirmResultsQualification = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_qualification, "field 'mTvFirmResultsQualification'", TextView.class);
        target.mTvFirmResultsCerificate = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_certificate, "field 'mTvFirmResultsCerificate'", TextView.class);
        target.mTvFirmHonor = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_honor, "field 'mTvFirmHonor'", TextView.class);
        target.mTvFirmZbNums = Utils.findRequiredViewAsType(source, R.id.tv_firm_zb_nums, "field 'mTvFirmZbNums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_firm_show, "field 'mTvFirmShow' and method 'onViewClicked'");
        target.mTvFirmShow = Utils.castView(view, R.id.tv_firm_show, "field 'mTvFirmShow'", TextView.class);
        tvFirmShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlFirmEmailAddress = Utils.findRequiredViewAsType(source, R.id.ll_firm_email_address, "field 'mLlFirmEmailAddress'", LinearLayout.class);
        // The four RecyclerViews are only looked up here. No adapter or layout manager is set on
        // them in this binding.
        target.mRvFirmJudicial = Utils.findRequiredViewAsType(source, R.id.rv_firm_judicial, "field 'mRvFirmJudicial'", RecyclerView.class);
        target.mRvFirmCompany = Utils.findRequiredViewAsType(source, R.id.rv_firm_company, "field 'mRvFirmCompany'", RecyclerView.class);
        target.mRvFirmBusiness = Utils.findRequiredViewAsType(source, R.id.rv_firm_business, "field 'mRvFirmBusiness'", RecyclerView.class);
        target.mRvFirmKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_firm_knowledge, "field 'mRvFirmKnowledge'", RecyclerView.class);
        // MyScrollView is an app widget, so the layout must declare that exact class at this id,
        // or the cast fails.
        target.mMsvFirmDetailAll = Utils.findRequiredViewAsType(source, R.id.msv_firm_detail_all, "field 'mMsvFirmDetailAll'", MyScrollView.class);
        target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
        target.mIvFirmTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_firm_title_bg, "field 'mIvFirmTitleBg'", ImageView.class);
        target.mIvTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
        target.mIvTitleShare = Utils.findRequiredViewAsType(source, R.id.iv_title_share, "field 'mIvTitleShare'", ImageView.class);
        target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
        // The seven risk counters are bound one per id. Their clickable containers are bound
        // separately further down with the ll_risk ids.
        target.mTvRiskCountOne = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_one, "field 'mTvRiskCountOne'", TextView.class);
        target.mTvRiskCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_two, "field 'mTvRiskCountTwo'", TextView.class);
        target.mTvRiskCountThree = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_three, "field 'mTvRiskCountThree'", TextView.class);
        target.mTvRiskCountFour = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_four, "field 'mTvRiskCountFour'", TextView.class);
        target.mTvRiskCountFive = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_five, "field 'mTvRiskCountFive'", TextView.class);
        target.mTvRiskCountSix = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_six, "field 'mTvRiskCountSix'", TextView.class);
        target.mTvRiskCountSeven = Utils.findRequiredViewAsType(source, R.id.tv_risk_count_seven, "field 'mTvRiskCountSeven'", TextView.class);
        target.mTvFirmJk = Utils.findRequiredViewAsType(source, R.id.tv_firm_jk, "field 'mTvFirmJk'", TextView.class);
        // These are the last two views that serve both as a fragment field and as a click target.
        view = Utils.findRequiredView(source, R.id.iv_buy_vip, "field 'ivBuyVip' and method 'onViewClicked'");
        target.ivBuyVip = Utils.castView(view, R.id.iv_buy_vip, "field 'ivBuyVip'", ImageView.class);
        ivBuyVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_firm_relation, "field 'mIvFirmRelation' and method 'onViewClicked'");
        target.mIvFirmRelation = Utils.castView(view, R.id.iv_firm_relation, "field 'mIvFirmRelation'", ImageView.class);
        ivFirmRelationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // From here on the views are only click targets. The fragment has no field for them, so
        // the only references kept are the fields of this binding.
        view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
        rlTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_firm_zb_nums, "method 'onViewClicked'");
        rlFirmZbNumsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_title_share, "method 'onViewClicked'");
        rlTitleShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_firm_detail_results, "method 'onViewClicked'");
        rlFirmDetailResultsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_firm_detail_aptitude, "method 'onViewClicked'");
        rlFirmDetailAptitudeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_firm_detail_certificate, "method 'onViewClicked'");
        rlFirmDetailCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_firm_detail_honor, "method 'onViewClicked'");
        rlFirmDetailHonorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The action entries are bound the same way as the title-bar and section rows above: a
        // listener only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.ll_firm_collect, "method 'onViewClicked'");
        llFirmCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_firm_save_photo, "method 'onViewClicked'");
        llFirmSavePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_firm_jk, "method 'onViewClicked'");
        llFirmJkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_firm_feedback, "method 'onViewClicked'");
        llFirmFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_firm_share, "method 'onViewClicked'");
        llFirmShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // There are seven risk entries, each a clickable container for one of the risk counters
        // bound earlier.
        view = Utils.findRequiredView(source, R.id.ll_risk_one, "method 'onViewClicked'");
        llRiskOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_risk_two, "method 'onViewClicked'");
        llRiskTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_risk_three, "method 'onViewClicked'");
        llRiskThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_risk_four, "method 'onViewClicked'");
        llRiskFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_risk_five, "method 'onViewClicked'");
        llRiskFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_risk_six, "method 'onViewClicked'");
        llRiskSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_risk_seven, "method 'onViewClicked'");
        llRiskSevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Resources come from the source view's context, so the arrays reflect that context's
        // configuration at bind time. They are read once and are not refreshed if the
        // configuration later changes while this binding is alive.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Six arrays are loaded into fragment fields. Their contents and lengths come from the
        // resource files, so any code that indexes them must match the array sizes defined there.
        target.mDetailSan = res.getStringArray(R.array.detail_scan_text);
        target.mDetailOnes = res.getStringArray(R.array.detail_one_text);
        target.mDetailTwos = res.getStringArray(R.array.detail_two_text);
        target.mDetailThrees = res.getStringArray(R.array.detail_three_text);
        target.mDetailFours = res.getStringArray(R.array.detail_four_text);
        target.mDetailFives = res.getStringArray(R.array.detail_five_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local so it can be cleared before any of the fragment's fields
        // are touched.
        FirmDetailV3Fragment target = this.target;
        // A second call finds null here and throws, so callers must unbind exactly once per
        // binding instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor set on the fragment is nulled, so the fragment, which
        // can outlive its view hierarchy, no longer holds the old views. The string arrays stay on
        // the fragment, since they hold no views.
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

        // Removing each listener detaches the anonymous listener, and with it the listener's
        // reference to the fragment, from views that may still be alive. Nulling the field then
        // drops this binding's reference to the view. All 23 listener fields set in the
        // constructor are handled here, so a new click target must be added in both places.
        tvFirmPhonesView.setOnClickListener(null);
        tvFirmPhonesView = null;
        tvFirmShowView.setOnClickListener(null);
        tvFirmShowView = null;
        ivBuyVipView.setOnClickListener(null);
        ivBuyVipView = null;
        ivFirmRelationView.setOnClickListener(null);
        ivFirmRelationView = null;
        rlTitleBackView.setOnClickListener(null);
        rlTitleBackView = null;
        rlFirmZbNumsView.setOnClickListener(null);
        rlFirmZbNumsView = null;
        rlTitleShareView.setOnClickListener(null);
        rlTitleShareView = null;
        rlFirmDetailResultsView.setOnClickListener(null);
        rlFirmDetailResultsView = null;
        rlFirmDetailAptitudeView.setOnClickListener(null);
        rlFirmDetailAptitudeView = null;
        rlFirmDetailCertificateView.setOnClickListener(null);
        rlFirmDetailCertificateView = null;
        rlFirmDetailHonorView.setOnClickListener(null);
        rlFirmDetailHonorView = null;
        llFirmCollectView.setOnClickListener(null);
        llFirmCollectView = null;
        llFirmSavePhotoView.setOnClickListener(null);
        llFirmSavePhotoView = null;
        llFirmJkView.setOnClickListener(null);
        llFirmJkView = null;
        llFirmFeedbackView.setOnClickListener(null);
        llFirmFeedbackView = null;
        llFirmShareView.setOnClickListener(null);
        llFirmShareView = null;
        llRiskOneView.setOnClickListener(null);
        llRiskOneView = null;
        llRiskTwoView.setOnClickListener(null);
        llRiskTwoView = null;
        llRiskThreeView.setOnClickListener(null);
        llRiskThreeView = null;
        llRiskFourView.setOnClickListener(null);
        llRiskFourView = null;
        llRiskFiveView.setOnClickListener(null);
        llRiskFiveView = null;
        llRiskSixView.setOnClickListener(null);
        llRiskSixView = null;
        // After this last pair the binding holds no views or listeners, and any further unbind
        // call only throws.
        llRiskSevenView.setOnClickListener(null);
        llRiskSevenView = null;
    }
}
