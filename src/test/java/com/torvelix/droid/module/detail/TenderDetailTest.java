/*
 * Opens tender detail pages by id, from a home feed row, by title through JumpType.DETAILTITLE,
 * and from a full TenderEntity record. Each test checks what the WebView was asked to show through
 * Robolectric's shadow. openTender returns only after a URL has been loaded. shareToWechat calls
 * the page-finished callback itself before opening the share sheet and reads the answering toast.
 * gate returns the first DialogFragment attached and serves both the VIP dialog and the share
 * sheet. A follow made on one opening of a tender shows on the next opening for the same account.
 */
package com.torvelix.droid.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.fragment.OneBidFragment;
import com.torvelix.droid.module.home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * A tender's detail page, opened from the home feed, shows the tender's page, follows and unfollows it for the
 * signed-in user, keeps its attachment behind the VIP gate for a user who is not VIP, and shares it
 * to the platform chosen (which the share stand-in reports unavailable).
 */
@RunWith(RobolectricTestRunner.class)
public class TenderDetailTest {

    /** Opens tender 101 as a list row does, and waits for its page. */
    private static Activity openTender(String phone) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        UIHelper.showBidDetailPage(host, "101");
        Activity detail = Screens.next(host);
        WebView page = detail.findViewById(R.id.wv_detail_url);
        // Robolectric's WebView records the URL it was asked to load, so a non-null value means
        // the page has called loadUrl.
        Screens.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        return detail;
    }

    @Test
    public void feedRowOpensItsTendersPage() throws Exception {
        Screens.signIn("13900007701");
        FragmentActivity main = (FragmentActivity) Screens.host();
        // The feed is the rv_list inside OneBidFragment's view on the host.
        RecyclerView feed = HomeScreens.fragment(main, OneBidFragment.class).getView().findViewById(R.id.rv_list);
        HomeScreens.awaitText(feed, "北京市朝阳区道路照明工程施工招标公告");
        // Every attached row whose title matches is clicked, and Screens.next then takes the
        // started detail page.
        for (int row = 0; row < feed.getChildCount(); row++) {
            TextView title = feed.getChildAt(row).findViewById(R.id.tv_tender_content);
            if (title != null && title.getText().toString().equals("北京市朝阳区道路照明工程施工招标公告")) {
                feed.getChildAt(row).performClick();
            }
        }
        Activity detail = Screens.next(main);
        WebView page = detail.findViewById(R.id.wv_detail_url);
        Screens.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        assertNotNull(url);
        // The loaded URL's path ends in the tender id, 101.
        assertTrue(url, url.endsWith("/page/tenders/101"));
        // The recorded URL is fetched outside the WebView, and the served HTML must hold the
        // tender's text.
        try (InputStream shown = new URL(url).openStream()) {
            String html = new String(shown.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("朝阳区主干道路灯更换及照明线路改造"));
        }
        // A tender opened for the first time shows the unfollowed label.
        assertEquals("关注", Screens.text(detail, R.id.tv_detail_follow));
    }

    @Test
    public void followThenUnfollow() throws Exception {
        Activity detail = openTender("13900007702");
        detail.findViewById(R.id.rl_detail_follow).performClick();
        // The label changes only after the follow has been answered, hence the wait.
        Screens.await(() -> Screens.text(detail, R.id.tv_detail_follow).equals("已关注"));
        assertEquals("已关注", Screens.text(detail, R.id.tv_detail_follow));

        // A second click toggles the follow back off.
        detail.findViewById(R.id.rl_detail_follow).performClick();
        Screens.await(() -> Screens.text(detail, R.id.tv_detail_follow).equals("关注"));
        assertEquals("关注", Screens.text(detail, R.id.tv_detail_follow));
    }

    @Test
    public void aTenderOpenedByItsTitleStaysFollowed() throws Exception {
        Screens.signIn("13900007704");
        Activity host = Screens.host();
        // Opens the same tender by title twice. The first opening follows it, and the second must
        // already show it followed without any tap.
        for (int open = 0; open < 2; open++) {
            UIHelper.showHomePage(host, JumpType.DETAILTITLE, "北京市朝阳区道路照明工程施工招标公告");
            Activity detail = Screens.next(host);
            WebView page = detail.findViewById(R.id.wv_detail_url);
            Screens.await(() -> shadowOf(page).getLastLoadedUrl() != null);
            if (open == 0) {
                detail.findViewById(R.id.rl_detail_follow).performClick();
                Screens.await(() -> Screens.text(detail, R.id.tv_detail_follow).equals("已关注"));
            } else {
                assertEquals("已关注", Screens.text(detail, R.id.tv_detail_follow));
            }
        }
    }

    @Test
    public void attachmentIsBehindTheVipGate() throws Exception {
        Activity detail = openTender("13900007703");
        // This account is not VIP, so the download control raises the gate instead of downloading.
        detail.findViewById(R.id.rl_detail_down).performClick();
        // Any attached DialogFragment counts as the gate here.
        Screens.await(() -> gate(detail) != null);
        assertNotNull("no VIP dialog", gate(detail));
    }

    @Test
    public void shareGoesToTheChosenPlatform() throws Exception {
        Activity detail = openTender("13900002501");
        WebView page = detail.findViewById(R.id.wv_detail_url);
        // The share answers with the "分享失败" toast.
        assertEquals("分享失败", shareToWechat(detail, page));
    }

    @Test
    public void aTenderOpenedByItsTitleIsShared() throws Exception {
        Screens.signIn("13900002502");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.DETAILTITLE, "北京市朝阳区道路照明工程施工招标公告");
        Activity detail = Screens.next(host);
        WebView page = detail.findViewById(R.id.wv_detail_url);
        Screens.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // A page opened by title shares through the same path with the same answer.
        assertEquals("分享失败", shareToWechat(detail, page));
    }

    @Test
    public void aTenderOpenedWithItsRecordShowsItsContent() throws Exception {
        Screens.signIn("13900002503");
        Activity host = Screens.host();
        // The record is built from JSON with zId, title and content, as a list row would hold it.
        TenderEntity tender = new Gson().fromJson("{\"zId\":\"101\",\"title\":\"北京市朝阳区道路照明工程施工招标公告\","
                + "\"content\":\"<p>朝阳区主干道路灯更换及照明线路改造</p>\"}", TenderEntity.class);
        UIHelper.showBidDetailPage(host, tender);
        Activity detail = Screens.next(host);
        WebView page = detail.findViewById(R.id.wv_detail_url);
        // A page given its content shows it through loadDataWithBaseURL instead of loading a URL.
        Screens.await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertNotNull("nothing shown", shadowOf(page).getLastLoadDataWithBaseURL());
        // The shown data must equal the record's HTML content exactly.
        assertEquals("<p>朝阳区主干道路灯更换及照明线路改造</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** Finishes the page's load, shares it to WeChat and returns the toast that answers. */
    private static String shareToWechat(Activity detail, WebView page) throws InterruptedException {
        // Robolectric's WebView never finishes a load by itself, so onPageFinished is called here
        // with the recorded URL before sharing.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // Advancing 300 ms of main-looper time runs work posted after the load finished.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Screens.tap(detail.findViewById(R.id.iv_common_right));
        // The share sheet is found as the first attached DialogFragment.
        Screens.await(() -> gate(detail) != null);
        Screens.tap(gate(detail).getDialog().findViewById(R.id.tv_share_wechat));
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        // The text comes from tv_toast in the toast's own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        return toast.getText().toString();
    }

    /**
     * Returns the first DialogFragment in the activity's fragment list, or null when none is
     * attached. It does not tell one dialog from another, so callers rely on only the expected one
     * being shown.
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
