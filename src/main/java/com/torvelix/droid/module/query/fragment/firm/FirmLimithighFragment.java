/*
 * Shows a company's FirmLimithighEntity records as a paged list with pull-to-refresh and
 * load-more, and opens a LIMITHIGHDETAIL page for a tapped row. newInstance stores the company
 * under "content", onCreate reads it back, and initView wires the list and refresh layout and then
 * starts the first request. All loads go through getFirmOtherDetailNew, which sends mPageNum as
 * pageNo with type 2. On success, onLoadList decides the footer and load-more switch for the page
 * just requested before update merges the rows and advances mPageNum. Refresh sets mPageNum back
 * to 1 so the next result replaces the list.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmLimithighEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmLimithighAdapter;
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

public class FirmLimithighFragment extends BaseTitleFragment {

    /**
     * FirmLimithighFragment's ViewBinding fills these two fields from the layout, which is why
     * they are not private.
     */
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBranch;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBranch;

    /**
     * Holds the shown rows. update replaces or appends its data, and onLoadList manages its end
     * footer.
     */
    private FirmLimithighAdapter firmEndCaseAdapter;
    /**
     * Company name from the arguments, sent as the company parameter. It stays null without
     * arguments.
     */
    private String mCompany;

    /**
     * 页码
     */
    private int mPageNum = 1;


    /**
     * Stores the company under "content", the key that onCreate reads.
     */
    public static FirmLimithighFragment newInstance(String company) {
        Bundle args = new Bundle();
        args.putString("content", company);
        FirmLimithighFragment fragment = new FirmLimithighFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("限制高消费记录");

        firmEndCaseAdapter = new FirmLimithighAdapter(null);
        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(firmEndCaseAdapter);
        mRvFirmBranch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's entity, found by position in the adapter data, is passed
                // directly to the detail page.
                UIHelper.goQueryPage(mActivity, JumpType.LIMITHIGHDETAIL, firmEndCaseAdapter.getData().get(position));
            }
        });

        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so page 1 is requested and update replaces the list instead of appending.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPageNum was already advanced by update after the last non-empty page, so this
                // fetches the next page.
                getFirmOtherDetailNew();
            }
        });
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The dialog is stopped in both the success and the error callback.
        startProgressDialog(true);
        // mPageNum starts at 1 here, so the first request sends pageNo 1 and update replaces the
        // list. The count is 2 afterwards.
        getFirmOtherDetailNew();
    }

    /**
     * 进行信息的查询
     */
    private void getFirmOtherDetailNew() {
        // pageNo carries mPageNum as text, and type is fixed at 2. One method serves first load,
        // refresh and load-more.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "2");
        QueryApi.getEndCaseByCompanyName2(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmLimithighEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmLimithighEntity>> result) {
                onLoadEnd();
                stopProgressDialog();
                // A missing data object or list returns after the spinners stop and changes no
                // list state.
                if (result.getData() == null || result.getData().getList() == null) return;
                // Runs before update so it sees the page just requested. For example, page 1 with
                // 10 rows keeps load-more on, and update then moves mPageNum to 2.
                onLoadList(mPageNum, result.getData().getList());
                update(result.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                // Base error handling runs first, then the load is treated as an empty page.
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // Load-more is turned off, and the end footer appears only if the failed page was
                // past the first.
                onLoadList(mPageNum, null);
            }
        }, getTag(),AccountModel.getInstance().isLogin());
    }

    /**
     * Finishes both animations because the callback cannot tell whether refresh or load-more
     * started the fetch.
     */
    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }

    private void update(List<FirmLimithighEntity> list) {
        // An empty list leaves the adapter and mPageNum as they were.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                firmEndCaseAdapter.setNewData(list);
            } else {
                firmEndCaseAdapter.addData(list);
            }
            // For example, 10 rows on page 1 and then 6 on page 2 leave mPageNum at 3.
            mPageNum++;
        }
    }

    /**
     * The parameter shadows the field and is the page just requested. list is null on error.
     */
    private void onLoadList(int mPageNum, List list) {
        // Cleared first so repeated loads never stack footers.
        firmEndCaseAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // An empty first page only disables load-more and adds no footer.
            if (mPageNum == 1) {
                mSrlFirmBranch.setEnableLoadMore(false);
            } else {
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            }
        } else if (list.size() < 10) {
            // Under 10 rows is treated as the final page. For example, 2 rows turn load-more off
            // and add the footer.
            mSrlFirmBranch.setEnableLoadMore(false);
            firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
        } else {
            // A full page of 10 or more rows keeps load-more on.
            mSrlFirmBranch.setEnableLoadMore(true);
        }
    }
}
