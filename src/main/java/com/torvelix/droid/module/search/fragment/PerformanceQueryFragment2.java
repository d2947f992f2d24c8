/*
 * Shows a paged list of company performance records that can be narrowed by four filter choosers
 * and a company search term, and opens a detail page for a tapped record. Pull-to-refresh, each
 * filter change and each new search term call refreshList, which sets mPageNum to 1 before calling
 * getList; load-more calls getList with the current mPageNum. getList sends the filters and the
 * search term. Its callback first runs onLoadList to stop the animations and set the load-more,
 * footer and empty views, then runs update to replace or append rows and advance mPageNum.
 */
package com.torvelix.droid.module.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.PerformanceEntity;
import com.torvelix.droid.module.expand.adapter.PerformanceAdapter;
import com.torvelix.droid.module.expand.fragment.PerformanceDetailFragment;
import com.torvelix.droid.module.search.viewmodel.MultiSearchModel;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.ExpandTypeProvider2;
import com.torvelix.droid.rxjava.InsertADUtils;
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

public class PerformanceQueryFragment2 extends BaseAppFragment {

    @BindView(R.id.rv_list)
    public RecyclerView mRvList;    //业绩list
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.ll_expand_null)
    LinearLayout mLlNull;   //空布局
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout mTlToast;
    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;   //筛选条件布局
    @BindView(R.id.tv_expand_province)
    TextView mTvExpandProvince;
    @BindView(R.id.tv_expand_industry)
    TextView mTvExpandIndustry;
    @BindView(R.id.tv_expand_bid_num)
    TextView mTvExpandBidNum;
    @BindView(R.id.tv_expand_bid_count)
    TextView mTvExpandBidCount;

    /**
     * Holds the rows on screen: update replaces them on page 1 and appends to them on later pages,
     * and the click listener reads the tapped row from here by position.
     */
    private PerformanceAdapter mTenderAdapter;
    /**
     * Page number of the next request. refreshList sets it to 1, and update raises it by one only
     * after a non-empty page, so an empty or failed load asks for the same page again; after pages
     * 1 and 2 load, it is 3.
     */
    private Integer mPageNum = 1; //翻页

    /**
     * Filter values and the search term start empty and go into every request unchanged; the
     * chooser callbacks and loadData set them before reloading.
     */
    private String mMoney="",//资金
                   mCity="",//城市
                   mNum="", //中标数量
                   mIndustry="",//行业
                   mSearchContent="";//搜索内容

    /**
     * Built on the conditions layout in initView; onViewClicked uses it to open each filter
     * chooser and get the chosen text back.
     */
    private ExpandTypeProvider2 mProvider;

    /**
     * Creates the fragment with an empty argument bundle; the shown code reads no arguments from
     * it.
     */
    public static PerformanceQueryFragment2 newInstance() {
        Bundle args = new Bundle();
        PerformanceQueryFragment2 fragment = new PerformanceQueryFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The provider and adapter are created here, before refreshList or the click handlers can
        // use them.
        mProvider = new ExpandTypeProvider2(mLlExpandConditions, mActivity);
        mTenderAdapter = new PerformanceAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ad items open no detail page
                if (mTenderAdapter.getData().get(position).getAD()) {
                    return;
                }
                // Opens the detail page for the tapped record and passes only its company value.
                addFragment(PerformanceDetailFragment.newInstance(mTenderAdapter.getData().get(position).getCompany()));
            }
        });

        // Uses the same page label string that update later passes to InsertADUtils.getAD once
        // page 1 loads.
        InsertADUtils.insertAd(mActivity, mTenderAdapter, "首页-业绩查询", "15");
        // Refresh restarts from page 1, while load-more asks for mPageNum, which update has
        // already moved past the last loaded page.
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
        // A finish duration of 0 ends the header and footer animations at once when onLoadEnd
        // runs.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Observes the search model scoped to the activity, so a term entered outside this
        // fragment still reaches it. Empty terms are ignored, and only a term of type performance
        // replaces mSearchContent and reloads from page 1.
        ViewModelProviders.of(mActivity).get(MultiSearchModel.class).getSearchContent("performance").observe(this, multiSearchModel -> {
            if (ObjectUtils.isEmpty(multiSearchModel.getSearchContent())) return;
            if (multiSearchModel.getSearchType().equals("performance")) {
                mSearchContent = multiSearchModel.getSearchContent();
                refreshList();
            }
            // Runs for every non-empty term, whatever its type.
            clickSearch("2");
        });
    }

    private void getList() {
        // Every request sends all seven fields, including filters still at their empty start
        // values.
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", mPageNum + "");
        param.put("winningAmount", mMoney);
        param.put("winningArea", mCity);
        param.put("winningNum", mNum);
        param.put("winningPro", mIndustry);
        param.put("company", mSearchContent);
        param.put("uid", UserModel.getInstance().getUid());

        // A null data payload and a network error both end in onLoadList(null), which shows the
        // empty layout on page 1 or the end footer on later pages.
        JavaApi.getCompanyAchievement(param, new BaseCallback<BaseResponse<PerformanceEntity>>() {
            @Override
            public void onSucc(BaseResponse<PerformanceEntity> response) {
                if (response.getData() == null) {
                    onLoadList(null);
                } else {
                    // onLoadList has to run before update because it tests mPageNum for the page
                    // just requested; update then increments it.
                    onLoadList(response.getData().getData());
                    update(response.getData().getData());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Resets paging so that update replaces the list rather than appending to it.
     */
    public void refreshList() {
        mPageNum = 1;
        getList();
    }


    /**
     * Stops both animations, since a response may answer either a refresh or a load-more.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }


    /**
     * Sets the paging controls from one response. A page with fewer than 10 items is taken as the
     * last page, so 7 items turn load-more off and add the end footer, while 10 leave it on. An
     * empty or null page 1 clears the adapter and shows the empty layout; an empty later page only
     * adds the footer.
     */
    private void onLoadList(List list) {
        onLoadEnd();
        // Footers are removed first, so that repeated loads leave at most one end footer.
        mTenderAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            mLlNull.setVisibility(View.GONE);
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        } else {
            if (mPageNum == 1) {
                mLlNull.setVisibility(View.VISIBLE);
                mTenderAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            }
        }
    }


    /**
     * Returns early on an empty list so that mPageNum stays the same. Page 1 replaces the data and
     * then asks InsertADUtils for ads; later pages are appended.
     */
    private void update(List<PerformanceEntity.DataBean> list) {
        if (list == null || list.size() == 0)
            return;
        if (mPageNum == 1) {
            mTenderAdapter.setNewData(list);
            InsertADUtils.getAD("首页-业绩查询", mRvList, mTenderAdapter, PerformanceEntity.DataBean.class);
        } else {
            mTenderAdapter.addData(list);
        }
        mPageNum++;
    }

    /**
     * Each row opens its chooser. A non-empty choice is stored in its field, shown and marked
     * selected on its label, and the list reloads from page 1; an empty choice changes nothing.
     */
    @OnClick({R.id.ll_expand_province, R.id.ll_expand_industry, R.id.ll_expand_bid_num, R.id.ll_expand_bid_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_province:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.PROVINCE, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text)){
                            return;
                        }
                        // The option 全国 is shown on the label but sets mCity to empty.
                        if (text.equals("全国")){
                            mCity="";
                        }else {
                            mCity=text;
                        }
                        mTvExpandProvince.setText(text);
                        mTvExpandProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_industry:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.INDUSTRY, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text)){
                            return;
                        }
                        mIndustry=text;
                        mTvExpandIndustry.setText(text);
                        mTvExpandIndustry.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_bid_num:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.BID_NUM, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text)){
                            return;
                        }
                        mNum=text;
                        mTvExpandBidNum.setText(text);
                        mTvExpandBidNum.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_bid_count:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.BID_COUNT, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text)){
                            return;
                        }
                        // The bid-count chooser sets mMoney, which is sent as winningAmount.
                        mMoney=text;
                        mTvExpandBidCount.setText(text);
                        mTvExpandBidCount.setSelected(true);
                        refreshList();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests still running under this fragment's tag, so their callbacks do not
        // update the views of a destroyed fragment.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_query2;
    }
}
