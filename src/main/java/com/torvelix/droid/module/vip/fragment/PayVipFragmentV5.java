/*
 * Shows the membership purchase as a web page whose query string carries the user token and the
 * purchase fields of a PayModel. initBundle guarantees a model before initView builds the URL, so
 * the URL can always be assembled. The back key walks back through the page's history before the
 * host handles it, while the header button leaves at once.
 */
package com.torvelix.droid.module.vip.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.torvelix.droid.base.BackHandledFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.util.WebViewUtil;
import com.mengdie.zhaobiao.R;

/**
 * The web (WAP) membership purchase page, used when the server asks for it instead of the native
 * PayVipFragmentV6_1. The pay page from init gets the user token and what is to be bought; the
 * back key first walks back through the page's own history.
 */
public class PayVipFragmentV5 extends BackHandledFragment {

    private WebView mWvPay;
    private PayModel mPayModel;

    public static PayVipFragmentV5 newInstance(PayModel payModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", payModel);
        PayVipFragmentV5 fragment = new PayVipFragmentV5();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With no arguments or no stored model, a fresh PayModel(0) is used so the URL below never
        // reads from null.
        mPayModel = bundle == null ? null : (PayModel) bundle.getSerializable("entity");
        if (mPayModel == null) {
            mPayModel = new PayModel(0);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The header button removes the fragment directly, without walking the web history the way
        // the back key does.
        view.findViewById(R.id.rl_wap_back).setOnClickListener(v -> removeFragment());
        mWvPay = view.findViewById(R.id.wv_wap_pay);
        WebViewUtil.initWebView(mWvPay, true);
        // The query holds the token, a fixed origin of android, then type, status, pakId, redId
        // and zbId in that order.
        mWvPay.loadUrl(UMModel.getInstance().getBuleWebUrl() + "?user_token=" + AccountModel.getInstance().getToken()
                + "&origin=android&type=" + mPayModel.getType() + "&status=" + mPayModel.getStatus()
                + "&pakId=" + mPayModel.getPakId() + "&redId=" + mPayModel.getRedId() + "&zbId=" + mPayModel.getzBId());
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back key. Returning false leaves the key to the base class.
        if (mWvPay != null && mWvPay.canGoBack()) {
            mWvPay.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_vip_wap;
    }
}
