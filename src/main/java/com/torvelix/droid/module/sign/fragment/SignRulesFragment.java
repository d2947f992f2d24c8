/*
 * Shows the static points-rules page: the base class inflates the layout returned by
 * getContentLayoutId and then calls initView, where only the title is set.
 */
package com.torvelix.droid.module.sign.fragment;

import android.os.Bundle;
import android.view.View;

import com.torvelix.droid.base.BaseTitleFragment;
import com.mengdie.zhaobiao.R;

/**
 * 积分规则: how sign-in points are earned and spent, opened from the sign-in page.
 */
public class SignRulesFragment extends BaseTitleFragment {

    /**
     * Gives an empty Bundle, so getArguments is non-null for every instance made here.
     */
    public static SignRulesFragment newInstance() {
        SignRulesFragment fragment = new SignRulesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("积分规则");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_sign_rules;
    }
}
