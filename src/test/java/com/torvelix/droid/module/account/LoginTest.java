/*
 * Exercises the login, register and reset flows against the stub server, with the shared
 * AccountModel reset to logged out before each test. Each test opens the login page from a fresh
 * main page, then fills fields and taps through the UserPages helpers. Server answers arrive
 * asynchronously, so each outcome is awaited with Screens.await: a toast, the page finishing, or
 * the model's login flag. Codes for SMS login, register and reset are fetched through the page's
 * own send-code button. The password test first registers the account directly through AccountApi.
 */
package com.torvelix.droid.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.LoginEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.account.activity.RegistActivity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.user.UserPages;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * One-key login falls back to the login page, login by password and by SMS code,
 * third-party login reports that it is unavailable, register, and reset a forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** As after a new start: no user answer held in the process, no token, no phone stored. */
    @Before
    public void loggedOut() throws InterruptedException {
        StubServer.start(0);
        UserPages.freshStart();
        AccountModel.getInstance().setLogin(false);
        AccountModel.getInstance().setToken("");
        AccountModel.getInstance().setPhone("");
        // The cleared values are written to the cache as well as set in memory, the same four
        // steps Screens.signIn takes with signed-in values.
        AccountModel.getInstance().writeToCache();
    }

    /**
     * The login page as the main page opens it, passing an empty extra argument; it is built from
     * the intent the main page started.
     */
    private static Activity loginPage() throws InterruptedException {
        Activity host = Screens.host();
        UIHelper.goLoginPage(host, "");
        return Screens.next(host);
    }

    /**
     * Ticks the agreement box, which a submit needs (passwordLogin's first tap is refused without
     * it), then waits up to 10 s for the page to finish. The wait does not fail on timeout, so
     * callers assert on the account model afterwards.
     */
    private static void submit(Activity page, int button) throws InterruptedException {
        ((CheckBox) page.findViewById(R.id.v_radio)).setChecked(true);
        UserPages.click(page, button);
        Screens.await(() -> page.isFinishing());
    }

    @Test
    public void oneKeyLoginFallsBackToTheLoginPage() throws Exception {
        // The phone-state permission is granted before the me page opens. The test then expects a
        // question dialog whose clean button leads on to the plain login page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity me = UserPages.mePage();
        UserPages.click(me, R.id.rl_personal_record);
        // The view is looked up by id among the dialogs currently shown; the result is null when
        // no dialog has it, which the assertion below reports.
        View agree = UserPages.inDialogs(me, R.id.clean);
        assertNotNull("no permission question", agree);
        agree.performClick();
        assertEquals(LoginActivity.class, UserPages.opened(me).getClass());
    }

    @Test
    public void passwordLogin() throws Exception {
        String phone = "13900000401";
        // smsCode runs the given send call, made with type regis, and returns the code sent for
        // this phone.
        String code = UserPages.smsCode(phone, () -> AccountApi.getPhoneCode(Map.of("phone", phone, "type", "regis"), new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
            }
        }, "test", false));
        Map<String, String> regis = new HashMap<>(Map.of("phone", phone, "code", code, "password", "abc12345"));
        // Registers the phone with password abc12345 using the code just fetched. The answer is
        // not awaited here; the later successful login is what shows the account exists.
        AccountApi.doMDLogin(regis, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> response) {
            }
        }, "test");

        Activity login = loginPage();
        UserPages.type(login, R.id.et_login_phone, phone);
        UserPages.type(login, R.id.et_login_pwd, "wrong123");
        UserPages.click(login, R.id.tv_login_submit);
        // The first submit is made with the agreement box unticked, and the page answers it with a
        // toast straight away.
        assertEquals("请先勾选同意用户协议", UserPages.toast());
        Thread.sleep(1100);
        ((CheckBox) login.findViewById(R.id.v_radio)).setChecked(true);
        UserPages.click(login, R.id.tv_login_submit);
        // The wrong password is rejected by the server, so the toast is awaited rather than read
        // at once; the page stays open after the failure.
        Screens.await(() -> UserPages.toast().equals("账号或密码错误"));
        assertEquals("账号或密码错误", UserPages.toast());
        assertFalse(login.isFinishing());

        UserPages.type(login, R.id.et_login_pwd, "abc12345");
        Thread.sleep(1100);
        submit(login, R.id.tv_login_submit);
        // submit waits only for the page to close, so the login flag is awaited on its own.
        Screens.await(() -> AccountModel.getInstance().isLogin());
        assertTrue(AccountModel.getInstance().isLogin());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        String phone = "13900000501";
        Activity login = loginPage();
        UserPages.type(login, R.id.et_login_phone, phone);
        // The page may open in either mode. The switch is tapped only when the code row is hidden,
        // so the test works whichever mode is the default.
        if (login.findViewById(R.id.ll_login_code).getVisibility() != View.VISIBLE) {
            UserPages.click(login, R.id.tv_switch_login_type);
        }
        // The code comes through the page's own send-code button, so the page's send path is
        // exercised as well.
        UserPages.type(login, R.id.et_login_code, UserPages.codeByCaptcha(login, R.id.bt_login_code, phone));
        submit(login, R.id.tv_login_submit);
        Screens.await(() -> AccountModel.getInstance().isLogin());
        assertTrue(AccountModel.getInstance().isLogin());
    }

    /** A code asked for again as soon as the countdown ends counts down one second a tick. */
    @Test
    public void codeAskedAgainAtTheEndCountsDownOnceASecond() throws Exception {
        String phone = "13900000502";
        Activity login = loginPage();
        UserPages.type(login, R.id.et_login_phone, phone);
        if (login.findViewById(R.id.ll_login_code).getVisibility() != View.VISIBLE) {
            UserPages.click(login, R.id.tv_switch_login_type);
        }
        TextView button = login.findViewById(R.id.bt_login_code);
        UserPages.codeByCaptcha(login, R.id.bt_login_code, phone);
        // Waits until the countdown has started before the clock is driven.
        Screens.await(() -> button.getText().toString().equals("59s后重新发送"));
        // Advances the clock in one-second steps, at most 60 of them, and stops as soon as the
        // idle label returns. The second request is therefore made right at the end of the
        // countdown, which is the case under test.
        for (int second = 0; second < 60 && !button.getText().toString().equals("获取验证码"); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("获取验证码", button.getText().toString());
        UserPages.codeByCaptcha(login, R.id.bt_login_code, phone);
        Screens.await(() -> button.getText().toString().equals("59s后重新发送"));
        // A single one-second idle must move the label by exactly one step, from 59s to 58s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58s后重新发送", button.getText().toString());
    }

    @Test
    public void weChatLoginReportsItIsUnavailable() throws Exception {
        // Registering the package with the shadow package manager makes it appear installed. With
        // it present, the tap ends in the error toast and no login.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity login = loginPage();
        UserPages.click(login, R.id.iv_login_wechat);
        Screens.await(() -> UserPages.toast().equals("获取用户信息出错"));
        assertEquals("获取用户信息出错", UserPages.toast());
        assertFalse(AccountModel.getInstance().isLogin());
    }

    @Test
    public void registerByPhoneAndCode() throws Exception {
        String phone = "13900000701";
        // UserPages.tap returns the activity that the tap started.
        Activity register = UserPages.tap(loginPage(), R.id.tv_register_submit);
        assertEquals(RegistActivity.class, register.getClass());
        UserPages.type(register, R.id.et_register_phone, phone);
        UserPages.type(register, R.id.et_register_code, UserPages.codeByCaptcha(register, R.id.bt_register_code, phone));
        UserPages.type(register, R.id.et_register_pwd, "abc12345");
        submit(register, R.id.tv_register_submit);
        Screens.await(() -> AccountModel.getInstance().isLogin());
        assertTrue(AccountModel.getInstance().isLogin());
    }

    /**
     * Opens 忘记密码 from the login page and fills it once the send-code answers are in: new
     * password "new12345", then confirm.
     */
    private static void fillReset(Activity login, String phone, String confirm) throws InterruptedException {
        UserPages.click(login, R.id.tv_forget_pwd);
        // The reset form opens inside the same activity, so its views are awaited there rather
        // than on a new page.
        Screens.await(() -> login.findViewById(R.id.et_resetpwd_phone) != null);
        UserPages.type(login, R.id.et_resetpwd_phone, phone);
        UserPages.type(login, R.id.et_resetpwd_code, UserPages.codeByCaptcha(login, R.id.bt_resetpwd_code, phone));
        // Waits for the sent toast and also for OkHttp to have no running or queued calls. No
        // send-code request is then still in flight when the form is filled and submitted.
        okhttp3.Dispatcher net = OkGo.getInstance().getOkHttpClient().dispatcher();
        Screens.await(() -> UserPages.toast().equals("验证码已发送") && net.runningCallsCount() + net.queuedCallsCount() == 0);
        UserPages.type(login, R.id.et_resetpwd_verify, "1234");
        UserPages.type(login, R.id.et_resetpwd_pwd, "new12345");
        UserPages.type(login, R.id.et_resetpwd_confirm, confirm);
    }

    @Test
    public void resetPasswordLogsInWithTheNewOne() throws Exception {
        String phone = "13900000801";
        Screens.signIn(phone);
        // Signing in creates the account on the server. Clearing the session again means the reset
        // acts on an existing phone while the app starts logged out.
        loggedOut();
        Activity login = loginPage();
        fillReset(login, phone, "new12345");
        UserPages.click(login, R.id.tv_resetpwd_submit);
        // Both conditions are awaited together, because a successful reset shows its toast and
        // closes the login page.
        Screens.await(() -> UserPages.toast().equals("修改成功") && login.isFinishing());
        assertEquals("修改成功", UserPages.toast());
        assertTrue(login.isFinishing());
        assertTrue(AccountModel.getInstance().isLogin());
    }

    @Test
    public void resetPasswordRefusesAConfirmationThatDiffers() throws Exception {
        String phone = "13900000802";
        Screens.signIn(phone);
        loggedOut();
        Activity login = loginPage();
        fillReset(login, phone, "new12354");
        UserPages.click(login, R.id.tv_resetpwd_submit);
        // The mismatch is asserted right after the tap with no wait, so the page refuses it before
        // anything is sent.
        assertEquals("两次输入的密码不一致", UserPages.toast());
        assertFalse(login.isFinishing());
        assertFalse(AccountModel.getInstance().isLogin());
    }

    /** The ad and push routes open the login page with no type. */
    @Test
    public void loginPageWithoutTypeClosesOnCloseAndBack() throws Exception {
        // An intent with no extras at all, built directly rather than through UIHelper.
        Intent noType = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        Activity login = Robolectric.buildActivity(LoginActivity.class, noType).setup().get();
        UserPages.click(login, R.id.rl_login_close);
        assertTrue(login.isFinishing());
        Activity again = Robolectric.buildActivity(LoginActivity.class, noType).setup().get();
        // Back is sent as a down and up key pair, so the activity's key handling is exercised
        // rather than a direct onBackPressed call.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
    }
}
