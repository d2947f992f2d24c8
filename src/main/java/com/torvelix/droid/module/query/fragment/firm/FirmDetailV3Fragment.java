/*
 * Shows one company's detail page. The FirmDetailEntity passed in the arguments supplies the
 * company name, and the page resolves the company's MD5 id, looking it up by name when the entity
 * has none. It then requests the main record, fills the header, counters and share data, and runs
 * a separate risk-scan request keyed by company name. Four grids of category tiles start hidden
 * and are switched on by setAdapterShow as FirmDetailsHelper fills category lists into the shared
 * mDetail entity. Taps check for data first, then canShow(), which hands any error code to
 * VipDialogManager. EventBus subscriptions, registered in onCreate and removed in onDestroy,
 * handle share choices and payment results.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.AddMonitorEvent;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmDetailItemEntity;
import com.torvelix.droid.model.entity.FirmMainEntity;
import com.torvelix.droid.model.entity.FirmSummeryEntity;
import com.torvelix.droid.model.entity.RiskScanEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmDetailAdapter;
import com.torvelix.droid.module.query.fragment.FirmDetailType;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmHonorFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmResultsDetailFragment;
import com.torvelix.droid.presenters.FirmDetailsHelper;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.RxCompanyInfo;
import com.torvelix.droid.util.CustomImageSpan;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.ViewUtils;
import com.torvelix.droid.util.WXShareUtil;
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
 * 企业详情页面
 */
public class FirmDetailV3Fragment extends BaseAppFragment {

    /**
     * Title bar container; getBarHeight gives it a top margin equal to the status bar height so it
     * sits below the status bar.
     */
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;
    @BindView(R.id.iv_firm_follow)             //是否为我关注
            ImageView mIvFirmFollow;
    /**
     * Title background whose visibility and alpha srcollListener sets from the scroll offset,
     * fading it in over the first 800 pixels.
     */
    @BindView(R.id.iv_firm_title_bg)            //标题背景
            ImageView mIvFirmTitleBg;
    /**
     * Outer scroll container. Its first child is what savePhoto renders to an image, and the view
     * itself is handed to WXShareUtil for the "1" share choice.
     */
    @BindView(R.id.msv_firm_detail_all) //上下自定义滚动条
            MyScrollView mMsvFirmDetailAll;
    /**
     * Toggles the email and address block; its selected state records whether that block is
     * currently expanded.
     */
    @BindView(R.id.tv_firm_show) //显示更重详情
            TextView mTvFirmShow;      //展示隐藏
    /**
     * First of seven risk counters; setRiskInfo writes each one by matching the entry's type
     * string, so this one receives the "judicial" count.
     */
    @BindView(R.id.tv_risk_count_one) //风险扫描各项数量
            TextView mTvRiskCountOne;
    @BindView(R.id.iv_firm_relation) //企业关系图
            ImageView mIvFirmRelation;
    @BindView(R.id.tv_firm_total_money) //金额
            TextView mTvFirmResultsMoney;
    /**
     * Winning count text; setMainInfo hides it with GONE when the main record carries no winning
     * number.
     */
    @BindView(R.id.tv_firm_results_num)
    TextView mTvFirmResultsNum;
    @BindView(R.id.tv_firm_total_certificate) //证书数量
            TextView mTvFirmResultsCerificate;
    @BindView(R.id.tv_firm_total_qualification)  //企业资质
            TextView mTvFirmResultsQualification;
    /**
     * Monitoring label that tracks mMain's isControl flag: it reads as monitored when the flag is
     * 1 and as the add prompt otherwise, and addControl rewrites it after each toggle.
     */
    @BindView(R.id.tv_firm_jk) //加入监控文字
            TextView mTvFirmJk;
    @BindView(R.id.ll_firm_email_address) //邮箱地址布局
            LinearLayout mLlFirmEmailAddress;

    @BindView(R.id.tv_firm_zb_nums) //项目数量
            TextView mTvFirmZbNums;
    /**
     * Purchase image, visible only when canShow() is false; tapping it opens the personal page
     * through UIHelper.
     */
    @BindView(R.id.iv_buy_vip) //购买的显示文案
            ImageView ivBuyVip;

    @BindView(R.id.rv_firm_company) //企业信息模块
            RecyclerView mRvFirmCompany;
    @BindView(R.id.tv_firm_follow) //关注、已关注按钮
            TextView mTvFirmFollow;  //是否关注
    @BindView(R.id.tv_firm_legal) //法定代表人
            TextView mTvFirmLegal;
    @BindView(R.id.tv_firm_found) //注册资本
            TextView mTvFirmFound;
    @BindView(R.id.tv_firm_time) //注册时间
            TextView mTvFirmTime;
    @BindView(R.id.rv_firm_business) //企业经营模块
            RecyclerView mRvFirmBusiness;
    @BindView(R.id.rv_firm_judicial) //司法风险模块
            RecyclerView mRvFirmJudicial;

    /**
     * Counters two to seven receive, in order, the "court", "penalize", "tax", "broke",
     * "court_notice" and "abnormal" counts in setRiskInfo.
     */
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

    @BindView(R.id.rv_firm_knowledge) //知识产权模块
            RecyclerView mRvFirmKnowledge;
    @BindView(R.id.iv_title_back) //返回
            ImageView mIvTitleBack;
    @BindView(R.id.tv_firm_title) //企业标题
            TextView mTvFirmTitle;
    @BindView(R.id.tv_firm_emails)
    TextView mTvFirmEmails;
    @BindView(R.id.tv_firm_addresss)
    TextView mTvFirmAddresss;
    @BindView(R.id.tv_firm_total_honor)
    TextView mTvFirmHonor;
    @BindView(R.id.tv_firm_phones)
    TextView mTvFirmPhones;

    /**
     * Share icon; its selected state flips together with the back icon and title text as the page
     * scrolls.
     */
    @BindView(R.id.iv_title_share) //分享
            ImageView mIvTitleShare;
    @BindView(R.id.tv_title_text) //标题
            TextView mTvTitleText;

