/*
 * Shows a paged list of exchange records with pull-to-refresh and load-more. initView wires the
 * adapter to mExRecordList and the refresh listener, then loads page 1. Every request goes through
 * getSignExchangeList, whose callback first ends the refresh animations. It then lets onLoadList
 * set the empty view, footer and load-more state from the page just fetched, and finally lets
 * update append the items and advance mPageNum. mPageNum is shared state: it always names the next
 * page to request and moves only after a non-empty page.
 */
package com.torvelix.droid.module.sign.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.ExRecordEntity;
import com.torvelix.droid.module.sign.adapter.ExRecordAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ExchangeRecordFragment extends BaseTitleFragment {

    @BindView(R.id.rv_record_list)
    RecyclerView mRvRecordList;
    @BindView(R.id.ll_record_null)
    LinearLayout mLlRecordNull;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;


    private ExRecordAdapter mExRecordAdapter;
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and raised by update only
     * after a non-empty page, so a failed or empty load retries the same page.
     */
    private int mPageNum = 1;

    /**
     * Backing list owned by this fragment and shared by reference with the adapter, so every
     * change here needs notifyDataSetChanged before it shows.
     */
    private List<ExRecordEntity.ListBean> mExRecordList = new ArrayList<>();

    public static ExchangeRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        ExchangeRecordFragment fragment = new ExchangeRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setCommonTitle("兑换记录");

        mExRecordAdapter = new ExRecordAdapter(mExRecordList);
        mRvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRecordList.setAdapter(mExRecordAdapter);

        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clear and reset before requesting so the new page 1 is not appended after the
                // old rows.
                mExRecordList.clear();
                mExRecordAdapter.notifyDataSetChanged();
                mPageNum = 1;
                getSignExchangeList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No page reset here: mPageNum already points one past the last page that returned
                // items.
                getSignExchangeList();
            }
        });

        // A finish duration of 0 closes the header and footer as soon as finishRefresh or
        // finishLoadMore is called.
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        getSignExchangeList();
    }


    private void getSignExchangeList(){
        ZhaoBiaoApi.getSignExchangeList(mPageNum + "", new BaseCallback<BaseResponse<ExRecordEntity>>() {
            @Override
            public void onSucc(BaseResponse<ExRecordEntity> response) {
                onLoadEnd();
                // onLoadList must run before update, because it reads mPageNum as the page just
                // fetched and update raises it afterwards. Example: the first load uses page 1, so
                // an empty result shows the empty view, while a full result then moves mPageNum to
                // 2.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                // A failure is handled like an empty page: on page 1 it shows the empty view, and
                // on later pages it turns off load-more and shows the footer.
                onLoadList(mPageNum, null);
                onLoadEnd();
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * 更新
     */
    private void update(List list) {
        // Null or empty pages leave both the list and the page number untouched.
        if (null != list && list.size() > 0) {
            mExRecordList.addAll(list);
            mExRecordAdapter.notifyDataSetChanged();
            mPageNum++;
        }
    }

    /**
     * 结束刷新或加载更多
     */
    private void onLoadEnd() {
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    private void onLoadList(int pageIndex, List list) {
        // Removing footers first keeps at most one end-of-list footer in the adapter across
        // repeated loads.
        mExRecordAdapter.removeAllFooterView();
        if (null == list || list.size() == 0) {
            if (pageIndex == 1) {
                mLlRecordNull.setVisibility(View.VISIBLE);
                sfRefresh.setEnableLoadMore(false);
            } else {
                sfRefresh.setEnableLoadMore(false);
                mLlRecordNull.setVisibility(View.GONE);
                mExRecordAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvRecordList));
            }
        } else {
            mLlRecordNull.setVisibility(View.GONE);
            // 10 is treated as the full page size. A page of 7 items means no more data, so
            // load-more is turned off and the footer is shown. Exactly 10 items keeps load-more
            // on, and a following empty page ends it through the branch above.
            if (list.size() < 10) {
                sfRefresh.setEnableLoadMore(false);
                mExRecordAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvRecordList));
            } else {
                sfRefresh.setEnableLoadMore(true);
            }
        }
    }



    @OnClick(R.id.tv_exchange_phone)
    public void onViewClicked() {
        // callPhone comes from the base class; the number is whatever UserModel holds at click
        // time.
        callPhone(UserModel.getInstance().getServicePhone());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_exchange_record;
    }
}
