/*
 * Runs the api classes against StubServer. Each test signs in a fresh phone, then fires requests
 * whose callbacks are anonymous Result subclasses and waits on each with await, which pumps the
 * main looper until onSucc or onError has run. The first test searches by keyword, follows the
 * first hit and reads the follow list back. The second checks that one detail is refused with
 * 101108 while another opens, and that three subscriptions are taken before the fourth is refused.
 */
package com.torvelix.droid.api.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.DetailEntity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * The app's api classes against the backend stand-in: a login by SMS code, a tender search by
 * keyword, a follow read back, and the VIP rules a new (not VIP) user meets.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerApiTest {

    /**
     * A screen's callback, made as the screens make theirs (an anonymous class that names
     * BaseResponse<X>, which JsonCallback reads): it keeps what reaches onSucc and onError.
     */
    private abstract static class Result<R> extends BaseCallback<R> {
        /**
         * Both fields stay null until the callback runs, and await polls them.
         */
        R success;
        Exception error;

        @Override
        public void onSucc(R response) {
            success = response;
        }

        @Override
        public void onError(Response response, Exception e) {
            // super.onError runs first, so the base error handling happens as it does for a
            // screen.
            super.onError(response, e);
            error = e;
        }

        /** OkGo answers on the main looper: idle it until the answer is in. */
        Result<R> await() throws InterruptedException {
            // Gives up after 10 s of wall time and returns anyway; the caller then finds both
            // fields null.
            long end = System.currentTimeMillis() + 10000;
            while (success == null && error == null && System.currentTimeMillis() < end) {
                // idleMainLooper runs what has been posted to the main looper, and the sleep gives
                // the request thread time to answer.
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return this;
        }
    }

    /**
     * Static, so the count carries across the instances JUnit makes per test and each sign-in gets
     * a phone not used earlier in the run.
     */
    private static int phones = 0;

    @Before
    public void startServer() {
        StubServer.start(0);
    }

    /** Signs in a new phone by the SMS code that the server prints, as LoginHelper keeps the token. */
    private void logIn(String phone) throws InterruptedException {
        Screens.signIn(phone);
    }

    /** The user counts as signed in once the app has loaded the profile; here the token alone is set. */
    private static final boolean SIGNED_IN = true;

    private static String newPhone() {
        // The first call gives the suffix 0001 and the tenth gives 0010; %04d keeps the length
        // fixed up to 9999 phones.
        return "1390000" + String.format("%04d", ++phones);
    }

    @Test
    public void loginSearchByKeywordAndFollowReadBack() throws InterruptedException {
        logIn(newPhone());

        Map<String, String> search = new HashMap<>();
        // Every returned title must contain this keyword, so the filtering is checked row by row.
        search.put("keyWord", "照明");
        search.put("pageNo", "1");
        search.put("city", "");
        search.put("type", "105");
        search.put("pubDate", "");
        // The trailing {} makes an anonymous subclass; without it, the BaseResponse type argument
        // would be erased and not there to read.
        Result<BaseResponse<BiddingProcurementEntity>> found = new Result<BaseResponse<BiddingProcurementEntity>>() {};
        ZhaoBiaoApi.getSearchListNew(search, found, "test", false);
        BiddingProcurementEntity page = found.await().success.getData();
        assertTrue(page.getList().size() > 0);
        for (BiddingProcurementEntity.ListBean row : page.getList()) {
            assertTrue(row.getNewTitle(), row.getNewTitle().contains("照明"));
        }
        // The first hit's id is reused for the follow and for its read-back.
        String tenderId = page.getList().get(0).getId();

        Map<String, String> follow = new HashMap<>();
        follow.put("id", tenderId);
        follow.put("type", "1");
        Result<BaseResponse<Void>> followed = new Result<BaseResponse<Void>>() {};
        // The same type value, "1", goes to the follow request and to the list request below.
        DatabaseApi.setBidFollow(follow, followed, "test", SIGNED_IN);
        assertNotNull(followed.await().success);

        Map<String, String> mine = new HashMap<>();
        mine.put("page", "1");
        mine.put("type", "1");
        Result<BaseResponse<BiddingProcurementEntity>> follows = new Result<BaseResponse<BiddingProcurementEntity>>() {};
        UserApi.getUserAttentionList(mine, follows, "test", SIGNED_IN);
        BiddingProcurementEntity followList = follows.await().success.getData();
        // A fresh phone has no earlier follows, so exactly one row is expected.
        assertEquals(1, followList.getList().size());
        assertEquals(tenderId, followList.getList().get(0).getId());
    }

    @Test
    public void newUserMeetsTheVipGates() throws InterruptedException {
        logIn(newPhone());

        Result<BaseResponse<DetailEntity>> vipOnly = new Result<BaseResponse<DetailEntity>>() {};
        // For the new user, detail 107 is refused with 101108, while 101 returns a page url.
        ZhaoBiaoApi.getNoticeDetailNewV2("107", vipOnly, "test", false);
        assertEquals(101108, ((ApiException) vipOnly.await().error).getErrCode());

        Result<BaseResponse<DetailEntity>> open = new Result<BaseResponse<DetailEntity>>() {};
        ZhaoBiaoApi.getNoticeDetailNewV2("101", open, "test", false);
        assertTrue(open.await().success.getData().getUrl().contains("/page/tenders/101"));

        int subscribed = 0;
        Exception refused = null;
        // Subscribes until the first refusal, with 10 rounds as a cap so the loop ends even if
        // nothing is refused.
        while (refused == null && subscribed < 10) {
            Map<String, String> custom = new HashMap<>();
            // Each round uses a different word, so no two requests repeat a word.
            custom.put("word", "照明" + subscribed);
            custom.put("addr", "北京");
            Result<BaseResponse<Void>> added = new Result<BaseResponse<Void>>() {};
            ZhaoBiaoApi.setAddCustomNew(custom, added, "test", true);
            refused = added.await().error;
            // Only accepted rounds are counted: three pass, and the fourth is refused.
            subscribed += refused == null ? 1 : 0;
        }
        assertEquals(3, subscribed);
        assertEquals(101108, ((ApiException) refused).getErrCode());
    }
}
