/*
 * Hosts either the follow list or the user's tender list in one activity. The jump type travels as
 * the serializable "jump_type" extra, initBundle copies it into mJumpType, and getFirstFragment
 * picks the fragment from that field, so initBundle must have run before getFirstFragment. Each
 * resume calls setNetWork while there is no connection.
 */
package com.torvelix.droid.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.user.fragment.MyFollowFragment;
import com.torvelix.droid.module.user.fragment.UserTenderFragment;

public class FollowActivity extends BaseCommonActivity {

    private JumpType mJumpType;

    /**
     * Adds no "jump_type" extra, so mJumpType stays null and getFirstFragment returns null for a
     * screen started through this overload.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, FollowActivity.class);
        return intent;
    }

    public static Intent newInstance(Context context, JumpType jumpType) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra("jump_type", jumpType);
        return intent;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // The bundle argument is ignored; the value always comes from the launching Intent, and a
        // missing extra simply leaves mJumpType null.
        mJumpType = (JumpType) getIntent().getSerializableExtra("jump_type");
        return true;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Only FOLLOW and ISSUE map to a fragment; any other or missing jump type returns null.
        if (mJumpType == null) {
            return null;
        }
        switch (mJumpType) {
            case FOLLOW:
                return MyFollowFragment.newInstance();
            case ISSUE:
                return UserTenderFragment.getInstance();
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!NetworkUtils.isConnected()){
            setNetWork();
        }
    }
}
