/*
 * Shows a paged list of supply/demand records. loadData wires a MySupplyDemandAdapter and a
 * SmartRefreshLayout, then getData asks QueryApi.supplyScheduleLogList for page mPageNum. Each
 * response goes through onLoadEnd, then onLoadList for the load-more and footer state, then update
 * to replace or append rows and advance the page. Pull-to-refresh resets the page to 1, while
 * load-more reuses the page that update has already advanced. Tapping an item opens its detail
 * page by id.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.MySupplyDemandEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.MySupplyDemandAdapter;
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

public class MySupplyDemandFragment extends BaseAppFragment {
    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout mSrlFirmReguser;
    @BindView(R.id.rv_firm_investment)
    RecyclerView mRvFirmInvestment;
    private MySupplyDemandAdapter customerAdapter;
    /**
     * This is the next page to request. It starts at 1 and is raised by update only after a
     * non-empty page, so after page 1 returns rows, load-more asks for page 2.
     */
    private int mPageNum = 1;

    /**
     * The Bundle carries no values and only ensures the arguments are non-null.
     */
    public static MySupplyDemandFragment newInstance() {
        Bundle args = new Bundle();
        MySupplyDemandFragment fragment = new MySupplyDemandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_investment;
    }

    @Override
    protected void loadData() {
        super.loadData();
        customerAdapter = new MySupplyDemandAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(customerAdapter);
        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. onLoadMore leaves mPageNum alone, because it already
                // points past the last page received.
                mPageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // A zero finish duration closes the header and footer at once when finishRefresh or
        // finishLoadMore is called.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog opened here is closed by whichever callback the first request reaches.
        startProgressDialog(true);

        mRvFirmInvestment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id is already a string and is passed through as is.
                String id = customerAdapter.getData().get(position).getId();
                UIHelper.showHomePage(getActivity(), JumpType.DEMANDDETAIL, id);
            }
        });
        // The adapter shows this view when its data is empty, and its phone child is hidden on
        // this screen.
        View noDataView = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        noDataView.findViewById(R.id.phone).setVisibility(View.GONE);
        customerAdapter.setEmptyView(noDataView);
        getData();
    }



    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Only the page number is sent, and no filter is applied to this list.
        map.put("pageNo", mPageNum + "");
        QueryApi.supplyScheduleLogList(map, new BaseCallback<BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>> response) {
                // Both indicators and the dialog close before the data check, whichever gesture
                // started the request.
                onLoadEnd();
                stopProgressDialog();
                // When the data or list is null, the method returns with the rows, the load-more
                // state and mPageNum unchanged.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                // onLoadList runs before update raises mPageNum, so it sees the page just
                // received. Otherwise an empty first page would be treated as a later page.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page. Page 1 clears the list, and later pages
                // end load-more and show the footer.
                onLoadList(mPageNum, null);
            }
        }, this.getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    private void update(List<MySupplyDemandEntity> queryEntity) {

        // An empty list changes nothing here, because onLoadList has already handled that case.
        if (queryEntity.size() > 0) {

            // Page 1 replaces the rows so a refresh drops the stale ones. Later pages are
            // appended.
            if (mPageNum == 1) {
                customerAdapter.setNewData(queryEntity);
            } else {
                customerAdapter.addData(queryEntity);
            }

            mPageNum++;
        }
    }

    // A page with fewer than 10 items is treated as the last page
    private void onLoadList(int pageNo, List<MySupplyDemandEntity> data) {
        // Old footers are removed first, so each call leaves at most one end footer.
        customerAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // Page 1 with no rows clears the list so the empty view shows. A later empty page
            // marks the end and adds the footer.
            if (pageNo == 1) {
                customerAdapter.setNewData(null);
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                customerAdapter.loadMoreEnd();
                mSrlFirmReguser.setEnableLoadMore(false);
                customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            }

        } else if (data.size() < 10) {
            // For example, 4 rows end paging here, while 10 rows fall through to the next branch.
            customerAdapter.loadMoreEnd();
            mSrlFirmReguser.setEnableLoadMore(false);
            customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
        } else {
            // A full page of 10 or more rows re-enables load-more for the next request.
            customerAdapter.loadMoreComplete();
            mSrlFirmReguser.setEnableLoadMore(true);
        }

    }

}
