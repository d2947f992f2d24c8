/*
 * Launches the pay-order screen, whose whole content is a fresh PayOrderFragment. newInstance adds
 * no extras, so the fragment takes no input from the Intent.
 */
package com.torvelix.droid.module.user.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.vip.fragment.PayOrderFragment;

public class PayOrderActivity extends BaseCommonActivity {

    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return PayOrderFragment.newInstance();
    }
}
