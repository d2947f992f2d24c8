package com.torvelix.droid.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 20: a keyword search lists the tenders whose titles hold the word, and the type filter
 * narrows them to the type chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class TenderSearchTest {

    @Test
    public void keywordSearchThenTypeFilter() throws Exception {
        Screens.signIn("13900002001");
        Activity host = Screens.host();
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
        Screens.await(() -> panel.getVisibility() == View.VISIBLE && !Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content).isEmpty());
        RecyclerView types = panel.findViewById(R.id.rv_list);
        int won = Screens.texts(types, R.id.tv_type_content).indexOf("中标公告");
        assertTrue(won >= 0);
        types.getChildAt(won).performClick();

        Screens.await(() -> !Screens.texts(rows, R.id.tv_tender_content).isEmpty()
                && Screens.texts(rows, R.id.tv_tender_content).stream().allMatch(title -> title.contains("中标")));
        assertEquals("中标公告", Screens.text(page, R.id.tv_search_type));
        found = Screens.texts(rows, R.id.tv_tender_content);
        assertFalse(found.isEmpty());
        for (String title : found) {
            assertTrue(title, title.contains("中标") && title.contains("工程"));
        }
    }
}
