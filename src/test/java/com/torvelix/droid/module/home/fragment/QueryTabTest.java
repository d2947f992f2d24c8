package com.torvelix.droid.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.flyco.tablayout.CommonTabLayout;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.query.activity.QueryFirmDetailActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 41: the query tab lists the companies of the user's province, and a row opens the company's page. */
@RunWith(RobolectricTestRunner.class)
public class QueryTabTest {

    @Test
    public void queryTabListsCompaniesAndOpensOne() throws Exception {
        BDLocation fix = new BDLocation();
        fix.setProvince("北京市");
        fix.setCity("北京市");
        LocationClient.setTestFix(fix);
        Screens.signIn("13900004103");
        MainActivity main = (MainActivity) Screens.host();
        ((ViewGroup) ((CommonTabLayout) main.findViewById(R.id.ctl_main_tab)).getChildAt(0)).getChildAt(2).performClick();
        QueryFragment query = HomeScreens.fragment(main, QueryFragment.class);
        ViewGroup rows = query.getView().findViewById(R.id.rv_query_firm);
        try {
            HomeScreens.awaitText(rows, "北京朝阳城建集团有限公司");
        } finally {
            LocationClient.setTestFix(null);
        }
        assertFalse(HomeScreens.texts(rows).contains("广东路桥建设有限公司"));
        rows.getChildAt(0).performClick();
        assertEquals(QueryFirmDetailActivity2.class, Screens.next(main).getClass());
    }
}
