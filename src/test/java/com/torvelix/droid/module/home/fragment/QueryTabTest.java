/*
 * Opens the query tab by clicking the third tab view of the main tab strip and finds
 * QueryFragment. It then starts a refresh by hand, waits for a company row, and checks that
 * clicking the row starts QueryFirmDetailActivity2.
 */
package com.torvelix.droid.module.home.fragment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.query.activity.QueryFirmDetailActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The query tab lists the server's companies, and a row opens the company's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that the list shows under the tab's header grids
public class QueryTabTest {

    @Test
    public void queryTabListsCompaniesAndOpensOne() throws Exception {
        Screens.signIn("13900004103");
        MainActivity main = (MainActivity) Screens.host();
        ((ViewGroup) ((CommonTabLayout) main.findViewById(R.id.ctl_main_tab)).getChildAt(0)).getChildAt(2).performClick();
        QueryFragment query = HomeScreens.fragment(main, QueryFragment.class);
        ViewGroup rows = query.getView().findViewById(R.id.rv_query_firm);
        // no location fix here: the user pulls the list down
        ((SmartRefreshLayout) query.getView().findViewById(R.id.sf_refresh)).autoRefresh();
        // Rows exist only after the refresh answer is laid out, so the wait ends once any shown
        // text contains the awaited company suffix.
        HomeScreens.awaitText(rows, "有限公司");
        rows.getChildAt(0).performClick();
        // Screens.next gives the activity that the row click started from the main activity.
        assertEquals(QueryFirmDetailActivity2.class, Screens.next(main).getClass());
    }
}
