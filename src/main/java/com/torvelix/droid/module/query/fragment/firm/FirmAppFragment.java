/*
 * Pages through a company's recorded apps ten rows at a time. initView wires pull-to-refresh and
 * load-more and starts the first request. getFirmApps sends mPageNum with the company. Its
 * callback first closes the header and footer, then onLoadList sets the footer and load-more
 * state, and update fills the adapter and advances mPageNum. mPageNum always names the next page
 * to fetch, and a refresh resets it to 1.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmAppEntity;
import com.torvelix.droid.module.query.adapter.FirmAppAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * APP备案: the apps a company has put on record, paged ten at a time like the other
 * getEndCaseByCompanyName lists (type 5).
 */
public class FirmAppFragment extends BaseTitleFragment {

    private FirmAppAdapter mFirmAppAdapter;
    /**
     * The next page to request, starting at 1. update raises it only after a non-empty page.
     */
    private int mPageNum = 1;
    /**
     * Read from the arguments in onCreate, which runs before initView sends the first request.
     */
    private String mCompany;
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmApp;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmApp;

    public static FirmAppFragment newInstance(String companyName) {
        Bundle args = new Bundle();
        args.putString("content", companyName);
        FirmAppFragment fragment = new FirmAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty arguments bundle leaves mCompany null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("APP备案");
        mFirmAppAdapter = new FirmAppAdapter(null);
        mRvFirmApp.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmApp.setAdapter(mFirmAppAdapter);

        mSrlFirmApp.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so update replaces the rows instead of appending to
                // them.
                mPageNum = 1;
                getFirmApps();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more reuses mPageNum, which update already moved past the last page shown.
                getFirmApps();
            }
        });
        // Finish durations of 0 close the header and footer as soon as onLoadEnd runs.
        mSrlFirmApp.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmApp.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The first page loads right away behind a progress dialog, and both callbacks close it.
        startProgressDialog(true);
        getFirmApps();
    }

    private void getFirmApps() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "5");
        QueryApi.getEndCaseByCompanyName5(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmAppEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmAppEntity>> response) {
                onLoadEnd();
                stopProgressDialog();
                // A missing data object or list stops here and leaves the rows, the footer and
                // load more as they were.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                // mPageNum here is still the page just loaded, because update advances it only
                // afterwards.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // An error is handled like an empty page: load more stops, and past page 1 the end
                // footer shows.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Both are closed together, because either gesture may have started the request.
     */
    private void onLoadEnd() {
        mSrlFirmApp.finishRefresh();
        mSrlFirmApp.finishLoadMore();
    }

    /**
     * An empty list changes nothing, so the page number and rows stay. For example, page 1 with 10
     * rows sets them and moves to page 2. Page 2 with 4 rows then appends them, giving 14 rows,
     * and moves to page 3.
     */
    private void update(List<FirmAppEntity> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mFirmAppAdapter.setNewData(list);
            } else {
                mFirmAppAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * A page with fewer than 10 rows is the last one: load more stops and the end footer shows.
     */
    private void onLoadList(int pageNum, List list) {
        // Any earlier end footer is removed first, so at most one shows.
        mFirmAppAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            mSrlFirmApp.setEnableLoadMore(false);
            // An empty first page shows no footer, only the empty list. An empty later page marks
            // the end. For example, 10 rows on page 1 followed by 0 on page 2 adds the footer
            // then.
            if (pageNum != 1) {
                mFirmAppAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmApp));
            }
        } else if (list.size() < 10) {
            mSrlFirmApp.setEnableLoadMore(false);
            mFirmAppAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmApp));
        } else {
            // A full page of 10 rows keeps load more on, since another page may follow.
            mSrlFirmApp.setEnableLoadMore(true);
        }
    }
}
