/*
 * Opens the cooperation-matching screen for publishing a demand. The caller builds the intent with
 * newInstance, which stores a type string under the "type" extra. initBundle copies that extra
 * into expandType, and getFirstFragment hands it to PushCooperationFragment1. The fragment only
 * gets the type if initBundle has run first.
 */
package com.torvelix.droid.module.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.expand.fragment.PushCooperationFragment1;

/**
 * 发布需求 合作匹配
 */
public class PushDemandActivity extends BaseCommonActivity {

    private String expandType = "";

    public static Intent newInstance(Context context, String type) {
        Intent intent = new Intent(context, PushDemandActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Reads from getIntent(), not the bundle parameter, and always returns true. A missing
        // extra leaves expandType null rather than the empty default.
        expandType = getIntent().getStringExtra("type");
        return true;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return PushCooperationFragment1.newInstance(expandType);
    }

}
