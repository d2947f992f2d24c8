/*
 * Hosts a shop page in a WebView, routes its navigation and carries out payments started from the
 * page's JavaScript. Page scripts call the JSInterface methods. wxPay and aliPay store the order
 * id in the static id, fetch pay data from the server, and hand it to the UnifyPay plugin or to an
 * Alipay PayTask. Alipay results come back through mHandler, which queries the order status and
 * may start a file download. UnifyPay results and external pay intents instead set the static
 * needGetPayState flag, which onResume consumes to step the WebView back. onCreate and onDestroy
 * open and close a visit log record whose id is kept in index.
 */
package com.torvelix.droid.module.web.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BackHandledFragment;
import com.torvelix.droid.event.FileEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.PayResultEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.IsInstall;
import com.torvelix.droid.util.JsonUtils;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.PayResult;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebDataShoppFragment extends BackHandledFragment implements UnifyPayListener {
    /**
     * Held statically and reassigned in initView; onResume, onBackPressed and the WebViewClient
     * all act on this one instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static WebView mWvPayVip;
    /**
     * Order id from the latest wxPay or aliPay call; getPayResult reads it when the Alipay result
     * arrives.
     */
    public static String id = "";
    private WebEntity mWebInfo;
    /**
     * Set when a payment leaves the page: an external pay intent, the tenpay page, a UnifyPay send
     * or a "0000" UnifyPay result. It is cleared at the end of every onResume.
     */
    public static boolean needGetPayState = false;
    private boolean isBack = false;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Id of the visit log record returned by the first saveDataMallLog call; it stays 0 if that
     * call has not succeeded before onDestroy sends it.
     */
    private Integer index = 0;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw string returned by PayTask.pay; PayResult splits it into
                    // status and result.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only this status asks the server for the order state; every other status
                        // just shows a toast.
                        getPayResult();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_in));
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_fial));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_cancel_fial));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_network_fial));
                        // "6002"代表网络连接出错
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_handle_fial));
                        // 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                    } else {
                        // 其他值就可以判断为支付失败，包括了系统返回的resultStatus
                        ToastUtil.showToast(mActivity.getResources().getString(R.string.pay_other_fial));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The entity travels as a Serializable under the "webview" key, which onCreate reads back into
     * mWebInfo.
     */
    public static WebDataShoppFragment newInstance(WebEntity param1) {
        Bundle args = new Bundle();
        args.putSerializable("webview", param1);
        WebDataShoppFragment fragment = new WebDataShoppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview_data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mWebInfo = (WebEntity) getArguments().getSerializable("webview");
        }
        Map<String, String> examParams = new HashMap<>();
        // Seconds since the epoch, truncated by integer division; for example, 12345678 ms becomes
        // "12345".
        examParams.put("begin_time", "" + new Date().getTime() / 1000);
        // Opens the log record; the id returned by the server is kept in index so that onDestroy
        // can close the same record.
        QueryApi.saveDataMallLog(examParams, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {
                index = response.getData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        Map<String, String> examParams = new HashMap<>();
        // Sends the stored record id with an end time to close the record opened in onCreate; the
        // response is ignored.
        examParams.put("id", "" + index);
        examParams.put("end_time", "" + new Date().getTime() / 1000);
        QueryApi.saveDataMallLog(examParams, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        if (isBack) {
            removeFragment();
            return false;
        }
        // Returns true when the WebView history absorbed the back press; otherwise the fragment
        // removes itself and returns false.
        if (mWvPayVip != null && mWvPayVip.canGoBack()) {
            mWvPayVip.goBack();
            return true;
        } else {
            removeFragment();
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on return from a payment flow. The data-mall title calls goBack twice in all and
        // any other title three times, because the goBack after the if always runs.
        if (needGetPayState) {
            if (mWebInfo.getTitle().equals(getString(R.string.app_name) + "数据商城")) {//如果是数据商城，就只需返回一次就行了
                mWvPayVip.goBack();
            } else {//资料商城需要回退二次
                mWvPayVip.goBack();
                mWvPayVip.goBack();
            }
            mWvPayVip.goBack();
        }
        // Cleared on every resume, so the stepping back happens once per payment.
        needGetPayState = false;
    }

    private void getPayResult() {
        HttpRequest.gerOrderStatus(id, new HttpCallback<PayResultEntity>() {
            @Override
            public void onSuccess(BaseResponse<PayResultEntity> response) {
                // An empty body is reported as a failure and starts no download.
                if (ObjectUtils.isEmpty(response.getData())) {
                    ToastUtil.showToasts("支付失败");
                } else {
                    PayResultEntity result = response.getData();
                    ToastUtil.showToasts(result.getPayStatus() != 1 ? "支付成功" : "支付失败");
                    if (!result.getUrl().equals("")) {
                        // A download starts only for a non-empty url. fileType 1 maps to ".xls"
                        // and any other value to ".csv"; downloadFile and onMessageEvent use the
                        // same mapping.
                        downFile(result.getName(), result.getUrl(), result.getFileType() == 1 ? ".xls" : ".csv");
                    }
                }

            }

            @Override
            public void onFailed(int code, String errorInfo) {
            }
        });
    }

    /**
     * Compares the url's host with the host of the starting page, ignoring case, and also accepts
     * two fixed hosts matched exactly. A url with no host, such as a relative or opaque one,
     * yields false.
     */
    private boolean isTrustedHost(String url) {
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(mWebInfo.getUrl()).getHost();
        return host != null && (host.equalsIgnoreCase(baseHost)
                || host.equals("203.0.113.79") || host.equals("wap-test.example"));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mWvPayVip = view.findViewById(R.id.wv_url);
        // The WebView is configured before the first load, so the client, the JS bridge and the
        // user agent already apply to the starting page.
        showWebview();
        mWvPayVip.loadUrl(mWebInfo.getUrl());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showWebview() {
        WebSettings webSetting = mWvPayVip.getSettings();
        // Needed for page scripts to reach the JSInterface bridge at all.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //支持 localStorage ，sessionStorage
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(true);
        // 让WebView缩放到适合手机屏幕
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置User-Agent
        String ua = webSetting.getUserAgentString();
        // Every request from this WebView carries this suffix after the default user agent.
        webSetting.setUserAgentString(ua + "(MDAPP|PAOTUI)");
        // Images load automatically from KitKat up and not below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvPayVip.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvPayVip.getSettings().setLoadsImagesAutomatically(false);
        }
        // Exposes JSInterface to page scripts under the name "jump". Its methods run on a WebView
        // background thread, not the main thread.
        mWvPayVip.addJavascriptInterface(new JSInterface(), "jump");
        // 设置WebView客户端（除去url链接跳转，还有很多其它功能。例如图片返回监听）
        mWvPayVip.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Default handling cancels the load on certificate errors
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String uri) {
                // For the two fixed hosts, origin and user_token are added unless already present.
                // For example, ".../p?a=1" gains "&origin=android&user_token=<token>" and ".../p"
                // gains "?origin=android&user_token=<token>". The presence checks match the
                // substring anywhere in the url.
                if (uri.contains("http://203.0.113.79") || uri.contains("http://wap-test.example:7788")) {
                    if (uri.contains("?")) {
                        if (!uri.contains("origin")) {
                            uri += "&origin=android";
                        }
                        if (!uri.contains("user_token")) {
                            uri += "&user_token=" + AccountModel.getInstance().getToken();
                        }
                    } else {
                        uri += "?origin=android" + "&user_token=" + AccountModel.getInstance().getToken();
                    }
                }
                // Alipay and WeChat pay schemes go to the external app. The flag is set before
                // launch, so it stays set even when no app handles the intent and only the toast
                // appears.
                if ((uri.startsWith("alipays:") || uri.startsWith("alipay")) || uri.startsWith("weixin://wap/pay?")) {
                    try {
                        needGetPayState = true;
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    } catch (Exception e) {
                        ToastUtil.showToasts(WebDataShoppFragment.this.getResources().getString(R.string.t_alipay_client_not_found));
                    }
                    return true;
                } else if (uri.contains("https://wx.tenpay.com")) {
                    needGetPayState = true;
                    //通过判断是否含有 https://wx.tenpay.com 这样的内容来跳转微信微信H5支付
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://wap.shop.example/");
                    webView.loadUrl(uri, extraHeaders);
                    return true;

                } else if (uri.startsWith("http") || uri.startsWith("https")) {
                    if (isTrustedHost(uri)) {
                        webView.loadUrl(uri);
                    } else {
                        try {
                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }

                // Any other scheme is swallowed, because returning true stops the WebView from
                // loading it.
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Each page start shows the progress dialog and each finish hides it.
                startProgressDialog(true);
            }

            @Override
            public void onPageFinished(WebView webView, String uri) {
                super.onPageFinished(webView, uri);
                stopProgressDialog();

            }
        });
    }

    /**
     * Wired by the binding class; the on-screen back button takes the same path as the system back
     * key.
     */
    @OnClick({R.id.rl_pay_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onResult(String resultCode, String msg) {
        // UnifyPayListener callback. Only "0000" marks a payment for the onResume step back; other
        // codes are only logged.
        LogUtil.e(resultCode + msg);
        if (resultCode.equals("0000")) {
            needGetPayState = true;
        }
    }

    /**
     * Bridge object the page reaches as "jump". Each method takes a JSON string or an order id
     * from the page.
     */
    private class JSInterface {
        @JavascriptInterface
        public void companyInfo(String msg) {
            try {
                // Invalid JSON is only printed. Missing keys become "" or 0 through optString and
                // optInt.
                JSONObject jsonObject = new JSONObject(msg);
                String id = jsonObject.optString("id");
                String company = jsonObject.optString("company");
                int num = jsonObject.optInt("bid_num");
                FirmDetailEntity info = new FirmDetailEntity();
                FirmMainV4Entity attr = new FirmMainV4Entity();
                // The page's id becomes the company MD5 key of a new FirmDetailEntity, which
                // UIHelper then opens.
                attr.setCompanyMD5(id);
                attr.setCompany(company);
                info.setMain(attr);
                UIHelper.showQueryFirmDetail(WebDataShoppFragment.this.getActivity(), info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void goPage(String json) {
            ADEntity adEntity = JsonUtils.jsonToObject(json, ADEntity.class);
            InsertADUtils.showNoticePages(mActivity, adEntity);
        }

        @JavascriptInterface
        public void back() {
            removeFragment();
        }

        @JavascriptInterface
        public void wxPay(String id) {
            // Stored statically before the request so that getPayResult can later query this
            // order.
            WebDataShoppFragment.id = id;
            if (IsInstall.isWeixinAvilible(AppContext.getInstance())) {
                JavaApi.getMallWxpay(id, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> response) {
                        LogUtils.e("全民付：" + response.getData());
                        UnifyPayRequest request = new UnifyPayRequest();
                        request.payChannel = "01";
                        // The server's response body is passed unchanged as the plugin's pay data;
                        // the outcome arrives later in onResult.
                        request.payData = response.getData();
                        UnifyPayPlugin.getInstance(mActivity).sendPayRequest(request);
                        needGetPayState = true;
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            } else {
                ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_install_wachet));
            }
        }

        @JavascriptInterface
        public void aliPay(String id) {
            WebDataShoppFragment.id = id;
            if (IsInstall.isAliAvailable(AppContext.getInstance())) {
                JavaApi.getMallAlipay(id, new BaseCallback<BaseResponse<String>>() {

                    @Override
                    public void onSucc(BaseResponse<String> response) {
                        final String payInfo = response.getData();
                        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                        // thread. The result string is posted to mHandler under SDK_PAY_FLAG.
                        Runnable payRunnable = () -> {
                            PayTask alipay = new PayTask(mActivity);
                            String result = alipay.pay(payInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            } else {
                ToastUtil.showToast("请先安装支付宝");
            }
        }

        @JavascriptInterface
        public void downloadFile(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String url = jsonObject.optString("url");
                int type = jsonObject.optInt("fileType");
                String name = jsonObject.optString("name");
                // optString yields "" when url is missing, so no download starts then.
                if (!url.equals("")) {
                    downFile(name, url, type == 1 ? ".xls" : ".csv");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sticky, so a FileEvent posted before the registration in onCreate is still delivered. It is
     * handled on the main thread with the same extension mapping as getPayResult.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(FileEvent event) {
        downFile(event.getName(), event.getUrl(), event.getType() == 1 ? ".xls" : ".csv");
    }
}
