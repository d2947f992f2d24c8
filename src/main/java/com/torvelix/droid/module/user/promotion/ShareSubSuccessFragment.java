/*
 * Shows a paged, pull-to-refresh list of share-assist records requested with type "1"; clicking a
 * row's child view opens the bid detail page for that row's zbId and title. initView sets up the
 * adapter over mNoticeList and the refresh listeners, then loads page 1. Every load goes through
 * getShare, whose callback stops the refresh animations. It then lets onLoadList choose between
 * the empty view, the end footer and load-more, and lets update append the rows and advance
 * mPageNum. Requests are tagged with the fragment's OkGo tag and cancelled when the view is
 * destroyed.
 */
package com.torvelix.droid.module.user.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ShareSupportEntity;
import com.torvelix.droid.module.UIHelper;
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

public class ShareSubSuccessFragment extends BaseAppFragment {

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rv_notice_list)
    RecyclerView mRvNoticeList;
    @BindView(R.id.ll_notice_null)
    LinearLayout mLlNoticeNull;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * The adapter shows this same list object; it is cleared on refresh and extended by update,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<ShareSupportEntity.DataBean> mNoticeList = new ArrayList<>();
    /**
     * Page to request next, starting from 1; it grows only when a page brings rows.
     */
    private int mPageNum = 1;
    private ShareAdapter shareAdapter;

    public static ShareSubSuccessFragment newInstance() {
        Bundle bundle = new Bundle();
        ShareSubSuccessFragment fragment = new ShareSubSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mTvNoData.setText("您还未有助力成功数据");
        shareAdapter = new ShareAdapter(mNoticeList, 2);
        mRvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNoticeList.addItemDecoration(new ShareAdapter.AbSpacesItemDecoration(20));
        mRvNoticeList.setAdapter(shareAdapter);
        mRvNoticeList.setNestedScrollingEnabled(false);
        // A child-view click opens the bid detail page for the row at that adapter position.
        mRvNoticeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                UIHelper.showBidDetailPage(mActivity, shareAdapter.getData().get(position).getZbId(), shareAdapter.getData().get(position).getTitle());
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Old rows are dropped, and shown as dropped, before page 1 is requested again, so
                // the fresh page is not appended after stale data.
                mNoticeList.clear();
                shareAdapter.notifyDataSetChanged();
                mPageNum = 1;
                getShare();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getShare();
            }
        });
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // 首次进入界面加载
        getShare();
    }

    private void getShare() {
        // The callback reads mPageNum when it fires; it still equals the requested page, since
        // only update increments it and update runs after onLoadList.
        JavaApi.getUserShare(mPageNum, "1", new BaseCallback<BaseResponse<ShareSupportEntity>>() {
            @Override
            public void onSucc(BaseResponse<ShareSupportEntity> response) {
                onLoadEnd();

                // No body, or no inner list, counts as an empty page.
                if (response.getData() == null || response.getData().getData() == null) {
                    onLoadList(mPageNum, null);
                    return;
                } else {
                    // Order matters here: onLoadList needs the page number before update bumps it.
                    // Example: page 1 with 10 rows keeps load-more on, and then mPageNum becomes
                    // 2.
                    onLoadList(mPageNum, response.getData().getData());
                    update(response.getData().getData());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();

                // Errors are shown as an empty result for the page just requested.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 更新 list 数据
     */
    private void update(List<ShareSupportEntity.DataBean> newList) {
        // For a null or empty list, nothing is appended and the page number stays the same.
        if (newList != null && newList.size() > 0) {
            mNoticeList.addAll(newList);
            shareAdapter.notifyDataSetChanged();
            mPageNum++;
        }
    }

    /**
     * 结束下拉刷新和上拉加载
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * 请求列表数据结束后，界面处理
     */
    private void onLoadList(int pageNum, List list) {
        // Clearing footers first keeps at most one end footer on the list.
        shareAdapter.removeAllFooterView();

        // 如果 list 大小为 0
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {//如果是第一页，显示 mLlNoticeNull
                mLlNoticeNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                // An empty later page keeps the earlier rows visible, stops load-more and adds the
                // end footer.
                mSfRefresh.setEnableLoadMore(false);
                mLlNoticeNull.setVisibility(View.GONE);
                shareAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));
            }
        } else {
            // Ten rows is the full-page size tested here. For example, 7 rows on page 3 end paging
            // with a footer, while 10 rows leave load-more enabled.
            mLlNoticeNull.setVisibility(View.GONE);
            //小于默认加载页数时，取消上拉加载
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                shareAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending requests with this fragment's tag, so their callbacks do not reach views
        // that are gone.
        OkGo.getInstance().cancelTag(getOKGoTag());
    }
}
