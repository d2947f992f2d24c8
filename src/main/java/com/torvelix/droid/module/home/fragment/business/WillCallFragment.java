/*
 * Shows a paged, pull-to-refresh customer list from customerList, filtered by a scheduleStatus of
 * "0" and an isCall of "0", and lets the user dial an entry. mPageNum is shared state: refresh
 * resets it to 1, every request sends it as pageNo, and update advances it only after a non-empty
 * page. onLoadList treats 10 rows as a full page and uses that to decide whether load-more stays
 * enabled. A tap on a row's phone view logs the call on the server; only when that succeeds does
 * it post AddCallEvent and dial the number.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.torvelix.droid.event.AddCallEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.module.home.adapter.WillCallAdapter;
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

public class WillCallFragment extends BaseAppFragment {

    /**
     * 下拉刷新、上拉加载布局
     */
    @BindView(R.id.srf_loading)
    SmartRefreshLayout mSrlFirmReguser;
    /**
     * 列表
     */
    @BindView(R.id.rvList)
    RecyclerView mRvFirmInvestment;
    /**
     * Hidden in initView, so this list never shows it.
     */
    @BindView(R.id.ll)
    RelativeLayout ll;
    
    /**
     * Adapter
     */
    private WillCallAdapter customerAdapter;
    /**
     * 页码
     */
    private int mPageNum = 1;
    /**
     * Sent as scheduleStatus with every request; nothing here changes it.
     */
    private String scheduleStatus = "0";

    public static WillCallFragment newInstance(){
        Bundle args = new Bundle();
        WillCallFragment fragment = new WillCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        ll.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Starts with no rows; the empty view set below shows until data arrives.
        customerAdapter = new WillCallAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(customerAdapter);

        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                mPageNum = 1;
                // Resetting to 1 makes update replace the rows instead of appending to them.
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                getData();
            }
        });
        // A finish duration of 0 collapses the header and footer as soon as loading ends.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Closed in both callbacks of getData.
        startProgressDialog(true);
        mRvFirmInvestment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Captured so the async callback below dials the same row's number.
                MaillistEntity maillistEntity = customerAdapter.getData().get(position);
                Map<String, String> map = new HashMap<>();
                switch (view.getId()){
                    case R.id.phone:
                        map.put("company",maillistEntity.getCompany());
                        map.put("name",maillistEntity.getName());
                        map.put("phone",maillistEntity.getPhone());
                        // The dial happens only after logging succeeds; if it fails, no event is
                        // posted and nothing is dialled.
                        QueryApi.addCallPhoneLog(map, new BaseCallback<BaseResponse<String>>() {

                            @Override
                            public void onSucc(BaseResponse<String> object) {
                                EventBus.getDefault().post(new AddCallEvent());
                                callPhone(maillistEntity.getPhone());
                            }
                        }, getOKGoTag(),AccountModel.getInstance().isLogin());
                        break;
                }
            }
        });

        View emptyView = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        // Hides the phone view in the empty layout shared with TodayStayFragment.
        emptyView.findViewById(R.id.phone).setVisibility(View.GONE);
        customerAdapter.setEmptyView(emptyView);

        // Initial request for page 1.
        getData();
    }

    /**
     * 接口请求
     */
    private void getData() {
        Map map = new HashMap();
        map.put("pageNo" ,mPageNum + "");
        map.put("scheduleStatus" ,scheduleStatus);
        // Sent as "0" on every request.
        map.put("isCall" ,"0");
        QueryApi.customerList(map, new BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<MaillistEntity>> object) {
                // Loading ends before the body is checked, so the spinners stop even when there is
                // no list.
                onLoadEnd();
                stopProgressDialog();
                // With no data or no list, the rows, footer and load-more state stay as they were.
                if (object.getData() != null && object.getData().getList() != null) {
                    // onLoadList runs with mPageNum before update increments it, so both see the
                    // requested page.
                    onLoadList(mPageNum, object.getData().getList());
                    update(object.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // An error counts as an empty page: page 1 clears the list, while later pages keep
                // their rows and turn load-more off.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 停止刷新、加载更多
     */
    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    /**
     * 更新列表
     *
     * @param records
     */
    private void update(List<MaillistEntity> records) {
        // An empty page leaves mPageNum as it is, so the next load-more asks for the same page
        // again.
        if (records.size() > 0) {
            if (mPageNum == 1) {
                customerAdapter.setNewData(records);
            } else {
                customerAdapter.addData(records);
            }
            // Example: page 2 returns 10 rows, which are appended, and mPageNum becomes 3 for the
            // next load-more.
            mPageNum++;
        }
    }

    /**
     * 加载列表
     *
     * @param pageNum
     * @param pointEmpty
     */
    private void onLoadList(int pageNum, List<MaillistEntity> pointEmpty) {
        // Removing the old footer first keeps at most one end footer.
        customerAdapter.removeAllFooterView();
        if (pointEmpty == null || pointEmpty.size() == 0) {
            //没数据
            if (pageNum == 1) {
                //首次
                customerAdapter.setNewData(null);
                // An empty first page disables load-more and relies on the empty view; no footer
                // is added.
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                //加载更多
                customerAdapter.loadMoreEnd();
                mSrlFirmReguser.setEnableLoadMore(false);
                customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            }
        } else {
            //有数据
            if (pointEmpty.size() < 10) {
                //不够一页
                customerAdapter.loadMoreEnd();
                // Example: a page of 4 rows is under 10, so paging ends and the end footer is
                // added.
                mSrlFirmReguser.setEnableLoadMore(false);
                customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            } else {
                //满一页
                customerAdapter.loadMoreComplete();
                // A full page of 10 rows may have more after it, so load-more stays enabled.
                mSrlFirmReguser.setEnableLoadMore(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }
}
