/*
 * Shows a paged, searchable list of GovbidEntity results with pull-to-refresh and load-more. The
 * search term and show-count flag arrive through newInstance arguments or through
 * searchDatabaseList. Every load goes through getQueryGovbidList: its callback ends the loading
 * indicators, sets the empty view, footer and load-more state in onLoadList, then update merges
 * the page into the adapter and advances mPageNum. A sequence counter lets only the newest
 * request's response take effect. Requests sent with the fragment's OkGo tag are cancelled in
 * onDestroy.
 */
package com.torvelix.droid.module.database.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.GovbidEntity;
import com.torvelix.droid.model.entity.QueryGovbidEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.GovbidAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class GovProxyDatabaseFragment extends BaseAppFragment {

    @BindView(R.id.rv_type_list)
    RecyclerView mRvTypeList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;

    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;

    private GovbidAdapter mGovbidAdapter;
    private List<GovbidEntity> mGovbidList = new ArrayList<>();
    /**
     * The 1-based number of the next page to request; it is reset to 1 on refresh and advanced
     * only when a page returns items.
     */
    private int mPageNum = 1;
    private String mSearchContent = "";
    /**
     * Each request increments this; a callback whose captured value no longer matches is stale and
     * is ignored.
     */
    private int mRequestSeq = 0;

    String time = "全部时间";
    private Boolean showCount = false;

    public static GovProxyDatabaseFragment newInstance(Boolean showCount, String searchContent) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onCreate.
        bundle.putBoolean("boolean", showCount);
        bundle.putString("content", searchContent);
        GovProxyDatabaseFragment govProxyDatabaseFragment = new GovProxyDatabaseFragment();
        govProxyDatabaseFragment.setArguments(bundle);
        return govProxyDatabaseFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_gov;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            showCount = getArguments().getBoolean("boolean", false);
            // getString yields null when the key is absent, so mSearchContent can be null after
            // this.
            mSearchContent = getArguments().getString("content");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight requests that were sent with this fragment's tag.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mGovbidAdapter = new GovbidAdapter(mGovbidList);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mGovbidAdapter);
        mRvTypeList.setNestedScrollingEnabled(false);
        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page only when isLogin("2") returns true; the entity is read
                // from the adapter's current data at the clicked position.
                if (isLogin("2")) {
                    GovbidEntity govbidEntity = mGovbidAdapter.getData().get(position);
                    UIHelper.goQueryPage(getActivity(), JumpType.GOVBIDDETAIL, govbidEntity.getId() + "");
                }
            }
        });

        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Load-more keeps mPageNum, which update has
                // already moved past the last page received.
                mPageNum = 1;
                getQueryGovbidList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getQueryGovbidList();
            }
        });
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));


        getQueryGovbidList();
        InsertADUtils.insertAd(mActivity, mGovbidAdapter, "企业查询-查代理", "26");
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }


    /**
     * Replaces the term, passes it to the adapter through setmWord, and reloads from page 1.
     */
    public void searchDatabaseList(Boolean showCounts, String searchContent) {
        showCount = showCounts;
        mSearchContent = searchContent;
        mGovbidAdapter.setmWord(mSearchContent);
        refreshList();
    }

    /**
     * Only stores the term; nothing reloads until the next refresh or load-more.
     */
    public void setSearchContent(String searchContent) {
        mSearchContent = searchContent;
    }

    private void getQueryGovbidList() {
        // Capturing the new value lets each callback check whether a newer request has started
        // since. For example, a search issued while page 2 is loading causes the page-2 response
        // to be dropped.
        final int requestSeq = ++mRequestSeq;
        QueryApi.getQueryGovbidSearch(mPageNum, "3", mSearchContent, new BaseCallback<BaseResponse<QueryGovbidEntity>>() {
            @Override
            public void onSucc(BaseResponse<QueryGovbidEntity> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                onLoadEnd();
                if (response.getData() == null) {
                    return;
                }
                onLoadList(mPageNum, response.getData().getList());
                // The total count is shown only for the first page and only when showCount is set.
                if (showCount && mPageNum == 1) {
                    showToast(response.getData().getCount());
                }
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                onLoadEnd();
                onLoadList(mPageNum, null);
            }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * A page with no items leaves mPageNum unchanged. Example: page 1 returns 10 items, so the
     * adapter's data is replaced and mPageNum becomes 2; the next load-more asks for page 2 and
     * appends its items.
     */
    private void update(List<GovbidEntity> data) {
        if (data.size() > 0) {
            if (mPageNum == 1) {
                mGovbidAdapter.setNewData(data);
            } else {
                mGovbidAdapter.addData(data);
            }
            mPageNum++;
        }
    }

    private void refreshList() {
        startProgressDialog(true);
        // Clearing the adapter before the request keeps the previous results from showing while
        // the new search loads.
        mGovbidAdapter.setNewData(null);
        mPageNum = 1;
        getQueryGovbidList();
    }

    private void showToast(int count) {
        // The count digits are passed separately so StringBuilderUtil can locate them inside the
        // full text.
        String countStr = "共" + count + " 条数据";


        StringBuilderUtil.StringInterceptionChangeRed(mTvToast,
                countStr, count + "",
                mActivity
        );
        AnimationUtil.showViewAlpha(mLlToast, 2000);
    }

    private void onLoadEnd() {
        stopProgressDialog();
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    private void onLoadList(int pageNum, List list) {
        // Old footers are removed first, so repeated calls never stack more than one end footer.
        mGovbidAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            mLlDatabaseNull.setVisibility(View.GONE);


            // Fewer than 10 items is treated as the last page. For example, 4 items disables
            // load-more and adds the end footer, while 10 items keeps load-more on.
            if (list.size() < 10) {
                sfRefresh.setEnableLoadMore(false);
                View footerView = CommonViewProvider.getFooterView(mActivity, mRvTypeList);
                mGovbidAdapter.addFooterView(footerView);
            } else {
                sfRefresh.setEnableLoadMore(true);
            }
        } else {
            // An empty or failed first page shows the empty-state panel. An empty or failed later
            // page keeps the list and marks its end with the footer.
            if (pageNum == 1) {
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                sfRefresh.setEnableLoadMore(false);
            } else {
                sfRefresh.setEnableLoadMore(false);
                mLlDatabaseNull.setVisibility(View.GONE);
                View footerView = CommonViewProvider.getFooterView(mActivity, mRvTypeList);
                mGovbidAdapter.addFooterView(footerView);
            }
        }
    }

}
