/*
 * Hosts a payment page in a WebView and turns its outcome into a pay-status event. initView sizes
 * the title bar, shows the title and an optional VIP banner, configures the WebView, then loads
 * the entry URL. The WebViewClient sends payment-app schemes to an external app and counts in-page
 * navigations; after a set number of finished pages it blocks all further navigation. Launching an
 * external payment sets the static isPays flag, so the next onResume queries the order result.
 * That query resets the shared flags, posts PayStatusEvent and closes the activity, and page
 * scripts can call back through a bridge named "jump".
 */
package com.torvelix.droid.module.web.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.PayApi;
import com.torvelix.droid.base.BackHandledFragment;
import com.torvelix.droid.event.PayStatusEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.PayResultEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.JsonUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPayFragment extends BackHandledFragment {
    @BindView(R.id.wv_url)
    WebView mWvUrl;
    @BindView(R.id.rl_web_vip)
    RelativeLayout mRlWebVip;
    @BindView(R.id.rl_pay_title)
    RelativeLayout mRlPayTitle;
    @BindView(R.id.ll_pay_title)
    LinearLayout ll_pay_title;
    @BindView(R.id.tv_pay_title)
    TextView tv_pay_record;

    private WebEntity mWebInfo;
    /**
     * Static, so it outlives this instance: set when an external payment app is launched and
     * cleared only by the result callbacks.
     */
    public static boolean isPays = false;
    /**
     * Static gate for shouldOverrideUrlLoading; once false, every navigation is swallowed. Because
     * it is shared, every exit path (back button, script back, result callbacks) sets it true
     * again so the next instance starts out intercepting.
     */
    private static boolean isResach = true;
    /**
     * Navigations seen by shouldOverrideUrlLoading on this instance, compared against the limit in
     * onPageFinished and reset to 0 by the result callbacks.
     */
    private int index = 0;
    /**
     * One-shot flag so only the first history update clears the back stack.
     */
    private boolean needClearHistory = true;

    /**
     * Stores the entry under the key "webview", which onCreate reads back with the same key.
     */
    public static WebPayFragment newInstance(WebEntity mWebContent) {
        Bundle args = new Bundle();
        args.putSerializable("webview", mWebContent);
        WebPayFragment fragment = new WebPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isEmpty(getArguments())) {
            removeFragment();
        }
        mWebInfo = (WebEntity) getArguments().getSerializable("webview");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBarHeight();
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
        ll_pay_title.setVisibility(View.VISIBLE);
        tv_pay_record.setText(mWebInfo.getTitle());
        if (ObjectUtils.isNotEmpty(mWebInfo.getType())) {
            // The banner is shown only for the "vip" type when the user's VIP level is anything
            // other than 4; otherwise it keeps its layout-defined visibility.
            if (mWebInfo.getType().equals("vip")) { //如果是支付套餐类型，右上角显示开通企业会员
                if (UserModel.getInstance().getVipLevel() != 4) {
                    mRlWebVip.setVisibility(View.VISIBLE);
                }
            }
        }
        // Settings, client and bridge are installed before loadUrl so the first page already sees
        // the user agent suffix and the "jump" object.
        showWebview();
        mWvUrl.loadUrl(mWebInfo.getUrl());
    }

    /**
     * 设置WebView
     */

    private void showWebview() {
        WebSettings webSettings = mWvUrl.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        String ua = webSettings.getUserAgentString();
        // Appends a fixed suffix to the platform user agent, so every request from this WebView
        // carries it.
        String youUA = ua + "(MDAPP|PAOTUI)";
        webSettings.setUserAgentString(youUA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvUrl.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvUrl.getSettings().setLoadsImagesAutomatically(false);
        }
        // Exposes JSInterface to page scripts as the global "jump"; its methods run on a WebView
        // background thread, not the main thread.
        mWvUrl.addJavascriptInterface(new JSInterface(), "jump");
        mWvUrl.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Incremented before the gate check, so swallowed navigations still count.
                index++;
                if (!isResach) {
                    return true;
                }
                //支付协议交给外部应用打开
                if (url.startsWith("alipays:") || url.startsWith("alipay")
                        || url.startsWith("weixin://wap/pay?")) {
                    try {
                        // Set before startActivity so returning to this fragment triggers the
                        // result query; if no app handles the intent, the toast is shown but
                        // isPays stays true.
                        isPays = true;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        mActivity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToasts(getResources().getString(R.string.t_alipay_client_not_found));
                    }
                } else if (url.contains("https://wx.tenpay.com")) {
                    // Requests to this host are reloaded with an explicit Referer header instead
                    // of the default one.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://wap.site.example/");
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 页面加载完成
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 微信支付加载两次页面后、其他支付加载三次页面后不再拦截跳转
                if ("wxpay".equals(mWebInfo.getType())) { //是微信支付
                    if (index >= 2) { //加载两次页面后就不加载了
                        isResach = false;
                    }

                } else {
                    if (index >= 3) {
                        isResach = false;
                    }
                }
            }

            /**
             * 首次回调时清除历史记录
             */
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Clears the history recorded so far, so back navigation inside the WebView cannot
                // return to pages before the first update.
                if (needClearHistory) {
                    view.clearHistory();
                    needClearHistory = false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries only after an external payment app was launched; an ordinary resume does
        // nothing.
        if (isPays)
            getPayResult();
    }

    /**
     * 获取支付结果
     */
    private void getPayResult() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", mWebInfo.getOrderId());
        PayApi.getPayResult(params, new
                BaseCallback<BaseResponse<PayResultEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<PayResultEntity> response) {
                        isPays = false;
                        isResach = true;
                        index = 0;
                        if (response.getData() != null) {
                            // Status 1 toasts failure and 3 toasts success; any other status shows
                            // no toast but still posts the event and finishes. A null data payload
                            // leaves the page open with the flags already reset.
                            if (response.getData().getPayStatus() == 1) {
                                ToastUtil.showToasts("支付失败");
                            } else if (response.getData().getPayStatus() == 3) {
                                ToastUtil.showToasts("支付成功");
                            }
                            EventBus.getDefault().post(new PayStatusEvent());
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        // Any request failure is reported as a failed payment and closes the page
                        // the same way a result does.
                        isPays = false;
                        isResach = true;
                        index = 0;
                        ToastUtil.showToasts("支付失败");
                        EventBus.getDefault().post(new PayStatusEvent());
                        getActivity().finish();
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.tv_web_vip, R.id.rl_pay_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_back:
                isResach = true;
                index = 0;
                getActivity().finish();
                break;
            case R.id.tv_web_vip:
                // Posts the entry itself on EventBus for subscribers of WebEntity, then closes the
                // page.
                EventBus.getDefault().post(mWebInfo);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public boolean onBackPressed() {
        // Resets the static gate so the next instance intercepts again; index is per instance and
        // needs no reset here.
        isResach = true;
        getActivity().finish();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and blanks the page, drops the client so no callback reaches this fragment
        // afterwards, and nulls the field so a repeated call skips this block.
        if (mWvUrl != null) {
            mWvUrl.stopLoading();
            mWvUrl.setWebViewClient(null);
            mWvUrl.clearHistory();
            mWvUrl.clearCache(true);
            mWvUrl.loadUrl("about:blank");
            mWvUrl.pauseTimers();
            mWvUrl = null;
        }
    }

    private class JSInterface {
        @JavascriptInterface
        public void companyInfo(String info) {
            try {
                // Missing keys become empty strings through optString; malformed JSON is only
                // logged and no page opens.
                JSONObject json = new JSONObject(info);
                String id = json.optString("id");
                String company = json.optString("company");
                json.optInt("bid_num");
                FirmDetailEntity entity = new FirmDetailEntity();
                FirmMainV4Entity mainEntity = new FirmMainV4Entity();
                mainEntity.setCompanyMD5(id);
                mainEntity.setCompany(company);
                entity.setMain(mainEntity);
                UIHelper.showQueryFirmDetail(getActivity(), entity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void back() {
            // Lets the page close this fragment, reopening the static gate first.
            isResach = true;
            removeFragment();
        }

        @JavascriptInterface
        public void goPage(String info) {
            // Maps the script's JSON onto ADEntity and hands it to InsertADUtils to open the
            // matching page.
            ADEntity entity = JsonUtils.jsonToObject(info, ADEntity.class);
            InsertADUtils.showNoticePages(mActivity, entity);
        }
    }

    /**
     * 获取手机顶部状态栏的高度，并设置为标题栏的顶部边距
     */
    private void getBarHeight() {
        // Stays -1 when the platform dimen is not found, in which case the top margin is set to
        // -1.
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title bar's parent to be a LinearLayout; views must already be
        // bound when this runs.
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) mRlPayTitle.getLayoutParams();
        laParams.setMargins(0, statusBarHeight, 0, 0);
        mRlPayTitle.setLayoutParams(laParams);
    }

}
