package com.torvelix.droid.module.expand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 50: competitor monitoring shows its two tabs, and a new user's monitor list is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorTest {

    @Test
    public void newUserSeesTheTabsAndAnEmptyList() throws Exception {
        Screens.signIn("13900005001");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.MONITOR, "");
        SlidingTabLayout tabs = page.findViewById(R.id.stl_message_top);
        assertEquals(2, tabs.getTabCount());
        assertEquals("对手动态", tabs.getTitleView(1).getText().toString());

        View empty = page.findViewById(R.id.ll_opponent_null);
        Screens.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
