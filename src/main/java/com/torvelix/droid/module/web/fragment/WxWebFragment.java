/*
 * Loads a WebEntity's URL into a WebView under the entity's title, with JavaScript on and link
 * navigation kept in the view. The entity is read from the arguments in initView, every time the
 * view is built.
 */
package com.torvelix.droid.module.web.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.WebEntity;
import com.mengdie.zhaobiao.R;

/**
 * A WeChat article page of the older app: the entity's title over its URL.
 */
public class WxWebFragment extends BaseTitleFragment {
    WebView mWvUrl;

    public static WxWebFragment newInstance(WebEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("webview", entity);
        WxWebFragment fragment = new WxWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // With no arguments or no entity, no title is set and nothing loads.
        WebEntity entity = getArguments() == null ? null : (WebEntity) getArguments().getSerializable("webview");
        if (entity != null) {
            setCommonTitle(entity.getTitle());
            mWvUrl.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps followed links inside this WebView.
            mWvUrl.setWebViewClient(new WebViewClient());
            mWvUrl.loadUrl(entity.getUrl());
        }
    }
}
