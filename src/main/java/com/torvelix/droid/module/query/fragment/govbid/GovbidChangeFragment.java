/*
 * Lists the change history stored in a GovbidDetailEntity passed as a Serializable argument.
 * onCreate extracts the entity, and initView sets the title and builds a vertical RecyclerView
 * over the entity's change list using GovbidChangeAdapter. When the list is empty the RecyclerView
 * is hidden instead. A click on the rl_query_phone view calls diallPhone from the base class.
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.ChangeEntity;
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.torvelix.droid.module.query.adapter.GovbidChangeAdapter;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 变更历史
 */
public class GovbidChangeFragment extends BaseTitleFragment {


    @BindView(R.id.rv_govbid_change)
    RecyclerView mRvGovbidChange;

    private GovbidDetailEntity mDetail;
    /**
     * Stores the entity under "content", which onCreate reads back. initView dereferences the
     * entity, so instances need this argument.
     */
    public static GovbidChangeFragment newInstance(GovbidDetailEntity detail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", detail);
        GovbidChangeFragment fragment = new GovbidChangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_govbid_change;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())){
            mDetail = (GovbidDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("变更历史");
        List<ChangeEntity> list =  mDetail.getChangList();
        // isNotEmpty is false for both a null and an empty list. In either case no adapter is
        // attached and the list is hidden with GONE.
        if (ObjectUtils.isNotEmpty(list)){
            GovbidChangeAdapter adapter = new GovbidChangeAdapter(list);
            // A LinearLayoutManager gives a vertical list. It is set together with the adapter, so
            // rows can be laid out.
            mRvGovbidChange.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvGovbidChange.setAdapter(adapter);
        }else {
            mRvGovbidChange.setVisibility(View.GONE);
        }
    }

    /**
     * The binding class registers this handler on rl_query_phone, so the method must stay public
     * with this signature.
     */
    @OnClick(R.id.rl_query_phone)
    public void onViewClicked() {
        diallPhone();
    }
}
