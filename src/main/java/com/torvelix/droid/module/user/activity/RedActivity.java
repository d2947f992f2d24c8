/*
 * Hosts WebRedFragment as its only content, and newInstance adds no Intent extras. Each resume
 * calls setNetWork while NetworkUtils reports no connection, so the network is checked again every
 * time the screen comes back.
 */
package com.torvelix.droid.module.user.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.user.fragment.WebRedFragment;

public class RedActivity extends BaseCommonActivity {

    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, RedActivity.class);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return WebRedFragment.newInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!NetworkUtils.isConnected()){
            setNetWork();
        }
    }
}
