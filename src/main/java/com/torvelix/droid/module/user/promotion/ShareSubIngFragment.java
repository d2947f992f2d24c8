/*
 * Shows a paged, pull-to-refresh list of share-assist records requested with type "0", and opens a
 * share window for a row when one of its child views is clicked. initView wires the adapter and
 * refresh listeners, then loads the first page. Every load goes through getShare, whose callback
 * first stops the refresh animations. It then lets onLoadList set the empty view, end footer and
 * load-more flag, and finally lets update append the rows and advance mPageNum. Pending requests
 * carry the fragment's OkGo tag and are cancelled in onDestroyView.
 */
package com.torvelix.droid.module.user.promotion;

import android.content.Intent;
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
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.ShareSupportEntity;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.SharePresenter;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class ShareSubIngFragment extends BaseAppFragment {
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;
    @BindView(R.id.rv_notice_list)
    RecyclerView mRvNoticeList;
    @BindView(R.id.ll_notice_null)
    LinearLayout mLlNoticeNull;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * The adapter displays this same list object; refresh clears it and update appends to it, and
     * it is never reassigned.
     */
    private List<ShareSupportEntity.DataBean> mNoticeList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it advances only after a page that brought rows, so an
     * empty or failed page keeps the same number.
     */
    private int mPageNum = 1;
    private ShareAdapter shareAdapter;
    private SharePresenter sharePresenter;
    /**
     * Passed to SharePresenter.showShareWindow with each share.
     */
    private final String SHARE_TYPE = "ShareSubIngFragment";

    public ShareSubIngFragment() {
    }

    public static ShareSubIngFragment newInstance() {
        Bundle bundle = new Bundle();
        ShareSubIngFragment fragment = new ShareSubIngFragment();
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
        mTvNoData.setText("您还未发起助力");
        shareAdapter = new ShareAdapter(mNoticeList,1);
        mRvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNoticeList.addItemDecoration(new ShareAdapter.AbSpacesItemDecoration(20));
        mRvNoticeList.setAdapter(shareAdapter);
        mRvNoticeList.setNestedScrollingEnabled(false);
        // A child-view click shares the clicked row, reading its shareId from the adapter's data
        // at that position.
        mRvNoticeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                initShareInfo(shareAdapter.getData().get(position).getShareId());
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old rows are cleared and the change is shown before the reset, so the new
                // first page is not appended after stale items.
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
        // A finish duration of 0 makes the header and footer close at once when onLoadEnd finishes
        // them.
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // 首次进入界面加载
        getShare();
    }

    private void getShare() {
        // The callback reads mPageNum again when it fires, and it still equals the requested page,
        // because update increments it only after onLoadList has used it.
        JavaApi.getUserShare(mPageNum, "0", new BaseCallback<BaseResponse<ShareSupportEntity>>() {
            @Override
            public void onSucc(BaseResponse<ShareSupportEntity> response) {
                onLoadEnd();

                // A missing body or inner list is handled exactly like an empty page.
                if (response.getData() == null || response.getData().getData() == null) {
                    onLoadList(mPageNum, null);
                    return;
                } else {
                    // onLoadList must run before update, because it needs the pre-increment page
                    // number. Example: a first page of 10 rows gives onLoadList(1, 10 rows), which
                    // turns load-more on, and then mPageNum becomes 2.
                    onLoadList(mPageNum, response.getData().getData());
                    update(response.getData().getData());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();

                // A failure is shown as an empty page: on page 1 the empty view appears, and on
                // later pages the end footer appears.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 更新 list 数据
     */
    private void update(List<ShareSupportEntity.DataBean> newList) {
        // A null or empty page leaves both the list and the page counter untouched.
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
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    /**
     * 请求列表数据结束后，界面处理
     */
    private void onLoadList(int pageNum, List list) {
        // Footers are removed first, so repeated loads never stack more than one end footer.
        shareAdapter.removeAllFooterView();

        // 如果 list 大小为 0
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {//如果是第一页，显示 mLlNoticeNull
                mLlNoticeNull.setVisibility(View.VISIBLE);
                sfRefresh.setEnableLoadMore(false);
            } else {
                // A later page with no rows keeps the rows already shown, stops load-more and
                // marks the end with a footer.
                sfRefresh.setEnableLoadMore(false);
                mLlNoticeNull.setVisibility(View.GONE);
                shareAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));
            }
        } else {
            // A page shorter than 10 rows is taken as the last one. For example, 4 rows on page 2
            // disable load-more and add the footer, while exactly 10 rows keep load-more on for
            // page 3.
            mLlNoticeNull.setVisibility(View.GONE);
            //小于默认加载页数时，取消上拉加载
            if (list.size() < 10) {
                sfRefresh.setEnableLoadMore(false);
                shareAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));
            } else {
                sfRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * 分享
     */
    private void initShareInfo(String shareId) {
        // A new presenter, bound to this fragment's lifecycle, is built on every share click.
        sharePresenter = new SharePresenter(getLifecycle());
        // The share link is the assist URL from UMModel, with the platform flag and the row's
        // shareId appended as query parameters.
        sharePresenter.initShareInfo(mActivity, "助力看标", "火标会员升级服务，好友助力即可免费查看招标详情",UMModel.getInstance().getAssistZbUrl()+"?p=android&shareid="+shareId);
        sharePresenter.showShareWindow(mActivity,SHARE_TYPE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI, which needs them to finish a share started from
        // this fragment.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request tagged with this fragment, so no callback runs against views that
        // are gone.
        OkGo.getInstance().cancelTag(getOKGoTag());
    }
}
