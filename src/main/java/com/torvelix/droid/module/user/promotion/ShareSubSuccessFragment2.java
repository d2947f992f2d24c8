/*
 * Shows a titled, paged, pull-to-refresh list of bids the user has shared, and opens the bid
 * detail page with a row's id and title when one of its child views is clicked. initView sets the
 * title and empty text, attaches the adapter over mNoticeList and the refresh listeners, then
 * loads page 1. Each load goes through getShare: the callback stops the refresh animations,
 * onLoadList decides between the empty view, the end footer and load-more, and update appends the
 * rows and advances mPageNum. Pending requests carry the fragment's OkGo tag and are cancelled in
 * onDestroyView.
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
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ShareBidEntity;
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

public class ShareSubSuccessFragment2 extends BaseTitleFragment {

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rv_notice_list)
    RecyclerView mRvNoticeList;
    @BindView(R.id.ll_notice_null)
    LinearLayout mLlNoticeNull;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * The list object held by shareAdapter; refresh clears it and update appends to it, each
     * followed by notifyDataSetChanged.
     */
    private List<ShareBidEntity> mNoticeList = new ArrayList<>();
    /**
     * Next page number, starting at 1 and advancing only after a page with rows.
     */
    private int mPageNum = 1;
    private ShareBidAdapter shareAdapter;

    public static ShareSubSuccessFragment2 newInstance() {
        Bundle bundle = new Bundle();
        ShareSubSuccessFragment2 fragment = new ShareSubSuccessFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("分享看标");
        mTvNoData.setText("您还未分享任何招标");
        shareAdapter = new ShareBidAdapter(mNoticeList);
        mRvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row spacing uses the decoration nested in ShareAdapter.
        mRvNoticeList.addItemDecoration(new ShareAdapter.AbSpacesItemDecoration(20));
        mRvNoticeList.setAdapter(shareAdapter);
        mRvNoticeList.setNestedScrollingEnabled(false);
        mRvNoticeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                UIHelper.showBidDetailPage(mActivity, shareAdapter.getData().get(position).getId(), shareAdapter.getData().get(position).getTitle());
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and notified before resetting to page 1, so stale rows
                // neither stay on screen nor sit ahead of the new first page.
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
        // The response data is the row list itself, so only a null body needs checking. mPageNum
        // is read again in the callback and still equals the requested page.
        ZhaoBiaoApi.getUserShareList(mPageNum, new BaseCallback<BaseResponse<List<ShareBidEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<ShareBidEntity>> response) {
                onLoadEnd();

                if (response.getData() == null) {
                    onLoadList(mPageNum, null);
                    return;
                } else {
                    // onLoadList runs before update so it sees the requested page number. For
                    // example, page 1 with 3 rows shows them with the end footer and load-more
                    // off, and then mPageNum becomes 2.
                    onLoadList(mPageNum, response.getData());
                    update(response.getData());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();

                // A failure is displayed like an empty page.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 更新 list 数据
     */
    private void update(List<ShareBidEntity> newList) {
        // A null or empty list changes nothing, so the page number is not advanced.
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
        // Removing footers first prevents a second end footer after repeated loads.
        shareAdapter.removeAllFooterView();

        // 如果 list 大小为 0
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {//如果是第一页，显示 mLlNoticeNull
                mLlNoticeNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                // On an empty later page, the rows already shown are kept, paging stops and the
                // end footer is added.
                mSfRefresh.setEnableLoadMore(false);
                mLlNoticeNull.setVisibility(View.GONE);
                shareAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));
            }
        } else {
            // Fewer than 10 rows marks the last page; exactly 10 rows keeps load-more enabled.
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
        // Cancels this fragment's tagged requests, so late responses do not update views that are
        // gone.
        OkGo.getInstance().cancelTag(getOKGoTag());
    }
}
