/*
 * Personal-center screen that shows the signed-in user's avatar, name, VIP status, today's sign-in
 * state and unread-message dot, and sends taps on its menu rows to other pages. User data arrives
 * through eventObserver, which is subscribed via UserDataFactory in initView, onResume and after
 * login. Its success path runs setInfo, which fills the header and then requests the sign-in
 * state; its failure path, like a logged-out onResume, resets the header through quit. Every row
 * except the service-phone row goes through getLogin, which starts the one-key login flow via
 * SYLoginHelper when no account is signed in, and this fragment receives that flow's outcome as
 * the ConfigListener.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.RegFromEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.RecommendInitEntity;
import com.torvelix.droid.model.entity.SignEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.module.expand.MoreExpandActivity;
import com.torvelix.droid.presenters.SYLoginHelper;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.GlideCircleTansformV2;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalBlueFragment extends BaseAppFragment implements ConfigListener {

    @BindView(R.id.iv_personal_head)
    ImageView mIvPersonalHead;
    @BindView(R.id.iv_personal_message_dian)
    ImageView mIvPersonalMessageDian;
    @BindView(R.id.tv_personal_name)
    TextView mTvPersonalName;
    @BindView(R.id.tv_personal_vip_time)
    TextView mTvPersonalVipTime;
    @BindView(R.id.tv_personal_center_vip)
    TextView mTvPersonalCenterVip;
    @BindView(R.id.iv_personal_sign)
    ImageView mIvPersonalSign;
    @BindView(R.id.tv_personal_sign)
    TextView mTvPersonalSign;
    @BindView(R.id.iv_personal_vip_mark)
    ImageView mIvPersonalVipMark;
    @BindView(R.id.rl_personal_title)
    RelativeLayout mRlPersonalTitle;
    @BindView(R.id.customer_service)
    TextView customer_service;

    /**
     * Latest user pushed by eventObserver; the supplier branch of onViewClicked reads it and falls
     * back to the account's cached user when it is still null.
     */
    private UserEntity userBean;
    private boolean isAnim = false;
    private SignEntity mSign;
    /**
     * Created in initView with this fragment as listener; getLogin dereferences it, so it must
     * exist before any click is handled.
     */
    private SYLoginHelper mLoginHelper;
    @BindView(R.id.rl_personal_red)
    RelativeLayout mRlPersonalRed;


    public static PersonalBlueFragment newInstance() {
        Bundle args = new Bundle();
        PersonalBlueFragment fragment = new PersonalBlueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bound to this fragment's lifecycle. Success caches the user and renders it; failure shows
     * the logged-out header instead of leaving stale data on screen.
     */
    private EventObserver<UserEntity> eventObserver = new EventObserver<UserEntity>(getLifecycle()) {
        @Override
        public void onSuccess(UserEntity data) {
            userBean = data;
            setInfo(data);
        }

        @Override
        public void onFailed(String message) {
            quit();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_blue1;
    }

    @Override
    protected void initView(View view) {
        // getBarHeight must run after the views are bound, because it edits the title bar's layout
        // params.
        super.initView(view);
        getBarHeight();
        // The red-package row only becomes visible when a red-package URL is configured; otherwise
        // it keeps its layout visibility.
        if (ObjectUtils.isNotEmpty(UMModel.getInstance().getBuleWebRedPackageUrl())) {
            mRlPersonalRed.setVisibility(View.VISIBLE);
        }
        UserDataFactory.subscribeNew(eventObserver);
        mLoginHelper = new SYLoginHelper(mActivity, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment returns to the foreground, and EventBus throws when
        // an object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancels pending OkGo requests carrying this fragment's tag, which includes the supplier
        // query, so their callbacks do not touch a destroyed view.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void isLogin() {
        getUserInfo();
    }

    /**
     * Re-subscribes for user data and separately asks the server for the message flag: data 1
     * shows the red dot, any other value hides it. A failed request leaves the dot as it was.
     */
    private void getUserInfo() {

        UserDataFactory.subscribeNew(eventObserver);
        HttpRequest.getRedByUser(new HttpCallback<Integer>() {
            @Override
            public void onSuccess(BaseResponse<Integer> t) {
                if (t.getData() == 1) {
                    mIvPersonalMessageDian.setVisibility(View.VISIBLE);
                } else {
                    mIvPersonalMessageDian.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Only re-subscribes; unlike getUserInfo it does not refresh the message dot.
     */
    private void refreshUserInfo() {
        UserDataFactory.subscribeNew(eventObserver);
    }

    private void setAnim() {
        Animation shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
        // fillAfter keeps the shake's final frame on the sign icon once it finishes.
        shake.setFillAfter(true);
        mIvPersonalSign.startAnimation(shake);
    }

    /**
     * Repeats by scheduling itself one second after each run ends, so the mark plays, pauses for
     * 1000 ms and plays again; setInfo clears the animation when isWrite is non-zero.
     */
    private void setVipMarkAnim() {
        Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.vip_info_mark);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(() -> setVipMarkAnim(), 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mIvPersonalVipMark.startAnimation(anim);
    }

    /**
     * Returns true when an account is signed in. Otherwise it shows a progress dialog, starts the
     * one-key login with the row's title and posts the title as a sticky RegFromEvent so a
     * subscriber registering later still receives it, then returns false so the caller skips
     * navigation. The login result comes back through success or onOtherLogin.
     */
    private boolean getLogin(String title) {
        if (!AccountModel.getInstance().isLogin()) {
            startProgressDialog(true);
            mLoginHelper.requestPermission(false, title);
            EventBus.getDefault().postSticky(new RegFromEvent(title));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fills the header from one user record and persists the VIP level; it is used both for fresh
     * server data and, when offline, for the cached account user.
     */
    private void setInfo(UserEntity result) {
        setPersonAvatar(result.getAvatar());
        // Falls back to the phone number when no real name is set.
        if (ObjectUtils.isNotEmpty(result.getTrueName())) {
            mTvPersonalName.setText(result.getTrueName());
        } else {
            mTvPersonalName.setText(result.getPhone());
        }

        // vipTime is in seconds, so the current millis are divided by 1000 before comparing; e.g.
        // vipTime 1,800,000,000 against a now of 1,700,000,000 s counts as VIP.
        boolean isVip = result.getVipTime() > (TimeUtils.getNowMills() / 1000);
        UserModel.getInstance().setVipLevel(result.getBuyLevel());
        UserModel.getInstance().writeToCache();
        if (isVip) {
            // Multiplied back to milliseconds for formatting; the pattern itself carries the year,
            // month and day characters, so the Locale only affects digit formatting.
            String vipTime = TimeUtils.millis2String(result.getVipTime() * 1000L, new SimpleDateFormat("yyyy年MM月dd日", Locale.CANADA));
            mTvPersonalVipTime.setText(String.format("有效期  %s", vipTime));
            mTvPersonalCenterVip.setText("续费会员");

        } else {
            mTvPersonalCenterVip.setText("开通会员");
            mTvPersonalVipTime.setText("升级会员享受专属查询招标服务");
        }
        // isWrite 0 starts the looping mark animation; any other value stops it.
        if (result.getIsWrite() == 0) {
            mIvPersonalVipMark.setVisibility(View.GONE);
            setVipMarkAnim();
        } else {
            mIvPersonalVipMark.clearAnimation();
            mIvPersonalVipMark.setVisibility(View.GONE);
        }
        // Chained after every render; its success callback also dismisses the progress dialog
        // opened by getLogin.
        getSignInfo();

        customer_service.setText(UserModel.getInstance().getServicePhone());

    }

    private void getSignInfo() {
        // Only the success path dismisses the dialog and updates the sign row; a failure leaves
        // both unchanged.
        HttpRequest.getAllTodaySignSum1(new HttpCallback<SignEntity>() {
            @Override
            public void onSuccess(BaseResponse<SignEntity> t) {
                stopProgressDialog();
                SignEntity sign = t.getData();
                isSign(sign.getJudgeTodayUserSign());
            }

            @Override
            public void onFailed(int code, String msg) {

            }

        });
    }

    /**
     * 0 means not signed today: the icon shakes and the row offers the sign-in reward unselected.
     * Any other value shows the signed state with the row selected.
     */
    private void isSign(int isSign) {
        if (isSign == 0) {
            setAnim();
            mTvPersonalSign.setText("签到送会员");
            mTvPersonalSign.setSelected(false);
        } else {
            mTvPersonalSign.setText("今日已签");
            mTvPersonalSign.setSelected(true);
        }
    }

    private void setPersonAvatar(String avatar) {
        // Placeholder and error image are both the default head, so a null or broken avatar URL
        // still shows a circular default.
        Glide.with(mActivity)
                .load(avatar)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.profile_info_head)
                        .error(R.mipmap.profile_info_head)
                        .transform(new GlideCircleTansformV2(getActivity())))
                .into(mIvPersonalHead);


    }

    @OnClick({R.id.ll_personal_sign, R.id.iv_personal_vip, R.id.rl_personal_basic_info, R.id.tv_personal_trace, R.id.rl_personal_fabu, R.id.tv_personal_custom, R.id.rl_personal_record,
            R.id.rl_personal_wallet, R.id.rl_personal_gongying, R.id.rl_personal_kehu, R.id.rl_personal_message, R.id.rl_personal_info, R.id.rl_personal_service, R.id.rl_personal_red,
            R.id.rl_personal_xuqiu, R.id.rl_personal_setting, R.id.rl_personal_feedback})
    public void onViewClicked(View view) {
        // Only the VIP, sign-in, info and red-package rows check connectivity first; they show the
        // network prompt and return without asking for login.
        switch (view.getId()) {
            case R.id.iv_personal_vip:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // Both branches open the same page with source "5"; the first argument is "1" for
                // non-VIP users (open) and "2" for VIP users (renew).
                if (getLogin("VIP服务")) {
                    if (!UserModel.getInstance().isVip()) {
                        UIHelper.goPersonalPage(getActivity(), "1", "5");
                    } else {
                        UIHelper.goPersonalPage(getActivity(), "2", "5");
                    }
                }
                break;
            case R.id.ll_personal_sign:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                if (getLogin("签到")) {
                    UIHelper.goProfilePage(getActivity(), JumpType.SIGN, "2");
                }

                break;
            case R.id.rl_personal_basic_info:
            case R.id.rl_personal_info:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // The two info rows share one destination and differ only in the title passed to
                // the login flow.
                if (getLogin(view.getId() == R.id.rl_personal_basic_info ? "基本信息" : "个人中心")) {
                    UIHelper.goProfilePage(getActivity(), JumpType.USERINFO);
                }

                break;
            case R.id.rl_personal_fabu:
                if (getLogin("我的发布")) {
                    UIHelper.goFollowPage(mActivity, JumpType.ISSUE);
                }
                break;
            case R.id.tv_personal_custom:
                if (getLogin("我的订阅")) {
                    // EventBus delivers this post to every MainEvent subscriber, including this
                    // fragment's own onMessageEvent, which removes the fragment.
                    EventBus.getDefault().post(new MainEvent(1));
                }
                break;
            case R.id.tv_personal_trace:
                if (getLogin("项目追踪")) {
                    UIHelper.goFollowPage(mActivity, JumpType.FOLLOW);
                }
                break;
            case R.id.rl_personal_record:
                if (getLogin("购买记录")) {
                    UIHelper.goBuyRecordPage(getActivity(), "personal");
                }
                break;
            case R.id.rl_personal_kehu:
                if (getLogin("我的客户管理系统")) {
                    UIHelper.goProfilePage(getActivity(), JumpType.CUSTOMERMANAGEMENT);
                }

                break;
            case R.id.rl_personal_xuqiu:
                if (getLogin("我的需求")) {
                    UIHelper.goProfilePage(mActivity, JumpType.USERDEMAND);
                }
                break;
            case R.id.rl_personal_message:
                if (getLogin("通知")) {
                    // Hides the unread dot before navigating, without waiting for the server flag
                    // to change.
                    mIvPersonalMessageDian.setVisibility(View.GONE);
                    UIHelper.goProfilePage(mActivity, JumpType.MESSAGE, 1);
                }
                break;
            case R.id.rl_personal_feedback:
                if (getLogin("意见反馈")) {
                    UIHelper.goFeedPage(getActivity());
                }
                break;
            case R.id.rl_personal_gongying:
                if (getLogin("我的供应")) {
                    // isSupply 0 opens the add-supplier form. Otherwise supplyState 0 shows a
                    // pending-review toast, 1 opens the supplier detail for the user's supplyId, 2
                    // opens the form in edit mode, and any other state does nothing.
                    QueryApi.getIfSupplier(new BaseCallback<BaseResponse<RecommendInitEntity>>() {
                                               @Override
                                               public void onSucc(BaseResponse<RecommendInitEntity> result) {
                                                   RecommendInitEntity supplier = result.getData();
                                                   if (supplier.getIsSupply() == 0) {//添加
                                                       UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
                                                   } else {
                                                       if (supplier.getSupplyState() == 0) {
                                                           //审核中
                                                           ToastUtil.showToasts("正在审核，请稍后！");
                                                       } else if (supplier.getSupplyState() == 1) {
                                                           //通过
                                                           UserEntity user = userBean != null ? userBean : AccountModel.getInstance().getUserEntity();
                                                           // With no user loaded yet, it triggers a reload and
                                                           // asks the user to wait instead of opening a detail
                                                           // page without an id.
                                                           if (user != null) {
                                                               UIHelper.showMoreExpandPage(mActivity, MoreExpandActivity.ExpandType.SUPPLIER_DETAIL, user.getSupplyId() + "");
                                                           } else {
                                                               refreshUserInfo();
                                                               ToastUtil.showToasts("正在加载，请稍后！");
                                                           }
                                                       } else if (supplier.getSupplyState() == 2) {
                                                           //不通过 编辑
                                                           UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "EDIT");
                                                       }
                                                   }
                                               }
                                           },
                            getOKGoTag(), AccountModel.getInstance().isLogin());
                }
                break;
            case R.id.rl_personal_service:
                // The only row with no login check; it dials whatever service number UserModel
                // holds.
                callPhone(UserModel.getInstance().getServicePhone());
                break;
            case R.id.rl_personal_setting:
                if (getLogin("个人中心")) {
                    UIHelper.goProfilePage(getActivity(), JumpType.SET);
                }

                break;
            case R.id.rl_personal_wallet:
                if (getLogin("火标钱包")) {
                    // The web page URL is built from the configured wap base plus the mall-order
                    // path, with the current login token appended as a query parameter.
                    UIHelper.showWebPage1(mActivity, new WebEntity(getString(com.umeng.R.string.app_name) + "数据商城", UMModel.getInstance().getWapUrl() + "personal/mallOrder?origin=android&user_token=" + AccountModel.getInstance().getToken()));

                }
                break;
            case R.id.rl_personal_red:
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;
                }
                if (getLogin("现金红包")){
                    UIHelper.goRedPage(getActivity());
                }

                break;

        }
    }

    /**
     * Any MainEvent, whatever its payload, removes this fragment; delivery is on the main thread
     * because it changes the fragment stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainEvent mainEvent) {
        removeFragment();
    }


    @Override
    public void onBack() {

    }

    /**
     * Closes the one-key auth screen, then reloads user data and the message dot for the newly
     * signed-in account.
     */
    @Override
    public void success() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        isLogin();
    }

    @Override
    public void showProgress(Boolean isShow) {
        if (isShow) {
            startProgressDialog(true);
        } else {
            stopProgressDialog();
        }
    }

    /**
     * The one-key flow was declined in favour of another method, so the dialog and auth screen
     * close and the regular login page opens.
     */
    @Override
    public void onOtherLogin() {
        stopProgressDialog();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        UIHelper.goLoginPage(getActivity(), "");
    }

    /**
     * Pushes the title bar down by the system status-bar height. If the dimen resource is not
     * found, the id is 0 and the margin stays -1.
     */
    private void getBarHeight() {
        int statusBarHeight1 = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlPersonalTitle.getLayoutParams();
        lp.setMargins(0, statusBarHeight1, 0, 0);
        mRlPersonalTitle.setLayoutParams(lp);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar icons suit the dark header; the navigation bar is tinted to match.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2F)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged in but offline: render the cached account user. Online: subscribe for fresh data,
        // which renders through eventObserver. Logged out: show the login prompt.
        if (AccountModel.getInstance().isLogin()) {
            if (!NetworkUtils.isConnected()){
                setInfo(AccountModel.getInstance().getUserEntity());
            }else{
                UserDataFactory.subscribeNew(eventObserver);
            }
        } else {
            quit();
        }
    }

    /**
     * Resets the header to the logged-out state: default avatar, login prompts, unsigned sign row
     * with its shake, and no unread dot.
     */
    private void quit() {
        Glide.with(getActivity())
                .load(R.mipmap.profile_info_head)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.profile_info_head)
                        .error(R.mipmap.profile_info_head)
                        .transform(new GlideCircleTansformV2(getActivity())))
                .into(mIvPersonalHead);
        mTvPersonalName.setText("点击登录");
        mTvPersonalVipTime.setText("登录获取更多服务");
        mTvPersonalSign.setText("签到送会员");
        mTvPersonalSign.setSelected(false);
        setAnim();
        mIvPersonalMessageDian.setVisibility(View.GONE);

    }
}
