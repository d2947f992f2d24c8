/*
 * Checks that a non-VIP account opening a gated builder detail or company page gets a popup
 * instead of the record. Each test signs in, then launches the page through UIHelper from
 * Screens.host() and picks up the started activity with Screens.next. It then polls with
 * Screens.await until gate finds a DialogFragment on that activity, and finally checks that a
 * field of the record stayed empty.
 */
package com.torvelix.droid.module.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's VIP gate on the query details: a user who is not VIP gets the membership popup
 * instead of a gated builder's or company's record.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryGateTest {

    @Test
    public void gatedBuilderShowsTheUpgradePopup() throws Exception {
        Screens.signIn("13900003702");
        Activity host = Screens.host();
        // as a row of the builder search opens it
        UIHelper.goQueryPage(host, JumpType.STAFFDETAIL, "a903");
        Activity detail = Screens.next(host);
        Screens.await(() -> gate(detail) != null);
        assertNotNull("no VIP popup", gate(detail));
        // An empty builder name means the record was not filled into the page along with the
        // popup; the check runs only after the popup is up.
        assertEquals("", Screens.text(detail, R.id.tv_staff_name));
    }

    @Test
    public void gatedCompanyShowsTheBuyPopup() throws Exception {
        Screens.signIn("13900004202");
        Activity host = Screens.host();
        UIHelper.goQueryFirmPage(host, "f1204", "成都蓉城家具有限公司", 0);
        Activity page = Screens.next(host);
        Screens.await(() -> gate(page) != null);
        assertNotNull("no VIP popup", gate(page));
        // The legal-person field stays empty for the gated company, just as the builder's name
        // does above.
        assertEquals("", Screens.text(page, R.id.tv_firm_legal));
    }

    /**
     * Returns the first DialogFragment among the activity's support fragments, in the manager's
     * order, or null when none is added. The cast requires a FragmentActivity; any other activity
     * throws ClassCastException.
     */
    private static DialogFragment gate(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
