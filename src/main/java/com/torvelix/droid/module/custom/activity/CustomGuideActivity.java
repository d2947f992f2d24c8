/*
 * Supplies a fresh CustomGuideFragment as the first fragment of the BaseCommonActivity host and
 * adds no behavior of its own.
 */
package com.torvelix.droid.module.custom.activity;

import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.module.custom.fragment.CustomGuideFragment;

public class CustomGuideActivity extends BaseCommonActivity{

    @Override
    protected BaseFragment getFirstFragment() {
        return CustomGuideFragment.newInstance();
    }
}
