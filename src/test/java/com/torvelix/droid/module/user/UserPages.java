/*
 * Helpers shared by the user screen tests, built on Screens. They sign in after letting earlier
 * answers settle, switch the main page to its me tab and tap views past ButterKnife's click guard.
 * They also find the page a tap starts, catch the SMS code written to standard output, and reach
 * dialogs and toasts. click idles the main looper after every tap, so work posted there has run
 * when it returns. tap and opened wait on the page's queue of started intents.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the screen tests of the user part share beside Screens: the me page, the page a tap opens
 * (also when it opens after a server answer), the SMS code that the stand-in prints, dialogs, toasts.
 */
public final class UserPages {

    private UserPages() {
    }

    /**
     * As a new start of the app holds it: no user answer of an earlier test kept in the process
     * or still on its way.
     */
    public static void freshStart() throws InterruptedException {
        // The await passes only once the clock is a full second past this mark. Only then is
        // UserDataFactory.onDestroy called, so late answers of an earlier test have had that
        // second to arrive.
        long settled = System.currentTimeMillis() + 1000;
        Screens.await(() -> System.currentTimeMillis() > settled);
        UserDataFactory.onDestroy();
    }

    /** Signs in after a fresh start as Screens does, the phone kept where the login page keeps it. */
    public static void signIn(String phone) throws InterruptedException {
        freshStart();
        Screens.signIn(phone);
        // The phone is also set on UserModel and written to its cache, so pages that read it from
        // there find it.
        UserModel.getInstance().setPhone(phone);
        UserModel.getInstance().writeToCache();
    }

    /** The main page switched to its me tab (the fourth), as the tab bar does. */
    public static Activity mePage() throws InterruptedException {
        Activity main = Screens.host();
        // MainEvent(3) selects the tab at index 3, the fourth. The await then waits until a
        // me-page view exists in the main page.
        EventBus.getDefault().post(new MainEvent(3));
        Screens.await(() -> main.findViewById(R.id.rl_personal_record) != null);
        return main;
    }

    /**
     * Taps view id of page as a user does, one tap at a time: ButterKnife's click guard reopens
     * only when the main looper runs, and a test that ended right after a tap leaves it closed.
     */
    public static void click(Activity page, int id) {
        click(page.findViewById(id));
    }

    /** Taps view, one tap at a time as click(page, id) does. */
    public static void click(View view) {
        try {
            // Turns ButterKnife's static enabled flag back on by reflection, with null as the
            // target because the field is static. A missing field fails the test with an
            // AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the tap posted to the main looper before returning.
        ShadowLooper.idleMainLooper();
    }

    /** Taps view id of page and returns the page it opens, waiting for one that opens after an answer. */
    public static Activity tap(Activity page, int id) throws InterruptedException {
        click(page, id);
        return opened(page);
    }

    /** The page that page opens next, once it is started. */
    public static Activity opened(Activity page) throws InterruptedException {
        // peek leaves the intent in the queue, so Screens.next can still take it.
        Screens.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        return Screens.next(page);
    }

    /** Runs send, which asks the stand-in for an SMS code to phone, and returns the code it printed. */
    public static String smsCode(String phone, Runnable send) throws InterruptedException {
        // The real System.out is kept so that finally restores it, even when send or the wait
        // throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // Group 1 is the six-digit code: a printed line "SMS code for 13900001101: 123456" gives
        // "123456" for that phone.
        Pattern pattern = Pattern.compile("SMS code for " + phone + ": (\\d{6})");
        try {
            send.run();
            Screens.await(() -> pattern.matcher(printed.toString(StandardCharsets.UTF_8)).find());
        } finally {
            System.setOut(console);
        }
        // A fresh matcher over all captured text; find takes the first match, so an earlier code
        // printed for the same phone during this call would be returned.
        Matcher code = pattern.matcher(printed.toString(StandardCharsets.UTF_8));
        assertTrue("no SMS code was sent", code.find());
        return code.group(1);
    }

    /** Taps the code button of page, passes the captcha and returns the SMS code sent to phone. */
    public static String codeByCaptcha(Activity page, int button, String phone) throws InterruptedException {
        click(page, button);
        // The captcha shows in a dialog holding a WebView with id web; jsBridge is the interface
        // object registered on that WebView.
        WebView web = (WebView) inDialogs(page, R.id.web);
        RxPopupManager.JsBridge bridge = (RxPopupManager.JsBridge) shadowOf(web).getJavascriptInterface("jsBridge");
        // Calls getData with a JSON answer carrying ret 0, a randstr and a ticket, as the captcha
        // script would. smsCode then waits for the code it leads to.
        return smsCode(phone, () -> bridge.getData("{\"ret\":0,\"randstr\":\"r\",\"ticket\":\"t\"}"));
    }

    /** The view id of the first dialog shown on page that holds one, or null. */
    public static View inDialogs(Activity page, int id) {
        for (Fragment fragment : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                // Uses the fragment's own view when it has one, otherwise the decor view of its
                // dialog's window.
                View root = fragment.getView() != null ? fragment.getView() : dialog != null ? dialog.getWindow().getDecorView() : null;
                if (root != null && root.findViewById(id) != null) {
                    return root.findViewById(id);
                }
            }
        }
        return null;
    }

    /** The dialog shown on page, or null. */
    public static DialogFragment dialog(Activity page) {
        // Only the first DialogFragment in the manager's list is returned, so with two shown the
        // second is never seen.
        for (Fragment fragment : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Taps row of the list that the dialog shown on page holds (rv_dialog_content). */
    public static void pick(Activity page, int row) throws InterruptedException {
        // The fragment can be added before its Dialog exists, so both are awaited.
        Screens.await(() -> dialog(page) != null && dialog(page).getDialog() != null);
        RecyclerView list = dialog(page).getDialog().findViewById(R.id.rv_dialog_content);
        // Rows bind after layout; waiting until the row exists keeps getChildAt from returning
        // null.
        Screens.await(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        // Waiting until the dialog is gone keeps the next dialog(page) call from finding this one.
        Screens.await(() -> dialog(page) == null);
    }

    /** The text of the last toast, "" when none was shown. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return "";
        }
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a custom view holding tv_toast gives that view's text. Otherwise the plain
        // toast text is used, and String.valueOf turns a null text into "null".
        TextView text = view == null ? null : view.findViewById(R.id.tv_toast);
        return text != null ? text.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Types text into the field id of page. */
    public static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }
}
