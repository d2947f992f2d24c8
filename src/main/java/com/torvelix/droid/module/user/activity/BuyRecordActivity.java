/*
 * Opens the purchase-record screen. newInstance packs a status string into the Intent, and
 * getFirstFragment hands that same "status" extra to BuyRecordFragment2 as the activity's first
 * fragment.
 */
package com.torvelix.droid.module.user.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.user.fragment.BuyRecordFragment2;

public class BuyRecordActivity extends BaseCommonActivity {

    public static Intent newInstance(Context context, String status) {
        Intent intent = new Intent(context, BuyRecordActivity.class);
        intent.putExtra("status",status);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return BuyRecordFragment2.newInstance(getIntent().getStringExtra("status"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connection is checked again on every resume, not just at creation, so setNetWork
        // runs each time the screen comes back to the foreground while NetworkUtils reports no
        // network.
        if (!NetworkUtils.isConnected()){
            setNetWork();
        }
    }
}
