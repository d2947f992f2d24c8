/*
 * Shows a titled screen of qualification entries for a company detail entity received as a
 * Serializable argument, along with a phone row bound through the binding class. initView attaches
 * an adapter only when mQuanList has entries; otherwise it hides the RecyclerView. onCreate reads
 * the argument back with a cast to FirmDetailEntity.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.QuanlificationEntity;
import com.torvelix.droid.module.query.adapter.FirmQuanlificationAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class FirmQualificationFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_quanlification)
    RecyclerView mRvFirmQuanlification;
    /**
     * Its emptiness decides in initView whether the list is shown.
     */
    private List<QuanlificationEntity> mQuanList = new ArrayList<>();
    private FirmDetailEntity mDetail;

    /**
     * Stores the entity under "content", which onCreate reads back and casts.
     */
    public static FirmQualificationFragment newInstance(FirmDetailEntity content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        FirmQualificationFragment fragment = new FirmQualificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("企业资质资格");

        // isNotEmpty is false for a null or empty list. In that case the view is set to GONE
        // rather than showing an empty list.
        if (ObjectUtils.isNotEmpty(mQuanList)) {
            FirmQuanlificationAdapter quanlificationAdapter = new FirmQuanlificationAdapter(mQuanList);
            mRvFirmQuanlification.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvFirmQuanlification.setAdapter(quanlificationAdapter);
        } else {
            mRvFirmQuanlification.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_qualification;
    }

    @OnClick(R.id.rl_query_phone)
    public void onViewClicked() {
    }
}
