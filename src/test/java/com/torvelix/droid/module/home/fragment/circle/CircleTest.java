package com.torvelix.droid.module.home.fragment.circle;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 66: the community circle (火标圈), opened from the workbench, lists the posts of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Test
    public void circleListsThePosts() throws Exception {
        Screens.signIn("13900006601");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.HBCIRCLE);
        Activity circle = Screens.next(host);
        RecyclerView posts = circle.findViewById(R.id.rvlist);
        String rows = HomeScreens.awaitText(posts, "广州天河区有道路维修项目，欢迎合作。");
        assertTrue(rows, rows.contains("广州天河区有道路维修项目，欢迎合作。"));
    }
}
