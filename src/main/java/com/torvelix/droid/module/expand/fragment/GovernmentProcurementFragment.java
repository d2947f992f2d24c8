/*
 * Shows a paged list of procurement listings for one fixed type, filtered by city, tender amount,
 * publish date and a search keyword. initView sets up the adapter and pull-to-refresh, then calls
 * refreshList; that resets the page to 1 and calls getList. Each response flows through onLoadEnd,
 * then onLoadList (empty view, load-more switch, end footer), then update (replace or append, then
 * advance the page). Tapping a filter row opens a chooser through mProvider; a choice stores the
 * value and reloads from page 1. onCreate sends a log call with a start time and keeps the
 * returned id, which onDestroy sends back with an end time.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.PPPListAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.RxDiffObservableBidd;
import com.torvelix.droid.util.PhoneUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class GovernmentProcurementFragment extends BaseAppFragment {

    @BindView(R.id.rv_list)
    public RecyclerView mRvList; // 列表视图

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;

    @BindView(R.id.ll_expand_null)
    LinearLayout mLlNull;

    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;

    @BindView(R.id.tv_expand_province)
    TextView mTvExpandProvince; // 省市

    @BindView(R.id.tv_expand_money)
    TextView mTvExpandMoney; // 招标金额

    @BindView(R.id.tv_expand_time)
    TextView mTvExpandTime; // 发布时间

    private DatabaseTypeProvider mProvider; // 数据库数据

    private PPPListAdapter mTenderAdapter; // 列表适配器

    /**
     * Next page to request. Only refreshList resets it to 1, and only update raises it, after a
     * non-empty page, so during onLoadList a value of 1 still means the first page.
     */
    private Integer mPageNum = 1; // 页数
    private int mNum = 0;

    private String OKGoTAG = "UnderProposedFragment";

    /**
     * Sent as "type" on every request and never changed in this class.
     */
    private String mHotType = "117"; // 政企采购的类型
    /**
     * Filters start empty and are sent as empty strings until the user picks a value.
     */
    private String mCity = ""; // 城市
    private String mMoney = ""; // 招标金额
    private String mTime = ""; // 发布时间

    /**
     * Set from the "content" argument, searchList or setSearchContent.
     */
    private String mSearchContent = ""; // 搜索的内容
    /**
     * Holds the id returned by the opening log call; if that call has not succeeded by onDestroy,
     * the closing call sends "0".
     */
    private Integer id = 0;

    /**
     * The search text is stored under "content", the key onCreate reads back.
     */
    public static GovernmentProcurementFragment newInstance(String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("content", searchContent);

        GovernmentProcurementFragment fragment = new GovernmentProcurementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the keyword stays ""; getList also treats a null value as empty.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mSearchContent = getArguments().getString("content");
        }
        Map<String, String> map = new HashMap<>();
        // Milliseconds divided by 1000 with integer division gives whole seconds, e.g. 5999 ms
        // becomes "5".
        map.put("begin_time",  "" + new Date().getTime() / 1000);
        QueryApi.saveEnterpriseProcurementLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {
                // Keeps the log id so onDestroy can close the same entry.
                id = data.getData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected void initView(View binding) {
        super.initView(binding);
        // The chooser is anchored to the conditions bar; it must exist before any filter row is
        // tapped.
        mProvider = new DatabaseTypeProvider(mLlExpandConditions, mActivity);

        // RecyclerView 布局
        mTenderAdapter = new PPPListAdapter(null);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);

        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BidDetailClickUtil.listClick(getData(position), "政企采购");
            }

            // 点击跳转到详情
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Records the tapped position before the login check.
                mNum = position;
                // The detail page opens only when isLogin returns true for "22"; otherwise this
                // handler does nothing more.
                if (isLogin("22")) {
                    UIHelper.showBidDetailPage(mActivity, getData(position).getEsMetadataId(), getData(position).getNewTitle());
                }
            }

            // 布局中其他控件的事件
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // Only the phone child view is handled; taps on other child views are ignored.
                    case R.id.rl_home_colloect://电话
                        PhoneUtil.callPhone(mActivity);
                        break;
                    default:
                        break;
                }
            }
        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reloads from page 1 with the current filters.
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-up requests mPageNum, which update has already advanced past the last page
                // shown.
                getList();
            }
        });
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));// 设置下拉刷新显示的类型
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));// 设置上拉加载显示的类型
        refreshList();

        // Runs after the adapter is attached so the ad can be inserted into its list.
        InsertADUtils.insertAd(mActivity, mTenderAdapter, "首页-政企采购","13");
    }

    // 根据搜索框内容来决定列表
    public void searchList(String content) {
        // A null or empty query becomes "", and the list restarts from page 1 with all current
        // filters.
        mSearchContent = ObjectUtils.isEmpty(content) ? "" : content;
        refreshList();
    }

    public void setSearchContent(String searchContent){
        // Only stores the text; nothing reloads until the next refreshList or load-more.
        mSearchContent = searchContent;
    }

    /**
     * 列表加载更多
     */
    private void getList(){
        // The same request serves both the first page and later pages; only pageNo differs, and
        // every filter is sent each time.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", mPageNum + "");
        map.put("city", mCity);
        map.put("type", mHotType);
        map.put("tenderMoney", mMoney);
        map.put("pubDate", mTime);
        map.put("keyWord", !ObjectUtils.isEmpty(mSearchContent) ? mSearchContent : "");
        ZhaoBiaoApi.getGoverPurchByCondition(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> data) {
                // onLoadList must run before update: it reads mPageNum before update increments
                // it, so a first page is not mistaken for a later one.
                onLoadEnd();
                onLoadList(data.getData().getList());
                update(data.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                // A failed request is handled like an empty page. Page 1 shows the empty view;
                // later pages keep their items and show the end footer. update is not called, so
                // the page number does not advance.
                onLoadEnd();
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    public void refreshList() {
        mPageNum = 1;
        getList();
    }

    /**
     * 加载完成
     */
    private void onLoadEnd() {
        // Both indicators are closed because this method cannot tell whether a refresh or a
        // load-more started the request.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void onLoadList(List data) {
        // The old footer is removed first so that at most one end footer is shown.
        mTenderAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // Nothing on the first page: show the empty view, clear the list and turn off
            // load-more.
            if (mPageNum == 1) {
                mLlNull.setVisibility(View.VISIBLE);
                mTenderAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                // Nothing on a later page: the end has been reached, so the loaded items stay and
                // the end footer is added.
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            }
        } else {
            mLlNull.setVisibility(View.GONE);
            // Fewer than 10 items is treated as the last page. For example, 7 items turn load-more
            // off and add the footer, while 10 or more turn it back on.
            if (data.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    private BiddingProcurementEntity.ListBean getData(int position) {
        // The position must be within the adapter's current data.
        return mTenderAdapter.getData().get(position);
    }

    /**
     * 更新信息
     */
    private void update(List article) {
        // An empty page clears the list only on page 1; later pages keep what is already loaded.
        if (article == null || article.size() == 0) {
            // 加载更多无数据时保留已加载的列表
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(null);
            }
        } else {
            // Page 1 replaces the data. Later pages are appended through RxDiffObservableBidd,
            // which is tied to this fragment's lifecycle.
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(article);
            } else {
                RxDiffObservableBidd.Companion.addData(mTenderAdapter, article, getLifecycle());
            }
            // Advances only after a non-empty page. For example, after page 1 returns 10 items the
            // value becomes 2 and the next load-more asks for page 2; an empty page leaves it
            // unchanged.
            mPageNum++;
        }
    }

    @OnClick({R.id.ll_expand_province, R.id.ll_expand_money, R.id.ll_expand_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_province:// 省市
                // Without a connection the chooser is not opened, and setNetWork is called
                // instead.
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCEMORE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String content) {
                        // An empty choice returns early, so the previous filter value and label
                        // stay in place.
                        if (ObjectUtils.isEmpty(content)) {
                            return;
                        }
                        // Store the value, show it on the label, mark the label selected, then
                        // reload from page 1.
                        mCity = content;
                        mTvExpandProvince.setText(content);
                        mTvExpandProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_money:// 招标金额
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.ZQMONEY, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String content) {
                        if (ObjectUtils.isEmpty(content)) {
                            return;
                        }
                        mMoney = content;
                        mTvExpandMoney.setText(content);
                        mTvExpandMoney.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_time: // 发布时间
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.ZQTIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String content) {
                        if (ObjectUtils.isEmpty(content)) {
                            return;
                        }
                        mTime = content;
                        mTvExpandTime.setText(content);
                        mTvExpandTime.setSelected(true);
                        refreshList();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending OkGo requests registered under OKGoTAG before the closing log call is
        // sent.
        OkGo.getInstance().cancelTag(OKGoTAG);
        Map<String, String> map = new HashMap<>();
        // Sends the id from the opening call together with the end time in seconds; the response
        // is ignored.
        map.put("id",  "" + id);
        map.put("end_time", "" + new Date().getTime() / 1000);
        QueryApi.saveEnterpriseProcurementLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar text, plus a fixed navigation-bar color.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_under_under_proposed;
    }
}
