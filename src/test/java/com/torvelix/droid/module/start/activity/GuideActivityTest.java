/*
 * Starts GuideActivity with Robolectric under different saved states and checks where it goes.
 * With a signed-in account and consent already kept, the privacy panel stays hidden and
 * MainActivity is started. With no token and no consent, the panel shows, and agreeing stores
 * consent and brings up a dialog mentioning device permissions; cancelling it starts
 * LoginActivity. The last test goes on from that login page to registration and expects
 * MainActivity once the form is sent. Token, login flag and consent are all set before the
 * activity is built.
 */
package com.torvelix.droid.module.start.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.MyPreferences;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.user.UserPages;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher asks for consent on the first start, then goes on to the main page with a
 * kept token, or to login without one (the one-key login's permission explainer, declined), which
 * opens the main page once the user has registered there.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void keptTokenGoesOnToTheMainPage() throws Exception {
        Screens.signIn("13900000101");
        // Consent is set before the activity is built, so the privacy panel is hidden from the
        // start.
        MyPreferences.getInstance(RuntimeEnvironment.getApplication()).setAgreePrivacyAgreement(true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(View.GONE, guide.findViewById(R.id.ll_privacy).getVisibility());
        // Waits until a start is recorded, then getNextStartedActivity takes it.
        Screens.await(() -> shadowOf(guide).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartAsksConsentThenLoginWithoutAToken() throws Exception {
        // These tests do not sign in through Screens, so StubServer is started directly and the
        // token and login flag are cleared by hand.
        StubServer.start(0);
        AccountModel.getInstance().setToken("");
        AccountModel.getInstance().setLogin(false);
        MyPreferences.getInstance(RuntimeEnvironment.getApplication()).setAgreePrivacyAgreement(false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_privacy).getVisibility());
        guide.findViewById(R.id.tv_privacy_agree).performClick();
        // Agreeing stores consent at once, before any next screen appears.
        assertTrue(MyPreferences.getInstance(guide).hasAgreePrivacyAgreement());

        Screens.await(() -> HomeScreens.dialog(guide) != null);
        View explainer = HomeScreens.dialog(guide);
        assertTrue(HomeScreens.texts(explainer), HomeScreens.texts(explainer).contains("设备权限"));
        // Declining the explainer must lead to the login page.
        explainer.findViewById(R.id.cancel).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeringFromTheLauncherOpensTheMainPage() throws Exception {
        StubServer.start(0);
        UserPages.freshStart();
        AccountModel.getInstance().setToken("");
        AccountModel.getInstance().setLogin(false);
        MyPreferences.getInstance(RuntimeEnvironment.getApplication()).setAgreePrivacyAgreement(false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_privacy_agree).performClick();
        Screens.await(() -> HomeScreens.dialog(guide) != null);
        HomeScreens.dialog(guide).findViewById(R.id.cancel).performClick();

        // Screens.next(guide) is the login activity, and its register button opens the
        // registration page.
        Activity register = UserPages.tap(Screens.next(guide), R.id.tv_register_submit);
        String phone = "13900000702";
        UserPages.type(register, R.id.et_register_phone, phone);
        // The code field gets the code that UserPages.codeByCaptcha reads after the code button is
        // used for this phone.
        UserPages.type(register, R.id.et_register_code, UserPages.codeByCaptcha(register, R.id.bt_register_code, phone));
        UserPages.type(register, R.id.et_register_pwd, "abc12345");
        ((CheckBox) register.findViewById(R.id.v_radio)).setChecked(true);
        UserPages.click(register, R.id.tv_register_submit);
        Screens.await(() -> shadowOf(register).peekNextStartedActivity() != null);
        // Registering from here opens MainActivity directly, without going back to the launcher.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
