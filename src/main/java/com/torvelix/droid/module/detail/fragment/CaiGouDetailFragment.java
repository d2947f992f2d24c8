/*
 * Title fragment that shows a web page. The content arrives as a Serializable argument, is read in
 * onCreate, and is loaded in initView into the WebView from the fragment_webview layout that
 * getContentLayoutId names. The page title is fixed rather than taken from the page.
 */
package com.torvelix.droid.module.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvelix.droid.base.BaseTitleFragment;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;

/**
 * 采购详情: HomeActivity CAIGOUDETAIL hands in the procurement's page address as "content".
 */
public class CaiGouDetailFragment extends BaseTitleFragment {
    /**
     * Kept as a Serializable; it is only used when it is a String.
     */
    private Serializable mContent;

    public static CaiGouDetailFragment newInstance(Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        CaiGouDetailFragment fragment = new CaiGouDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading from the arguments keeps the value when the fragment is recreated.
            mContent = getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("采购详情");
        WebView webView = view.findViewById(R.id.wv_url);
        // With a WebViewClient set, link navigation stays inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // Only String content is loaded. Any other Serializable, or none at all, leaves the
        // WebView blank.
        if (mContent instanceof String) {
            webView.loadUrl((String) mContent);
        }
    }
}
