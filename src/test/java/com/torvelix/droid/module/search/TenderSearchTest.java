/*
 * Exercises the tender search page opened by UIHelper.showSearchPage: a keyword search, the type
 * filter, a typed word sent with the search button, and a province-then-city region pick. Results
 * are read either as the tv_tender_content texts of laid-out rows or directly from the
 * TenderOneAdapter1 data. Each step waits with Screens.await until the list reaches the expected
 * state before asserting. The typed-word test also waits for OkGo's OkHttp dispatcher to go idle,
 * so that an earlier load cannot overwrite the typed search's answer.
 */
package com.torvelix.droid.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A keyword search lists the tenders whose titles hold the word, and the type filter
 * narrows them to the type chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class TenderSearchTest {

    @Test
    public void keywordSearchThenTypeFilter() throws Exception {
        Screens.signIn("13900002001");
        Activity host = Screens.host();
        // The keyword is passed as the third argument, and every title found must then contain it.
        UIHelper.showSearchPage(host, "", "工程");
        Activity page = Screens.next(host);
        RecyclerView rows = page.findViewById(R.id.rv_search_list);
        Screens.await(() -> !Screens.texts(rows, R.id.tv_tender_content).isEmpty());
        List<String> found = Screens.texts(rows, R.id.tv_tender_content);
        assertFalse(found.isEmpty());
        for (String title : found) {
            assertTrue(title, title.contains("工程"));
        }

        page.findViewById(R.id.ll_search_type).performClick();
        View panel = page.findViewById(R.id.rl_search_conditions);
        // The panel must be visible and its type list filled before the chosen type's index is
        // read.
        Screens.await(() -> panel.getVisibility() == View.VISIBLE && !Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content).isEmpty());
        RecyclerView types = panel.findViewById(R.id.rv_list);
        // The index in the texts list doubles as the child index of the type row.
        int won = Screens.texts(types, R.id.tv_type_content).indexOf("中标公告");
        assertTrue(won >= 0);
        types.getChildAt(won).performClick();

        // Requires every shown title to hold the type word, so rows left over from the
        // keyword-only search cannot pass the check.
        Screens.await(() -> !Screens.texts(rows, R.id.tv_tender_content).isEmpty()
                && Screens.texts(rows, R.id.tv_tender_content).stream().allMatch(title -> title.contains("中标")));
        assertEquals("中标公告", Screens.text(page, R.id.tv_search_type));
        found = Screens.texts(rows, R.id.tv_tender_content);
        assertFalse(found.isEmpty());
        for (String title : found) {
            // Both words must hold, showing that the type narrows the keyword search rather than
            // replacing it.
            assertTrue(title, title.contains("中标") && title.contains("工程"));
        }
    }

    @Test
    public void keywordTypedThenSearchButton() throws Exception {
        Screens.signIn("13900002002");
        Activity host = Screens.host();
        // Opens with no word, so the first page is unfiltered.
        UIHelper.showSearchPage(host, "", "");
        Activity page = Screens.next(host);
        RecyclerView rows = page.findViewById(R.id.rv_search_list);
        TenderOneAdapter1 list = (TenderOneAdapter1) rows.getAdapter();
        // The page loads its first page twice (loadData, then getUserVip). The user types once both
        // answers are in.
        okhttp3.Dispatcher net = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Counting running plus queued calls on OkGo's shared client covers both loads. A load
        // still in flight when the search is sent could land after it and replace its rows.
        Screens.await(() -> !list.getData().isEmpty() && net.runningCallsCount() + net.queuedCallsCount() == 0);
        ((EditText) page.findViewById(R.id.et_search_name)).setText("照明");
        Screens.tap(page.findViewById(R.id.rl_search_search));
        // The server's data yields exactly two titles holding the typed word.
        Screens.await(() -> list.getData().size() == 2 && list.getData().stream().allMatch(row -> row.getNewTitle().contains("照明")));
        List<BiddingProcurementEntity.ListBean> found = list.getData();
        // The no-network view staying hidden shows that the search answer arrived rather than
        // failing.
        assertFalse(page.findViewById(R.id.ll_no_network).getVisibility() == View.VISIBLE);
        assertEquals(2, found.size());
        for (BiddingProcurementEntity.ListBean row : found) {
            assertTrue(row.getNewTitle(), row.getNewTitle().contains("照明"));
        }
    }

    @Test
    public void regionFilterOpenedTheFirstTimeTakesACity() throws Exception {
        Screens.signIn("13900002003");
        Activity host = Screens.host();
        UIHelper.showSearchPage(host, "", "工程");
        Activity page = Screens.next(host);
        TenderOneAdapter1 list = (TenderOneAdapter1) ((RecyclerView) page.findViewById(R.id.rv_search_list)).getAdapter();
        // More than one row before the pick, so the drop to one row shows that the city narrowed
        // the list.
        Screens.await(() -> list.getData().size() > 1);

        Screens.tap(page.findViewById(R.id.ll_search_address));
        RecyclerView provinces = page.findViewById(R.id.province);
        Screens.await(() -> Screens.texts(provinces, R.id.tv_pro_name).contains("广东"));
        Screens.tap(provinces.getChildAt(Screens.texts(provinces, R.id.tv_pro_name).indexOf("广东")));
        RecyclerView cities = page.findViewById(R.id.city);
        Screens.await(() -> Screens.texts(cities, R.id.tv_city_name).contains("广州"));
        Screens.tap(cities.getChildAt(Screens.texts(cities, R.id.tv_city_name).indexOf("广州")));
        // The province and city pick applies only on determine.
        Screens.tap(page.findViewById(R.id.determine));

        Screens.await(() -> list.getData().size() == 1);
        // No toast may come up during the first-time region pick.
        assertEquals("", Screens.toast());
        assertEquals("广州", Screens.text(page, R.id.tv_search_address));
        assertEquals(1, list.getData().size());
        // The one row left must be the expected Guangzhou tender.
        assertEquals("广州市天河区市政道路维修工程中标公告", list.getData().get(0).getNewTitle());
    }
}
