/*
 * Exercises the database search page that UIHelper.showDatabaseSearchPage opens, where the index
 * argument (1 to 4 here) picks which search is shown. Each test signs in its own account. Lists
 * are read either as on-screen texts or, in the filter tests, straight from the BaseQuickAdapter
 * data with rows whose getAD is true dropped. Filters are driven by tapping a header and then a
 * row of the conditions panel. Where a late answer matters, the test waits on OkGo's OkHttp
 * dispatcher to go quiet before checking.
 */
package com.torvelix.droid.module.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.entity.AchievementListEntity;
import com.torvelix.droid.model.entity.DatabaseAbnormalEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.activity.DatabaseDetailActivity;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * The qualification and business-abnormal searches list the server's records, and
 * a tapped row opens the record's detail page; the filters of the database searches open, each
 * with its own choices, and a picked business-abnormal time or bid type narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseSearchTest {

    /** Opens search index as UIHelper.showDatabaseSearchPage does, taps the first row and returns the detail page. */
    private static Activity[] searchAndOpenFirst(String phone, int index) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        // The empty third argument is passed unchanged, as the other tests here do.
        UIHelper.showDatabaseSearchPage(host, index, "");
        Activity search = Screens.next(host);
        RecyclerView list = search.findViewById(R.id.rv_type_list);
        Screens.await(() -> list.getChildCount() > 0);
        // Clicks the first attached child directly once the list has any rows.
        list.getChildAt(0).performClick();
        Activity detail = Screens.next(search);
        // The row must open DatabaseDetailActivity, whichever search the index chose.
        assertEquals(DatabaseDetailActivity.class, detail.getClass());
        // Returns the search page first and the detail page second, so callers can compare a row's
        // text on the list with the detail page.
        return new Activity[]{search, detail};
    }

    @Test
    public void qualificationSearchListsCertificatesAndOpensOne() throws Exception {
        Activity[] pages = searchAndOpenFirst("13900003801", 2);
        // The text is looked up on the whole search activity, and the test takes the first view
        // with that id to be the first row's, the one that was tapped.
        String company = Screens.text(pages[0], R.id.tv_database_company);
        assertTrue(Screens.text(pages[0], R.id.tv_database_title).contains("资质证书"));
        // The detail fills in after it opens, so the wait comes before the comparison.
        Screens.await(() -> !Screens.text(pages[1], R.id.tv_certificate_company).isEmpty());
        assertEquals(company, Screens.text(pages[1], R.id.tv_certificate_company));
    }

    @Test
    public void abnormalSearchListsCompaniesAndOpensOne() throws Exception {
        Activity[] pages = searchAndOpenFirst("13900003901", 4);
        String company = Screens.text(pages[0], R.id.tv_database_company);
        // Abnormal rows show their reason text with this prefix.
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
        // The lookup is scoped to the conditions panel, so another rv_list elsewhere on the page
        // is not picked up.
        RecyclerView list = search.findViewById(R.id.ll_database_conditions).findViewById(R.id.rv_list);
        Screens.await(() -> !Screens.texts(list, R.id.tv_type_content).isEmpty());
        // The time filter offers exactly these two choices, in this order.
        assertEquals(Arrays.asList("不限", "一年内"), Screens.texts(list, R.id.tv_type_content));
    }

    @Test
    public void architectGradeFilterKeepsItsChoicesWhenTheMajorsAnswerComesLate() throws Exception {
        Screens.signIn("13900003903");
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, 1, "");
        Activity search = Screens.next(host);
        View panel = search.findViewById(R.id.ll_database_conditions);
        // Opens the grade filter first and records its choices as the expected list.
        Screens.tap(search.findViewById(R.id.ll_database_type));
        Screens.await(() -> !Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content).isEmpty());
        List<String> grades = Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content);
        // Tapping major and then type again, without waiting, lets the majors request be in flight
        // while the grade choices are shown.
        Screens.tap(search.findViewById(R.id.ll_database_major));
        Screens.tap(search.findViewById(R.id.ll_database_type));
        okhttp3.Dispatcher net = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits until OkHttp has no running or queued calls, so the majors answer has arrived.
        Screens.await(() -> net.runningCallsCount() + net.queuedCallsCount() == 0);
        // Running the main looper delivers that late answer's callbacks before the check.
        ShadowLooper.idleMainLooper();
        Screens.await(() -> !Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content).isEmpty());
        // The late majors answer must not replace the grade choices in the shared panel.
        assertEquals(grades, Screens.texts(panel.findViewById(R.id.rv_list), R.id.tv_type_content));
    }

    @Test
    public void abnormalListingTimeFilterNarrowsTheList() throws Exception {
        Screens.signIn("13900003904");
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, 4, "");
        Activity search = Screens.next(host);
        RecyclerView rows = search.findViewById(R.id.rv_type_list);
        // Reads the adapter's data, not the screen, drops rows whose getAD is true, and maps each
        // remaining row through getCompanyame.
        Supplier<List<String>> companies = () -> ((BaseQuickAdapter<DatabaseAbnormalEntity, ?>) rows.getAdapter()).getData().stream()
                .filter(row -> !row.getAD()).map(DatabaseAbnormalEntity::getCompanyame).collect(Collectors.toList());
        // Three companies are listed before any filter is applied.
        Screens.await(() -> companies.get().size() == 3);
        assertTrue(companies.get().contains("广东路桥建设有限公司"));
        Screens.tap(search.findViewById(R.id.ll_database_time));
        RecyclerView choices = search.findViewById(R.id.ll_database_conditions).findViewById(R.id.rv_list);
        Screens.await(() -> Screens.texts(choices, R.id.tv_type_content).contains("一年内"));
        // The child is chosen by the choice's position in the shown texts, which lines up only
        // while the attached children are the choice rows in order.
        Screens.tap(choices.getChildAt(Screens.texts(choices, R.id.tv_type_content).indexOf("一年内")));
        // The time filter leaves two of the three companies.
        Screens.await(() -> companies.get().size() == 2);
        assertEquals("一年内", Screens.text(search, R.id.tv_database_time));
        // The order is the one in which the narrowed answer lists them.
        assertEquals(Arrays.asList("杭州某某贸易有限公司", "成都某某建材有限公司"), companies.get());
    }

    @Test
    public void bidTypeFilterNarrowsTheList() throws Exception {
        Screens.signIn("13900003905");
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, 3, "");
        Activity search = Screens.next(host);
        RecyclerView rows = search.findViewById(R.id.rv_type_list);
        // The same row-reading approach as the abnormal test, here over
        // AchievementListEntity.ListBean winning titles.
        Supplier<List<String>> titles = () -> ((BaseQuickAdapter<AchievementListEntity.ListBean, ?>) rows.getAdapter()).getData().stream()
                .filter(row -> !row.getAD()).map(AchievementListEntity.ListBean::getWinningTitle).collect(Collectors.toList());
        Screens.await(() -> titles.get().size() == 2);
        assertEquals(2, titles.get().size());
        // On this search the bid-type choices sit under the major header.
        Screens.tap(search.findViewById(R.id.ll_database_major));
        RecyclerView choices = search.findViewById(R.id.ll_database_conditions).findViewById(R.id.rv_list);
        Screens.await(() -> Screens.texts(choices, R.id.tv_type_content).contains("市政工程"));
        Screens.tap(choices.getChildAt(Screens.texts(choices, R.id.tv_type_content).indexOf("市政工程")));
        // The pick narrows the two titles to one.
        Screens.await(() -> titles.get().size() == 1);
        assertEquals("市政工程", Screens.text(search, R.id.tv_database_major));
        assertEquals(Arrays.asList("广州市天河区市政道路维修工程"), titles.get());
    }
}
