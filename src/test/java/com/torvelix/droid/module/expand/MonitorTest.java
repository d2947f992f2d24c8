/*
 * Drives the competitor-monitoring screen of ExpandActivity under Robolectric, and each test signs
 * in with its own phone number. Each test opens the page with DataProductsTest.expand and reaches
 * a tab's fragment view with DataProductsTest.shown. It then taps rows and buttons and, before
 * asserting, polls with Screens.await until the lists and texts that load asynchronously have
 * appeared. Fragment views taken early, such as the monitor list, are reused after navigating to
 * another fragment in the same activity, so their adapters show what the later steps changed.
 */
package com.torvelix.droid.module.expand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.entity.CompanyEntity;
import com.torvelix.droid.model.entity.OpponentEntity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.expand.fragment.monitor.AddOpponentMonitorFragment;
import com.torvelix.droid.module.expand.fragment.monitor.OpponentActivityFragment;
import com.torvelix.droid.module.expand.fragment.monitor.OpponentDetailFragment;
import com.torvelix.droid.module.expand.fragment.monitor.OpponentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Competitor monitoring shows its two tabs, a new user's monitor list is empty, and a
 * competitor chosen on the add page is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorTest {

    @Test
    public void newUserSeesTheTabsAndAnEmptyList() throws Exception {
        Screens.signIn("13900005001");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.MONITOR, "");
        // The monitor page's tab strip is asserted to hold two tabs; index 1 is the second tab,
        // and its title is compared as literal text.
        SlidingTabLayout tabs = page.findViewById(R.id.stl_message_top);
        assertEquals(2, tabs.getTabCount());
        assertEquals("对手动态", tabs.getTitleView(1).getText().toString());

        View empty = page.findViewById(R.id.ll_opponent_null);
        // The empty-state view depends on the monitor-list load, which finishes after the page is
        // shown, so the check polls instead of reading visibility right after layout.
        Screens.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void aCompetitorChosenOnTheAddPageIsListedAndCounted() throws Exception {
        Screens.signIn("13900005002");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.MONITOR, "");
        View monitors = DataProductsTest.shown(page, OpponentListFragment.class);
        // Tapping add swaps in AddOpponentMonitorFragment within the same activity, which is why
        // the next lookup uses the same page.
        Screens.tap(monitors.findViewById(R.id.tv_add_monitor));

        View add = DataProductsTest.shown(page, AddOpponentMonitorFragment.class);
        RecyclerView found = add.findViewById(R.id.rv_list_result);
        // Both conditions are needed: the name is read from the adapter data, and the tap needs
        // the bound view holder, which stays null until RecyclerView has laid out position 0.
        Screens.await(() -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() > 0
                && found.findViewHolderForAdapterPosition(0) != null);
        // The name is captured before selecting so it can be compared with the monitor list's
        // entry after confirming.
        String company = ((CompanyEntity) ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().get(0)).getCompany();
        Screens.tap(found.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(add.findViewById(R.id.tv_confirm));

        // The list view found before navigating is still the one the monitor tab shows, so its
        // adapter reflects the confirmed choice.
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) ((RecyclerView) monitors.findViewById(R.id.rv_list)).getAdapter();
        Screens.await(() -> listed.getData().size() == 1);
        assertEquals(company, ((OpponentEntity.DataBean) listed.getData().get(0)).getCompanyName());
        SlidingTabLayout tabs = page.findViewById(R.id.stl_message_top);
        // The first tab's title carries the monitor count after two spaces; with one competitor
        // added it ends in "1".
        assertEquals("对手监控  1", tabs.getTitleView(0).getText().toString());
    }

    @Test
    public void aCompetitorsNewCourtAnnouncementOpensItsDetail() throws Exception {
        Screens.signIn("13900005003");
        Activity page = DataProductsTest.expand(ExpandActivity.ExpandType.MONITOR, "");
        View activity = DataProductsTest.shown(page, OpponentActivityFragment.class);
        RecyclerView competitors = activity.findViewById(R.id.rv_list);
        Screens.await(() -> Screens.texts(competitors, R.id.tv_opponent_name).contains("广东路桥建设有限公司"));
        // Position 0 is tapped once the awaited name appears anywhere among the bound rows.
        Screens.tap(competitors.findViewHolderForAdapterPosition(0).itemView);

        View detail = DataProductsTest.shown(page, OpponentDetailFragment.class);
        RecyclerView changes = detail.findViewById(R.id.rv_list);
        // The warning texts of all bound rows are joined so one contains check covers every row.
        Screens.await(() -> String.join("", Screens.texts(changes, R.id.tv_opponent_warning)).contains("新增法院公告"));
        // getChildCount counts only the rows currently attached, and every attached warning that
        // mentions the announcement is tapped.
        for (int i = 0; i < changes.getChildCount(); i++) {
            TextView change = changes.getChildAt(i).findViewById(R.id.tv_opponent_warning);
            if (change.getText().toString().contains("新增法院公告")) {
                Screens.tap(change);
            }
        }
        // Tapping the warning starts a new activity, which Screens.next fetches from the page that
        // launched it.
        Activity notice = Screens.next(page);
        TextView content = notice.findViewById(R.id.tv_court_detail);
        // The detail text loads asynchronously; the substring wait comes first, then the exact
        // full text is compared.
        Screens.await(() -> content.getText().toString().contains("开庭审理"));
        assertEquals("本院定于2024年7月15日开庭审理某建材有限公司诉广东路桥建设有限公司买卖合同纠纷一案。", content.getText().toString());
    }
}
