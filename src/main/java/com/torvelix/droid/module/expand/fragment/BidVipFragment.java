/*
 * Shows a pull-to-refresh, paged list from ZhaoBiaoApi.getSearchListNew, requested with isVip set
 * to 1 and filtered by a keyword and by money, area and time choices made through a
 * SearchTypeProvider. refreshList resets the page counter to 1 and reloads, and getList requests
 * the page the counter names. Both send the same filter map. Their callbacks hand the returned
 * list first to onLoadList, which sets the empty view, footer and load-more switch, then to
 * update, which fills the adapter and advances mPageNum. Each filter choice and searchList stores
 * its value and calls refreshList, so a filter change restarts at page 1.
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
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.SearchTypeProvider;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class BidVipFragment extends BaseAppFragment {

    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;
    @BindView(R.id.tv_expand_money)
    TextView mTvExpandMoney;
    @BindView(R.id.tv_expand_time)
    TextView mTvExpandTime;
    @BindView(R.id.tv_expand_province)
    TextView mTvExpandProvince;
    @BindView(R.id.ll_expand_null)
    LinearLayout mLlNull;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;
    private TenderOneAdapter mTenderAdapter;
    private SearchTypeProvider mProvider;
    /**
     * Page to request next, where 1 means the list is being rebuilt. update advances it only after
     * a non-empty page, and onLoadList and the error paths read it to tell page 1 from later
     * pages.
     */
    private Integer mPageNum = 1;
    /**
     * Records the position of the last tapped item.
     */
    private int mNum = 0;
    /**
     * Filter values sent with each request, with empty strings meaning no filter. mMoney and mSort
     * come from the money chooser, mScope and mTime from the time chooser, and mCity from the area
     * chooser.
     */
    private String mMoney = "";
    /**
     * onDestroy cancels pending requests under this tag.
     */
    private String OKGoTAG = "UnderProposedFragment";
    private String mCity = "";
    private String mTime = "";
    /**
     * Sent as keyWord. Filled from the fragment arguments, searchList or setSearchContent.
     */
    private String mSearchContent = "";
    private String mSort = "";

    private String mScope = "";

    /**
     * The keyword travels in the arguments Bundle under "content", which onCreate reads back into
     * mSearchContent.
     */
    public static BidVipFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        BidVipFragment fragment = new BidVipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(mActivity).statusBarDarkFont(false).init();
        // Without arguments, mSearchContent stays empty and the first request carries an empty
        // keyword.
        if (!ObjectUtils.isEmpty(getArguments()))
            mSearchContent = getArguments().getString("content");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_under_under_proposed;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The provider gets the conditions bar, and onViewClicked later asks it to open each
        // chooser.
        mProvider = new SearchTypeProvider(mLlExpandConditions, mActivity, true);
        // The adapter starts with no data, and the first refreshList response fills it.
        mTenderAdapter = new TenderOneAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mTenderAdapter);
        rvList.setNestedScrollingEnabled(true);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each plain item tap is reported to BidDetailClickUtil with the tapped entry and
                // a fixed label.
                BidDetailClickUtil.listClick(getData(position), "VIP项目");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The position is recorded before the login check, so mNum holds it even when no
                // detail page opens.
                mNum = position;
                if (isLogin("22")) {
                    BiddingProcurementEntity.ListBean info = getData(position);
                    UIHelper.showBidDetailPage(mActivity, info.getEsMetadataId(), info.getNewTitle());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // Only the rl_home_colloect child reacts, and it starts a phone call through
                    // PhoneUtil without passing any item data.
                    case R.id.rl_home_colloect://打电话
                        PhoneUtil.callPhone(mActivity);
                        break;
                    default:
                        break;
                }
            }
        });
        // Pulling down restarts from page 1. Pulling up asks for mPageNum, which update has
        // already moved past the last page received.
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }
        });
        // Zero finish durations let the header and footer close without a finish delay once a load
        // ends.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        refreshList();
        // insertAd runs right after refreshList returns, without waiting for its response.
        InsertADUtils.insertAd(mActivity, mTenderAdapter, "首页-VIP项目", "11");//首页-VIP项目
    }

    //查询
    public void searchList(String content) {
        // Each call restarts the list at page 1 with the given keyword.
        mSearchContent = content;
        refreshList();
    }

    public void setSearchContent(String content) {
        // Stores the keyword without loading. It takes effect on the next refreshList or getList.
        this.mSearchContent = content;
    }

    /**
     * 加载更多
     */
    private void getList() {
        // Requests page mPageNum with the same filters as refreshList.
        Map<String, String> map = new HashMap<String, String>();
        // The filters match refreshList, and keyWord becomes empty when mSearchContent is null or
        // empty.
        map.put("city", mCity);
        map.put("isVip", "1");
        map.put("keyWord", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        map.put("pageNo", mPageNum + "");
        map.put("tenderMoney", mMoney);
        map.put("pubDate", mTime);
        // searchType and moneySort pass through only their two accepted values and send an empty
        // string for anything else.
        map.put("searchType", "标题".equals(mScope) ? "标题" : "正文".equals(mScope) ? "正文" : "");
        map.put("moneySort", "从小到大".equals(mSort) ? "从小到大" : "从大到小".equals(mSort) ? "从大到小" : "");
        ZhaoBiaoApi.getSearchListNew(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> response) {
                onLoadEnd();
                // onLoadList must run before update, because update increments mPageNum and
                // onLoadList uses that counter to choose between the page-1 empty view and the end
                // footer. For example, pageNo 2 returning 4 items disables load more and adds the
                // footer, then update appends the items and mPageNum becomes 3.
                onLoadList(response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // A failed later page leaves the loaded items and the counter unchanged, so the
                // next pull-up asks for the same page. Only a failed first page switches to the
                // empty view.
                if (mPageNum == 1) {
                    onLoadList(null);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 刷新
     */
    public void refreshList() {
        // Reset before the map is built, so pageNo is 1 and an empty or failed response is handled
        // as a first page.
        mPageNum = 1;
        Map<String, String> map = new HashMap<String, String>();
        map.put("city", mCity);
        map.put("isVip", "1");
        map.put("keyWord", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        map.put("pageNo", mPageNum + "");
        map.put("tenderMoney", mMoney);
        map.put("pubDate", mTime);
        map.put("searchType", "标题".equals(mScope) ? "标题" : "正文".equals(mScope) ? "正文" : "");

        map.put("moneySort", "从小到大".equals(mSort) ? "从小到大" : "从大到小".equals(mSort) ? "从大到小" : "");
        map.put("tenderMoney", mMoney);

        ZhaoBiaoApi.getSearchListNew(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> response) {
                // Set to 1 again because a load-more response arriving while this request was
                // pending may have advanced the counter. onLoadList and update then treat this
                // list as page 1 and replace the data.
                mPageNum = 1;
                onLoadList(response.getData().getList());
                update(response.getData().getList());
                onLoadEnd();
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // With mPageNum at 1, onLoadList(null) shows the empty view and drops the old
                // items.
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        // Both indicators are closed because the same callback ends a load whichever gesture
        // started it.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void onLoadList(List list) {
        // The footer is removed first so no path ends up adding a second one.
        mTenderAdapter.removeAllFooterView();
        if ((null != list && list.size() != 0)) {
            mLlNull.setVisibility(View.GONE);
            // A non-empty page with fewer than 10 items is taken as the last one. For example, 7
            // items disables load more and shows the end footer, while 10 items leaves load more
            // on.
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        } else {
            // An empty page 1 means no results at all. An empty later page means the previous page
            // was the last, so the footer is shown instead of the empty view.
            if (mPageNum == 1) {
                mLlNull.setVisibility(View.VISIBLE);
                mTenderAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvList));
            }

        }
    }

    private BiddingProcurementEntity.ListBean getData(int position) {
        // position is used directly as an index into the adapter's data list.
        return mTenderAdapter.getData().get(position);
    }

    /**
     * A non-empty page 1 replaces the data. Later pages are appended through RxDiffObservableBidd,
     * tied to this fragment's lifecycle. A null or empty page 1 sets the adapter data to null.
     */
    private void update(List list) {
        if ((null != list && list.size() != 0)) {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(list);
            } else {
                RxDiffObservableBidd.Companion.addData(mTenderAdapter, list, getLifecycle());
            }
            // The counter advances only on a non-empty page, so pageNo always names the page after
            // the last one received.
            mPageNum++;
        } else if (mPageNum == 1) {
            mTenderAdapter.setNewData(null);
        }
    }

    @OnClick({R.id.ll_expand_money, R.id.ll_expand_province, R.id.ll_expand_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_money://招标金额
                // Each chooser checks connectivity first. When offline, setNetWork runs, no
                // chooser opens and the filters stay unchanged.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(SearchTypeProvider.DatabaseType.MONEY, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onOtherItemSelect(String scope, String money) {
                        // The first value is both the tenderMoney sent and the label shown. The
                        // second becomes mSort, which is sent as moneySort only if it is one of
                        // that field's two accepted values.
                        BidVipFragment.this.mMoney = scope;
                        BidVipFragment.this.mSort = money;
                        mTvExpandMoney.setText(scope);
                        mTvExpandMoney.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_province://地区
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(SearchTypeProvider.DatabaseType.PROVINCE, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String city) {
                        // An empty choice is ignored, keeping the previous city and label.
                        if (ObjectUtils.isEmpty(city)) return;
                        mCity = city;
                        mTvExpandProvince.setText(city);
                        mTvExpandProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_time:

                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // The time filter opens the MODE chooser. Its first value sets mScope, which is
                // later mapped to searchType and shown as the label, and its second sets the
                // pubDate value mTime.
                mProvider.openChooseView(SearchTypeProvider.DatabaseType.MODE
                        , new SearchTypeProvider.DatabaseTypeListener() {
                            @Override
                            public void onOtherItemSelect(String scope, String time) {
                                mScope = scope;
                                mTime = time;
                                mTvExpandTime.setText(scope);
                                mTvExpandTime.setSelected(true);
                                refreshList();
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Requests enqueued under OKGoTAG are cancelled before the base onDestroy runs.
        OkGo.getInstance().cancelTag(OKGoTAG);
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Repeats the light status-bar font set in onCreate and also sets the navigation bar
        // colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133).init();
    }

}
