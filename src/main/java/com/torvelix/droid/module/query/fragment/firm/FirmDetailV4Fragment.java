/*
 * Shows one company's detail page: the FirmDetailEntity passed in the arguments supplies the
 * company name, which is sent to the company-info API on every resume and after a payment event.
 * The response fills the header, the headline counts, the seven risk counters and four icon grids.
 * initView must build the grid lists first, because the response handler switches items on by
 * fixed position. Taps then open child pages or nested fragments keyed by the company name.
 * Following, monitoring, sharing through a ShareEvent round trip, and saving a screenshot each run
 * as separate request or permission flows.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.AddMonitorEvent;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.CompanyInfoEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmDetailItemEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.RiskScanEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmDetailAdapter;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmHonorFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmResultsDetailFragment1;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.rxjava.WxQRodeUtil;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.CustomImageSpan;
import com.torvelix.droid.util.SPUtils;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.ViewUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.MyScrollView;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A ButterKnife-bound fragment. The views and string arrays below are injected from
 * fragment_firm_detail_v2 before initView runs, so none of them can be used earlier in the
 * lifecycle.
 */
public class FirmDetailV4Fragment extends BaseAppFragment {
    @BindView(R.id.iv_firm_title_bg)
    ImageView mIvFirmTitleBg;
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.iv_title_share)
    ImageView mIvTitleShare;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;
    @BindView(R.id.tv_firm_time)
    TextView mTvFirmTime;
    @BindView(R.id.tv_firm_found)
    TextView mTvFirmFound;
    @BindView(R.id.tv_firm_legal)
    TextView mTvFirmLegal;
    @BindView(R.id.tv_firm_total_money)
    TextView mTvFirmResultsMoney;
    @BindView(R.id.tv_firm_total_honor)
    TextView mTvFirmHonor;
    @BindView(R.id.tv_firm_total_certificate)
    TextView mTvFirmResultsCerificate;
    @BindView(R.id.tv_firm_total_qualification)
    TextView mTvFirmResultsQualification;
    @BindView(R.id.tv_firm_results_num)
    TextView mTvFirmResultsNum;
    @BindView(R.id.tv_firm_zb_nums)
    TextView mTvFirmZbNums;
    @BindView(R.id.rv_firm_company)
    RecyclerView mRvFirmCompany;
    @BindView(R.id.rv_firm_business)
    RecyclerView mRvFirmBusiness;
    @BindView(R.id.tv_risk_count_one)
    TextView mTvRiskCountOne;
    @BindView(R.id.tv_risk_count_two)
    TextView mTvRiskCountTwo;
    @BindView(R.id.tv_risk_count_three)
    TextView mTvRiskCountThree;
    @BindView(R.id.tv_risk_count_four)
    TextView mTvRiskCountFour;
    @BindView(R.id.tv_risk_count_five)
    TextView mTvRiskCountFive;
    @BindView(R.id.tv_risk_count_six)
    TextView mTvRiskCountSix;
    @BindView(R.id.tv_risk_count_seven)
    TextView mTvRiskCountSeven;
    @BindView(R.id.rv_firm_judicial)
    RecyclerView mRvFirmJudicial;
    @BindView(R.id.rv_firm_knowledge)
    RecyclerView mRvFirmKnowledge;
    @BindView(R.id.msv_firm_detail_all)
    MyScrollView mMsvFirmDetailAll;
    @BindView(R.id.iv_firm_follow)
    ImageView mIvFirmFollow;
    @BindView(R.id.tv_firm_follow)
    TextView mTvFirmFollow;
    @BindView(R.id.tv_firm_jk)
    TextView mTvFirmJk;
    @BindView(R.id.tv_firm_emails)
    TextView mTvFirmEmails;
    @BindView(R.id.tv_firm_title)
    TextView mTvFirmTitle;
    @BindView(R.id.tv_firm_addresss)
    TextView mTvFirmAddresss;
    @BindView(R.id.company_update_time)
    TextView companyUpdateTime;
    @BindView(R.id.iv_firm_relation)
    ImageView mIvFirmRelation;
    @BindView(R.id.tv_firm_phones)
    TextView mTvFirmPhones;
    @BindView(R.id.ll_firm_email_address)
    LinearLayout mLlFirmEmailAddress;
    @BindView(R.id.iv_buy_vip)
    ImageView ivBuyVip;
    /**
     * The name arrays give the item labels for the grids. Each grid builder reads the drawable
     * array at the same index, so a name array must not be longer than its drawable array. The
     * sizes are 8, 14, 13 and 5. mDetailFives, not mDetailFours, is the array paired with mFourId.
     */
    @BindArray(R.array.detail_one_text)
    String[] mDetailOnes;
    @BindArray(R.array.detail_two_text)
    String[] mDetailTwos;
    @BindArray(R.array.detail_three_text)
    String[] mDetailThrees;
    @BindArray(R.array.detail_five_text)
    String[] mDetailFives;
    @BindArray(R.array.detail_four_text)
    String[] mDetailFours;
    /**
     * initView turns each title in this array into a placeholder RiskScanEntity with empty content
     * and a count of zero.
     */
    @BindArray(R.array.detail_scan_text)
    String[] mDetailSan; //风险总览
    @BindView(R.id.tv_firm_show)
    TextView mTvFirmShow;
    /**
     * Created in loadData and tied to the fragment lifecycle. The error path of the company-info
     * request uses it to react to the server's error code and message.
     */
    private VipDialogManager vipDialogManager;
    /**
     * initView fills this with one entry per title in mDetailSan.
     */
    private List<RiskScanEntity> mRiskList = new ArrayList<>();
    /**
     * Each list is indexed by position. The indices used in setAdaterShows and in the click
     * switches of the grid builders must stay in step with the order of the name and drawable
     * arrays.
     */
    private List<FirmDetailItemEntity> mDetailOneList = new ArrayList<>();
    private List<FirmDetailItemEntity> mDetailTwoList = new ArrayList<>();
    private List<FirmDetailItemEntity> mDetailThreeList = new ArrayList<>();
    private List<FirmDetailItemEntity> mDetailFourList = new ArrayList<>();
    /**
     * One adapter per list. Each is created in its grid builder and then told to refresh in
     * setAdaterShows after its list's show flags and amounts change.
     */
    private FirmDetailAdapter mDetailOneAdapter;
    private FirmDetailAdapter mDetailTwoAdapter;
    private FirmDetailAdapter mDetailThreeAdapter;
    private FirmDetailAdapter mDetailFourAdapter;
    /**
     * Icons for the first grid, one per position 0 to 7. The click switch in setAdapterOne opens a
     * page by the same position, so reordering this array means reordering the names and the
     * switch cases as well.
     */
    private Integer[] mOneId = new Integer[]{
            R.drawable.firm_detail_gs_bg,
            R.drawable.firm_detail_user_bg,
            R.drawable.firm_detail_gd_bg,
            R.drawable.firm_detail_dw_bg,
            R.drawable.firm_detail_fz_bg,
            R.drawable.firm_detail_nb_bg,
            R.drawable.firm_detail_creditrating_bg,
            R.drawable.firm_detail_changerecord_bg
    };
    /**
     * Icons for the second grid, positions 0 to 13, matched by position with the second name array
     * and the cases in setAdapterTwo.
     */
    private Integer[] mTwoId = new Integer[]{
            R.drawable.firm_detail_ztb_bg,
            R.drawable.firm_detail_architect_bg,
            R.drawable.firm_detail_zz_bg,
            R.drawable.firm_detail_zp_bg,
            R.drawable.firm_detail_sw_bg,
            R.drawable.firm_detail_jck_bg,
            R.drawable.firm_detail_wx_bg,
            R.drawable.firm_detail_rz_bg,
            R.drawable.firm_detail_production_license_bg,
            R.drawable.firm_detail_standard_information_bg,
            R.drawable.firm_detail_telecom_bg,
            R.drawable.firm_detail_weibo_bg,
            R.drawable.firm_detail_app_bg,
            R.drawable.firm_detail_permit_bg
    };
    /**
     * Icons for the third grid, positions 0 to 12, matched by position with the third name array
     * and the cases in setAdapterThree.
     */
    private Integer[] mThreeId = new Integer[]{
            R.drawable.firm_detail_kt_bg,
            R.drawable.firm_detail_fl_bg,
            R.drawable.firm_detail_fy_bg,
            R.drawable.firm_detail_xz_bg,
            R.drawable.firm_detail_tax_violation_bg,
            R.drawable.firm_detail_bankruptcy_bg,
            R.drawable.firm_detail_abnormal_bg,
            R.drawable.firm_detail_endcase_bg,
            R.drawable.firm_detail_limithigh_bg,
            R.drawable.firm_detail_brokenpromises_bg,
            R.drawable.firm_detail_executedperson_bg,
            R.drawable.firm_detail_judicialinquiry_bg,
            R.drawable.firm_detail_blacklist_bg
    };
    /**
     * Icons for the fourth grid, positions 0 to 4, paired with mDetailFives in setAdapterFive.
     */
    private Integer[] mFourId = new Integer[]{
            R.drawable.firm_detail_sb_bg,
            R.drawable.firm_detail_wz_bg,
            R.drawable.firm_detail_works_bg,
            R.drawable.firm_detail_rj_bg,
            R.drawable.firm_detail_zl_bg
    };
    /**
     * The last payload from the company-info request. It is replaced on each successful fetch and
     * read by setMainInfo and setAdaterShows.
     */
    private CompanyInfoEntity data;
    private String mId;
    /**
     * The tag handed to the share dialog. The ShareEvent handler compares it against the event
     * type, so only share choices made for this screen trigger a share.
     */
    private final String SHARE_TYPE = "firm";
    /**
     * Stays null when UMModel has no share configuration. The ShareEvent handler then returns
     * without sharing.
     */
    private ShareAction mShareAction;
    private FirmMainV4Entity mMain;
    /**
     * Records whether the status bar currently uses dark icons. The scroll listener sets it, and
     * initImmersionBar reads it to put back the same look.
     */
    private boolean isBarFont = false;
    /**
     * Null until the first response that has a company model. Every click path that reads the
     * company name or a count depends on it being set by setMainInfo.
     */
    private CompanyInfoEntity.CompanyModelBean companyModel;
    /**
     * Holds the per-section record counts that decide which grid items setAdaterShows switches on.
     */
    private CompanyInfoEntity.CompanyOtherNumBean companyOtherNum;

    /**
     * Stores the content under the key "content". onCreate reads it back and casts it to
     * FirmDetailEntity, so callers must pass a FirmDetailEntity even though the parameter type is
     * Serializable.
     */
    public static FirmDetailV4Fragment newInstance(Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        FirmDetailV4Fragment fragment = new FirmDetailV4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the company name for the search log, the info request and the share title. It is
     * also handed to the result and honor fragments and to the correction page. onResume
     * dereferences it without a check, so the fragment cannot work without arguments.
     */
    private FirmDetailEntity mDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_detail_v2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read in onCreate so that mDetail is ready before initView, onResume and
        // loadData need it.
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
        // Registering here pairs with the unregister in onDestroy. The subscriber methods below
        // can therefore fire while the fragment exists, even when its view is not showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any toast still showing from this screen before it goes away.
        ToastUtil.hide();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // This runs before anything is laid out, so the title bar is pushed below the status bar
        // from the first frame.
        getBarHeight();
        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
        // Builds one placeholder RiskScanEntity per overview title, each with empty content and a
        // count of zero.
        for (int i = 0; i < mDetailSan.length; i++) {
            RiskScanEntity bean = new RiskScanEntity();
            bean.setTitle(mDetailSan[i]);
            bean.setContent("");
            bean.setCount(0);
            mRiskList.add(bean);
        }
        // The dialog opened here is closed by the success and error callbacks of
        // getCompanyInfoByName, which onResume starts.
        startProgressDialog(true);
        // The grid lists are filled here, before any response can arrive. setAdaterShows calls
        // get(position) on them and needs every index to exist.
        setAdapterOne();
        setAdapterTwo();
        setAdapterThree();
        setAdapterFive();
        srcollListener();
        mShareInfo();
    }

    /**
     * Requests the company data on every resume, not only the first. Coming back from a child page
     * redraws the follow and monitor state from fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCompanyInfoByName(mDetail.getMain().getCompany());
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cast needs the holding activity to be a BaseCommonActivity. This manager must exist
        // before the company-info error path calls onMessageGet on it.
        vipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
        Map<String, String> map = new HashMap<>();
        map.put("searchEnterpriseId", mDetail.getMain().getCompanyMD5());
        map.put("searchEnterpriseName", mDetail.getMain().getCompany());
        // Records that the company was viewed, using its MD5 id and its name. The empty success
        // callback means the result is not used, and the login flag is passed along with the
        // request.
        QueryApi.saveSearchEnterpriseLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Builds a single web share: the configured URL, the company name from mDetail as the title,
     * the app logo as the thumbnail and a fixed description. The platform is chosen later in the
     * ShareEvent handler, just before share() is called.
     */
    private void mShareInfo() {
        ShareEntity shares = UMModel.getInstance().getShare();
        if (shares != null) {
            UMImage thumb = new UMImage(getActivity(), R.mipmap.app_share_logo);
            mShareAction = new ShareAction(getActivity());
            UMWeb material = new UMWeb(shares.getUrl());
            material.setTitle(mDetail.getMain().getCompany());
            material.setThumb(thumb);
            material.setDescription("点击下载火标APP，查看更多企业详情");
            mShareAction.withMedia(material);
            mShareAction.setCallback(mShareListener);
        }
    }

    /**
     * Fetches the company record by name. When data is present, setMainInfo draws the page. An
     * empty payload shows a no-data toast and removes the fragment. Both paths stop the progress
     * dialog first.
     */
    private void getCompanyInfoByName(String companyName) {
        Map<String, String> map = new HashMap<>();
        map.put("company", companyName);
        DatabaseApi.getCompanyinfo(map, new BaseCallback<BaseResponse<CompanyInfoEntity>>() {
            @Override
            public void onSucc(BaseResponse<CompanyInfoEntity> response) {
                stopProgressDialog();
                data = response.getData();
                if (ObjectUtils.isNotEmpty(data)) {
                    setMainInfo();
                } else {
                    ToastUtil.showToast("暂无该企业数据");
                    // The 500 ms delay leaves the toast on screen before the fragment is removed.
                    new Handler().postDelayed(() -> removeFragment(), 500);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Errors that are not ApiException only close the dialog. The page keeps whatever
                // it showed before.
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException e1 = (ApiException) e;
                // Error code -1 is treated like an empty payload: a no-data toast, then the
                // fragment is removed 500 ms later.
                if (e1.getErrCode() == -1) {
                    ToastUtil.showToast("暂无该企业数据");
                    new Handler().postDelayed(() -> removeFragment(), 500);
                }
                // Every ApiException, including code -1, is also passed with its code and message
                // to the VIP dialog manager, which decides what to show.
                vipDialogManager.onMessageGet(e1.getErrCode(), e1.getErrMsg(), true);

            }
        }, this.getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * Writes each of the seven risk counts with a unit suffix. The ll_risk_one to ll_risk_seven
     * click cases read the same getters and compare them with "0" to decide between a toast and
     * opening the page.
     */
    private void setRiskInfo() {
        mTvRiskCountOne.setText(companyModel.getCompanyJudicialDocCount() + "条");//法律文书
        mTvRiskCountTwo.setText(companyModel.getCourtNoticeCount() + "条");//法院公告
        mTvRiskCountThree.setText(companyModel.getAdministrativePenalizeCount() + "条");//行政处罚
        mTvRiskCountFour.setText(companyModel.getCompanyTaxRevenueViolationCount() + "条");//税收违法
        mTvRiskCountFive.setText(companyModel.getBrokeNoticeCount() + "条");//破产
        mTvRiskCountSix.setText(companyModel.getNoticeOfCourtHearingInfoTableCount() + "条");//开庭公告
        mTvRiskCountSeven.setText(companyModel.getAbnormalOperationInfoTableCount() + "条");//经营异常
    }

    private void setMainInfo() {
        // Returns when the title view is not bound, because the setters below would dereference
        // it.
        if (mTvFirmTitle == null) return;

        if (data.getCompanyModel() == null) return;
        // companyModel is assigned before any helper runs, because setAdaterShows,
        // showOrHideNumber, setFollow, setRiskInfo and canShow all read the field, not a
        // parameter.
        companyModel = data.getCompanyModel();
        // Chooses a status badge. Only the second branch uses contains; every other branch needs
        // an exact match. A status that matches none of them leaves resId at 0, and the title is
        // shown without a badge.
        int resId = 0;
        if (companyModel.getComState().equals("在业")) {
            resId = R.mipmap.ic_firm_state_one;
        } else if (companyModel.getComState().contains("开业") || companyModel.getComState().contains("存续")) {
            //存续
            resId = R.mipmap.ic_firm_state_two;
        } else {
            if (companyModel.getComState().equals("吊销")) {
                resId = R.mipmap.ic_firm_state_three;
            } else if (companyModel.getComState().equals("已吊销")) {
                resId = R.mipmap.ic_firm_state_five;
            } else if (companyModel.getComState().equals("已注销")) {
                resId = R.mipmap.ic_firm_state_sex;
            } else {
                if (companyModel.getComState().equals("在营")) {
                    resId = R.mipmap.ic_firm_state_seven;
                } else if (companyModel.getComState().equals("注销")) {
                    //注销
                    resId = R.mipmap.ic_firm_state_eight;
                }
            }
        }
        if (resId != 0) {
            // The text is the company name plus three spaces. The span covers only the first
            // space, which is drawn as the badge. For example, with a name of length 3 the text
            // has length 6, and the span covers [3, 4).
            CustomImageSpan customImageSpan = new CustomImageSpan(mActivity, resId, 2);
            SpannableString spannableStringBuilder = new SpannableString(companyModel.getCompany() + "   ");
            spannableStringBuilder.setSpan(customImageSpan, companyModel.getCompany().length(), companyModel.getCompany().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvFirmTitle.setText(spannableStringBuilder);
        } else {
            mTvFirmTitle.setText(companyModel.getCompany());
        }

        // The update-time row is visible only when the server sent a time; otherwise it takes no
        // space.
        if (ObjectUtils.isNotEmpty(companyModel.getCompanyUpdateTime())) {
            companyUpdateTime.setText("更新时间：" + companyModel.getCompanyUpdateTime());
            companyUpdateTime.setVisibility(View.VISIBLE);
        } else {
            companyUpdateTime.setVisibility(View.GONE);
        }


        // Run before the text fields so the grids show their counts as soon as data exists. It
        // returns early without touching them when there is no counts block.
        setAdaterShows();
        String comlegal = companyModel.getComLegal();
        String registcapital = companyModel.getRegistCapitalSourceInt();
        String registdate = companyModel.getRegistDate();
        mTvFirmLegal.setText(StringSpecificationUtil.isIllegalData(comlegal));
        mTvFirmFound.setText(StringSpecificationUtil.isIllegalData(registcapital));
        mTvFirmTime.setText(StringSpecificationUtil.isIllegalData(registdate));
        // The label set here is read back by the ll_firm_jk click case, which decides between
        // adding and removing the monitor by comparing the displayed text.
        if (companyModel.getIsMonitor().equals("1")) {
            mTvFirmJk.setText("已监控");
        } else {
            mTvFirmJk.setText("加入监控");
        }

        showOrHideNumber(false);
        String comemail = companyModel.getComEmail();
        mTvFirmEmails.setText(StringSpecificationUtil.isIllegalData(comemail));
        String areainfo = companyModel.getAreaInfo();
        mTvFirmAddresss.setText(StringSpecificationUtil.isIllegalData(areainfo));
        // A missing or "0" winning count hides the badge. Any other value is shown exactly as
        // received.
        if (ObjectUtils.isEmpty(companyModel.getWinning_num_new()) || companyModel.getWinning_num_new().equals("0")) {
            mTvFirmResultsNum.setVisibility(View.GONE);
        } else {
            mTvFirmResultsNum.setText(companyModel.getWinning_num_new());
        }
        // When canShow holds, the VIP button is hidden and each headline count is shown
        // highlighted with its unit appended.
        if (canShow()) {
            ivBuyVip.setVisibility(View.GONE);
            mTvFirmResultsMoney.setText(StringBuilderUtil.appendLightStringRed("总金额：", companyModel.getWinning_amount_new() + "万元"));
            mTvFirmHonor.setText(StringBuilderUtil.appendLightStringRed("获得奖项：", companyModel.getCompanyHonorCount() + "个"));
            mTvFirmResultsCerificate.setText(StringBuilderUtil.appendLightStringRed("证书数量：", companyModel.getArchitect() + "个"));
            mTvFirmResultsQualification.setText(StringBuilderUtil.appendLightStringRed("企业资质：", companyModel.getVariousCertificatesInfoTableCount() + "个"));
            mTvFirmZbNums.setText(StringBuilderUtil.appendLightStringRed("招标项目数：", companyModel.getTender_num_new() + "个"));
        } else {
            ivBuyVip.setVisibility(View.VISIBLE);
            mTvFirmResultsMoney.setText(StringBuilderUtil.appendLightString("总金额：", mMain.getErrorWriting()));
            mTvFirmHonor.setText(StringBuilderUtil.appendLightString("获得奖项：", mMain.getErrorWriting()));
            mTvFirmResultsCerificate.setText(StringBuilderUtil.appendLightString("证书数量：", mMain.getErrorWriting()));
            mTvFirmResultsQualification.setText(StringBuilderUtil.appendLightString("企业资质：", mMain.getErrorWriting()));
            mTvFirmZbNums.setText(StringBuilderUtil.appendLightString("招标项目数：", mMain.getErrorWriting()));

        }

        // Follow state and risk counts are drawn last. Both read companyModel, which is already
        // set at this point.
        setFollow();
        setRiskInfo();
    }

    /**
     * Returns true exactly when companyModel is non-null. Grid taps and header taps use it as the
     * gate before they dereference the model.
     */
    private Boolean canShow() {
        if (companyModel == null) {
            return false;
        }
        return true;
    }

    /**
     * Switches grid items on by position from the counts block. Position 0 of the first grid is
     * always shown. Every other item is shown only when its count string is not exactly "0". For
     * example, a shareholder count of "12" makes position 2 shown with amount "12", while "0"
     * leaves it hidden so a tap only toasts. Nothing here switches an item back off.
     */
    private void setAdaterShows() {
        if (ObjectUtils.isEmpty(data.getCompanyOtherNum())) {
            return;
        }
        companyOtherNum = data.getCompanyOtherNum();
        /* 基本信息 */

        mDetailOneList.get(0).setShow(true); //工商信息
        if (!companyOtherNum.getCyNum().getNum().equals("0")) {
            mDetailOneList.get(1).setShow(true);
            mDetailOneList.get(1).setAmount(companyOtherNum.getCyNum().getNum());
        }

        if (!companyOtherNum.getGdNum().getNum().equals("0")) {
            mDetailOneList.get(2).setShow(true);
            mDetailOneList.get(2).setAmount(companyOtherNum.getGdNum().getNum());
        }

        if (!companyOtherNum.getTzNum().getNum().equals("0")) {
            mDetailOneList.get(3).setShow(true);
            mDetailOneList.get(3).setAmount(companyOtherNum.getTzNum().getNum());
        }

        if (!companyOtherNum.getJgNum().getNum().equals("0")) {
            mDetailOneList.get(4).setShow(true);
            mDetailOneList.get(4).setAmount(companyOtherNum.getJgNum().getNum());
        }

        if (!companyOtherNum.getAnualReportCount().getNum().equals("0")) {
            mDetailOneList.get(5).setShow(true);
            mDetailOneList.get(5).setAmount(companyOtherNum.getAnualReportCount().getNum());
        }

        if (!companyOtherNum.getXypjNum().getNum().equals("0")) {
            mDetailOneList.get(6).setShow(true);
            mDetailOneList.get(6).setAmount(companyOtherNum.getXypjNum().getNum());
        }

        if (!companyOtherNum.getBgjlNum().getNum().equals("0")) {
            mDetailOneList.get(7).setShow(true);
            mDetailOneList.get(7).setAmount(companyOtherNum.getBgjlNum().getNum());
        }
        // Each adapter is refreshed once, after its whole group of flags and amounts has been
        // written.
        mDetailOneAdapter.notifyDataSetChanged();

        /* 经营信息 */

        if (!companyOtherNum.getZbNum().getNum().equals("0")) {
            mDetailTwoList.get(0).setShow(true);
            mDetailTwoList.get(0).setAmount(companyOtherNum.getZbNum().getNum());
        }

        if (!companyOtherNum.getJzNum().getNum().equals("0")) {
            mDetailTwoList.get(1).setShow(true);
            mDetailTwoList.get(1).setAmount(companyOtherNum.getJzNum().getNum());
        }

        if (!companyOtherNum.getZzNum().getNum().equals("0")) {
            mDetailTwoList.get(2).setShow(true);
            mDetailTwoList.get(2).setAmount(companyOtherNum.getZzNum().getNum());
        }
        if (!companyOtherNum.getZhaoNum().getNum().equals("0")) {
            mDetailTwoList.get(3).setShow(true);
            mDetailTwoList.get(3).setAmount(companyOtherNum.getZhaoNum().getNum());
        }
        if (!companyOtherNum.getSwNum().getNum().equals("0")) {
            mDetailTwoList.get(4).setShow(true);
            mDetailTwoList.get(4).setAmount(companyOtherNum.getSwNum().getNum());
        }
        if (!companyOtherNum.getXyNum().getNum().equals("0")) {
            mDetailTwoList.get(5).setShow(true);
            mDetailTwoList.get(5).setAmount(companyOtherNum.getXyNum().getNum());
        }
        if (!companyOtherNum.getWxNum().getNum().equals("0")) {
            mDetailTwoList.get(6).setShow(true);
            mDetailTwoList.get(6).setAmount(companyOtherNum.getWxNum().getNum());
        }
        if (!companyOtherNum.getRzNum().getNum().equals("0")) {
            mDetailTwoList.get(7).setShow(true);
            mDetailTwoList.get(7).setAmount(companyOtherNum.getRzNum().getNum());
        }

        if (!companyOtherNum.getXkNum().getNum().equals("0")) {
            mDetailTwoList.get(8).setShow(true);
            mDetailTwoList.get(8).setAmount(companyOtherNum.getXkNum().getNum());
        }

        if (!companyOtherNum.getNormNum().getNum().equals("0")) {
            mDetailTwoList.get(9).setShow(true);
            mDetailTwoList.get(9).setAmount(companyOtherNum.getNormNum().getNum());
        }

        if (!companyOtherNum.getDxywxkNum().getNum().equals("0")) {
            mDetailTwoList.get(10).setShow(true);
            mDetailTwoList.get(10).setAmount(companyOtherNum.getDxywxkNum().getNum());
        }

        if (!companyOtherNum.getWbNum().getNum().equals("0")) {
            mDetailTwoList.get(11).setShow(true);
            mDetailTwoList.get(11).setAmount(companyOtherNum.getWbNum().getNum());
        }

        if (!companyOtherNum.getAppNum().getNum().equals("0")) {
            mDetailTwoList.get(12).setShow(true);
            mDetailTwoList.get(12).setAmount(companyOtherNum.getAppNum().getNum());
        }

        if (!companyOtherNum.getAdministrativelicense_count().getNum().equals("0")) {
            mDetailTwoList.get(13).setShow(true);
            mDetailTwoList.get(13).setAmount(companyOtherNum.getAdministrativelicense_count().getNum());
        }
        mDetailTwoAdapter.notifyDataSetChanged();

        /* 司法风险 */

        if (!companyOtherNum.getKtNum().getNum().equals("0")) {
            mDetailThreeList.get(0).setShow(true);
            mDetailThreeList.get(0).setAmount(companyOtherNum.getKtNum().getNum());
        }

        if (!companyOtherNum.getCpNum().getNum().equals("0")) {
            mDetailThreeList.get(1).setShow(true);
            mDetailThreeList.get(1).setAmount(companyOtherNum.getCpNum().getNum());
        }

        if (!companyOtherNum.getFyNum().getNum().equals("0")) {
            mDetailThreeList.get(2).setShow(true);
            mDetailThreeList.get(2).setAmount(companyOtherNum.getFyNum().getNum());
        }

        if (!companyOtherNum.getXzNum().getNum().equals("0")) {
            mDetailThreeList.get(3).setShow(true);
            mDetailThreeList.get(3).setAmount(companyOtherNum.getXzNum().getNum());
        }
        if (!companyOtherNum.getWfNum().getNum().equals("0")) {
            mDetailThreeList.get(4).setShow(true);
            mDetailThreeList.get(4).setAmount(companyOtherNum.getWfNum().getNum());
        }
        if (!companyOtherNum.getPcNum().getNum().equals("0")) {
            mDetailThreeList.get(5).setShow(true);
            mDetailThreeList.get(5).setAmount(companyOtherNum.getPcNum().getNum());
        }
        if (!companyOtherNum.getYcNum().getNum().equals("0")) {
            mDetailThreeList.get(6).setShow(true);
            mDetailThreeList.get(6).setAmount(companyOtherNum.getYcNum().getNum());
        }
        if (!companyOtherNum.getZjajNum().getNum().equals("0")) {
            mDetailThreeList.get(7).setShow(true);
            mDetailThreeList.get(7).setAmount(companyOtherNum.getZjajNum().getNum());
        }
        if (!companyOtherNum.getXzgxfNum().getNum().equals("0")) {
            mDetailThreeList.get(8).setShow(true);
            mDetailThreeList.get(8).setAmount(companyOtherNum.getXzgxfNum().getNum());
        }


        if (!companyOtherNum.getSxbzxrNum().getNum().equals("0")) {
            mDetailThreeList.get(9).setShow(true);
            mDetailThreeList.get(9).setAmount(companyOtherNum.getSxbzxrNum().getNum());
        }

        if (!companyOtherNum.getBzxrNum().getNum().equals("0")) {
            mDetailThreeList.get(10).setShow(true);
            mDetailThreeList.get(10).setAmount(companyOtherNum.getBzxrNum().getNum());
        }

        if (!companyOtherNum.getSfxjNum().getNum().equals("0")) {
            mDetailThreeList.get(11).setShow(true);
            mDetailThreeList.get(11).setAmount(companyOtherNum.getSfxjNum().getNum());
        }

        if (!companyOtherNum.getHmdNum().getNum().equals("0")) {
            mDetailThreeList.get(12).setShow(true);
            mDetailThreeList.get(12).setAmount(companyOtherNum.getHmdNum().getNum());
        }

        mDetailThreeAdapter.notifyDataSetChanged();

        /* 知识产权 */

        if (!companyOtherNum.getSbNum().getNum().equals("0")) {
            mDetailFourList.get(0).setShow(true);
            mDetailFourList.get(0).setAmount(companyOtherNum.getSbNum().getNum());
        }

        if (!companyOtherNum.getBaNum().getNum().equals("0")) {
            mDetailFourList.get(1).setShow(true);
            mDetailFourList.get(1).setAmount(companyOtherNum.getBaNum().getNum());
        }

        if (!companyOtherNum.getZpNum().getNum().equals("0")) {
            mDetailFourList.get(2).setShow(true);
            mDetailFourList.get(2).setAmount(companyOtherNum.getZpNum().getNum());
        }

        if (!companyOtherNum.getRjNum().getNum().equals("0")) {
            mDetailFourList.get(3).setShow(true);
            mDetailFourList.get(3).setAmount(companyOtherNum.getRjNum().getNum());
        }

        if (!companyOtherNum.getZlNum().getNum().equals("0")) {
            mDetailFourList.get(4).setShow(true);
            mDetailFourList.get(4).setAmount(companyOtherNum.getZlNum().getNum());
        }

        mDetailFourAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the phone through the same isIllegalData formatting as the other fields. When the
     * phone is empty it shows a fixed no-data text in grey instead.
     */
    private void showOrHideNumber(boolean isShow) {
        String comTelephone = companyModel.getComTelephone();
        if (ObjectUtils.isNotEmpty(comTelephone)) {
            mTvFirmPhones.setText(StringSpecificationUtil.isIllegalData(comTelephone));
        } else {
            mTvFirmPhones.setText("暂无数据");
            mTvFirmPhones.setTextColor(ContextCompat.getColor(mActivity, R.color.color_606266));
        }
    }


    /**
     * Draws the follow button from isAttention, where "1" means followed. The selected state of
     * the follow text is what follow() later reads to choose between adding and removing.
     */
    private void setFollow() {
        if (companyModel == null) return;
        if (companyModel.getIsAttention().equals("1")) {
            mIvFirmFollow.setImageResource(R.mipmap.ic_firm_follow_selects);
            mTvFirmFollow.setText("已关注");
            mTvFirmFollow.setSelected(true);
        } else {
            mIvFirmFollow.setImageResource(R.mipmap.ic_firm_follow_defaults);
            mTvFirmFollow.setText("关注");
            mTvFirmFollow.setSelected(false);
        }
    }

    /**
     * Fades in the title background as the page scrolls and switches the title icons and status
     * bar to their dark variant. At or above 800 px the background is fully opaque. At 0 or above
     * the top it is hidden and the bar returns to light icons.
     */
    private void srcollListener() {
        mMsvFirmDetailAll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY <= 0) {
                    mIvFirmTitleBg.setVisibility(View.INVISIBLE);
                    mIvTitleBack.setSelected(false);
                    mIvTitleShare.setSelected(false);
                    mTvTitleText.setSelected(false);
                    isBarFont = false;
                    ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                } else if (scrollY > 0 && scrollY < 800) {
                    // The alpha is proportional to the offset. For example, 200 px gives a scale
                    // of 0.25 and an alpha of 63.75, which is truncated to 63 out of 255.
                    float scale = (float) scrollY / 800;
                    float alpha = (255 * scale);
                    mIvFirmTitleBg.setVisibility(View.VISIBLE);
                    mIvFirmTitleBg.setAlpha((int) alpha);
                    mIvTitleBack.setSelected(true);
                    mIvTitleShare.setSelected(true);
                    mTvTitleText.setSelected(true);
                    isBarFont = true;
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                } else {
                    mIvFirmTitleBg.setAlpha(255);
                    mIvTitleBack.setSelected(true);
                    mIvTitleShare.setSelected(true);
                    mTvTitleText.setSelected(true);
                    isBarFont = true;
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                }
            }

            @Override
            public void scrollOritention(int oritention) {

            }
        });
    }

    /**
     * Builds the first grid with every item hidden, four columns wide. Nested scrolling is off so
     * the grid moves with the outer scroll view. A tap on a hidden item only toasts. A tap on a
     * shown item opens the page for its position with the company name.
     */
    private void setAdapterOne() {
        for (int i = 0; i < mDetailOnes.length; i++) {
            FirmDetailItemEntity bean = new FirmDetailItemEntity();
            bean.setName(mDetailOnes[i]);
            bean.setResId(mOneId[i]);
            bean.setShow(false);
            mDetailOneList.add(bean);
        }
        mDetailOneAdapter = new FirmDetailAdapter(mDetailOneList, Color.parseColor("#608ce1"));
        mRvFirmCompany.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmCompany.setAdapter(mDetailOneAdapter);
        mRvFirmCompany.setNestedScrollingEnabled(false);
        mRvFirmCompany.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // An item can only be shown after setAdaterShows ran, which happens after
                // companyModel is set. The canShow check still guards the dereference.
                if (mDetailOneList.get(position).isShow()) {
                    if (!canShow()) {
                        return;
                    }
                    switch (position) {
                        case 0:
                            // 工商信息
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ICBC, companyModel.getCompany());
                            break;
                        case 1:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_USER, companyModel.getCompany());
                            break;
                        case 2:
                            //股东信息
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SHAREHOLDERS, companyModel.getCompany());
                            break;
                        case 3:
                            //对外投资
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_INVESTMENT, companyModel.getCompany());
                            break;
                        case 4:
                            //分支机构
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRANCH, companyModel.getCompany());
                            break;
                        case 5:
                            //企业年报
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ANNUAL, companyModel.getCompany());
                            break;
                        case 6:
                            //信用评级
                            UIHelper.goQueryChildPage(getActivity(), JumpType.CREDITRATING, companyModel.getCompany());
                            break;
                        case 7:
                            //变更记录
                            UIHelper.goQueryChildPage(getActivity(), JumpType.CHANGERECORD, companyModel.getCompany());
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Builds the second grid in the same way. Position 0 adds the bid fragment inside this screen
     * instead of opening a page. Positions 1 and 2 also pass the matching count, and position 7
     * passes a fixed "0".
     */
    private void setAdapterTwo() {
        for (int i = 0; i < mDetailTwos.length; i++) {
            FirmDetailItemEntity bean = new FirmDetailItemEntity();
            bean.setName(mDetailTwos[i]);
            bean.setResId(mTwoId[i]);
            bean.setShow(false);
            mDetailTwoList.add(bean);
        }
        mDetailTwoAdapter = new FirmDetailAdapter(mDetailTwoList, Color.parseColor("#5560e0"));
        mRvFirmBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmBusiness.setAdapter(mDetailTwoAdapter);
        mRvFirmBusiness.setNestedScrollingEnabled(false);
        mRvFirmBusiness.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (mDetailTwoList.get(position).isShow()) {
                    if (!canShow()) {
                        return;
                    }
                    switch (position) {
                        case 0:
                            // The "2" passed here differs from the "3" used by the bid-count
                            // header tap. FirmBidFragment receives both values from this screen.
                            addFragment(FirmBidFragment.newInstance(companyModel.getCompany(), "2"));
                            break;
                        case 1:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, companyModel.getCompany(), companyModel.getArchitect());
                            break;
                        case 2:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, companyModel.getCompany(), companyModel.getVariousCertificatesInfoTableCount());
                            break;
                        case 3:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RECRUIT, companyModel.getCompany());
                            break;
                        case 4:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX, companyModel.getCompany());
                            break;
                        case 5:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CREDIT, companyModel.getCompany());

                            break;
                        case 6:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WX, companyModel.getCompany());
                            break;
                        case 7:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_FINANCE, companyModel.getCompany(), "0");
                            break;
                        case 8:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PRODUCTION_LICENSE, companyModel.getCompany());
                            break;
                        case 9:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_STANDARD, companyModel.getCompany());
                            break;
                        case 10:
                            // 电信业务
                            UIHelper.goQueryChildPage(getActivity(), JumpType.TELECOM, companyModel.getCompany());
                            break;
                        case 11:
                            //微博数量
                            UIHelper.goQueryChildPage(getActivity(), JumpType.WEIBO, companyModel.getCompany());
                            break;
                        case 12:
                            // APP备案
                            UIHelper.goQueryChildPage(getActivity(), JumpType.APP, companyModel.getCompany());
                            break;
                        case 13:
                            //行政许可
                            UIHelper.goQueryChildPage(getActivity(), JumpType.PERMIT, companyModel.getCompany());
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Builds the third grid. Unlike the other grids, its click path has no canShow check. It
     * relies on items being shown only after setAdaterShows, which runs once companyModel is set.
     */
    private void setAdapterThree() {
        for (int i = 0; i < mDetailThrees.length; i++) {
            FirmDetailItemEntity bean = new FirmDetailItemEntity();
            bean.setName(mDetailThrees[i]);
            bean.setResId(mThreeId[i]);
            bean.setShow(false);
            mDetailThreeList.add(bean);
        }
        mDetailThreeAdapter = new FirmDetailAdapter(mDetailThreeList, Color.parseColor("#d96648"));
        mRvFirmJudicial.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmJudicial.setAdapter(mDetailThreeAdapter);
        mRvFirmJudicial.setNestedScrollingEnabled(false);
        mRvFirmJudicial.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (mDetailThreeList.get(position).isShow()) {
                    switch (position) {
                        case 0:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TERM, companyModel.getCompany());
                            break;
                        case 1:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_LAWSUIT, companyModel.getCompany());
                            break;
                        case 2:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_COURT, companyModel.getCompany());

                            break;
                        case 3:
                            // 行政处罚
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PUNISH, companyModel.getCompany());
                            break;
                        case 4:
                            // 税收违法
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX_VIOLATION, companyModel.getCompany());
                            break;
                        case 5:
                            // 破产重组
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BANKRUPTCY, companyModel.getCompany());
                            break;
                        case 6:
                            // 经营异常
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ABNORMAL, companyModel.getCompany());
                            break;
                        case 7:
                            //终本案件
                            UIHelper.goQueryChildPage(getActivity(), JumpType.ENDCASE, companyModel.getCompany());
                            break;
                        case 8:
                            //限制高消费
                            UIHelper.goQueryChildPage(getActivity(), JumpType.LIMITHIGH, companyModel.getCompany());
                            break;
                        case 9:
                            //失信被执行人
                            UIHelper.goQueryChildPage(getActivity(), JumpType.BROKENPROMISES, companyModel.getCompany());
                            break;
                        case 10:
                            //被执行人
                            UIHelper.goQueryChildPage(getActivity(), JumpType.EXECUTEDPERSON, companyModel.getCompany());
                            break;
                        case 11:
                            //司法询价
                            UIHelper.goQueryChildPage(getActivity(), JumpType.JUDICIALIQUIRY, companyModel.getCompany());
                            break;
                        case 12:
                            //黑名单
                            UIHelper.goQueryChildPage(getActivity(), JumpType.BLACKLIST, companyModel.getCompany());
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Builds the fourth grid from mDetailFives and mFourId into mDetailFourList. A shown item
     * opens a page by position with the company name.
     */
    private void setAdapterFive() {
        for (int i = 0; i < mDetailFives.length; i++) {
            FirmDetailItemEntity bean = new FirmDetailItemEntity();
            bean.setName(mDetailFives[i]);
            bean.setResId(mFourId[i]);
            bean.setShow(false);
            mDetailFourList.add(bean);
        }
        mDetailFourAdapter = new FirmDetailAdapter(mDetailFourList, Color.parseColor("#78b485"));
        mRvFirmKnowledge.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmKnowledge.setAdapter(mDetailFourAdapter);
        mRvFirmKnowledge.setNestedScrollingEnabled(false);
        mRvFirmKnowledge.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (mDetailFourList.get(position).isShow()) {
                    if (!canShow()) {
                        return;
                    }
                    switch (position) {
                        case 0:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRAND, companyModel.getCompany());
                            break;
                        case 1:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SITES, companyModel.getCompany());

                            break;
                        case 2:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WORKS, companyModel.getCompany());

                            break;
                        case 3:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SOFTWARE, companyModel.getCompany());

                            break;
                        case 4:
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PATENT, companyModel.getCompany());

                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.showToasts("暂无数据");
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * A single ButterKnife click handler for all header, risk, toolbar and bottom-bar views. It
     * dispatches on the view id.
     */
    @OnClick({R.id.iv_firm_relation, R.id.rl_title_back, R.id.rl_title_share, R.id.rl_firm_detail_results,
            R.id.rl_firm_detail_honor, R.id.rl_firm_detail_certificate, R.id.rl_firm_detail_aptitude,
            R.id.tv_firm_show, R.id.ll_risk_one, R.id.ll_risk_two,
            R.id.ll_risk_three, R.id.ll_risk_four, R.id.ll_risk_five, R.id.ll_firm_share, R.id.ll_firm_feedback, R.id.ll_firm_jk,
            R.id.ll_firm_collect, R.id.tv_firm_phones, R.id.ll_firm_save_photo, R.id.ll_risk_six, R.id.ll_risk_seven, R.id.iv_buy_vip,
            R.id.rl_firm_zb_nums})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_firm_zb_nums: {
                if (!canShow()) return;
                // The bid-count header opens the same nested bid fragment as grid position 0, but
                // with "3".
                addFragment(FirmBidFragment.newInstance(companyModel.getCompany(), "3"));
                break;
            }
            //购买vip
            case R.id.iv_buy_vip:
                // The buy-VIP button opens the personal page with fixed arguments and needs no
                // company data.
                UIHelper.goPersonalPage(getActivity(), "1", "9", "");
                break;
            //关联关系
            case R.id.iv_firm_relation: {
                if (!canShow()) return;
                if (ObjectUtils.isEmpty(companyModel)) {
                    return;
                }
                UIHelper.showFirmRelationPage(getActivity(), companyModel.getMd5());
                break;
            }
            case R.id.rl_title_back:
                mActivity.finish();
                break;
            case R.id.rl_title_share:
            case R.id.ll_firm_share:
                // Only opens the share dialog. The platform the user picks comes back as a
                // ShareEvent with this SHARE_TYPE, and the ShareEvent handler performs the share.
                UIHelper.showShareDialog(mActivity, SHARE_TYPE);
                break;
            case R.id.tv_firm_show:
                // The selected state of the toggle stores whether the email and address block is
                // expanded. Each tap flips both the label and the block's visibility.
                if (mTvFirmShow.isSelected()) {
                    mTvFirmShow.setText("更多信息");
                    mTvFirmShow.setSelected(false);
                    mLlFirmEmailAddress.setVisibility(View.GONE);
                } else {
                    mTvFirmShow.setText("收起");
                    mTvFirmShow.setSelected(true);
                    mLlFirmEmailAddress.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_firm_collect:
                //收藏
                startProgressDialog(true);
                follow();
                break;
            case R.id.rl_firm_detail_results:
                if (companyModel == null) return;
                if (!canShow()) return;
                // setTotalNum writes into the shared mDetail before it is passed on, so the last
                // total set stays on that object for later child pages.
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    if (!companyModel.getWinningNum().equals("0")) {
                        mDetail.setTotalNum(companyModel.getWinning_num_new());
                        addFragment(FirmResultsDetailFragment1.newInstance(mDetail));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_honor:
                if (companyModel == null) return;

                if (!canShow()) return;
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    if (!companyModel.getCompanyHonorCount().equals("0")) {
                        mDetail.setTotalNum(companyModel.getCompanyHonorCount());
                        addFragment(FirmHonorFragment.newInstance(mDetail));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_certificate:
                if (companyModel == null) return;
                if (!canShow()) return;
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    if (!companyModel.getArchitect().equals("0")) {
                        mDetail.setTotalNum(companyModel.getArchitect());
                        addFragment(FirmArchitectFragment.newInstance(companyModel.getCompany(), companyModel.getArchitect()));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_aptitude:
                if (companyModel == null) return;
                if (!canShow()) return;
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    if (!companyModel.getVariousCertificatesInfoTableCount().equals("0")) {
                        mDetail.setTotalNum(companyModel.getVariousCertificatesInfoTableCount());
                        addFragment(FirmAptitudeFragment.newInstance(companyModel.getCompany(), companyModel.getVariousCertificatesInfoTableCount()));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            // Each risk case checks its own count against "0" first. A zero count toasts;
            // otherwise the case opens the same page as the matching item in the judicial grid.
            case R.id.ll_risk_one:
                //法律文书
                if (companyModel == null) return;
                if (companyModel.getCompanyJudicialDocCount().equals("0")) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }

                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_LAWSUIT, companyModel.getCompany());
                break;
            case R.id.ll_risk_two:
                //法院公告
                if (companyModel == null) return;
                if (companyModel.getCourtNoticeCount().equals("0")) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_COURT, companyModel.getCompany());
                break;
            case R.id.ll_risk_three:
                //行政处罚
                if (companyModel == null) return;
                if (companyModel.getAdministrativePenalizeCount().equals("0")) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PUNISH, companyModel.getCompany());
                break;
            case R.id.ll_risk_four:
                //税收违法
                if (companyModel == null) return;
                if (companyModel.getCompanyTaxRevenueViolationCount().equals("0")) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX_VIOLATION, companyModel.getCompany());
                break;
            case R.id.ll_risk_five:
                //破产
                if (companyModel == null) return;
                if (companyModel.getBrokeNoticeCount().equals("0")) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BANKRUPTCY, companyModel.getCompany());
                break;
            case R.id.ll_risk_six:
                //开庭公告
                if (companyModel == null) return;
                if (companyModel.getNoticeOfCourtHearingInfoTableCount().equals("0")) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TERM, companyModel.getCompany());
                break;
            case R.id.ll_risk_seven:
                //经营异常
                if (companyModel == null) return;
                if (companyModel.getAbnormalOperationInfoTableCount().equals("0")) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ABNORMAL, companyModel.getCompany());
                break;
            case R.id.ll_firm_jk:
                //监控
                if (ObjectUtils.isNotEmpty(companyModel)) {
                    // The choice between add and remove follows the label on screen. setMainInfo
                    // and the success callbacks of addControl and delControl set that label.
                    if (mTvFirmJk.getText().toString().equals("已监控")) {
                        delControl();
                    } else {
                        addControl(companyModel.getIsMonitor());
                    }
                }
                break;
            case R.id.tv_firm_phones:
                //电话
                if (companyModel == null) return;
                // Dials only when a phone exists and it is not exactly "****".
                if (ObjectUtils.isNotEmpty(companyModel.getComTelephone())) {
                    if (!companyModel.getComTelephone().equals("****"))
                        callPhone(companyModel.getComTelephone());
                }

                break;
            case R.id.ll_firm_feedback:
                //纠错反馈
                if (companyModel == null) return;
                // The correction page gets the whole mDetail rather than just the company name.
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CORRECTION, mDetail);
                break;
            case R.id.ll_firm_save_photo:
                // 截图生成图片
                final String objStr = SPUtils.get(mActivity, "storage", "").toString();
                if (!objStr.equals("")) {
                    permissions();
                } else {
                    RxPopupManager.showLocationRemissions(getFragmentManager(), "您是否同意我们获取您的存储信息", "获取您的存储信息后,您可以进行下载操作~", v -> ToastUtils.showShort("请打开您的存储权限~"), v -> permissions());
                }
                break;
            default:
                break;
        }
    }

    //权限
    private void permissions() {
        // Requests the file permission. On grant it saves the screenshot. Both grant and denial
        // store "1" under "storage", so the explanation popup appears only until the first answer.
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE()).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                savePhoto();
                SPUtils.put(mActivity, "storage", "1");
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtil.showToasts("请同意权限申请");
                SPUtils.put(mActivity, "storage", "1");
            }
        }).request();
    }

    /**
     * Adds the company to monitoring. On success the label flips, a toast and a subscribe prompt
     * are shown, and an AddMonitorEvent is posted for other screens. On error the label stays as
     * it was.
     */
    private void addControl(String isMonitor) {
        Map<String, String> map = new HashMap<>();
        map.put("companyName", companyModel.getCompany());
        QueryApi.addControl(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                mTvFirmJk.setText("已监控");
                ToastUtil.showToasts("添加成功");
                WxQRodeUtil.showSubscribe(mActivity);
                EventBus.getDefault().post(new AddMonitorEvent());
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Removes the company from monitoring. On success the label flips back and the same
     * AddMonitorEvent is posted so other screens can refresh.
     */
    public void delControl() {
        Map<String, String> map = new HashMap<>();
        map.put("companyName", companyModel.getCompany());
        QueryApi.delControl(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                mTvFirmJk.setText("加入监控");
                ToastUtil.showToasts("取消成功");
                EventBus.getDefault().post(new AddMonitorEvent());
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Follows or unfollows the company by its MD5 id with type "4", choosing the request from the
     * follow text's selected state. Both success paths redraw the button and post
     * FollowEvent("query"), and every callback stops the dialog opened by the click.
     */
    private void follow() {
        if (ObjectUtils.isEmpty(companyModel)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", companyModel.getMd5());
        map.put("type", "4");
        if (!mTvFirmFollow.isSelected()) {
            DatabaseApi.setBidFollow(map, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    stopProgressDialog();
                    ToastUtil.showToasts("关注成功");
                    mTvFirmFollow.setText("已关注");
                    mTvFirmFollow.setSelected(true);
                    mIvFirmFollow.setImageResource(R.mipmap.ic_firm_follow_selects);
                    EventBus.getDefault().post(new FollowEvent("query"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    stopProgressDialog();
                    // The error is cast to ApiException to read the server's message for the
                    // toast.
                    ToastUtil.showToasts(((ApiException) e).getErrMsg());
                }
            }, this.getOKGoTag(), AccountModel.getInstance().isLogin());
        } else {
            DatabaseApi.delAttention(map, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    stopProgressDialog();
                    ToastUtil.showToasts("取消关注成功");
                    mIvFirmFollow.setImageResource(R.mipmap.ic_firm_follow_defaults);
                    mTvFirmFollow.setText("关注");
                    mTvFirmFollow.setSelected(false);
                    EventBus.getDefault().post(new FollowEvent("query"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    stopProgressDialog();
                    ToastUtil.showToasts(((ApiException) e).getErrMsg());
                }
            }, this.getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

    /**
     * Renders the first child of the scroll view, which is the whole scrolled content, to an image
     * named after the company or a timed default. It then opens the photo viewer with the saved
     * path, stopping if no path came back or the fragment has detached.
     */
    private void savePhoto() {
        if (companyModel == null) return;
        String savePath = "";
        String defaultName = "企业详情" + SystemClock.currentThreadTimeMillis();
        String name = defaultName;
        if (ObjectUtils.isNotEmpty(companyModel.getCompany())) {
            name = companyModel.getCompany();
        }
        savePath = ViewUtils.TransViewToBitmap(getContext(), mMsvFirmDetailAll.getChildAt(0), name);
        if (savePath == null) return;
        if (getActivity() == null) return;
        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PHOTO_VIEW, savePath);
    }

    private void getBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. If the lookup fails the
        // height stays -1, and that value is used as the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams flp1 = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        // The title bar is laid out under a transparent status bar, so its top margin is set to
        // the bar's height.
        flp1.setMargins(0, statusBarHeight, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(flp1);
    }


    /**
     * 友盟分享监听回掉
     */
    private UMShareListener mShareListener = new UMShareListener() {
        // This listener is attached to mShareAction in mShareInfo. The success and error callbacks
        // read string resources, so they need the fragment to still be attached.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 分享之前回调
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // 分享成功回调
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // 分享失败回调
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // 分享取消回调
            ToastUtil.showToasts("取消分享");
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // Without share configuration there is nothing to share, so the event is dropped.
        if (mShareAction == null) return;
        // Events carrying another screen's share type are ignored. For this type, "1" to "4"
        // choose a platform and share, and any other value does nothing.
        if (event.getType().equals(SHARE_TYPE)) {
            switch (event.getNum()) {
                case "1":
                    //微信
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    mShareAction.share();
                    break;
                case "2":
                    //朋友圈
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3":
                    //qq
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4":
                    //qq空间
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
            }
        }
    }

    /**
     * A successful payment re-requests the company data, so the page redraws with whatever the new
     * account state returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        getCompanyInfoByName(mDetail.getMain().getCompany());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        if (companyModel == null) return;
        if (!canShow()) {
            event.getType().equals("fail");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it receives the outcome from the platform
        // app and can call mShareListener.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Applies the status-bar style that matches isBarFont, which the scroll listener keeps up to
     * date, along with a fixed navigation-bar color.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (isBarFont) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.color_303133).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
        }
    }
}
