package com.torvelix.droid.module.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.activity.DatabaseDetailActivity;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 38 and 39: the qualification and business-abnormal searches list the server's records, and
 * a tapped row opens the record's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseSearchTest {

    /** Opens search index as UIHelper.showDatabaseSearchPage does, taps the first row and returns the detail page. */
    private static Activity[] searchAndOpenFirst(String phone, int index) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        UIHelper.showDatabaseSearchPage(host, index, "");
        Activity search = Screens.next(host);
        RecyclerView list = search.findViewById(R.id.rv_type_list);
        Screens.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Activity detail = Screens.next(search);
        assertEquals(DatabaseDetailActivity.class, detail.getClass());
        return new Activity[]{search, detail};
    }

    @Test
    public void qualificationSearchListsCertificatesAndOpensOne() throws Exception {
        Activity[] pages = searchAndOpenFirst("13900003801", 2);
        String company = Screens.text(pages[0], R.id.tv_database_company);
        assertTrue(Screens.text(pages[0], R.id.tv_database_title).contains("资质证书"));
        Screens.await(() -> !Screens.text(pages[1], R.id.tv_certificate_company).isEmpty());
        assertEquals(company, Screens.text(pages[1], R.id.tv_certificate_company));
    }

    @Test
    public void abnormalSearchListsCompaniesAndOpensOne() throws Exception {
        Activity[] pages = searchAndOpenFirst("13900003901", 4);
        String company = Screens.text(pages[0], R.id.tv_database_company);
        assertTrue(Screens.text(pages[0], R.id.tv_database_reason).startsWith("列入原因："));
        Screens.await(() -> !Screens.text(pages[1], R.id.tv_company_name).isEmpty());
        assertEquals(company, Screens.text(pages[1], R.id.tv_company_name));
    }
}
