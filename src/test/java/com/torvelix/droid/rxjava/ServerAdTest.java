/*
 * Starts StubServer, records its answers and opens the main page. It then waits until the
 * company-query ad has a click listener, which is taken as the sign that the server's ad has been
 * bound. The tap must start SearchActivity, and the click-count request must be answered with code
 * 0.
 */
package com.torvelix.droid.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.search.activity.SearchActivity;
import com.torvelix.droid.presenters.ServerCalls;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The company-query tab of the main page shows the ad that the server places there; a tap
 * counts the click and opens the ad's target (the tender search).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAdTest {

    @Test
    public void queryTabAdCountsItsClickAndOpensItsTarget() throws Exception {
        StubServer.start(0);
        ServerCalls calls = ServerCalls.record();
        Activity main = Screens.host();
        View ad = main.findViewById(R.id.iv_firm_ad);
        Screens.await(ad::hasOnClickListeners);

        ad.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        // The count is sent in the background after the tap, so its answer is awaited before the
        // body is read.
        Screens.await(() -> !calls.answer("api/hbAdvert/updateAdvertCount").isEmpty());
        assertTrue(calls.answer("api/hbAdvert/updateAdvertCount").contains("\"code\":0"));
    }
}
