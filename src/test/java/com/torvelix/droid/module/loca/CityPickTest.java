/*
 * Tests the city picker, opened either by UIHelper with JumpType.LOCA or by tapping the home
 * screen's city label. The page shows provinces in rv_loca_pro and the chosen province's cities in
 * rv_loca_city. The tapped city is posted as a LocaEvent on the default EventBus, which the Picked
 * subscriber records while it is registered around the click. The picker then finishes, and the
 * home fragments reload their lists for the new place, which the last two tests wait for by
 * polling the main looper.
 */
package com.torvelix.droid.module.loca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.expand.fragment.OneBidFragment;
import com.torvelix.droid.module.expand.fragment.VipBidFragment;
import com.torvelix.droid.module.home.HomeScreens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The city page lists the server's provinces; a province shows its cities, and the city
 * tapped is handed back to the page that asked, which closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickTest {

    public static class Picked {
        LocaEvent event;

        @Subscribe
        public void onEvent(LocaEvent event) {
            this.event = event;
        }
    }

    /**
     * Returns "" while the row is not yet attached, so Screens.await can poll it without an index
     * error; the view with the given id must be a TextView.
     */
    private static String name(RecyclerView list, int row, int id) {
        return list.getChildCount() <= row ? "" : ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Opens the city page from the home screen and picks row {@code row} ({@code city}) of 广东. */
    private static void pickGuangdongCity(FragmentActivity main, int row, String city) throws InterruptedException {
        // The home screen's city label opens the same picker page as JumpType.LOCA.
        Screens.tap(main.findViewById(R.id.tv_home_city));
        Activity page = Screens.next(main);
        RecyclerView provinces = page.findViewById(R.id.rv_loca_pro);
        RecyclerView cities = page.findViewById(R.id.rv_loca_city);
        // More than two rows are needed so that index 2, the row holding 广东 as the first test
        // asserts, exists.
        Screens.await(() -> provinces.getChildCount() > 2);
        provinces.getChildAt(2).performClick();
        // Waiting on the expected name at the given row ensures the city list has been replaced by
        // 广东's cities before the click.
        Screens.await(() -> city.equals(name(cities, row, R.id.tv_city_name)));
        cities.getChildAt(row).performClick();
    }

    @Test
    public void provinceShowsItsCitiesAndTheTappedCityIsHandedBack() throws Exception {
        Screens.signIn("13900001701");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.LOCA);
        Activity page = Screens.next(host);
        RecyclerView provinces = page.findViewById(R.id.rv_loca_pro);
        RecyclerView cities = page.findViewById(R.id.rv_loca_city);
        // The province list loads after the page opens, so the test waits for row 2 to be attached
        // before reading it.
        Screens.await(() -> provinces.getChildCount() > 2);

        assertEquals("广东", name(provinces, 2, R.id.tv_pro_name));
        provinces.getChildAt(2).performClick();
        // Row 0 of every province's cities is "全部"; the wait is on row 1 because row 0 could
        // already read "全部" from the previous province.
        Screens.await(() -> "广州".equals(name(cities, 1, R.id.tv_city_name)));
        assertEquals("全部", name(cities, 0, R.id.tv_city_name));
        assertEquals("广州", name(cities, 1, R.id.tv_city_name));

        Picked picked = new Picked();
        // Registration covers only the click, and finally unregisters even if the click throws,
        // because the default bus is a singleton that outlives this test.
        EventBus.getDefault().register(picked);
        try {
            cities.getChildAt(1).performClick();
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        assertNotNull(picked.event);
        assertEquals("广东", picked.event.getPro());
        assertEquals("广州", picked.event.getCity());
        // Handing the city back finishes the picker, so the caller's page is on top again.
        assertTrue(page.isFinishing());
    }

    @Test
    public void cityOfTheFirstProvinceShownIsHandedBackWithThatProvince() throws Exception {
        Screens.signIn("13900001703");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.LOCA);
        Activity page = Screens.next(host);
        RecyclerView cities = page.findViewById(R.id.rv_loca_city);
        // No province is tapped here, so the city list shows the first province's cities, whose
        // row 1 is 北京.
        Screens.await(() -> "北京".equals(name(cities, 1, R.id.tv_city_name)));

        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        try {
            cities.getChildAt(1).performClick();
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        assertNotNull(picked.event);
        assertEquals("北京", picked.event.getPro());
        // For this province the event carries the same name as province and as city.
        assertEquals("北京", picked.event.getCity());
    }

    @Test
    public void wholeProvinceLimitsTheHomeListsToIt() throws Exception {
        Screens.signIn("13900001702");
        FragmentActivity main = (FragmentActivity) Screens.host();
        // Row 0 is "全部", so the whole province becomes the home screen's place and its label shows
        // the province name.
        pickGuangdongCity(main, 0, "全部");

        assertEquals("广东", Screens.text(main, R.id.tv_home_city));
        View tenders = HomeScreens.fragment(main, OneBidFragment.class).getView().findViewById(R.id.rv_list);
        View winBids = HomeScreens.fragment(main, VipBidFragment.class).getView().findViewById(R.id.rv_list);
        // Each poll idles the main looper for 20 ms so the reload posted after the pick can run;
        // the wait ends once rows from other places have left both lists.
        Screens.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return !HomeScreens.texts(tenders).contains("北京") && !HomeScreens.texts(winBids).contains("成都");
        });
        // The texts double as the message, so a failure shows what the list held.
        assertTrue(HomeScreens.texts(tenders), HomeScreens.texts(tenders).contains("广州市天河区市政道路维修工程中标公告") && !HomeScreens.texts(tenders).contains("上海"));
        assertTrue(HomeScreens.texts(winBids), HomeScreens.texts(winBids).contains("广东路桥") && !HomeScreens.texts(winBids).contains("南京"));
    }

    @Test
    public void aCityWithoutTendersEmptiesTheHomeTenders() throws Exception {
        Screens.signIn("13900001704");
        FragmentActivity main = (FragmentActivity) Screens.host();
        View tenders = HomeScreens.fragment(main, OneBidFragment.class).getView().findViewById(R.id.rv_list);
        // The initial load must finish first, otherwise an empty list later could just mean
        // nothing had loaded yet.
        HomeScreens.awaitText(tenders, "北京市朝阳区");
        pickGuangdongCity(main, 2, "深圳");

        assertEquals("深圳", Screens.text(main, R.id.tv_home_city));
        Screens.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return HomeScreens.texts(tenders).isEmpty();
        });
        // HomeScreens.texts returns an empty string when the list has no row text.
        assertEquals("", HomeScreens.texts(tenders));
    }
}
