package com.torvelix.droid.module.home.fragment.circle;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.mengdie.zhaobiao.R;

/**
 * One user's circle: the posts of the uid given, in the "我的圈子" form of the feed.
 */
public class HbCircleDetailFragment extends HbCircleFragment {

    public static HbCircleDetailFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("content", uid);
        HbCircleDetailFragment fragment = new HbCircleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            uid = bundle.getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mAdapter.setType("我的圈子");
        view.findViewById(R.id.fabu).setVisibility(View.GONE);
    }

    @Override
    protected void initTitle() {
        setCommonTitle("我的圈子");
    }
}
