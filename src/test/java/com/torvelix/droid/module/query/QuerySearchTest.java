/*
 * Drives the company search page opened by UIHelper.goQuerySearchPage. The search helpers sign in,
 * open the page for a word and wait until the result list shows QueryPages.COMPANY. Tests then tap
 * a row, or its phone and qualification views, and expect either the company detail activity or an
 * activity whose simple name starts with PayActivity. Others open the industry or more-filters
 * panel and check which company names the list keeps. The filter tests raise the screen height so
 * every row is laid out and seen by the text scans.
 */
package com.torvelix.droid.module.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.query.activity.QueryFirmDetailActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The company search lists the server's matching companies and a row opens the company;
 * a row's sub-items (its phone, qualifications, builders, bids) are behind the VIP gate; the
 * industry and the more-filters panels narrow the list.
 */
@RunWith(RobolectricTestRunner.class)
public class QuerySearchTest {

    /**
     * Searches the default word, which matches COMPANY.
     */
    private static Activity search(String phone) throws InterruptedException {
        return search(phone, "广东路桥");
    }

    private static Activity search(String phone, String word) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        UIHelper.goQuerySearchPage(host, word);
        Activity search = Screens.next(host);
        ViewGroup rows = search.findViewById(R.id.rv_search_result);
        // Waits on laid-out row texts rather than on adapter data, and requires the COMPANY row
        // even when the word is broader.
        Screens.await(() -> QueryPages.texts(rows).contains(QueryPages.COMPANY));
        return search;
    }

    @Test
    public void searchListsTheCompanyAndOpensIt() throws Exception {
        Activity search = search("13900004101");
        // A company that the broader word lists in other tests must not match this narrower word.
        assertFalse(QueryPages.texts(search.findViewById(R.id.rv_search_result)).contains("北京朝阳城建集团有限公司"));
        QueryPages.tap(search.findViewById(R.id.rv_search_result), QueryPages.COMPANY);
        assertEquals(QueryFirmDetailActivity2.class, Screens.next(search).getClass());
    }

    @Test
    public void callingARowsCompanyNeedsVip() throws Exception {
        Activity search = search("13900004102");
        // Clicks the phone icon inside the row, not the row itself, so it is the icon's own
        // handler that must send the user to pay.
        QueryPages.row(search.findViewById(R.id.rv_search_result), QueryPages.COMPANY).findViewById(R.id.iv_phone).performClick();
        // peekNextStartedActivity leaves the started intent in place, so it is still there when
        // Screens.next reads the next activity.
        Screens.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        String opened = Screens.next(search).getClass().getSimpleName();
        // The simple name doubles as the failure message, so a wrong screen is named in the
        // report.
        assertTrue(opened, opened.startsWith("PayActivity"));
    }

    @Test
    public void aRowsQualificationCountNeedsVip() throws Exception {
        Activity search = search("13900004105");
        // Same flow as the phone test, but through the row's qualification count.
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
        // Waits for the empty view rather than for rows, since a search without matches adds none.
        Screens.await(() -> search.findViewById(R.id.ll_query_null).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_query_null).getVisibility());
        // Every company name in these tests ends with this text, so its absence means no company
        // row is listed.
        assertFalse(QueryPages.texts(search.findViewById(R.id.rv_search_result)).contains("有限公司"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp") // tall enough for every company row
    public void anIndustryKeepsItsCompanies() throws Exception {
        // The broad word lists all four companies, so a filter's effect shows as names dropping
        // out.
        Activity search = search("13900004106", "有限公司");
        ViewGroup rows = search.findViewById(R.id.rv_search_result);
        Screens.tap(search.findViewById(R.id.ll_search_class));
        RecyclerView industries = search.findViewById(R.id.ll_database_conditions1).findViewById(R.id.rv_list);
        Screens.await(() -> Screens.texts(industries, R.id.tv_type_content).contains("建筑业"));
        // Uses the label's index in Screens.texts as the child index, which holds only while the
        // laid-out children come in the same order.
        Screens.tap(industries.getChildAt(Screens.texts(industries, R.id.tv_type_content).indexOf("建筑业")));
        // Waits for a name outside the industry to vanish, the sign that the filtered answer is
        // shown, before checking which names remain.
        Screens.await(() -> !QueryPages.texts(rows).contains("江苏绿源园林工程有限公司"));
        assertTrue(QueryPages.texts(rows).contains("北京朝阳城建集团有限公司"));
        assertTrue(QueryPages.texts(rows).contains(QueryPages.COMPANY));
        assertFalse(QueryPages.texts(rows).contains("成都蓉城家具有限公司"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp") // tall enough for every company row
    public void aCapitalBandOfMoreFiltersKeepsItsCompaniesAndClearBringsAllBack() throws Exception {
        Activity search = search("13900004107", "有限公司");
        ViewGroup rows = search.findViewById(R.id.rv_search_result);
        View panel = search.findViewById(R.id.ll_database_conditions1);
        Screens.tap(search.findViewById(R.id.ll_search_content));
        RecyclerView groups = panel.findViewById(R.id.rv_list_type);
        Screens.await(() -> Screens.texts(groups, R.id.tv_type).contains("企业状态"));
        // Only the first two groups are laid out at first; scrolling to position 2 brings the
        // capital group into the children.
        assertEquals(List.of("企业分类", "企业状态"), Screens.texts(groups, R.id.tv_type));
        groups.scrollToPosition(2);
        Screens.await(() -> Screens.texts(groups, R.id.tv_type).contains("注册资本"));
        // The capital group holds its own nested list of bands.
        RecyclerView bands = QueryPages.row(groups, "注册资本").findViewById(R.id.rv_list);
        Screens.tap(bands.getChildAt(Screens.texts(bands, R.id.tv_type_content).indexOf("5000万以上")));
        // The band choice takes effect only on confirm.
        Screens.tap(panel.findViewById(R.id.tv_confirm));
        Screens.await(() -> !QueryPages.texts(rows).contains("江苏绿源园林工程有限公司"));
        assertTrue(QueryPages.texts(rows).contains("北京朝阳城建集团有限公司"));
        assertTrue(QueryPages.texts(rows).contains(QueryPages.COMPANY));
        assertFalse(QueryPages.texts(rows).contains("成都蓉城家具有限公司"));

        // Reopens the more-filters panel to reach its clear button.
        Screens.tap(search.findViewById(R.id.ll_search_content));
        Screens.tap(panel.findViewById(R.id.tv_clear_selected));
        // No confirm follows the clear, so the name reappearing is the only sign that the full
        // list is back.
        Screens.await(() -> QueryPages.texts(rows).contains("成都蓉城家具有限公司"));
        // All four names being back shows that clearing dropped the capital band.
        for (String company : List.of(QueryPages.COMPANY, "北京朝阳城建集团有限公司", "江苏绿源园林工程有限公司", "成都蓉城家具有限公司")) {
            assertTrue(company, QueryPages.texts(rows).contains(company));
        }
    }
}
