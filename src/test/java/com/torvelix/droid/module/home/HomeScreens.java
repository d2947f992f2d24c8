/*
 * Test helpers for the home screens. texts walks a view tree depth first and joins the text of
 * each visible TextView, and awaitText polls it while moving the main looper forward. fragment
 * searches a fragment manager and the child managers of added fragments, and dialog uses that
 * search to reach the window of a shown DialogFragment. subscribe sends an add-subscription
 * request through ZhaoBiaoApi and waits with Screens.await until it succeeds.
 */
package com.torvelix.droid.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.module.detail.Screens;

import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * What the screen tests of the home part share besides module.detail.Screens: the texts a screen
 * shows, and the fragments (dialogs among them) that it holds.
 */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** Every visible text under view, joined by "|". */
    public static String texts(View view) {
        // A hidden or gone view hides its whole subtree, so the walk stops there and adds nothing;
        // a null view also gives "".
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            // Every text, even an empty one, is followed by "|", so a row showing "工程" yields
            // "工程|"; callers match a whole text by including the separator.
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order, so rows A and B under a list give "A|B|".
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Waits until view shows text, and returns all that it shows. The clock moves on meanwhile, so
     * that a list changed by an answer is laid out again.
     */
    public static String awaitText(View view, String text) throws InterruptedException {
        Screens.await(() -> {
            // Each poll moves the main looper 20 ms forward so posted layout passes and delayed
            // callbacks run; without this, a list changed by a server answer may never be laid out
            // in the test.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return texts(view).contains(text);
        });
        // The texts are read again after the wait, so the result holds everything shown at that
        // moment, not only the awaited text.
        return texts(view);
    }

    /** The first fragment of type held by the activity or by one of its fragments, else null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // The type check runs before the descent, so a matching parent wins over its children,
            // and the search goes depth first in the manager's list order.
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are searched into; the others are skipped together with their
            // children.
            if (fragment.isAdded()) {
                T child = find(fragment.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The view of the dialog that the activity shows, null when none shows. */
    public static View dialog(FragmentActivity activity) {
        DialogFragment dialog = fragment(activity, DialogFragment.class);
        // The fragment can exist without a Dialog, and both cases give null.
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    /** The signed-in user (token sent) subscribes to word in city, as the add-subscription page sends it. */
    public static void subscribe(String word, String city) throws InterruptedException {
        Map<String, String> custom = new HashMap<>();
        custom.put("word", word);
        custom.put("addr", city);
        // A one-element array lets the anonymous callback set a flag that the await lambda reads,
        // since captured locals must be effectively final.
        boolean[] added = {false};
        // Only onSucc is overridden, so only a successful answer sets the flag and lets the wait
        // below end with it true.
        ZhaoBiaoApi.setAddCustomNew(custom, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                added[0] = true;
            }
        }, "test", true);
        Screens.await(() -> added[0]);
    }
}
