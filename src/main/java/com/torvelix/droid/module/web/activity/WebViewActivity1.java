/*
 * Hosts a single WebDataShoppFragment for a page opened from a WebEntity and checks the result of
 * a payment when the user returns to it. It shares static state with that fragment: the
 * needGetPayState flag and order id read on each resume, and the mWvPayVip WebView it reloads and
 * navigates. After a payment whose status is not 1, the page is reset to its launch URL and isBack
 * makes the next back key close the activity instead of walking the web history. The window is
 * kept immersive by hiding the navigation bar again on creation and whenever focus returns.
 */
package com.torvelix.droid.module.web.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BackHandledFragment;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.FileEvent;
import com.torvelix.droid.model.entity.PayResultEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.vip.listener.BackHandledInterface;
import com.torvelix.droid.module.web.fragment.WebDataShoppFragment;
import com.torvelix.droid.util.AndroidBug5497Workaround;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity1 extends BaseCommonActivity implements BackHandledInterface {
    private BackHandledFragment mBackHandedFragment;
    /**
     * Launch WebEntity, set in getFirstFragment; its URL is where the WebView is sent after a
     * successful payment.
     */
    private WebEntity serializable;
    private WebDataShoppFragment webDataShoppFragment;
    /**
     * Set once a payment succeeds; from then on the back key finishes the activity directly.
     */
    private boolean isBack = false;

    public static Intent newInstance(Activity activity, WebEntity webView) {
        Intent intent = new Intent(activity, WebViewActivity1.class);
        intent.putExtra("jump_type", JumpType.WEB);
        intent.putExtra("webview", webView);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        hideNavigationBar();
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read here but not cleared, so every resume while it stays true sends another
        // order-status request.
        if (WebDataShoppFragment.needGetPayState) {
            getPayResult();
        }
    }

    private void getPayResult() {
        HttpRequest.gerOrderStatus(WebDataShoppFragment.id, new HttpCallback<PayResultEntity>() {
            @Override
            public void onSuccess(BaseResponse<PayResultEntity> response) {
                // An empty payload counts as failure: only the failure toast is shown, with no
                // file event and no reload.
                if (ObjectUtils.isEmpty(response.getData())) {
                    ToastUtil.showToasts("支付失败");
                    return;
                }

                PayResultEntity payResultEntity = response.getData();
                // Status 1 shows the failure text; any other value, such as 0 or 2, shows the
                // success text.
                ToastUtil.showToasts(payResultEntity.getPayStatus() == 1 ? "支付失败" : "支付成功");
                // A non-empty URL in the result is posted as a FileEvent with its name and file
                // type, whatever the pay status.
                if(!payResultEntity.getUrl().equals("")){
                    EventBus.getDefault().post(new FileEvent(payResultEntity.getUrl(), payResultEntity.getName(), payResultEntity.getFileType()));
                }
                // Example: status 2 sets isBack, reloads the page, clears the WebView history and
                // loads the launch URL, so the earlier payment pages cannot be reached with back.
                // Status 1 leaves both the page and isBack unchanged.
                if (payResultEntity.getPayStatus() != 1) {
                    isBack = true;
                    WebDataShoppFragment.mWvPayVip.reload();
                    WebDataShoppFragment.mWvPayVip.clearHistory();
                    WebDataShoppFragment.mWvPayVip.loadUrl(serializable.getUrl());
                }
            }

            // A failed request is ignored, with no toast and no state change.
            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    public void hideNavigationBar() {
        int flag;
        // From KitKat on, the sticky immersive flag lets a swipe show the bars briefly before they
        // hide again; older versions use low-profile mode instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        // Replaces the whole system UI visibility value with these flags rather than adding to the
        // current ones.
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gain or loss, setting dark status-bar text and the
        // navigation bar colour.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.color_303133).init();
        if (hasFocus) {
            // The navigation bar is hidden again each time the window regains focus, since the
            // system may have shown it in the meantime.
            hideNavigationBar();
        }
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Caches the entity and the fragment in fields, because getPayResult later needs the
        // launch URL.
        serializable = (WebEntity) getIntent().getSerializableExtra("webview");
        webDataShoppFragment = WebDataShoppFragment.newInstance(serializable);
        return webDataShoppFragment;
    }

    @Override
    public void setSelectedFragment(BackHandledFragment backHandledFragment) {
        this.mBackHandedFragment = backHandledFragment;
    }

    @Override
    public void onBackPressed() {
        // Same order as in WebViewActivity: the registered fragment first, then the fragment back
        // stack, then the default close.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. Returning false after finish() lets default
        // handling run as well.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // After a successful payment the web history has been cleared, so the activity closes
        // without asking the WebView.
        if (isBack) {
            finish();
            return false;
        }
        // If no WebView is set, or it has no earlier page, the activity finishes.
        if (WebDataShoppFragment.mWvPayVip != null && WebDataShoppFragment.mWvPayVip.canGoBack()) {
            WebDataShoppFragment.mWvPayVip.goBack();// 返回前一个页面
            // Returning true consumes the key, so each press steps back one page in the web
            // history.
            return true;
        } else {
            finish();
            return false;
        }

    }
}
