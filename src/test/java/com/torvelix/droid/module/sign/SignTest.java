/*
 * Robolectric tests of the sign-in page opened from the me page. The first test signs in, reads
 * the day count and points, closes the dialog that follows, then opens the exchange list and tries
 * a package. It waits after each tap for the text the answer sets. The second test starts the sign
 * page by hand from the intent the me page sent and destroys it at once. It then watches RxJava's
 * global error hook until the network and the main looper have settled.
 */
package com.torvelix.droid.module.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.retrofit.RetrofitUtil;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.user.UserPages;
import com.torvelix.droid.module.user.activity.ProfileActivity;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The daily sign-in from the me page adds a day and points, and the exchange page lists
 * the VIP days that points buy, refusing those that the points don't reach; leaving the sign
 * page before its answer comes does not end the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Test
    public void signInTodayThenSeeWhatPointsBuy() throws Exception {
        UserPages.signIn("13900007501");
        Activity sign = UserPages.tap(UserPages.mePage(), R.id.ll_personal_sign);
        // The button's label is set from an answer, so it is waited for before it is asserted.
        Screens.await(() -> Screens.text(sign, R.id.tv_sign_submit).equals("立即签到"));
        assertEquals("立即签到", Screens.text(sign, R.id.tv_sign_submit));

        UserPages.click(sign, R.id.tv_sign_submit);
        Screens.await(() -> Screens.text(sign, R.id.tv_sign_submit).equals("今日已签"));
        assertEquals("今日已签", Screens.text(sign, R.id.tv_sign_submit));
        // The Backend's sign adds 10 × min(run, 7) points. A first sign-in has a run of 1, so the
        // count reads 1 day and the sign-in adds 10 points.
        assertEquals("您已经连续签到1天", Screens.text(sign, R.id.tv_sign_day));
        assertEquals("10", Screens.text(sign, R.id.tv_sign_integral));

        // The dialog that appears after signing is closed and waited away, so the exchange tap
        // below reaches the page and not the dialog.
        Screens.await(() -> UserPages.dialog(sign) != null);
        UserPages.dialog(sign).dismiss();
        Screens.await(() -> UserPages.dialog(sign) == null);

        UserPages.click(sign, R.id.tv_sign_exchange);
        Screens.await(() -> !Screens.text(sign, R.id.tv_ex_title).isEmpty());
        assertEquals("会员1天", Screens.text(sign, R.id.tv_ex_title));
        // The balance is waited for on its own because it may fill after the package title.
        Screens.await(() -> Screens.text(sign, R.id.tv_ex_num).equals("10"));
        assertEquals("10", Screens.text(sign, R.id.tv_ex_num));

        RecyclerView packages = sign.findViewById(R.id.rv_ex_list);
        packages.getChildAt(0).findViewById(R.id.tv_ex_btn).performClick();
        // The tap opens a dialog with its own tv_ex_btn, so the button is looked up among the
        // dialogs. It must read 积分不足 and be disabled at this balance.
        Screens.await(() -> UserPages.inDialogs(sign, R.id.tv_ex_btn) != null);
        TextView exchange = (TextView) UserPages.inDialogs(sign, R.id.tv_ex_btn);
        assertEquals("积分不足", exchange.getText().toString());
        assertFalse(exchange.isEnabled());
    }

    @Test
    public void leavingTheSignPageBeforeItsAnswerDoesNotCrashTheApp() throws Exception {
        UserPages.signIn("13900007502");
        Activity me = UserPages.mePage();
        UserPages.click(me, R.id.ll_personal_sign);
        // Under Robolectric the me page only records the intent for the sign page. peek waits
        // without taking it, and getNextStartedActivity then takes it.
        Screens.await(() -> shadowOf(me).peekNextStartedActivity() != null);
        Intent opened = shadowOf(me).getNextStartedActivity();
        // an error that would end the app is kept
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // setErrorHandler replaces the process-wide RxJava hook, which is why the finally block
        // must reset it for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // the page is up, and the user leaves it before the main looper has run again
            ActivityController<ProfileActivity> sign = Robolectric.buildActivity(ProfileActivity.class, opened)
                    .create().start().postCreate(null).resume();
            sign.get().finish();
            sign.pause().stop().destroy();
            // the sign-in answer comes after the page is gone
            Dispatcher net = RetrofitUtil.getHttpClient().dispatcher();
            long settled = System.currentTimeMillis() + 1000;
            // && binds tighter than ||, so the wait ends at once on a crash. Otherwise it ends
            // only after a full second, with no OkHttp call running and nothing queued on the main
            // looper.
            Screens.await(() -> !crashes.isEmpty() || System.currentTimeMillis() > settled
                    && net.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
            // Comparing with an empty list prints any caught throwables when the assertion fails.
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
