/*
 * Opens the message centre through UIHelper.goProfilePage with the MESSAGE type, waits for the two
 * notices from the server, checks the second notice's type label, taps that notice and checks that
 * it starts PayActivity.
 */
package com.torvelix.droid.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.user.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The message centre's notice tab lists the user's notices, and a tapped notice opens
 * its target (a membership offer opens the membership page).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void noticesAreListedAndOpenTheirTarget() throws Exception {
        Screens.signIn("13900007701");
        Activity host = Screens.host();
        UIHelper.goProfilePage(host, JumpType.MESSAGE, 1);
        Activity page = Screens.next(host);
        RecyclerView list = page.findViewById(R.id.rv_notice_list);
        // Exactly two rows are expected, so index 1 below is the second of them.
        Screens.await(() -> list.getChildCount() == 2);
        List<String> titles = Screens.texts(list, R.id.tv_notice_type);
        assertEquals("系统通知", titles.get(1));
        Screens.tap(list.getChildAt(1));
        // peek is used while waiting so that the started intent is not consumed.
        // getNextStartedActivity then takes it.
        Screens.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent opened = shadowOf(page).getNextStartedActivity();
        // The opened activity is identified by its component's class name, which must match
        // PayActivity.
        assertTrue(opened != null && PayActivity.class.getName().equals(opened.getComponent().getClassName()));
    }
}
