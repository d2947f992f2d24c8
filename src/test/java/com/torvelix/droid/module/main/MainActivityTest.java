/*
 * Starts MainActivity under Robolectric through Screens.host and checks three things: the tab bar
 * and the personal page behind the last tab, the subscription tab's count of new tenders, and the
 * prompts shown at start. Device state is set before the host is created, because the page reads
 * it as it starts: the subscription, notifications, location mode and the stored rating time.
 * Delayed work is driven by idling the main looper, for example by 90 seconds, so it runs without
 * waiting in real time.
 */
package com.torvelix.droid.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.module.home.dialog.ScoreDialogFragment;
import com.torvelix.droid.module.home.fragment.PersonalBlueFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The main page: its four tabs, the subscription tab's badge of new tenders, and the
 * prompts at start for notifications and location when they are off, and for a rating three days
 * after the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fourTabsOpenTheirPages() throws Exception {
        Screens.signIn("13900000201");
        MainActivity main = (MainActivity) Screens.host();
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("订阅", tabs.getTitleView(1).getText().toString());
        assertEquals("我的", tabs.getTitleView(3).getText().toString());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.cvp_main_top)).getCurrentItem());
        PersonalBlueFragment me = HomeScreens.fragment(main, PersonalBlueFragment.class);
        // The personal page fills in the account asynchronously, so the test waits for the
        // signed-in number to appear.
        Screens.await(() -> HomeScreens.texts(me.getView()).contains("13900000201"));
        assertTrue(HomeScreens.texts(me.getView()).contains("13900000201"));
    }

    @Test
    public void subscriptionTabCountsNewTenders() throws Exception {
        Screens.signIn("13900000202");
        // The subscription is made before the main page is created, so the page's count of new
        // tenders already includes it.
        HomeScreens.subscribe("照明", "北京");
        MainActivity main = (MainActivity) Screens.host();
        Screens.await(() -> main.findViewById(R.id.tv_update_count).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_update_count).getVisibility());
        assertEquals("1", Screens.text(main, R.id.tv_update_count));
    }

    @Test
    public void asksForNotificationsAndLocationWhenOff() throws Exception {
        Screens.signIn("13900000203");
        Context app = RuntimeEnvironment.getApplication();
        // Notifications and location are switched off before the host starts, because the prompts
        // are chosen at start-up.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        MainActivity main = (MainActivity) Screens.host();
        Screens.await(() -> HomeScreens.dialog(main) != null);
        assertNotNull(HomeScreens.dialog(main));
        assertTrue(HomeScreens.texts(HomeScreens.dialog(main)).contains("开启推送功能"));
        // The location prompt is a view in the main layout, not a dialog, so it is checked by its
        // visibility.
        assertEquals(View.VISIBLE, main.findViewById(R.id.dialog_gps).getVisibility());

        main.findViewById(R.id.tv_set).performClick();
        // The set button must open the system's location source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void ratingIsAskedThreeDaysAfterTheFirstStart() throws Exception {
        Screens.signIn("13900008401");
        // A stored time of 0 stands for a first start, and on that start no rating is asked even
        // after 90 seconds.
        AccountModel.getInstance().setTime(0);
        MainActivity first = (MainActivity) Screens.host();
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertNull(HomeScreens.fragment(first, ScoreDialogFragment.class));
        long due = AccountModel.getInstance().getTime();
        // The start should push the stored time about three days ahead. The check allows five
        // minutes of slack for the clock moving between storing and reading. For example, a stored
        // value of now plus 3 days passes, because it is greater than now plus 3 days minus 5
        // minutes.
        assertTrue(due > TimeUtils.getNowMills() + TimeUnit.DAYS.toMillis(3) - TimeUnit.MINUTES.toMillis(5));

        // A stored time just in the past makes the rating due on the next start.
        AccountModel.getInstance().setTime(TimeUtils.getNowMills() - 1);
        MainActivity later = (MainActivity) Screens.host();
        // The rating dialog is absent right after creation and present after 90 seconds, so it is
        // shown after a delay and not during start-up.
        assertNull(HomeScreens.fragment(later, ScoreDialogFragment.class));
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertNotNull(HomeScreens.fragment(later, ScoreDialogFragment.class));
    }
}
