/*
 * Drives the tender form reached from the home grid entry at position 14. tapPublish waits for the
 * grid adapter, scrolls the entry into a bound view holder and clicks it. The signed-in tests then
 * read the form that the main activity started, while the signed-out test clears the account and
 * expects a dialog fragment instead. chooseFirst fills the form's choosers, whose lists come from
 * the server, and the publish test confirms the send by polling the user's issued list through
 * JavaApi.
 */
package com.torvelix.droid.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.UserTenderEntity;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.home.HomeScreens;
import com.torvelix.droid.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The home grid's "publish" entry asks a signed-out user to log in; a signed-in user fills
 * the form, and the tender is sent for review; a form missing a required field names it.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueTenderTest {

    /** Taps the chooser id until its list (loaded from the server) shows, and picks the first entry. */
    private static void chooseFirst(Activity form, int id) throws InterruptedException {
        // The one-element array keeps the found dialog across polls of the await lambda.
        AlertDialog[] chooser = {null};
        Screens.await(() -> {
            form.findViewById(id).performClick();
            // Idling after each click lets a dialog be shown before the shown dialogs are scanned.
            ShadowLooper.idleMainLooper();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Keeps the last showing AlertDialog among all dialogs ever shown, so dialogs
                // closed by earlier choices are skipped and an earlier find is kept when none
                // shows now.
                chooser[0] = dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : chooser[0];
            }
            return chooser[0] != null;
        });
        ListView items = chooser[0].getListView();
        // performItemClick needs a row view, which the adapter builds for position 0; the two
        // zeros are the position and the item id.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        // The chooser is dismissed here so it no longer counts as showing when the next chooser is
        // searched for.
        chooser[0].dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the home grid's entry "发布需求" (position 14 of DataBaseProvider.getHomeList). */
    private static void tapPublish(FragmentActivity main) throws InterruptedException {
        RecyclerView grid = HomeScreens.fragment(main, OneFragmentV2.class).getView().findViewById(R.id.rv_tab_list);
        // Position 14 exists only once the adapter holds more than 14 items.
        Screens.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 14);
        // A RecyclerView binds only rows near the visible area, so the entry is scrolled in and
        // its holder awaited before the click.
        grid.scrollToPosition(14);
        Screens.await(() -> grid.findViewHolderForAdapterPosition(14) != null);
        grid.findViewHolderForAdapterPosition(14).itemView.performClick();
    }

    @Test
    public void signedInUserPublishesATenderForReview() throws Exception {
        Screens.signIn("13900005801");
        FragmentActivity main = (FragmentActivity) Screens.host();
        tapPublish(main);
        Activity form = Screens.next(main);
        ((EditText) form.findViewById(R.id.unitName)).setText("北京市朝阳区市政管理委员会");
        ((EditText) form.findViewById(R.id.title)).setText("朝阳区路灯更换工程");
        ((EditText) form.findViewById(R.id.contacts)).setText("王工");
        ((EditText) form.findViewById(R.id.phone)).setText("01088886666");
        ((EditText) form.findViewById(R.id.content)).setText("更换路灯200盏");
        // The choosers are filled after the text fields, each through its own server-loaded list.
        chooseFirst(form, R.id.tendertype);
        chooseFirst(form, R.id.province);
        form.findViewById(R.id.submit).performClick();

        // A generic array of List<UserTenderEntity> cannot be created, so a raw one holds the
        // callback's result.
        List<UserTenderEntity>[] waiting = new List[1];
        Screens.await(() -> {
            // Each poll asks again for the user's issued tenders with "0" and "1", as they stand;
            // the send counts as done once the list is non-empty.
            JavaApi.getUserIssuedType("0", "1", new BaseCallback<BaseResponse<DatabaseParentEntity<UserTenderEntity>>>() {
                @Override
                public void onSucc(BaseResponse<DatabaseParentEntity<UserTenderEntity>> response) {
                    waiting[0] = response.getData().getList();
                }
            }, "test", AccountModel.getInstance().isLogin());
            // The answer is delivered on the main looper, so idling lets the callback run before
            // the list is checked.
            ShadowLooper.idleMainLooper();
            return waiting[0] != null && !waiting[0].isEmpty();
        });
        assertNotNull(waiting[0]);
        // This user issued no other tender, so the first entry must be the one just sent.
        assertEquals("朝阳区路灯更换工程", waiting[0].get(0).getTenTitle());
    }

    @Test
    public void signedOutUserMeetsTheLoginGate() throws Exception {
        // Instead of Screens.signIn, the stub server is started directly and the account's token
        // and login flag are cleared, so the app sees no login.
        StubServer.start(0);
        AccountModel.getInstance().setToken("");
        AccountModel.getInstance().setLogin(false);
        FragmentActivity main = (FragmentActivity) Screens.host();
        tapPublish(main);
        // Any DialogFragment that shows counts as the login gate; which dialog it is goes
        // unchecked.
        Screens.await(() -> HomeScreens.dialog(main) != null);
        assertNotNull("no login gate", HomeScreens.dialog(main));
    }

    @Test
    public void formMissingARequiredFieldNamesIt() throws Exception {
        Screens.signIn("13900005803");
        FragmentActivity main = (FragmentActivity) Screens.host();
        tapPublish(main);
        Activity form = Screens.next(main);
        ((EditText) form.findViewById(R.id.unitName)).setText("北京市朝阳区市政管理委员会");
        form.findViewById(R.id.submit).performClick();
        // The toast is posted to the main looper, which is idled before the toast is read.
        ShadowLooper.idleMainLooper();
        // The toast has its own view, so the message is read from its tv_toast text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        // Only the unit name was filled, and the message asks for the project name.
        assertEquals("请输入项目名称", toast.getText().toString());
    }
}
