/*
 * Hosts a FirmRelationWebFragment built from a content string passed in the launch intent.
 */
package com.torvelix.droid.module.web.activity;

import android.app.Activity;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.web.fragment.FirmRelationWebFragment;

public class FirmRelationWebActivity extends BaseCommonActivity {
    /**
     * Only builds the intent; the caller must start it.
     */
    public static Intent newInstance(Activity activity, String content) {
        Intent intent = new Intent(activity, FirmRelationWebActivity.class);
        intent.putExtra("content", content);
        return intent;

    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Reads back the content extra; getStringExtra returns null if the intent lacks it.
        return FirmRelationWebFragment.newInstance(getIntent().getStringExtra("content"));
    }
}
