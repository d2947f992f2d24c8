/*
 * Shows the publish-success screen under a fixed title and closes the host activity when this
 * fragment is destroyed.
 */
package com.torvelix.droid.module.demand.fragment;

import android.os.Bundle;
import android.view.View;

import com.torvelix.droid.base.BaseTitleFragment;
import com.mengdie.zhaobiao.R;

public class PushSccussFragment extends BaseTitleFragment {

    public static PushSccussFragment newInstance() {
        Bundle args = new Bundle();
        PushSccussFragment fragment = new PushSccussFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("发布需求");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_push_success;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishing here ties the activity's lifetime to this screen: once the fragment is
        // destroyed, the activity is closed too.
        getActivity().finish();
    }

}
