/*
 * Drives the business workbench under Robolectric. Each test signs in its own number, opens the
 * workbench through UIHelper.showExpandPage with the BUSINESS type, taps one entry, and then polls
 * the next screen until the server's rows appear. Screens and HomeScreens find the activity
 * started last, wait on a condition and gather a view tree's text. Every wait polls a condition
 * instead of sleeping for a fixed time. The call-list test first writes a customer through
 * QueryApi, so the list it reads depends on that write having finished.
 */
package com.torvelix.droid.module.home.fragment.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * From the business workbench (商机宝) as the notices and adverts open
 * it: more data with its recommended contacts, a contact followed up becoming a customer, the
 * map certification's package, and the curated goods with a detail page; a customer waits in the
 * call list.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {

    /** The workbench of a new signed-in user. */
    private static FragmentActivity workbench(String phone) throws InterruptedException {
        // A different number per test gives each test its own signed-in account.
        Screens.signIn(phone);
        Activity host = Screens.host();
        // Screens.next(host) then returns the activity this call started. The cast is needed
        // because later tests look up fragments hosted by the workbench.
        UIHelper.showExpandPage(host, ExpandActivity.ExpandType.BUSINESS, "");
        return (FragmentActivity) Screens.next(host);
    }

    @Test
    public void moreDataRecommendsWinBidContacts() throws Exception {
        FragmentActivity business = workbench("13900006301");
        business.findViewById(R.id.tv_business_more).performClick();
        FragmentActivity more = (FragmentActivity) Screens.next(business);
        View recommend = HomeScreens.fragment(more, RecommendFragment.class).getView();
        // awaitText waits until the list's text contains the string and returns all the text it
        // gathered. That text then serves as the assertion message, so a failure shows which rows
        // did appear.
        String rows = HomeScreens.awaitText(recommend.findViewById(R.id.rv_firm_investment), "浙江华科照明工程有限公司");
        assertTrue(rows, rows.contains("浙江华科照明工程有限公司"));
    }

    @Test
    public void followedUpContactBecomesACustomer() throws Exception {
        FragmentActivity business = workbench("13900006401");
        business.findViewById(R.id.tv_business_contacts).performClick();
        // The contacts fragment is looked up only after it exists, because it may not be attached
        // yet when the click returns.
        Screens.await(() -> HomeScreens.fragment(business, ContactsFragment.class) != null);
        RecyclerView contacts = HomeScreens.fragment(business, ContactsFragment.class).getView().findViewById(R.id.rv_type_list);
        assertTrue(HomeScreens.awaitText(contacts, "有限公司").contains("有限公司"));
        String company = "";
        // HomeScreens.texts joins a row's text pieces with '|', so each piece is checked on its
        // own. The last piece containing 公司 wins. For example, pieces "王|X公司|138" leave company as
        // "X公司", and if no piece matches, company stays empty.
        for (String text : HomeScreens.texts(contacts.getChildAt(0)).split("\\|")) {
            company = text.contains("公司") ? text : company;
        }
        // The test then waits for 已跟进 before leaving the tab, so the follow-up has landed before
        // the customer list is loaded.
        contacts.getChildAt(0).findViewById(R.id.followup).performClick();
        Screens.await(() -> HomeScreens.texts(contacts).contains("已跟进"));

        // The customer entry is reached through BusinessFragment's own view, not the activity,
        // since the contacts tab is now shown.
        HomeScreens.fragment(business, BusinessFragment.class).getView().findViewById(R.id.tv_business_customer).performClick();
        FragmentActivity customers = (FragmentActivity) Screens.next(business);
        View all = HomeScreens.fragment(customers, MyCustomerFragment.class).getView();
        String listed = HomeScreens.awaitText(all.findViewById(R.id.rvList), company);
        // The non-empty check matters because every string contains "". Without it, a first row
        // with no company piece would pass.
        assertTrue(company + " not in " + listed, !company.isEmpty() && listed.contains(company));
    }

    @Test
    public void mapCertificationOffersItsPackage() throws Exception {
        FragmentActivity business = workbench("13900006501");
        business.findViewById(R.id.tv_business_map).performClick();
        Activity map = Screens.next(business);
        // The package is loaded from the server, so the test waits for its name before reading the
        // price.
        Screens.await(() -> Screens.text(map, R.id.name).contains("一年"));
        assertEquals("地图认证一年", Screens.text(map, R.id.name));
        assertEquals("298", Screens.text(map, R.id.money));
    }

    @Test
    public void mapCertificationWithNoAreaChosenAsksForTheAddress() throws Exception {
        FragmentActivity business = workbench("13900006502");
        business.findViewById(R.id.tv_business_map).performClick();
        Activity map = Screens.next(business);
        Screens.await(() -> Screens.text(map, R.id.name).contains("一年"));
        Screens.tap(map.findViewById(R.id.submit));
        // An empty address is rejected with a toast before anything is submitted.
        assertEquals("请输入您的详细地址", Screens.toast());
        // The sleep and the looper idle give any delayed or posted start time to run. That way the
        // null check cannot pass just because it looked too early.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void curatedGoodsOpenTheirDetail() throws Exception {
        FragmentActivity business = workbench("13900006801");
        business.findViewById(R.id.tv_business_optimization).performClick();
        Activity picks = Screens.next(business);
        RecyclerView list = picks.findViewById(R.id.rv_firm_aptitude);
        String rows = HomeScreens.awaitText(list, "LED路灯 100W");
        assertTrue(rows, rows.contains("LED路灯 100W"));
        // The detail opens within the same activity, which is why goodsDetailed is read from
        // picks.
        list.getChildAt(0).performClick();
        Screens.await(() -> Screens.text(picks, R.id.goodsDetailed).contains("LED"));
        assertEquals("高光效LED路灯，质保五年。", Screens.text(picks, R.id.goodsDetailed));
    }

    @Test
    public void aCuratedGoodsSearchWithNoMatchEmptiesTheList() throws Exception {
        FragmentActivity business = workbench("13900006802");
        business.findViewById(R.id.tv_business_optimization).performClick();
        Activity picks = Screens.next(business);
        RecyclerView list = picks.findViewById(R.id.rv_firm_aptitude);
        // The first result must be on screen before searching, so the empty list below comes from
        // the search and not from a list that never loaded.
        assertTrue(HomeScreens.awaitText(list, "LED路灯 100W").contains("LED路灯 100W"));
        ((EditText) picks.findViewById(R.id.edittext_content)).setText("挖掘机");
        Screens.tap(picks.findViewById(R.id.text_search));
        // The main looper is idled on each poll so that posted adapter updates are applied while
        // waiting for the rows to go.
        Screens.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.getChildCount() == 0;
        });
        assertEquals("", HomeScreens.texts(list));
    }

    @Test
    public void customerWaitsInTheCallList() throws Exception {
        FragmentActivity business = workbench("13900006402");
        Map<String, String> customer = new HashMap<>();
        customer.put("company", "江苏绿源园林工程有限公司");
        customer.put("name", "周红");
        customer.put("phone", "13800138021");
        // A one-element array is used because the anonymous callback can only capture an
        // effectively final local, yet must still report back.
        boolean[] added = {false};
        QueryApi.addUserCustomer(customer, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                added[0] = true;
            }
        }, "test", AccountModel.getInstance().isLogin());
        // The call list is opened only after onSucc has run, so the new customer is already stored
        // when the list loads.
        Screens.await(() -> added[0]);

        business.findViewById(R.id.tv_business_stay_phone).performClick();
        FragmentActivity calls = (FragmentActivity) Screens.next(business);
        // TodayStayFragment is the call-list tab where the customer just added is expected.
        View today = HomeScreens.fragment(calls, TodayStayFragment.class).getView();
        String rows = HomeScreens.awaitText(today.findViewById(R.id.rv_firm_investment), "周红");
        assertTrue(rows, rows.contains("周红"));
    }
}
