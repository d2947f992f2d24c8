/*
 * Drives the interest page opened by UIHelper.goHobbyPage with "1". The recommended list loads
 * from the server, a tapped recommendation is copied into the chosen list, and confirm sends the
 * chosen words and finishes the page. The outcome is read back through Screens.subscriptions and
 * the page's toasts.
 */
package com.torvelix.droid.module.hobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A recommended interest picked on the interest page becomes a subscription of the user;
 * the page sends none while no interest or a repeated one is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class HobbyTest {

    @Test
    public void pickedInterestBecomesASubscription() throws Exception {
        Screens.signIn("13900000201");
        Activity host = Screens.host();
        UIHelper.goHobbyPage(host, "1");
        Activity page = Screens.next(host);
        RecyclerView recommended = page.findViewById(R.id.rv_custom_recommend);
        Screens.await(() -> recommended.getChildCount() > 0);
        // The first recommended word is saved before the tap, for comparison with the chosen list
        // and with the stored subscription.
        String word = Screens.texts(recommended, R.id.tv_key_name).get(0);
        Screens.tap(recommended.getChildAt(0));
        List<String> chosen = Screens.texts(page.findViewById(R.id.rv_custom_word), R.id.tv_key_name);
        assertEquals(word, chosen.get(0));
        Screens.tap(page.findViewById(R.id.tv_lab_confirm));
        // The page finishes only once the send is handled, so the subscription check runs after
        // this wait.
        Screens.await(page::isFinishing);
        assertTrue(page.isFinishing());
        // The user signed in fresh, so the first subscription read back must be the word just
        // sent.
        assertEquals(word, Screens.subscriptions().get(0).getWord());
    }

    @Test
    public void noneOrARepeatedInterestIsRefused() throws Exception {
        Screens.signIn("13900000202");
        Activity host = Screens.host();
        UIHelper.goHobbyPage(host, "1");
        Activity page = Screens.next(host);
        Screens.tap(page.findViewById(R.id.tv_lab_confirm));
        // With nothing chosen, the toast gives a range from 1 to some number, and the regex
        // accepts any upper bound; the toast text is also the failure message.
        assertTrue(Screens.toast(), Screens.toast().matches("请添加1-\\d+个项目关键词"));
        RecyclerView recommended = page.findViewById(R.id.rv_custom_recommend);
        Screens.await(() -> recommended.getChildCount() > 0);
        Screens.tap(recommended.getChildAt(0));
        // A second tap on the same recommended row is the repeat case; the page must stay open, as
        // the last check shows.
        Screens.tap(recommended.getChildAt(0));
        assertEquals("此关键词已添加，请更换其他关键词", Screens.toast());
        assertFalse(page.isFinishing());
    }
}
