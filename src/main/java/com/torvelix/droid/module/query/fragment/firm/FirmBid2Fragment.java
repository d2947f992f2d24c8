/*
 * Shows a company's bid entries as a paged list with pull-to-refresh and load-more. The company
 * name comes from the "content" argument, and each page is requested with the "zhaobiao" key. A
 * response goes first to onLoadList, which sets the empty-state view, the load-more state and the
 * end footer, then to update, which fills the adapter and advances mPageNum. The fragment also
 * receives PermissionEvent messages on the main thread from onStart until onDestroyView, and opens
 * a bid detail page for type "1". Its pending requests are cancelled by tag when the view is
 * destroyed.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmBidEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmBidAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmBid2Fragment extends BaseAppFragment {

    @BindView(R.id.rv_firm_bid)
    RecyclerView mRvFirmBid;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rl_search_bottom)
    LinearLayout mLlSearchBottom;
    /**
     * This is shown only when page 1 comes back empty or fails, and hidden whenever rows arrive or
     * a later page is reached.
     */
    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;

    private FirmBidAdapter mBidAdapter;
    private String company;

    /**
     * Holds the next page to send. It is reset to 1 on refresh and raised by update only after a
     * page that has rows.
     */
    private int mPageNum = 1;


    public static FirmBid2Fragment newInstance(String arg) {
        Bundle args = new Bundle();
        args.putString("content", arg);
        FirmBid2Fragment fragment = new FirmBid2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_bid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            company = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The adapter starts with no data, and rows arrive only through update.
        mBidAdapter = new FirmBidAdapter(null);
        mRvFirmBid.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, this list does not pass its scrolling on to an enclosing
        // scrolling parent.
        mRvFirmBid.setNestedScrollingEnabled(false);
        mRvFirmBid.setAdapter(mBidAdapter);
        mRvFirmBid.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                UIHelper.showHomePage(getActivity(), JumpType.DETAILTITLE, mBidAdapter.getData().get(position).getTitle());
            }

        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes update replace the current rows rather than append to
                // them.
                mPageNum = 1;
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }
        });

        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The first page is fetched with no progress dialog; only the refresh header and footer
        // show loading.
        getList();
    }

    private void getList() {
        QueryApi.getFirmOtherDetail(company, mPageNum + "", "zhaobiao", new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> responseModel) {

                onLoadEnd();
                // If the data or its zhaobiao part is null, only the indicators are closed and the
                // list state is left unchanged.
                if (responseModel.getData() != null && responseModel.getData().getZhaobiao() != null) {
                    // onLoadList runs before update so that it sees the page that was requested,
                    // not the one that update moves on to.
                    onLoadList(mPageNum, responseModel.getData().getZhaobiao().getList());
                    update(responseModel.getData().getZhaobiao().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);

                onLoadEnd();
                // An error counts as an empty page. On page 1 it shows the empty-state view; on a
                // later page it adds the end footer.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * The null check lets a missing list pass without change. For example, 10 rows on page 1
     * replace the data and make mPageNum 2, and 3 rows on page 2 are appended and make it 3.
     */
    private void update(List<FirmBidEntity> entityList) {
        if (entityList != null && entityList.size() > 0) {
            if (mPageNum == 1) {
                mBidAdapter.setNewData(entityList);
            } else {
                mBidAdapter.addData(entityList);
            }
            mPageNum++;
        }
    }

    private void onLoadList(int pageNum, List<FirmBidEntity> list) {
        // The old footer is removed first so that repeated loads never stack footers.
        mBidAdapter.removeAllFooterView();

        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlDatabaseNull.setVisibility(View.GONE);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBid));
            }
        } else {
            mLlDatabaseNull.setVisibility(View.GONE);
            // Fewer than 10 rows marks the last page: load-more is turned off and the end footer
            // is added. A full page of 10 keeps load-more on.
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBid));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void onStart() {
        // The isRegistered check matters because onStart can run again while the view is alive,
        // and the registration is only removed in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled by this fragment's tag before the views go away, so a late
        // response cannot reach views that have been cleared.
        OkGo.getInstance().cancelTag(getOKGoTag());

        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {

        // Only type "1" is handled. It opens the bid detail page when the event carries a
        // non-empty id; other types are ignored.
        if (event.getType().equals("1")) {
            if (ObjectUtils.isNotEmpty(event.getmZBId())) {
                UIHelper.showBidDetailPage(getActivity(), event.getmZBId());
            }
        }
    }
}
