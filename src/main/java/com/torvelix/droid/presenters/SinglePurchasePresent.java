/*
 * Shows a single-item purchase panel and starts payment for that item. The constructor registers
 * the instance as a lifecycle observer and builds a PayHelper. init must run before buyOne: it
 * reads the item id and buy type from the Bundle, then loads the user to show the price and decide
 * whether the panel is visible. buyOne picks one of two PayApi order endpoints by buy type, and
 * the returned order goes to PayHelper only if the matching payment app is installed. Every
 * request is tagged with this instance, so the ON_DESTROY handler can cancel them together.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.PayApi;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.SinglePurchaseModel;
import com.torvelix.droid.model.entity.PayEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.presenters.view.PayView;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.IsInstall;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SinglePurchasePresent implements LifecycleObserver {
    private Lifecycle lifecycle;
    private TextView mTvPermissionName, mTvPermissionMoney;
    private View rootView;
    private Activity activity;
    private PayHelper mPayHelper;

    private UserEntity mUser;
    private String mZBId, mBuyType;


    /**
     * Registering here is what lets onDestroy fire with the host lifecycle; PayHelper keeps the
     * activity and view it will use to launch payment.
     */
    public SinglePurchasePresent(Lifecycle lifecycle, Activity activity, PayView iPayView) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        this.activity = activity;
        mPayHelper = new PayHelper(activity, iPayView);
    }

    /**
     * An empty Bundle hides the panel at once, but the user is still fetched;
     * isSinglePurchaseEnable then hides it again because mZBId stays null.
     */
    public void init(View rootView, Bundle data) {
        this.rootView = rootView;
        if (ObjectUtils.isNotEmpty(data)) {
            mZBId = data.getString("zbID");
            mBuyType = data.getString("buyType");
        } else rootView.setVisibility(View.GONE);
        mTvPermissionName = rootView.findViewById(R.id.tv_permission_name);
        mTvPermissionMoney = rootView.findViewById(R.id.tv_permission_money);
        getUserInfo();
    }

    private void getUserInfo() {
        // The observer is given the lifecycle, and on failure the whole panel is hidden rather
        // than showing a blank price.
        UserDataFactory.subscribe(new EventObserver<UserEntity>(lifecycle) {
            @Override
            public void onSuccess(UserEntity userEntity) {
                mUser = userEntity;
                mTvPermissionName.setText(String.format("%s元购买此详情",
                        mUser.getSingleZbPrice()));
                mTvPermissionMoney.setText(String.format("￥%s",
                        mUser.getSingleZbPrice()));
                // Visibility is settled only after the user arrives, because the price needed for
                // the check comes from the user.
                isSinglePurchaseEnable();
            }

            @Override
            public void onFailed(String message) {
                rootView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * All three values must be non-empty; for example price "9.9" and id "123" with no buyType
     * still gives GONE.
     */
    private void isSinglePurchaseEnable() {
        if (ObjectUtils.isNotEmpty(mUser.getSingleZbPrice()) &&
                ObjectUtils.isNotEmpty(mZBId) &&
                ObjectUtils.isNotEmpty(mBuyType))
            rootView.setVisibility(View.VISIBLE);
        else rootView.setVisibility(View.GONE);
    }

    /**
     * Returns "-" until getUserInfo has stored a user; with price "9.9" it returns "￥9.9".
     */
    public String getPrice(){
        if (mUser != null) {
            String singleZbPrice = mUser.getSingleZbPrice();
            return String.format(Locale.CHINA, "￥%s", singleZbPrice);
        } else
            return "-";
    }

    /**
     * Only "bid_detail" uses the database order endpoint; every other buy type goes through
     * buyDetail.
     */
    public void buyOne(String payType) {
        switch (mBuyType) {
            case "bid_detail":
                buyDatabaseOne(payType);
                break;
            default:
                buyDetail(payType);
        }

    }

    /**
     * Stores mZBId in SinglePurchaseModel and posts a PermissionEvent carrying "1", the id and the
     * buy type, so subscribers can react to the purchase.
     */
    public void buyOneSuccess() {
        SinglePurchaseModel.putPurchaseID(mZBId);
        EventBus.getDefault().post(new PermissionEvent("1", mZBId, mBuyType));
    }

    private void buyDetail(final String payType) {
        Map<String, String> params = new HashMap<>();
        params.put("id", mZBId);
        // payType "1" maps to "alipay" and any other value to "appwxpay"; the same test later
        // decides which install check runs.
        params.put("pay_type", payType.equals("1") ? "alipay" : "appwxpay");
        // Tagging the request with this presenter lets onDestroy cancel it; the login flag is
        // passed through with the call.
        PayApi.buyOne(params, new BaseCallback<BaseResponse<PayEntity>>() {
            @Override
            public void onSucc(BaseResponse<PayEntity> info) {
                if (payType.equals("1")) {
                    // The order reaches PayHelper only when the matching app is detected;
                    // otherwise a toast is shown and nothing else happens.
                    if (IsInstall.isAliAvailable(AppContext.getInstance()))
                        mPayHelper.setOrder(info.getData(), payType);
                    else ToastUtil.showToast("请先安装支付宝");

                } else {
                    if (IsInstall.isWeixinAvilible(activity))
                        mPayHelper.setOrder(info.getData(), payType);
                    else
                        ToastUtil.showToast(activity.getResources().getString(R.string.tv_install_wachet));
                }
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Same flow as buyDetail, but it requests the order from PayApi.buyDatabaseOne.
     */
    private void buyDatabaseOne(final String payType) {
        Map<String, String> params = new HashMap<>();
        params.put("id", mZBId);
        params.put("pay_type", payType.equals("1") ? "alipay" : "appwxpay");
        PayApi.buyDatabaseOne(params, new BaseCallback<BaseResponse<PayEntity>>() {
            @Override
            public void onSucc(BaseResponse<PayEntity> info) {
                if (payType.equals("1")) {
                    if (IsInstall.isAliAvailable(AppContext.getInstance()))
                        mPayHelper.setOrder(info.getData(), payType);
                    else ToastUtil.showToast("请先安装支付宝");

                } else {
                    if (IsInstall.isWeixinAvilible(activity))
                        mPayHelper.setOrder(info.getData(), payType);
                    else
                        ToastUtil.showToast(activity.getResources().getString(R.string.tv_install_wachet));
                }
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Cancels every OkGo request tagged with this instance, so pending callbacks do not update
        // views after the host is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
