/*
 * Shows a paged, pull-to-refresh list of records for one company, fetched through QueryApi, and
 * opens a detail page for a tapped row. The company name arrives in the fragment arguments.
 * initView wires the list and refresh layout and sends the first request; later requests come only
 * from the refresh or load-more callbacks. Each response first sets the load-more state and footer
 * through onLoadList, then merges its rows into the adapter through update, which advances the
 * page counter mPageNum.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmBrokenpromisesEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmBrokenpromisesAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class FirmBrokenpromisesFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBranch;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBranch;
    /**
     * Company name read from the arguments; it stays null when none were set, and is then put into
     * the request map as null.
     */
    private String mCompany;
    private FirmBrokenpromisesAdapter firmEndCaseAdapter;
    /**
     * Next page to request, starting at 1. Refresh resets it to 1, and update advances it only
     * after a non-empty page, so an empty or failed load asks for the same page again next time.
     */
    private int mPageNum = 1;

    /**
     * Stores the company name under the "content" key that onCreate reads back.
     */
    public static FirmBrokenpromisesFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        FirmBrokenpromisesFragment fragment = new FirmBrokenpromisesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isNotEmpty is false for a null or empty Bundle, so a fragment built without newInstance
        // keeps mCompany null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        setCommonTitle("失信被执行记录");
        // Starts with no rows; the first successful page fills it through setNewData.
        firmEndCaseAdapter = new FirmBrokenpromisesAdapter(null);
        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(firmEndCaseAdapter);

        mRvFirmBranch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole tapped entity, cast to Serializable, rather than an id; the
                // cast throws at runtime if the entity type does not implement Serializable.
                UIHelper.goQueryPage((Context) mActivity, JumpType.BROKENPROMISESDETAIL, (Serializable) firmEndCaseAdapter.getData().get(position));
            }
        });

        //刷新加载监听
        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current mPageNum, which already points one past the last
                // page shown.
                getFirmOtherDetailNew();
            }

            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes update replace the adapter's rows instead of appending to
                // them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }
        });

        // A finish duration of 0 closes the header and footer at once when onLoadEnd finishes
        // them.
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The first page loads behind a progress dialog; both callbacks stop it, so it also closes
        // on error.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "3");
        QueryApi.getEndCaseByCompanyName3(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmBrokenpromisesEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmBrokenpromisesEntity>> entity) {
                // Finishing both indicators covers the initial load, a refresh and a load-more
                // with one call.
                onLoadEnd();
                stopProgressDialog();
                // A missing data object or list returns here, leaving the load-more state, footer,
                // rows and page counter untouched.
                if (entity.getData() == null || entity.getData().getList() == null) {
                    return;
                }
                // onLoadList runs before update so it sees the page number that was requested;
                // update increments mPageNum afterwards.
                onLoadList(mPageNum, entity.getData().getList());
                update(entity.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page at the current page number, which turns
                // load-more off.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }

    /**
     * Example: with mPageNum 1 and 10 rows, the list is replaced and mPageNum becomes 2; a later
     * page of 4 rows is appended and it becomes 3. An empty list changes nothing.
     */
    private void update(List<FirmBrokenpromisesEntity> result) {
        if (result.size() > 0) {
            if (mPageNum == 1) {
                firmEndCaseAdapter.setNewData(result);
            } else {
                firmEndCaseAdapter.addData(result);
            }
            mPageNum++;
        }
    }

    /**
     * The parameter shadows the field, so every check uses the page number passed in. Fewer than
     * 10 rows marks the last page: load-more turns off and an end footer is shown, while 10 or
     * more keeps load-more on. An empty page 1 turns load-more off with no footer.
     */
    private void onLoadList(int mPageNum, List result) {
        // Clearing first keeps at most one footer across repeated loads.
        firmEndCaseAdapter.removeAllFooterView();
        if (result == null || result.size() == 0) {
            if (mPageNum == 1) {
                mSrlFirmBranch.setEnableLoadMore(false);
            } else {
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            }
        } else if (result.size() < 10) {
            mSrlFirmBranch.setEnableLoadMore(false);
            firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
        } else {
            mSrlFirmBranch.setEnableLoadMore(true);
        }
    }

}
