/*
 * Runs the startup sequence for a FragmentActivity. It downloads the init configuration, stores it
 * in the UMModel, AccountModel and UserModel singletons, and then logs the user in from a cached
 * token or phone. init() starts the config request and an update check; the config callback, on
 * success or error, calls autoLogin. On cached credentials, autoLogin marks the account logged in
 * and calls onSuccess, which fetches the config again and may schedule a delayed promotion popup.
 * The class observes the given Lifecycle, so on destroy it cancels requests tagged with itself and
 * disposes pending timers.
 */
package com.torvelix.droid.presenters;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.CustomEntity;
import com.torvelix.droid.model.entity.InitEntity;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.PaySuccessEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.dialog.UnifyDialogFragment;
import com.torvelix.droid.module.home.viewmodel.LocationViewModel;
import com.torvelix.droid.presenters.view.LoginView;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.core.UpdateManager;
import com.mengdie.zhaobiao.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class InitUtil implements LoginView, LifecycleObserver {
    private LoginHelper mLoginHelper;
    private FragmentActivity activity;
    private OpenWindowEntity mOpen;
    private int currentPos = 0;
    /**
     * Set when the delayed custom dialog is due but blocked because currentPos was not 0;
     * setCurrentPos then shows it once currentPos is 0.
     */
    private boolean canShow = false;
    private LocationViewModel viewModel;
    /**
     * Holds the promotion-popup delay so onDestroy can dispose it before it fires on a destroyed
     * activity.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Clears the static pay-success value, so callers see null until this instance's config
     * request returns, and registers for lifecycle events before any request is tagged with this
     * object.
     */
    public InitUtil(FragmentActivity activity, Lifecycle lifecycle) {
        this.activity = activity;
        mLoginHelper = new LoginHelper(this, "init");
        paySuccessEntity = null;
        lifecycle.addObserver(this);
        viewModel = ViewModelProviders.of(activity).get(LocationViewModel.class);
        EventBus.getDefault().post(new LoginEvent("0"));
    }

    public void init() {
        getInitInfo();
        UpdateManager mUpdate = new UpdateManager(activity);   //检查更新
        mUpdate.checkUpdate();
    }

    /**
     * Persists the logged-in flag before requesting the popup config and posting LoginEvent, so
     * listeners that read AccountModel see the new state.
     */
    @Override
    public void loginSucc() {
        AccountModel.getInstance().setLogin(true);
        AccountModel.getInstance().writeToCache();
        onSuccess();
        EventBus.getDefault().post(new LoginEvent("0"));
    }

    @Override
    public void loginFail() {

    }

    /**
     * Requests were tagged with this object, so cancelTag drops any still in flight, and clearing
     * the disposables stops a pending promotion delay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        mLoginHelper.onDestory();
        OkGo.getInstance().cancelTag(this);
        mDisposables.clear();
    }

    @Override
    public void fixPassSucc() {
    }

    public void onLogin() {
        // The window is the one a logged-out tap left in UMModel (UnifyDialogHelper.isLogin).
        // The cached opened flag is cleared and written before the dialog shows, so it is shown
        // only once.
        mOpen = UMModel.getInstance().getOpen();
        if (mOpen != null && mOpen.getOpened()) {
            LogUtil.e("Win窗口活动");
            UMModel.getInstance().getOpen().setOpened(false);
            UMModel.getInstance().writeToCache();
            UnifyDialogHelper.showPage(activity, mOpen, "");
        }
    }

    /**
     * Runs only with an activity and while AccountModel reports the function-guide flag. It
     * fetches the init config again and, when the open window has status 1, shows the promotion
     * popup on the main thread after delayTime seconds; for example, delayTime 3 shows it three
     * seconds after the response. Other statuses and an empty window do nothing.
     */
    public void onSuccess() {
        if (activity == null) {
            return;
        }
        if (!AccountModel.getInstance().isFuncGuide()) {
            return;
        }
        AccountApi.getInit(new BaseCallback<BaseResponse<InitEntity>>() {
            @Override
            public void onSucc(BaseResponse<InitEntity> data) {
                OpenWindowEntity open = data.getData().getOpen();
                if (ObjectUtils.isEmpty(open)) {
                    return;
                }
                if (open.getStatus() == 1) {     //自定义提示
                    mDisposables.add(Observable.just("time").delay(open.getDelayTime(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                        WebEntity webEntity = new WebEntity("", open.getLink());
                        webEntity.setImg(open.getImg());
                        webEntity.setOpen(open);
                        RxPopupManager.showPromotion(activity, webEntity).showFragment(activity.getSupportFragmentManager(), R.layout.dialog_promotion_view);
                    }));
                }
            }
        }, this);
    }

    /**
     * Goes by the stored mOpen: the "custom" route first checks whether the user has any custom
     * entries, and other routes hand the window to UIHelper's delayed dialog.
     */
    private void showUnifyDialogDelay(OpenWindowEntity open) {

        if (mOpen.getRoute().equals("custom"))
            getCustomList();
        else
            UIHelper.showUnifyDialogDelay(activity, mOpen);
    }

    private void getCustomList() {
        // The custom dialog is scheduled only when the list comes back empty or the request fails;
        // a non-empty list or a null response shows nothing.
        ZhaoBiaoApi.getCustomListNew(new BaseCallback<BaseResponse<List<CustomEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CustomEntity>> data) {
                if (data == null || data.getData() == null)
                    return;
                if (data.getData().size() == 0)
                    showCustomDialogDelay();
            }

            @Override
            public void onError(Response response, Exception e) {
                showCustomDialogDelay();
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * Called with the current position from outside; if a delayed custom dialog is waiting, it
     * shows now, but only when the new position is 0.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        if (canShow)
            showCustomDialog();

    }

    /**
     * delayTime is in seconds, hence the multiplication by 1000: a delay of 5 posts after 5000 ms.
     * The Handler is bound to the looper of the calling thread.
     */
    private void showCustomDialogDelay() {
        Handler handler = new Handler();
        //使用Handler的postDelayed方法，第二个参数为需要延时的毫秒数
        handler.postDelayed(() -> {
            canShow = true;
            showCustomDialog();
        }, mOpen.getDelayTime() * 1000);

    }

    @SuppressLint("NewApi")
    private void showCustomDialog() {

        if (currentPos != 0)
            return;

        canShow = false;
        FragmentManager fm = activity.getSupportFragmentManager();
        UnifyDialogFragment.newInstance(mOpen).show(fm, "CustomDialog");

    }

    /**
     * Static so other screens can read the value from the last config response through the getter
     * without holding this instance.
     */
    private static PaySuccessEntity paySuccessEntity = null;

    public static PaySuccessEntity getPaySuccessEntity() {
        return paySuccessEntity;
    }

    /**
     * Copies the config into UMModel, AccountModel and UserModel, writing each to cache after its
     * setters. An isLocationCity of "1" becomes true in the shared view model and any other string
     * false. autoLogin runs on both success and error, so a failed config request does not block
     * login.
     */
    private void getInitInfo() {
        AccountApi.getInit(new BaseCallback<BaseResponse<InitEntity>>() {
            @Override
            public void onSucc(BaseResponse<InitEntity> data) {
                //获取app基础 信息及配置
                UMModel.getInstance().setXy(data.getData().getAgreement());   //协议
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setUrl(data.getData().getShareUrl());
                shareEntity.setDescription(data.getData().getShareDescription());
                shareEntity.setTitle(data.getData().getShareTitle());
                UMModel.getInstance().setShare(shareEntity);
                UMModel.getInstance().setAd(data.getData().getAd());
                UMModel.getInstance().setOpen(data.getData().getOpen());
                UMModel.getInstance().setState(data.getData().getState());
                UMModel.getInstance().setAssistZbUrl(data.getData().getAssistZbUrl());
                UMModel.getInstance().setShareZbUrl(data.getData().getShareZbUrl());
                UMModel.getInstance().setCustomerServiceUrl(data.getData().getSkylarkUrl());
                UMModel.getInstance().setBuleWebRedPackageUrl(data.getData().getRedBag());
                UMModel.getInstance().setBuleWebUrl(data.getData().getPayUrl());
                UMModel.getInstance().setWap(data.getData().getWap());
                UMModel.getInstance().setWapUrl(data.getData().getWapUrl());
                UMModel.getInstance().setHbCounter(data.getData().getHbCounter());
                UMModel.getInstance().setSdPayUrl(data.getData().getSdPayUrl());
                UMModel.getInstance().writeToCache();
                AccountModel.getInstance().setTicekMoney(data.getData().getRegTicketMoney());
                AccountModel.getInstance().writeToCache();
                UserModel.getInstance().setVipUrl(data.getData().getVipUrl());
                UserModel.getInstance().setServicePhone(data.getData().getCustomerServicePhone());
                UserModel.getInstance().setCustomLimit(data.getData().getUserMaxCustom());
                viewModel.getLocationCity().setValue(data.getData().getIsLocationCity().equals("1"));
                UserModel.getInstance().writeToCache();
                paySuccessEntity = data.getData().getPaySuccessEntity();
                autoLogin();   //直接在这里请求
            }

            @Override
            public void onError(Response response, Exception e) {
                autoLogin();
            }
        }, this);
    }

    /**
     * Either a cached token or a cached phone counts as a login; with neither, nothing happens and
     * the user stays logged out.
     */
    private void autoLogin() {
        if (ObjectUtils.isNotEmpty(AccountModel.getInstance().getToken()) || ObjectUtils.isNotEmpty(AccountModel.getInstance().getPhone())) {
            AccountModel.getInstance().getToken();
            loginSucc();
        }
    }
}
