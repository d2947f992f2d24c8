/*
 * Shows the detail page for one built-project entry that arrives as a serialized argument. The
 * entry's id drives a server fetch that fills a header and a column of label rows. Each row, and
 * its divider, is hidden when its value is a placeholder. The fetch runs again on every onResume
 * and after payment callbacks and events, so the view always reflects the latest response. State
 * shared across the lifecycle: mBuilt is set in onCreate, mShareAction is built in initView, and
 * vipDialogManager is created in loadData and used by the fetch's error path. EventBus handlers
 * registered in onCreate route share, purchase and payment events back into this fragment.
 */
package com.torvelix.droid.module.expand.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.FindEvent;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.BuiltDetailEntity;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.ProvinceOrderEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.presenters.view.PayView;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As a PayView, paySucc reloads the detail and payFial closes the fragment.
 */
public class BuiltDetailFragment extends BaseAppFragment implements PayView {

    @BindView(R.id.ll_phone)
    LinearLayout llphone;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.rl_vip_top)
    RelativeLayout mRlVipTop;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;
    @BindView(R.id.ll_detail_follow)
    LinearLayout mLlDetailFollow;
    @BindView(R.id.tv_tender_time)
    TextView mTvTenderTime;
    @BindView(R.id.tv_tender_loacl)
    TextView mTvTenderLoacl;
    @BindView(R.id.tv_tender_code)
    TextView mTvTenderCode;

    /**
     * Only its id is used: as the detail request key, the follow/unfollow key and the
     * single-purchase id. It stays null when no arguments were set, so the fragment is expected to
     * be created through newInstance.
     */
    private BuiltEntity mBuilt;

    /**
     * Null when UMModel has no share configuration; the ShareEvent handler then returns without
     * sharing.
     */
    private ShareAction mShareAction;

    /**
     * Created in loadData; the detail request's onError hands server error codes and messages to
     * it.
     */
    private VipDialogManager vipDialogManager;

    /**
     * Stores the entity under the "entity" key that onCreate reads back, so the two key strings
     * must match.
     */
    public static BuiltDetailFragment newInstance(BuiltEntity second) {
        final Bundle args = new Bundle();
        args.putSerializable("entity", second);
        final BuiltDetailFragment fragment = new BuiltDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * view1 to view14 are dividers; each is hidden or shown together with the row that follows it
     * in getBuiltDetail.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.project_code)
    TextView projectCode;
    @BindView(R.id.ll_project_code)
    LinearLayout llprojectCode;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.area_code)
    TextView areaCode;
    @BindView(R.id.ll_area_code)
    LinearLayout llareaCode;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.construction_type)
    TextView constructionType;
    @BindView(R.id.ll_construction_type)
    LinearLayout llconstructionType;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.investment)
    TextView investment;
    @BindView(R.id.ll_investment)
    LinearLayout llinvestment;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.main_construction)
    TextView mainConstruction;
    @BindView(R.id.ll_main_construction)
    LinearLayout llmainConstruction;

    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.information)
    TextView information;
    @BindView(R.id.ll_information)
    LinearLayout llinformation;

    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.approval_department)
    TextView approvalDepartment;
    @BindView(R.id.ll_approval_department)
    LinearLayout llapprovalDepartment;

    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.approval_num)
    TextView approvalNum;
    @BindView(R.id.ll_approval_num)
    LinearLayout llapprovalNum;

    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.unit_property)
    TextView unitProperty;
    @BindView(R.id.ll_unit_property)
    LinearLayout llunitProperty;


    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.progress)
    TextView progress;
    @BindView(R.id.ll_progress)
    LinearLayout llprogress;

    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llstartTime;

    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llendTime;

    /**
     * The submit-time row has no divider of its own, so its branch toggles only ll_sub_time.
     */
    @BindView(R.id.sub_time)
    TextView subTime;
    @BindView(R.id.ll_sub_time)
    LinearLayout llsubTime;

    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.ll_company)
    LinearLayout llcompany;
    @BindView(R.id.view14)
    View view14;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ll_name)
    LinearLayout llname;
    /**
     * Visibility of the phone row is set on llphone, bound at the top of the field list, using its
     * own empty-or-"0" rule instead of isIllegalData.
     */
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Container of the contact block; hidden when the company, name and phone rows are all hidden.
     */
    @BindView(R.id.rllt)
    RelativeLayout rllt;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the entity only when arguments are present; otherwise mBuilt stays null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mBuilt = (BuiltEntity) getArguments().getSerializable("entity");
        }
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive events
        // for the fragment's whole life, including while it is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight requests sent with this fragment's tag before teardown, so their
        // callbacks stop arriving after the fragment is destroyed.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Reads mRlTitle's layout params, so the view must already be bound at this point.
        getBarHeight();
        // Both onSucc and onError of getBuiltDetail dismiss this dialog.
        startProgressDialog(true);
        mShareInfo();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The holding activity must be a BaseCommonActivity or this cast throws
        // ClassCastException.
        vipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
    }

    private void mShareInfo() {
        // The shared link's URL, title and description come from the shared UMModel configuration,
        // and the thumbnail is the app logo. The platform is chosen later, per ShareEvent, and
        // mShareListener reports the outcome.
        ShareEntity share = UMModel.getInstance().getShare();
        if (share != null) {
            UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
            mShareAction = new ShareAction(getActivity());
            UMWeb web = new UMWeb(share.getUrl());
            web.setTitle(share.getTitle());
            web.setThumb(image);
            web.setDescription(share.getDescription());
            mShareAction.withMedia(web);
            mShareAction.setCallback(mShareListener);
        }
    }

    /**
     * Sends the entry id and fills the page from the response. Every row branch sets both the
     * VISIBLE and the GONE state, so repeated calls (onResume, payment events) fully overwrite the
     * previous response.
     */
    private void getBuiltDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", mBuilt.getId());
        ZhaoBiaoApi.getBuiltDetail(map, new BaseCallback<BaseResponse<BuiltDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<BuiltDetailEntity> response) {
                stopProgressDialog();
                BuiltDetailEntity data = response.getData();
                mTvDetailTitle.setText(data.getProjectName());
                mTvTenderTime.setText(data.getSubTime());

                // Shows the fallback label for null, empty or single-space area info; for example
                // " " gives the fallback, while "  " (two spaces) is shown as is.
                if (ObjectUtils.isNotEmpty(data.getAreaInfo())
                        && !data.getAreaInfo().equals("")
                        && !data.getAreaInfo().equals(" ")) {
                    mTvTenderLoacl.setText(data.getAreaInfo());
                } else {
                    mTvTenderLoacl.setText("其他地区");
                }

                // Code 0 shows the central-project label, 1 the local-project label, and any other
                // value the other-project label.
                if (data.getCode() == 0) {
                    mTvTenderCode.setText("中央项目");
                } else if (data.getCode() == 1) {
                    mTvTenderCode.setText("地方项目");
                } else {
                    mTvTenderCode.setText("其他项目");
                }


                // Pattern for each row below: the row is hidden when isIllegalData returns the
                // "暂无数据" placeholder. Otherwise the raw field value is shown, not the returned
                // string.
                if (StringSpecificationUtil.isIllegalData(data.getProjectCode()).equals("暂无数据")) {
                    llprojectCode.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                } else {
                    llprojectCode.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    projectCode.setText(data.getProjectCode());
                }
                if (StringSpecificationUtil.isIllegalData(data.getAreaCode()).equals("暂无数据")) {
                    llareaCode.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                } else {
                    llareaCode.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    areaCode.setText(data.getAreaCode());
                }

                if (StringSpecificationUtil.isIllegalData(data.getConstructionType()).equals("暂无数据")) {
                    llconstructionType.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                } else {
                    llconstructionType.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    constructionType.setText(data.getConstructionType());
                }

                if (StringSpecificationUtil.isIllegalData(data.getInvestment()).equals("暂无数据")) {
                    llinvestment.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                } else {
                    llinvestment.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.VISIBLE);
                    investment.setText(data.getInvestment());
                }

                if (StringSpecificationUtil.isIllegalData(data.getMainConstruction()).equals("暂无数据")) {
                    llmainConstruction.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                } else {
                    llmainConstruction.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);
                    mainConstruction.setText(data.getMainConstruction());
                }

                if (StringSpecificationUtil.isIllegalData(data.getInformation()).equals("暂无数据")) {
                    llinformation.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                } else {
                    llinformation.setVisibility(View.VISIBLE);
                    view6.setVisibility(View.VISIBLE);
                    information.setText(data.getInformation());
                }

                if (StringSpecificationUtil.isIllegalData(data.getApprovalDepartment()).equals("暂无数据")) {
                    llapprovalDepartment.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                } else {
                    llapprovalDepartment.setVisibility(View.VISIBLE);
                    view7.setVisibility(View.VISIBLE);
                    approvalDepartment.setText(data.getApprovalDepartment());
                }

                if (StringSpecificationUtil.isIllegalData(data.getApprovalNum()).equals("暂无数据")) {
                    llapprovalNum.setVisibility(View.GONE);
                    view8.setVisibility(View.GONE);
                } else {
                    llapprovalNum.setVisibility(View.VISIBLE);
                    view8.setVisibility(View.VISIBLE);
                    approvalNum.setText(data.getApprovalNum());
                }

                if (StringSpecificationUtil.isIllegalData(data.getUnitProperty()).equals("暂无数据")) {
                    llunitProperty.setVisibility(View.GONE);
                    view9.setVisibility(View.GONE);
                } else {
                    llunitProperty.setVisibility(View.VISIBLE);
                    view9.setVisibility(View.VISIBLE);
                    unitProperty.setText(data.getUnitProperty());
                }

                if (StringSpecificationUtil.isIllegalData(data.getProgress()).equals("暂无数据")) {
                    llprogress.setVisibility(View.GONE);
                    view10.setVisibility(View.GONE);
                } else {
                    llprogress.setVisibility(View.VISIBLE);
                    view10.setVisibility(View.VISIBLE);
                    progress.setText(data.getProgress());
                }
                if (StringSpecificationUtil.isIllegalData(data.getStartTime()).equals("暂无数据")) {
                    llstartTime.setVisibility(View.GONE);
                    view11.setVisibility(View.GONE);
                } else {
                    llstartTime.setVisibility(View.VISIBLE);
                    view11.setVisibility(View.VISIBLE);
                    startTime.setText(data.getStartTime());
                }

                if (StringSpecificationUtil.isIllegalData(data.getEndTime()).equals("暂无数据")) {
                    llendTime.setVisibility(View.GONE);
                    view12.setVisibility(View.GONE);
                } else {
                    llendTime.setVisibility(View.VISIBLE);
                    view12.setVisibility(View.VISIBLE);
                    endTime.setText(data.getEndTime());
                }
                // The submit time also goes into the header unconditionally, so it can appear
                // there even when this row is hidden.
                if (StringSpecificationUtil.isIllegalData(data.getSubTime()).equals("暂无数据")) {
                    llsubTime.setVisibility(View.GONE);
                } else {
                    llsubTime.setVisibility(View.VISIBLE);
                    subTime.setText(data.getSubTime());
                }

                if (StringSpecificationUtil.isIllegalData(data.getCompany()).equals("暂无数据")) {
                    llcompany.setVisibility(View.GONE);
                    view13.setVisibility(View.GONE);
                } else {
                    llcompany.setVisibility(View.VISIBLE);
                    view13.setVisibility(View.VISIBLE);
                    company.setText(data.getCompany());
                }

                if (StringSpecificationUtil.isIllegalData(data.getName()).equals("暂无数据")) {
                    llname.setVisibility(View.GONE);
                    view14.setVisibility(View.GONE);
                } else {
                    llname.setVisibility(View.VISIBLE);
                    view14.setVisibility(View.VISIBLE);
                    name.setText(data.getName());
                }

                // Phone is hidden when it is empty or exactly "0".
                if (ObjectUtils.isNotEmpty(data.getPhone()) && !data.getPhone().equals("0")) {
                    llphone.setVisibility(View.VISIBLE);
                    phone.setText(data.getPhone());
                } else {
                    llphone.setVisibility(View.GONE);
                }
                // Must run after the company, name and phone visibilities are set above, because
                // it reads them back to decide the container's visibility.
                if (llcompany.getVisibility() == View.GONE && llname.getVisibility() == View.GONE && llphone.getVisibility() == View.GONE) {
                    rllt.setVisibility(View.GONE);
                } else {
                    rllt.setVisibility(View.VISIBLE);
                }

                // An attention value of 1 means followed. The selected state set here is what
                // setBuildFollow later checks to decide between unfollow and follow.
                if (data.getIsAttention() == 1) {
                    mTvDetailFollow.setText("已关注");
                    mTvDetailFollow.setSelected(true);
                } else {
                    mTvDetailFollow.setText("关注");
                    mTvDetailFollow.setSelected(false);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Errors that are not ApiException, such as transport failures, only dismiss the
                // dialog. Server errors go to vipDialogManager with their code and message.
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException e1 = (ApiException) e;
                vipDialogManager.onMessageGet(e1.getErrCode(), e1.getErrMsg(), true);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_built_detail1;
    }


    @OnClick({R.id.rl_back, R.id.rl_share, R.id.v_xuqiu, R.id.ll_detail_follow, R.id.go_gongying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                removeFragment();
                break;
            case R.id.rl_share:
                // The ShareEvent handler below reacts only to type "built", the same string passed
                // here.
                UIHelper.showShareDialog(getActivity(), "built");
                break;
            case R.id.go_gongying:
                // Routes by supplier state: "未添加" opens the add form with "ADD", "审核中" shows a
                // review-pending toast, "审核失败" opens the form with "EDIT", and any other state
                // opens the JOIN_SUPPLIER expand page. A response without data does nothing.
                JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<SupplierStatusEntity> response) {
                        if (response.getData() == null) {
                            return;
                        }
                        String state = response.getData().getState();
                        switch (state) {
                            case "未添加":
                                UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
                                break;
                            case "审核中":
                                ToastUtil.showToasts("正在审核中，请稍后重试");
                                break;
                            case "审核失败":
                                UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "EDIT");
                                break;
                            default:
                                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        // Only delegates to the base callback; nothing extra happens here on
                        // failure.
                        super.onError(response, e);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
                break;
            case R.id.v_xuqiu:
                UIHelper.goPushDemandPage(getActivity(), "8");
                break;
            case R.id.ll_detail_follow:
                setBuildFollow();
                break;
        }
    }

    /**
     * Uses the follow label's selected state as the current follow flag. Selected sends
     * delAttention; unselected sends setBidFollow, with the same id and type "2". On success the
     * label flips and FollowEvent("build") is posted so other subscribers can refresh.
     */
    private void setBuildFollow() {
        Map<String, String> hmap = new HashMap<>();
        hmap.put("id", mBuilt.getId());
        hmap.put("type", "2");
        if (mTvDetailFollow.isSelected()) {
            DatabaseApi.delAttention(hmap, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    ToastUtil.showToasts("取消关注成功");
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                    EventBus.getDefault().post(new FollowEvent("build"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    // Only ApiException messages are toasted. On any failure the label keeps its
                    // previous state, so it still matches the server.
                    if (e instanceof ApiException) {
                        ApiException e1 = (ApiException) e;
                        ToastUtil.showToasts(e1.getErrMsg());
                    }
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        } else {
            DatabaseApi.setBidFollow(hmap, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    ToastUtil.showToasts("关注成功");
                    mTvDetailFollow.setText("已关注");
                    mTvDetailFollow.setSelected(true);
                    EventBus.getDefault().post(new FollowEvent("build"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    if (e instanceof ApiException) {
                        ApiException e1 = (ApiException) e;
                        ToastUtil.showToasts(e1.getErrMsg());
                    }
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FindEvent event) {
        // Every FindEvent posted while this fragment is registered arrives here. Any type other
        // than the three purchase types closes the fragment.
        switch (event.getType()) {
            case "vip_buy"://升级VIP
                UIHelper.goPersonalPage(getActivity(), "1", "7", "");
                break;
            case "single_buy":
                // Passes the entry id with the "detail_fragment" source marker so the purchase
                // page knows which item is being bought.
                UIHelper.goBuyBidPage(getActivity(), "9", mBuilt.getId(), "detail_fragment");
                break;
            case "province_buy"://购买省份
                buyProvince(event.getEntity());
                break;
            default:
                removeFragment();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (event.getType().equals("built")) {
            if (mShareAction == null) {
                return;
            }
            // Nums "1" to "4" select WEIXIN, WEIXIN_CIRCLE, QQ and QZONE. Any other num leaves the
            // platform as previously set, and share() is still called.
            switch (event.getNum()) {
                case "1"://微信
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    break;
                case "2"://微信朋友圈
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case "3"://QQ
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    break;
                case "4"://qq空间
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    break;
            }
            mShareAction.share();
        }
    }

    @Override
    public void paySucc() {
        // Refetches so the page reflects the state after payment.
        getBuiltDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the pay, share or supplier pages refreshes
        // fields and follow state.
        getBuiltDetail();
    }

    @Override
    public void payFial() {
        // Payment failure through PayView closes the page. The PayFailEvent handler below reloads
        // instead.
        removeFragment();
    }

    /**
     * Only results and errors produce toasts; start and cancel are ignored.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK can finish a share started from
        // this fragment and fire mShareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    private void buyProvince(ProvinceOrderEntity entity) {
        // Builds the payment order from the chosen province entity, with the province taken from
        // its city field, then opens the pay page.
        PayModel payModel = new PayModel(2);
        payModel.setProvince(entity.getCity());
        UIHelper.goPayPage(getActivity(), payModel);
    }

    /**
     * 支付成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Only PaySEvent type "1" triggers a reload; other types are ignored here.
        if (event.getType().equals("1")) {
            getBuiltDetail();
        }
    }

    /**
     * 支付失败
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // Every PayFailEvent reloads the detail, whatever its contents.
        getBuiltDetail();
    }


    private void getBarHeight() {
        // Stays -1 if the platform has no status_bar_height resource; that -1 then becomes the
        // title's top margin in pixels.
        int statusBarHeight1 = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires mRlTitle's parent to be a RelativeLayout; the title is pushed down by
        // the status bar height so it sits below the status bar.
        RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) mRlTitle.getLayoutParams();
        rllp.setMargins(0, statusBarHeight1, 0, 0);
        mRlTitle.setLayoutParams(rllp);
    }

}
