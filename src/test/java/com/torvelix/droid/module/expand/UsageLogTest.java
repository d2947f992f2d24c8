/*
 * Checks the visit log of the expand page. Server calls are recorded before the page exists, and
 * the page is built from the intent the helper started. It is then driven through pause, stop and
 * destroy, which should send the second log.
 */
package com.torvelix.droid.module.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.presenters.ServerCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * A page's visit is logged to the server in the background, once when it opens and once
 * when it closes (here the rivals-monitoring page, opened as the home page's entry opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class UsageLogTest {

    @Test
    public void visitIsLoggedWhenThePageOpensAndCloses() throws Exception {
        Screens.signIn("13900008501");
        // Recording has to start before the page is built, or the log sent on opening could be
        // missed.
        ServerCalls calls = ServerCalls.record();
        Activity host = Screens.host();
        UIHelper.showExpandPage(host, ExpandActivity.ExpandType.MONITOR);
        ActivityController<ExpandActivity> monitor =
                Robolectric.buildActivity(ExpandActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        List<String> logged = calls.answers("api/userPortrait/log/saveRivalsMonitoringLog");
        Screens.await(() -> logged.size() == 1);

        monitor.pause().stop().destroy();
        // Destroying the page sends the second log asynchronously, so the count is awaited before
        // the assertion.
        Screens.await(() -> logged.size() == 2);
        assertEquals(2, logged.size());
        for (String answer : logged) {
            // Code 0 in each answer marks the logged call as accepted; the answer text serves as
            // the failure message.
            assertTrue(answer, answer.contains("\"code\":0"));
        }
    }
}
