/*
 * Covers the company detail page and the sections it opens, using QueryPages helpers to reach the
 * page, tap grid entries by their text, check what is shown and read the text of the view on top.
 * A section either replaces content inside the page itself, so the test keeps using the same
 * activity, or starts QueryChildActivity, which the test takes with Screens.next before checking
 * it. Some tests go further: they follow the company and read the follow back, send or validate a
 * data-error report, load the relation graph in a WebView, filter winning results by amount or
 * region, and check that dialing the company starts a dial intent.
 */
package com.torvelix.droid.module.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.query.activity.QueryChildActivity;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/**
 * The company page shows the company, and each of its sections opens the
 * company's records from the server (in place or in QueryChildActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyPageTest {

    @Test
    public void companyPageShowsTheCompanyAndFollowsIt() throws Exception {
        Activity page = QueryPages.companyPage("13900004201");
        assertEquals("陈志强", Screens.text(page, R.id.tv_firm_legal));
        assertEquals("10000万人民币", Screens.text(page, R.id.tv_firm_found));
        // Following is asynchronous, so the label is polled until it switches to "已关注".
        page.findViewById(R.id.ll_firm_collect).performClick();
        Screens.await(() -> Screens.text(page, R.id.tv_firm_follow).equals("已关注"));
        assertEquals("已关注", Screens.text(page, R.id.tv_firm_follow));

        // read back: the page opened again, and 我的关注 > 企业
        Activity host = Screens.host();
        // f1201 is the id the relation-graph test finds in its loaded URL, so this reopens the
        // same company, and the label must still read as followed.
        UIHelper.goQueryFirmPage(host, "f1201", QueryPages.COMPANY, 0);
        Activity again = Screens.next(host);
        Screens.await(() -> Screens.text(again, R.id.tv_firm_follow).equals("已关注"));
        assertEquals("已关注", Screens.text(again, R.id.tv_firm_follow));
        UIHelper.goFollowPage(host, JumpType.FOLLOW);
        Activity follows = Screens.next(host);
        // The firm tab of the follow page must be selected before its list shows followed
        // companies.
        Screens.tap(follows.findViewById(R.id.rl_follow_firm));
        RecyclerView firms = follows.findViewById(R.id.rv_firm_list);
        Screens.await(() -> QueryPages.texts(firms).contains(QueryPages.COMPANY));
        assertTrue(QueryPages.texts(firms).contains(QueryPages.COMPANY));
    }

    @Test
    public void shareholdersOpenFromTheCompanyGrid() throws Exception {
        Activity page = QueryPages.companyPage("13900004302");
        // QueryPages.tap picks the grid entry by its text, not by position, so grid order can
        // change without breaking the test.
        QueryPages.tap(page.findViewById(R.id.rv_firm_company), "股东信息");
        Activity child = Screens.next(page);
        assertTrue(QueryPages.shows(child, "广东交通投资集团"));
        // Checking the top view's texts ensures the capital belongs to the shareholder screen
        // rather than to an earlier view.
        assertTrue(QueryPages.texts(QueryPages.top(child)).contains("10000万人民币"));
    }

    @Test
    public void bidsOpenInPlaceWithTheirTime() throws Exception {
        Activity page = QueryPages.companyPage("13900004502");
        QueryPages.tap(page.findViewById(R.id.rv_firm_business), "招投标");
        assertTrue(QueryPages.shows(page, "广州市天河区市政道路维修工程中标公告"));
        // The server's value is in seconds; the L suffix makes the product a long, because
        // 1796722200 × 1000 = 1796722200000 exceeds Integer.MAX_VALUE (2147483647). The pattern
        // uses the JVM's default time zone, which the app's formatting in the same JVM shares.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1796722200L * 1000));
        assertTrue(QueryPages.texts(QueryPages.top(page)).contains(time));
    }

    @Test
    public void annualReportsListTheYearsAndOpenOne() throws Exception {
        Activity page = QueryPages.companyPage("13900004301");
        QueryPages.tap(page.findViewById(R.id.rv_firm_company), "企业年报");
        Activity child = Screens.next(page);
        assertEquals(QueryChildActivity.class, child.getClass());
        assertTrue(QueryPages.shows(child, "2023年度报告"));
        // Tapping a year inside the list opens that report in the same child activity.
        QueryPages.tap(QueryPages.top(child).findViewById(R.id.rv_firm_brand), "2023年度报告");
        assertTrue(QueryPages.shows(child, "广州市天河区天河路100号"));
        // The section header carries the shareholder count after a space.
        assertTrue(QueryPages.shows(child, "股东及出资信息 1"));
    }

    @Test
    public void qualificationsOpenInPlace() throws Exception {
        Activity page = QueryPages.companyPage("13900004401");
        // The aptitude section replaces content inside the company page, so no new activity is
        // fetched.
        page.findViewById(R.id.rl_firm_detail_aptitude).performClick();
        assertTrue(QueryPages.shows(page, "公路工程施工总承包一级"));
    }

    @Test
    public void buildersOpenInPlace() throws Exception {
        Activity page = QueryPages.companyPage("13900004402");
        page.findViewById(R.id.rl_firm_detail_certificate).performClick();
        assertTrue(QueryPages.shows(page, "李明华"));
        // The absent name checks that only the expected builders are listed, not just that the
        // list loaded.
        assertFalse(QueryPages.texts(QueryPages.top(page)).contains("张建国"));
    }

    @Test
    public void winningResultsOpenInPlace() throws Exception {
        Activity page = QueryPages.companyPage("13900004501");
        page.findViewById(R.id.rl_firm_detail_results).performClick();
        assertTrue(QueryPages.shows(page, "广州市天河区市政道路维修工程"));
    }

    @Test
    public void lawsuitsListAndOpenTheJudgement() throws Exception {
        Activity page = QueryPages.companyPage("13900004601");
        // The first risk entry opens the lawsuit list in a child activity.
        page.findViewById(R.id.ll_risk_one).performClick();
        Activity child = Screens.next(page);
        assertTrue(QueryPages.shows(child, "买卖合同纠纷"));
        RecyclerView list = QueryPages.top(child).findViewById(R.id.rv_firm_lawsuit);
        // Tapping the case opens its judgement inside the same child, so the later checks still
        // use the child.
        QueryPages.tap(list, "买卖合同纠纷");
        assertTrue(QueryPages.shows(child, "被告于本判决生效之日起十日内支付原告货款。"));
        assertTrue(QueryPages.texts(QueryPages.top(child)).contains("(2024)粤0106民初1234号"));
    }

    @Test
    public void appsOpenFromTheOperationsGrid() throws Exception {
        Activity page = QueryPages.companyPage("13900004701");
        QueryPages.tap(page.findViewById(R.id.rv_firm_business), "APP");
        Activity child = Screens.next(page);
        assertTrue(QueryPages.shows(child, "路桥通"));
        assertTrue(QueryPages.shows(child, "版本号: 2.1.0"));
    }

    @Test
    public void relationGraphLoadsTheCompanysGraph() throws Exception {
        Activity page = QueryPages.companyPage("13900004801");
        page.findViewById(R.id.iv_firm_relation).performClick();
        Activity graph = Screens.next(page);
        // The graph page loads the company's graph into this WebView.
        WebView web = graph.findViewById(R.id.wv_url);
        // The shadow reports null until a URL has been loaded, so the test waits before reading
        // it.
        Screens.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The company id travels as the md5 query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("md5=f1201"));
    }

    @Test
    public void dataErrorReportIsSentAndClosesThePage() throws Exception {
        Activity page = QueryPages.companyPage("13900004901");
        page.findViewById(R.id.ll_firm_feedback).performClick();
        Activity report = Screens.next(page);
        ViewGroup types = report.findViewById(R.id.rv_correction_list);
        // A type, extra text and a valid phone are all filled in, so validation passes and the
        // report is sent.
        types.getChildAt(0).performClick();
        ((EditText) report.findViewById(R.id.et_additional)).setText("注册资本有误");
        ((EditText) report.findViewById(R.id.et_phone)).setText("13900004901");
        report.findViewById(R.id.tv_feedback_confirm).performClick();
        // A method reference serves as the condition; the page finishes once the send completes.
        Screens.await(report::isFinishing);
        assertTrue(report.isFinishing());
    }

    @Test
    public void dataErrorReportChecksItsFieldsBeforeSending() throws Exception {
        Activity page = QueryPages.companyPage("13900004902");
        page.findViewById(R.id.ll_firm_feedback).performClick();
        Activity report = Screens.next(page);
        report.findViewById(R.id.tv_feedback_confirm).performClick();
        // Tapping confirm with nothing filled in fails on the missing type first and writes the
        // message to tv_toast.
        assertEquals("数据类别不能为空", Screens.text(report, R.id.tv_toast));
        // Drains pending main-looper work before the next click, for the same click-guard reason
        // given in the dial test below.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) report.findViewById(R.id.rv_correction_list)).getChildAt(0).performClick();
        ((EditText) report.findViewById(R.id.et_additional)).setText("注册资本有误");
        ((EditText) report.findViewById(R.id.et_phone)).setText("12345");
        // With a type chosen, the five-digit phone is what fails the second check.
        report.findViewById(R.id.tv_feedback_confirm).performClick();
        assertEquals("请输入正确的电话", Screens.text(report, R.id.tv_toast));
        // The wait gives a sent request time to close the page; the page must still be open after
        // it.
        Screens.await(report::isFinishing);
        assertFalse(report.isFinishing());
    }

    @Test
    public void sectionsWithoutRecordsOpenNothing() throws Exception {
        Screens.signIn("13900004203");
        Activity host = Screens.host();
        UIHelper.goQueryFirmPage(host, "f1202", "北京朝阳城建集团有限公司", 0);
        Activity page = Screens.next(host);
        // Waiting for the legal person to load ensures the grids are filled before tapping.
        Screens.await(() -> Screens.text(page, R.id.tv_firm_legal).equals("刘卫东"));
        QueryPages.tap(page.findViewById(R.id.rv_firm_company), "主要人员");
        // Neither the people entry nor the first risk entry starts an activity when the company
        // has no records there, so nothing is recorded as started.
        page.findViewById(R.id.ll_risk_one).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        QueryPages.tap(page.findViewById(R.id.rv_firm_company), "工商信息");
        // A section that does have data still opens QueryChildActivity, which shows the page still
        // reacts to taps.
        assertEquals(QueryChildActivity.class, Screens.next(page).getClass());
    }

    @Test
    public void winningResultsFilterByAmountFromTheirPanel() throws Exception {
        Activity page = QueryPages.companyPage("13900004503");
        page.findViewById(R.id.rl_firm_detail_results).performClick();
        assertTrue(QueryPages.shows(page, "广州市天河区市政道路维修工程"));
        View results = QueryPages.top(page);
        // Clicking the money filter opens the conditions panel, whose choices sit in a list inside
        // fl_container.
        results.findViewById(R.id.ll_expand_money).performClick();
        View panel = results.findViewById(R.id.ll_expand_conditions);
        ViewGroup choices = panel.findViewById(R.id.fl_container).findViewById(R.id.rv_list);
        Screens.await(() -> QueryPages.texts(choices).contains("1000万以上"));
        QueryPages.tap(choices, "1000万以上");
        // The chosen range becomes the filter label, and the panel hides after the choice.
        assertEquals("1000万以上", ((TextView) results.findViewById(R.id.tv_expand_money)).getText().toString());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void winningResultsOfARegionWithoutAnyShowNone() throws Exception {
        Activity page = QueryPages.companyPage("13900004504");
        page.findViewById(R.id.rl_firm_detail_results).performClick();
        assertTrue(QueryPages.shows(page, "广州市天河区市政道路维修工程"));
        View results = QueryPages.top(page);
        // The province panel lists provinces first; choosing one fills the city list.
        results.findViewById(R.id.ll_expand_province).performClick();
        ViewGroup provinces = results.findViewById(R.id.rv_search_pro);
        Screens.await(() -> QueryPages.texts(provinces).contains("北京"));
        QueryPages.tap(provinces, "北京");
        ViewGroup cities = results.findViewById(R.id.rv_search_city);
        Screens.await(() -> QueryPages.texts(cities).contains("北京"));
        QueryPages.tap(cities, "北京");
        // With no results for the region, the empty view appears, and the earlier row must be gone
        // from rv_list.
        Screens.await(() -> results.findViewById(R.id.ll_expand_null).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, results.findViewById(R.id.ll_expand_null).getVisibility());
        assertFalse(QueryPages.texts(results.findViewById(R.id.rv_list)).contains("广州市天河区市政道路维修工程"));
    }

    @Test
    public void regionsThatFailedToLoadLoadWhenTheirPanelOpensAgain() throws Exception {
        Activity page = QueryPages.companyPage("13900004505");
        page.findViewById(R.id.rl_firm_detail_results).performClick();
        assertTrue(QueryPages.shows(page, "广州市天河区市政道路维修工程"));
        View results = QueryPages.top(page);
        // the panel's first request goes to a port where no server answers
        URLManager.setBaseUrlList(Collections.singletonList("http://127.0.0.1:1/"));
        // This first tap opens the panel, and its region request fails.
        Screens.tap(results.findViewById(R.id.ll_expand_province));
        // Port 0 lets the system choose a free port for the stub server.
        StubServer.start(0);
        // The second tap closes the panel and the third reopens it; because the first load failed,
        // reopening must request the regions again.
        Screens.tap(results.findViewById(R.id.ll_expand_province));
        Screens.tap(results.findViewById(R.id.ll_expand_province));
        ViewGroup provinces = results.findViewById(R.id.rv_search_pro);
        Screens.await(() -> QueryPages.texts(provinces).contains("北京"));
        assertTrue(QueryPages.texts(provinces).contains("北京"));
    }

    @Test
    public void aStandardsProductsShowTheirState() throws Exception {
        Activity page = QueryPages.companyPage("13900004205");
        QueryPages.tap(page.findViewById(R.id.rv_firm_business), "标准信息");
        Activity child = Screens.next(page);
        assertTrue(QueryPages.shows(child, "沥青路面施工技术规程"));
        // Tapping the standard opens its detail within the same child activity.
        QueryPages.tap(QueryPages.top(child).findViewById(R.id.rv_firm_lawsuit), "沥青路面施工技术规程");
        assertTrue(QueryPages.shows(child, "规定沥青路面施工的材料"));
        // The product list stays collapsed until ll_list_context is tapped, so "改性沥青混合料" appears
        // only after it.
        Screens.tap(QueryPages.top(child).findViewById(R.id.ll_list_context));
        assertTrue(QueryPages.shows(child, "改性沥青混合料"));
        // The texts double as the message, so a failure shows the product states that were on
        // screen.
        assertTrue(QueryPages.texts(QueryPages.top(child)), QueryPages.texts(QueryPages.top(child)).contains("在产"));
    }

    @Test
    public void callButtonDialsTheCompany() throws Exception {
        Activity page = QueryPages.companyPage("13900004204");
        page.findViewById(R.id.tv_firm_phones).performClick();
        // lets the click guard (ButterKnife's, shared by the JVM) take clicks again
        ShadowLooper.idleMainLooper();
        // The phone click starts an ACTION_DIAL intent whose data is the company's number as a
        // tel: URI, which Robolectric records without dialing.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-88886666", dial.getDataString());
    }
}
