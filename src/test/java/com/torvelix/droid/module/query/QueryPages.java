/*
 * Holds what the company query tests share. companyPage signs in, opens the company page and waits
 * for its title. top, texts, shows, row and tap then read and drive the visible view tree by
 * matching text. texts walks the tree recursively and the other helpers build on it, so a match
 * anywhere under a row or fragment counts.
 */
package com.torvelix.droid.module.query;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mengdie.zhaobiao.R;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;

import java.util.List;

/** What the company query tests share: the company page of a signed-in user, and the texts shown. */
final class QueryPages {

    /**
     * The name the searches expect among their rows, and the one companyPage waits for in the page
     * title.
     */
    static final String COMPANY = "广东路桥建设有限公司";

    private QueryPages() {
    }

    /** Signs in (not VIP) and opens the stand-in's company 1201 as UIHelper.goQueryFirmPage does. */
    static Activity companyPage(String phone) throws InterruptedException {
        Screens.signIn(phone);
        Activity host = Screens.host();
        UIHelper.goQueryFirmPage(host, "f1201", COMPANY, 0);
        Activity page = Screens.next(host);
        // The wait uses startsWith rather than equality, so a title that adds text after the name
        // still counts.
        Screens.await(() -> Screens.text(page, R.id.tv_firm_title).startsWith(COMPANY));
        return page;
    }

    /** The view of the fragment on top of the page (a tab opened in place is added above). */
    static View top(Activity page) {
        List<Fragment> fragments = ((FragmentActivity) page).getSupportFragmentManager().getFragments();
        // Walks from the last added fragment back, so a tab fragment added in place wins over the
        // ones beneath it. Fragments whose view is not yet created are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() != null) {
                return fragments.get(i).getView();
            }
        }
        // Falls back to the whole window when no fragment has a view.
        return page.getWindow().getDecorView();
    }

    /** Waits until the top of the page shows text, and tells whether it does. */
    static boolean shows(Activity page, String text) throws InterruptedException {
        // The check is repeated after the wait so the answer comes from the tree as it is now, not
        // from the await.
        Screens.await(() -> texts(top(page)).contains(text));
        return texts(top(page)).contains(text);
    }

    /** All the texts shown under view, one a line. */
    static String texts(View view) {
        // An INVISIBLE or GONE view hides its whole subtree, TextViews included, so hidden text
        // never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            // Every text ends in a newline; a row showing A and B gives "A\nB\n".
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Clicks the row of list whose texts hold text. */
    static void tap(ViewGroup list, String text) {
        row(list, text).performClick();
    }

    /** The row of list whose texts hold text. */
    static View row(ViewGroup list, String text) {
        // Only the children currently laid out are scanned, so a RecyclerView row scrolled out of
        // view is not found. The first child whose texts contain text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
