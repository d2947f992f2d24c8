package com.torvelix.droid.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.rxjava.cache.UserDataFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 80: a push message becomes a notification on the channel its flag picks, and tapping it
 * opens the target above the main page (sign-in reminder, flag 3: the login page while logged out).
 */
@RunWith(RobolectricTestRunner.class)
public class PushOpensTargetTest {

    @Test
    public void signInReminderNotifiesAndItsTapOpensLoginAboveMain() throws Exception {
        // Logged out: no user is held since the main page was closed.
        UserDataFactory.onDestroy();
        JSONObject body = new JSONObject()
                .put("msg_id", "1")
                .put("display_type", "notification")
                .put("body", new JSONObject()
                        .put("title", "签到提醒")
                        .put("text", "今天还没有签到")
                        .put("custom", "{\"flag\":3}"));
        MDPushIntentService service = Robolectric.setupService(MDPushIntentService.class);
        service.onMessage(service, new Intent().putExtra("body", body.toString()));

        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("sign", notification.getChannelId());
        assertEquals("签到提醒", notification.extras.getString(Notification.EXTRA_TITLE));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        new MDPushBroadcastReceiver().onReceive(app, tap);
        // Started activities come back topmost first.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
