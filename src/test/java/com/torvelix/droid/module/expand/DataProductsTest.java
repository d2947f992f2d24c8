/*
 * Opens each data product page through UIHelper.showExpandPage with an ExpandType and a content
 * string, and checks its rows, filters, sorts, paging and details. The static helpers build on
 * each other: expand starts a page, rows waits for the first adapter data, tap scrolls a row into
 * place and clicks it, and open adds checks of the next activity's class and text. shown and find
 * search fragments and their child fragments for a view, for details that open inside the same
 * page. Counts come from BaseQuickAdapter data and include every loaded item, not only attached
 * rows. Every test except the more-functions one signs in first.
 */
package com.torvelix.droid.module.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvelix.droid.model.entity.AchievementListEntity;
import com.torvelix.droid.model.entity.BidWinNewListEntity;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.PerformanceEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.activity.DatabaseDetailActivity;
import com.torvelix.droid.module.expand.activity.BuiltDetailActivity;
import com.torvelix.droid.module.expand.fragment.BidVipDetailFragment1;
import com.torvelix.droid.module.expand.fragment.NewsDetailFragment;
import com.torvelix.droid.module.expand.fragment.PerformanceDetailFragment;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The data products that the home grid and the "more" page open,
 * each started through UIHelper as the program starts it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataProductsTest {

    /** Starts type as the home grid does and returns the page that opens. */
    static Activity expand(ExpandActivity.ExpandType type, String content) throws InterruptedException {
        Activity host = Screens.host();
        // content is passed straight through. Most tests pass "", and a few pass an id or a
        // company name, such as "401" for the PPP detail.
        UIHelper.showExpandPage(host, type, content);
        return Screens.next(host);
    }

    /** The rows of list id once the first page has come in. */
    static List<?> rows(Activity page, int id) throws InterruptedException {
        RecyclerView list = page.findViewById(id);
        // Waits for an adapter with non-empty data, so a page whose first answer is empty never
        // meets this wait.
        Screens.await(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // The list returned is what getData gives at this moment. Tests that need later loads keep
        // the adapter and call getData again.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps row position of list id, as the user does. */
    static void tap(Activity page, int id, int position) throws InterruptedException {
        RecyclerView list = page.findViewById(id);
        // The scroll lays the row out, since findViewHolderForAdapterPosition returns null for a
        // position with no attached holder.
        list.scrollToPosition(position);
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits until view id of the page shows a text that holds part. */
    static void awaitText(Activity page, int id, String part) throws InterruptedException {
        Screens.await(() -> Screens.text(page, id).contains(part));
        // Repeats the check so a failure reports the text actually shown.
        assertTrue(Screens.text(page, id), Screens.text(page, id).contains(part));
    }

    /** The page that tapping row position of list id opens, once its text id holds part. */
    static Activity open(Activity page, int list, int position, Class<?> next, int id, String part) throws InterruptedException {
        tap(page, list, position);
        Activity detail = Screens.next(page);
        // Checks which page opened before waiting for its text.
        assertEquals(next, detail.getClass());
        awaitText(detail, id, part);
        return detail;
    }

    @Test
    public void winBidQueryListsTheWinBidsAndOpensOne() throws Exception {
        Screens.signIn("13900002701");
        Activity page = expand(ExpandActivity.ExpandType.BID_WIN, "");
        // The unfiltered win-bid list holds three rows.
        assertEquals(3, rows(page, R.id.rv_type_list).size());

        Activity detail = open(page, R.id.rv_type_list, 0, DatabaseDetailActivity.class, R.id.tv_tender_content, "广州市天河区市政道路维修工程");
        // A freshly opened win bid shows the unfollowed label.
        assertEquals("关注", Screens.text(detail, R.id.tv_detail_follow));
    }

    @Test
    public void aWinBidSearchKeepsTheWinBidsThatHoldTheWords() throws Exception {
        Screens.signIn("13900002702");
        Activity page = expand(ExpandActivity.ExpandType.BID_WIN, "");
        rows(page, R.id.rv_type_list);
        // The adapter is kept so its data can be re-read after the search answers.
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_type_list)).getAdapter();
        ((EditText) page.findViewById(R.id.et_search_name)).setText("绿化");
        Screens.tap(page.findViewById(R.id.tv_search));
        // Only one of the three win bids holds the typed words.
        Screens.await(() -> list.getData().size() == 1);
        assertEquals(1, list.getData().size());
        assertEquals("南京市鼓楼区绿化养护项目中标结果", ((BidWinNewListEntity) list.getData().get(0)).getNewTitle());
    }

    @Test
    public void aWinBidRegionFilterKeepsTheProvincesWinBids() throws Exception {
        Screens.signIn("13900002703");
        Activity page = expand(ExpandActivity.ExpandType.BID_WIN, "");
        rows(page, R.id.rv_type_list);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_type_list)).getAdapter();
        Screens.tap(page.findViewById(R.id.ll_database_province));
        // The province and city lists are looked up on the page itself, where the region popup's
        // lists are found.
        RecyclerView provinces = page.findViewById(R.id.province);
        Screens.await(() -> Screens.texts(provinces, R.id.tv_pro_name).contains("广东"));
        // The child is chosen by the province's position in the shown names, which lines up only
        // while the attached children follow the texts in order.
        Screens.tap(provinces.getChildAt(Screens.texts(provinces, R.id.tv_pro_name).indexOf("广东")));
        RecyclerView cities = page.findViewById(R.id.city);
        // Picking "全部" selects the whole province instead of a single city.
        Screens.tap(cities.getChildAt(Screens.texts(cities, R.id.tv_city_name).indexOf("全部")));
        Screens.tap(page.findViewById(R.id.determine));

        Screens.await(() -> list.getData().size() == 1);
        assertEquals(1, list.getData().size());
        assertEquals("广州市天河区市政道路维修工程中标结果", ((BidWinNewListEntity) list.getData().get(0)).getNewTitle());
        // Confirming also hides the conditions panel.
        assertEquals(View.GONE, page.findViewById(R.id.ll_database_conditions).getVisibility());
    }

    @Test
    public void aWholeProvinceStaysInTheRegionFilterWhenItIsConfirmedAgain() throws Exception {
        Screens.signIn("13900002704");
        Activity page = expand(ExpandActivity.ExpandType.BID_WIN, "");
        rows(page, R.id.rv_type_list);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_type_list)).getAdapter();
        Screens.tap(page.findViewById(R.id.ll_database_province));
        RecyclerView provinces = page.findViewById(R.id.province);
        RecyclerView cities = page.findViewById(R.id.city);
        Screens.await(() -> Screens.texts(provinces, R.id.tv_pro_name).contains("广东"));
        Screens.tap(provinces.getChildAt(Screens.texts(provinces, R.id.tv_pro_name).indexOf("广东")));
        Screens.tap(cities.getChildAt(Screens.texts(cities, R.id.tv_city_name).indexOf("全部")));
        Screens.tap(page.findViewById(R.id.determine));
        Screens.await(() -> list.getData().size() == 1);

        // The popup opens again with 广东 still checked; 江苏 is added and the pick confirmed.
        Screens.tap(page.findViewById(R.id.ll_database_province));
        RecyclerView again = page.findViewById(R.id.province);
        RecyclerView againCities = page.findViewById(R.id.city);
        Screens.await(() -> Screens.texts(again, R.id.tv_pro_name).contains("江苏"));
        Screens.tap(again.getChildAt(Screens.texts(again, R.id.tv_pro_name).indexOf("江苏")));
        Screens.tap(againCities.getChildAt(Screens.texts(againCities, R.id.tv_city_name).indexOf("全部")));
        Screens.tap(page.findViewById(R.id.determine));

        // Two rows mean that 广东 was kept alongside 江苏 when the popup was confirmed again.
        Screens.await(() -> list.getData().size() == 2);
        assertEquals(2, list.getData().size());
        assertEquals(View.GONE, page.findViewById(R.id.ll_database_conditions).getVisibility());
    }

    @Test
    public void twoCitiesOfAProvinceShowOneCountOnItsLabel() throws Exception {
        Screens.signIn("13900002705");
        Activity page = expand(ExpandActivity.ExpandType.BID_WIN, "");
        rows(page, R.id.rv_type_list);
        Screens.tap(page.findViewById(R.id.ll_database_province));
        RecyclerView provinces = page.findViewById(R.id.province);
        RecyclerView cities = page.findViewById(R.id.city);
        Screens.await(() -> Screens.texts(provinces, R.id.tv_pro_name).contains("广东"));
        Screens.tap(provinces.getChildAt(Screens.texts(provinces, R.id.tv_pro_name).indexOf("广东")));
        // Both taps land before the city list that each tap asks for again has come back.
        cities.getChildAt(Screens.texts(cities, R.id.tv_city_name).indexOf("广州")).performClick();
        cities.getChildAt(Screens.texts(cities, R.id.tv_city_name).indexOf("深圳")).performClick();
        // Waits until some province label carries a count in brackets.
        Screens.await(() -> Screens.texts(provinces, R.id.tv_pro_name).toString().contains("广东("));
        // The two cities are counted once each under one province label, giving "广东(2)".
        assertTrue(Screens.texts(provinces, R.id.tv_pro_name).toString(), Screens.texts(provinces, R.id.tv_pro_name).contains("广东(2)"));
    }

    @Test
    public void aFollowedWinBidShowsFollowedWhenItsDetailOpensAgain() throws Exception {
        Screens.signIn("13900002801");
        Activity page = expand(ExpandActivity.ExpandType.BID_WIN, "");
        rows(page, R.id.rv_type_list);
        Activity detail = open(page, R.id.rv_type_list, 0, DatabaseDetailActivity.class, R.id.tv_tender_content, "广州市天河区");
        Screens.tap(detail.findViewById(R.id.rl_detail_follow));
        awaitText(detail, R.id.tv_detail_follow, "已关注");

        // A fresh DatabaseDetailActivity is built from the first detail's intent, so the followed
        // label must come from loading the page again, not from the earlier view.
        Activity again = Robolectric.buildActivity(DatabaseDetailActivity.class, detail.getIntent()).setup().get();
        awaitText(again, R.id.tv_tender_content, "广州市天河区");
        assertEquals("已关注", Screens.text(again, R.id.tv_detail_follow));
    }

    @Test
    public void governmentProcurementListsItsNoticesAndOpensOne() throws Exception {
        Screens.signIn("13900003001");
        Activity page = expand(ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT, "");
        assertEquals(3, rows(page, R.id.rv_list).size());

        tap(page, R.id.rv_list, 0);
        WebView notice = Screens.next(page).findViewById(R.id.wv_detail_url);
        Screens.await(() -> shadowOf(notice).getLastLoadedUrl() != null);
        // The notice opens in a WebView whose loaded URL ends with "/301".
        assertTrue(shadowOf(notice).getLastLoadedUrl(), shadowOf(notice).getLastLoadedUrl().endsWith("/301"));
    }

    @Test
    public void proposedProjectsListAndOneProjectsDetail() throws Exception {
        Screens.signIn("13900003101");
        Activity page = expand(ExpandActivity.ExpandType.UNDER_PROPOSED, "");
        assertEquals(3, rows(page, R.id.rv_list).size());
        open(page, R.id.rv_list, 0, BuiltDetailActivity.class, R.id.tv_detail_title, "深圳市南山区人才公寓");
    }

    @Test
    public void pppProjectDetail() throws Exception {
        Screens.signIn("13900003202");
        // PPP detail is opened directly with content "401", without going through a list.
        awaitText(expand(ExpandActivity.ExpandType.BID_PPP_DETAIL, "401"), R.id.tv_database_title, "宁波市城市综合管廊PPP项目");
    }

    @Test
    public void vipProjectsListAndOneProject() throws Exception {
        Screens.signIn("13900003301");
        Activity page = expand(ExpandActivity.ExpandType.BID_VIP, "");
        assertEquals(3, rows(page, R.id.rv_list).size());
        tap(page, R.id.rv_list, 0);
        // The detail shows in a BidVipDetailFragment1 inside the same page, so no new activity is
        // taken.
        shownText(page, BidVipDetailFragment1.class, R.id.project_name, "苏州市轨道交通8号线");
    }

    @Test
    public void aVipProjectOfAPaidLevelShowsTheVipDialogToANonVipUser() throws Exception {
        Screens.signIn("13900003302");
        Activity page = expand(ExpandActivity.ExpandType.BID_VIP, "");
        rows(page, R.id.rv_list);
        // Row 1 is the paid-level project in this test's data, and its VIP dialog appears on the
        // list page itself.
        tap(page, R.id.rv_list, 1);
        awaitVipDialog(page);
    }

    @Test
    public void aProposedProjectAboveTheUsersLevelShowsTheVipDialog() throws Exception {
        Screens.signIn("13900003102");
        Activity page = expand(ExpandActivity.ExpandType.UNDER_PROPOSED, "");
        rows(page, R.id.rv_list);
        tap(page, R.id.rv_list, 2);
        // Row 2 opens a new page, and that page shows the VIP dialog.
        awaitVipDialog(Screens.next(page));
    }

    /** Waits for the dialog that offers VIP (its "go" button) on page. */
    static void awaitVipDialog(Activity page) throws InterruptedException {
        // A one-element array lets the lambda set the flag, and the |= keeps it true once any
        // check has found the dialog.
        boolean[] gate = {false};
        Screens.await(() -> {
            for (Fragment fragment : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                // Only a DialogFragment whose view holds iv_vip_go counts, so other dialogs are
                // ignored.
                gate[0] |= fragment instanceof DialogFragment && fragment.getView() != null
                        && fragment.getView().findViewById(R.id.iv_vip_go) != null;
            }
            return gate[0];
        });
        assertTrue("no VIP dialog", gate[0]);
    }

    @Test
    public void newsListAndOneArticle() throws Exception {
        Screens.signIn("13900003401");
        Activity page = expand(ExpandActivity.ExpandType.NEWS, "");
        List<?> news = rows(page, R.id.rv_notice_list);
        assertEquals(2, news.size());
        tap(page, R.id.rv_notice_list, 1);
        // The second news row opens its article in a NewsDetailFragment on the same page.
        assertEquals("电子招标投标系统建设指南发布", shownText(page, NewsDetailFragment.class, R.id.tv_news_title, "电子招标"));
    }

    /** The view of the page's fragment (or child fragment) of type shown, once there is one. */
    static View shown(Activity page, Class<?> shown) throws InterruptedException {
        View[] view = {null};
        // The assignment inside the condition keeps the view the successful check found.
        Screens.await(() -> (view[0] = find(((FragmentActivity) page).getSupportFragmentManager(), shown)) != null);
        assertTrue("no " + shown.getSimpleName(), view[0] != null);
        return view[0];
    }

    private static View find(FragmentManager manager, Class<?> shown) {
        View view = null;
        // Depth-first over the fragments: a matching fragment with a view replaces what was found
        // so far, and a non-matching fragment keeps any earlier find or else searches its own
        // children. With top-level fragments [A, whose child matches; B, which matches], B's view
        // wins, so a later top-level match overrides an earlier nested one.
        for (Fragment fragment : manager.getFragments()) {
            view = shown.isInstance(fragment) && fragment.getView() != null ? fragment.getView()
                    : view != null ? view : find(fragment.getChildFragmentManager(), shown);
        }
        return view;
    }

    /** The text of view id in the page's fragment of type shown, once it holds part. */
    static String shownText(Activity page, Class<?> shown, int id, String part) throws InterruptedException {
        // The view is looked up once, and the wait then polls only its text.
        TextView view = shown(page, shown).findViewById(id);
        Screens.await(() -> view.getText().toString().contains(part));
        assertTrue(view.getText().toString(), view.getText().toString().contains(part));
        return view.getText().toString();
    }

    @Test
    public void performanceQueryAndACompanysPerformance() throws Exception {
        Screens.signIn("13900002901");
        assertEquals(2, rows(expand(ExpandActivity.ExpandType.PERFORMANCE_QUERY, ""), R.id.rv_list).size());
        // The detail type takes a company name as content and lists at least one record for it.
        assertTrue(rows(expand(ExpandActivity.ExpandType.PERFORMANCE_DETAIL, "广东路桥建设有限公司"), R.id.rv_list).size() > 0);
    }

    @Test
    public void aTappedCompanyListsOnlyItsOwnPerformance() throws Exception {
        Screens.signIn("13900002902");
        Activity page = expand(ExpandActivity.ExpandType.PERFORMANCE_QUERY, "");
        // The company is taken from the second row's data before that row is tapped.
        String company = ((PerformanceEntity.DataBean) rows(page, R.id.rv_list).get(1)).getCompany();
        tap(page, R.id.rv_list, 1);
        // The tapped company's records open in a PerformanceDetailFragment within the same page.
        RecyclerView records = shown(page, PerformanceDetailFragment.class).findViewById(R.id.rv_list);
        Screens.await(() -> !((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().isEmpty());
        List<?> shown = ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData();
        // Exactly one record is listed, and it belongs to the tapped company.
        assertEquals(1, shown.size());
        assertEquals(company, ((AchievementListEntity.ListBean) shown.get(0)).getCompany());
    }

    @Test
    public void pppProjectsList() throws Exception {
        Screens.signIn("13900003201");
        // The first PPP page holds ten projects.
        assertEquals(10, rows(expand(ExpandActivity.ExpandType.BID_PPP, ""), R.id.rv_list).size());
    }

    @Test
    public void aPppLoadMoreThatFindsNoMoreKeepsTheProjectsShown() throws Exception {
        Screens.signIn("13900003202");
        Activity page = expand(ExpandActivity.ExpandType.BID_PPP, "PPP项目");
        assertEquals(10, rows(page, R.id.rv_list).size());
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter();
        ((SmartRefreshLayout) page.findViewById(R.id.sf_refresh)).autoLoadMore();
        // The wait ends once the adapter has a footer, which this test treats as the load being
        // done.
        Screens.await(() -> list.getFooterLayoutCount() > 0);
        // A load that found no more keeps the ten projects already shown.
        assertEquals(10, list.getData().size());
    }

    @Test
    public void aPppMoneySortHoldsOnTheNextPage() throws Exception {
        Screens.signIn("13900003203");
        Activity page = expand(ExpandActivity.ExpandType.BID_PPP, "");
        rows(page, R.id.rv_list);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter();
        Screens.tap(page.findViewById(R.id.ll_expand_money));
        RecyclerView sorts = page.findViewById(R.id.rv_list2);
        Screens.await(() -> Screens.texts(sorts, R.id.tv_type_content).contains("从小到大"));
        // Picks the "从小到大" money sort by its position among the shown choices.
        Screens.tap(sorts.getChildAt(Screens.texts(sorts, R.id.tv_type_content).indexOf("从小到大")));
        Screens.tap(page.findViewById(R.id.tv_confirm));
        // The sort is in place once "405" is the first row.
        Screens.await(() -> !list.getData().isEmpty() && "405".equals(((BiddingProcurementEntity.ListBean) list.getData().get(0)).getEsMetadataId()));

        ((SmartRefreshLayout) page.findViewById(R.id.sf_refresh)).autoLoadMore();
        // The next page adds exactly one row, giving eleven.
        Screens.await(() -> list.getData().size() == 11);
        assertEquals(11, list.getData().size());
        // The added row, "401" at index 10, shows that the next page was asked for with the same
        // sort.
        assertEquals("401", ((BiddingProcurementEntity.ListBean) list.getData().get(10)).getEsMetadataId());
    }

    @Test
    public void moreFunctionsShowsTheFourGrids() throws Exception {
        // This page is opened without signing in.
        Activity host = Screens.host();
        UIHelper.showMoreExpandPage(host, MoreExpandActivity.ExpandType.MORE);
        Activity page = Screens.next(host);
        // The four grids hold 4, 3, 5 and 5 entries.
        assertEquals(4, rows(page, R.id.rv_one_class).size());
        assertEquals(3, rows(page, R.id.rv_two_class).size());
        assertEquals(5, rows(page, R.id.rv_three_class).size());
        assertEquals(5, rows(page, R.id.rv_four_class).size());
    }
}
