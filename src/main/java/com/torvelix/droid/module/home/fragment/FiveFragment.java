/*
 * Fragment that shows the `fragment_about` layout through `BaseAppFragment`'s `getLayoutId` hook.
 * `newInstance` attaches an empty argument `Bundle`, and no further behaviour is added.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;

import com.torvelix.droid.base.BaseAppFragment;
import com.mengdie.zhaobiao.R;

public class FiveFragment extends BaseAppFragment {

    public static FiveFragment newInstance() {
        Bundle args = new Bundle();
        FiveFragment fragment = new FiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }
}
