/*
 * Shows the cash red-packet web page inside a titled fragment and lets that page call back into
 * the app. initView configures the WebView and registers a JavaScript bridge named "jump". It then
 * loads the page URL with the user's token and an origin marker as query parameters. The bridge
 * methods open the payment page, a personal page, a phone call or a notice page when the page's
 * scripts call them.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;

import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.JsonUtils;
import com.torvelix.droid.util.WebViewUtil;
import com.mengdie.zhaobiao.R;

public class WebRedFragment extends BaseTitleFragment {

    public static WebRedFragment newInstance() {
        Bundle bundle = new Bundle();
        WebRedFragment fragment = new WebRedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.wv_url)
    WebView mWvUrl;

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("现金红包");
        // Must come before loadUrl, because an interface added with addJavascriptInterface only
        // becomes visible to scripts on the next page load.
        showWebview();
        mWvUrl.loadUrl(UMModel.getInstance().getBuleWebRedPackageUrl() + "?user_token=" + AccountModel.getInstance().getToken() + "&origin=android");
    }

    private void showWebview() {
        WebViewUtil.initWebView(mWvUrl, true);
        mWvUrl.addJavascriptInterface(new JSInterface(), "jump");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_web_red;
    }

    private class JSInterface {
        @JavascriptInterface
        public void back() {

        }

        @JavascriptInterface
        public void buy(String redId) {
            // Payment for a specific packet: status "11", the packet id sent by the page and an
            // origin label are carried to the pay page.
            PayModel payModel = new PayModel(0);
            payModel.setStatus("11");
            payModel.setRedId(redId);
            payModel.setBuyOrigin("MyRedFragment");
            UIHelper.goPayPage(getActivity(), payModel);
        }

        @JavascriptInterface
        public void buy() {
            UIHelper.goPersonalPage(getActivity(), "1", "11");
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            callPhone2(phone);
        }

        @JavascriptInterface
        public void goPage(String json) {
            //打开内页
            ADEntity adEntity = JsonUtils.jsonToObject(json, ADEntity.class);
            // The JSON string from the page is mapped to ADEntity first, and that entity decides
            // which notice page InsertADUtils opens.
            InsertADUtils.showNoticePages(mActivity, adEntity);
        }
    }

}
