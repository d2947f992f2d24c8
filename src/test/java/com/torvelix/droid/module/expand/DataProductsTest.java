package com.torvelix.droid.module.expand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.activity.DatabaseDetailActivity;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Jobs 27, 29, 32 and 36: the data products that the home grid and the "more" page open,
 * each started through UIHelper as the program starts it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataProductsTest {

    /** Starts type as the home grid does and returns the page that opens. */
    static Activity expand(ExpandActivity.ExpandType type, String content) throws InterruptedException {
        Activity host = Screens.host();
        UIHelper.showExpandPage(host, type, content);
        return Screens.next(host);
    }

    /** The rows of list id once the first page has come in. */
    static List<?> rows(Activity page, int id) throws InterruptedException {
        RecyclerView list = page.findViewById(id);
        Screens.await(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps row position of list id, as the user does. */
    static void tap(Activity page, int id, int position) throws InterruptedException {
        RecyclerView list = page.findViewById(id);
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits until view id of the page shows a text that holds part. */
    static void awaitText(Activity page, int id, String part) throws InterruptedException {
        Screens.await(() -> Screens.text(page, id).contains(part));
        assertTrue(Screens.text(page, id), Screens.text(page, id).contains(part));
    }

    @Test
    public void winBidQueryListsTheWinBidsAndOpensOne() throws Exception {
        Screens.signIn("13900002701");
        Activity page = expand(ExpandActivity.ExpandType.BID_WIN, "");
        assertEquals(3, rows(page, R.id.rv_type_list).size());

        tap(page, R.id.rv_type_list, 0);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(DatabaseDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void performanceQueryAndACompanysPerformance() throws Exception {
        Screens.signIn("13900002901");
        assertEquals(2, rows(expand(ExpandActivity.ExpandType.PERFORMANCE_QUERY, ""), R.id.rv_list).size());
        assertTrue(rows(expand(ExpandActivity.ExpandType.PERFORMANCE_DETAIL, "广东路桥建设有限公司"), R.id.rv_list).size() > 0);
    }

    @Test
    public void pppProjectsList() throws Exception {
        Screens.signIn("13900003201");
        assertEquals(3, rows(expand(ExpandActivity.ExpandType.BID_PPP, ""), R.id.rv_list).size());
    }

    @Test
    public void moreFunctionsShowsTheFourGrids() throws Exception {
        Activity host = Screens.host();
        UIHelper.showMoreExpandPage(host, MoreExpandActivity.ExpandType.MORE);
        Activity page = Screens.next(host);
        assertEquals(4, rows(page, R.id.rv_one_class).size());
        assertEquals(3, rows(page, R.id.rv_two_class).size());
        assertEquals(5, rows(page, R.id.rv_three_class).size());
        assertEquals(5, rows(page, R.id.rv_four_class).size());
    }
}
