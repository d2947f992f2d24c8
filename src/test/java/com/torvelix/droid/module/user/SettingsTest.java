/*
 * Each test signs in with its own phone number, opens settings from the me page and drives one
 * flow. The flows are logging out from settings or account security, cancelling the account with
 * an SMS code got through the captcha, and changing the password. Others are that the password
 * page still sends a code after the page is stopped and restarted, and the cache, share and about
 * rows. Success is read from the page finishing, the token emptied in memory or in the stored
 * AccountModel, a toast, or the dialog shown.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.module.home.dialog.CacheDialogFragment;
import com.torvelix.droid.module.user.activity.ProfileActivity;
import com.torvelix.droid.module.user.dialog.ShareDialogFragment;
import com.torvelix.droid.module.user.fragment.AccountFragment;
import com.torvelix.droid.util.core.MDAppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/**
 * From the me page's settings: log out, cancel the account, change the
 * password in account security, and the settings' cache clearing, sharing and about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Returns the page the settings row opens, not the me page; tap waits until that page is
     * started.
     */
    private static Activity settings(String phone) throws InterruptedException {
        UserPages.signIn(phone);
        return UserPages.tap(UserPages.mePage(), R.id.rl_personal_setting);
    }

    @Test
    public void logOut() throws Exception {
        Activity set = settings("13900001001");
        UserPages.click(set, R.id.tv_login_out);
        // No await is needed because click idles the main looper after the tap.
        assertTrue(set.isFinishing());
        assertEquals("", AccountModel.getInstance().getToken());
    }

    @Test
    public void logOutFromAccountSecurityForgetsTheStoredToken() throws Exception {
        Activity set = settings("13900001003");
        UserPages.click(set, R.id.rl_set_account);
        UserPages.click(HomeScreens.fragment((FragmentActivity) set, AccountFragment.class).getView().findViewById(R.id.tv_login_out));
        assertTrue(set.isFinishing());
        // Reads back the AccountModel saved under its TAG, showing that the logout also emptied
        // the stored copy, not only the in-memory instance.
        assertEquals("", ((AccountModel) MDAppUtils.restoreObject(AccountModel.TAG)).getToken());
    }

    @Test
    public void afterLogOutTheMePageOffersLogin() throws Exception {
        String phone = "13900001002";
        UserPages.signIn(phone);
        Activity me = UserPages.mePage();
        // Waits until the me page shows the signed-in phone, so the logout below changes a page
        // that has already loaded.
        Screens.await(() -> Screens.text(me, R.id.tv_personal_name).equals(phone));
        UserPages.click(UserPages.tap(me, R.id.rl_personal_setting), R.id.tv_login_out);
        // With no user signed in, tapping the info row shows a dialog; tapping its cancel view is
        // expected to start LoginActivity.
        UserPages.click(me, R.id.rl_personal_basic_info);
        UserPages.inDialogs(me, R.id.cancel).performClick();
        assertEquals(LoginActivity.class, UserPages.opened(me).getClass());
    }

    @Test
    public void cancelAccountBySmsCode() throws Exception {
        String phone = "13900001101";
        Activity set = settings(phone);
        UserPages.click(set, R.id.rl_cancellation);
        Screens.await(() -> Screens.text(set, R.id.phone).equals(phone));
        assertEquals(phone, Screens.text(set, R.id.phone));
        // codeByCaptcha taps the code button, answers the captcha and returns the six-digit code
        // it printed; the test types that code into the field.
        UserPages.type(set, R.id.et_code, UserPages.codeByCaptcha(set, R.id.buttontime, phone));
        UserPages.click(set, R.id.cancellation);
        Screens.await(set::isFinishing);
        assertTrue(set.isFinishing());
        assertEquals("", AccountModel.getInstance().getToken());
    }

    @Test
    public void changePasswordInAccountSecurity() throws Exception {
        String phone = "13900001301";
        Activity set = settings(phone);
        UserPages.click(set, R.id.rl_set_account);
        Screens.await(() -> Screens.text(set, R.id.tv_account_phone).equals(phone));
        assertEquals(phone, Screens.text(set, R.id.tv_account_phone));
        UserPages.click(set, R.id.rl_account_passwrod);
        Screens.await(() -> Screens.text(set, R.id.tv_modify_phone).equals(phone));
        UserPages.type(set, R.id.et_modify_code, UserPages.codeByCaptcha(set, R.id.bt_modify_code, phone));
        UserPages.type(set, R.id.et_modify_password, "pass1234");
        UserPages.click(set, R.id.tv_password_save);
        Screens.await(() -> UserPages.toast().equals("修改成功"));
        assertEquals("修改成功", UserPages.toast());
    }

    @Test
    public void passwordPageStillSendsACodeAfterTheAppWasLeftAndReopened() throws Exception {
        String phone = "13900001302";
        UserPages.signIn(phone);
        Activity me = UserPages.mePage();
        UserPages.click(me, R.id.rl_personal_setting);
        Screens.await(() -> shadowOf(me).peekNextStartedActivity() != null);
        // Builds the settings page from the started intent instead of using tap, so the test holds
        // its ActivityController and can drive its lifecycle.
        ActivityController<ProfileActivity> set = Robolectric.buildActivity(ProfileActivity.class, shadowOf(me).getNextStartedActivity()).setup();
        UserPages.click(set.get(), R.id.rl_set_account);
        UserPages.click(set.get(), R.id.rl_account_passwrod);
        Screens.await(() -> Screens.text(set.get(), R.id.tv_modify_phone).equals(phone));
        // Leaves and reopens the page in the order Android uses: pause, stop, restart, start,
        // resume.
        set.pause().stop().restart().start().resume();
        // smsCode's pattern only matches six digits, so a length of 6 shows that a code was still
        // sent after the restart.
        assertEquals(6, UserPages.codeByCaptcha(set.get(), R.id.bt_modify_code, phone).length());
    }

    @Test
    public void settingsClearTheCacheOnceConfirmedShareAndShowAbout() throws Exception {
        // Writes 300 KiB into the app's cache directory, so the cache row shows a size other than
        // "0K" before clearing.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages").toPath(), new byte[300 * 1024]);
        Activity set = settings("13900001401");
        assertNotEquals("0K", Screens.text(set, R.id.tv_profile_cache));
        UserPages.click(set, R.id.rl_profile_cache);
        assertTrue(UserPages.dialog(set) instanceof CacheDialogFragment);
        ((AlertDialog) UserPages.dialog(set).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> Screens.text(set, R.id.tv_profile_cache).equals("0K"));
        assertEquals("0K", Screens.text(set, R.id.tv_profile_cache));
        // UserPages.dialog returns the first dialog fragment it finds, so the cache dialog must be
        // gone before the share dialog is checked.
        Screens.await(() -> UserPages.dialog(set) == null);
        UserPages.click(set, R.id.rl_set_share);
        assertTrue(UserPages.dialog(set) instanceof ShareDialogFragment);

        UserPages.click(set, R.id.rl_set_about);
        // The about text fills in after the page loads, so it is awaited before being compared.
        Screens.await(() -> !Screens.text(set, R.id.tv_about_company).isEmpty());
        assertEquals("400-000-0000", Screens.text(set, R.id.tv_about_company));
        assertNotNull(Screens.text(set, R.id.tv_about_version));
    }
}
