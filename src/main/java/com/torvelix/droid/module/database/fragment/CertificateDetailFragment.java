/*
 * Shows one qualification certificate record. The id and company text passed to newInstance are
 * stored in onCreate, and every onResume fetches the detail from DatabaseApi and fills the seven
 * bound text views. A successful load also builds a web-link ShareAction and a title-bar share
 * button. The button opens a share dialog, whose choice comes back as a ShareEvent tagged with
 * SHARE_TYPE and selects the target platform. Permission errors from the fetch open an upgrade
 * popup, the EventBus subscribers react to payment results by reloading or closing the page, and
 * tapping the company name opens that firm's page.
 */
package com.torvelix.droid.module.database.fragment;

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
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.DatabaseCertificateDetailEntity;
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

public class CertificateDetailFragment extends BaseTitleFragment {
    @BindView(R.id.tv_certificate_name)
    TextView mTvCertificateName;
    @BindView(R.id.tv_certificate_company)
    TextView mTvCertificateCompany;
    @BindView(R.id.tv_certificate_institutional)
    TextView mTvCertificateInstitutional;
    @BindView(R.id.tv_certificate_num)
    TextView mTvCertificateNum;
    @BindView(R.id.tv_certificate_pub_time)
    TextView mTvCertificatePubTime;
    @BindView(R.id.tv_certificate_invalidate_time)
    TextView mTvCertificateInvalidateTime;
    @BindView(R.id.tv_certificate_qualifications)
    TextView mTvCertificateQualifications;

    /**
     * Record id and search text read from the arguments in onCreate. Both are sent with each
     * detail request, and both stay null when no arguments were set.
     */
    private String mId;
    private String mCompany;
    /**
     * Last loaded detail. It is null until a successful response arrives, and both updateData and
     * the company click do nothing while it is null.
     */
    private DatabaseCertificateDetailEntity mDetail;
    /**
     * Rebuilt by initShareInfo after each successful load and used by the ShareEvent handler. It
     * is null before the first detail has arrived.
     */
    private ShareAction mShareAction;
    /**
     * Tag passed to the share dialog and compared with ShareEvent.getType, so this fragment only
     * acts on share choices made from its own dialog.
     */
    private final String SHARE_TYPE="CertificateDetailFragment";

    /**
     * Stores the id under "ID" and the search text under "content"; onCreate reads them back with
     * the same keys.
     */
    public static CertificateDetailFragment newInstance(String id, String searchStr) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putString("content", searchStr);
        CertificateDetailFragment fragment = new CertificateDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are checked first because a fragment created without newInstance has no
        // bundle.
        if (!ObjectUtils.isEmpty(getArguments())) {
            mId = getArguments().getString("ID");
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_database_certificate_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("资质详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the detail each time the fragment resumes,
        // not just once.
        getQueryStaffDetail();
    }

    private void getQueryStaffDetail() {
        // Shows a progress dialog, then requests the detail for mId and mCompany, passing this
        // fragment and the current login flag along with the callback. Both callback paths close
        // the dialog before doing anything else.
        startProgressDialog(true);
        DatabaseApi.getCertificateDetail(mId, mCompany, new BaseCallback<BaseResponse<DatabaseCertificateDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseCertificateDetailEntity> response) {
                stopProgressDialog();
                // If getData returns null, updateData leaves the views unchanged and no share info
                // is built.
                mDetail = response.getData();
                updateData();
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Failures that are not an ApiException only close the dialog and show nothing to
                // the user.
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException ex = (ApiException) e;
                // 101108 / 101109: no permission, ask the user to upgrade
                if (ex.getErrCode() == 101108 ||
                        ex.getErrCode() == 101109) {
                    showNoVip(true);
                } else {
                    // Any other API error code shows the server's message as a toast.
                    ToastUtil.showToast(ex.getMessage());
                }
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void updateData() {
        if (mDetail == null) {
            return;
        }
        mTvCertificateName.setText(mDetail.getBookName());
        mTvCertificateCompany.setText(mDetail.getCompany());
        mTvCertificateInstitutional.setText(mDetail.getRegion());
        mTvCertificateNum.setText(mDetail.getCode());
        mTvCertificatePubTime.setText(mDetail.getOpeningDate());
        mTvCertificateInvalidateTime.setText(mDetail.getEffectiveAt());
        // Only the qualifications text is passed through StringSpecificationUtil.isIllegalData;
        // the other fields are shown exactly as returned.
        mTvCertificateQualifications.setText(StringSpecificationUtil.isIllegalData(mDetail.getTypesOfQualifications()));
        // Share info is rebuilt on every successful load, so the shared title always uses the
        // latest company name.
        initShareInfo();
    }

    @OnClick({R.id.tv_certificate_company})
    public void onViewClicked() {
        // Opens the firm page with the company name, its md5 key and the bid count from the loaded
        // detail. A tap before loading finishes does nothing.
        if (mDetail != null) {
            String company = mDetail.getCompany();
            String md5 = mDetail.getCompanyMd5();
            int bidNum = mDetail.getBidNum();
            UIHelper.goQueryFirmPage(getHoldingActivity(), md5, company, bidNum);
        }
    }

    private void initShareInfo() {
        // Builds a web share from the link in UMModel's share entity, with a title made from the
        // company name and the app share logo as thumbnail. It then points the title-bar button at
        // the share dialog, tagged with SHARE_TYPE.
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(shareEntity.getUrl());
        web.setTitle(mDetail.getCompany() + "资质信息");
        web.setDescription("下载火标APP,立即查看该企业各类资质信息");
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
        setRightBtnV3(R.mipmap.detail_share, v -> UIHelper.showShareDialog(mActivity,SHARE_TYPE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // Events from share dialogs opened elsewhere carry another type and are ignored. Codes "1"
        // to "4" select WEIXIN, WEIXIN_CIRCLE, QQ and QZONE, and any other code does nothing.
        if (event.getType().equals(SHARE_TYPE)) {
            String num = event.getNum();
            switch (num) {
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
        // Forwards activity results to UMShareAPI so the share library receives the results of the
        // share flows it started.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is only removed in onDestroy, so the isRegistered check keeps a repeated
        // onStart, after onStop, from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Reloads the detail when a PaySEvent of type "1" arrives; other types are ignored.
        if (event.getType().equals("1")) {
            getQueryStaffDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // A PayFailEvent of type "fail" closes the page directly, without showing the upgrade
        // popup.
        if (event.getType().equals("fail")) {
            showNoVip(false);
        }
    }

    /**
     * With true, shows the upgrade popup: its first action opens the personal page and its second
     * closes this fragment. With false, the fragment closes at once. Both lambdas return null
     * because the popup helper takes Kotlin function types returning Unit.
     */
    public void showNoVip(Boolean isShowdialog) {
        if (isShowdialog) {
            RxPopupManagerKt.showUpgradeVip(getFragmentManager(),
                    "", () -> {
                        UIHelper.goPersonalPage(mActivity, "1", "2", "");
                        return null;
                    }, () -> {
                        removeFragment();
                        return null;
                    });
        } else {
            removeFragment();
        }
    }

    /**
     * Listener attached to every ShareAction. It toasts on success or error and does nothing on
     * start or cancel.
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
}
