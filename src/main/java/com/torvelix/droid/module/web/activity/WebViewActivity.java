/*
 * Hosts one web fragment, chosen by the jump type in its launch intent, and routes the back key
 * through it. newInstance always asks for the plain web fragment, while newInstanceType lets the
 * caller name the type; getFirstFragment reads both extras back. A fragment that registers itself
 * through setSelectedFragment is offered each back press first. Only if it declines does the
 * activity pop its own fragment back stack or close.
 */
package com.torvelix.droid.module.web.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvelix.droid.base.BackHandledFragment;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.vip.listener.BackHandledInterface;
import com.torvelix.droid.module.web.fragment.CustomerServiceFragment;
import com.torvelix.droid.module.web.fragment.WebFragment;
import com.torvelix.droid.module.web.fragment.WebPayFragment;
import com.torvelix.droid.util.AndroidBug5497Workaround;

public class WebViewActivity extends BaseCommonActivity implements BackHandledInterface {
    /**
     * Fragment most recently registered through setSelectedFragment; null until one registers.
     */
    private BackHandledFragment mBackHandedFragment;

    public static Intent newInstance(Activity activity, WebEntity webView) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("jump_type", JumpType.WEB);
        intent.putExtra("webview", webView);
        return intent;
    }

    public static Intent newInstanceType(Activity activity, WebEntity webView, JumpType jumpType) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("webview", webView);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Expects the jump_type extra, which both factories put in the intent; a switch on a null
        // enum throws NullPointerException.
        JumpType jumpType = (JumpType) getIntent().getSerializableExtra("jump_type");
        switch (jumpType) {
            case CUSTOMER_SERVICE:
                return CustomerServiceFragment.newInstance((WebEntity) getIntent().getSerializableExtra("webview"));
            case WEBPAY:
                return WebPayFragment.newInstance((WebEntity) getIntent().getSerializableExtra("webview"));
            // WEB and any other type not listed fall back to the plain WebFragment.
            default:
                return WebFragment.newInstance((WebEntity) getIntent().getSerializableExtra("webview"));
        }
    }

    @Override
    public void setSelectedFragment(BackHandledFragment backHandledFragment) {
        this.mBackHandedFragment = backHandledFragment;
    }

    @Override
    public void onBackPressed() {
        // A registered fragment that returns true has consumed the press, and nothing else
        // happens.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            // With an empty fragment back stack the default behaviour runs and closes the
            // activity; otherwise only the top back-stack entry is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
