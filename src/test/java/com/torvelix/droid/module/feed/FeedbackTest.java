package com.torvelix.droid.module.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.feed.activity.FeedBackSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 78: feedback written on the feedback page is sent, and the success page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sentFeedbackShowsTheSuccessPage() throws Exception {
        Screens.signIn("13900007801");
        Activity host = Screens.host();
        UIHelper.goFeedPage(host);
        Activity page = Screens.next(host);
        ((EditText) page.findViewById(R.id.et_feedback_content)).setText("搜索结果加载太慢");
        ((EditText) page.findViewById(R.id.et_feedback_contact)).setText("13900007801");
        page.findViewById(R.id.tv_feedback_submit).performClick();
        Screens.await(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals(FeedBackSubmitActivity.class, Screens.next(page).getClass());
    }
}
