/*
 * Hosts the web VIP payment flow in PayVipFragmentV5, falling back to PayModel(0) when the Intent
 * has no "entity" extra. Fragments register through setSelectedFragment, and onBackPressed offers
 * each back press first to that fragment, then to the fragment back stack, and only then to the
 * activity.
 */
package com.torvelix.droid.module.user.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BackHandledFragment;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.base.BaseWebActivity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.module.vip.fragment.PayVipFragmentV5;
import com.torvelix.droid.module.vip.listener.BackHandledInterface;

import java.io.Serializable;

public class PayActivityWap extends BaseWebActivity implements BackHandledInterface {

    public static Intent newInstance(Context context, PayModel serializable) {
        Intent intent = new Intent(context, PayActivityWap.class);
        intent.putExtra("entity",serializable);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        Serializable entity = getIntent().getSerializableExtra("entity");
        PayModel model = new PayModel(0);
        return PayVipFragmentV5.newInstance(entity == null ? model : (PayModel) entity);
    }

    //提供对fragment入栈出栈的管理
    private BackHandledFragment mBackHandedFragment;

    /**
     * Overwrites any earlier registration, so only the most recently set fragment is asked in
     * onBackPressed.
     */
    @Override
    public void setSelectedFragment(BackHandledFragment mBackHandledFragment) {
        this.mBackHandedFragment = mBackHandledFragment;
    }

    @Override
    public void onBackPressed() {
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            // Example: with one back-stack entry, a press the fragment declines pops that entry;
            // the next press finds zero entries and reaches super.onBackPressed.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
