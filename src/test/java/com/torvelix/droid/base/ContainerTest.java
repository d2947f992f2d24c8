/*
 * Drives the expand container for the monitor type through one push and two back steps, reading
 * the current fragment from the fl_base_container slot after each step. A signed-in main page
 * starts the container. The search tap pushes the add-opponent fragment over the first one. Back
 * brings back that same first fragment. The first page's own back control then finishes the
 * activity.
 */
package com.torvelix.droid.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.fragment.monitor.AddOpponentMonitorFragment;
import com.torvelix.droid.module.expand.fragment.monitor.MonitorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The container pattern that every page rests on: a page pushed by a fragment shows above its
 * page, back returns to that page as it was, and leaving the first page closes the container.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerTest {

    /**
     * The cast is needed because getSupportFragmentManager belongs to FragmentActivity; the slot
     * holds whichever fragment is on top at that moment.
     */
    private static Fragment shown(Activity container) {
        return ((FragmentActivity) container).getSupportFragmentManager().findFragmentById(R.id.fl_base_container);
    }

    @Test
    public void pushedPageGoesBackToItsPageAndTheFirstPageClosesTheContainer() throws Exception {
        Screens.signIn("13900000901");
        Activity host = Screens.host();
        UIHelper.showExpandPage(host, ExpandActivity.ExpandType.MONITOR);
        Activity monitor = Screens.next(host);
        Fragment first = shown(monitor);
        assertTrue(first instanceof MonitorFragment);

        monitor.findViewById(R.id.tv_search).performClick();
        // Fragment transactions are committed on the main looper, so it is run before the slot is
        // read again.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(monitor) instanceof AddOpponentMonitorFragment);
        assertTrue(first.isHidden());

        monitor.onBackPressed();
        ShadowLooper.idleMainLooper();
        // This checks the same instance, not just the same type, so the first page's state was
        // kept rather than rebuilt.
        assertTrue(shown(monitor) == first && first.isVisible());
        assertFalse(monitor.isFinishing());

        monitor.findViewById(R.id.rl_search_back).performClick();
        assertTrue(monitor.isFinishing());
    }
}
