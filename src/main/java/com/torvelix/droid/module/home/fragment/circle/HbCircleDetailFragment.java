/*
 * Reuses the circle feed with a uid taken from the arguments. The parent's getData adds that uid
 * to every request, so only that user's posts load. circleName derives both the title and the
 * adapter's type from uid, and the publish button is hidden.
 */
package com.torvelix.droid.module.home.fragment.circle;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.model.UserModel;

/**
 * One user's circle: the posts of the uid given, titled 我的圈子 with each post marked 我的发布 when
 * the uid is the signed-in user's, else titled TA的圈子.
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
        mAdapter.setType(circleName());
        // Publishing is not offered on a single user's circle.
        view.findViewById(R.id.fabu).setVisibility(View.GONE);
    }

    @Override
    protected void initTitle() {
        setCommonTitle(circleName());
    }

    private String circleName() {
        // A null uid or another user's uid gives TA的圈子; the null check keeps equals from being
        // called on null.
        return uid != null && uid.equals(UserModel.getInstance().getUid()) ? "我的圈子" : "TA的圈子";
    }
}
