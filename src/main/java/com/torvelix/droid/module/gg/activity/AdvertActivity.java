/*
 * Hosts AdvertFragment as its first fragment. The advert travels from the intent extra set in
 * newInstance into the fragment's arguments.
 */
package com.torvelix.droid.module.gg.activity;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.entity.AdvertEntity;
import com.torvelix.droid.module.gg.fragment.AdvertFragment;

public class AdvertActivity extends BaseCommonActivity {
    public static Intent newInstance(Context context, AdvertEntity advert) {
        Intent intent = new Intent(context, AdvertActivity.class);
        intent.putExtra("advert", advert);
        return intent;
    }

    @Override
    protected BaseFragment getFirstFragment() {
        // Reads the extra back under the same "advert" key; the cast requires the stored value to
        // be an AdvertEntity.
        return AdvertFragment.newInstance((AdvertEntity) getIntent().getSerializableExtra("advert"));
    }
}
