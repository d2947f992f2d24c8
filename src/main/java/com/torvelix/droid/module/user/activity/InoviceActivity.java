/*
 * Shows the invoice for one order. newInstance stores the OrderEnity as the "content" extra, and
 * getFirstFragment casts it back and passes it to InvoiceFragment.
 */
package com.torvelix.droid.module.user.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.entity.OrderEnity;
import com.torvelix.droid.module.user.fragment.InvoiceFragment;

public class InoviceActivity extends BaseCommonActivity {

    public static Intent newInstance(Context context, OrderEnity serializable) {
        Intent intent = new Intent(context, InoviceActivity.class);
        intent.putExtra("content",serializable);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // If the Intent has no "content" extra, the cast yields null and InvoiceFragment receives
        // null.
        return InvoiceFragment.newInstance((OrderEnity) getIntent().getSerializableExtra("content"));
    }
}
