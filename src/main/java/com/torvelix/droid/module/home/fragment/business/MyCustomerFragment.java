/*
 * Shows a paged customer list. loadData wires a CustomerAdapter and a SmartRefreshLayout, then
 * getData asks QueryApi.customerList for page mPageNum with the scheduleStatus filter and, if
 * present, the content argument. Each response goes through onLoadEnd, then onLoadList for the
 * load-more and footer state, then update to replace or append rows and advance the page.
 * Pull-to-refresh and three EventBus events reset the page to 1 and fetch again. Load-more reuses
 * mPageNum, which update has already advanced.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.GenjinEvent;
import com.torvelix.droid.event.NetworkprogressEvent;
import com.torvelix.droid.event.ProgressEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.CustomerAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCustomerFragment extends BaseAppFragment {
    @BindView(R.id.srf_loading)
    SmartRefreshLayout mSrlFirmReguser;
    @BindView(R.id.rvList)
    RecyclerView mRvFirmInvestment;
    private CustomerAdapter customerAdapter;
    /**
     * This is the next page to request. It starts at 1 and is raised only by update after a
     * non-empty page. For example, after page 1 returns 10 rows it becomes 2, so load-more then
     * sends pageNo=2.
     */
    private int mPageNum = 1;
    @BindView(R.id.type)
    TextView type;
    /**
     * Stays an empty string until a ProgressEvent sets it, and it is sent on every request even
     * when empty.
     */
    private String scheduleStatus="";
    /**
     * Taken from the arguments and sent as isCall only when it is not empty.
     */
    private String content;

    public static MyCustomerFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        MyCustomerFragment fragment = new MyCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With a null bundle, content stays null and getData leaves out isCall.
        if (ObjectUtils.isNotEmpty(bundle)) {
            content = bundle.getString("content");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The adapter starts without data, and the first page arrives through setNewData in
        // update.
        customerAdapter = new CustomerAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(customerAdapter);

        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. Load-more does not touch mPageNum, because update
                // already moved it past the last page received.
                mPageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // A zero finish duration makes the header and footer close at once when finishRefresh or
        // finishLoadMore is called.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);

        mRvFirmInvestment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's data, and the numeric id is turned into a
                // string by concatenation.
                UIHelper.goQueryPage(getActivity(), JumpType.CUSTOMERDETAIL, customerAdapter.getData().get(position).getId()+"");
            }
        });
        // The adapter shows this view when its data is empty, and its phone child is hidden on
        // this screen.
        View noDataView = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        noDataView.findViewById(R.id.phone).setVisibility(View.GONE);
        customerAdapter.setEmptyView(noDataView);
        getData();
    }

    private void setEmpty() {}

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The request map is String to String, so the page number is sent as text.
        map.put("pageNo", mPageNum + "");
        map.put("scheduleStatus", scheduleStatus);
        if (ObjectUtils.isNotEmpty(content)) {
            map.put("isCall", content);
        }
        QueryApi.customerList(map, new BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<MaillistEntity>> response) {
                // Both indicators and the dialog are closed before the data check, whichever
                // gesture started the request.
                onLoadEnd();
                stopProgressDialog();
                // When the data or list is null, the method returns without changing the adapter,
                // the load-more state or mPageNum.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                // onLoadList must run before update raises mPageNum, so that pageNo is the page
                // just received. In the other order, an empty first page would be judged as a
                // later page.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page. On page 1 it clears the list and
                // disables load-more. On later pages it ends load-more and adds the end footer.
                onLoadList(mPageNum, null);
            }
        }, this.getTag(), AccountModel.getInstance().isLogin());

    }

    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    private void update(List<MaillistEntity> queryEntity) {

        // An empty list leaves the rows and mPageNum as they are, because onLoadList has already
        // handled that case.
        if (queryEntity.size() > 0) {

            // Page 1 replaces all rows, so a refresh or a filter change drops the old rows. Later
            // pages are appended.
            if (mPageNum == 1) {
                customerAdapter.setNewData(queryEntity);
            } else {
                customerAdapter.addData(queryEntity);
            }

            mPageNum++;
        }
    }

    // A page with fewer than 10 items is treated as the last page
    private void onLoadList(int pageNo, List<MaillistEntity> data) {
        setEmpty();
        // Old footers are removed first, so each call leaves at most one end footer.
        customerAdapter.removeAllFooterView();
        // Page 1 with no rows clears the list so the empty view shows. A later page with no rows
        // marks the end and adds the footer.
        if (data == null || data.size() == 0) {
            if (pageNo == 1) {
                customerAdapter.setNewData(null);
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                customerAdapter.loadMoreEnd();
                mSrlFirmReguser.setEnableLoadMore(false);
                customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            }

        } else if (data.size() < 10) {
            // For example, 7 rows end paging here, while exactly 10 rows fall through to the next
            // branch.
            customerAdapter.loadMoreEnd();
            mSrlFirmReguser.setEnableLoadMore(false);
            customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
        } else {
            // A full page of 10 or more rows re-enables load-more so the next page can be
            // requested.
            customerAdapter.loadMoreComplete();
            mSrlFirmReguser.setEnableLoadMore(true);
        }

    }

    @OnClick({R.id.type})
    public void onViewClicked(View view) {
        // The switch handles only the type label's id, which is the only id bound to this method.
        switch (view.getId()) {
            case R.id.type:
                UIHelper.showProgressDialog(mActivity);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus throws when the same subscriber is registered
        // twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Registration lasts from the first onStart until onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets the handler update the label on the UI thread. The event sets both the
     * shown label and the scheduleStatus filter, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProgressEvent event) {
        type.setText(event.getName());
        mPageNum = 1;
        scheduleStatus = event.getId();
        getData();
    }

    /**
     * This event keeps the current filter and only reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GenjinEvent event) {
        mPageNum = 1;
        getData();
    }

    /**
     * Same as the handler above: the filter is kept and the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkprogressEvent event) {
        mPageNum = 1;
        getData();
    }

}
