/*
 * Shows one company's listing record (name, authority, inclusion time and reason, removal time and
 * reason) fetched by id, and lets the user share it through the Umeng share library. newInstance
 * stores the id in the arguments, onCreate reads it back, and every onResume requests the record
 * from DatabaseApi. The success callback stores the record in mDetail, and updateData fills the
 * text views and then builds the share action. The share button opens a dialog whose choice comes
 * back as a ShareEvent on EventBus, and onMessageEvent maps that choice to a platform, so mDetail
 * and mShareAction are shared between the network callback, the click handler and the event
 * handler.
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
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.DatabaseAbnormalDetailEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.presenters.VipDialogManager;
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

public class AbnormalDetailFragment extends BaseTitleFragment {
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_abnormal_institutional)
    TextView mTvAbnormalInstitutional;
    @BindView(R.id.tv_abnormal_time)
    TextView mTvAbnormalTime;
    @BindView(R.id.tv_abnormal_reason)
    TextView mTvAbnormalReason;
    @BindView(R.id.tv_abnormal_out_time)
    TextView mTvAbnormalOutTime;
    @BindView(R.id.tv_abnormal_out_reason)
    TextView mTvAbnormalOutReason;


    /**
     * Set only by the success callback of getAbnormalDetail and null until the first response
     * arrives, which is why updateData and onViewClicked check it before use.
     */
    private DatabaseAbnormalDetailEntity mDetail;
    /**
     * Created in initView with the hosting activity and this fragment's lifecycle, and handed the
     * server error code and message of failed requests.
     */
    private VipDialogManager mVipDialogManager;
    private String mId;
    /**
     * Tag passed to the share dialog and compared with each incoming ShareEvent's type, so events
     * carrying another screen's tag are ignored here.
     */
    private final   String SHARE_TYPE ="AbnormalDetailFragment";
    /**
     * Built in initShareInfo once data has loaded and reused for every platform choice; only the
     * platform changes between shares.
     */
    private ShareAction mShareAction;


    /**
     * The "ID" key must match the key read back in onCreate.
     */
    public static AbnormalDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        AbnormalDetailFragment fragment = new AbnormalDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mId stays null and is sent as such with the request.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("经营异常详情");
        // The cast requires the hosting activity to be a BaseCommonActivity.
        mVipDialogManager = new VipDialogManager((BaseCommonActivity) this.getHoldingActivity(), getLifecycle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back to the screen reloads the record and rebuilds
        // the share action.
        getAbnormalDetail();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_database_abnormal_detail;
    }

    private void getAbnormalDetail() {
        startProgressDialog(true);
        // The fragment itself and the current login state are passed along with the callback.
        DatabaseApi.getAbnormalDetail(mId, new BaseCallback<BaseResponse<DatabaseAbnormalDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseAbnormalDetailEntity> baseResponse) {
                 stopProgressDialog();
                mDetail = baseResponse.getData();
                updateData();
            }
            @Override
            public void onError(Response response, Exception e) {
                 stopProgressDialog();
                // Only an ApiException carries a server error code and message; any other failure
                // just closes the progress dialog and shows nothing.
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException exception = (ApiException) e;
                mVipDialogManager.onMessageGet(exception.getErrCode(), exception.getErrMsg(), true);
            }
        }, this, AccountModel.getInstance().isLogin());

    }


    private void updateData() {
        if (mDetail == null) {
            return;
        }

        // These four fields pass through StringSpecificationUtil.isIllegalData before display,
        // while the removal reason below is shown as received.
        mTvCompanyName.setText(StringSpecificationUtil.isIllegalData(mDetail.getCompanyName()));
        mTvAbnormalInstitutional.setText(StringSpecificationUtil.isIllegalData(mDetail.getJudgmentAuthority()));
        mTvAbnormalTime.setText(StringSpecificationUtil.isIllegalData(mDetail.getTimeIncluded()));
        mTvAbnormalReason.setText(StringSpecificationUtil.isIllegalData(mDetail.getReasonIncluded()));
        // An empty value, "1970-01-01", "-" and "--" all count as no removal date and are replaced
        // by a fixed placeholder text. For example, a timeRemoval of "--" shows the placeholder,
        // and any other value is shown unchanged.
        if (ObjectUtils.isEmpty(mDetail.getTimeRemoval()) || mDetail.getTimeRemoval().equals("1970-01-01")
        || mDetail.getTimeRemoval().equals("-") || mDetail.getTimeRemoval().equals("--")) {
            mTvAbnormalOutTime.setText("暂无数据");
        }else {
            mTvAbnormalOutTime.setText(mDetail.getTimeRemoval());
        }
        mTvAbnormalOutReason.setText(mDetail.getReasonRemoval());
        // The share title needs the company name from mDetail, so the share action and the
        // title-bar share button are set up only after data arrives.
        initShareInfo();
    }

    @OnClick(R.id.tv_company_name)
    public void onViewClicked() {
        if (mDetail != null) {
            String companyName = mDetail.getCompanyName();
            // The record's md5 value serves as the company id for the firm query page, passed
            // together with the name and the bid count.
            String companyId = mDetail.getCompanyMd5();
            int num = mDetail.getBidNum();
            UIHelper.goQueryFirmPage(getHoldingActivity(), companyId, companyName, num);
        }
    }

    private void initShareInfo(){
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        // The share link is the random base URL from URLManager followed by the path in the stored
        // ShareEntity, and the title is the company name plus a fixed suffix.
        UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + shareEntity.getUrl());
        web.setTitle(mDetail.getCompanyName()+ "经营风险信息");
        web.setDescription("下载火标APP,立即查看该企业多种经营异常信息");
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
        // The button only opens the dialog; the actual share runs in onMessageEvent once the
        // dialog posts a ShareEvent carrying SHARE_TYPE.
        setRightBtnV3(R.mipmap.detail_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showShareDialog(mActivity, SHARE_TYPE);
            }
        });
    }

    /**
     * Runs on the main thread. Choices "1" to "4" select WEIXIN, WEIXIN_CIRCLE, QQ and QZONE, and
     * any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent shareEvent) {
        if (shareEvent.getType().equals(SHARE_TYPE)) {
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
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share library receives what the platform
        // screens it launched return.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only success and error give feedback, as toasts; start and cancel are ignored.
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
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because onStart runs on every return to the foreground, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this) ){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