    /*********开发模块****************/
    //企业信息
    @BindArray(R.array.detail_one_text)
    String[] mDetailOnes;
    //企业经营
    @BindArray(R.array.detail_two_text)
    String[] mDetailTwos;
    //司法风险
    @BindArray(R.array.detail_three_text)
    String[] mDetailThrees;
    //风险扫描
    @BindArray(R.array.detail_scan_text)
    String[] mDetailSan;
    @BindArray(R.array.detail_four_text)
    String[] mDetailFours;
    //知识产权
    @BindArray(R.array.detail_five_text)
    String[] mDetailFives;

    //企业信息
    private FirmDetailAdapter mDetailOneAdapter;
    //企业经营
    private FirmDetailAdapter mDetailTwoAdapter;
    //司法风险
    private FirmDetailAdapter mDetailThreeAdapter;
    //知识产权
    private FirmDetailAdapter mDetailFiveAdapter;

    //风险扫描
    private List<RiskScanEntity> mRiskList = new ArrayList<>();
    //企业信息
    private List<FirmDetailItemEntity> mDetailOneList = new ArrayList<>();
    //企业经营
    private List<FirmDetailItemEntity> mDetailTwoList = new ArrayList<>();
    //司法风险
    private List<FirmDetailItemEntity> mDetailThreeList = new ArrayList<>();
    //知识产权
    private List<FirmDetailItemEntity> mDetailFiveList = new ArrayList<>();


    /**
     * Null until getQueryFirmDetail succeeds, so most click handlers return early or do nothing
     * while it is null.
     */
    private FirmMainEntity mMain;                      //接口返回的企业主体信息
    /**
     * Entity from the arguments. Its main record supplies the company name for the risk scan,
     * monitoring and share title, and FirmDetailsHelper fills its category lists, which the tile
     * counts and child pages read.
     */
    private FirmDetailEntity mDetail;                //页面传递的实体类
    /**
     * Company MD5 sent to the detail request, taken either from the argument entity or from the
     * by-name lookup in getCompanyInfoByName.
     */
    private String mId;

    /**
     * Stays null when UMModel has no share configuration; onMessageEvent(ShareEvent) then handles
     * only choice "1", which does not use it.
     */
    private ShareAction mShareAction;
    /**
     * Created in loadData, not initView; both the error path of the detail request and every
     * access gate call it.
     */
    private VipDialogManager vipDialogManager;


    //企业信息5个图片
    private Integer[] mOneId = new Integer[]{R.drawable.firm_detail_gs_bg, R.drawable.firm_detail_user_bg,
            R.drawable.firm_detail_gd_bg, R.drawable.firm_detail_dw_bg, R.drawable.firm_detail_fz_bg};

    //企业经营9个图片
    private Integer[] mTwoId = new Integer[]{R.drawable.firm_detail_ztb_bg, R.drawable.firm_detail_architect_bg, R.drawable.firm_detail_zz_bg, R.drawable.firm_detail_zp_bg, R.drawable.firm_detail_sw_bg,
            R.drawable.firm_detail_jck_bg, R.drawable.firm_detail_wx_bg, R.drawable.firm_detail_rz_bg, R.drawable.firm_detail_production_license_bg};

    //司法风险7个图片
    private Integer[] mThreeId = new Integer[]{R.drawable.firm_detail_kt_bg, R.drawable.firm_detail_fl_bg, R.drawable.firm_detail_fy_bg, R.drawable.firm_detail_xz_bg, R.drawable.firm_detail_tax_violation_bg,
            R.drawable.firm_detail_bankruptcy_bg,
            R.drawable.firm_detail_abnormal_bg};

    //知识产权5个图片
    private Integer[] mFiveId = new Integer[]{R.drawable.firm_detail_sb_bg, R.drawable.firm_detail_wz_bg, R.drawable.firm_detail_works_bg, R.drawable.firm_detail_rj_bg, R.drawable.firm_detail_zl_bg};

    /**
     * Tag passed to the share dialog; a ShareEvent carrying any other type is ignored by this
     * page.
     */
    private final String SHARE_TYPE = "firm";

    /**
     * Whether the status bar currently uses dark font. The scroll listener sets it, and
     * initImmersionBar reads it so a re-init keeps the scroll-derived state instead of resetting
     * it.
     */
    private boolean isBarFont = false;

    /**
     * Stores the entity under the "content" key that onCreate reads back. The value is cast to
     * FirmDetailEntity there, and initView dereferences its main record, so callers must pass a
     * FirmDetailEntity with a main record.
     */
    public static FirmDetailV3Fragment newInstance(Serializable serializable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", serializable);
        FirmDetailV3Fragment fragment = new FirmDetailV3Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mDetail stays null; initView reads mDetail's main record without a
        // check.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
        // Registration here pairs with the unregister in onDestroy. All three subscriber methods
        // use ThreadMode.MAIN, so they may touch views directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.hide();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The title bar is shifted below the status bar before any scrolling can change its look.
        getBarHeight();
        // Starts with light status bar font, matching the unscrolled state that srcollListener
        // restores at scrollY <= 0 and the initial false value of isBarFont.
        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
        //先填充默认的风险扫描数据
        for (int i = 0; i < mDetailSan.length; i++) {
            RiskScanEntity entity = new RiskScanEntity();
            entity.setTitle(mDetailSan[i]);
            entity.setContent("");
            entity.setCount(0);
            mRiskList.add(entity);
        }
        // With no MD5 in the argument the id is resolved by name first, and that lookup calls
        // getQueryFirmDetail itself; otherwise the known MD5 is used straight away.
        if (ObjectUtils.isEmpty(mDetail.getMain().getCompanyMD5())) {
            getCompanyInfoByName(mDetail.getMain().getCompany());
        } else {
            mId = mDetail.getMain().getCompanyMD5();
            getQueryFirmDetail();
        }
        // setAdapterShow indexes these four lists by fixed position, so they are filled here
        // before any category update can arrive.
        setAdapterOne();
        setAdapterTwo();
        setAdapterThree();
        setAdapterFive();
        srcollListener();
        //请求风险扫描
        getRiskScanning();
        mShareInfo();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // VipDialogManager needs the holding activity as a BaseCommonActivity and is bound to this
        // fragment's lifecycle.
        vipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
    }

