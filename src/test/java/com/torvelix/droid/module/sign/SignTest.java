/*
 * Walks the daily sign-in flow through UserPages and Screens. From the me page it opens the sign
 * page, taps sign-in, checks the day count and points, and dismisses the dialog that follows. It
 * then opens the exchange list and taps the first package; that package's dialog must show a
 * disabled exchange button because the points fall short. Each step waits for the screen text
 * before asserting.
 */
package com.torvelix.droid.module.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.user.UserPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The daily sign-in from the me page adds a day and points, and the exchange page lists
 * the VIP days that points buy, refusing those that the points don't reach.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Test
    public void signInTodayThenSeeWhatPointsBuy() throws Exception {
        UserPages.signIn("13900007501");
        Activity sign = UserPages.tap(UserPages.mePage(), R.id.ll_personal_sign);
        Screens.await(() -> Screens.text(sign, R.id.tv_sign_submit).equals("立即签到"));
        assertEquals("立即签到", Screens.text(sign, R.id.tv_sign_submit));

        UserPages.click(sign, R.id.tv_sign_submit);
        Screens.await(() -> Screens.text(sign, R.id.tv_sign_submit).equals("今日已签"));
        assertEquals("今日已签", Screens.text(sign, R.id.tv_sign_submit));
        // After one sign-in the streak is one day and the points are 10.
        assertEquals("您已经连续签到1天", Screens.text(sign, R.id.tv_sign_day));
        assertEquals("10", Screens.text(sign, R.id.tv_sign_integral));

        // The sign-in brings up a dialog, which is dismissed and waited off before the exchange is
        // opened.
        Screens.await(() -> UserPages.dialog(sign) != null);
        UserPages.dialog(sign).dismiss();
        Screens.await(() -> UserPages.dialog(sign) == null);

        UserPages.click(sign, R.id.tv_sign_exchange);
        Screens.await(() -> !Screens.text(sign, R.id.tv_ex_title).isEmpty());
        assertEquals("会员1天", Screens.text(sign, R.id.tv_ex_title));
        // The balance shown is the same 10 points the sign-in gave.
        Screens.await(() -> Screens.text(sign, R.id.tv_ex_num).equals("10"));
        assertEquals("10", Screens.text(sign, R.id.tv_ex_num));

        RecyclerView packages = sign.findViewById(R.id.rv_ex_list);
        packages.getChildAt(0).findViewById(R.id.tv_ex_btn).performClick();
        // The button is looked up in the dialogs rather than the page, since the package row's own
        // button shares the id.
        Screens.await(() -> UserPages.inDialogs(sign, R.id.tv_ex_btn) != null);
        TextView exchange = (TextView) UserPages.inDialogs(sign, R.id.tv_ex_btn);
        assertEquals("积分不足", exchange.getText().toString());
        // With 10 points the first package is out of reach, so the dialog's button is disabled.
        assertFalse(exchange.isEnabled());
    }
}
