/*
 * Builds push bodies as JSON, puts them in the body extra the way the push service does, and hands
 * them to MDPushIntentService.onMessage. The newest notification is then taken from the shadow
 * NotificationManager. A tap replays the notification's saved content intent into
 * MDPushBroadcastReceiver and reads two started activities from the application. The flag in the
 * custom JSON picks the channel (3 sign, 4 message, 6 home). The older push form carries the flag
 * and target in extra instead.
 */
package com.torvelix.droid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.detail.activity.DetailActivity;
import com.torvelix.droid.module.home.activity.HomeActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.presenters.ServerCalls;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.stub.server.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A push message becomes a notification on the channel its flag picks, and tapping it
 * opens the target above the main page and reports the tap to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushOpensTargetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push as the push service hands it over; returns the notification shown. */
    private Notification push(String title, String custom) throws Exception {
        return push(new JSONObject().put("title", title).put("text", title).put("custom", custom), new JSONObject());
    }

    private Notification push(JSONObject message, JSONObject extra) throws Exception {
        JSONObject body = new JSONObject()
                .put("msg_id", "1")
                .put("display_type", "notification")
                .put("body", message)
                .put("extra", extra);
        // setupService creates the service and runs onCreate; onMessage then gets the service
        // itself as its context.
        MDPushIntentService service = Robolectric.setupService(MDPushIntentService.class);
        service.onMessage(service, new Intent().putExtra("body", body.toString()));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // The newest notification is taken, so earlier ones in the same test do not matter. If
        // none was shown, get(-1) throws.
        return shown.get(shown.size() - 1);
    }

    /** Taps the notification; returns the started pages, topmost first. */
    private Intent[] tap(Notification notification) {
        // The Intent saved in the notification's PendingIntent is what a tap would deliver, and it
        // is passed straight to the receiver.
        new MDPushBroadcastReceiver().onReceive(app, shadowOf(notification.contentIntent).getSavedIntent());
        // Two intents are always taken. A null entry means fewer activities were started, and the
        // asserts on it then throw.
        return new Intent[]{shadowOf(app).getNextStartedActivity(), shadowOf(app).getNextStartedActivity()};
    }

    @Test
    public void signInReminderNotifiesAndItsTapOpensLoginAboveMain() throws Exception {
        // Logged out: no user is held since the main page was closed.
        UserDataFactory.onDestroy();
        Notification notification = push("签到提醒", "{\"flag\":3}");
        // Flag 3 in custom selects the sign channel.
        assertEquals("sign", notification.getChannelId());
        assertEquals("签到提醒", notification.extras.getString(Notification.EXTRA_TITLE));

        Intent[] opened = tap(notification);
        assertEquals(LoginActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), opened[1].getComponent().getClassName());
    }

    @Test
    public void homePushNotifiesOnTheHomeChannel() throws Exception {
        assertEquals("home", push("新数据更新", "{\"flag\":6}").getChannelId());
    }

    @Test
    public void tenderMessageOpensTheTenderAboveMainAndTheTapIsLogged() throws Exception {
        StubServer.start(0);
        ServerCalls calls = ServerCalls.record();
        // custom asks for app_go zb_detail with detail_id 101, which must come out as
        // DetailActivity with content 101.
        Notification notification = push("新标讯", "{\"flag\":4,\"app_go\":\"zb_detail\",\"detail_id\":\"101\",\"title\":\"新标讯\"}");
        assertEquals("message", notification.getChannelId());

        Intent[] opened = tap(notification);
        assertEquals(DetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("101", opened[0].getStringExtra("content"));
        assertEquals(MainActivity.class.getName(), opened[1].getComponent().getClassName());
        // The click log is sent in the background after the tap, so its answer is awaited before
        // code 0 is required.
        Screens.await(() -> !calls.answer("api/hbpush/insertSearchClickLog").isEmpty());
        assertTrue(calls.answer("api/hbpush/insertSearchClickLog").contains("\"code\":0"));
    }

    @Test
    public void olderPushWithItsTargetInExtrasOpensTheSubscriptionResults() throws Exception {
        // The user is signed in and the main page is up before the push. This test expects the
        // subscription target, unlike the logged-out case, where the login page opens.
        Screens.signIn("13900008001");
        Screens.host();
        Screens.await(() -> AccountModel.getInstance().isLogin());
        // This push carries only a title and text in its body. flag 5 (as a string), custom_id 7
        // and custom_title arrive in extra, and the tap must still open HomeActivity with
        // CUSTOMRESULT.
        Notification notification = push(new JSONObject().put("title", "订阅提醒").put("text", "道路照明有新标讯"),
                new JSONObject().put("flag", "5").put("custom_id", "7").put("custom_title", "道路照明"));

        Intent[] opened = tap(notification);
        assertEquals(HomeActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(JumpType.CUSTOMRESULT, opened[0].getSerializableExtra("jump_type"));
        assertEquals(MainActivity.class.getName(), opened[1].getComponent().getClassName());
    }
}
