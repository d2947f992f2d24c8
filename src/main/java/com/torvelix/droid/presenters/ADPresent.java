/*
 * Runs the splash ad step: it fetches the opening promotion, shows its image with a five-second
 * skip countdown, and then either routes a tap on the image to the screen its url key names or
 * moves on through autoGo. The constructor binds views and registers with the lifecycle and
 * EventBus. initPromotion must run next, because it creates the static login helper that goMain
 * uses when no token is stored. autoGo is the common exit: it stops the countdown and calls
 * goMain, which opens the main page while IM login runs in the background, or starts the login
 * helper and waits for a LoginEvent.
 */
package com.torvelix.droid.presenters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseActivity;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.InitEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.account.activity.RegistActivity;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.module.database.activity.DatabaseSearchActivity;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.feed.activity.FeedBackActivity;
import com.torvelix.droid.module.home.activity.HomeActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.query.activity.QuerySearchActivity;
import com.torvelix.droid.module.search.activity.SearchActivity;
import com.torvelix.droid.module.user.activity.PayActivity;
import com.torvelix.droid.module.user.activity.ProfileActivity;
import com.torvelix.droid.module.user.activity.RedActivity;
import com.torvelix.droid.module.web.activity.WebViewActivity;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.LogUtil;
import com.mengdie.zhaobiao.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ADPresent implements LifecycleObserver {
    private BaseActivity activity;
    private ConstraintLayout clPromotion;
    private ImageView ivPromotion;
    private TextView tvSkip;
    /**
     * Ad target built from the first appOpen entry. It stays null until the ad data arrives, and
     * in that case a tap on the image behaves like Skip.
     */
    private WebEntity webEntity;
    /**
     * Back stack handed to startActivities. Slot 0 is MainActivity and, for most keys, slot 1 is
     * the target screen, so the target opens on top and Back returns to the main page.
     */
    private Intent[] iClass;
    /**
     * Countdown subscription from mSkip. It is disposed on image tap, skip, timeout and destroy,
     * so the timer cannot call autoGo again after the splash has moved on.
     */
    private Disposable disposable;
    private Boolean urlSuccess = false, goSuccess = urlSuccess;
    /**
     * Created in initPromotion and used by goMain when no token is stored, so it is null until
     * initPromotion has run.
     */
    public static SYLoginHelper mLoginHelper;
    public static ConfigListener configListener;

    public ADPresent(BaseActivity activity, ConstraintLayout clPromotion, Lifecycle lifecycle, ConfigListener configListener) {
        this.activity = activity;
        this.clPromotion = clPromotion;
        this.configListener = configListener;
        // Registering as an observer is what makes onDestroy run on ON_DESTROY of the lifecycle
        // passed in here.
        lifecycle.addObserver(this);

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        ivPromotion = clPromotion.findViewById(R.id.iv_promotion);
        ivPromotion.setOnClickListener((v) -> {


            InsertADUtils.addClickRecord("", "4");
            // A null ad, or a url that is blank after trimming, means there is no target, so the
            // tap falls through to the normal exit path.
            if (webEntity == null || !ObjectUtils.isNotEmpty(webEntity.getUrl().trim())) {
                autoGo();
            } else {

                // Stop the countdown first, so its timeout cannot call autoGo while the chosen
                // screens are starting.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                iClass = new Intent[2];
                Intent mainIntent = new Intent(activity, MainActivity.class);
                iClass[0] = mainIntent;

                // Each known key fills slot 1 with its target screen and the extras that screen
                // reads. Unknown keys reach default, which launches only MainActivity.
                switch (webEntity.getUrl()) {
                    // The sticky MainEvent is kept by EventBus and delivered when MainActivity
                    // subscribes, even though that happens after this post. Only the main screen
                    // is launched here.
                    case "uc":
                        /*个人中心 消息中心*/
                        EventBus.getDefault().postSticky(new MainEvent(1));
                        // Replaces the two-slot array, because startActivities would otherwise get
                        // a null second entry.
                        iClass = new Intent[1];
                        iClass[0]= new Intent(activity, MainActivity.class);
                        break;
                    case "login":
                        /*登录*/
                        Intent intent3 = new Intent(activity, LoginActivity.class);
                        iClass[1]= intent3;
                        break;
                    case "reg":
                        /*注册*/
                        Intent intent4 = new Intent(activity, RegistActivity.class);
                        intent4.putExtra("type", "2");
                        iClass[1]= intent4;
                        break;
                    case "feedback":
                        /*意见反馈*/
                        Intent intent5 = new Intent(activity, FeedBackActivity.class);
                        iClass[1]= intent5;
                        break;
                    case "sign":
                        /*签到*/
                        Intent intent6 = new Intent(activity, ProfileActivity.class);
                        intent6.putExtra("jump_type", JumpType.SIGN);
                        intent6.putExtra("type", "2");
                        iClass[1]= intent6;
                        break;
                    case "search":
                        /*搜索*/
                        Intent intent7 = new Intent(activity, SearchActivity.class);
                        intent7.putExtra("content", new SearchModel("", ""));
                        iClass[1]= intent7;
                        break;
                    case "vip":
                        /*会员购买*/
                        Intent intent9 = new Intent(activity, PayActivity.class);
                        intent9.putExtra("entity", new PayModel(0));
                        iClass[1]= intent9;
                        break;
                    case "custom":
                        /*自定义关键字*/
                        Intent intent10 = new Intent(activity, HomeActivity.class);
                        intent10.putExtra("jump_type", JumpType.ADDCUSTOM);
                        intent10.putExtra("content", 0);
                        intent10.putExtra("type", "1");
                        iClass[1]= intent10;
                        break;
                    case "notification":
                        /*通知权限*/
                        Intent intent17 = new Intent();
                        // Opens the system app-details settings page for this package.
                        // FLAG_ACTIVITY_NEW_TASK starts it in its own task, separate from this
                        // app's stack.
                        intent17.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent17.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", AppContext.getInstance().getPackageName(), null);
                        intent17.setData(uri);
                        iClass[1]= intent17;
                        break;
                    case "duishou":
                        /*竞争对手*/
                        Intent intent16 = new Intent(activity, ExpandActivity.class);
                        intent16.putExtra("type", ExpandActivity.ExpandType.MONITOR);
                        iClass[1]= intent16;
                        break;
                    case "zhongbiao":
                        /*中标信息*/
                        Intent intent15 = new Intent(activity, ExpandActivity.class);
                        intent15.putExtra("type", ExpandActivity.ExpandType.BID_WIN);
                        iClass[1]= intent15;
                        break;
                    case "news":
                        /*资讯*/
                        Intent intent14 = new Intent(activity, ExpandActivity.class);
                        intent14.putExtra("type", ExpandActivity.ExpandType.NEWS);
                        iClass[1]= intent14;
                        break;
                    case "ticket":
                        /*红包*/
                        Intent intent13 = new Intent(activity, RedActivity.class);
                        iClass[1]= intent13;
                        break;
                    case "yeji":
                        /*业绩*/
                        Intent intent12 = new Intent(activity, ExpandActivity.class);
                        intent12.putExtra("type", ExpandActivity.ExpandType.PERFORMANCE_QUERY);
                        iClass[1]= intent12;
                        break;
                    // Both keys open the same search screen with num 2 and an empty query.
                    case "zizhi":
                    case "qlty":
                        /*资质*/
                        Intent intent11 = new Intent(activity, DatabaseSearchActivity.class);
                        intent11.putExtra("num", 2);
                        intent11.putExtra("content", "");
                        iClass[1]= intent11;
                        break;
                    case "pub":
                        /*推送合作*/
                        Intent intent18 = new Intent(activity, ExpandActivity.class);
                        intent18.putExtra("type", ExpandActivity.ExpandType.PUSH_COOPERATION);
                        iClass[1]= intent18;
                        break;
                    // Both keys open the same ExpandActivity type.
                    case "req":
                    case "gongying":
                        /*加入供应商(品牌商)*/
                        Intent intent19 = new Intent(activity, ExpandActivity.class);
                        intent19.putExtra("type", ExpandActivity.ExpandType.JOIN_SUPPLIER);
                        iClass[1]= intent19;
                        break;
                    case "web":
                        /*自定义链接*/
                        Intent intent20 = new Intent(activity, WebViewActivity.class);
                        // Passes a new WebEntity that carries the ad's type and an empty first
                        // value, not the ad entity itself.
                        intent20.putExtra("webview", new WebEntity("", webEntity.getType()));
                        iClass[1]= intent20;

                        break;
                    case "qiye":
                        /*企业查询*/
                        Intent intent80 = new Intent(activity, QuerySearchActivity.class);
                        intent80.putExtra("content"  ,"");
                        iClass[1]= intent80;
                        break;
                    case "renyuan":
                        /*人员查询*/
                        Intent intent81 = new Intent(activity, DatabaseSearchActivity.class);
                        intent81.putExtra("num",1);
                        intent81.putExtra("content","");
                        iClass[1]= intent81;
                        break;
                    case "yichang":
                        /*企业设备、异常名录查询*/
                        Intent intent82 = new Intent(activity, DatabaseSearchActivity.class);
                        intent82.putExtra("num",4);
                        intent82.putExtra("content","");
                        iClass[1]= intent82;
                        break;
                    case "daili":
                        /*代理机构*/
                        Intent intent83 = new Intent(activity, DatabaseSearchActivity.class);
                        intent83.putExtra("num",5);
                        intent83.putExtra("content","");
                        iClass[1]= intent83;
                        break;
                    case "nizaijian":
                        /*拟在建项目*/
                        Intent intent84 = new Intent(activity, ExpandActivity.class);
                        intent84.putExtra("type", ExpandActivity.ExpandType.UNDER_PROPOSED);
                        iClass[1]= intent84;
                        break;
                    case "ppp":
                        /*PPP(政府采购)*/
                        Intent intent85 = new Intent(activity, ExpandActivity.class);
                        intent85.putExtra("type", ExpandActivity.ExpandType.BID_PPP);
                        iClass[1]= intent85;
                        break;
                    case "gongxu":
                        /*合作采集*/
                        Intent intent86 = new Intent(activity, ExpandActivity.class);
                        intent86.putExtra("type", ExpandActivity.ExpandType.COOPERATION);
                        iClass[1]= intent86;
                        break;
                    case "sjb":
                        /*商机宝*/
                        Intent intent87 = new Intent(activity, ExpandActivity.class);
                        intent87.putExtra("type", ExpandActivity.ExpandType.BUSINESS);
                        iClass[1]= intent87;
                        break;
                    case "zhengqi":
                        /*政府采购*/
                        Intent intent88 = new Intent(activity, ExpandActivity.class);
                        intent88.putExtra("type", ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
                        iClass[1]= intent88;
                        break;
                    default:
                        // Unknown key: a single-entry stack with only MainActivity. This is the
                        // same screen as "uc", but no event is posted.
                        iClass = new Intent[1];
                        iClass[0]= mainIntent;
                        break;
                }
                // startActivities starts the array in order with the last entry on top. finish
                // then removes the splash from the back stack, so Back never returns to the ad.
                activity.startActivities(iClass);
                activity.finish();
            }
        });

        tvSkip = clPromotion.findViewById(R.id.tv_skip);
        // Skip takes the same exit as a countdown timeout or a failed image load.
        tvSkip.setOnClickListener((v) -> {
            autoGo();
        });
    }

    /**
     * 获取广告页面接口，拿到广告页面图片资源信息
     */
    public void initPromotion() {
        // Created before any path that can reach goMain, because goMain's no-token branch calls
        // this helper.
        mLoginHelper = new SYLoginHelper(activity, configListener);
        // When this flag is false the ad request is skipped entirely and the splash moves straight
        // on.
        if (AccountModel.getInstance().isAdClick()) {

            AccountApi.getInitInfoNew(new BaseCallback<BaseResponse<InitEntity>>() {

                @Override
                public void onSucc(BaseResponse<InitEntity> response) {
                    // A missing response or missing data is treated like having no ad.
                    if (response == null || response.getData() == null) {
                        autoGo();
                        return;
                    }
                    // The container is shown as soon as data arrives, before it is known whether
                    // an ad entry exists.
                    clPromotion.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isEmpty(response.getData().getAppOpen())) {
                        autoGo();
                    } else {
                        // Only the first appOpen entry is used. Any further entries are ignored
                        // for both the image and the tap target.
                        if (response.getData().getAppOpen().size() != 0) {
                            webEntity = new WebEntity("", response.getData().getAppOpen().get(0).getUrl(), response.getData().getAppOpen().get(0).getLink());
                            Glide.with(activity).load(response.getData().getAppOpen().get(0).getImgPath()).listener(new RequestListener<Drawable>() {
                                // Returning false in both callbacks lets Glide carry on normally.
                                // On success that means the drawable is still set into
                                // ivPromotion.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // A failed image load skips the ad and moves on, so the
                                    // countdown never starts.
                                    autoGo();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The countdown starts only once the image is ready, so slow
                                    // loading does not eat into the viewing time.
                                    mSkip();
                                    return false;
                                }
                            }).into(ivPromotion);
                        } else {
                            autoGo();
                        }
                    }
                }

                @Override
                public void onError(Response response, Exception e) {
                    autoGo();
                }
            }, this);
        } else {
            autoGo();
        }
    }

    /**
     * 广告预览时间设置
     */
    private void mSkip() {
        tvSkip.setVisibility(View.VISIBLE);
        // interval(0, 1s) emits 0 at once and then one tick per second, and observeOn puts ticks
        // on the main thread so the TextView can be updated. For example, t = 0..4 shows 5, 4, 3,
        // 2, 1. At t = 5 the label shows 0 and autoGo disposes this subscription, so no further
        // ticks arrive.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((t) -> {
                    if (t >= 5) {
                        tvSkip.setText(String.format(Locale.CHINA, "跳过 %d", 0));
                        autoGo();
                    } else {
                        tvSkip.setText(String.format(Locale.CHINA, "跳过 %d", (5 - t)));
                    }
                });
    }

    /**
     * 跳转到对应的页面
     */
    private void autoGo() {
        // The dispose guard lets autoGo be called from any path (skip, timeout, load failure, null
        // ad) without leaving the timer running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        goMain();
    }

    private void goMain() {
        // A non-empty stored token is treated as signed in.
        if (ObjectUtils.isNotEmpty(AccountModel.getInstance().getToken())) {

            // This fetch is asynchronous. The main page opens right after the call is made,
            // without waiting for the user data or the IM login below.
            UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
                @Override
                public void onSuccess(UserEntity userEntity) {

                    // Chain of calls: user data, then a user signature from the server for this
                    // uid, then IM login with the uid string and that signature, then a read of
                    // the user's own IM profile.
                    Map<String, String> params = new HashMap<>();
                    params.put("userid", userEntity.getUid()+"");
                    QueryApi.getUserSig(params, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            // The uid is converted to a string, because the IM login and profile
                            // lookups are keyed by that string.
                            V2TIMManager.getInstance().login(userEntity.getUid()+"", response.getData(), new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    List<String> userIdList = new ArrayList<>();
                                    userIdList.add(userEntity.getUid()+"");
                                    V2TIMManager.getInstance().getUsersInfo(userIdList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                                        @Override
                                        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {

                                            LogUtil.e("登录成功");
                                            // Only one id was requested, so the first entry of the
                                            // result is this user's own profile.
                                            V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                                            // The wanted nickname is the prefix followed by the
                                            // last four characters of the phone; for example, a
                                            // phone ending in 1234 gives the prefix plus "1234".
                                            // If the profile already has that name, nothing more
                                            // is done and no setSelfInfo call is made.
                                            if (v2TIMUserFullInfo.getNickName().equals("用户" + userEntity.getPhone().substring(userEntity.getPhone().length() - 4, userEntity.getPhone().length()))) {
                                                return;
                                            }
                                            v2TIMUserFullInfo.setNickname("用户" + userEntity.getPhone().substring(userEntity.getPhone().length() - 4, userEntity.getPhone().length()));
                                            // The result of the profile update is only logged, and
                                            // the flow does not depend on it.
                                            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    LogUtil.e("设置成功");
                                                }

                                                @Override
                                                public void onError(int i, String s) {
                                                    LogUtil.e("设置失败" + i + "   " + s);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            LogUtil.e("获取im用户信息失败" + i + "   " + s);
                                        }
                                    });


                                }

                                @Override
                                public void onError(int i, String s) {
                                    LogUtil.e("im用户登录失败" + i + "   " + s);
                                }
                            });

                        }
                    }, "getUserSig", AccountModel.getInstance().isLogin());

                }

                @Override
                public void onFailed(String msg) {

                }
            });

            // Runs at once in the token branch, in parallel with the asynchronous IM chain above.
            UIHelper.goMainPage(activity);
        } else {
            LogUtil.e("显示弹窗，去吊起闪验");

            // The progress indicator stays on while the login helper runs, and onMessageEvent
            // hides it when a LoginEvent arrives.
            configListener.showProgress(true);
            mLoginHelper.requestPermission(false, "注册入口");
        }
    }

    /**
     * Called for ON_DESTROY of the lifecycle registered in the constructor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Pairs with the registration in the constructor, so no events reach this instance after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // configListener is static, so this reaches the listener from the most recently
        // constructed instance. It reports success and clears the progress state that goMain set.
        configListener.success();
        configListener.showProgress(false);
    }
}
