/*
 * Starts StubServer and drives MainActivity to see the promotions that the server configures: the
 * floating image, and the dialog window shown to a signed-in user whose function guide is marked
 * as seen. ServerCalls reads the server's answers from the app's request log, so a test can wait
 * for the click-count request to be answered. The last test replaces RxJava's computation
 * scheduler with a TestScheduler and collects errors, then closes the main page before the
 * window's delay runs out.
 */
package com.torvelix.droid.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.web.activity.PromotionActivity;
import com.torvelix.droid.stub.server.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

/**
 * The main page shows the promotions that the server's start-up configuration turns on:
 * the floating one, whose tap counts the click and opens its page, and, once the user has seen
 * the function guide, the promotion window after the session is restored (not once the main page
 * has closed).
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void serverPromotionShowsAndItsTapOpensThePromotionPage() throws Exception {
        String base = StubServer.start(0).baseUrl();
        // Recording starts before the main page is built, so no request that the page makes is
        // missed.
        ServerCalls calls = ServerCalls.record();
        Activity main = Screens.host();
        View promotion = main.findViewById(R.id.iv_promotion);
        Screens.await(() -> promotion.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, promotion.getVisibility());

        // The tap must start PromotionActivity, with the promotion's WebEntity under the extra
        // named webview.
        promotion.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PromotionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(base + "page/promo", ((WebEntity) opened.getSerializableExtra("webview")).getUrl());
        // The click count is sent in the background. The test waits until the server's answer is
        // logged and then requires code 0 in that body.
        Screens.await(() -> !calls.answer("api/hbAdvert/updateAdvertCount").isEmpty());
        assertTrue(calls.answer("api/hbAdvert/updateAdvertCount").contains("\"code\":0"));
    }

    @Test
    public void promotionWindowOpensItsPageForASignedInUser() throws Exception {
        String base = StubServer.start(0).baseUrl();
        Screens.signIn("13900008101");
        // The function guide is marked as seen, which the window needs. The finally block sets it
        // back, because AccountModel is one shared instance.
        AccountModel.getInstance().setFuncGuide(true);
        try {
            FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The window is the DialogFragment found by its close button, and window() returns
            // null until it shows.
            Screens.await(() -> window(main) != null);

            window(main).findViewById(R.id.iv_promotion).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(PromotionActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(base + "page/window", ((WebEntity) opened.getSerializableExtra("webview")).getUrl());
        } finally {
            AccountModel.getInstance().setFuncGuide(false);
        }
    }

    @Test
    public void promotionWindowDueAfterTheMainPageClosedDoesNotCrashTheApp() throws Exception {
        StubServer.start(0);
        Screens.signIn("13900008102");
        AccountModel.getInstance().setFuncGuide(true);
        // The window's delay runs on the test's clock; an error that would end the app is kept.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler that RxJava asks for becomes clock, so timed operators such
        // as the window's delay fire only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Errors that RxJava cannot deliver go to this list instead of the default handling, which
        // passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // the start-up answers have come and the window waits for its time
            Dispatcher net = OkGo.getInstance().getOkHttpClient().dispatcher();
            // The test waits until no OkHttp call is running or queued and the main looper is
            // idle, so the start-up answers have been handled before the page closes.
            Screens.await(() -> net.runningCallsCount() + net.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());

            // The page is paused, stopped and destroyed first. The clock then moves a minute
            // ahead, so any pending timer fires after destruction, and draining the main looper
            // runs whatever that timer posted.
            main.pause().stop().destroy();
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            ShadowLooper.idleMainLooper();
            // An empty list means that no error reached RxJava's handler.
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // reset restores RxJava's default scheduler and error handler; otherwise this test's
            // clock and list would stay in place for the other tests in the same JVM.
            RxJavaPlugins.reset();
            AccountModel.getInstance().setFuncGuide(false);
        }
    }

    /**
     * Finds the promotion window among the activity's fragments: a DialogFragment whose view
     * exists and contains iv_dialog_close. It returns null when there is none, including before
     * any dialog is shown.
     */
    private static View window(FragmentActivity activity) {
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment && shown.getView() != null && shown.getView().findViewById(R.id.iv_dialog_close) != null) {
                return shown.getView();
            }
        }
        return null;
    }
}
