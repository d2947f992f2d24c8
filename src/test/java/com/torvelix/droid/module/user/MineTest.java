/*
 * Robolectric tests of the me page's lists of the user's own data. Each test signs in with a fresh
 * phone and creates its data through the app's API classes. The callback sets a flag, and the test
 * waits for that flag. It then opens the matching entry of the me page and waits for the list to
 * show the row. followTender wraps the follow call that two of the tests share.
 */
package com.torvelix.droid.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * From the me page: the tenders the user follows, the tenders the user
 * published (waiting for review), and the user's demands.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void followedTenderIsListed() throws Exception {
        UserPages.signIn("13900002601");
        // The follow goes straight through the API, so only the follows list is under test here.
        followTender("101");

        Activity follows = UserPages.tap(UserPages.mePage(), R.id.tv_personal_trace);
        // Screens.text reads the first tv_tender_content on the page, so the wait ends as soon as
        // any row's title is shown.
        Screens.await(() -> !Screens.text(follows, R.id.tv_tender_content).isEmpty());
        assertTrue(Screens.text(follows, R.id.tv_tender_content).contains("道路照明工程"));
    }

    @Test
    public void followedTendersFollowTheTappedType() throws Exception {
        UserPages.signIn("13900002602");
        // Both follows are sent with type "1". The Backend keys each follow by id and type, so
        // these stay two rows, and only the tapped category must narrow them.
        followTender("101");
        followTender("103");

        Activity follows = UserPages.tap(UserPages.mePage(), R.id.tv_personal_trace);
        RecyclerView rows = follows.findViewById(R.id.rv_bid_list);
        RecyclerView types = follows.findViewById(R.id.rv_follow_type);
        // The wait covers both rows and the 招标公告 entry in the type bar before anything is tapped.
        Screens.await(() -> Screens.texts(rows, R.id.tv_tender_content).size() == 2
                && Screens.texts(types, R.id.tv_type_name).contains("招标公告"));
        types.getChildAt(Screens.texts(types, R.id.tv_type_name).indexOf("招标公告")).performClick();

        // The list must shrink to one row, and the assertion message prints the rows if more
        // remain.
        Screens.await(() -> Screens.texts(rows, R.id.tv_tender_content).size() == 1);
        List<String> shown = Screens.texts(rows, R.id.tv_tender_content);
        assertEquals(shown.toString(), 1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("道路照明工程施工招标公告"));
    }

    @Test
    public void publishedTenderWaitsForReview() throws Exception {
        UserPages.signIn("13900005901");
        // The anonymous callback can write to a captured array, not to a captured local boolean.
        boolean[] done = {false};
        Map<String, String> tender = new HashMap<>();
        tender.put("tenTitle", "朝阳区办公楼保洁服务采购");
        tender.put("tenderRegion", "北京");
        tender.put("tenderType", "招标公告");
        JavaApi.getInsertIssuedTender(tender, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                done[0] = true;
            }
        }, "test", true);
        // The me page opens only after the tender is kept, so its list cannot load before the
        // tender exists.
        Screens.await(() -> done[0]);

        Activity mine = UserPages.tap(UserPages.mePage(), R.id.rl_personal_fabu);
        Screens.await(() -> !Screens.text(mine, R.id.tenTitle).isEmpty());
        // The page shows the title behind the 标题： prefix.
        assertEquals("标题：朝阳区办公楼保洁服务采购", Screens.text(mine, R.id.tenTitle));
    }

    @Test
    public void myDemandIsListed() throws Exception {
        UserPages.signIn("13900006001");
        boolean[] done = {false};
        Map<String, String> need = new HashMap<>();
        need.put("demandDetails", "寻找园林绿化分包单位");
        // The phone sent with the demand is the signed-in one, and the page shows it behind 联系方式：.
        need.put("phone", "13900006001");
        DemandApi.addNeed(need, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                done[0] = true;
            }
        }, "test", true);
        Screens.await(() -> done[0]);

        Activity demands = UserPages.tap(UserPages.mePage(), R.id.rl_personal_xuqiu);
        // The view that holds the demand's text is looked up by an id from the org.angmarch.views
        // library's R class.
        Screens.await(() -> Screens.text(demands, org.angmarch.views.R.id.content).equals("寻找园林绿化分包单位"));
        assertEquals("寻找园林绿化分包单位", Screens.text(demands, org.angmarch.views.R.id.content));
        assertEquals("联系方式：13900006001", Screens.text(demands, R.id.phone));
    }

    /** Follows the tender with this id as the signed-in user and waits for the answer. */
    private static void followTender(String id) throws InterruptedException {
        boolean[] done = {false};
        Map<String, String> follow = new HashMap<>();
        follow.put("id", id);
        // The Backend's follow removes any row with the same id and type before adding, so
        // following one tender twice keeps one row.
        follow.put("type", "1");
        DatabaseApi.setBidFollow(follow, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                done[0] = true;
            }
        }, "test", true);
        Screens.await(() -> done[0]);
    }
}
