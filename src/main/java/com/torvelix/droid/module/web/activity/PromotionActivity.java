/*
 * Hosts a PromotionFragment for the WebEntity passed in the launch intent.
 */
package com.torvelix.droid.module.web.activity;

import android.app.Activity;
import android.content.Intent;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.web.fragment.PromotionFragment;

public class PromotionActivity extends BaseCommonActivity {
    public static Intent newInstance(Activity activity, WebEntity webEntity) {
        Intent intent = new Intent(activity, PromotionActivity.class);
        intent.putExtra("jump_type", JumpType.WEB);
        // The WebEntity travels as a Serializable extra under the key webview, which
        // getFirstFragment reads back.
        intent.putExtra("webview", webEntity);
        return intent;

    }

    @Override
    protected BaseFragment getFirstFragment() {
        // The cast assumes the webview extra holds a WebEntity. If the extra is missing, null is
        // passed to newInstance.
        return PromotionFragment.newInstance((WebEntity) getIntent().getSerializableExtra("webview"));
    }
}
