package com.torvelix.droid.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.web.activity.PromotionActivity;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 81: the main page shows the floating promotion that the server's start-up configuration
 * turns on; a tap counts the click and opens the promotion's page.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void serverPromotionShowsAndItsTapOpensThePromotionPage() throws Exception {
        String base = StubServer.start(0).baseUrl();
        ServerCalls calls = ServerCalls.record();
        Activity main = Screens.host();
        View promotion = main.findViewById(R.id.iv_promotion);
        Screens.await(() -> promotion.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, promotion.getVisibility());

        promotion.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PromotionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(base + "page/promo", ((WebEntity) opened.getSerializableExtra("webview")).getUrl());
        Screens.await(() -> !calls.answer("api/hbAdvert/updateAdvertCount").isEmpty());
        assertTrue(calls.answer("api/hbAdvert/updateAdvertCount").contains("\"code\":0"));
    }
}
