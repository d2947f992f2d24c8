/*
 * Opens the community circle through UIHelper.showHomePage with the HBCIRCLE type and checks three
 * things: the server's posts are listed, a published post shows up in the list, and a picked
 * picture is added to the publish form's grid. Publishing and picking both happen in
 * CircleIssueFragment, which the fabu button adds to the same activity. The picker's result is
 * handed back by hand through Robolectric's shadow activity, because no picker app runs here.
 */
package com.torvelix.droid.module.home.fragment.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The community circle (火标圈), opened from the workbench, lists the posts of the server,
 * and a post the user publishes joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Test
    public void circleListsThePosts() throws Exception {
        Screens.signIn("13900006601");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.HBCIRCLE);
        Activity circle = Screens.next(host);
        // awaitText below polls this list until the server's post has been bound to a row.
        RecyclerView posts = circle.findViewById(R.id.rvlist);
        String rows = HomeScreens.awaitText(posts, "广州天河区有道路维修项目，欢迎合作。");
        assertTrue(rows, rows.contains("广州天河区有道路维修项目，欢迎合作。"));
    }

    @Test
    public void publishedPostJoinsTheCircle() throws Exception {
        Screens.signIn("13900006602");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.HBCIRCLE);
        FragmentActivity circle = (FragmentActivity) Screens.next(host);
        circle.findViewById(R.id.fabu).performClick();
        // The publish fragment is added on click, so the test waits until it is attached before
        // reading its view.
        Screens.await(() -> HomeScreens.fragment(circle, CircleIssueFragment.class) != null);
        View issue = HomeScreens.fragment(circle, CircleIssueFragment.class).getView();
        ((EditText) issue.findViewById(R.id.content)).setText("承接路灯安装，欢迎联系。");
        // The right menu item sends the post; the list is read afterwards from HbCircleFragment in
        // the same activity.
        issue.findViewById(R.id.tv_right_menu).performClick();

        RecyclerView posts = HomeScreens.fragment(circle, HbCircleFragment.class).getView().findViewById(R.id.rvlist);
        // The wait for more than two items ensures the list has reloaded after publishing before
        // the test scrolls.
        Screens.await(() -> posts.getAdapter().getItemCount() > 2);
        // A RecyclerView only creates views for rows near the screen. The test scrolls to the last
        // item so that the new post's row exists and its text can be read.
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        String rows = HomeScreens.awaitText(posts, "承接路灯安装，欢迎联系。");
        assertTrue(rows, rows.contains("承接路灯安装，欢迎联系。"));
    }

    @Test
    public void aPictureChosenForAPostJoinsTheGrid() throws Exception {
        Screens.signIn("13900006603");
        Activity host = Screens.host();
        UIHelper.showHomePage(host, JumpType.HBCIRCLE);
        FragmentActivity circle = (FragmentActivity) Screens.next(host);
        circle.findViewById(R.id.fabu).performClick();
        Screens.await(() -> HomeScreens.fragment(circle, CircleIssueFragment.class) != null);
        ViewGroup grid = HomeScreens.fragment(circle, CircleIssueFragment.class).getView().findViewById(R.id.ninegridview);
        // The last cell of the grid is the one that starts the picker, so tapping it begins a
        // started-for-result request.
        Screens.tap(grid.getChildAt(grid.getChildCount() - 1));
        ShadowActivity.IntentForResult picker = shadowOf(circle).getNextStartedActivityForResult();
        // A real temporary file is used so that the ImageBean carries a path that exists on disk.
        ArrayList<ImageBean> picked = new ArrayList<>(List.of(new ImageBean(File.createTempFile("post", ".jpg").getPath())));
        // The result is delivered as the picker would return it, under
        // ImagePicker.INTENT_RESULT_DATA, to the request just captured.
        shadowOf(circle).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, picked));
        // The grid must hold exactly two children once one picture has been chosen.
        assertEquals(2, grid.getChildCount());
    }
}
