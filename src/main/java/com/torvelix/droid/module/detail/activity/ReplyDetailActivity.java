/*
 * Hosts ReplyDetailFragment and passes it the int stored under "content"; an intent built without
 * that extra gives the fragment 0.
 */
package com.torvelix.droid.module.detail.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.detail.fragment.ReplyDetailFragment;

public class ReplyDetailActivity extends BaseCommonActivity {
    public static Intent newInstance(Context context, int i) {
        Intent intent = new Intent(context, ReplyDetailActivity.class);
        intent.putExtra("content", i);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // getIntExtra matches the int type written by newInstance; a value of another type would
        // read as the default 0.
        return ReplyDetailFragment.newInstance(getIntent().getIntExtra("content", 0));
    }
}
