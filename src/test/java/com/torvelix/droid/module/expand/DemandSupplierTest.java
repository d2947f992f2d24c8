/*
 * Covers entrust demands, publishing a demand, supply-and-demand details, the supplier application
 * and a supplier's page. Pages are opened through UIHelper or through DataProductsTest's helpers.
 * When a page starts another, the test reads the next started intent from the Robolectric shadow
 * instead of waiting for a new activity. To prove that nothing was sent, a test calls
 * ServerCalls.record() after signing in and before opening the page. It then checks that an
 * endpoint's recorded answers stayed empty.
 */
package com.torvelix.droid.module.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.entity.CooperationEntity1;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.activity.HomeActivity;
import com.torvelix.droid.module.home.fragment.business.ChatFragment;
import com.torvelix.droid.presenters.ServerCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Entrust demands, publishing a demand, a supply-and-demand detail, joining as a supplier
 * and a supplier's page, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandSupplierTest {

    @Test
    public void publishingADemandOpensTheDemands() throws Exception {
        Screens.signIn("13900005601");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.PUSH_COOPERATION, "");
        ((EditText) page.findViewById(R.id.content)).setText("需要外墙保温材料2000平方米");
        ((EditText) page.findViewById(R.id.phone)).setText("13900005601");
        // Publishing starts another activity, and the test checks that activity's intent rather
        // than the page it would show.
        page.findViewById(R.id.tv_cooperation_push).performClick();

        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so the assignment keeps it for the
        // assertion below.
        Screens.await(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        // The type extra marks the started page as the demand list.
        assertEquals(ExpandActivity.ExpandType.COOPERATION, next[0].getSerializableExtra("type"));
    }

    @Test
    public void aDemandWithAMalformedPhoneIsNotSent() throws Exception {
        Screens.signIn("13900005602");
        // Recording starts before the page opens, so any request the page makes is captured.
        ServerCalls calls = ServerCalls.record();
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.PUSH_COOPERATION, "");
        ((EditText) page.findViewById(R.id.content)).setText("需要外墙保温材料2000平方米");
        ((EditText) page.findViewById(R.id.phone)).setText("1390000560");
        // The phone has ten digits, one fewer than the eleven-digit numbers used elsewhere, so the
        // phone check rejects it.
        Screens.tap(page.findViewById(R.id.tv_cooperation_push));
        // The toast is read right after the tap, so the rejection must happen before any network
        // reply.
        assertEquals("请输入正确的手机号码", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // Sleeping, then idling the looper, gives any late request or activity start time to
        // appear before the checks that nothing happened.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(page).getNextStartedActivity());
        // No recorded answer from the add-need endpoint means the demand was never sent.
        assertTrue(calls.answers("api/hbEntrust/addNeed").isEmpty());
    }

    @Test
    public void supplyAndDemandDetail() throws Exception {
        Screens.signIn("13900005701");
        Activity host = Screens.host();
        // DEMANDDETAIL1 takes the demand id as an int, here 2401.
        UIHelper.showHomePage(host, JumpType.DEMANDDETAIL1, 2401);
        DataProductsTest.awaitText(Screens.next(host), R.id.tv_detail_title, "求购LED路灯500套");
    }

    @Test
    public void aDemandFollowedUpShowsFollowedUpWhenItOpensAgain() throws Exception {
        Screens.signIn("13900005702");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.DEMANDDETAIL1, 2401);
        Activity detail = Screens.next(host);
        DataProductsTest.awaitText(detail, R.id.tv_detail_title, "求购LED路灯500套");
        // genjin is the follow-up control, and its own text is what the test waits on.
        Screens.tap(detail.findViewById(R.id.genjin));
        DataProductsTest.awaitText(detail, R.id.genjin, "已跟进");

        // The detail is a HomeActivity, so reopening builds HomeActivity again from the same
        // intent, and the followed-up text must come back from loaded data.
        Activity again = Robolectric.buildActivity(HomeActivity.class, detail.getIntent()).setup().get();
        DataProductsTest.awaitText(again, R.id.tv_detail_title, "求购LED路灯500套");
        DataProductsTest.awaitText(again, R.id.genjin, "已跟进");
    }

    @Test
    public void entrustDemandsListAndOneDemand() throws Exception {
        Screens.signIn("13900005501");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.COOPERATION, "");
        assertEquals(2, DataProductsTest.rows(page, R.id.rv_type_list).size());
        // An entrust demand's detail also opens as a HomeActivity.
        Activity detail = DataProductsTest.open(page, R.id.rv_type_list, 0, HomeActivity.class, R.id.tv_detail_title, "办公楼装修工程分包");
        // content1, the amount line, is checked only after the title has loaded.
        DataProductsTest.awaitText(detail, R.id.content1, "120万");
    }

    @Test
    public void entrustKindTabsFilterTheListAndAnEmptyKindShowsTheEmptyView() throws Exception {
        Screens.signIn("13900005502");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.COOPERATION, "");
        DataProductsTest.rows(page, R.id.rv_type_list);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_type_list)).getAdapter();
        // ll_caigou and ll_fuwu are kind tabs, and each tap refills the same adapter, so its size
        // is polled.
        Screens.tap(page.findViewById(R.id.ll_caigou));
        Screens.await(() -> list.getData().size() == 1);
        assertEquals("绿化苗木采购", ((CooperationEntity1) list.getData().get(0)).getProjectName());

        Screens.tap(page.findViewById(R.id.ll_fuwu));
        // For the empty kind the adapter ends with no rows, and the separate empty view becomes
        // visible.
        View empty = page.findViewById(R.id.ll_cooperation_null);
        Screens.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, list.getData().size());
    }

    @Test
    public void joinSupplierListsTheSuppliersAndOffersTheApplication() throws Exception {
        Screens.signIn("13900006101");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.JOIN_SUPPLIER, "");
        assertEquals(3, DataProductsTest.rows(page, R.id.rv_list).size());

        // iv_join may appear after the rows, so it is awaited on its own; the next test shows it
        // gone once an application is under review.
        Screens.await(() -> page.findViewById(R.id.iv_join) != null);
        Screens.tap(page.findViewById(R.id.iv_join));
        // The intent is read straight after the tap, and its jump_type marks the supplier form.
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(JumpType.ADDSUPPLIER, form.getSerializableExtra("jump_type"));
    }

    @Test
    public void anApplicationNeedsTheCompanyAndOnceSentShowsItIsUnderReview() throws Exception {
        Screens.signIn("13900006102");
        Activity join = DataProductsTest.expand(ExpandActivity.ExpandType.JOIN_SUPPLIER, "");
        Screens.await(() -> join.findViewById(R.id.iv_join) != null);
        Screens.tap(join.findViewById(R.id.iv_join));
        Activity form = Screens.next(join);
        // Submitting the empty form stops at the first required field, the company name.
        Screens.tap(form.findViewById(R.id.tv_supplier_submit));
        assertEquals("请输入您的企业名称", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        // Field ids are resolved by name through getIdentifier, and the industry and area rows are
        // set as plain text, without going through their panels.
        String[][] fields = {{"et_company_name", "广州明远建材有限公司"}, {"et_name", "林先生"}, {"et_company_phone", "13900006102"},
                {"tv_company_industry", "建筑建材"}, {"tv_company_area", "广东"}, {"et_address", "广州市天河区体育西路1号"},
                {"upstreamIndustry", "水泥"}, {"downstreamIndustry", "房地产"}, {"et_detail", "建筑材料供应"}};
        for (String[] field : fields) {
            ((TextView) form.findViewById(form.getResources().getIdentifier(field[0], "id", form.getPackageName()))).setText(field[1]);
        }
        // After sending, the join page rather than the form shows the review tip, and the join
        // button is gone from its layout.
        Screens.tap(form.findViewById(R.id.tv_supplier_submit));
        DataProductsTest.awaitText(join, R.id.tv_jion_tip, "审核通过后");
        assertNull(join.findViewById(R.id.iv_join));
    }

    @Test
    public void theApplicationsIndustryOpensItsPanelOverTheFormAndTheChoiceFillsTheRow() throws Exception {
        Screens.signIn("13900006103");
        Activity join = DataProductsTest.expand(ExpandActivity.ExpandType.JOIN_SUPPLIER, "");
        Screens.await(() -> join.findViewById(R.id.iv_join) != null);
        Screens.tap(join.findViewById(R.id.iv_join));
        Activity form = Screens.next(join);
        // Tapping the industry row shows a panel inside the same form activity rather than opening
        // a new page.
        Screens.tap(form.findViewById(R.id.rl_company_industry));
        View panel = form.findViewById(R.id.rl_expand_conditions);
        assertEquals(View.VISIBLE, panel.getVisibility());
        List<?> industries = DataProductsTest.rows(form, R.id.rv_list);
        // The last industry is chosen, and its name is read before the tap so the row can be
        // compared afterwards.
        String chosen = ((DatabaseCategoryEntity) industries.get(industries.size() - 1)).getName();
        DataProductsTest.tap(form, R.id.rv_list, industries.size() - 1);
        assertEquals(chosen, Screens.text(form, R.id.tv_company_industry));
        // Choosing closes the panel, and the form's fields are visible again.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_company_name).getVisibility());
    }

    @Test
    public void supplierDetail() throws Exception {
        Screens.signIn("13900006201");
        Activity host = Screens.host();
        // The supplier id goes in as a string.
        UIHelper.showMoreExpandPage(host, MoreExpandActivity.ExpandType.SUPPLIER_DETAIL, "2601");
        DataProductsTest.awaitText(Screens.next(host), R.id.tv_company_name, "广东路桥建设有限公司");
    }

    @Test
    public void aSuppliersPageOffersANewUserTheApplication() throws Exception {
        Screens.signIn("13900006202");
        Activity host = Screens.host();
        UIHelper.showMoreExpandPage(host, MoreExpandActivity.ExpandType.SUPPLIER_DETAIL, "2601");
        Activity page = Screens.next(host);
        DataProductsTest.awaitText(page, R.id.tv_company_name, "广东路桥建设有限公司");
        // For a user who has not applied, go_gongying starts the supplier form with content ADD.
        Screens.tap(page.findViewById(R.id.go_gongying));
        Intent[] next = {null};
        Screens.await(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(JumpType.ADDSUPPLIER, next[0].getSerializableExtra("jump_type"));
        assertEquals("ADD", next[0].getStringExtra("content"));
    }

    @Test
    public void theSupplyTabOfASupplierThatIsGoneDoesNothing() throws Exception {
        Screens.signIn("13900006203");
        ServerCalls calls = ServerCalls.record();
        Activity host = Screens.host();
        // As the test's name says, 2699 is a supplier that is gone.
        UIHelper.showMoreExpandPage(host, MoreExpandActivity.ExpandType.SUPPLIER_DETAIL, "2699");
        Activity page = Screens.next(host);
        // Waiting for the info answer makes sure the tap comes after the page has handled that
        // reply.
        Screens.await(() -> !calls.answers("api/hbSupplier/getSupplierInfoById").isEmpty());
        Screens.tap(page.findViewById(R.id.gongying));
        // No request for the supply list means the tab ignored the tap.
        assertTrue(calls.answers("api/map/getRequireListNew").isEmpty());
    }

    @Test
    public void theContactButtonOfADemandThatIsGoneOpensNoChat() throws Exception {
        Screens.signIn("13900005703");
        ServerCalls calls = ServerCalls.record();
        Activity host = Screens.host();
        // As the test's name says, 2499 is a demand that is gone.
        UIHelper.showHomePage(host, JumpType.DEMANDDETAIL1, 2499);
        FragmentActivity detail = (FragmentActivity) Screens.next(host);
        // Waiting for the detail answer makes the contact tap happen after the page has handled
        // the reply.
        Screens.await(() -> !calls.answers("api/hbRequirement/getRequireDetail").isEmpty());
        Screens.tap(detail.findViewById(R.id.lianxi));
        // No ChatFragment may be listed after the tap; a detail with no fragments at all also
        // passes this loop.
        for (Fragment shown : detail.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof ChatFragment);
        }
    }
}
