/*
 * Shows a paged, filterable list of PPP projects with pull-to-refresh and load-more. refreshList
 * resets mPageNum to 1 and getList requests the current mPageNum, and both send the same filters
 * (city, money, date, keyword, scope, sort). On success onLoadList sets the empty view, footer and
 * load-more state from the page size, and update replaces or appends the adapter rows and advances
 * mPageNum. The chooser callbacks in onViewClicked store a new filter and call refreshList.
 * onCreate and onDestroy each call QueryApi.savePppLog: the first sends a start time, and the
 * second sends the id returned by the first along with an end time.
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
import com.torvelix.droid.presenters.SearchTypeProvider;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.RxDiffObservableBidd;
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

public class BidPPPFragment extends BaseAppFragment {
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.ll_expand_null)
    LinearLayout mLlNull;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;
    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;
    @BindView(R.id.tv_expand_province)
    TextView mTvExpandProvince;
    @BindView(R.id.tv_expand_money)
    TextView mTvExpandMoney;
    @BindView(R.id.tv_expand_time)
    TextView mTvExpandTime;

    /**
     * Next page number to request: 1 after refreshList, and one higher each time update receives a
     * non-empty page.
     */
    private Integer mPageNum = 1;
    /**
     * Position of the last row tapped in onItemClick.
     */
    private int mNum = 0;
    private String hotType = "116";
    private PPPListAdapter mTenderAdapter;
    private String mMoney = "";
    /**
     * Tag used for setFollow's request and cancelled in onDestroy.
     */
    private String OKGoTAG = "UnderProposedFragment";
    /**
     * These filter fields are sent with every list request; each starts empty and goes out as an
     * empty string until a chooser sets it.
     */
    private String mCity = "";
    private String mTime = "";
    private String mSearchContent = "";
    private String mSort = "";
    private SearchTypeProvider mProvider;
    private String mScope = "";
    //   埋点
    private Integer id = 0;

    /**
     * The search text travels in the fragment arguments under "content", so onCreate can read it
     * back into mSearchContent.
     */
    public static BidPPPFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        BidPPPFragment fragment = new BidPPPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mSearchContent keeps its empty default.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mSearchContent = getArguments().getString("content");
        }
        Map<String, String> map = new HashMap<>();
        // Start time in whole seconds since the epoch. The id in the reply is kept so onDestroy
        // can attach the end time to the same record; if that reply has not arrived, onDestroy
        // sends id 0.
        long begin_time = new Date().getTime() / 1000;
        map.put("begin_time",begin_time+"");
        QueryApi.savePppLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {
                id = data.getData();

            }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_under_under_proposed;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The provider is built on the conditions layout, and onViewClicked later asks it to open
        // the province, money and mode choosers.
        mProvider = new SearchTypeProvider(mLlExpandConditions, mActivity, true);
        // The adapter starts with no rows; update fills it from each response.
        mTenderAdapter = new PPPListAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BidDetailClickUtil.listClick(getData(position),"PPP项目");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mNum = position;
                // The detail page opens only when isLogin("22") returns true, but mNum is recorded
                // either way.
                if (isLogin("22")) {
                    BiddingProcurementEntity.ListBean item = getData(position);
                    UIHelper.showBidDetailPage(mActivity,
                            item.getEsMetadataId(),
                            item.getNewTitle());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // Only the rl_home_colloect child reacts, by starting a phone call; clicks on
                    // other children are ignored.
                    case R.id.rl_home_colloect:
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
                // Pulling down restarts from page 1, while load-more fetches the page held in
                // mPageNum.
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }
        });
        // A zero finish duration makes the header and footer close as soon as onLoadEnd finishes
        // them.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity)
                .setFinishDuration(0)
                .setEnableLastTime(false));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The first page is requested as soon as the views exist, and the ad insertion below works
        // on the same adapter.
        refreshList();
        InsertADUtils.insertAd(mActivity,mTenderAdapter,"首页-PPP项目","14");
    }

    /**
     * Stores the new keyword and reloads from page 1, unlike setSearchContent, which only stores
     * it for the next request.
     */
    public void searchList(String content) {
        this.mSearchContent = content;
        refreshList();
    }

    public void setSearchContent(String content) {
        this.mSearchContent = content;
    }

    /**
     * Loads page mPageNum with city, money, date and keyword, and the same searchType and
     * moneySort as refreshList, so later pages follow the chosen scope and order.
     */
    private void getList() {
        // Example: after a first page of 10 rows mPageNum is 2, so the next load-more sends pageNo
        // "2".
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        map.put("city", mCity);
        map.put("tenderMoney", mMoney);
        map.put("pubDate", mTime);
        map.put("keyWord", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        map.put("searchType", "标题".equals(mScope) || "正文".equals(mScope) ? mScope : "");
        map.put("moneySort", "从小到大".equals(mSort) || "从大到小".equals(mSort) ? mSort : "");
        ZhaoBiaoApi.getListPPP(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> data) {
                // Load-more success finishes the spinner before touching the list. onLoadList
                // still sees the page number that was requested, because update advances it
                // afterward.
                onLoadEnd();
                onLoadList(data.getData().getList());
                update(data.getData().getList());
            }

            @Override
            public void onError(Response response, Exception exception) {
                onLoadEnd();
                // On failure, onLoadList(null) treats the response as an empty page: on page 1 it
                // shows the empty view, and on later pages it stops load-more and adds the end
                // footer.
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    public void refreshList() {
        // Reset before the request is built, so pageNo is "1" however many pages were loaded
        // before.
        mPageNum = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", mPageNum + "");
        map.put("city", mCity);
        map.put("tenderMoney", mMoney);
        map.put("pubDate", mTime);
        map.put("keyWord", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        // Only the two recognised scope values and the two sort values are forwarded; any other
        // value, including empty or null, is sent as an empty string.
        String s = "";
        if ("标题".equals(mScope)) {
            s = "标题";
        } else if ("正文".equals(mScope)) {
            s = "正文";
        }
        map.put("searchType", s);
        String sortText = "";
        if ("从小到大".equals(mSort)) {
            sortText = "从小到大";
        } else if ("从大到小".equals(mSort)) {
            sortText = "从大到小";
        }
        map.put("moneySort", sortText);
        map.put("tenderMoney", mMoney);
        ZhaoBiaoApi.getListPPP(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> data) {
                // mPageNum is set to 1 again in the reply, so onLoadList and update treat this
                // response as page 1 and replace the rows rather than append to them.
                mPageNum = 1;
                onLoadList(data.getData().getList());
                update(data.getData().getList());
                onLoadEnd();
            }

            @Override
            public void onError(Response response, Exception exception) {
                onLoadEnd();
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Finishes both the refresh and the load-more indicator, so either caller can use it without
     * knowing which gesture started the request.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void onLoadList(List data) {
        // Footers are removed first, so at most one end footer is shown after repeated loads.
        mTenderAdapter.removeAllFooterView();

        // An empty first page shows mLlNull and clears the rows. An empty later page keeps the
        // rows, hides mLlNull and adds the end footer. Either way, load-more is turned off.
        if (data == null || data.size() == 0) {
            if (mPageNum == 1) {
                mLlNull.setVisibility(View.VISIBLE);
                mTenderAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            }
        } else {
            mLlNull.setVisibility(View.GONE);
            // Fewer than 10 rows counts as the last page: with 7 rows, load-more is disabled and
            // the end footer is added, while 10 or more rows keep load-more enabled.
            if (data.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * The toast reads type "1" as following and any other value as unfollowing; on success only
     * the row at position is redrawn.
     */
    private void setFollow(String esMedataId, final String type, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("zhaobiao_id", esMedataId);
        ZhaoBiaoApi.setFollowNew(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> data) {
                ToastUtil.showToasts(type.equals("1") ? "关注成功" : " 取消成功");
                mTenderAdapter.notifyItemChanged(position);
            }
        }, OKGoTAG, AccountModel.getInstance().isLogin());
    }

    /**
     * Indexes the adapter's data list directly, so position must be a valid data index.
     */
    private BiddingProcurementEntity.ListBean getData(int position) {
        return mTenderAdapter.getData().get(position);
    }

    /**
     * Page 1 replaces the adapter data, and later pages are appended via RxDiffObservableBidd
     * bound to the fragment lifecycle. An empty or null list leaves mPageNum unchanged and clears
     * the adapter only on page 1, so an empty later page keeps the rows already loaded.
     */
    private void update(List list) {
        if (list == null || list.size() == 0) {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(null);
            }
            return;
        }
        if (mPageNum == 1) {
            mTenderAdapter.setNewData(list);
        } else {
            RxDiffObservableBidd.Companion.addData(mTenderAdapter,list,getLifecycle());
        }
        mPageNum++;
    }

    @OnClick({R.id.ll_expand_province, R.id.ll_expand_money, R.id.ll_expand_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_province:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }

                mProvider.openChooseView(SearchTypeProvider.DatabaseType.PROVINCEMORE, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String province) {
                        // An empty province selection is ignored, leaving the current city filter
                        // and label unchanged.
                        if (ObjectUtils.isEmpty(province)) {
                            return;
                        }
                        mCity = province;
                        mTvExpandProvince.setText(province);
                        mTvExpandProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_money:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }

                mProvider.openChooseView(SearchTypeProvider.DatabaseType.MONEY, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onOtherItemSelect(String info, String sort) {
                       // The money chooser supplies both the amount filter and the sort order; the
                       // list requests forward the sort only if it is one of their two known
                       // values.
                       mMoney = info;
                       mSort = sort;
                       mTvExpandMoney.setText(info);
                       mTvExpandMoney.setSelected(true);
                       refreshList();
                    }
                });
                break;
            case R.id.ll_expand_time:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }

                mProvider.openChooseView(SearchTypeProvider.DatabaseType.MODE, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onOtherItemSelect(String content, String month) {
                        // The mode chooser's first value becomes the search scope and the label
                        // text, and the second becomes the publication-date filter.
                        mScope = content;
                        mTime = month;
                        mTvExpandTime.setText(content);
                        mTvExpandTime.setSelected(true);
                        refreshList();
                    }
                });
                break;

                default:
                    break;
        }
    }

    @Override
    public void onDestroy() {
        // Requests tagged OKGoTAG are cancelled before the end record is sent; that record carries
        // the id from onCreate and the current time in seconds.
        OkGo.getInstance().cancelTag(OKGoTAG);
        Map<String, String> map = new HashMap<>();
        map.put("id",id+"");
        long l = new Date().getTime() / 1000;
        map.put("end_time",l+"");
        QueryApi.savePppLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar font is turned off, and the navigation bar is set to color_303133.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
    }
}
