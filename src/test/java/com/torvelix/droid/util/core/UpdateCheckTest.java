/*
 * Starts StubServer and builds MainActivity, then polls for up to ten seconds, draining the main
 * looper about every 10 ms, until a DialogFragment with tv_update_desc is among its fragments. It
 * then checks the description text, and that tapping tv_update_go starts an ACTION_VIEW intent for
 * base plus download/app.apk.
 */
package com.torvelix.droid.util.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.stub.server.StubServer;
import com.mengdie.zhaobiao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's start-up work (InitUtil.init) asks the server for an
 * update, and the stand-in's newer build is offered in the update dialog with its description;
 * "立即更新" opens its download in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * The update dialog is told apart from other dialogs by its tv_update_desc view. The result is
     * null while the dialog is not shown or its view has not been created.
     */
    private static DialogFragment shownDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null
                    && fragment.getView().findViewById(R.id.tv_update_desc) != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void newerBuildIsOfferedAtStart() throws InterruptedException {
        String base = StubServer.start(0).baseUrl();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The loop ends when the dialog shows or after 10000 ms. Each pass runs the main-thread
        // work that the server's answers post, then sleeps to give the network threads time.
        long end = System.currentTimeMillis() + 10000;
        while (shownDialog(activity) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        DialogFragment dialog = shownDialog(activity);
        // If the deadline passes with no dialog, the test fails here rather than inside the loop.
        assertNotNull(dialog);
        TextView desc = dialog.requireView().findViewById(R.id.tv_update_desc);
        assertEquals("修复已知问题，提升稳定性", desc.getText().toString());

        dialog.requireView().findViewById(R.id.tv_update_go).performClick();
        // The browser is opened with an implicit VIEW intent whose data is the download URL.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(base + "download/app.apk", browser.getDataString());
    }
}
