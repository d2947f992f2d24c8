/*
 * Shows one company's detail page and its actions. A FirmDetailEntity comes in through the
 * arguments. initView works out the company's system id, either straight from that entity or
 * through a lookup by name, and then requests the main record into mMain. setMainInfo fills the
 * header from mMain and starts a FirmDetailsHelper. Each helper update lands in setAdapterShow,
 * which turns on and counts tiles in four grids that start hidden; clicking a visible tile opens a
 * child page carrying only that tile's list. EventBus events pick the share channel, reload the
 * record after a payment, or close the page after a failed payment, while follow, monitor,
 * screenshot and share act on the loaded mMain.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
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
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.common.URLManager;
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
import com.torvelix.droid.module.query.adapter.FirmScanAdapter;
import com.torvelix.droid.module.query.fragment.FirmDetailType;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmHonorFragment;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmResultsDetailFragment;
import com.torvelix.droid.presenters.FirmDetailsHelper;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.RxCompanyInfo;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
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

public class FirmDetailV2Fragment extends BaseAppFragment {
    /**
     * These view fields are filled by ButterKnife from fragment_firm_detail_v2. setMainInfo takes
     * a null mTvFirmTitle as the sign that the views are not bound and returns without touching
     * any of them.
     */
    @BindView(R.id.msv_firm_detail_all)
    MyScrollView mMsvFirmDetailAll;
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.iv_firm_title_bg)
    ImageView mIvFirmTitleBg;
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.iv_title_share)
    ImageView mIvTitleShare;
    @BindView(R.id.tv_firm_title)
    TextView mTvFirmTitle;
    @BindView(R.id.tv_firm_legal)
    TextView mTvFirmLegal;
    @BindView(R.id.tv_firm_found)
    TextView mTvFirmFound;
    @BindView(R.id.tv_firm_time)
    TextView mTvFirmTime;
    @BindView(R.id.tv_firm_jk)
    TextView mTvFirmJk;
    @BindView(R.id.tv_firm_show)
    TextView mTvFirmShow;
    @BindView(R.id.tv_firm_follow)
    TextView mTvFirmFollow;
    @BindView(R.id.iv_firm_follow)
    ImageView mIvFirmFollow;
    @BindView(R.id.ll_firm_email_address)
    LinearLayout mLlFirmEmailAddress;
    @BindView(R.id.tv_firm_emails)
    TextView mTvFirmEmails;
    @BindView(R.id.tv_firm_addresss)
    TextView mTvFirmAddresss;
    @BindView(R.id.tv_firm_phones)
    TextView mTvFirmPhones;
    @BindView(R.id.tv_firm_results_num)
    TextView mTvFirmResultsNum;
    @BindView(R.id.tv_firm_total_money)
    TextView mTvFirmResultsMoney;
    @BindView(R.id.tv_firm_total_honor)
    TextView mTvFirmHonor;
    @BindView(R.id.tv_firm_total_certificate)
    TextView mTvFirmResultsCerificate;
    @BindView(R.id.tv_firm_total_qualification)
    TextView mTvFirmResultsQualification;
    @BindView(R.id.tv_firm_zb_nums)
    TextView mTvFirmZbNums;
    @BindView(R.id.rv_firm_company)
    RecyclerView mRvFirmCompany;
    @BindView(R.id.rv_firm_business)
    RecyclerView mRvFirmBusiness;
    @BindView(R.id.rv_firm_judicial)
    RecyclerView mRvFirmJudicial;
    @BindView(R.id.rv_firm_knowledge)
    RecyclerView mRvFirmKnowledge;

    /**
     * Tile labels for the four grids. Each label array is paired by index with a drawable array:
     * ones with mOneId, twos with mTwoId, threes with mThreeId and fives with mFiveId. The order
     * must match the fixed positions used in setAdapterShow and in the click switches.
     */
    @BindArray(R.array.detail_one_text)
    String[] mDetailOnes;
    @BindArray(R.array.detail_three_text)
    String[] mDetailThrees;
    @BindArray(R.array.detail_four_text)
    String[] mDetailFours;
    @BindArray(R.array.detail_two_text)
    String[] mDetailTwos;
    @BindArray(R.array.detail_five_text)
    String[] mDetailFives;

    /**
     * Holds the latest risk-scan result. getRiskScanning swaps in the response list by reference
     * and hands it to mScanAdapter only when that adapter is non-null.
     */
    private List<RiskScanEntity> mRiskList = new ArrayList<>();

    /**
     * Entity passed in through the arguments. Its main part supplies the company name and id.
     * setAdapterShow reads the sub-lists of this same object, the one handed to FirmDetailsHelper,
     * whenever the helper reports an update. Click handlers copy single lists out of it.
     */
    private FirmDetailEntity mDetail;

    private FirmScanAdapter mScanAdapter;
    private FirmDetailAdapter mDetailOneAdapter;

    /**
     * One item per label, all built with show=false. Index i is tile i in the grid, case i in that
     * grid's click switch, and get(i) in setAdapterShow.
     */
    private List<FirmDetailItemEntity> mDetailOneList = new ArrayList<>();

    private List<FirmDetailItemEntity> mDetailTwoList = new ArrayList<>();
    private FirmDetailAdapter mDetailTwoAdapter;
    private List<FirmDetailItemEntity> mDetailThreeList = new ArrayList<>();
    private FirmDetailAdapter mDetailThreeAdapter;
    private List<FirmDetailItemEntity> mDetailFiveList = new ArrayList<>();
    private FirmDetailAdapter mDetailFiveAdapter;

    /**
     * mOneId has 5 ids, mTwoId 9, mThreeId 7 and mFiveId 5. setAdapterX reads mXId[i] for every
     * label index, so a label array may not be longer than its id array. setAdapterShow touches
     * indexes up to 4, 8, 6 and 4, so the label arrays must also be at least that long.
     */
    private Integer[] mOneId = {R.drawable.firm_detail_gs_bg, R.drawable.firm_detail_user_bg, R.drawable.firm_detail_gd_bg, R.drawable.firm_detail_dw_bg, R.drawable.firm_detail_fz_bg};
    private Integer[] mTwoId = {R.drawable.firm_detail_ztb_bg, R.drawable.firm_detail_architect_bg, R.drawable.firm_detail_zz_bg, R.drawable.firm_detail_zp_bg, R.drawable.firm_detail_sw_bg, R.drawable.firm_detail_jck_bg, R.drawable.firm_detail_wx_bg, R.drawable.firm_detail_rz_bg, R.drawable.firm_detail_production_license_bg};
    private Integer[] mThreeId = {R.drawable.firm_detail_kt_bg, R.drawable.firm_detail_fl_bg, R.drawable.firm_detail_fy_bg, R.drawable.firm_detail_xz_bg, R.drawable.firm_detail_tax_violation_bg, R.drawable.firm_detail_bankruptcy_bg, R.drawable.firm_detail_abnormal_bg};
    private Integer[] mFiveId = {R.drawable.firm_detail_sb_bg, R.drawable.firm_detail_wz_bg, R.drawable.firm_detail_works_bg, R.drawable.firm_detail_rj_bg, R.drawable.firm_detail_zl_bg};


    /**
     * Stores the argument under the key "content", which onCreate reads back and casts to
     * FirmDetailEntity. Despite the Serializable parameter type, callers must pass a
     * FirmDetailEntity or the cast throws ClassCastException.
     */
    public static FirmDetailV2Fragment newInstance(Serializable serializable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", serializable);
        FirmDetailV2Fragment firmDetailFragment = new FirmDetailV2Fragment();
        firmDetailFragment.setArguments(bundle);
        return firmDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With empty arguments mDetail stays null. initView then dereferences mDetail.getMain()
        // straight away, so arguments are required.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
        // Paired with the unregister in onDestroy. The share, pay-success and pay-failure handlers
        // below get events from creation until destruction, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Company system id sent to getQueryFirmDetail. It is set either from mDetail's main part or
     * from the name lookup, always before the request starts.
     */
    private String mId;
    /**
     * Main record from the detail request. It stays null until the first success, and setFollow,
     * follow, savePhoto and most click cases do nothing while it is null.
     */
    private FirmMainEntity mMain;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_detail_v2;
    }


    @Override
    protected void initView(View v) {
        super.initView(v);
        // Runs first so the title bar sits below the status bar before any content is shown.
        getBarHeight();
        //企业没有系统ID时，需要先按企业名称查询
        if (ObjectUtils.isEmpty(mDetail.getMain().getCompanyMD5())) {
            // The detail request is deferred to the lookup callback. If the lookup fails or
            // returns no id, mMain is never loaded.
            getCompanyInfoByName(mDetail.getMain().getCompany());
        } else {
            mId = mDetail.getMain().getCompanyMD5();
            getQueryFirmDetail();
        }
        // The four grids are built in this same call, before any response can arrive and reach
        // setAdapterShow. setAdapterShow indexes these lists by fixed position, so they must
        // already be filled.
        setAdapterOne();
        setAdapterTwo();
        setAdapterThree();
        setAdapterFive();
        srcollListener();
        // Keyed on the company name rather than mId, so it does not wait for the id lookup.
        getRiskScanning();
        // May leave mShareAction null when UMModel has no share config yet. The ShareEvent handler
        // calls mShareInfo again in that case.
        mShareInfo();
    }

    // umeng分享URL
    private ShareAction mShareAction;
    /**
     * Passed to showShareDialog and compared with ShareEvent.getType(), so this page reacts only
     * to share events raised for this type.
     */
    private final String SHARE_TYPE = "firm";

    /**
     * Builds the share action once: a web link made of URLManager.getBaseUrlRandom() plus the
     * config path, titled with the company name from mDetail. The bundled logo becomes the
     * thumbnail only when the config's image field is non-empty. No platform is set here; the
     * ShareEvent handler sets it per channel before share().
     */
    private void mShareInfo() {
        ShareEntity share = UMModel.getInstance().getShare();

        if (share == null) {
            return;
        }

        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);//资源文件
        mShareAction = new ShareAction(getActivity());
        //分享出去的内容
        UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + share.getUrl());
        web.setTitle(mDetail.getMain().getCompany());
        if (ObjectUtils.isNotEmpty(share.getImage())) {
            web.setThumb(image);
        }
        web.setDescription("点击下载火标APP，查看更多企业详情");
        mShareAction.withMedia(web);
        // 回调监听器
        mShareAction.setCallback(mShareListener);
    }


    /**
     * Resolves the system id from a company name. A success with a non-empty MD5 stores it in mId
     * and chains into getQueryFirmDetail. An empty MD5 shows the no-data toast. onFailed leaves
     * mId and mMain unset.
     */
    private void getCompanyInfoByName(String name) {
        RxCompanyInfo.getCompanyInfoByName(name, new EventObserver<FirmSummeryEntity>() {
            @Override
            public void onSuccess(FirmSummeryEntity firmSummeryEntity) {
                String companyMd5 = firmSummeryEntity.getCompanyMd5();
                if (ObjectUtils.isNotEmpty(companyMd5)) {
                    mId = companyMd5;
                    getQueryFirmDetail();
                } else {
                    ToastUtil.showToast("暂无数据");
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Requests the risk-scan list for the company named in mDetail. Errors leave mRiskList as it
     * was.
     */
    private void getRiskScanning() {
        Map<String, String> params = new HashMap<>();
        params.put("company_name", mDetail.getMain().getCompany());
        QueryApi.getRiskScanning(params, new BaseCallback<BaseResponse<List<RiskScanEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<RiskScanEntity>> listBaseResponse) {
                mRiskList = listBaseResponse.getData();
                if (mScanAdapter != null) {
                    mScanAdapter.setNewData(mRiskList);
                }
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * 获取企业详情基本信息
     */
    private void getQueryFirmDetail() {
        // On success it stores mMain and rebuilds the whole header through setMainInfo. It also
        // runs again from the PaySEvent handler, and each successful rerun builds a new
        // FirmDetailsHelper.
        QueryApi.getQueryCompanyDetail(mId, new BaseCallback<BaseResponse<FirmMainEntity>>() {

            @Override
            public void onSucc(BaseResponse<FirmMainEntity> firmMainEntityBaseResponse) {
                stopProgressDialog();
                mMain = firmMainEntityBaseResponse.getData();
                setMainInfo();
            }

            @Override
            public void onError(Response response, Exception e) {
                // Treats the exception as an ApiException and reads its error code, so this path
                // expects that type from the callback. Codes 101108 and 101109 open the upgrade
                // popup; any other code shows the no-data toast. The progress dialog is closed
                // either way.
                if (ObjectUtils.isNotEmpty(mDetail.getMain())) {
                    ApiException exception = (ApiException) e;
                    if (exception.getErrCode() == 101108 || exception.getErrCode() == 101109) {
                        isShowVip(true);
                    } else {
                        ToastUtil.showToast("暂无数据");
                    }
                }
                stopProgressDialog();
            }
        }, getTag(), AccountModel.getInstance().isLogin());

    }

    /**
     * With true it shows the upgrade popup. The confirm action opens the personal page with the
     * arguments shown, and the dismiss action closes this fragment. With false it closes the
     * fragment right away. The lambdas return null because they implement Kotlin function types
     * returning Unit.
     */
    private void isShowVip(boolean isShow) {
        if (isShow) {
            RxPopupManagerKt.showUpgradeVip(
                    getFragmentManager(),
                    "",
                    () -> {
                        UIHelper.goPersonalPage(getActivity(), "1", "2", "");
                        return null;
                    },
                    () -> {
                        removeFragment();
                        return null;
                    }
            );
        } else {
            removeFragment();
        }
    }

    /**
     * Both guards make the method a no-op until the views are bound and the main record has
     * loaded, so a late or repeated response cannot touch missing views.
     */
    private void setMainInfo() {
        if (mTvFirmTitle == null) return;
        if (mMain == null) return;
        //设置标题
        ImageSpan imgSpan;
        // The state icon is picked by a substring match on the company state text; any state
        // without the in-business marker gets the second icon.
        if (mMain.getComState().contains("在业")) {
            imgSpan = new ImageSpan(getActivity(), R.mipmap.ic_firm_state_one, 16);
        } else {
            imgSpan = new ImageSpan(getActivity(), R.mipmap.ic_firm_state_two, 16);
        }

        // Three spaces are appended and the icon span covers only the first one, from index length
        // to length+1. For the name "Acme" (length 4) the text is "Acme   " and the icon replaces
        // the character at index 4.
        SpannableString spannableString = new SpannableString(mMain.getCompany() + "   ");
        spannableString.setSpan(imgSpan, mMain.getCompany().length(), mMain.getCompany().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvFirmTitle.setText(spannableString);

        // Each of these three fields falls back to the no-data text when it is null or empty.
        String mTvFirmLegalStr = mMain.getComLegal();
        String mTvFirmFoundStr = mMain.getRegistMoney();
        String mTvFirmTimeStr = mMain.getRegistDate();

        //法定代表人
        mTvFirmLegal.setText(ObjectUtils.isEmpty(mTvFirmLegalStr) ? "暂无数据" : mTvFirmLegalStr);
        //注册资金
        mTvFirmFound.setText(ObjectUtils.isEmpty(mTvFirmFoundStr) ? "暂无数据" : mTvFirmFoundStr);
        //成立时间
        mTvFirmTime.setText(ObjectUtils.isEmpty(mTvFirmTimeStr) ? "暂无数据" : mTvFirmTimeStr);
        //是否监控
        if (mMain.getIsControl() == 1) {
            mTvFirmJk.setText("已监控");
        } else {
            mTvFirmJk.setText("加入监控");
        }
        //电话
        showOrHideNumber(false);

        //邮箱
        String email = mMain.getEmail();
        mTvFirmEmails.setText(StringSpecificationUtil.isIllegalData(email));
        //公司地址
        String addres = mMain.getArea();
        mTvFirmAddresss.setText(StringSpecificationUtil.isIllegalData(addres));
        //中标结果数量
        mTvFirmResultsNum.setText(mMain.getWinningNum() + "");
        //中标总金额
        String tmpWinningAmount = "总金额：" + String.format("%.2f", mMain.getWinningAmount()) + "万元";
        StringInterceptionChangeRed(mTvFirmResultsMoney, tmpWinningAmount, String.format("%.2f", mMain.getWinningAmount()) + "万元", getActivity());
        //获得奖项
        String tmpHonor = "获得奖项：" + mMain.getHonorAmount() + "个";
        StringInterceptionChangeRed(mTvFirmHonor, tmpHonor, mMain.getHonorAmount() + "个", getActivity());
        //证书数量
        String tmpArchitectNum = "证书数量：" + mMain.getArchitectNum() + "个";
        StringInterceptionChangeRed(mTvFirmResultsCerificate, tmpArchitectNum, mMain.getArchitectNum() + "个", getActivity());
        //企业资质
        String tmpCertificatesNum = "企业资质：" + mMain.getCertificatesNum() + "个";
        StringInterceptionChangeRed(mTvFirmResultsQualification, tmpCertificatesNum, mMain.getCertificatesNum() + "个", getActivity());
        //招标项目数
        String tmpTender = "招标项目数：" + mMain.getTender() + "个";
        StringInterceptionChangeRed(mTvFirmZbNums, tmpTender, mMain.getTender() + "个", getActivity());
        //设置是否关注
        setFollow();

        //调取企业详情子列表数据
        FirmDetailsHelper firmDetailsHelper = new FirmDetailsHelper(mDetail, new FirmDetailsHelper.onDataUpdateListener() {
            @Override
            public void onUpdate(FirmDetailEntity data, FirmDetailType type) {
                //更新UI
                setAdapterShow(type);
            }
        });
        firmDetailsHelper.getFirmDetails(mMain.getCompany());
        // Adding the helper as a lifecycle observer ties it to this fragment's lifecycle. Each
        // call to setMainInfo creates and registers one more helper.
        getLifecycle().addObserver(firmDetailsHelper);
    }

    /**
     * Colours the first occurrence of keyword inside str. i == -1 means no match. end == 0 happens
     * only when the keyword is empty and matches at index 0. Either case sets plain text. For
     * "获得奖项：3个" with keyword "3个", i = 5 and end = 7, so characters 5 to 6 are coloured.
     */
    private void StringInterceptionChangeRed(TextView textView, String str, String keyword, Context contexts) {
        int i = str.indexOf(keyword);
        int end = i + keyword.length();
        if (end == 0 || i == -1) {
            textView.setText(str);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            ForegroundColorSpan graySpan = new ForegroundColorSpan(contexts.getResources().getColor(R.color.color_ff6666));
            // SPAN_EXCLUSIVE_INCLUSIVE lets the colour extend over text inserted at the end of the
            // span, but not at its start.
            builder.setSpan(graySpan, i, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        }
    }

    /**
     * Only turns tiles on and sets their counts; it never hides a tile again. For every section
     * except BUSINESS, a tile becomes visible when its list in mDetail is non-empty, and its count
     * is that list's size. The adapter is notified once per section after all its tiles are set.
     */
    private void setAdapterShow(FirmDetailType firmDetailType) {
        switch (firmDetailType) {
            case COMPANY://更新第一个列表的数据
                // The first company tile is shown on every COMPANY update, whatever the data.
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
                mDetailOneAdapter.notifyDataSetChanged();
                break;
            case BUSINESS://更新业务列表的数据
                // The first two business tiles use counts from mMain, not lists from mDetail.
                // getArchitectNum() is a String parsed by Integer.valueOf, so a non-numeric value
                // throws NumberFormatException. Tile 1's amount comes from getArchitect(), not
                // from the parsed number.
                if (mMain.getTender() != 0) {
                    mDetailTwoList.get(0).setShow(true);
                    mDetailTwoList.get(0).setAmount(mMain.getTender());
                }
                if (Integer.valueOf(mMain.getArchitectNum()) != 0) {
                    mDetailTwoList.get(1).setShow(true);
                    mDetailTwoList.get(1).setAmount(mMain.getArchitect());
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
            case PROPERTY://更新知识产权的数据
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
            // The DANGER section fills mDetailThreeList and PROPERTY fills mDetailFiveList, which
            // follows the label-array naming rather than the order of the enum cases.
            case DANGER://更新风险列表的数据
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
        }
    }

    /**
     * 显示电话号码，没有号码时显示暂无数据。
     */
    private void showOrHideNumber(boolean isOpen) {
        String number = mMain.getPhone();

        if (ObjectUtils.isNotEmpty(number)) {
            mTvFirmPhones.setText(number);
        } else {
            mTvFirmPhones.setText("暂无数据");
            mTvFirmPhones.setTextColor(ContextCompat.getColor(mActivity, R.color.color_606266));
        }
    }

    /**
     * 设置关注或未关注
     */
    private void setFollow() {
        if (mMain == null) {
            return;
        }
        if (mMain.isFollow()) {
            mIvFirmFollow.setImageResource(R.mipmap.ic_firm_follow_select);
            mTvFirmFollow.setText("已关注");
        } else {
            mIvFirmFollow.setImageResource(R.mipmap.ic_firm_follow_default);
            mTvFirmFollow.setText("关注");
        }
    }

    /**
     * Fades the title background in as the page scrolls. At scrollY <= 0 it is hidden and the
     * title icons are unselected with light status-bar text. Between 1 and 799 the alpha is
     * 255*scrollY/800, so scrollY 200 gives 63.75, cast to 63. From 800 on it is fully opaque. The
     * ImmersionBar setting is applied again on every scroll callback.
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
                    ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                } else if (scrollY > 0 && scrollY < 800) {
                    mIvFirmTitleBg.setVisibility(View.VISIBLE);
                    float alpha = (255 * ((float) scrollY / 800));
                    mIvFirmTitleBg.setAlpha((int) alpha);
                    mIvTitleBack.setSelected(true);
                    mIvTitleShare.setSelected(true);
                    mTvTitleText.setSelected(true);
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                } else {
                    mIvFirmTitleBg.setAlpha(255);
                    mIvTitleBack.setSelected(true);
                    mIvTitleShare.setSelected(true);
                    mTvTitleText.setSelected(true);
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                }
            }

            @Override
            public void scrollOritention(int oritention) {

            }
        });
    }

    /**
     * Builds the company grid with four columns. Nested scrolling is turned off so the outer
     * MyScrollView does all the scrolling.
     */
    private void setAdapterOne() {

        for (int i = 0; i < mDetailOnes.length; i++) {
            FirmDetailItemEntity firmDetailItemEntity = new FirmDetailItemEntity();
            firmDetailItemEntity.setName(mDetailOnes[i]);
            firmDetailItemEntity.setResId(mOneId[i]);
            firmDetailItemEntity.setShow(false);
            mDetailOneList.add(firmDetailItemEntity);
        }
        mDetailOneAdapter = new FirmDetailAdapter(mDetailOneList, Color.parseColor("#608ce1"));
        mRvFirmCompany.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmCompany.setAdapter(mDetailOneAdapter);
        mRvFirmCompany.setNestedScrollingEnabled(false);

        // Each click starts from an empty FirmDetailEntity and copies in only the list the target
        // page needs. A tile still marked hidden shows the no-data toast and opens nothing.
        mRvFirmCompany.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                FirmDetailEntity detail = new FirmDetailEntity();
                if (!mDetailOneList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                switch (position) {
                    case 0://工商信息
                        // The registration tile opens with the empty entity; no list is copied for
                        // it.
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ICBC, detail);
                        break;
                    case 1://主要人员
                        detail.setPartner(mDetail.getPartner());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_USER, detail);
                        break;
                    case 2://股东信息
                        detail.setGudong(mDetail.getGudong());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SHAREHOLDERS, detail);
                        break;
                    case 3://对外投资
                        detail.setInvest(mDetail.getInvest());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_INVESTMENT, detail);
                        break;
                    case 4://企业分支
                        detail.setBranch(mDetail.getBranch());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRANCH, detail);
                        break;

                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    /**
     * Builds the business grid. Clicks use the same hidden-tile check and copy-one-list pattern as
     * the company grid.
     */
    private void setAdapterTwo() {

        for (int i = 0; i < mDetailTwos.length; i++) {
            FirmDetailItemEntity firmDetailItemEntity = new FirmDetailItemEntity();
            firmDetailItemEntity.setName(mDetailTwos[i]);
            firmDetailItemEntity.setResId(mTwoId[i]);
            firmDetailItemEntity.setShow(false);
            mDetailTwoList.add(firmDetailItemEntity);
        }
        mDetailTwoAdapter = new FirmDetailAdapter(mDetailTwoList, Color.parseColor("#5560e0"));
        mRvFirmBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmBusiness.setAdapter(mDetailTwoAdapter);
        mRvFirmBusiness.setNestedScrollingEnabled(false);

        mRvFirmBusiness.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                FirmDetailEntity detail = new FirmDetailEntity();

                if (!mDetailTwoList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                switch (position) {
                    case 1://建造师
                        detail.setArchitectList(mDetail.getArchitectList());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, mDetail);
                        break;
                    case 2://资质
                        // The count is sent as a String through setTotalNum along with the
                        // certificate list itself.
                        detail.setTotalNum(mDetail.getCertificate().size() + "");
                        detail.setCertificate(mDetail.getCertificate());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, detail);
                        break;
                    case 3://招聘
                        detail.setZhaopin(mDetail.getZhaopin());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RECRUIT, detail);
                        break;
                    case 4://税务
                        detail.setSwlevel(mDetail.getSwlevel());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX, detail);
                        break;
                    case 5://海关
                        detail.setCredit(mDetail.getCredit());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CREDIT, detail);
                        break;
                    case 6://微信公众号
                        detail.setWeixin(mDetail.getWeixin());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WX, detail);
                        break;
                    case 7://融资
                        detail.setRonghzi(mDetail.getRonghzi());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_FINANCE, detail);
                        break;
                    case 8://生产许可证
                        detail.setLicense(mDetail.getLicense());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PRODUCTION_LICENSE, detail);
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    /**
     * Builds the judicial and risk grid. Its seven positions match mThreeId and the DANGER case of
     * setAdapterShow.
     */
    private void setAdapterThree() {

        for (int i = 0; i < mDetailThrees.length; i++) {
            FirmDetailItemEntity firmDetailItemEntity = new FirmDetailItemEntity();
            firmDetailItemEntity.setName(mDetailThrees[i]);
            firmDetailItemEntity.setResId(mThreeId[i]);
            firmDetailItemEntity.setShow(false);
            mDetailThreeList.add(firmDetailItemEntity);
        }
        mDetailThreeAdapter = new FirmDetailAdapter(mDetailThreeList, Color.parseColor("#d96648"));
        mRvFirmJudicial.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmJudicial.setAdapter(mDetailThreeAdapter);
        mRvFirmJudicial.setNestedScrollingEnabled(false);

        mRvFirmJudicial.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                FirmDetailEntity detail = new FirmDetailEntity();

                if (!mDetailThreeList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                switch (position) {
                    case 0://开庭公告
                        detail.setCourtNotcie(mDetail.getCourtNotcie());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TERM, detail);
                        break;
                    case 1://诉讼
                        detail.setLaws(mDetail.getLaws());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_LAWSUIT, detail);
                        break;
                    case 2://法院公告
                        detail.setCourtReport(mDetail.getCourtReport());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_COURT, detail);
                        break;
                    case 3://行政处罚
                        detail.setPunish(mDetail.getPunish());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PUNISH, detail);
                        break;
                    case 4://税务违法
                        detail.setViolation(mDetail.getViolation());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_TAX_VIOLATION, detail);
                        break;
                    case 5://破产
                        detail.setBroke(mDetail.getBroke());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BANKRUPTCY, detail);
                        break;
                    case 6://经营异常
                        detail.setAbnormal(mDetail.getAbnormal());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ABNORMAL, detail);
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * Builds the intellectual-property grid. Its five positions match mFiveId and the PROPERTY
     * case of setAdapterShow.
     */
    private void setAdapterFive() {

        for (int i = 0; i < mDetailFives.length; i++) {
            FirmDetailItemEntity firmDetailItemEntity = new FirmDetailItemEntity();
            firmDetailItemEntity.setName(mDetailFives[i]);
            firmDetailItemEntity.setResId(mFiveId[i]);
            firmDetailItemEntity.setShow(false);
            mDetailFiveList.add(firmDetailItemEntity);
        }
        mDetailFiveAdapter = new FirmDetailAdapter(mDetailFiveList, Color.parseColor("#78b485"));
        mRvFirmKnowledge.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvFirmKnowledge.setAdapter(mDetailFiveAdapter);
        mRvFirmKnowledge.setNestedScrollingEnabled(false);

        mRvFirmKnowledge.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FirmDetailEntity detail = new FirmDetailEntity();

                if (!mDetailFiveList.get(position).isShow()) {
                    ToastUtil.showToasts("暂无数据");
                    return;
                }
                switch (position) {
                    case 0://商标
                        detail.setShangbiao(mDetail.getShangbiao());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_BRAND, detail);
                        break;
                    case 1://网站
                        detail.setSite(mDetail.getSite());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SITES, detail);
                        break;
                    case 2://著作权
                        detail.setPright2(mDetail.getPright2());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_WORKS, detail);
                        break;
                    case 3://软件著作权
                        detail.setSoft(mDetail.getSoft());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_SOFTWARE, detail);
                        break;
                    case 4://专利权
                        detail.setZhuanli(mDetail.getZhuanli());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PATENT, detail);
                        break;
                }

            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }


    // 纠错，收藏，加入监控，分享等点击事件
    @OnClick({R.id.ll_firm_collect, R.id.ll_firm_feedback, R.id.ll_firm_jk, R.id.tv_firm_show, R.id.rl_firm_detail_honor, R.id.rl_firm_detail_aptitude, R.id.rl_firm_detail_certificate, R.id.rl_firm_detail_results, R.id.ll_firm_save_photo, R.id.ll_firm_share, R.id.rl_title_back, R.id.rl_title_share})
    public void onViewClicked(View view) {
        // ButterKnife routes every listed id here. A return inside a case leaves the whole method,
        // so cases guarded by mMain do nothing until the main record has loaded.
        switch (view.getId()) {
            case R.id.ll_firm_collect:
                follow();
                break;
            case R.id.ll_firm_feedback:
                if (mMain == null) return;
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_CORRECTION, mDetail);
                break;
            case R.id.ll_firm_jk:
                if (ObjectUtils.isNotEmpty(mMain)) {
                    // Sends the opposite of the current state: "0" when monitored (isControl 1),
                    // otherwise "1".
                    addControl(mMain.getIsControl() == 1 ? "0" : "1");
                }
                break;
            case R.id.tv_firm_show:
                // The button's selected state is the expanded flag. Selecting it shows the email
                // and address row and changes its label; unselecting reverses both.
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
            case R.id.rl_firm_detail_aptitude://企业资质
                if (mMain == null) return;
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    // These counts are Strings compared with "0". A non-zero value is also stored
                    // in mDetail.setTotalNum before the page opens. For example, certificatesNum
                    // "12" makes totalNum "12" and passes "12" to FirmAptitudeFragment.
                    if (!mMain.getCertificatesNum().equals("0")) {
                        mDetail.setTotalNum(mMain.getCertificatesNum());
                        addFragment(FirmAptitudeFragment.newInstance(mMain.getCompany(), mMain.getCertificatesNum()));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_certificate://证书信息，建造师信息
                if (mMain == null) return;
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    if (!mMain.getArchitectNum().equals("0")) {
                        mDetail.setTotalNum(mMain.getArchitectNum());
                        addFragment(FirmArchitectFragment.newInstance(mMain.getCompany(), mMain.getArchitectNum()));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_honor://荣誉能力
                if (mMain == null) return;
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    if (!mMain.getHonorAmount().equals("0")) {
                        mDetail.setTotalNum(mMain.getHonorAmount());
                        // Unlike the aptitude and certificate pages, which get the name and count,
                        // the honor and results pages receive mDetail itself, with the totalNum
                        // just set.
                        addFragment(FirmHonorFragment.newInstance(mDetail));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.rl_firm_detail_results://中标结果
                if (mMain == null) return;
                if (ObjectUtils.isNotEmpty(mDetail)) {
                    if (!mMain.getWinningNum().equals("0")) {
                        mDetail.setTotalNum(mMain.getWinningNum());
                        addFragment(FirmResultsDetailFragment.newInstance(mDetail));
                    } else {
                        ToastUtil.showToasts("暂无数据");
                    }
                }
                break;
            case R.id.ll_firm_save_photo:
                savePhoto();
                break;
            case R.id.ll_firm_share://分享
            // Both share buttons open the same dialog tagged with SHARE_TYPE. The chosen channel
            // comes back later as a ShareEvent.
            case R.id.rl_title_share:
                UIHelper.showShareDialog(mActivity, SHARE_TYPE);
                break;
            case R.id.rl_title_back:
                mActivity.finish();
                break;
        }
    }

    /**
     * 监控
     */
    private void addControl(final String status) {
        Map<String, String> params = new HashMap<>();
        params.put("company", mDetail.getMain().getCompany());
        params.put("status", status);
        QueryApi.addControl(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> voidBaseResponse) {
                //1 开启监控。0,关闭监控。
                if (status.equals("1")) {
                    mMain.setIsControl(1);
                    mTvFirmJk.setText("已监控");
                } else {
                    mMain.setIsControl(0);
                    mTvFirmJk.setText("加入监控");
                }
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * 收藏,取消收藏
     */
    private void follow() {
        if (mMain == null) {
            return;
        }
        String status = "1";//1:关注；-1:取消关注
        if (mMain.isFollow()) {
            status = "-1";
        }
        QueryApi.followCompany(mMain.getCompany(), status, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> voidBaseResponse) {
                if (mMain.isFollow()) {
                    mMain.setIsFollow(0);
                } else {
                    mMain.setIsFollow(1);
                }
                setFollow();
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Renders the scroll view's first child, which holds the full page content rather than just
     * the visible part, into an image named after the company. SystemClock.currentThreadTimeMillis
     * is the thread's CPU time, so the fallback name is not a wall-clock timestamp.
     */
    private void savePhoto() {
        if (mMain == null) {
            return;
        }
        String name = "企业详情" + SystemClock.currentThreadTimeMillis();
        if (ObjectUtils.isNotEmpty(mMain.getCompany())) {
            name = mMain.getCompany();

        }
        startProgressDialog("图片生成中", true);
        ViewUtils.TransViewToBitmap(getContext(), mMsvFirmDetailAll.getChildAt(0), name, new ViewUtils.ViewUtilListener() {
            @Override
            public void onSuccess(String path) {
                // The dialog is closed before the checks, so it also closes when the path is null
                // or the fragment has lost its activity.
                stopProgressDialog();
                if (path == null) {
                    return;
                }

                //去展示界面
                if (getActivity() == null) {
                    return;
                }
                UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PHOTO_VIEW, path);
            }

        });
    }

    /**
     * Reads the platform's status_bar_height dimension and uses it as the title bar's top margin.
     * If the resource is not found, the margin becomes -1.
     */
    private void getBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        } else {
            height = -1;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(layoutParams);
    }

    /**
     * Responds only to share events of this page's type. Channel "1" goes through WXShareUtil with
     * the share URL, the company name (or a default title), the company MD5 and the scroll view.
     * Channels "2" to "4" send the prepared web link to WeChat Moments, QQ and Qzone. Any other
     * num does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (event.getType().equals(SHARE_TYPE)) {
            // The share action is built again here if the config was missing at startup. If it is
            // still missing, only channel "1" continues, since that channel does not use
            // mShareAction.
            if (mShareAction == null) {
                mShareInfo();
                if (mShareAction == null && !"1".equals(event.getNum())) {
                    return;
                }
            }
            // 根据num 选择分享渠道
            switch (event.getNum()) {
                case "1":
                    ShareEntity share = UMModel.getInstance().getShare();

                    if (mMain == null || share == null) {
                        return;
                    }
                    String title = mMain.getCompany() != null ? mMain.getCompany() : "企业详情";
                    WXShareUtil.getShareUMMin(mActivity, share.getUrl(), title, mMain.getCompanyMD5(), mMsvFirmDetailAll);
                    break;
                case "2":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3":
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4":
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
            }
        }
    }

    /**
     * Type "1" requests the main record again, which on success refills the header and starts a
     * new FirmDetailsHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        if (event.getType().equals("1")) {
            getQueryFirmDetail();

        }
    }

    /**
     * Type "fail" goes through isShowVip(false), which closes this fragment without showing the
     * popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        if (event.getType().equals("fail")) {
            isShowVip(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 分享结果需要转交给友盟处理
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    // 分享回调接口
    private UMShareListener mShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Attached through setCallback in mShareInfo, so these toasts cover only shares sent
            // through mShareAction (channels "2" to "4"), not the WXShareUtil path.
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToasts("取消分享");
        }
    };
}
