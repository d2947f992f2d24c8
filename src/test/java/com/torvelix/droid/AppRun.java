/*
 * Drives the app screen by screen. After each settle, it takes the showing dialog, or else the
 * activity window, as the screen, then prints and renders it. If no activity was started, it taps
 * the next scripted text; otherwise it builds the started activity from its intent and carries on.
 * The loop ends when a screen starts nothing and has no tap left to take, or at the screens limit.
 */
package com.torvelix.droid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelix.droid.module.start.activity.GuideActivity;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): runs the app as a user opens it, under Robolectric, against the
 * backend stand-in. It creates the launcher through the real Application, follows each screen that
 * the program opens, and for each one prints the view tree with its texts and writes a PNG to
 * target/screens/. Not a test: surefire runs it only when asked (-Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            // Stopped in finally, so the server ends even when a screen throws.
            Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
            // what the user answers, in turn, where the program asks: consent to the agreements,
            // then no to the device permissions of one-key login (so the ordinary login follows)
            Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("taps", "同意,取消").split(",")));
            // At most the screens property's count (8 by default) is shown; a tap that stays on
            // the same activity also uses up a screen.
            for (int screen = 1; activity != null && screen <= Integer.getInteger("screens", 8); screen++) {
                settle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                // An open dialog covers the activity, so its window is the one printed and tapped;
                // a latest dialog that is already dismissed falls back to the activity.
                View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                        : activity.getWindow().getDecorView();
                show(activity, top, screen);
                // Robolectric hands out each started intent once, so each is followed at most
                // once.
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                // Taps happen only on screens that started nothing. A text is used up only when a
                // matching view was clicked, and the loop then stays on this activity so the
                // result settles and shows as the next screen.
                if (next == null && !taps.isEmpty() && tap(top, taps.peek())) {
                    taps.pop();
                    continue;
                }
                // An intent without an explicit component has no class to build, so the run ends
                // there.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                // The intent is passed to the builder, so the new activity sees its extras.
                activity = (Activity) Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the requests in flight answer and their callbacks run, and the screen's timers pass. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of a 100 ms real sleep, letting network threads answer, each followed by
        // 300 ms of idled looper time. Posted callbacks and delays up to about 9 s of looper time
        // therefore run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
    }

    /** Clicks the visible view that shows {@code text}; false if there is none. */
    private static boolean tap(View view, String text) {
        // Hidden views and their subtrees are skipped, so a hidden view with the same text is
        // never clicked.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares against any CharSequence, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Returns performClick's result, so a match without a click listener gives false and
            // the search moves on to later views.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order, so the first match wins.
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void show(Activity activity, View root, int screen) throws Exception {
        // Example: the third screen, shown while GuideActivity is current, is named
        // 3-GuideActivity.
        String name = screen + "-" + activity.getClass().getSimpleName();
        System.out.println("== screen " + name);
        dump(root, "");
        // A view not yet laid out has size 0, which createBitmap rejects, so each side is at least
        // 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screens.dir property changes the output folder, and mkdirs creates it if it is
        // missing.
        File out = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("   -> " + out);
    }

    private static void dump(View view, String indent) {
        // Invisible and gone views are left out together with their subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // ids made at run time have no name
            }
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level indents two more spaces.
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
