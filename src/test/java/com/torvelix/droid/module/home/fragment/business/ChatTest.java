/*
 * Opens the chat page through UIHelper.showHomePage with the CHAT type and a peer id, then checks
 * that the chat layout shows its no-messages text and that the back icon finishes the activity.
 */
package com.torvelix.droid.module.home.fragment.business;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A conversation opens the chat with that user; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void conversationOpensTheChat() throws Exception {
        Screens.signIn("13900006701");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.CHAT, "1234567");
        Activity chat = Screens.next(host);
        // The peer's name comes from the IM service, which is not reached here: only the chat shows.
        assertTrue(HomeScreens.texts(chat.findViewById(R.id.chatlayout)).contains("暂无消息"));
        chat.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true as soon as finish() is called, so no looper idle is needed before
        // this check.
        assertTrue(chat.isFinishing());
    }
}
