/*
 * Shows a titled screen for a company detail entity passed as a Serializable argument, with a
 * project list and a phone row. initView attaches an adapter only when mProjectList has entries;
 * otherwise it hides the RecyclerView. A click on the phone row, wired through the binding class,
 * calls diallPhone from the base fragment.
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
import com.torvelix.droid.model.entity.ProjectEntity;
import com.torvelix.droid.module.query.adapter.FirmProjectAdapter;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmProjectFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_project)
    RecyclerView mRvFirmProject;
    /**
     * Its emptiness decides in initView whether the list view is shown or hidden.
     */
    private List<ProjectEntity> mProjectList = new ArrayList<>();
    private FirmDetailEntity mDetail;

    /**
     * Accepts any Serializable, but onCreate casts it to FirmDetailEntity, so callers must pass
     * that type or onCreate throws ClassCastException.
     */
    public static FirmProjectFragment newInstance(Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        FirmProjectFragment fragment = new FirmProjectFragment();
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
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_win;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("工程项目");

        // ObjectUtils.isNotEmpty is false for both null and empty lists. In either case the view
        // is set to GONE, so it takes no layout space.
        if (ObjectUtils.isNotEmpty(mProjectList)) {
            FirmProjectAdapter projectAdapter = new FirmProjectAdapter(mProjectList);
            mRvFirmProject.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvFirmProject.setAdapter(projectAdapter);
        } else {
            mRvFirmProject.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the phone row by the binding class, which wraps the call in a debouncing listener.
     */
    @OnClick(R.id.rl_query_phone)
    public void onViewClicked() {
        diallPhone();
    }
}
