/*
 * Opens the database search pages by index through UIHelper.showDatabaseSearchPage for a signed-in
 * user, and checks what they list and how they filter. The first-row helper returns both the
 * search page and the detail page it started. A test can then compare the company on the tapped
 * row with the company the detail page loads. The filter tests tap a filter header and read the
 * choices from the rv_list inside the ll_database_conditions panel.
 */
package com.torvelix.droid.module.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.activity.DatabaseDetailActivity;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/**
 * The qualification and business-abnormal searches list the server's records, and
 * a tapped row opens the record's detail page; the filters of the database searches open, each
 * with its own choices.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseSearchTest {

    /** Opens search index as UIHelper.showDatabaseSearchPage does, taps the first row and returns the detail page. */
    private static Activity[] searchAndOpenFirst(String phone, int index) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, index, "");
        Activity search = Screens.next(host);
        RecyclerView list = search.findViewById(R.id.rv_type_list);
        // The list is filled by the server's answer, so rows are awaited before the first one is
        // tapped.
        Screens.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The detail page is built from the intent that the row tap started.
        Activity detail = Screens.next(search);
        assertEquals(DatabaseDetailActivity.class, detail.getClass());
        // Index 0 holds the search page and index 1 the detail page.
        return new Activity[]{search, detail};
    }

    @Test
    public void qualificationSearchListsCertificatesAndOpensOne() throws Exception {
        Activity[] pages = searchAndOpenFirst("13900003801", 2);
        // Read from the first row, the one whose tap opened the detail page.
        String company = Screens.text(pages[0], R.id.tv_database_company);
        assertTrue(Screens.text(pages[0], R.id.tv_database_title).contains("资质证书"));
        // The detail page loads its data after it is shown, so its company text is awaited until
        // it is non-empty before comparing.
        Screens.await(() -> !Screens.text(pages[1], R.id.tv_certificate_company).isEmpty());
        assertEquals(company, Screens.text(pages[1], R.id.tv_certificate_company));
    }

    @Test
    public void abnormalSearchListsCompaniesAndOpensOne() throws Exception {
        Activity[] pages = searchAndOpenFirst("13900003901", 4);
        String company = Screens.text(pages[0], R.id.tv_database_company);
        assertTrue(Screens.text(pages[0], R.id.tv_database_reason).startsWith("列入原因："));
        Screens.await(() -> !Screens.text(pages[1], R.id.tv_company_name).isEmpty());
        assertEquals(company, Screens.text(pages[1], R.id.tv_company_name));
    }

    @Test
    public void abnormalListingTimeFilterShowsItsChoices() throws Exception {
        Screens.signIn("13900003902");
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, 4, "");
        Activity search = Screens.next(host);
        Screens.tap(search.findViewById(R.id.ll_database_time));
        // The choice list is looked up within the conditions panel rather than across the whole
        // page.
        RecyclerView list = search.findViewById(R.id.ll_database_conditions).findViewById(R.id.rv_list);
        Screens.await(() -> !Screens.texts(list, R.id.tv_type_content).isEmpty());
        assertEquals(Arrays.asList("不限", "一年内"), Screens.texts(list, R.id.tv_type_content));
    }

    @Test
    public void architectGradeFilterKeepsItsChoicesWhenTheMajorsAnswerComesLate() throws Exception {
        Screens.signIn("13900003903");
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, 1, "");
        Activity search = Screens.next(host);
        View panel = search.findViewById(R.id.ll_database_conditions);
        Screens.tap(search.findViewById(R.id.ll_database_type));
        Screens.await(() -> !Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content).isEmpty());
        // The grade choices are recorded as first shown, before the majors filter is touched.
        List<String> grades = Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content);
        // Opening majors and then grades again leaves the majors answer to arrive while the grade
        // choices are showing.
        Screens.tap(search.findViewById(R.id.ll_database_major));
        Screens.tap(search.findViewById(R.id.ll_database_type));
        okhttp3.Dispatcher net = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits until OkHttp has no running or queued calls, then runs the looper so the late
        // answer's callback has been handled before the list is read.
        Screens.await(() -> net.runningCallsCount() + net.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        Screens.await(() -> !Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content).isEmpty());
        // The late majors answer must not have replaced the grade choices.
        assertEquals(grades, Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content));
    }
}
