/*
 * Hosts one of two screens chosen by a MoreExpandActivity.ExpandType in the launching Intent.
 * newInstance stores the type and an optional content string as extras, and initBundle reads them
 * into fields. getFirstFragment then maps MORE to a fragment with no arguments and SUPPLIER_DETAIL
 * to one built from content. It does not handle onNewIntent, and onResume calls setNetWork when no
 * connection is reported.
 */
package com.torvelix.droid.module.expand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.expand.fragment.MoreExpandFragment;
import com.torvelix.droid.module.expand.fragment.SupplierDetailFragment;

public class MoreExpandActivity extends BaseCommonActivity {

    private ExpandType expandType;

    /* 搜索转跳 */
    private String content;

    /**
     * Separate from ExpandActivity.ExpandType. The "type" extra must hold this enum, since
     * initBundle casts to it.
     */
    public enum ExpandType{
        MORE,
        SUPPLIER_DETAIL
    }

    public static Intent newInstance(Context context, ExpandType type) {
        Intent intent = new Intent(context, MoreExpandActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent newInstance(Context context, ExpandType type, String content) {
        Intent intent = new Intent(context, MoreExpandActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        expandType = (ExpandType) getIntent().getSerializableExtra("type");
        content = getIntent().getStringExtra("content");
        return true;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        switch (expandType) {
            case MORE:
                return MoreExpandFragment.newInstance();
            case SUPPLIER_DETAIL:
                return SupplierDetailFragment.newInstance(content);
        }
        // Reached only by a constant without a case; both current constants return above.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }

}
