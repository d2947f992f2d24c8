/*
 * Dispatches payments like PayHelper, but is tied to an AndroidX Lifecycle and has a result path
 * for both SDKs. setOrder records the type, starts the payment and registers with EventBus so a
 * WxPayEvent can report the WeChat outcome. Type "2" sends a PayReq through the IWXAPI set up in
 * the constructor. Type "1" runs PayTask.pay on a new RxJava thread and handles the status string
 * on the main thread through an EventObserver given the lifecycle. The owner must add this object
 * as an observer of lifecycle for onDestroy to run.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.event.WxPayEvent;
import com.torvelix.droid.model.entity.PayEntity;
import com.torvelix.droid.presenters.view.PayView;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.util.PayResult;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayHelper2 implements LifecycleObserver {

    private Activity mActivity;
    private PayView payListener;
    /**
     * Passed to the EventObserver that receives the Alipay result.
     */
    private Lifecycle lifecycle;
    private String type;

    public PayHelper2(Activity activity, Lifecycle lifecycle, PayView payView) {
        this.mActivity = activity;
        this.payListener = payView;
        this.lifecycle = lifecycle;
        // Created with the application context and registered under the same app id before
        // sendReq.
        this.api = WXAPIFactory.createWXAPI(mActivity.getApplicationContext(), ConfigContant.WX_APP_ID());
        api.registerApp(ConfigContant.WX_APP_ID());
    }

    private IWXAPI api;

    public void setOrder(PayEntity order, String type) {
        this.type = type;
        onPayScc(order);
        // Registration happens after the payment starts. The isRegistered check lets setOrder be
        // called repeatedly without registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void onPayScc(final PayEntity pay) {
        if (type.equals("2")) {
            PayReq request = new PayReq();
            request.appId = pay.getAppid();
            request.partnerId = pay.getPartnerid();
            request.prepayId = pay.getPrepayid();
            request.nonceStr = pay.getNoncestr();
            request.timeStamp = pay.getTimestamp();
            request.packageValue = "Sign=WXPay";
            request.sign = pay.getSign();
            api.sendReq(request);
        } else if (type.equals("1")) {
            // 支付在新线程中执行，结果回到主线程处理
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                // The Alipay order string is taken from the entity's sign field.
                String orderinfo = pay.getSign();
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderinfo, true);
                new Message();
                // Emits the raw result string, which PayResult parses in onSuccess.
                emitter.onNext(result);
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EventObserver<String>(lifecycle) {
                        @Override
                        public void onSuccess(String response) {
                            PayResult payResult = new PayResult(response);
                            payResult.getResult();
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                payListener.paySucc();
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_success));
                            } else if (TextUtils.equals(resultStatus, "8000")) {
                                // 判断resultStatus 为“8000”则代表支付结果还在等待确认
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_in));
                                payListener.payFial();
                            } else if (TextUtils.equals(resultStatus, "4000")) {
                                // 该笔订单支付失败
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_fial));
                                payListener.payFial();
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                // 该笔订单支付已取消
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_cancel_fial));
                                payListener.payFial();
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                // 该笔订单支付网络异常
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_network_fial));
                                payListener.payFial();
                            } else if (TextUtils.equals(resultStatus, "6004")) {
                                // 该笔订单支付结果未知
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_handle_fial));
                                payListener.payFial();
                            } else {
                                // 其他异常
                                ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_other_fial));
                                payListener.payFial();
                            }
                        }


                        // Failures from the chain end in payFial with no toast.
                        @Override
                        public void onFailed(String msg) {
                            payListener.payFial();
                        }
                    });
        }
    }

    /**
     * Delivered on the main thread. Type "0" calls paySucc; any other type calls payFial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent event){
        if (event.getType().equals("0")){
            payListener.paySucc();
        }else {
            payListener.payFial();
        }
    }


    /**
     * Runs on ON_DESTROY. If setOrder was never called, this instance was never registered and
     * EventBus only logs a warning on unregister.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        OkGo.getInstance().cancelTag("pay");
        EventBus.getDefault().unregister(this);
        payListener = null;
        mActivity = null;
    }
}
