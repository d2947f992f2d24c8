/*
 * Opens the VIP payment screen backed by PayVipFragmentV6_1, passing it the PayModel that
 * newInstance placed under the "entity" extra.
 */
package com.torvelix.droid.module.user.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.module.vip.fragment.PayVipFragmentV6_1;

import java.io.Serializable;

public class PayActivity extends BaseCommonActivity {

    public static Intent newInstance(Context context, PayModel serializable) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("entity",serializable);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        Serializable entity = getIntent().getSerializableExtra("entity");
        // A default PayModel(0) is built on every call but used only when the Intent has no
        // "entity" extra, so the fragment never receives null.
        PayModel model = new PayModel(0);
        return PayVipFragmentV6_1.newInstance(entity == null ? model : (PayModel) entity);
    }
}
