/*
 * Gates app start on consent and then hands off to the promotion flow. initView goes straight to
 * startPromotion when consent is already stored. Otherwise it shows the consent panel, whose agree
 * button saves consent, initialises push, hides the panel and starts the same flow. Login outcomes
 * come back through the ConfigListener methods, which close the one-key page and open either the
 * main page or the login page.
 */
package com.torvelix.droid.module.start.activity;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.MyPreferences;
import com.torvelix.droid.PushHelper;
import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.presenters.ADPresent;
import com.torvelix.droid.util.TextUtil;
import com.torvelix.droid.widget.SimpleDialogFactory;
import com.mengdie.zhaobiao.R;

import java.util.Arrays;

/**
 * The launcher. On first start it asks for consent to the service agreement and the privacy
 * policy, kept by MyPreferences; then ADPresent shows the splash promotion and goes on to the
 * main page (with a stored token) or to one-key login, which reports back through ConfigListener.
 */
public class GuideActivity extends BaseAppActivity implements ConfigListener {
    /**
     * The two bracketed titles are repeated word for word in the list given to
     * TextUtil.changeText, so editing one means editing both.
     */
    private static final String PRIVACY_CONTENT = "欢迎使用！我们依据《火标用户服务协议》和《火标用户隐私协议》"
            + "处理您的个人信息，用于登录、推送订阅信息和定位所在城市。请您阅读并同意后开始使用。";
    private ConstraintLayout mClPromotion;
    private View mLlPrivacy;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        super.initView();
        mClPromotion = findViewById(R.id.cl_promotion);
        mLlPrivacy = findViewById(R.id.ll_privacy);
        // With consent already stored, the panel stays hidden and none of its click listeners are
        // set.
        if (MyPreferences.getInstance(this).hasAgreePrivacyAgreement()) {
            startPromotion();
            return;
        }
        // Until the user agrees, only Umeng's pre-init has run (AppContext.onCreate).
        TextView content = findViewById(R.id.tv_privacy_content);
        content.setText(TextUtil.changeText(this, PRIVACY_CONTENT,
                Arrays.asList("《火标用户服务协议》", "《火标用户隐私协议》"), R.color.color_0d86ff));
        // LinkMovementMethod is what lets clickable spans in a TextView react to taps; without it
        // the text is shown but cannot be tapped.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        mLlPrivacy.setVisibility(View.VISIBLE);
        // Declining closes the launcher without saving anything, so the panel appears again on the
        // next start.
        findViewById(R.id.tv_privacy_disagree).setOnClickListener(v -> finish());
        findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
            // The order matters: consent is persisted first so the next start skips the panel,
            // then push starts, then the panel is hidden before the promotion view takes over.
            MyPreferences.getInstance(this).setAgreePrivacyAgreement(true);
            PushHelper.init(AppContext.getInstance());
            mLlPrivacy.setVisibility(View.GONE);
            startPromotion();
        });
    }

    private void startPromotion() {
        // A new ADPresent is built on each call and gets this activity twice, as the context and
        // as the ConfigListener for login results, along with its lifecycle.
        new ADPresent(this, mClPromotion, getLifecycle(), this).initPromotion();
    }

    /**
     * One-key login succeeded (it can be told twice: by the login helper and by ADPresent's
     * LoginEvent), so the main page opens once.
     */
    @Override
    public void success() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        // finishAuthActivity runs on every call, but the main page is opened only while this
        // activity is not already finishing.
        if (!isFinishing()) {
            UIHelper.goMainPage(this);
        }
    }

    @Override
    public void showProgress(Boolean isShow) {
        // Each show builds a new dialog through LoadingDialog.make, while hiding goes through the
        // static cancel.
        if (isShow) {
            LoadingDialog.make(this, new SimpleDialogFactory()).setMessage("加载中").setCancelable(true).create().show();
        } else {
            LoadingDialog.cancel();
        }
    }

    /**
     * The one-key page was closed: the ordinary login page takes over. The launcher finishes, so
     * it hands content on, which makes login or register open the main page.
     */
    @Override
    public void onBack() {
        onOtherLogin();
    }

    @Override
    public void onOtherLogin() {
        // The loading dialog is cancelled first so it does not outlive the launcher, which is
        // about to finish.
        LoadingDialog.cancel();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        if (!isFinishing()) {
            // The empty string and "main" are handed to the login page as they are, and finish
            // follows so that Back does not return to the launcher.
            UIHelper.goLoginPage(this, "", "main");
            finish();
        }
    }
}
