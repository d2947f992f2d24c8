/*
 * Each test searches the database through UIHelper.showDatabaseSearchPage with a category index,
 * taps the first result, and checks that QueryDetailActivity opens. Index 1 leads to a builder's
 * detail and index 5 to a bidding agency's detail. The shared helper asserts the detail's class
 * before returning it. Each test then waits for the fields the server fills in before comparing
 * them.
 */
package com.torvelix.droid.module.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.query.activity.QueryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A builder and a bidding agency found in the database search open their detail
 * pages (QueryDetailActivity) with the server's record; the agency's wins open from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyStaffTest {

    /** Opens database search index as UIHelper.showDatabaseSearchPage does and taps the first row. */
    private static Activity openFirst(String phone, int index) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, index, "");
        Activity search = Screens.next(host);
        RecyclerView list = search.findViewById(R.id.rv_type_list);
        // Results load asynchronously, so the first row is tapped only once one exists.
        Screens.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Activity detail = Screens.next(search);
        // The class is checked here so that a wrong page fails at this point, not later as a
        // missing view.
        assertEquals(QueryDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void builderOpensTheStaffDetail() throws Exception {
        Activity detail = openFirst("13900003701", 1);
        // The name is empty until the record arrives, so the test waits for any text before
        // comparing it.
        Screens.await(() -> !Screens.text(detail, R.id.tv_staff_name).isEmpty());
        assertEquals("张建国", Screens.text(detail, R.id.tv_staff_name));
    }

    @Test
    public void staffDetailOffersSharing() throws Exception {
        Activity detail = openFirst("13900003702", 1);
        // The share icon in the title bar only needs to become visible on the loaded detail.
        Screens.await(() -> detail.findViewById(R.id.iv_common_right).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_common_right).getVisibility());
    }

    @Test
    public void agencyOpensItsDetailAndItsWins() throws Exception {
        Activity detail = openFirst("13900004001", 5);
        Screens.await(() -> !Screens.text(detail, R.id.tv_govbid_name).isEmpty());
        assertEquals("广东建设工程招标代理有限公司", Screens.text(detail, R.id.tv_govbid_name));
        // The agency's wins open within the detail page itself, which is why QueryPages.shows is
        // checked on the detail.
        detail.findViewById(R.id.rl_govbid_winning).performClick();
        assertTrue(QueryPages.shows(detail, "广州市天河区市政道路维修工程"));
    }
}