    /**
     * Builds the ShareAction used by share choices "2" to "4": a web link made from a random base
     * URL plus the configured path, titled with the company name. When the share configuration has
     * a non-empty image, the local app_share_logo is set as the thumbnail. With no share
     * configuration mShareAction is left null.
     */
    private void mShareInfo() {
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        if (shareEntity != null) {
            UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
            mShareAction = new ShareAction(getActivity());
            UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + shareEntity.getUrl());
            web.setTitle(mDetail.getMain().getCompany());
            if (ObjectUtils.isNotEmpty(shareEntity.getImage())) {
                web.setThumb(image);
            }
            web.setDescription("点击下载火标APP，查看更多企业详情");
            mShareAction.withMedia(web);
            mShareAction.setCallback(mShareListener);
        }
    }


    /**
     * Resolves the MD5 from the company name. A non-empty id is stored and the detail request
     * follows; an empty one shows the no-data toast and removes this fragment 500 ms later, which
     * lets the toast appear before the page goes. A failed lookup does nothing, so the page keeps
     * its default texts.
     */
    private void getCompanyInfoByName(String keys) {
        RxCompanyInfo.getCompanyInfoByName(keys, new EventObserver<FirmSummeryEntity>() {
            @Override
            public void onSuccess(FirmSummeryEntity data) {
                String id = data.getCompanyMd5();
                if (ObjectUtils.isNotEmpty(id)) {
                    mId = id;
                    getQueryFirmDetail();
                } else {
                    ToastUtil.showToast("暂无数据");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            removeFragment();
                        }
                    }, 500);
                }
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }


    /**
     * Replaces mRiskList wholesale with the server list. From then on, isCount reads entries by
     * row position (0 for ll_risk_one through 6 for ll_risk_seven), while the counter texts are
     * matched by type string. An error leaves the zero-count placeholders in place.
     */
    private void getRiskScanning() {
        Map<String, String> map = new HashMap<>();
        map.put("company_name", mDetail.getMain().getCompany());
        QueryApi.getRiskScanning(map, new BaseCallback<BaseResponse<List<RiskScanEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<RiskScanEntity>> response) {
                mRiskList = response.getData();
                //刷新风险列表数据,判断次数来显示内容
                setRiskInfo(mRiskList);
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Matches each entry to its counter by type string. For example, an entry of type "tax" with
     * count 3 sets mTvRiskCountFour to "3条". Unknown types fall through the default case, and
     * counters whose type is absent keep their previous text.
     */
    private void setRiskInfo(List<RiskScanEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            switch (data.get(i).getType()) {
                case "judicial":
                    mTvRiskCountOne.setText(data.get(i).getCount() + "条");
                    break;
                case "court":
                    mTvRiskCountTwo.setText(data.get(i).getCount() + "条");
                    break;
                case "penalize":
                    mTvRiskCountThree.setText(data.get(i).getCount() + "条");
                    break;
                case "tax":
                    mTvRiskCountFour.setText(data.get(i).getCount() + "条");
                    break;
                case "broke":
                    mTvRiskCountFive.setText(data.get(i).getCount() + "条");
                    break;
                case "court_notice":
                    mTvRiskCountSix.setText(data.get(i).getCount() + "条");
                    break;
                case "abnormal":
                    mTvRiskCountSeven.setText(data.get(i).getCount() + "条");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Also re-run by the PaySEvent handler, so a completed payment re-fetches the record and
     * setMainInfo re-applies the access gating. Success stores mMain and fills the page.
     */
    private void getQueryFirmDetail() {
        QueryApi.getQueryCompanyDetail(mId, new BaseCallback<BaseResponse<FirmMainEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmMainEntity> response) {
                stopProgressDialog();
                mMain = response.getData();
                setMainInfo();
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Only an ApiException carries an error code and message for the VIP dialog; any
                // other failure just dismisses the progress dialog.
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException apiException = (ApiException) e;
                vipDialogManager.onMessageGet(apiException.getErrCode(), apiException.getErrMsg(), true);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * Fills the header from mMain and then starts the category loading; the fetch on PaySEvent
     * makes it run again.
     */
    private void setMainInfo() {
        // A null title view means the views are not bound, for example when the response arrives
        // after they were released, so nothing is written.
        if (mTvFirmTitle == null) {
            return;
        }
        if (mMain == null) {
            return;
        }
        //图标
        int mipmap = 0;
        if (mMain.getComState().equals("在业")) {
            mipmap = R.mipmap.ic_firm_state_one;
        } else if (mMain.getComState().contains("开业")||mMain.getComState().contains("存续")) {
            mipmap = R.mipmap.ic_firm_state_two;
        } else if (mMain.getComState().equals("吊销")) {
            mipmap = R.mipmap.ic_firm_state_three;
        } else if (mMain.getComState().equals("已吊销")) {
            mipmap = R.mipmap.ic_firm_state_five;
        } else if (mMain.getComState().equals("已注销")) {
            mipmap = R.mipmap.ic_firm_state_sex;
        } else if (mMain.getComState().equals("在营")) {
            mipmap = R.mipmap.ic_firm_state_seven;
        } else if (mMain.getComState().equals("注销")) {
            mipmap = R.mipmap.ic_firm_state_eight;
        }
        if (mipmap != 0) {
            CustomImageSpan spanOne = new CustomImageSpan(mActivity, mipmap, 2);
            // Appends three spaces and replaces the first of them with the icon span. For a
            // 6-character name the span covers index 6 to 7; the other two spaces stay as padding.
            SpannableString spannableStringOne = new SpannableString(mMain.getCompany() + "   ");
            spannableStringOne.setSpan(spanOne, mMain.getCompany().length(), mMain.getCompany().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvFirmTitle.setText(spannableStringOne);
        } else {
            mTvFirmTitle.setText(mMain.getCompany());
        }

        String person = mMain.getComLegal();
        String money = mMain.getRegistMoney();
        String zbTime = mMain.getRegistDate();
        // Each empty value falls back to the same no-data text instead of leaving the field blank.
        mTvFirmLegal.setText(ObjectUtils.isEmpty(person) ? "暂无数据" : person);
        mTvFirmFound.setText(ObjectUtils.isEmpty(money) ? "暂无数据" : money);
        mTvFirmTime.setText(ObjectUtils.isEmpty(zbTime) ? "暂无数据" : zbTime);
        if (mMain.getIsControl() == 1) {
            mTvFirmJk.setText("已监控");
        } else {
            mTvFirmJk.setText("加入监控");
        }
        showOrHideNumber(false);
        String mail = mMain.getEmail();
        mTvFirmEmails.setText(StringSpecificationUtil.isIllegalData(mail));
        String address = mMain.getArea();
        mTvFirmAddresss.setText(StringSpecificationUtil.isIllegalData(address));
        if (ObjectUtils.isNotEmpty(mMain.getWinningNum())) {
            mTvFirmResultsNum.setText(mMain.getWinningNum());
        } else {
            mTvFirmResultsNum.setVisibility(View.GONE);
        }
        // Allowed users see the real totals with a highlighted value and unit suffix. Otherwise
        // all five lines show mMain's error writing text, and the purchase image is shown.
        if (canShow()) {
            ivBuyVip.setVisibility(View.GONE);
            mTvFirmResultsMoney.setText(StringBuilderUtil.appendLightStringRed("总金额：", mMain.getWinningAmount() + "万元"));
            mTvFirmHonor.setText(StringBuilderUtil.appendLightStringRed("获得奖项：", mMain.getHonorAmount() + "个"));
            mTvFirmResultsCerificate.setText(StringBuilderUtil.appendLightStringRed("证书数量：", mMain.getArchitectNum() + "个"));
            mTvFirmResultsQualification.setText(StringBuilderUtil.appendLightStringRed("企业资质：", mMain.getCertificatesNum() + "个"));
            mTvFirmZbNums.setText(StringBuilderUtil.appendLightStringRed("招标项目数：", mMain.getTender()+ "个"));
        } else {
            ivBuyVip.setVisibility(View.VISIBLE);
            mTvFirmResultsMoney.setText(StringBuilderUtil.appendLightString("总金额：", mMain.getErrorWriting()));
            mTvFirmHonor.setText(StringBuilderUtil.appendLightString("获得奖项：", mMain.getErrorWriting()));
            mTvFirmResultsCerificate.setText(StringBuilderUtil.appendLightString("证书数量：", mMain.getErrorWriting()));
            mTvFirmResultsQualification.setText(StringBuilderUtil.appendLightString("企业资质：", mMain.getErrorWriting()));
            mTvFirmZbNums.setText(StringBuilderUtil.appendLightString("招标项目数：", mMain.getErrorWriting()));
        }

        // The follow button state is applied only after mMain exists, since setFollow returns
        // early without it.
        setFollow();

        // FirmDetailsHelper loads the category lists for this company into mDetail and reports
        // each FirmDetailType through onUpdate, which switches on that grid's tiles. Each call to
        // setMainInfo creates another helper and adds it as a lifecycle observer.
        FirmDetailsHelper firmHelper = new FirmDetailsHelper(mDetail, new FirmDetailsHelper.onDataUpdateListener() {
            @Override
            public void onUpdate(FirmDetailEntity data, FirmDetailType type) {
                setAdapterShow(type);
            }
        });
        firmHelper.getFirmDetails(mMain.getCompany());
        getLifecycle().addObserver(firmHelper);
    }

    /**
     * Access gate shared by every tile, counter and header click. A null record returns false, and
     * otherwise an error code of 0 or below allows access; for example code 0 gives true and code
     * 1 gives false.
     */
    private Boolean canShow() {
        if (mMain == null) {
            return false;
        }
        return mMain.getErrorCode() <= 0;
    }

    /**
     * Tile positions follow the order of the string and drawable arrays used to build each list. A
     * tile is shown only when its data is present, and its amount is that list's size, so 12
     * shareholders show tile 2 with amount 12. The COMPANY case shows tile 0 unconditionally, and
     * in BUSINESS tiles 0 and 1 use counts from mMain instead of list sizes. DANGER fills the
     * judicial grid and PROPERTY fills the knowledge grid.
     */
    private void setAdapterShow(FirmDetailType type) {
        switch (type) {
            case COMPANY:
                mDetailOneList.get(0).setShow(true);
                if (ObjectUtils.isNotEmpty(mDetail.getPartner())) {
                    mDetailOneList.get(1).setShow(true);
                    mDetailOneList.get(1).setAmount(mDetail.getPartner().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getGudong())) {
                    mDetailOneList.get(2).setShow(true);
                    mDetailOneList.get(2).setAmount(mDetail.getGudong().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getInvest())) {
                    mDetailOneList.get(3).setShow(true);
                    mDetailOneList.get(3).setAmount(mDetail.getInvest().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getBranch())) {
                    mDetailOneList.get(4).setShow(true);
                    mDetailOneList.get(4).setAmount(mDetail.getBranch().size());
                }
                // Each branch refreshes only its own grid's adapter after changing its items.
                mDetailOneAdapter.notifyDataSetChanged();
                break;
            case BUSINESS:
                if (mMain.getTender() != 0) {
                    mDetailTwoList.get(0).setShow(true);
                    mDetailTwoList.get(0).setAmount(mMain.getTender());
                }
                if (mMain.getArchitectNumber() != 0) {
                    mDetailTwoList.get(1).setShow(true);
                    mDetailTwoList.get(1).setAmount(mMain.getArchitectNumber());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getCertificate())) {
                    mDetailTwoList.get(2).setShow(true);
                    mDetailTwoList.get(2).setAmount(mDetail.getCertificate().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getZhaopin())) {
                    mDetailTwoList.get(3).setShow(true);
                    mDetailTwoList.get(3).setAmount(mDetail.getZhaopin().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getSwlevel())) {
                    mDetailTwoList.get(4).setShow(true);
                    mDetailTwoList.get(4).setAmount(mDetail.getSwlevel().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getCredit())) {
                    mDetailTwoList.get(5).setShow(true);
                    mDetailTwoList.get(5).setAmount(mDetail.getCredit().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getWeixin())) {
                    mDetailTwoList.get(6).setShow(true);
                    mDetailTwoList.get(6).setAmount(mDetail.getWeixin().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getRonghzi())) {
                    mDetailTwoList.get(7).setShow(true);
                    mDetailTwoList.get(7).setAmount(mDetail.getRonghzi().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getLicense())) {
                    mDetailTwoList.get(8).setShow(true);
                    mDetailTwoList.get(8).setAmount(mDetail.getLicense().size());
                }
                mDetailTwoAdapter.notifyDataSetChanged();
                break;
            case PROPERTY:
                if (ObjectUtils.isNotEmpty(mDetail.getShangbiao())) {
                    mDetailFiveList.get(0).setShow(true);
                    mDetailFiveList.get(0).setAmount(mDetail.getShangbiao().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getSite())) {
                    mDetailFiveList.get(1).setShow(true);
                    mDetailFiveList.get(1).setAmount(mDetail.getSite().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getPright2())) {
                    mDetailFiveList.get(2).setShow(true);
                    mDetailFiveList.get(2).setAmount(mDetail.getPright2().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getSoft())) {
                    mDetailFiveList.get(3).setShow(true);
                    mDetailFiveList.get(3).setAmount(mDetail.getSoft().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getZhuanli())) {
                    mDetailFiveList.get(4).setShow(true);
                    mDetailFiveList.get(4).setAmount(mDetail.getZhuanli().size());
                }
                mDetailFiveAdapter.notifyDataSetChanged();
                break;
            case DANGER:
                if (ObjectUtils.isNotEmpty(mDetail.getCourtNotcie())) {
                    mDetailThreeList.get(0).setShow(true);
                    mDetailThreeList.get(0).setAmount(mDetail.getCourtNotcie().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getLaws())) {
                    mDetailThreeList.get(1).setShow(true);
                    mDetailThreeList.get(1).setAmount(mDetail.getLaws().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getCourtReport())) {
                    mDetailThreeList.get(2).setShow(true);
                    mDetailThreeList.get(2).setAmount(mDetail.getCourtReport().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getPunish())) {
                    mDetailThreeList.get(3).setShow(true);
                    mDetailThreeList.get(3).setAmount(mDetail.getPunish().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getViolation())) {
                    mDetailThreeList.get(4).setShow(true);
                    mDetailThreeList.get(4).setAmount(mDetail.getViolation().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getBroke())) {
                    mDetailThreeList.get(5).setShow(true);
                    mDetailThreeList.get(5).setAmount(mDetail.getBroke().size());
                }
                if (ObjectUtils.isNotEmpty(mDetail.getAbnormal())) {
                    mDetailThreeList.get(6).setShow(true);
                    mDetailThreeList.get(6).setAmount(mDetail.getAbnormal().size());
                }
                mDetailThreeAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the phone number, or the no-data text in grey when it is empty.
     */
    private void showOrHideNumber(boolean show) {
        String phone = mMain.getPhone();
        if (ObjectUtils.isNotEmpty(phone)) {
            mTvFirmPhones.setText(phone);
        } else {
            mTvFirmPhones.setText("暂无数据");
            mTvFirmPhones.setTextColor(ContextCompat.getColor(mActivity, R.color.color_606266));
        }
    }

    /**
     * Keeps the icon, label and selected state of the follow button in step with mMain's follow
     * flag; follow() calls it again after each successful toggle.
     */
    private void setFollow() {
        if (mMain == null) {
            return;
        }
        if (mMain.isFollow()) {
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
     * 滚动条监听高度
     */
    private void srcollListener() {
        // Three scroll ranges drive the title bar. At 0 or less the background is hidden and the
        // status bar font is light. Between 1 and 799 the background alpha is scrollY / 800 × 255;
        // for example 200 gives 0.25 × 255 = 63.75, which becomes 63. At 800 or more it is fully
        // opaque, and both scrolled ranges switch to dark font.
        mMsvFirmDetailAll.setOnScrollListener(new MyScrollView.OnScrollListener() {

            @Override
            public void onScroll(int scrollY) {
                if (scrollY <= 0) {
                    mIvFirmTitleBg.setVisibility(View.INVISIBLE);
                    mIvTitleBack.setSelected(false);
                    mIvTitleShare.setSelected(false);
                    mTvTitleText.setSelected(false);
                    isBarFont = false;
                    ImmersionBar.with(getActivity()).statusBarDarkFont(isBarFont).init();
                } else if ((scrollY > 0) && scrollY < 800) {
                    mIvFirmTitleBg.setVisibility(View.VISIBLE);
                    float scale = (float) scrollY / 800;
                    float alpha = (255 * scale);
                    mIvFirmTitleBg.setAlpha((int) alpha);
                    mIvTitleBack.setSelected(true);
                    mIvTitleShare.setSelected(true);
                    mTvTitleText.setSelected(true);
                    isBarFont = true;
                    ImmersionBar.with(getActivity()).statusBarDarkFont(isBarFont).init();
                } else {
                    mIvFirmTitleBg.setAlpha(255);
                    mIvTitleBack.setSelected(true);
                    mIvTitleShare.setSelected(true);
                    mTvTitleText.setSelected(true);
                    isBarFont = true;
                    ImmersionBar.with(getActivity()).statusBarDarkFont(isBarFont).init();
                }
            }

            @Override
            public void scrollOritention(int orientation) {
            }
        });
    }

    /**
     * Pairs the i-th title with the i-th drawable. A title array longer than its drawable array
     * would throw ArrayIndexOutOfBoundsException, and the same holds for the three other builders.
     * The grid has 4 columns, and its nested scrolling is off so the outer scroll view scrolls the
     * whole page.
     */
    private void setAdapterOne() {
        for (int i = 0; i < mDetailOnes.length; i++) {
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailOnes[i]);
            entity.setResId(mOneId[i]);
            entity.setShow(false);
            mDetailOneList.add(entity);
        }
        mDetailOneAdapter = new FirmDetailAdapter(mDetailOneList, Color.parseColor("#608ce1"));
        mRvFirmCompany.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmCompany.setAdapter(mDetailOneAdapter);
        mRvFirmCompany.setNestedScrollingEnabled(false);
        // Checks run in this order: a hidden tile shows the no-data toast, then the access gate
        // opens the VIP dialog. Tiles can only be shown after setMainInfo ran, so mMain is
        // non-null by the time the gate reads its error code.
        mRvFirmCompany.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                if (!mDetailOneList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                // Each child page gets a fresh entity carrying only the list for that category;
                // position 0 passes it empty.
                switch (position) {
                    case 0:
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ICBC, entity);
                        break;
                    case 1:
                        LogUtil.e("主要成员：" + mDetail.getPartner());
                        entity.setPartner(mDetail.getPartner());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_USER, entity);
                        break;
                    case 2:
                        entity.setGudong(mDetail.getGudong());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SHAREHOLDERS, entity);
                        break;
                    case 3:
                        entity.setInvest(mDetail.getInvest());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_INVESTMENT, entity);
                        break;
                    case 4:
                        entity.setBranch(mDetail.getBranch());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRANCH, entity);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Business grid, built the same way as the company grid, with the accent color passed to
     * FirmDetailAdapter.
     */
    private void setAdapterTwo() {
        for (int i = 0; i < mDetailTwos.length; i++) {
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailTwos[i]);
            entity.setResId(mTwoId[i]);
            entity.setShow(false);
            mDetailTwoList.add(entity);
        }
        mDetailTwoAdapter = new FirmDetailAdapter(mDetailTwoList, Color.parseColor("#5560e0"));
        mRvFirmBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmBusiness.setAdapter(mDetailTwoAdapter);
        mRvFirmBusiness.setNestedScrollingEnabled(false);
        mRvFirmBusiness.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                if (!mDetailTwoList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                switch (position) {
                    case 1:
                        entity.setTotalNum(mMain.getArchitectNum() + "");
                        LogUtil.e("证书数量列表a：" + mMain.getArchitectNum());
                        entity.setArchitectList(mDetail.getArchitectList());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, mDetail);
                        break;
                    case 2:
                        // The total shown on the certificate page comes from the certificate list
                        // size, not from a count in mMain.
                        entity.setTotalNum(mDetail.getCertificate().size() + "");
                        entity.setCertificate(mDetail.getCertificate());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, entity);
                        break;
                    case 3:
                        entity.setZhaopin(mDetail.getZhaopin());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RECRUIT, entity);
                        break;
                    case 4:
                        entity.setSwlevel(mDetail.getSwlevel());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX, entity);
                        break;
                    case 5:
                        entity.setCredit(mDetail.getCredit());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CREDIT, entity);
                        break;
                    case 6:
                        entity.setWeixin(mDetail.getWeixin());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WX, entity);
                        break;
                    case 7:
                        entity.setRonghzi(mDetail.getRonghzi());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_FINANCE, entity);
                        break;
                    case 8:
                        entity.setLicense(mDetail.getLicense());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PRODUCTION_LICENSE, entity);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Judicial-risk grid. Its positions 0 to 6 open the same child pages that goRisk opens for the
     * risk-scan type strings.
     */
    private void setAdapterThree() {
        for (int i = 0; i < mDetailThrees.length; i++) {
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailThrees[i]);
            entity.setResId(mThreeId[i]);
            entity.setShow(false);
            mDetailThreeList.add(entity);
        }
        mDetailThreeAdapter = new FirmDetailAdapter(mDetailThreeList, Color.parseColor("#d96648"));
        mRvFirmJudicial.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmJudicial.setAdapter(mDetailThreeAdapter);
        mRvFirmJudicial.setNestedScrollingEnabled(false);
        mRvFirmJudicial.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                if (!mDetailThreeList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                switch (position) {
                    case 0:
                        entity.setCourtNotcie(mDetail.getCourtNotcie());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TERM, entity);
                        break;
                    case 1:
                        entity.setLaws(mDetail.getLaws());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_LAWSUIT, entity);
                        break;
                    case 2:
                        entity.setCourtReport(mDetail.getCourtReport());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_COURT, entity);
                        break;
                    case 3:
                        entity.setPunish(mDetail.getPunish());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PUNISH, entity);
                        break;
                    case 4:
                        entity.setViolation(mDetail.getViolation());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX_VIOLATION, entity);
                        break;
                    case 5:
                        entity.setBroke(mDetail.getBroke());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BANKRUPTCY, entity);
                        break;
                    case 6:
                        entity.setAbnormal(mDetail.getAbnormal());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ABNORMAL, entity);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * Intellectual-property grid, whose tiles setAdapterShow switches on for the PROPERTY update.
     */
    private void setAdapterFive() {
        for (int i = 0; i < mDetailFives.length; i++) {
            FirmDetailItemEntity entity = new FirmDetailItemEntity();
            entity.setName(mDetailFives[i]);
            entity.setResId(mFiveId[i]);
            entity.setShow(false);
            mDetailFiveList.add(entity);
        }
        mDetailFiveAdapter = new FirmDetailAdapter(mDetailFiveList, Color.parseColor("#78b485"));
        mRvFirmKnowledge.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmKnowledge.setAdapter(mDetailFiveAdapter);
        mRvFirmKnowledge.setNestedScrollingEnabled(false);
        mRvFirmKnowledge.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity entity = new FirmDetailEntity();
                if (!mDetailFiveList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                switch (position) {
                    case 0:
                        //品牌，商标
                        entity.setShangbiao(mDetail.getShangbiao());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRAND, entity);
                        break;
                    case 1:
                        //网站
                        entity.setSite(mDetail.getSite());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SITES, entity);
                        break;
                    case 2:
                        //作品
                        entity.setPright2(mDetail.getPright2());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WORKS, entity);
                        break;
                    case 3:
                        //软件著作权
                        entity.setSoft(mDetail.getSoft());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SOFTWARE, entity);
                        break;
                    case 4:
                        //专利
                        entity.setZhuanli(mDetail.getZhuanli());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PATENT, entity);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Single click handler bound by ButterKnife to every listed view id; it dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.iv_buy_vip, R.id.ll_firm_jk, R.id.rl_firm_zb_nums, R.id.iv_firm_relation, R.id.ll_firm_collect, R.id.ll_firm_share, R.id.tv_firm_show, R.id.rl_title_back,
            R.id.rl_title_share, R.id.rl_firm_detail_certificate, R.id.rl_firm_detail_honor, R.id.tv_firm_phones, R.id.rl_firm_detail_aptitude,
            R.id.rl_firm_detail_results, R.id.ll_firm_save_photo, R.id.ll_firm_feedback, R.id.ll_risk_one, R.id.ll_risk_two, R.id.ll_risk_three, R.id.ll_risk_four, R.id.ll_risk_five,
            R.id.ll_risk_six, R.id.ll_risk_seven})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Risk rows map to mRiskList positions 0 to 6 in the order of their ids.
            case R.id.ll_risk_one:
                isCount(0);
                break;
            case R.id.ll_risk_two:
                isCount(1);
                break;
            case R.id.ll_risk_three:
                isCount(2);
                break;
            case R.id.ll_risk_four:
                isCount(3);
                break;
            case R.id.ll_risk_five:

                isCount(4);
                break;
            case R.id.ll_risk_six:
                isCount(5);
                break;
            case R.id.ll_risk_seven:
                isCount(6);
                break;
            case R.id.iv_buy_vip://购买VIP
                UIHelper.goPersonalPage(getActivity(), "1","9","");
                break;
            case R.id.ll_firm_collect:
                //关注
                startProgressDialog("关注中...", true);
                follow();
                break;
            case R.id.ll_firm_feedback:
                //纠错反馈
                if (mMain == null) {
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CORRECTION, mDetail);
                break;
            case R.id.ll_firm_jk:
                //加入监控
                if (ObjectUtils.isNotEmpty(mMain)) {
                    // Sends "0" to stop monitoring when the company is currently monitored
                    // (isControl 1) and "1" to start otherwise.
                    addControl(mMain.getIsControl() == 1 ? "0" : "1");
                }
                break;
            case R.id.iv_firm_relation:
                //企业关系图
                if (ObjectUtils.isEmpty(mMain)) {
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                // The relation page is keyed by the MD5 from the main record.
                UIHelper.showFirmRelationPage(getActivity(), mMain.getCompanyMD5());
                break;
            case R.id.rl_firm_zb_nums:
                if (mMain == null) {
                    return;
                }
                // After the null check and the access gate this case does nothing further.
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                break;
            // Both share buttons open the same dialog; the platform choice comes back as a
            // ShareEvent tagged with SHARE_TYPE.
            case R.id.ll_firm_share: //分享
            case R.id.rl_title_share:
                UIHelper.showShareDialog(mActivity, SHARE_TYPE);
                break;
            case R.id.tv_firm_show://显示更多信息
                // The selected state doubles as the expanded flag, so each tap flips the label,
                // the state and the visibility of the email and address block together.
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
            case R.id.tv_firm_phones: //拨打电话
                if (mMain == null) {
                    return;
                }
                // A value of "****" is treated as a masked number and not dialed.
                if (ObjectUtils.isNotEmpty(mMain.getPhone()) && !mMain.getPhone().equals("****")) {
                    callPhone(mMain.getPhone());
                }
                break;
            case R.id.rl_firm_detail_certificate:
                if (mMain == null) {
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    // The count is a string compared with "0". A non-zero value is stored as
                    // mDetail's total before the child fragment opens; zero shows the no-data
                    // toast instead.
                    if (!mMain.getArchitectNum().equals("0")) {
                        mDetail.setTotalNum(mMain.getArchitectNum());
                        addFragment(FirmArchitectFragment.newInstance(mMain.getCompany(), mMain.getArchitectNum()));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }

                }
                break;
            case R.id.rl_firm_detail_results: //查看中标业绩
                if (mMain == null) {
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    // Same pattern for the winning results: the string count gates the page and
                    // becomes mDetail's total, and here the whole mDetail is passed to the child
                    // fragment.
                    if (!mMain.getWinningNum().equals("0")) {
                        mDetail.setTotalNum(mMain.getWinningNum());
                        addFragment(FirmResultsDetailFragment.newInstance(mDetail));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_honor:
                if (mMain == null) {
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    // The honor page follows the same rule, using the honor amount as the total.
                    if (!mMain.getHonorAmount().equals("0")) {
                        mDetail.setTotalNum(mMain.getHonorAmount());
                        addFragment(FirmHonorFragment.newInstance(mDetail));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_aptitude:
                if (mMain == null) {
                    return;
                }
                if (!canShow()) {
                    vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                    return;
                }
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    // The qualification page receives the company name and the certificates count
                    // rather than mDetail.
                    if (!mMain.getCertificatesNum().equals("0")) {
                        mDetail.setTotalNum(mMain.getCertificatesNum());
                        addFragment(FirmAptitudeFragment.newInstance(mMain.getCompany(), mMain.getCertificatesNum()));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_title_back: //返回
                // Back finishes the whole hosting activity rather than popping this fragment.
                mActivity.finish();
                break;
            case R.id.ll_firm_save_photo: //保存图片
                savePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * A zero count stops with the no-data toast before any other check. With mMain still null
     * nothing happens, and otherwise the access gate runs before navigation.
     */
    private void isCount(int position) {
        if (mRiskList.get(position).getCount() == 0) {
            ToastUtil.showToasts("暂无数据");
            return;
        }
        if (ObjectUtils.isNotEmpty(mMain)) {
            FirmDetailEntity entity = new FirmDetailEntity();
            if (!canShow()) {
                vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
                return;
            }
            goRisk(position, entity);
        }
    }

    /**
     * Dispatches on the type string of the entry at that position and reuses the judicial grid's
     * destinations. For example "tax" passes the violation list to FIRM_TAX_VIOLATION, the same
     * page as tile 4 of that grid.
     */
    private void goRisk(int position, FirmDetailEntity entity) {
        switch (mRiskList.get(position).getType()) {
            case "court_notice":
                entity.setCourtNotcie(mDetail.getCourtNotcie());
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TERM, entity);
                break;
            case "judicial":
                entity.setLaws(mDetail.getLaws());
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_LAWSUIT, entity);
                break;
            case "court":
                entity.setCourtReport(mDetail.getCourtReport());
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_COURT, entity);
                break;
            case "penalize":
                entity.setPunish(mDetail.getPunish());
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PUNISH, entity);
                break;
            case "tax":
                entity.setViolation(mDetail.getViolation());
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX_VIOLATION, entity);
                break;
            case "broke":
                entity.setBroke(mDetail.getBroke());
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BANKRUPTCY, entity);
                break;
            case "abnormal":
                entity.setAbnormal(mDetail.getAbnormal());
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ABNORMAL, entity);
                break;
            default:
                break;
        }
    }

    /**
     * The status string is "1" to start monitoring and "0" to stop. On success it updates both
     * mDetail's main record and mMain so the two agree, rewrites the label, toasts from the new
     * flag and posts AddMonitorEvent. An error changes nothing.
     */
    private void addControl(final String status) {
        Map<String, String> map = new HashMap<>();
        map.put("company", mDetail.getMain().getCompany());
        map.put("status", status);
        QueryApi.addControl(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                if (status.equals("1")) {
                    mDetail.getMain().setIsControl(1);
                    mMain.setIsControl(1);
                    mTvFirmJk.setText("已监控");
                } else {
                    mDetail.getMain().setIsControl(0);
                    mMain.setIsControl(0);
                    mTvFirmJk.setText("加入监控");

                }
                ToastUtil.showToasts(mMain.getIsControl() == 1 ? "添加成功" : "取消成功");
                EventBus.getDefault().post(new AddMonitorEvent());
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * 关注或取消关注企业
     */
    private void follow() {
        if (mMain == null) {
            return;
        }
        // "-1" is sent to unfollow a followed company and "1" to follow otherwise.
        String type = mMain.isFollow() ? "-1" : "1";
        QueryApi.followCompany(mMain.getCompany(), type, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                stopProgressDialog();
                // The local flag flips only after the server accepts, so the button never shows a
                // state the request did not reach.
                if (mMain.isFollow()) {
                    mMain.setIsFollow(0);
                } else {
                    mMain.setIsFollow(1);
                }
                ToastUtil.showToasts(mMain.getIsFollow() == 1 ? "关注成功" : "取消关注成功");
                EventBus.getDefault().post(new FollowEvent("query"));
                setFollow();
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * Renders the scroll view's first child, the whole page content and not just the visible part,
     * to an image named after the company. When the name is empty, a prefix plus the thread's CPU
     * time is used.
     */
    private void savePhoto() {
        if (mMain == null) {
            return;
        }
        String company = "企业详情" + SystemClock.currentThreadTimeMillis();
        if (ObjectUtils.isNotEmpty(mMain.getCompany())) {
            company = mMain.getCompany();
        }
        startProgressDialog("图片生成中", true);
        ViewUtils.TransViewToBitmap(getContext(), mMsvFirmDetailAll.getChildAt(0), company, new ViewUtils.ViewUtilListener() {
            @Override
            public void onSuccess(String url) {
                stopProgressDialog();
                // The callback can arrive after the page has gone, so both a null result and a
                // detached activity end it quietly.
                if (url == null) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PHOTO_VIEW, url);
            }
        });
    }

    /**
     * Reads the platform status_bar_height dimension. If the resource is not found, heights stays
     * -1 and the title bar gets a top margin of -1 px.
     */
    private void getBarHeight() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int heights = -1;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            heights = getResources().getDimensionPixelSize(resourceId);
        }
        //标题栏下移状态栏高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        lp.setMargins(0, heights, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(lp);
    }

    /**
     * Handles only events tagged with SHARE_TYPE. Choice "1" goes through WXShareUtil and does not
     * need mShareAction, so it passes the null guard; choices "2" to "4" need it. For example,
     * choice "3" with a null mShareAction returns at the guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (event.getType().equals(SHARE_TYPE)) {
            if (mShareAction == null && !"1".equals(event.getNum())) {
                return;
            }
            switch (event.getNum()) {
                case "1"://微信
                    ShareEntity shareEntity = UMModel.getInstance().getShare();
                    if (mMain == null || shareEntity == null) {
                        return;
                    }
                    // The company name replaces the generic title whenever the main record has
                    // one.
                    String shareTitle = "企业详情";
                    if (mMain.getCompany() != null) {
                        shareTitle = mMain.getCompany();
                    }
                    WXShareUtil.getShareUMMin(mActivity, shareEntity.getUrl(), shareTitle, mMain.getCompanyMD5(), mMsvFirmDetailAll);
                    break;
                case "2"://朋友圈
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3"://qq
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4"://qq空间
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reports the outcome of a ShareAction share with a toast for success, error or cancel;
     * onStart does nothing.
     */
    private UMShareListener mShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToasts("取消分享");
        }
    };

    /**
     * Type "1" means a completed payment; re-fetching the main record lets setMainInfo apply the
     * new error code to the gating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        if (event.getType().equals("1")) {
            getQueryFirmDetail();
        }
    }

    /**
     * On a failed payment the VIP dialog reopens, but only while the page is still gated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        if (mMain == null) {
            return;
        }
        if (!canShow() && event.getType().equals("fail")) {
            vipDialogManager.onMessageGet(mMain.getErrorCode(), mMain.getErrorMsg());
        }
    }

    /**
     * Forwards activity results to UMShareAPI, which the share SDK needs to deliver its callbacks
     * to mShareListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the isBarFont value the scroll listener last set, so re-initialising the bar keeps
     * light or dark font consistent with the current scroll position.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_detail_v2;
    }
}
