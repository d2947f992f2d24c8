/*
 * Hosts MultiSearchFragment and hands it the SearchEntity carried in the launching Intent under
 * the "content" key. On every resume it calls setNetWork when the device has no network
 * connection.
 */
package com.torvelix.droid.module.search.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.entity.SearchEntity;
import com.torvelix.droid.module.search.fragment.MultiSearchFragment;

public class MultiSearchActivity extends BaseCommonActivity {
    /**
     * Callers start the screen with this Intent, and getFirstFragment reads the entity back as a
     * Serializable extra under the same "content" key.
     */
    public static Intent newInstance(Context context, SearchEntity me) {
        Intent intent = new Intent(context, MultiSearchActivity.class);
        intent.putExtra("content", me);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return MultiSearchFragment
                .newInstance(getIntent().getSerializableExtra("content"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, not only at creation, so coming back to the screen while
        // offline still triggers setNetWork.
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }
}
