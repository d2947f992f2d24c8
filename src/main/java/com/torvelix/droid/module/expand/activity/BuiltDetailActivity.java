/*
 * Shows one BuiltEntity's detail. newInstance stores the entity under the extra key
 * "Serializable", and getFirstFragment reads it back under the same key and hands it to
 * BuiltDetailFragment, so both sides must keep that key.
 */
package com.torvelix.droid.module.expand.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.module.expand.fragment.BuiltDetailFragment;

public class BuiltDetailActivity extends BaseCommonActivity {

    public static Intent newInstance(Context context, BuiltEntity builtEntity) {

        Intent intent = new Intent(context, BuiltDetailActivity.class);
        intent.putExtra("Serializable", builtEntity);

        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {

        return BuiltDetailFragment.newInstance((BuiltEntity) getIntent().getSerializableExtra("Serializable"));
    }

}
