/*
 * Drives the subscription screens under Robolectric, with each test signing in its own phone
 * account through Screens and opening pages through UIHelper as the app does. Dialogs are found by
 * their fragment tags, and list rows are matched by their shown text. The add helper fills the
 * keyword dialog and, when given three more values, the area and type dialogs. It then taps add
 * and waits until the page either finishes (accepted) or shows a new toast (refused). Assertions
 * read the kept subscriptions back through Screens.subscriptions, so opening results depends on an
 * earlier add having finished.
 */
package com.torvelix.droid.module.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.module.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A keyword subscription added on its page is kept by the server, and its results
 * page, opened from the subscription list, lists the tenders of its word, city and type and mails them to the
 * address the user gives (none when there is nothing to mail); a user who is not a member is
 * refused a fourth subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Waits until a fragment with the tag is attached, then returns its dialog. The casts assume a
     * FragmentActivity and a DialogFragment under that tag, and the assertion gives a readable
     * failure naming the tag if the fragment is still absent after the wait.
     */
    private static Dialog dialog(Activity activity, String tag) throws InterruptedException {
        Screens.await(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment fragment = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        return fragment.getDialog();
    }

    /** Taps the row of list that shows text, once the list shows it. */
    private static void pick(RecyclerView list, String text) throws InterruptedException {
        // The wait looks at the whole list, and the loop then repeats the same text-plus-bar test
        // child by child, so the tapped row is the first attached child that shows it. Rows not
        // currently attached are never searched.
        Screens.await(() -> HomeScreens.texts(list).contains(text + "|"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HomeScreens.texts(list.getChildAt(i)).contains(text + "|")) {
                Screens.tap(list.getChildAt(i));
                return;
            }
        }
        // Reached when no attached child matches after the wait, so the test stops with the
        // missing text named.
        fail("no row " + text);
    }

    /**
     * Adds the subscription word on the add page, as the subscription list's add button opens it;
     * given a province, its city and a type, picks them in their dialogs first.
     */
    private static Activity add(Activity host, String word, String... provinceCityType) throws InterruptedException {
        // Opens the add page with the same fixed arguments (0, null and "1") that the subscription
        // list's add button uses, and Screens.next takes the activity this call started.
        UIHelper.showHomePage(host, JumpType.ADDCUSTOM, 0, null, "1");
        Activity page = Screens.next(host);
        Screens.tap(page.findViewById(R.id.rl_custom_keyword));
        Dialog key = dialog(page, UIHelper.ADD_LAB);
        ((EditText) key.findViewById(R.id.et_key_content)).setText(word);
        Screens.tap(key.findViewById(R.id.tv_key_ok));
        // Confirms that the keyword dialog copied the word onto the page before any other pick is
        // made.
        assertEquals(word, Screens.text(page, R.id.tv_custom_keyword));
        // Any count other than three, including none, skips area and type and adds the keyword
        // alone. The order is province, city, type, as in the results test's "广东", "广州", "中标公告".
        if (provinceCityType.length == 3) {
            Screens.tap(page.findViewById(R.id.rl_custom_address));
            // The area and type dialogs share the UIHelper.TYPE tag, so the type dialog is looked
            // up only after determine has confirmed the area.
            Dialog area = dialog(page, UIHelper.TYPE);
            pick(area.findViewById(R.id.province), provinceCityType[0]);
            pick(area.findViewById(R.id.city), provinceCityType[1]);
            Screens.tap(area.findViewById(R.id.determine));
            // After the area is confirmed, the page shows the city, not the province.
            assertEquals(provinceCityType[1], Screens.text(page, R.id.tv_custom_address));
            Screens.tap(page.findViewById(R.id.rl_custom_type));
            Dialog type = dialog(page, UIHelper.TYPE);
            pick(type.findViewById(R.id.rv_list), provinceCityType[2]);
            Screens.tap(type.findViewById(R.id.determine));
            assertEquals(provinceCityType[2], Screens.text(page, R.id.tv_custom_type));
        }
        // The count is taken before tapping add so the wait below can tell a new refusal toast
        // from toasts shown earlier.
        int toasts = ShadowToast.shownToastCount();
        Screens.tap(page.findViewById(R.id.tv_custom_add));
        // Ends on whichever comes first: the page finishing after an accepted add, or a new toast
        // after a refused one. Callers check isFinishing to tell which happened.
        Screens.await(() -> page.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return page;
    }

    /** Signs in and adds the subscription "工程"; returns the page it was added from. */
    private static Activity subscribe(String phone) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        // The first add for a fresh account must be accepted. The host is returned because later
        // pages are started from it.
        assertTrue(add(host, "工程").isFinishing());
        return host;
    }

    @Test
    public void addedSubscriptionIsKept() throws Exception {
        subscribe("13900005201");
        // The kept list comes back as TenderEntity records, so exactly one record holding the word
        // shows that the add was stored once.
        List<TenderEntity> kept = Screens.subscriptions();
        assertEquals(1, kept.size());
        assertEquals("工程", kept.get(0).getWord());
    }

    @Test
    public void resultsListTheWinsOfTheWordCityAndTypeAndAreMailed() throws Exception {
        Screens.signIn("13900005401");
        Activity host = Screens.host();
        // All three picks are needed here for the results below to narrow to a single tender.
        assertTrue(add(host, "工程", "广东", "广州", "中标公告").isFinishing());
        // The first kept record is handed over as the subscription whose results page opens.
        UIHelper.showHomePage(host, JumpType.CUSTOMRESULT, Screens.subscriptions().get(0));
        Activity page = Screens.next(host);
        assertEquals("工程", Screens.text(page, R.id.tv_subscribe_title));
        RecyclerView list = page.findViewById(R.id.rvList);
        // Waits for at least one row before reading the titles held in the rows' tv_tender_content
        // views.
        Screens.await(() -> list.getChildCount() > 0);
        List<String> titles = Screens.texts(list, R.id.tv_tender_content);
        assertEquals(1, titles.size());
        assertEquals("广州市天河区市政道路维修工程中标公告", titles.get(0).trim());
        // Edit and then export are tapped in turn. With no address set for this account, the
        // address is asked for in the UIHelper.CUSTOM_EXPORT dialog.
        Screens.tap(page.findViewById(R.id.edit));
        Screens.tap(page.findViewById(R.id.tv_export));
        Dialog mail = dialog(page, UIHelper.CUSTOM_EXPORT);
        ((EditText) mail.findViewById(R.id.et_custom_email)).setText("user@example.com");
        Screens.tap(mail.findViewById(R.id.tv_confirm));
        // Confirming the address is answered by the CUSTOM_MESSAGE_SIMPLE notice, and its presence
        // is all that is checked.
        assertNotNull(dialog(page, UIHelper.CUSTOM_MESSAGE_SIMPLE));
    }

    @Test
    public void aPickedScopeShowsAndIsSent() throws Exception {
        Screens.signIn("13900005203");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.ADDCUSTOM, 0, null, "1");
        Activity page = Screens.next(host);
        // The tap sits inside the condition, so it is repeated on each check of the wait and stops
        // once a UIHelper.TYPE fragment is attached.
        Screens.await(() -> {
            Screens.tap(page.findViewById(R.id.rl_custom_content));
            return ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag(UIHelper.TYPE) != null;
        });
        // Picking tv_custom_select sets the scope that the page then shows as "标题".
        Screens.tap(dialog(page, UIHelper.TYPE).findViewById(R.id.tv_custom_select));
        assertEquals("标题", Screens.text(page, R.id.tv_custom_content));
        Screens.tap(page.findViewById(R.id.rl_custom_keyword));
        Dialog key = dialog(page, UIHelper.ADD_LAB);
        ((EditText) key.findViewById(R.id.et_key_content)).setText("工程");
        Screens.tap(key.findViewById(R.id.tv_key_ok));
        // No area or type is picked, so only the word and the scope go with this add.
        Screens.tap(page.findViewById(R.id.tv_custom_add));
        // Unlike add, this waits on finishing alone, so a refusal toast does not end the wait.
        Screens.await(page::isFinishing);
        // Reading the scope from the kept record shows that the pick was sent with the add, not
        // just shown on the page.
        assertEquals("标题", Screens.subscriptions().get(0).getScope());
    }

    @Test
    public void aManagedSubscriptionsRowOpensItsResults() throws Exception {
        Activity host = subscribe("13900005301");
        // Opens the managed subscription list from the profile side with JumpType.MYCUSTOM.
        UIHelper.goProfilePage(host, JumpType.MYCUSTOM);
        Activity manage = Screens.next(host);
        RecyclerView rows = manage.findViewById(R.id.rv_three_list);
        Screens.await(() -> rows.getChildCount() > 0);
        // The only row is the subscription just added. Its results page is started by the list
        // activity, so Screens.next is asked of manage and not of host.
        Screens.tap(rows.getChildAt(0));
        Activity page = Screens.next(manage);
        assertEquals("工程", Screens.text(page, R.id.tv_subscribe_title));
    }

    @Test
    public void aNonMembersFourthSubscriptionIsRefused() throws Exception {
        // subscribe adds the first keyword, and the two adds below bring the count to three.
        Activity host = subscribe("13900005202");
        assertTrue(add(host, "道路").isFinishing());
        assertTrue(add(host, "照明").isFinishing());
        // add does not assert on the fourth attempt and returns as soon as the refusal toast
        // shows.
        Activity fourth = add(host, "空调");
        assertFalse(fourth.isFinishing());
        assertTrue(Screens.toast().startsWith("非会员最多可订阅3个关键词"));
        // The count stays at three, so the refused add stored nothing.
        assertEquals(3, Screens.subscriptions().size());
    }

    @Test
    public void resultsWithoutTendersAreNotMailed() throws Exception {
        Screens.signIn("13900005402");
        Activity host = Screens.host();
        assertTrue(add(host, "隧道").isFinishing());
        UIHelper.showHomePage(host, JumpType.CUSTOMRESULT, Screens.subscriptions().get(0));
        Activity page = Screens.next(host);
        RecyclerView list = page.findViewById(R.id.rvList);
        // The wait is met by a child even though the assertion below expects no tender titles, so
        // with no tenders the list still shows a row that is not a tender.
        Screens.await(() -> list.getChildCount() > 0);
        assertTrue(Screens.texts(list, R.id.tv_tender_content).isEmpty());
        Screens.tap(page.findViewById(R.id.edit));
        Screens.tap(page.findViewById(R.id.tv_export));
        // With nothing to mail, export answers with this toast instead of the address dialog.
        assertEquals("暂无数据可以导出，请稍后进行操作", Screens.toast());
        assertNull(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag(UIHelper.CUSTOM_EXPORT));
    }

    @Test
    public void theMailedNoticeClosesWhileThePageIsInTheBackground() throws Exception {
        Screens.signIn("13900005403");
        Activity host = Screens.host();
        assertTrue(add(host, "工程").isFinishing());
        UIHelper.showHomePage(host, JumpType.CUSTOMRESULT, Screens.subscriptions().get(0));
        // Building the activity from the intent the host started, instead of using Screens.next,
        // gives the test the controller it needs to drive the page's lifecycle.
        ActivityController<HomeActivity> results =
                Robolectric.buildActivity(HomeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Activity page = results.get();
        RecyclerView list = page.findViewById(R.id.rvList);
        Screens.await(() -> list.getChildCount() > 0);
        // an address given before: the results are mailed to it at once
        UserModel.getInstance().setEmail("user@example.com");
        // The email is set on the object that UserModel.getInstance returns, which outlives this
        // test, so the finally block clears it whether or not the assertions pass.
        try {
            Screens.tap(page.findViewById(R.id.edit));
            Screens.tap(page.findViewById(R.id.tv_export));
            // With an address already set, export skips the CUSTOM_EXPORT dialog and the notice
            // shows at once.
            assertNotNull(dialog(page, UIHelper.CUSTOM_MESSAGE_SIMPLE));
            // The page is paused, its state saved and then stopped, which puts it in the
            // background while the notice is still up.
            results.pause().saveInstanceState(new Bundle()).stop();
            // Advancing the main looper two seconds lets delayed work that the page posted run
            // while the page is stopped.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            results.restart().resume();
            ShadowLooper.idleMainLooper();
            // After restart and resume, pending work is run and the notice must be gone from the
            // fragment manager.
            assertNull(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag(UIHelper.CUSTOM_MESSAGE_SIMPLE));
        } finally {
            UserModel.getInstance().setEmail("");
        }
    }
}
