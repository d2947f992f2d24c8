/*
 * Starts a payment for a PayEntity through one of two SDKs and reports the outcome to a PayView.
 * setOrder records the type, then onPayScc acts on it. Type "2" builds a PayReq and sends it
 * through the IWXAPI registered in the constructor. Type "1" runs the blocking PayTask.pay on a
 * new thread and posts the raw result to mHandler. mHandler parses the status on its own thread
 * and calls paySucc or payFial with a toast. For type "2" no result reaches payListener in this
 * class.
 */
package com.torvelix.droid.presenters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.model.entity.PayEntity;
import com.torvelix.droid.presenters.view.PayView;
import com.torvelix.droid.util.PayResult;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayHelper extends MDPresenter {

    private Activity mActivity;
    private PayView payListener;
    private String type;

    /**
     * Message code that tags Alipay results; handleMessage acts on no other value.
     */
    static private final int SDK_PAY_FLAG = 1;

    public PayHelper(Activity activity, PayView payView) {
        this.mActivity = activity;
        this.payListener = payView;

        // Created with the application context. It is registered under the same app id before any
        // sendReq.
        this.api = WXAPIFactory.createWXAPI(mActivity.getApplicationContext(), ConfigContant.WX_APP_ID());

        api.registerApp(ConfigContant.WX_APP_ID());
    }

    private IWXAPI api;

    /**
     * type must be non-null. Any value other than "1" or "2" starts no payment.
     */
    public void setOrder(PayEntity order, String type) {
        this.type = type;
        onPayScc(order);
    }

    private void onPayScc(final PayEntity pay) {
        if (type.equals("2")) {
            PayReq request = new PayReq();
            request.appId = pay.getAppid();
            request.partnerId = pay.getPartnerid();
            request.prepayId = pay.getPrepayid();
            request.nonceStr = pay.getNoncestr();
            request.timeStamp = pay.getTimestamp();
            // Fixed literal; every other field is copied from the server-built order.
            request.packageValue = "Sign=WXPay";
            request.sign = pay.getSign();
            api.sendReq(request);
        } else if (type.equals("1")) {
            // The Alipay order string is taken from the entity's sign field.
            final String orderinfo = pay.getSign();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(mActivity);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(orderinfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // pay blocks the worker thread, so its result is handed to mHandler. Listener
                    // calls and toasts then run on the handler's thread.
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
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
                    break;
                }
            }
        }
    };

    @Override
    public void onDestory() {
        // Cancels "pay"-tagged requests and drops the listener and activity references.
        OkGo.getInstance().cancelTag("pay");
        payListener = null;
        mActivity = null;
    }

}
