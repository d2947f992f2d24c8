/*
 * Hosts FirmDetailV4Fragment as the first fragment of a common activity and hands it the object
 * passed under the "content" extra.
 */
package com.torvelix.droid.module.query.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.query.fragment.firm.FirmDetailV4Fragment;

import java.io.Serializable;

/**
 * 企业 详情入口
 */
public class QueryFirmDetailActivity2 extends BaseCommonActivity {

    /**
     * The object must be Serializable because it travels as an intent extra and is read back with
     * getSerializableExtra.
     */
    public static Intent newInstance(Context context, Serializable obj) {
        Intent intent = new Intent(context, QueryFirmDetailActivity2.class);
        intent.putExtra("content", obj);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return FirmDetailV4Fragment.newInstance(getIntent().getSerializableExtra("content"));
    }
}
