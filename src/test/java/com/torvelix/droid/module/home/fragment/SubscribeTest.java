/*
 * Covers the subscription tab and its management page. Each test signs in its own user and adds
 * subscriptions through HomeScreens.subscribe before the main page is opened, so the lists already
 * hold them when they load. subscriptionTab switches the main tab strip to its second tab and
 * waits for the list. The management page is reached either from that tab or through
 * UIHelper.goProfilePage with JumpType.MYCUSTOM.
 */
package com.torvelix.droid.module.home.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.custom.dialog.VipDialogFragment;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The subscription tab lists the user's subscriptions and opens their management
 * page, where one is deleted; past the limit of a user who is not VIP, adding one shows the VIP gate.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    /** The main page on its subscription tab, once the list has loaded. */
    private static View subscriptionTab(FragmentActivity main) throws InterruptedException {
        CommonTabLayout tabs = main.findViewById(R.id.ctl_main_tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View page = HomeScreens.fragment(main, SubscribeFragment.class).getView();
        // Waits for at least one row, so the caller must have subscribed first.
        Screens.await(() -> ((RecyclerView) page.findViewById(R.id.rv_subscribe_list)).getChildCount() > 0);
        return page;
    }

    @Test
    public void tabListsSubscriptionsAndOpensTheirManagement() throws Exception {
        Screens.signIn("13900005301");
        // The subscription is added before Screens.host, so it exists when the tab first loads its
        // list.
        HomeScreens.subscribe("照明", "北京");
        FragmentActivity main = (FragmentActivity) Screens.host();
        View tab = subscriptionTab(main);
        String rows = HomeScreens.awaitText(tab.findViewById(R.id.rv_subscribe_list), "照明");
        // All of the tab's texts serve as the failure message, showing what was on screen instead.
        assertTrue(HomeScreens.texts(tab), rows.contains("照明"));

        tab.findViewById(R.id.tv_subscribe_manage).performClick();
        Activity manage = Screens.next(main);
        RecyclerView mine = manage.findViewById(R.id.rv_three_list);
        String mineRows = HomeScreens.awaitText(mine, "照明");
        assertTrue(mineRows, mineRows.contains("照明"));
    }

    @Test
    public void addingPastTheLimitShowsTheVipGate() throws Exception {
        Screens.signIn("13900005302");
        // Three subscriptions with no city bring this user up to the limit the test expects for a
        // user who is not VIP, so the next add must be refused.
        for (String word : new String[]{"照明", "空调", "道路"}) {
            HomeScreens.subscribe(word, "");
        }
        FragmentActivity main = (FragmentActivity) Screens.host();
        subscriptionTab(main).findViewById(R.id.tv_subscribe_add).performClick();
        // The gate is a VipDialogFragment found anywhere in the fragment tree.
        Screens.await(() -> HomeScreens.fragment(main, VipDialogFragment.class) != null);
        assertNotNull("no VIP gate", HomeScreens.fragment(main, VipDialogFragment.class));
    }

    @Test
    public void deletedSubscriptionLeavesTheManagementList() throws Exception {
        Screens.signIn("13900005303");
        HomeScreens.subscribe("照明", "北京");
        Activity host = Screens.host();
        UIHelper.goProfilePage(host, JumpType.MYCUSTOM);
        Activity manage = Screens.next(host);
        RecyclerView mine = manage.findViewById(R.id.rv_three_list);
        HomeScreens.awaitText(mine, "照明");
        // Clicks the delete button of the first row, and the test expects the row to go without
        // any confirmation.
        mine.getChildAt(0).findViewById(R.id.tv_thre_detele).performClick();
        // The empty-state view shows once no rows are left, which marks the delete as done.
        Screens.await(() -> manage.findViewById(R.id.ll_three_null).getVisibility() == View.VISIBLE);
        // The list's texts serve as the failure message.
        assertFalse(HomeScreens.texts(mine), HomeScreens.texts(mine).contains("照明"));
    }
}
