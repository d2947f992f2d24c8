package com.torvelix.droid.module.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 52 and 54: a keyword subscription added on its page is kept by the server, and its results
 * page, opened from the subscription list, lists the tenders of its word and mails them to the
 * address the user gives (none when there is nothing to mail); a user who is not a member is
 * refused a fourth subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    private static Dialog dialog(Activity activity, String tag) throws InterruptedException {
        Screens.await(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment fragment = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        return fragment.getDialog();
    }

    /** Adds the subscription word on the add page, as the subscription list's add button opens it. */
    private static Activity add(Activity host, String word) throws InterruptedException {
        UIHelper.showHomePage(host, JumpType.ADDCUSTOM, 0, null, "1");
        Activity page = Screens.next(host);
        Screens.tap(page.findViewById(R.id.rl_custom_keyword));
        Dialog key = dialog(page, UIHelper.ADD_LAB);
        ((EditText) key.findViewById(R.id.et_key_content)).setText(word);
        Screens.tap(key.findViewById(R.id.tv_key_ok));
        assertEquals(word, Screens.text(page, R.id.tv_custom_keyword));
        int toasts = ShadowToast.shownToastCount();
        Screens.tap(page.findViewById(R.id.tv_custom_add));
        Screens.await(() -> page.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return page;
    }

    /** Signs in and adds the subscription "工程"; returns the page it was added from. */
    private static Activity subscribe(String phone) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        assertTrue(add(host, "工程").isFinishing());
        return host;
    }

    @Test
    public void addedSubscriptionIsKept() throws Exception {
        subscribe("13900005201");
        List<TenderEntity> kept = Screens.subscriptions();
        assertEquals(1, kept.size());
        assertEquals("工程", kept.get(0).getWord());
    }

    @Test
    public void resultsListTheTendersOfTheWordAndAreMailed() throws Exception {
        Activity host = subscribe("13900005401");
        UIHelper.showHomePage(host, JumpType.CUSTOMRESULT, Screens.subscriptions().get(0));
        Activity page = Screens.next(host);
        assertEquals("工程", Screens.text(page, R.id.tv_subscribe_title));
        RecyclerView list = page.findViewById(R.id.rvList);
        Screens.await(() -> list.getChildCount() > 0);
        List<String> titles = Screens.texts(list, R.id.tv_tender_content);
        assertEquals(3, titles.size());
        for (String title : titles) {
            assertTrue(title, title.contains("工程"));
        }
        Screens.tap(page.findViewById(R.id.edit));
        Screens.tap(page.findViewById(R.id.tv_export));
        Dialog mail = dialog(page, UIHelper.CUSTOM_EXPORT);
        ((EditText) mail.findViewById(R.id.et_custom_email)).setText("user@example.com");
        Screens.tap(mail.findViewById(R.id.tv_confirm));
        assertNotNull(dialog(page, UIHelper.CUSTOM_MESSAGE_SIMPLE));
    }

    @Test
    public void aNonMembersFourthSubscriptionIsRefused() throws Exception {
        Activity host = subscribe("13900005202");
        assertTrue(add(host, "道路").isFinishing());
        assertTrue(add(host, "照明").isFinishing());
        Activity fourth = add(host, "空调");
        assertFalse(fourth.isFinishing());
        assertTrue(Screens.toast().startsWith("非会员最多可订阅3个关键词"));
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
        Screens.await(() -> list.getChildCount() > 0);
        assertTrue(Screens.texts(list, R.id.tv_tender_content).isEmpty());
        Screens.tap(page.findViewById(R.id.edit));
        Screens.tap(page.findViewById(R.id.tv_export));
        assertEquals("暂无数据可以导出，请稍后进行操作", Screens.toast());
        assertNull(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag(UIHelper.CUSTOM_EXPORT));
    }
}
