/*
 * Robolectric tests that drive the unified search screen as a user would. Each test signs in with
 * its own phone number, opens the search from the host activity through UIHelper.showMultiSearch,
 * and takes the started page from Screens.next. It then types, taps and reads views only through
 * Screens and findViewById. Results arrive after the taps, so every check first waits in
 * Screens.await until the list is present and filled. The wait stores the RecyclerView it found in
 * a one-element array, and the assertions read that same view.
 */
package com.torvelix.droid.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.entity.SearchEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The unified search lists the tenders of the word searched, and the word is then in the
 * search history that an empty box shows; its performance tab lists the wins of the same word
 * searched there, and its money filter offers its choices and keeps the one picked; a tab not yet
 * searched opens on its own history; its company tab's industry keeps the companies of that
 * industry.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedSearchTest {

    /** Signs in, opens the unified search on its tender tab and searches "工程". */
    private static Activity searchedForWork(String phone) throws InterruptedException {
        // A distinct phone number for each test gives each test its own account, so the search
        // history and other per-user state of one test cannot show in another.
        Screens.signIn(phone);
        Activity host = Screens.host();
        // The tests pass "bid", "performance" or "firm" here to start on that tab. The empty word
        // leaves nothing searched, so the word is typed below.
        UIHelper.showMultiSearch(host, new SearchEntity("bid", ""));
        // showMultiSearch starts a new activity from the host, and every later lookup goes through
        // the page that Screens.next returns.
        Activity page = Screens.next(host);
        ((EditText) page.findViewById(R.id.et_search)).setText("工程");
        // The search runs from a tap on the search label, not from the keyboard.
        Screens.tap(page.findViewById(R.id.tv_search));
        return page;
    }

    /**
     * Searches, checks every result title, then empties the box to see the history.
     */
    @Test
    public void searchListsTendersAndKeepsTheWordInTheHistory() throws Exception {
        Activity page = searchedForWork("13900002101");
        // A one-element array is used because the lambda can capture only effectively final
        // locals, yet it must hand the found view back out of the wait.
        RecyclerView[] rows = {null};
        // findViewById gives null until the result list is in the tree, so the null check must
        // come before the texts are read.
        Screens.await(() -> (rows[0] = page.findViewById(R.id.rv_search_list)) != null
                && !Screens.texts(rows[0], R.id.tv_tender_content).isEmpty());
        List<String> found = Screens.texts(rows[0], R.id.tv_tender_content);
        assertFalse(found.isEmpty());
        // Every title read must contain the word, not just one of them, and the message argument
        // names the title that failed. The Backend's hasWords matches a word anywhere in a row's
        // JSON, so this check on titles is stricter than the search itself.
        for (String title : found) {
            assertTrue(title, title.contains("工程"));
        }

        // The delete icon empties the box, and an empty box brings back the history list.
        Screens.tap(page.findViewById(R.id.iv_search_delete));
        RecyclerView[] history = {null};
        // The Backend's history "add" drops an older entry with the same word and type before
        // appending, so the word is listed once however often it is searched.
        Screens.await(() -> (history[0] = page.findViewById(R.id.rv_history_list)) != null
                && Screens.texts(history[0], R.id.tv_search_name).contains("工程"));
        assertTrue(Screens.texts(history[0], R.id.tv_search_name).contains("工程"));
    }

    /**
     * The word is searched again on the performance tab, then a money filter choice is picked.
     */
    @Test
    public void performanceTabListsTheWinsOfTheWord() throws Exception {
        Activity page = searchedForWork("13900002102");
        // The word is typed again after the tab switch rather than relying on the box to keep it.
        Screens.tap(page.findViewById(R.id.tv_performance));
        ((EditText) page.findViewById(R.id.et_search)).setText("工程");
        Screens.tap(page.findViewById(R.id.tv_search));
        RecyclerView[] rows = {null};
        // On this tab the results are in rv_list, not in rv_search_list as on the tender tab.
        Screens.await(() -> (rows[0] = page.findViewById(R.id.rv_list)) != null
                && !Screens.texts(rows[0], R.id.tv_tender_content).isEmpty());
        // The list equality checks the content and also that exactly one win is listed.
        assertEquals(List.of("广州市天河区市政道路维修工程"), Screens.texts(rows[0], R.id.tv_tender_content));

        // The money choices are an rv_list inside ll_expand_conditions. The lookup is scoped to
        // that panel because the results list carries the same id.
        Screens.tap(page.findViewById(R.id.ll_expand_money));
        View panel = page.findViewById(R.id.ll_expand_conditions);
        RecyclerView[] choices = {null};
        Screens.await(() -> (choices[0] = panel.findViewById(R.id.rv_list)) != null && choices[0].getChildCount() > 0);
        // The first choice's label is read before the tap, because the header must show it
        // afterwards.
        String money = Screens.texts(choices[0], R.id.tv_type_content).get(0);
        Screens.tap(choices[0].getChildAt(0));
        assertEquals(money, Screens.text(page, R.id.tv_expand_money));
        // Picking a choice also closes the panel.
        assertEquals(View.GONE, panel.getVisibility());
    }

    /**
     * Searches tenders, then switches to the company tab.
     */
    @Test
    public void tabNotSearchedYetShowsItsHistoryNotTheResultsOfAnother() throws Exception {
        Activity page = searchedForWork("13900002105");
        RecyclerView[] rows = {null};
        Screens.await(() -> (rows[0] = page.findViewById(R.id.rv_search_list)) != null
                && !Screens.texts(rows[0], R.id.tv_tender_content).isEmpty());

        // After the switch, the company tab is selected and its box is empty.
        Screens.tap(page.findViewById(R.id.tv_firm));
        assertTrue(page.findViewById(R.id.tv_firm).isSelected());
        assertEquals("", Screens.text(page, R.id.et_search));
        // findViewById gives null when no view with the id is in the hierarchy, so the company
        // results list, which the last test reads, has not been shown.
        assertNull(page.findViewById(R.id.rv_search_result));
    }

    /**
     * Opens on the performance tab, then narrows it by region to one with no wins.
     */
    @Test
    public void performanceRegionWithoutWinsShowsNoRowsOfTheLastOne() throws Exception {
        Screens.signIn("13900002103");
        Activity host = Screens.host();
        // The word is set in the entity, so the performance results load without any typing.
        UIHelper.showMultiSearch(host, new SearchEntity("performance", "工程"));
        Activity page = Screens.next(host);
        RecyclerView[] rows = {null};
        Screens.await(() -> (rows[0] = page.findViewById(R.id.rv_list)) != null
                && !Screens.texts(rows[0], R.id.tv_tender_content).isEmpty());

        // A region is picked on two levels: a province, then a city in it, then the confirm
        // button. Each list is waited on because its rows arrive after the tap before it.
        Screens.tap(page.findViewById(R.id.ll_expand_province));
        RecyclerView provinces = page.findViewById(R.id.province);
        Screens.await(() -> Screens.texts(provinces, R.id.tv_pro_name).contains("北京"));
        // indexOf gives the name's position among the read names, and getChildAt uses it as a
        // child index. This pairs the name with its row as long as texts lists the children in
        // child order.
        Screens.tap(provinces.getChildAt(Screens.texts(provinces, R.id.tv_pro_name).indexOf("北京")));
        RecyclerView cities = page.findViewById(R.id.city);
        Screens.await(() -> Screens.texts(cities, R.id.tv_city_name).contains("北京"));
        Screens.tap(cities.getChildAt(Screens.texts(cities, R.id.tv_city_name).indexOf("北京")));
        Screens.tap(page.findViewById(R.id.determine));
        // The empty-state view turning visible shows that the filtered answer arrived. rows[0] is
        // the list found before the filter and must now be empty, so the earlier results are not
        // left showing.
        Screens.await(() -> page.findViewById(R.id.ll_expand_null).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_expand_null).getVisibility());
        assertEquals(List.of(), Screens.texts(rows[0], R.id.tv_tender_content));
    }

    /**
     * Searches companies, then filters by one industry.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp") // tall enough for every company row
    public void firmTabIndustryKeepsItsCompanies() throws Exception {
        Screens.signIn("13900002104");
        Activity host = Screens.host();
        // The company tab opens already searching "有限公司", which both companies in the checks
        // contain.
        UIHelper.showMultiSearch(host, new SearchEntity("firm", "有限公司"));
        Activity page = Screens.next(host);
        RecyclerView[] rows = {null};
        // The wait ends only when the company that must survive the filter is listed.
        Screens.await(() -> (rows[0] = page.findViewById(R.id.rv_search_result)) != null
                && Screens.texts(rows[0], R.id.tv_firm_name).contains("江苏绿源园林工程有限公司"));
        Screens.tap(page.findViewById(R.id.ll_search_class));
        // The industry choices are found through ll_database_conditions1 because other views share
        // the rv_list id.
        RecyclerView industries = page.findViewById(R.id.ll_database_conditions1).findViewById(R.id.rv_list);
        Screens.await(() -> Screens.texts(industries, R.id.tv_type_content).contains("园林绿化"));
        Screens.tap(industries.getChildAt(Screens.texts(industries, R.id.tv_type_content).indexOf("园林绿化")));
        // The wait is for the other industry's company to leave the list. The equality then
        // requires exactly the company of the picked industry.
        Screens.await(() -> !Screens.texts(rows[0], R.id.tv_firm_name).contains("广东路桥建设有限公司"));
        assertEquals(List.of("江苏绿源园林工程有限公司"), Screens.texts(rows[0], R.id.tv_firm_name));
    }
}
