/*
 * An abstract base for company detail list pages. onCreate reads a serialized FirmDetailEntity
 * from the "content" argument, and initView hands the bound RecyclerView to the subclass through
 * initRecyclerView. It uses the same list-and-refresh layout as the bankruptcy page.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FirmBaseListFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_credit)
    RecyclerView mRvFirmList;
    @BindView(R.id.srl_firm_base)
    SmartRefreshLayout mSrlFirmBase;

    /**
     * This stays null when the fragment has no arguments, and subclasses reading it must allow for
     * that.
     */
    protected FirmDetailEntity mDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // The cast expects the "content" value to have been stored as a FirmDetailEntity; any
            // other serializable type fails here.
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // This runs after super.initView, so subclasses receive the RecyclerView only once the
        // base setup has run.
        initRecyclerView(mRvFirmList);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_credit;
    }

    /**
     * Subclasses set the layout manager, adapter and listeners here; it is called once for each
     * initView.
     */
    protected abstract void initRecyclerView(RecyclerView recyclerView);
}
