/*
 * Each test signs in a user, opens one web page through UIHelper from the host activity, takes the
 * activity that was started and reads the URL its WebView last loaded from the Robolectric shadow.
 * Robolectric's WebView does not load pages, so the page's callbacks are driven by hand through
 * the shadow: the WebViewClient for navigation, the WebChromeClient for the file chooser and the
 * JavaScript interface for page script.
 */
package com.torvelix.droid.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

/**
 * The web pages that the program opens show their title and load their
 * page (the calculator, the data mall with the user's token, customer service), and the boost page
 * offers sharing once the server has given the user's share id.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Returns the URL of the last loadUrl call that Robolectric's shadow recorded for the WebView
     * with this id. The cast fails if the id names another kind of view, and the result is null
     * when nothing was loaded.
     */
    private static String loaded(Activity page, int id) {
        return shadowOf((WebView) page.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void calculatorPageShowsItsTitleAndPage() throws Exception {
        Screens.signIn("13900003501");
        Activity host = Screens.host();
        // The calculator address comes from UMModel, so only its path suffix is checked here; the
        // page must then load exactly this string.
        String url = UMModel.getInstance().getHbCounter();
        assertTrue(url, url.endsWith("/page/calculator"));
        UIHelper.showWebPage(host, new WebEntity("计算器", url));
        Activity page = Screens.next(host);
        assertEquals("计算器", Screens.text(page, R.id.tv_pay_title));
        assertEquals(url, loaded(page, R.id.wv_url));
    }

    @Test
    public void aPaymentPageClosedByItsPageLeavesTheNextOneFollowingLinks() throws Exception {
        Screens.signIn("13900003502");
        Activity host = Screens.host();
        // The order URL is the wap base plus sdpay with orderId 9. The loop below offers it with
        // &step=0 and &step=1 appended.
        String url = UMModel.getInstance().getWapUrl() + "sdpay?payment=0&orderId=9";
        // as the field certification opens its WeChat payment
        UIHelper.showWebPage(host, JumpType.WEBPAY, new WebEntity("实地认证", url, "9", "wxpay"));
        WebView web = Screens.next(host).findViewById(R.id.wv_url);
        // the payment's two pages, after which this page follows no more links
        for (int i = 0; i < 2; i++) {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&step=" + i);
            shadowOf(web).getWebViewClient().onPageFinished(web, url + "&step=" + i);
        }
        // Fetches the bridge that the page registered under the name jump and invokes its back
        // method, as page script would. setAccessible lets the reflective call through whatever
        // access the declaring class gives it.
        Object jump = shadowOf(web).getJavascriptInterface("jump");
        Method back = jump.getClass().getDeclaredMethod("back");
        back.setAccessible(true);
        back.invoke(jump);

        // A second payment page, for orderId 10, must start afresh: offering it step 0 has to end
        // with step 0 loaded, whatever the first page left behind.
        UIHelper.showWebPage(host, JumpType.WEBPAY, new WebEntity("实地认证", url, "10", "wxpay"));
        Activity next = Screens.next(host);
        WebView nextWeb = next.findViewById(R.id.wv_url);
        shadowOf(nextWeb).getWebViewClient().shouldOverrideUrlLoading(nextWeb, url + "&step=0");
        assertEquals(url + "&step=0", loaded(next, R.id.wv_url));
    }

    @Test
    public void customerServicePageLoadsTheServicePage() throws Exception {
        Screens.signIn("13900007901");
        Activity host = Screens.host();
        // as the home page's service button builds it (that button has no click listener bound)
        UIHelper.showWebPage(host, JumpType.CUSTOMER_SERVICE, new WebEntity("", UMModel.getInstance().getCustomerServiceUrl()));
        Activity page = Screens.next(host);
        assertEquals(UMModel.getInstance().getCustomerServiceUrl(), loaded(page, R.id.wv_url));
        assertTrue(loaded(page, R.id.wv_url).endsWith("/page/service"));
        // Tapping the back icon in the title must finish the page.
        Screens.tap(page.findViewById(R.id.iv_title_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCancelledPhotoPickAnswersTheServicePagesFileInput() throws Exception {
        Screens.signIn("13900007902");
        Activity host = Screens.host();
        UIHelper.showWebPage(host, JumpType.CUSTOMER_SERVICE, new WebEntity("", UMModel.getInstance().getCustomerServiceUrl()));
        Activity page = Screens.next(host);
        // The file permissions that ConfigContant lists are granted first, because the test
        // expects the chooser to start a picker for a result right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConfigContant.getPERMISSIONFILE());
        WebView web = page.findViewById(R.id.wv_url);
        // A one-element array, so the lambda, which can only capture effectively final locals, can
        // record that the callback ran.
        boolean[] answered = {false};
        // Opens the chooser with a ValueCallback that marks the answer, and with null chooser
        // parameters.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answered[0] = true, null);
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        // The picker is cancelled and returns no data. The page's callback must still receive a
        // value, because a WebView file input that is never answered stays waiting.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertTrue("the page's file input was never answered", answered[0]);
    }

    @Test
    public void dataMallLoadsTheUsersOrderPage() throws Exception {
        Screens.signIn("13900007301");
        Activity host = Screens.host();
        // The URL ends with the user's token, as in
        // <wap>personal/mallOrder?origin=android&user_token=<token>. The assertion below checks
        // both the path and that ending.
        UIHelper.showWebPage1(host, new WebEntity("数据商城", UMModel.getInstance().getWapUrl()
                + "personal/mallOrder?origin=android&user_token=" + AccountModel.getInstance().getToken()));
        Activity page = Screens.next(host);
        String url = loaded(page, R.id.wv_url);
        assertTrue(url, url.contains("personal/mallOrder") && url.endsWith(AccountModel.getInstance().getToken()));
    }

    @Test
    public void boostPageOffersSharingWithTheUsersShareId() throws Exception {
        Screens.signIn("13900007601");
        Activity host = Screens.host();
        WebEntity boost = new WebEntity("助力看标", UMModel.getInstance().getWapUrl() + "assist");
        // zbId 101 must reach the loaded URL as ?p=android&zbid=101, appended to the assist
        // address.
        boost.setZbId("101");
        UIHelper.showPromotionPage(host, boost);
        Activity page = Screens.next(host);
        assertTrue(loaded(page, R.id.wv_url).endsWith("?p=android&zbid=101"));
        // The share button in the title is waited for, since it shows once the share id has
        // arrived. The assertion repeats the check so that a timeout fails here.
        Screens.await(() -> page.findViewById(R.id.rl_title_share).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_title_share).getVisibility());
    }
}
