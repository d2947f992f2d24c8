/*
 * Shared helpers that keep pumping the Robolectric main looper, since network callbacks and UI
 * work only move forward when it is idled. signIn starts the stub server, captures the SMS code
 * printed to standard output during the send, and stores the resulting token in AccountModel. host
 * builds MainActivity and drops what it started, and next turns the last started intent into a
 * live activity. The remaining methods read text from pages, lists, toasts and the server's
 * subscription list. await is the common wait: it is bounded at 10 s and silent on timeout, so
 * callers assert afterwards.
 */
package com.torvelix.droid.module.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.LoginEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the screen tests of the custom part share: the backend stand-in, a signed-in user of it,
 * waiting for the answers, starting the page that the program started, and reading texts.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until done holds, or 10 s have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The bound is wall-clock time, ten seconds from now. On timeout the method just returns,
        // so the caller's next assertion is what reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs the work queued on the main looper, where answer callbacks are
            // posted, then sleeps 10 ms so other threads can progress.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Starts the stand-in and signs in as a new user of it by SMS code (not VIP). */
    public static void signIn(String phone) throws InterruptedException {
        StubServer.start(0);
        Map<String, String> sms = new HashMap<>();
        sms.put("phone", phone);
        sms.put("type", "login");
        // Standard output is captured only while the code request runs, and the finally block
        // restores it even if the wait throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each print reach the buffer as it happens; UTF-8 matches the decoding of
        // the buffer below.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // Single-element arrays let the anonymous callbacks set values that this method then
        // reads.
        boolean[] sent = {false};
        try {
            AccountApi.getPhoneCode(sms, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    sent[0] = true;
                }
            }, "test", false);
            await(() -> sent[0]);
        } finally {
            System.setOut(console);
        }
        // Takes six digits after the phone; for example, a printed line ending in ": 123456"
        // yields 123456. The assertion fails if no such line was printed.
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(printed.toString(StandardCharsets.UTF_8));
        assertTrue(code.find());
        Map<String, String> login = new HashMap<>();
        login.put("phone", phone);
        // An empty password together with the code makes this a login by code.
        login.put("password", "");
        login.put("code", code.group(1));
        String[] token = {null};
        AccountApi.doPwdLogin(login, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> response) {
                token[0] = response.getData().getToken();
            }
        }, "login");
        await(() -> token[0] != null);
        AccountModel.getInstance().setToken(token[0]);
        AccountModel.getInstance().setPhone(phone);
        AccountModel.getInstance().setLogin(true);
        AccountModel.getInstance().writeToCache();
    }

    /**
     * The main page, once the start-up configuration (share links, service URLs) has arrived: the
     * page that the others are started from. Pages it started by itself are set aside.
     */
    public static Activity host() throws InterruptedException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> UMModel.getInstance().getShare() != null);
        // getNextStartedActivity removes each intent as it returns it, so this loop empties the
        // queue. A later next() then sees only pages started after host returned.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // set aside
        }
        return main;
    }

    /** Creates and shows the activity that from started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with a message when nothing was started or the intent names no component, as with
        // an implicit intent.
        assertTrue("no page was started", intent != null && intent.getComponent() != null);
        try {
            // The class is loaded from the intent's component name and built with that same
            // intent, so its extras reach the page. setup takes it to the resumed, visible state.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps view as a user does: the taps before it have settled, so ButterKnife's debounce (one
     * tap a frame, across the whole app) lets it through.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        // Idling again after the click lets the work it posted run before the caller reads the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of view id in the rows of list (rows without one, such as ads, are passed over). */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // instanceof is false for null, so rows lacking the view are skipped rather than
            // failing.
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The text of view id of the page, "" when it has none. */
    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** The user's subscriptions, as the subscription tab reads them. */
    public static List<TenderEntity> subscriptions() throws InterruptedException {
        Object[] found = {null};
        ZhaoBiaoApi.getCustomListNew1(new BaseCallback<BaseResponse<List<TenderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<TenderEntity>> response) {
                found[0] = response.getData();
            }
        }, "test", false);
        // found stays null until onSucc runs. If it never runs, the wait ends after 10 s and null
        // is returned.
        await(() -> found[0] != null);
        @SuppressWarnings("unchecked")
        List<TenderEntity> list = (List<TenderEntity>) found[0];
        return list;
    }

    /** The text of the app's last toast (ToastUtil's toasts carry it in tv_toast), "" when none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Each step checks for null, so no toast, a toast without a custom view, or a view without
        // tv_toast all give empty text.
        View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
        return text instanceof TextView ? ((TextView) text).getText().toString() : "";
    }
}
