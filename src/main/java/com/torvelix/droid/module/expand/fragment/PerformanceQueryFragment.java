/*
 * Shows a paged list of company performance records fetched from the server, filtered by four
 * condition pickers plus a search text. initView wires the list and the refresh layout and starts
 * the first load; getList sends the filter fields and current page, and its callback passes each
 * result first to onLoadList (refresh state, empty view, end footer) and then to update (replace
 * or append rows, advance the page). mPageNum is the shared cursor: refreshList resets it to 1 and
 * update advances it only after a non-empty page. Picking any condition stores it in a field,
 * shows it on its label and reloads from page 1.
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

public class PerformanceQueryFragment extends BaseAppFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.ll_expand_null)
    LinearLayout mLlNull;
    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;
    @BindView(R.id.tv_expand_province)
    TextView mTvExpandProvince;
    @BindView(R.id.tv_expand_industry)
    TextView mTvExpandIndustry;
    @BindView(R.id.tv_expand_bid_num)
    TextView mTvExpandBidNum;
    @BindView(R.id.tv_expand_bid_count)
    TextView mTvExpandBidCount;


    /**
     * Next page to request. Because update increments it only after a non-empty page, a failed or
     * empty load leaves it unchanged and the next load-more asks for the same page again.
     */
    private Integer mPageNum = 1;
    /**
     * Filter values sent with every request, empty until a picker sets them. Going by
     * onViewClicked, mMoney holds the BID_COUNT choice, mNum the BID_NUM choice, mIndustry the
     * INDUSTRY choice and mCity the PROVINCE choice.
     */
    private String mMoney = "";
    private String mCity = "";
    private String mNum = "";
    private String mIndustry = "";
    private String mSearchContent = "";

    private PerformanceAdapter mTenderAdapter;
    private ExpandTypeProvider2 mProvider;


    /**
     * The search text travels in the arguments under the "content" key, which onCreate reads back,
     * so it is kept when the system recreates the fragment from its arguments.
     */
    public static PerformanceQueryFragment newInstance(String searchContent) {
        Bundle args = new Bundle();
        args.putString("content", searchContent);
        PerformanceQueryFragment fragment = new PerformanceQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mSearchContent = getArguments().getString("content");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_query;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mProvider = new ExpandTypeProvider2(mLlExpandConditions, mActivity);
        // Starts with no rows; update fills it once the first page arrives.
        mTenderAdapter = new PerformanceAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose getAD() is true open nothing; any other row opens the detail screen
                // for its company.
                if (mTenderAdapter.getData().get(position).getAD()) return;
                addFragment(PerformanceDetailFragment.newInstance(mTenderAdapter.getData().get(position).getCompany()));
            }
        });

        // Pull-to-refresh restarts at page 1, while load-more calls getList directly and so
        // requests whatever page update last advanced mPageNum to.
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
        // A finish duration of 0 makes the header and footer close as soon as onLoadEnd calls
        // finish.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        refreshList();

        InsertADUtils.insertAd(mActivity,mTenderAdapter,"首页-业绩查询","15");
    }

    /**
     * Unlike setSearchContent, which only stores the text until the next load, this also reloads
     * from page 1.
     */
    public void searchList(String content) {
        mSearchContent = content;
        refreshList();
    }

    public void setSearchContent(String mSearchContent) {
        this.mSearchContent = mSearchContent;
    }

    /**
     * Every call sends the complete current filter set plus the page number, so changing a filter
     * between load-more calls changes what later pages are drawn from.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        map.put("winningAmount", mMoney);
        map.put("winningArea", mCity);
        map.put("winningNum", mNum);
        map.put("winningPro", mIndustry);
        map.put("company", mSearchContent);

        map.put("uid", UserModel.getInstance().getUid());
        JavaApi.getCompanyAchievement(map, new BaseCallback<BaseResponse<PerformanceEntity>>() {
            @Override
            public void onSucc(BaseResponse<PerformanceEntity> response) {
                // A success with no payload is handled like an empty page; update is skipped, so
                // mPageNum does not advance.
                if (response.getData() == null) {
                    onLoadList(null);
                    return;
                }
                // onLoadList must run before update: it tests mPageNum == 1 to decide between the
                // empty view and the end footer, and update would already have moved the counter
                // to 2.
                onLoadList(response.getData().getData());
                update(response.getData().getData());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // A failed request takes the empty-result path: on page 1 the list is cleared and
                // the empty view is shown, and on later pages loading more is turned off and the
                // end footer is added.
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    public void refreshList() {
        mPageNum = 1;
        getList();
    }

    /**
     * Both indicators are stopped whichever one started the load, since the callback does not know
     * whether a refresh or a load-more triggered it.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * Footers are removed first, so at most one end footer is ever shown. Worked cases: page 1
     * with 0 rows gives the empty view, a cleared list and load-more off; page 3 with 0 rows gives
     * load-more off and the footer; 7 rows gives the footer and load-more off; 10 or more rows
     * leaves load-more on.
     */
    private void onLoadList(List<PerformanceEntity.DataBean> data) {
        onLoadEnd();
        mTenderAdapter.removeAllFooterView();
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
            return;
        }
        mLlNull.setVisibility(View.GONE);
        // A page of fewer than 10 rows is taken as the last one.
        if (data.size() < 10) {
            mSfRefresh.setEnableLoadMore(false);
            mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
        } else {
            mSfRefresh.setEnableLoadMore(true);
        }
    }

    /**
     * Page 1 replaces the adapter's rows and any later page appends to them; an empty page returns
     * before the counter moves.
     */
    private void update(List<PerformanceEntity.DataBean> data) {
        if (data == null || data.size() == 0) return;
        if (mPageNum == 1) {
            mTenderAdapter.setNewData(data);
        } else {
            mTenderAdapter.addData(data);
        }
        mPageNum++;
    }

    /**
     * Each picker ignores an empty selection, leaving its filter and label unchanged; a real one
     * is stored, shown and marked selected, and the list reloads from page 1.
     */
    @OnClick({R.id.ll_expand_industry, R.id.ll_expand_bid_num, R.id.ll_expand_bid_count, R.id.ll_expand_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_bid_count:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.BID_COUNT, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String selectorCondition) {
                        if (ObjectUtils.isEmpty(selectorCondition)) {
                            return;
                        } else {
                            mMoney = selectorCondition;
                            mTvExpandBidCount.setText(mMoney);
                            mTvExpandBidCount.setSelected(true);
                            refreshList();
                        }
                    }
                });
                break;
            case R.id.ll_expand_bid_num:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.BID_NUM, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String selectorCondition) {
                        if (ObjectUtils.isEmpty(selectorCondition)) {
                            return;
                        } else {
                            mNum = selectorCondition;
                            mTvExpandBidNum.setText(mNum);
                            mTvExpandBidNum.setSelected(true);
                            refreshList();
                        }
                    }
                });
                break;
            case R.id.ll_expand_industry:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.INDUSTRY, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String selectorCondition) {
                        if (ObjectUtils.isEmpty(selectorCondition)) {
                            return;
                        } else {
                            mIndustry = selectorCondition;
                            mTvExpandIndustry.setText(mIndustry);
                            mTvExpandIndustry.setSelected(true);
                            refreshList();
                        }
                    }
                });
                break;
            case R.id.ll_expand_province:
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.PROVINCE, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String selectorCondition) {
                        if (ObjectUtils.isEmpty(selectorCondition)) {
                            return;
                        } else {
                            // This one label clears the area filter to an empty string, yet the
                            // label itself is still shown as chosen.
                            if (selectorCondition.equals("全国")) {
                                mCity = "";
                            } else {
                                mCity = selectorCondition;
                            }

                            mTvExpandProvince.setText(selectorCondition);
                            mTvExpandProvince.setSelected(true);
                            refreshList();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        // Cancels any requests still in flight under this fragment's tag, the same tag getList
        // passes with each request.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is set to light (non-dark) icons and the navigation bar to a fixed
        // colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
