/*
 * Runs a paged search over bidding notices and shows the results in a pull-to-refresh list. The
 * keyword arrives through the activity-scoped MultiSearchModel, and the address, type, money and
 * mode choosers each change one piece of filter state. Every change resets to page 1 with
 * refreshSearchResult, and load-more reuses the current page. getSearchResult posts the filters,
 * then updateResult fills or appends the adapter and advances mPageNum, and onLoadList decides the
 * empty view, the footer and whether load-more stays on. onCreate and onDestroy each send a visit
 * log, and the second sends back the id returned by the first.
 */
package com.torvelix.droid.module.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddCustomEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.SetVipEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.SearchEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter1;
import com.torvelix.droid.module.search.viewmodel.MultiSearchModel;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.SearchTypeProvider;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.RxDiffObservableBidd;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.core.ToastUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment2 extends BaseAppFragment {


    @BindView(R.id.rv_search_list)
    RecyclerView mRvSearchList;
    @BindView(R.id.sf_search_refresh)
    SmartRefreshLayout sfSearchRefresh;
    @BindView(R.id.ll_no_network)
    LinearLayout mLlNoNetwork;
    @BindView(R.id.tv_search_address)
    TextView mTvSearchAddress;//全国
    @BindView(R.id.tv_search_type)
    TextView mTvSearchType;
    @BindView(R.id.tv_search_money)
    TextView mTvSearchMoney;
    @BindView(R.id.tv_search_mode)
    TextView mTvSearchMode;
    @BindView(R.id.rl_search_cond)
    RelativeLayout mRlSearchCond;
    @BindView(R.id.rl_search_custom)
    RelativeLayout mRlSearchCustom;///自定义订阅框
    private TenderOneAdapter1 mTenderAdapter;

    private SearchTypeProvider mSearchTypeProvider;
    @BindView(R.id.rl_search_conditions)
    LinearLayout mLlSearchConditions;//条件选择框
    @BindView(R.id.ll_search_conditions_null)
    LinearLayout llSearchConditionsNull;//无搜索结果

    /**
     * Position of the last row tapped through onItemClick; recorded there only.
     */
    private int mNum = 0;
    /**
     * Page number the next request asks for: refresh sets it to 1, and updateResult advances it
     * only after a non-empty page, e.g. a first page of 10 rows leaves it at 2 for the next
     * load-more.
     */
    private int mPageNum = 1;
    /**
     * Current keyword, replaced whenever MultiSearchModel publishes a "bid" search.
     */
    private String mKey = "";
    /**
     * Chosen region; empty means no city filter is sent.
     */
    private String mProvince = "";
    /**
     * Type id sent as "type"; starts at "0" and is replaced by the id the type chooser returns.
     */
    private String mType = "0";
    private String mTime = "全部时间";
    /**
     * Holds both the mode label default and the scope choice; getSearchResult forwards it only
     * when it is exactly "标题" or "正文", otherwise an empty searchType.
     */
    private String mScope = "更多筛选";
    private String mMoney = "全部金额";
    private String sort;//排序
    /**
     * Sent as searchPattern on every request; starts at "2" and is overwritten by the mode
     * chooser.
     */
    private String searchPattern = "2";//搜索模式
    /**
     * Money sort from the money chooser; only "从小到大" or "从大到小" reach the request, any other value
     * sends an empty moneySort.
     */
    private String mSort = "";//金额排序
    /**
     * Log id returned by the start-of-visit call in onCreate and sent back with end_time in
     * onDestroy; it stays 0 if the first call has not succeeded by then.
     */
    private Integer id = 0;//日志id

    /**
     * Creates the fragment with an empty argument bundle; all state starts from field defaults.
     */
    public static SearchFragment2 newInstance() {
        Bundle args = new Bundle();
        SearchFragment2 fragment = new SearchFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册本类到Event Bus,必须是public
        EventBus.getDefault().register(this);
        // Start time is sent in whole seconds (milliseconds divided by 1000), and the returned id
        // is kept for the matching end log.
        Map<String, String> map = new HashMap<>();
        map.put("begin_time", new Date().getTime() / 1000 + "");
        QueryApi.saveProjectLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> beans) {
                id = beans.getData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    @Override
    public void onDestroy() {
        ToastUtil.hide();
        // Cancels pending requests tagged with this fragment's tag; the end log below is queued
        // after this call, so this cancel does not cover it.
        OkGo.getInstance().cancelTag(getOKGoTag());
        //取消注册
        EventBus.getDefault().unregister(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("end_time", new Date().getTime() / 1000 + "");
        QueryApi.saveProjectLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> beans) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        // super.onDestroy runs last so the tag and login state are still read before teardown.
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);


        // Adapter starts with no data; rows appear only once updateResult sets the first page.
        mTenderAdapter = new TenderOneAdapter1(null);
        mTenderAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mTenderAdapter.setmType("search");
        mRvSearchList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSearchList.setAdapter(mTenderAdapter);


        // One touch listener handles row taps and child-view taps for the whole list.
        mRvSearchList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //招投标详情页面
                BidDetailClickUtil.listClick(mTenderAdapter.getData().get(position), "首页推荐");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mNum = position;
                // Opens the detail page only when the list is non-empty and isLogin("1") returns
                // true.
                if (ObjectUtils.isNotEmpty(mTenderAdapter.getData()) && isLogin("1")) {
                    UIHelper.showBidDetailPage(mActivity, mTenderAdapter.getData().get(position).getEsMetadataId(), mTenderAdapter.getData().get(position).getNewTitle());
                }
            }


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the rl_home_colloect child reacts, by placing a phone call through
                // PhoneUtil.
                if (view.getId() == R.id.rl_home_colloect) {
                    PhoneUtil.callPhone(mActivity);
                }
            }
        });

        // Pull-down restarts at page 1; load-more requests mPageNum as it stands, which
        // updateResult has already advanced.
        sfSearchRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshSearchResult();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSearchResult();
            }
        });

        // Zero finish duration closes the header and footer as soon as finishRefresh or
        // finishLoadMore is called.
        sfSearchRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sfSearchRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // Chooser panels open inside mLlSearchConditions; the onViewClicked cases all go through
        // this provider.
        mSearchTypeProvider = new SearchTypeProvider(mLlSearchConditions, mActivity, true);

        mTenderAdapter.setLoadMoreView(new SimpleLoadMoreView());


        // Inserts ad rows into the same adapter that holds the search results.
        InsertADUtils.insertAd(mActivity, mTenderAdapter,"首页-搜索","16");
    }


    /**
     * Only acts for a logged-in user: adds the current keyword directly when UMModel reports
     * custom adding is enabled, otherwise opens the subscription dialog for that keyword.
     */
    private void isAddCustom() {

        if (UserDataFactory.isLogin()) {
            if (UMModel.getInstance().isAddCustom()) {
                addSearchWord(mKey);
            } else {
                UIHelper.showSearchCustomDialog(mActivity, mKey);
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();


        // Resets every filter label to its default text and clears the highlighted state before
        // results arrive.
        mTvSearchAddress.setText("全国");
        mTvSearchType.setText("全部类型");
        mTvSearchMoney.setText(mMoney);
        mTvSearchMode.setText(mScope);//更多筛选
        mTvSearchAddress.setSelected(false);
        mTvSearchType.setSelected(false);
        mTvSearchMoney.setSelected(false);
        mTvSearchMode.setSelected(false);


        // Observing the activity-scoped model lets a keyword entered elsewhere in the same
        // activity reach this fragment, and the observer stops with this fragment's lifecycle.
        ViewModelProviders.of(mActivity).get(MultiSearchModel.class).getSearchContent("bid").observe(this, new Observer<SearchEntity>() {
            @Override
            public void onChanged(@Nullable SearchEntity entity) {
                // An empty search string is ignored, so clearing the input leaves the current
                // results in place.
                if (ObjectUtils.isEmpty(entity.getSearchContent())) {
                    return;
                }
                // Only "bid" searches replace the keyword and restart at page 1; other search
                // types are left to other screens.
                if (entity.getSearchType().equals("bid")) {
                    mKey = entity.getSearchContent();
                    refreshSearchResult();
                }

            }
        });

    }




    /**
     * 招标资讯搜索结果(新增搜索条件)
     *
     *
     */
    private void getSearchResultNew() {
        // Used by every filter chooser: shows a progress dialog, which the success or error
        // callback closes, then reloads from page 1.
        startProgressDialog(true);
        refreshSearchResult();
    }


    private void refreshSearchResult() {
        // Resetting the page first makes updateResult replace the list instead of appending to it.
        mPageNum = 1;
        getSearchResult();
    }

    private void getSearchResult() {

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", mPageNum + "");
        map.put("keyWord", mKey);
        map.put("type", mType);
        // City falls back to an empty string when no region was chosen.
        map.put("city", ObjectUtils.isEmpty(mProvince) ? "" : mProvince);
        map.put("pubDate", mTime);
        map.put("searchType", "标题".equals(mScope) ? "标题" : ("正文".equals(mScope) ? "正文" : ""));
        //金额排序
        String sort1 = "";
        if ("从小到大".equals(mSort)) {
            sort1 = "从小到大";
        } else if ("从大到小".equals(mSort)) {
            sort1 = "从大到小";
        }
        map.put("moneySort", sort1);
        map.put("tenderMoney", mMoney);
        map.put("searchPattern", searchPattern);

        // updateResult must run before onLoadList: it advances mPageNum only for a non-empty page,
        // so an empty first page leaves mPageNum at 1 and onLoadList shows the empty view.
        ZhaoBiaoApi.getSearchListNew(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {


            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> beans) {

                stopProgressDialog();
                onLoadEnd();
                updateResult(beans.getData());
                onLoadList(beans.getData().getList());
            }

            @Override
            public void onError(Response response, Exception exception) {
                stopProgressDialog();
                onFailure();

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onFailure() {
        onLoadList(null);
    }

    /**
     * Decides the list's end state from the rows just received; a null list is treated the same as
     * an empty one.
     */
    private void onLoadList(List<BiddingProcurementEntity.ListBean> data) {
        onLoadEnd();
        hideSoftInput();


        mLlNoNetwork.setVisibility(View.GONE);
        // Removes any earlier footer so that at most one end-of-list footer is shown.
        mTenderAdapter.removeAllFooterView();
        //设置数据

        if (data == null || data.size() == 0) {
            // mPageNum is still 1 here only when the first page came back empty, because
            // updateResult did not advance it.
            if (mPageNum == 1) {
                llSearchConditionsNull.setVisibility(View.VISIBLE);

                sfSearchRefresh.setEnableLoadMore(false);
                // Clears the rows left over from the previous search.
                mTenderAdapter.setNewData(null);


            } else {
                llSearchConditionsNull.setVisibility(View.GONE);
                mTenderAdapter.loadMoreEnd();
                sfSearchRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvSearchList));
            }
        } else {
            llSearchConditionsNull.setVisibility(View.GONE);
            // Fewer than 10 rows marks the last page: e.g. 7 rows end load-more and add the
            // footer, while 10 rows keep load-more on.
            if (data.size() < 10) {
                mTenderAdapter.loadMoreEnd();
                sfSearchRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvSearchList));
            } else {
                mTenderAdapter.loadMoreComplete();
                sfSearchRefresh.setEnableLoadMore(true);
            }

        }


    }

    /**
     * Puts the rows in the adapter and advances the page; an empty page returns early so mPageNum
     * is left unchanged.
     */
    private void updateResult(BiddingProcurementEntity data) {
        //设置数据
        if (data.getList() == null || data.getList().size() == 0) {
            return;
        }


        if (mPageNum == 1) {
            // The first page replaces the whole adapter list.
            mTenderAdapter.setNewData(data.getList());
        } else {
            // Later pages are appended through RxDiffObservableBidd, tied to this fragment's
            // lifecycle.
            RxDiffObservableBidd.Companion.addData(mTenderAdapter, data.getList(), getLifecycle());
        }
        mPageNum++;
    }

    /**
     * Stops both the refresh and load-more indicators; it is safe to call more than once for one
     * response.
     */
    private void onLoadEnd() {
        sfSearchRefresh.finishRefresh();
        sfSearchRefresh.finishLoadMore();
    }


    private void getRecommendList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("city", mProvince);
        map.put("type", "105");
        map.put("money", "");
        map.put("time", "");
    }

    /**
     * Each filter case opens a chooser. A selection updates the matching field, label and
     * highlight, then reloads from page 1 through getSearchResultNew.
     */
    @OnClick({R.id.ll_search_address, R.id.ll_search_type, R.id.ll_search_money, R.id.ll_search_mode, R.id.tv_search_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_address://全国 全省
                mSearchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.PROVINCEMORE, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        // An empty choice is ignored, so the previous region and label stay.
                        if (ObjectUtils.isEmpty(text)) {
                            return;
                        }
                        mProvince = text;
                        mTvSearchAddress.setText(text);
                        mTvSearchAddress.setSelected(true);
                        getSearchResultNew();
                    }
                });
                break;
            case R.id.ll_search_type://全部类型
                mSearchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.TYPE, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onIdItemSelect(String id, String text) {
                        super.onIdItemSelect(id, text);
                        if (ObjectUtils.isEmpty(text)) {
                            return;
                        }
                        // The request uses the id while the label shows the text; the label stays
                        // unhighlighted for "全部类型".
                        mType = id;
                        mTvSearchType.setText(text);
                        mTvSearchType.setSelected(!text.equals("全部类型"));

                        getSearchResultNew();
                    }
                });
                break;

            case R.id.ll_search_money:
                mSearchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.MONEY, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onOtherItemSelect(String text, String text1) {
                        // The money chooser returns the amount label and the sort choice together;
                        // both are sent on the next request.
                        mMoney = text;
                        mSort = text1;//排序
                        mTvSearchMoney.setText(mMoney);
                        mTvSearchMoney.setSelected(true);
                        getSearchResultNew();
                    }
                });
                break;

            case R.id.ll_search_mode://模式选择

                mSearchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.MODE1, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onOtherItemSelect(String patternSearch, String extendedSearch, String timeCondition) {

                        // The mode chooser sets pattern, scope and time together, and the label
                        // always shows "更多" once any mode is picked.
                        searchPattern = patternSearch;
                        mScope = extendedSearch;//标题... 更多筛选
                        mTime = timeCondition;

                        mTvSearchMode.setText("更多");
                        mTvSearchMode.setSelected(true);
                        getSearchResultNew();
                    }
                });
                break;

            case R.id.tv_search_custom:
                // Closes this fragment, then posts MainEvent(1) on the bus.
                removeFragment();
                EventBus.getDefault().post(new MainEvent(1));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCustomEvent event) {
        // Only type "1" adds the current keyword as a custom search word.
        if (event.getType().equals("1")) {
            addSearchWord(mKey);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {

        // A payment event reloads results from page 1.
        refreshSearchResult();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Opens the detail page only for type "1" events that carry a non-empty id.
        if (event.getType().equals("1")) {
            if (ObjectUtils.isNotEmpty(event.getmZBId())) {
                UIHelper.showBidDetailPage(mActivity, event.getmZBId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetVipEvent event) {
        // Any SetVipEvent opens the personal page with arguments "1" and "7".
        UIHelper.goPersonalPage(mActivity, "1", "7");
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar text and a fixed navigation-bar color while this fragment is shown.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
    }


    /**
     * 添加自定义搜索词
     */
    private void addSearchWord(String key) {
    }


}
