package com.torvelix.droid.module.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.feed.activity.FeedBackSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 78: feedback written on the feedback page is sent, the success page follows, and its
 * history button lists the feedback sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sentFeedbackShowsTheSuccessPageAndTheHistory() throws Exception {
        Screens.signIn("13900007801");
        Activity host = Screens.host();
        UIHelper.goFeedPage(host);
        Activity page = Screens.next(host);
        ((EditText) page.findViewById(R.id.et_feedback_content)).setText("搜索结果加载太慢");
        ((EditText) page.findViewById(R.id.et_feedback_contact)).setText("13900007801");
        page.findViewById(R.id.tv_feedback_submit).performClick();
        Screens.await(page::isFinishing);
        assertTrue(page.isFinishing());
        Activity sent = Screens.next(page);
        assertEquals(FeedBackSubmitActivity.class, sent.getClass());
        Screens.tap(sent.findViewById(R.id.tv_common_right));
        RecyclerView history = Screens.next(sent).findViewById(R.id.rv_feed_record);
        Screens.await(() -> history.getChildCount() > 0);
        assertEquals(List.of("搜索结果加载太慢"), Screens.texts(history, R.id.tv_feedback_content));
    }
}
