/*
 * Runs two flows on the feedback page opened by UIHelper.goFeedPage. The first fills both fields
 * and submits, then follows the chain of started activities to the success page and on to the
 * history list. The second grants the file permission and opens the gallery through a dialog, then
 * returns a picked photo as the activity result. Screens.next gives the activity that a page
 * started, so each step reads from the page returned by the step before.
 */
package com.torvelix.droid.module.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.feed.activity.FeedBackSubmitActivity;
import com.torvelix.droid.module.user.UserPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback written on the feedback page is sent, the success page follows, and its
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
        // The page finishes only after the send is handled, so waiting for isFinishing marks the
        // send as done before the next page is looked up.
        Screens.await(page::isFinishing);
        assertTrue(page.isFinishing());
        Activity sent = Screens.next(page);
        assertEquals(FeedBackSubmitActivity.class, sent.getClass());
        // The right-hand button of the success page's title bar opens the feedback history.
        Screens.tap(sent.findViewById(R.id.tv_common_right));
        RecyclerView history = Screens.next(sent).findViewById(R.id.rv_feed_record);
        // Rows exist only after the history answer is bound, so the row count is awaited before
        // the texts are read.
        Screens.await(() -> history.getChildCount() > 0);
        assertEquals(List.of("搜索结果加载太慢"), Screens.texts(history, R.id.tv_feedback_content));
    }

    @Test
    public void aPictureChosenInTheGalleryIsUploaded() throws Exception {
        Screens.signIn("13900007802");
        Activity host = Screens.host();
        UIHelper.goFeedPage(host);
        Activity page = Screens.next(host);
        // The file permission is granted before the tap, so the flow goes on to the picker instead
        // of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConfigContant.getPERMISSIONFILE());
        Screens.tap(page.findViewById(R.id.iv_add_pic));
        // The tapped item is looked up among the open dialogs by R.id.clean, and it starts the
        // gallery for a result.
        Screens.tap(UserPages.inDialogs(page, R.id.clean));
        // The gallery is never actually run; only the intent it was started with is read from the
        // shadow.
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        LocalMedia photo = new LocalMedia();
        photo.setPath(File.createTempFile("feedback", ".jpg").getPath());
        // Builds the gallery's answer with PictureSelector.putIntentResult around one temporary
        // JPEG file and delivers it as RESULT_OK.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
        // The counter shows the chosen pictures over three, so one photo reads "1/3"; it may
        // update after the result is handled, hence the wait.
        Screens.await(() -> Screens.text(page, R.id.tv_pic_num).equals("1/3"));
        assertEquals("1/3", Screens.text(page, R.id.tv_pic_num));
    }
}
