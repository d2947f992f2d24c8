/*
 * Read-only view of a user's completed real-name verification. newInstance stores a Serializable
 * under content, and initView casts it back to UserEntity. It then shows the name, the ID number
 * and both ID card images with rounded corners. The argument must be a UserEntity, since any other
 * type fails the cast in initView.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.util.GlideRoundTransform;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;

/**
 * 已经认证的
 */
public class CertificatingFragment extends BaseTitleFragment {

    @BindView(R.id.cert_iv_back)
    ImageView mCertIvBack;
    @BindView(R.id.cert_tv_name)
    TextView mCertTvName;
    @BindView(R.id.cert_tv_idcard)
    TextView mCertTvIdcard;
    @BindView(R.id.cert_iv_face)
    ImageView mCertIvFace;

    public static CertificatingFragment newInstance(Serializable mContent) {
        Bundle bundle = new Bundle();
        CertificatingFragment fragment = new CertificatingFragment();
        bundle.putSerializable("content", mContent);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("实名认证", R.color.white).setLineShow(false);
        // Reads the argument stored by newInstance. If that argument is null, the first getter
        // call fails.
        UserEntity entity = (UserEntity) this.getArguments().getSerializable("content");
        mCertTvName.setText(entity.getTrueName());
        mCertTvIdcard.setText(entity.getIdcard());
        // The front image goes into the face view and the back image into the back view, each
        // center-cropped with corner radius 8.
        Glide.with(getContext()).load(entity.getIdcardF()).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(getActivity(), 8))).into(mCertIvFace);
        Glide.with(getContext()).load(entity.getIdcardB()).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(getActivity(), 8))).into(mCertIvBack);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cert_ing;
    }


}
