/*
 * Shows one owner-entrust record and offers three actions on the same screen: post a new demand,
 * save the detail area as an image, and share the record. initBundle reads the list entity from
 * the arguments. loadData then creates the VIP dialog manager, requests the detail and pre-fills
 * the phone field. getDetail runs again on every onResume and after a PaySEvent of type "1". Each
 * successful load rewrites a fixed grid of label/value rows, whose labels and visibility depend on
 * the industry type, and rebuilds the ShareAction. Pressing share opens a dialog tagged "entrust",
 * and the ShareEvent that comes back picks the platform for that ShareAction. EventBus
 * registration spans onCreate to onDestroy.
 */
package com.torvelix.droid.module.expand.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.CooperationEntity1;
import com.torvelix.droid.model.entity.EntrustEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.ViewUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows 1 to 6 are hidden as whole LinearLayouts, while rows 7 to 9 are hidden by switching their
 * label and value TextViews separately.
 */
public class EntrustDetailFragment extends BaseTitleFragment {
    /**
     * Pre-filled with the logged-in user's phone in loadData and checked for emptiness and mobile
     * format before a demand is posted.
     */
    @BindView(R.id.phone)
    EditText phone;
    /**
     * Free-text demand body, sent as the "demandDetails" parameter when add_need is pressed.
     */
    @BindView(R.id.content)
    EditText content;


