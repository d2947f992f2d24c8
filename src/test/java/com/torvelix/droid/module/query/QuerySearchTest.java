package com.torvelix.droid.module.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.query.activity.QueryFirmDetailActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41: the company search lists the server's matching companies and a row opens the company;
 * a row's sub-items (its phone, qualifications, builders, bids) are behind the VIP gate.
 */
@RunWith(RobolectricTestRunner.class)
public class QuerySearchTest {

    private static Activity search(String phone) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        UIHelper.goQuerySearchPage(host, "广东路桥");
        Activity search = Screens.next(host);
        ViewGroup rows = search.findViewById(R.id.rv_search_result);
        Screens.await(() -> QueryPages.texts(rows).contains(QueryPages.COMPANY));
        return search;
    }

    @Test
    public void searchListsTheCompanyAndOpensIt() throws Exception {
        Activity search = search("13900004101");
        assertFalse(QueryPages.texts(search.findViewById(R.id.rv_search_result)).contains("北京朝阳城建集团有限公司"));
        QueryPages.tap(search.findViewById(R.id.rv_search_result), QueryPages.COMPANY);
        assertEquals(QueryFirmDetailActivity2.class, Screens.next(search).getClass());
    }

    @Test
    public void callingARowsCompanyNeedsVip() throws Exception {
        Activity search = search("13900004102");
        QueryPages.row(search.findViewById(R.id.rv_search_result), QueryPages.COMPANY).findViewById(R.id.iv_phone).performClick();
        Screens.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        String opened = Screens.next(search).getClass().getSimpleName();
        assertTrue(opened, opened.startsWith("PayActivity"));
    }

    @Test
    public void aRowsQualificationCountNeedsVip() throws Exception {
        Activity search = search("13900004105");
        QueryPages.row(search.findViewById(R.id.rv_search_result), QueryPages.COMPANY).findViewById(R.id.tv_firm_certification).performClick();
        Screens.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        String opened = Screens.next(search).getClass().getSimpleName();
        assertTrue(opened, opened.startsWith("PayActivity"));
    }

    @Test
    public void searchWithoutMatchesShowsTheEmptyView() throws Exception {
        Screens.signIn("13900004104");
        Activity host = Screens.host();
        UIHelper.goQuerySearchPage(host, "无此企业");
        Activity search = Screens.next(host);
        Screens.await(() -> search.findViewById(R.id.ll_query_null).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_query_null).getVisibility());
        assertFalse(QueryPages.texts(search.findViewById(R.id.rv_search_result)).contains("有限公司"));
    }
}
