package com.torvelix.droid.presenters;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 9: at start the main screen runs InitUtil.init; once the init config has answered, a token
 * kept from the last run counts as logged in, with no login request.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRestoreTest {

    @Test
    public void tokenFromLastRunIsLoggedInAfterInit() throws InterruptedException {
        StubServer.start(0);
        AccountModel.getInstance().setLogin(false);
        AccountModel.getInstance().setToken("token-of-last-run");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        new InitUtil(activity, activity.getLifecycle()).init();

        long end = System.currentTimeMillis() + 10000;
        while (!AccountModel.getInstance().isLogin() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(AccountModel.getInstance().isLogin());
    }
}
