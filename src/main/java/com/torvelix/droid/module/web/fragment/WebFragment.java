/*
 * Loads a WebEntity's URL under its title in a custom pay-style title bar, optionally showing a
 * membership bar. onCreate reads the entity, and initView shows the bar, sets the title,
 * configures the WebView and loads the URL. The back key walks the page history first. onDestroy
 * stops and destroys the WebView.
 */
package com.torvelix.droid.module.web.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BackHandledFragment;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.WebEntity;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The general web page of WebViewActivity (agreements, calculator, links from ads and pushes):
 * the entity's title over its URL. Back goes back in the page's history first. A "vip" page
 * offers the enterprise membership to users below level 4, as the pay page does.
 */
public class WebFragment extends BackHandledFragment {
    /**
     * onDestroy sets this to null, so a later back press falls through to returning false.
     */
    WebView mWvUrl;
    RelativeLayout mRlWebVip;

    private WebEntity mWebInfo;

    public static WebFragment newInstance(WebEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("webview", entity);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // Without arguments mWebInfo stays null, and initView stops right after the title bar.
            mWebInfo = (WebEntity) getArguments().getSerializable("webview");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.ll_pay_title).setVisibility(View.VISIBLE);
        // The title-bar back button finishes the whole activity rather than stepping back in the
        // page history.
        view.findViewById(R.id.rl_pay_back).setOnClickListener(v -> mActivity.finish());
        if (mWebInfo == null) {
            // No title is set and nothing is loaded, leaving an empty page under the bar.
            return;
        }
        ((TextView) view.findViewById(R.id.tv_pay_title)).setText(mWebInfo.getTitle());
        // The bar appears only for type vip and only when the level is not exactly 4. For example,
        // levels 0 or 3 show it and level 4 hides it.
        if ("vip".equals(mWebInfo.getType()) && UserModel.getInstance().getVipLevel() != 4) {
            mRlWebVip.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = mWvUrl.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out at its own declared width and zooms
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWvUrl.setWebViewClient(new WebViewClient());
        mWvUrl.loadUrl(mWebInfo.getUrl());
    }

    public void onViewClicked() {
        // The shown entity itself is posted as the event, possibly null, and then the activity
        // closes.
        EventBus.getDefault().post(mWebInfo);
        mActivity.finish();
    }

    @Override
    public boolean onBackPressed() {
        if (mWvUrl != null && mWvUrl.canGoBack()) {
            mWvUrl.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWvUrl != null) {
            // Loading stops before destroy, and the field is cleared so nothing later touches the
            // destroyed view.
            mWvUrl.stopLoading();
            mWvUrl.destroy();
            mWvUrl = null;
        }
    }
}
