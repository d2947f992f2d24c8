/*
 * Shows one staff record looked up by id: the id travels in the fragment arguments, onCreate reads
 * it, and every onResume requests the record again and fills eleven text views, passing each field
 * through StringSpecificationUtil.isIllegalData. When UMModel holds share settings, a successful
 * load builds a ShareAction and a title-bar share button, and the platform chosen in the share
 * dialog comes back as a ShareEvent matched by SHARE_TYPE. API error codes 101108 and 101109 open
 * an upgrade popup. A later PaySEvent of type "1" repeats the load, while a PayFailEvent of type
 * "fail" removes the fragment. EventBus delivery runs from the first onStart until onDestroy.
 */
package com.torvelix.droid.module.query.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffDetailFragment extends BaseTitleFragment {
    @BindView(R.id.tv_staff_name)
    TextView mTvStaffName;
    @BindView(R.id.tv_query_address)
    TextView mTvQueryAddress;
    @BindView(R.id.tv_query_level)
    TextView mTvQueryLevel;
    /**
     * Also the click target for onViewClicked, wired by the generated binding class.
     */
    @BindView(R.id.tv_staff_company)
    TextView mTvStaffCompany;
    @BindView(R.id.tv_staff_no)
    TextView mTvStaffNo;
    @BindView(R.id.tv_staff_cert)
    TextView mTvStaffCert;
    @BindView(R.id.tv_staff_qualification)
    TextView mTvStaffQualification;
    @BindView(R.id.tv_staff_reg_type)
    TextView mTvStaffRegType;
    @BindView(R.id.tv_staff_reg_major)
    TextView mTvStaffRegMajor;
    @BindView(R.id.tv_staff_pub_time)
    TextView mTvStaffPubTime;

    @BindView(R.id.tv_staff_validity)
    TextView mTvStaffValidity;

    /**
     * Read from the "ID" argument in onCreate; stays null when ObjectUtils finds the arguments
     * empty, and is then sent to the API as null.
     */
    private String mId;
    /**
     * Replaced by every successful response, even with null data; read by the click handler and by
     * initShareInfo.
     */
    private DatabaseArchitectEntity mDetail;

    public static StaffDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        // The "ID" key must match the one onCreate reads back, or mId stays null.
        args.putString("ID", id);
        StaffDetailFragment fragment = new StaffDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times before onDestroy, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only here means events still arrive while the fragment is stopped but not
        // yet destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_staff_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setCommonTitle("建造师详情");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so returning from another screen reloads the record and shows the
        // progress dialog again.
        getQueryStaffDtail();
    }

    private void getQueryStaffDtail() {
        startProgressDialog(true);
        // Besides the id and callback, passes this fragment and the current login state to the
        // request.
        QueryApi.getQueryArtDetail(mId, new BaseCallback<BaseResponse<DatabaseArchitectEntity>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseArchitectEntity> result) {
                // Closed before the null check, so the dialog also goes away when the response
                // carries no data.
                stopProgressDialog();
                mDetail = result.getData();
                // Null data leaves the views as they were and skips the share setup.
                if (mDetail == null) return;
                mTvStaffName.setText(StringSpecificationUtil.isIllegalData(mDetail.getName()));
                mTvQueryAddress.setText(StringSpecificationUtil.isIllegalData(mDetail.getProvince()));
                mTvQueryLevel.setText(StringSpecificationUtil.isIllegalData(mDetail.getGrade()));
                mTvStaffCompany.setText(StringSpecificationUtil.isIllegalData(mDetail.getCompany()));
                mTvStaffNo.setText(StringSpecificationUtil.isIllegalData(mDetail.getCode()));
                mTvStaffCert.setText(StringSpecificationUtil.isIllegalData(mDetail.getCertificateofRegistration()));
                mTvStaffQualification.setText(StringSpecificationUtil.isIllegalData(mDetail.getPracticeQualificationCertificate()));
                mTvStaffRegType.setText(StringSpecificationUtil.isIllegalData(mDetail.getRegType()));
                mTvStaffRegMajor.setText(StringSpecificationUtil.isIllegalData(mDetail.getRegisteredMajor()));
                mTvStaffPubTime.setText(StringSpecificationUtil.isIllegalData(mDetail.getIssuingCertificateTime()));
                mTvStaffValidity.setText(StringSpecificationUtil.isIllegalData(mDetail.getValidityPeriod()));
                // Without share settings no ShareAction is built and no share button is added.
                if (UMModel.getInstance().getShare() != null) {
                    initShareInfo();
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Failures that are not ApiException only close the dialog, with no message.
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException exception = (ApiException) e;
                // These two codes open the upgrade popup (showNoVip(true)); any other code, e.g.
                // 100000, shows the exception message as a toast.
                if (exception.getErrCode() == 101108 || exception.getErrCode() == 101109) {
                    showNoVip(true);
                } else {
                    ToastUtil.showToast(exception.getMessage());
                }
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @OnClick(R.id.tv_staff_company)
    public void onViewClicked() {
        // Before a record has loaded, the tap does nothing.
        if (mDetail != null){
            String firmName = mDetail.getCompany();
            // Opens the firm query with an empty string, the record's company name and 0.
            UIHelper.goQueryFirmPage(getHoldingActivity(), "", firmName, 0);
        }
    }

    //================================分享===============================//
    private final String SHARE_TYPE = "StaffDetailFragment";
    /**
     * Toasts only on success or error; start and cancel are ignored.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败
            ToastUtil.showToasts(getResources().getString(R.string.share_error));

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * Built in initShareInfo after each load with share settings, and used by the ShareEvent
     * handler; the share button that leads there is added at the same point.
     */
    private ShareAction mShareAction;

    private void initShareInfo() {
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        // The link joins a base URL from URLManager.getBaseUrlRandom() with the path from the
        // share entity.
        UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + shareEntity.getUrl());

        String grade = mDetail.getGrade();
        // Name and grade are joined with nothing between them, e.g. name "A" and grade "B" give
        // the title "AB".
        web.setTitle(mDetail.getName() + grade);
        web.setDescription("下载火标APP,立即查看该人员建造师资质信息");
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);

        // The dialog is tagged with SHARE_TYPE so the ShareEvent it sends back can be told apart
        // from other screens' share events.
        setRightBtnV3(R.mipmap.detail_share, v -> UIHelper.showShareDialog(mActivity, SHARE_TYPE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent shareEvent) {
        // Events with another type are for other screens and are ignored.
        if (shareEvent.getType().equals(SHARE_TYPE)) {
            // Values "1" to "4" pick WEIXIN, WEIXIN_CIRCLE, QQ and QZONE; any other value shares
            // nothing.
            switch (shareEvent.getNum()) {
                case "1":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    mShareAction.share();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so the share SDK gets the outcome of the platform screens
        // it opened.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    //在fragment中处理支付成功的回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent s) {
        // Only type "1" repeats the load; other types are ignored.
        if (s.getType().equals("1")) {
            getQueryStaffDtail();
        }
    }

    //在fragment中处理支付失败的回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent s) {
        // Only type "fail" acts, closing the fragment through showNoVip(false).
        if (s.getType().equals("fail")) {
            showNoVip(false);
        }
    }

    /**
     * true shows the upgrade popup with an empty string argument; false removes the fragment at
     * once.
     */
    public void showNoVip(Boolean isVisible) {
        if (isVisible) {
            RxPopupManagerKt.showUpgradeVip(
                    getFragmentManager(),
                    "",
                    () -> {
                        // This choice opens the personal page with "1" and "2" and leaves this
                        // fragment in place; null is returned because the Kotlin function type
                        // expects a value.
                        UIHelper.goPersonalPage(mActivity, "1", "2");
                        return null;
                    },
                    () -> {
                        // The other choice closes this detail fragment.
                        removeFragment();
                        return null;
                    });
        } else {
            removeFragment();
        }
    }
}