    /**
     * Row containers 1 to 6; getDetail makes all of them visible and then hides each one whose
     * value is empty for the current industry type.
     */
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.ll_type3)
    LinearLayout ll_type3;
    @BindView(R.id.ll_type4)
    LinearLayout ll_type4;
    @BindView(R.id.ll_type5)
    LinearLayout ll_type5;
    @BindView(R.id.ll_type6)
    LinearLayout ll_type6;
    /**
     * Container that savePhoto renders to a bitmap, so whatever is visible inside it at that
     * moment ends up in the saved image.
     */
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    /**
     * Labels for rows 1 to 7 are set in code for each industry type; the same TextView shows, for
     * example, "项目资金" for type "1" and "服务类型" for other types.
     */
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.tv_type5)
    TextView tv_type5;
    @BindView(R.id.tv_type6)
    TextView tv_type6;
    @BindView(R.id.tv_type7)
    TextView tv_type7;
    /**
     * tv_type8 and tv_type9 only have their visibility changed, never their text, so their labels
     * come from the layout; only the type "1" branch touches them.
     */
    @BindView(R.id.tv_type8)
    TextView tv_type8;
    @BindView(R.id.tv_type9)
    TextView tv_type9;

    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Values for rows 1 to 6, each paired with the tv_type label of the same number.
     */
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.content6)
    TextView content6;

    /**
     * Rows 7 to 9 have no container of their own, which is why each one is shown or hidden by its
     * label and value TextView.
     */
    @BindView(R.id.content7)
    TextView content7;
    @BindView(R.id.content8)
    TextView content8;
    @BindView(R.id.content9)
    TextView content9;

    /**
     * Header views filled from the detail response; tv_industry comes from the list entity
     * instead.
     */
    @BindView(R.id.tv_detail_title)
    TextView tv_detail_title;
    @BindView(R.id.tv_detail_area)
    TextView tv_detail_area;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_detail_time)
    TextView tv_detail_time;
    /**
     * Created in loadData; the error branch of getDetail hands API error codes and messages to it.
     */
    private VipDialogManager mVipDialogManager;

    /**
     * Entity passed in through newInstance. Its industry type and id build the detail request, and
     * its secondary type fills tv_industry. getDetail dereferences it, so the "content" argument
     * has to be present.
     */
    private CooperationEntity1 entity;
    /**
     * Latest detail response; each successful getDetail replaces it.
     */
    private EntrustEntity data;

    /**
     * Stores the argument under the key "content", which initBundle reads back and casts to
     * CooperationEntity1. Passing any other Serializable type throws a ClassCastException there.
     */
    public static EntrustDetailFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable("content", serializable);
        EntrustDetailFragment fragment = new EntrustDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With no arguments, entity stays null.
        if (ObjectUtils.isNotEmpty(bundle)) {
            entity = (CooperationEntity1) bundle.getSerializable("content");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy means both @Subscribe handlers
        // also receive events while the fragment is stopped but not destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_entrust_detail;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        setCommonTitle("业主委托详情");
        // The progress dialog opened here is closed by getDetail's success or error callback.
        startProgressDialog(true);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The holding activity must be a BaseCommonActivity, or this cast fails.
        mVipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
        getDetail();
        // Fills the phone field from cached user data; a failure leaves the field empty.
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data) {
                if (ObjectUtils.isEmpty(data)) {
                    return;
                }
                phone.setText(data.getPhone());
                // Moves the cursor to the end of the number; for an 11-digit phone the selection
                // index is 11.
                phone.setSelection(data.getPhone().length());
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });

    }

    /**
     * Requests the detail by industry type and id. On success it fills the header and the row
     * grid; on error it either does nothing more or defers to the VIP dialog manager. It runs from
     * loadData, onResume and PaySEvent, so it must be safe to repeat on the same views.
     */
    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("type", entity.getIndustryType());
        params.put("id", entity.getId());

        DemandApi.getEntrustDetail(
                params,
                new BaseCallback<BaseResponse<EntrustEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<EntrustEntity> res) {
                        // Both callbacks stop the dialog first, so it closes however the request
                        // ends.
                        stopProgressDialog();
                        data = res.getData();
                        // The share target is rebuilt from each response's project name and wap
                        // URL, so sharing always uses the latest load.
                        initShareInfo(data.getProjectName(), data.getWapUrl());
                        tv_detail_title.setText(StringBuilderUtil.stringChangeRed(mActivity, data.getProjectName(), "", entity.getIndustryType()));
                        tv_detail_area.setText(data.getProjectArea());
                        // tv_industry is only ever hidden here, never made visible again, so it
                        // stays hidden once an empty secondary type has been seen.
                        if (ObjectUtils.isEmpty(entity.getSecondaryType())) {
                            tv_industry.setVisibility(View.GONE);
                        }
                        tv_industry.setText(entity.getSecondaryType());
                        tv_detail_time.setText(data.getCreatetime());
                        // Resets rows 1 to 7 to visible before the branch below hides the empty
                        // ones. Without this reset, a row hidden on an earlier load would stay
                        // hidden after a repeat load that has a value for it.
                        ll_type1.setVisibility(View.VISIBLE);
                        ll_type2.setVisibility(View.VISIBLE);
                        ll_type3.setVisibility(View.VISIBLE);
                        ll_type4.setVisibility(View.VISIBLE);
                        ll_type5.setVisibility(View.VISIBLE);
                        ll_type6.setVisibility(View.VISIBLE);
                        tv_type7.setVisibility(View.VISIBLE);
                        content7.setVisibility(View.VISIBLE);

                        //1-工程（Engineering） 2-产品（product） 3-服务（Service）
                        if (data.getIndustryType().equals("1")) {//工程

                            // Each row follows the same pattern: an empty value hides the row,
                            // otherwise its label and value are set.
                            if (ObjectUtils.isEmpty(data.getProjectMoney())) {
                                ll_type1.setVisibility(View.GONE);
                            } else {
                                tv_type1.setText("项目资金");
                                content1.setText(data.getProjectMoney());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectContact())) {
                                ll_type2.setVisibility(View.GONE);
                            } else {
                                tv_type2.setText("项目联系人");
                                content2.setText(data.getProjectContact());
                            }
                            if (ObjectUtils.isEmpty(data.getIsAdvanceMoney())) {
                                ll_type3.setVisibility(View.GONE);
                            } else {
                                tv_type3.setText("是否垫资");
                                content3.setText(data.getIsAdvanceMoney());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectContactPhone())) {
                                ll_type4.setVisibility(View.GONE);
                            } else {
                                tv_type4.setText("项目联系方式");
                                content4.setText(data.getProjectContactPhone());
                            }
                            if (ObjectUtils.isEmpty(data.getSettlementMethod())) {
                                ll_type5.setVisibility(View.GONE);
                            } else {
                                tv_type5.setText("结算方式");
                                content5.setText(data.getSettlementMethod());
                            }
                            if (ObjectUtils.isEmpty(data.getContractType())) {
                                ll_type6.setVisibility(View.GONE);
                            } else {
                                tv_type6.setText("承包类型");
                                content6.setText(data.getContractType());
                            }

                            if (ObjectUtils.isEmpty(data.getProjectDuration())) {
                                tv_type7.setVisibility(View.GONE);
                                content7.setVisibility(View.GONE);
                            } else {
                                tv_type7.setText("项目工期");
                                content7.setText(data.getProjectDuration());
                            }
                            // Unlike rows 1 to 7, rows 8 and 9 are explicitly made visible in the
                            // non-empty case, because the reset above does not cover them.
                            if (ObjectUtils.isEmpty(data.getSubcontractingItems())) {
                                tv_type8.setVisibility(View.GONE);
                                content8.setVisibility(View.GONE);
                            } else {
                                tv_type8.setVisibility(View.VISIBLE);
                                content8.setVisibility(View.VISIBLE);
                                content8.setText(data.getSubcontractingItems());
                            }
                            if (ObjectUtils.isEmpty(data.getOtherContent())) {
                                tv_type9.setVisibility(View.GONE);
                                content9.setVisibility(View.GONE);
                            } else {
                                tv_type9.setVisibility(View.VISIBLE);
                                content9.setVisibility(View.VISIBLE);
                                content9.setText(data.getOtherContent());
                            }
                        } else if (data.getIndustryType().equals("2")) {
                            // Product branch: the project contact and contact phone fields are
                            // reused under purchasing labels.
                            if (ObjectUtils.isEmpty(data.getPurchasingProducts())) {
                                ll_type1.setVisibility(View.GONE);
                            } else {
                                tv_type1.setText("采购产品");
                                content1.setText(data.getPurchasingProducts());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectContact())) {
                                ll_type2.setVisibility(View.GONE);
                            } else {
                                tv_type2.setText("采购联系人");
                                content2.setText(data.getProjectContact());
                            }
                            if (ObjectUtils.isEmpty(data.getPurchasingArea())) {
                                ll_type3.setVisibility(View.GONE);
                            } else {
                                tv_type3.setText("采购地区");
                                content3.setText(data.getPurchasingArea());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectContactPhone())) {
                                ll_type4.setVisibility(View.GONE);
                            } else {
                                tv_type4.setText("采购联系方式");
                                content4.setText(data.getProjectContactPhone());
                            }
                            if (ObjectUtils.isEmpty(data.getPurchaseSpecification())) {
                                ll_type5.setVisibility(View.GONE);
                            } else {
                                tv_type5.setText("采购规格");
                                content5.setText(data.getPurchaseSpecification());
                            }
                            if (ObjectUtils.isEmpty(data.getPurchaseNumber())) {
                                ll_type6.setVisibility(View.GONE);
                            } else {
                                tv_type6.setText("采购数量");
                                content6.setText(data.getPurchaseNumber());
                            }
                            if (ObjectUtils.isEmpty(data.getPurchaseCompany())) {
                                tv_type7.setVisibility(View.GONE);
                                content7.setVisibility(View.GONE);
                            } else {
                                tv_type7.setText("采购公司");
                                content7.setText(data.getPurchaseCompany());
                            }
                        } else {//服务
                            // Service branch: contractType appears as the service type, and
                            // projectDuration appears as the service period in row 6 rather than
                            // row 7.
                            if (ObjectUtils.isEmpty(data.getContractType())) {
                                ll_type1.setVisibility(View.GONE);
                            } else {
                                tv_type1.setText("服务类型");
                                content1.setText(data.getContractType());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectContact())) {
                                ll_type2.setVisibility(View.GONE);
                            } else {
                                tv_type2.setText("服务联系人");
                                content2.setText(data.getProjectContact());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectMoney())) {
                                ll_type3.setVisibility(View.GONE);
                            } else {
                                tv_type3.setText("服务费用");
                                content3.setText(data.getProjectMoney());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectContactPhone())) {
                                ll_type4.setVisibility(View.GONE);
                            } else {
                                tv_type4.setText("服务联系方式");
                                content4.setText(data.getProjectContactPhone());
                            }
                            if (ObjectUtils.isEmpty(data.getSettlementMethod())) {
                                ll_type5.setVisibility(View.GONE);
                            } else {
                                tv_type5.setText("结算方式");
                                content5.setText(data.getSettlementMethod());
                            }
                            if (ObjectUtils.isEmpty(data.getProjectDuration())) {
                                ll_type6.setVisibility(View.GONE);
                            } else {
                                tv_type6.setText("服务周期");
                                content6.setText(data.getProjectDuration());
                            }
                            if (ObjectUtils.isEmpty(data.getOtherContent())) {
                                tv_type7.setVisibility(View.GONE);
                                content7.setVisibility(View.GONE);
                            } else {
                                tv_type7.setText("其他");
                                content7.setText(data.getOtherContent());
                            }
                        }
                    }


                    @Override
                    public void onError(Response response, Exception e) {
                        stopProgressDialog();
                        // Errors other than ApiException, such as network failures, only close the
                        // dialog and show nothing.
                        if (!(e instanceof ApiException)) {
                            return;
                        }
                        ApiException apiException = (ApiException) e;
                        // Forwards the server's error code and message, with true, to the VIP
                        // dialog manager, which decides what to show.
                        mVipDialogManager.onMessageGet(apiException.getErrCode(), apiException.getErrMsg(), true);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Handles the three buttons: add_need posts a demand, save starts the permission-then-image
     * flow, and share opens the platform picker.
     */
    @OnClick({R.id.add_need, R.id.save, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_need://我要发布
                // Checks run in order: empty phone, then phone format, then empty content. The
                // first failure shows its toast and stops, so no request is sent.
                if (ObjectUtils.isEmpty(phone.getText().toString())) {
                    ToastUtil.showToasts("请输入手机号");
                    return;
                }
                // Uses RegexUtils' exact mobile-number pattern, so a non-empty but malformed
                // number is rejected here.
                if (!RegexUtils.isMobileExact(phone.getText().toString())) {
                    ToastUtil.showToasts("请输入正确的手机号码");
                    return;
                }
                if (ObjectUtils.isEmpty(content.getText().toString())) {
                    ToastUtil.showToasts("请输入想要发布的需求");
                    return;
                }
                // The request carries only the demand text and phone; nothing from the displayed
                // entrust record is sent.
                Map<String, String> params = new HashMap<>();
                params.put("demandDetails", content.getText().toString());
                params.put("phone", phone.getText().toString());
                DemandApi.addNeed(
                        params,
                        new BaseCallback<BaseResponse<String>>() {
                            @Override
                            public void onSucc(BaseResponse<String> res) {
                                // Only success clears both fields and hides the keyboard; on
                                // failure the typed text stays for another try.
                                ToastUtil.showLongToast("发布成功！稍后客户经理和您联系，请保持电话畅通~", 3000);
                                phone.setText("");
                                content.setText("");
                                KeyboardUtils.hideSoftInput(phone);
                                KeyboardUtils.hideSoftInput(content);
                            }

                            @Override
                            public void onError(Response response, Exception e) {
                                ToastUtil.showToasts("发布失败");
                            }
                        }, getOKGoTag(), AccountModel.getInstance().isLogin());
                break;

            case R.id.save:
                // The image is saved only after the storage permissions are granted.
                requestPermission();
                break;
            case R.id.share:
                // When offline, setNetWork runs and no share dialog opens.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // The "entrust" tag is what onMessageEvent(ShareEvent) checks, so events from
                // other screens' share dialogs are ignored here.
                UIHelper.showShareDialog(getActivity(), "entrust");
                break;
        }
    }

    /**
     * Requests the permission group from ConfigContant. Only when it is granted does it call
     * savePhoto; a denial, including a permanent one, just shows a toast.
     */
    private void requestPermission() {
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        savePhoto();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        ToastUtil.showToasts("请同意权限申请");
                    }
                })
                .request();
    }

    /**
     * 保存到手机
     */
    private void savePhoto() {
        // The file name is this title plus SystemClock.currentThreadTimeMillis(), the current
        // thread's running time in ms; 1234 gives "业主委托详情1234".
        String shareName = "业主委托详情";
        shareName += SystemClock.currentThreadTimeMillis();
        startProgressDialog("图片生成中", true);
        // The callback gets a null path when no image was produced. It also checks getActivity(),
        // because the fragment may have been detached while the bitmap was being built.
        ViewUtils.TransViewToBitmap1(ll_photo, shareName, path -> {
            stopProgressDialog();
            if (path == null) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_PHOTO_VIEW, path);
        });
    }

    /**
     * Null until initShareInfo has built it; share events that arrive before then are dropped.
     */
    private ShareAction mShareAction;
    /**
     * Shows toasts for success and error only; cancel and start do nothing.
     */
    private UMShareListener mShareListener = new UMShareListener() {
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
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Builds a web share from the given title and URL, with the app logo as thumbnail and the
     * shared description from UMModel. Without a ShareEntity it returns early and leaves the
     * previous mShareAction unchanged.
     */
    private void initShareInfo(String title, String url) {
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        if (shareEntity == null) {
            return;
        }
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(shareEntity.getDescription());
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent messageEvent) {
        LogUtil.e("设置分享");
        // Acts only on "entrust" events once a ShareAction exists.
        if (messageEvent.getType().equals("entrust") && mShareAction != null) {
            // "1" to "4" map to WEIXIN, WEIXIN_CIRCLE, QQ and QZONE. Any other number leaves the
            // platform unchanged, and share() is still called.
            switch (messageEvent.getNum()) {
                case "1"://微信
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    break;
                case "2"://微信朋友圈
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case "3"://qq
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to UMShareAPI so the share SDK can finish the flow after
        // returning from the target app.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent messageEvent) {
        // A PaySEvent of type "1" reloads the detail; other types are ignored.
        if (messageEvent.getType().equals("1")) {
            getDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the detail on every resume, including the first one, so returning from the image
        // viewer or a share target reruns getDetail.
        getDetail();
    }
}
