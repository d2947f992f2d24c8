/*
 * Signs in, opens a company's query page and waits for its monitor label to read 加入监控, then taps
 * the monitor control. The add leads to a getQRInfo request. Once its answer is logged and the
 * main looper drained, the label must read 已监控, the answer must carry 微信服务不可用, and no
 * DialogFragment may be among the page's fragments.
 */
package com.torvelix.droid.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.presenters.ServerCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Monitoring a company asks for the WeChat account's QR code to follow; the stand-in has
 * no WeChat service, so the monitor is added and no QR popup shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WxQRCodeTest {

    @Test
    public void monitorAddedWithoutQrPopupWhenWeChatIsUnavailable() throws Exception {
        Screens.signIn("13900008301");
        ServerCalls calls = ServerCalls.record();
        Activity host = Screens.host();
        UIHelper.goQueryFirmPage(host, "f1201", "广东路桥建设有限公司", 0);
        Activity company = Screens.next(host);
        // The label must first read 加入监控, meaning the company is not yet monitored, so the tap
        // adds a monitor rather than removing one.
        Screens.await(() -> Screens.text(company, R.id.tv_firm_jk).equals("加入监控"));

        company.findViewById(R.id.ll_firm_jk).performClick();
        Screens.await(() -> !calls.answer("api/wechat/getQRInfo").isEmpty());
        // Draining the main looper lets the handling of that answer run before the label and
        // fragments are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("已监控", Screens.text(company, R.id.tv_firm_jk));
        assertTrue(calls.answer("api/wechat/getQRInfo").contains("微信服务不可用"));
        // Any DialogFragment fails the test, not only a QR popup.
        for (Fragment shown : ((FragmentActivity) company).getSupportFragmentManager().getFragments()) {
            assertTrue("a popup shows: " + shown, !(shown instanceof DialogFragment));
        }
    }
}
