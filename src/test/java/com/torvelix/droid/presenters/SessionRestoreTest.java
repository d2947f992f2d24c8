/*
 * Each test clears the in-memory user with UserDataFactory.onDestroy, which leaves the cached
 * token, then builds MainActivity and watches AccountModel.isLogin. The second test writes a token
 * the server does not know into the cache, and waits through ServerCalls for getUserInfo to be
 * answered with code -2 before checking that the user is still logged out.
 */
package com.torvelix.droid.presenters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The token kept from the last run restores the session when the main screen starts: the
 * user is logged in again without signing in, unless the server no longer knows the token.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRestoreTest {

    @Test
    public void keptTokenLogsInAgainWhenTheMainScreenStarts() throws InterruptedException {
        Screens.signIn("13900009901");
        // The app was closed: only the kept token is left.
        UserDataFactory.onDestroy();
        // This confirms that the in-memory login is gone, so a later login can come only from the
        // kept token.
        assertFalse(AccountModel.getInstance().isLogin());

        Robolectric.buildActivity(MainActivity.class).setup();

        // The restore runs asynchronously after setup, so login is awaited and then asserted.
        Screens.await(() -> AccountModel.getInstance().isLogin());
        assertTrue(AccountModel.getInstance().isLogin());
    }

    @Test
    public void tokenTheServerNoLongerKnowsLeavesTheUserLoggedOut() throws InterruptedException {
        StubServer.start(0);
        ServerCalls calls = ServerCalls.record();
        UserDataFactory.onDestroy();
        AccountModel.getInstance().setToken("token-of-a-session-the-server-ended");
        // writeToCache stores the unknown token as if an earlier run had kept it.
        AccountModel.getInstance().writeToCache();

        Robolectric.buildActivity(MainActivity.class).setup();

        // The test waits on the -2 answer rather than on isLogin, which is already false, so the
        // server's refusal has been seen before the final check.
        Screens.await(() -> calls.answer("api/hbuser/getUserInfo").contains("\"code\":-2"));
        assertTrue(calls.answer("api/hbuser/getUserInfo").contains("\"code\":-2"));
        assertFalse(AccountModel.getInstance().isLogin());
    }
}
