/*
 * Opens the red packet row of the me page and checks that its WebView loaded a URL carrying the
 * signed-in user's token. It then calls buy on the page's "jump" JavaScript interface by
 * reflection, as the page's script would, and expects PayActivity to be started.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.user.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * The red packet page from the me page shows the user's packets page, and a packet
 * bought there opens the pay page.
 */
@RunWith(RobolectricTestRunner.class)
public class RedTest {

    @Test
    public void redPacketPageLeadsToThePayPage() throws Exception {
        UserPages.signIn("13900007401");
        Activity red = UserPages.tap(UserPages.mePage(), R.id.rl_personal_red);
        WebView page = red.findViewById(R.id.wv_url);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL is passed as the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.contains("page/red?user_token=" + AccountModel.getInstance().getToken()));

        Object jump = shadowOf(page).getJavascriptInterface("jump");
        // getDeclaredMethod looks on the interface object's own class. setAccessible allows the
        // call even when that class or method is not public.
        Method buy = jump.getClass().getDeclaredMethod("buy", String.class);
        buy.setAccessible(true);
        buy.invoke(jump, "5");
        assertEquals(PayActivity.class, UserPages.opened(red).getClass());
    }
}
