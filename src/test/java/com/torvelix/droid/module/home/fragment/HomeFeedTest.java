/*
 * Checks the home tab's two lists and the category and "more" pages that UIHelper starts from the
 * signed-in host activity. Lists inside fragments are found with HomeScreens.fragment and waited
 * on with HomeScreens.awaitText, which returns a String that the tests check with contains and
 * also pass as the assertion message, so a failure prints what was on screen. Each test signs in
 * with its own number before touching the host.
 */
package com.torvelix.droid.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.expand.fragment.OneBidFragment;
import com.torvelix.droid.module.expand.fragment.VipBidFragment;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.module.search.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The home tab lists the latest tenders and win bids, the category page lists
 * the categories and searches the one tapped, and the "more" page lists recommended tenders.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Finds the fragment of the given type hosted by the activity, takes its rv_list and waits for
     * the text; the fragment must already have a view, since getView is dereferenced directly.
     */
    private static String rows(FragmentActivity activity, Class<? extends androidx.fragment.app.Fragment> type, String text)
            throws InterruptedException {
        return HomeScreens.awaitText(HomeScreens.fragment(activity, type).getView().findViewById(R.id.rv_list), text);
    }

    @Test
    public void homeTabListsLatestTendersAndWinBids() throws Exception {
        Screens.signIn("13900001601");
        // The host is cast because HomeScreens.fragment needs a FragmentActivity to look fragments
        // up.
        FragmentActivity main = (FragmentActivity) Screens.host();
        String tenders = rows(main, OneBidFragment.class, "道路照明工程施工招标公告");
        assertTrue(tenders, tenders.contains("道路照明工程施工招标公告"));
        // "有限公司" is a substring shared by company names, so any loaded win-bid row satisfies it.
        String winBids = rows(main, VipBidFragment.class, "有限公司");
        assertTrue(winBids, winBids.contains("有限公司"));
    }

    @Test
    public void homeTendersScrolledToTheEndShowThatThereAreNoMore() throws Exception {
        Screens.signIn("13900001602");
        FragmentActivity main = (FragmentActivity) Screens.host();
        RecyclerView tenders = HomeScreens.fragment(main, OneBidFragment.class).getView().findViewById(R.id.rv_list);
        // The first page must be loaded before scrolling, so that the last adapter position is a
        // loaded row rather than -1 from an empty adapter.
        rows(main, OneBidFragment.class, "道路照明工程施工招标公告");
        // The next page that the scroll asks for is empty: the footer ends instead of loading on.
        tenders.scrollToPosition(tenders.getAdapter().getItemCount() - 1);
        String shown = HomeScreens.awaitText(tenders, "没有更多数据");
        assertTrue(shown, shown.contains("没有更多数据"));
    }

    @Test
    public void categoryPageSearchesTheTappedCategory() throws Exception {
        Screens.signIn("13900001801");
        Activity host = Screens.host();
        UIHelper.showClassPage(host, "1");
        Activity classes = Screens.next(host);
        RecyclerView list = classes.findViewById(R.id.rv_class_list);
        // Category rows render with a "|" separator, so the wait matches the category name
        // together with it.
        assertTrue(HomeScreens.awaitText(list, "工程|").contains("工程|"));
        // The click should start SearchActivity; Robolectric's shadow records the started intent,
        // and getNextStartedActivity returns null if nothing was started, which would fail at
        // getComponent.
        list.getChildAt(0).performClick();
        Intent search = shadowOf(classes).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void morePageListsRecommendedTenders() throws Exception {
        Screens.signIn("13900001901");
        Activity host = Screens.host();
        // The same arguments are used by the next test, so both open the same "more" page.
        UIHelper.showHomePage(host, JumpType.MORE, "", "1", "105");
        Activity more = Screens.next(host);
        RecyclerView list = more.findViewById(R.id.rv_more_list);
        assertTrue(HomeScreens.awaitText(list, "公告").contains("公告"));
    }

    @Test
    public void aFollowedTenderShowsItsCollectIconSelectedOnTheMorePage() throws Exception {
        Screens.signIn("13900001902");
        Map<String, String> follow = new HashMap<>();
        follow.put("type", "1");
        follow.put("zhaobiao_id", "101");
        // A one-element array lets the anonymous callback write the flag, since captured locals
        // must be effectively final.
        boolean[] followed = {false};
        // The follow is created through the API before the page opens, so the page's first load
        // already includes the followed tender.
        ZhaoBiaoApi.setFollowNew(follow, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                followed[0] = true;
            }
        }, "test", true);
        // The page is opened only after onSucc has run, otherwise its first load could come before
        // the follow exists.
        Screens.await(() -> followed[0]);
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.MORE, "", "1", "105");
        RecyclerView list = Screens.next(host).findViewById(R.id.rv_more_list);
        HomeScreens.awaitText(list, "道路照明工程施工招标公告");
        View row = null;
        // The loop keeps the last attached row whose texts contain the title; if none matches, row
        // stays null and the assertion throws a NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++) {
            row = HomeScreens.texts(list.getChildAt(i)).contains("道路照明工程施工招标公告") ? list.getChildAt(i) : row;
        }
        // The collect icon's selected state is what marks a followed tender on this page.
        assertTrue(row.findViewById(R.id.iv_home_colloect).isSelected());
    }
}
