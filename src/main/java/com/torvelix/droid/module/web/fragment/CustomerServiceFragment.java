/*
 * Hosts a web page in a WebView whose URL comes from a WebEntity passed in the arguments under the
 * "webview" key. onCreate reads that entity, and initView adjusts the title bar, configures the
 * WebView and loads the URL. Page script can call back into the app through the object exposed as
 * "jump" to open a company detail screen, open a notice page or close the fragment. When the page
 * asks for a file, the chrome client stores its callback in fileCallback. pickImg then requests
 * permission and opens an image picker with request code 1, and either the denial path or
 * onActivityResult must answer that callback and clear it.
 */
package com.torvelix.droid.module.web.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.GlideEngine;
import com.torvelix.droid.util.JsonUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerServiceFragment extends BaseAppFragment {

    @BindView(R.id.wv_url)
    WebView mWvUrl;
    private WebEntity webInfo;




    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;


    public static CustomerServiceFragment newInstance(WebEntity webInfo) {
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putSerializable("webview", webInfo);
        CustomerServiceFragment fragment = new CustomerServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isEmpty(getArguments()))
            removeFragment();
        webInfo = (WebEntity) getArguments().getSerializable("webview");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_serveice;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBarHeight(mRlFirmDetailTitle);
        showWebView();
        mWvUrl.loadUrl(webInfo.getUrl());

    }


    private void showWebView() {
        WebSettings webSettings = mWvUrl.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        String userAgentString = webSettings.getUserAgentString();
        // Appends the marker "(MDAPP|PAOTUI)" directly after the default user agent, with no
        // separating space.
        userAgentString = userAgentString + "(MDAPP|PAOTUI" + ")";
        webSettings.setUserAgentString(userAgentString);
        // Images load automatically on KitKat and later; on older versions automatic image loading
        // is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvUrl.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvUrl.getSettings().setLoadsImagesAutomatically(false);
        }
        // Methods of JSInterface marked @JavascriptInterface become callable from page script as
        // jump.companyInfo, jump.back and jump.goPage.
        mWvUrl.addJavascriptInterface(new JSInterface(), "jump");
        mWvUrl.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link that does not start with tel: is loaded in this same WebView, and
                // returning true cancels the default navigation. For "tel:123456" the text after
                // the last colon, "123456", goes to callPhone.
                if (!url.startsWith("tel:")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    int i = url.lastIndexOf(":");
                    String phone = url.substring(i + 1);
                    callPhone(phone);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWvUrl.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer this callback. It must
                // later receive either a value or null, which the denial path in pickImg and
                // onActivityResult provide.
                fileCallback = filePathCallback;
                pickImg();
                return true;
            }

        });

    }


    private class JSInterface {

        @JavascriptInterface
        public void companyInfo(String info) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                String id = jsonObject.optString("id");
                String company = jsonObject.optString("company");
                jsonObject.optInt("bid_num");

                FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                FirmMainV4Entity firmMainV4Entity = new FirmMainV4Entity();
                firmMainV4Entity.setCompanyMD5(id);
                firmMainV4Entity.setCompany(company);

                firmDetailEntity.setMain(firmMainV4Entity);
                UIHelper.showQueryFirmDetail(getActivity(), firmDetailEntity);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void back() {
            removeFragment();
        }

        @JavascriptInterface
        public void goPage(String info) {
            // Converts the page's JSON into an ADEntity and hands it to InsertADUtils with the
            // host activity.
            ADEntity adEntity = JsonUtils.jsonToObject(info, ADEntity.class);
            InsertADUtils.showNoticePages(mActivity, adEntity);
        }

    }

    @OnClick({R.id.iv_title_back})
    public void onViewClicked(View view) {
        // Back walks the WebView history first, and closes the fragment only when there is no
        // earlier page.
        if (view.getId() == R.id.iv_title_back) {
            if (mWvUrl != null && mWvUrl.canGoBack()) {
                mWvUrl.goBack();
            } else {
                removeFragment();
            }
        }
    }

    /**
     * The page's pending file-chooser callback; it is null when no request is open.
     */
    private ValueCallback<Uri[]> fileCallback;

    private void pickImg() {
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Single image only: maxSelectable(1) caps the selection, and request code
                        // 1 routes the result to onActivityResult.
                        Matisse.from(CustomerServiceFragment.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .maxSelectable(1)
                                .gridExpectedSize(DensityUtil.dp2px(120))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .imageEngine(new GlideEngine())
                                .forResult(1);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Shows a fixed toast, then answers the page with null so its file input
                        // is released and a later chooser can open.
                        ToastUtil.showToasts("\u8bf7\u540c\u610f\u6743\u9650\u7533\u8bf7");
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                            fileCallback = null;
                        }
                    }
                }).request();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with a pending callback; other results pass through
        // untouched.
        if (requestCode == 1 && fileCallback != null) {
            // Cancellation, missing data and an empty selection all answer null, which the WebView
            // treats as no file chosen.
            if (resultCode != Activity.RESULT_OK || data == null || Matisse.obtainPathResult(data).size() == 0) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
                return;
            }
            List<Uri> imgUris = new ArrayList<>();
            // Each returned path becomes a file Uri; with maxSelectable(1) the array normally
            // holds one element.
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                Uri imgUri = Uri.fromFile(new File(Matisse.obtainPathResult(data).get(i)));
                imgUris.add(imgUri);
            }
            fileCallback.onReceiveValue(imgUris.toArray(new Uri[0]));
            // Cleared after answering because a callback may be used only once.
            fileCallback = null;
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar icons, and keyboardEnable lets the layout adjust when the soft keyboard
        // opens.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).keyboardEnable(true)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
