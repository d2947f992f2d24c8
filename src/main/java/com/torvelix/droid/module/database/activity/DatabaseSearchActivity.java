/*
 * Builds the search intent from a list number and a keyword, and passes both on to
 * DatabaseSearchFragment as the screen's first fragment.
 */
package com.torvelix.droid.module.database.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.database.fragment.DatabaseSearchFragment;

/**
 * Holds the database search: "num" picks the list (1 architect, 2 certificate, 3 bid, 4 abnormal,
 * 5 government proxy) and "content" is the keyword the search falls back to.
 */
public class DatabaseSearchActivity extends BaseCommonActivity {
    public static Intent newInstance(Context context, int num, String content) {
        Intent intent = new Intent(context, DatabaseSearchActivity.class);
        intent.putExtra("num", num);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // A missing num reads as 0, which lies outside the 1 to 5 range the class comment lists. A
        // missing content reads as null.
        return DatabaseSearchFragment.newInstance(getIntent().getIntExtra("num", 0), getIntent().getStringExtra("content"));
    }
}
