/*
 * Shows a company's relation graph as a page of the wap site inside a WebView. onCreate reads the
 * company's md5 from the arguments. initView then builds the URL from the wap base, the md5 and
 * the current user token.
 */
package com.torvelix.droid.module.web.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.mengdie.zhaobiao.R;

/**
 * 企业关系图: the company's relation graph, a page of the wap site keyed by the company's md5.
 */
public class FirmRelationWebFragment extends BaseTitleFragment {
    private String mMd5;

    public static FirmRelationWebFragment newInstance(String md5) {
        Bundle args = new Bundle();
        args.putString("content", md5);
        FirmRelationWebFragment fragment = new FirmRelationWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when absent, and string concatenation then puts the text null into the
            // URL.
            mMd5 = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("企业关系图");
        WebView webView = view.findViewById(R.id.wv_url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // The query carries a fixed origin of android, the md5 and the token in that order.
        webView.loadUrl(UMModel.getInstance().getWapUrl() + "company/relation?origin=android&md5=" + mMd5
                + "&user_token=" + AccountModel.getInstance().getToken());
    }
}
