/*
 * Lists a firm's achievement records page by page with province, money and time filters, loaded
 * through QueryApi.getWindibByCompanyNew for the company of the FirmDetailEntity given to
 * newInstance. initView sets up the list, the refresh layout and the filter bar, then requests
 * page 1 through refreshList if the entity has a main record. getWindibByCompany sends every
 * request. Its callback calls onLoadList to handle refresh state, the empty view, the end footer
 * and load-more, and then update to fill AchievementListAdapter and increment mPageNum. The first
 * load, refresh and filter picks start again at page 1, while load-more continues from mPageNum.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AchievementListEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.AchievementListAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class FirmResultsDetailFragment1 extends BaseAppFragment {
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.ll_expand_null)
    LinearLayout mLlNull;
    @BindView(R.id.tv_expand_province)
    TextView mTvExpandProvince;
    @BindView(R.id.tv_expand_money)
    TextView mTvExpandMoney;
    @BindView(R.id.tv_expand_time)
    TextView mTvExpandTime;
    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;


    /**
     * Filled in onCreate from the "content" argument. initView reads its total and main record
     * straight away, so newInstance must receive a FirmDetailEntity.
     */
    private FirmDetailEntity mDetail;
    private DatabaseTypeProvider mProvider;
    private AchievementListAdapter mDetailAdapter;
    /**
     * Next page to request. It is set back to 1 by refreshList and advanced by update only after a
     * page with rows, so errors and empty pages leave it where it was.
     */
    private Integer mPageNum = 1;
    private int mNum = 0;
    /**
     * Filter values sent on each request as winMoney, city and time. They are empty strings until
     * the user picks something.
     */
    private String mMoney = "";
    private String mCity = "";
    private String mTime = "";

    /**
     * onCreate reads the value back from "content" with a cast to FirmDetailEntity, so a different
     * Serializable type throws ClassCastException there.
     */
    public static FirmResultsDetailFragment1 newInstance(Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        FirmResultsDetailFragment1 fragment = new FirmResultsDetailFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_detail_results;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBarHeight();
        //沉侵式
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .init();
        mTvTitleText.setText("企业业绩");
        // The count shown here comes from the entity, so filtering the list does not change it.
        mTvTitleRight.setText("共计中标 " + mDetail.getTotalNum() + "个");
        // Closed by the request callback, or right below when no main record exists.
        startProgressDialog(true);
        mProvider = new DatabaseTypeProvider(mLlExpandConditions, mActivity);
        mDetailAdapter = new AchievementListAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mDetailAdapter);
        rvList.setNestedScrollingEnabled(true);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record's win id is passed to the detail screen only after the isLogin check.
                // position indexes the rows that update put into the adapter.
                if (isLogin("22")) {
                    AchievementListEntity.ListBean recommend = mDetailAdapter.getData().get(position);
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID, recommend.getWinId(), 2);
                }

            }
        });

        // Pull-down starts over at page 1. Pull-up fetches mPageNum, which already names the page
        // after the last one shown.
        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getWindibByCompany();
            }
        });
        ClassicsHeader header = new ClassicsHeader(mActivity);
        // With zero finish duration, the header and footer collapse immediately when onLoadEnd
        // ends their state. The last-refresh time is hidden.
        header.setFinishDuration(0);
        header.setEnableLastTime(false);
        sfRefresh.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        footer.setFinishDuration(0);
        sfRefresh.setRefreshFooter(footer);
        // No main record means no company to search for, so the dialog closes and nothing is
        // loaded.
        if (ObjectUtils.isNotEmpty(mDetail.getMain())) {
            refreshList();
        } else {
            stopProgressDialog();
        }
    }

    /**
     * Requests one page built from mPageNum and the filters. onLoadList runs before update because
     * it needs the page number of the request, not the incremented one.
     */
    private void getWindibByCompany() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        map.put("city", mCity);
        map.put("winMoney", mMoney);
        map.put("time", mTime);
        // The company key is included only when the entity has a main record.
        if (ObjectUtils.isNotEmpty(mDetail.getMain())) {
            map.put("company", mDetail.getMain().getCompany());
        }

        // The final argument passes the login state from AccountModel.
        QueryApi.getWindibByCompanyNew(map, new BaseCallback<BaseResponse<AchievementListEntity>>() {
            @Override
            public void onSucc(BaseResponse<AchievementListEntity> response) {
                stopProgressDialog();
                // A missing data object or a missing list both go to onLoadList as null, and
                // update is skipped.
                if (response.getData() == null || response.getData().getList() == null) {
                    onLoadList(null);
                    return;
                }
                onLoadList(response.getData().getList());
                // Example: a first page of 12 rows keeps load-more enabled, replaces the list and
                // sets mPageNum to 2. A second page of 3 rows shows the end footer, disables
                // load-more, appends the rows and sets mPageNum to 3.
                update(response.getData().getList());

            }

            @Override
            public void onError(Response response, Exception e) {
                // Errors behave like an empty result. Page 1 shows the empty view with a cleared
                // list, and later pages keep their rows and show the end footer.
                stopProgressDialog();
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Called for the first load, pull-to-refresh and filter changes. Page 1 makes update call
     * setNewData instead of addData.
     */
    public void refreshList() {
        mPageNum = 1;
        getWindibByCompany();
    }

    /**
     * Finishes both refresh and load-more, since one callback handles both and the request does
     * not carry which one triggered it.
     */
    private void onLoadEnd() {
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    private void onLoadList(List dataList) {
        onLoadEnd();
        // Dropping the old footer first keeps a single end footer after each page.
        mDetailAdapter.removeAllFooterView();
        if (dataList == null || dataList.size() == 0) {
            // Example: nothing on page 1 empties the adapter and shows the empty view. Nothing on
            // page 2 keeps page 1's rows and adds the end footer.
            if (mPageNum == 1) {
                mDetailAdapter.setNewData(null);
                mLlNull.setVisibility(View.VISIBLE);
                sfRefresh.setEnableLoadMore(false);
            } else {
                sfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mDetailAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvList));
            }

        } else {
            mLlNull.setVisibility(View.GONE);
            // Fewer than 10 rows marks the final page and turns load-more off. With exactly 10,
            // load-more stays on and the following request may return nothing.
            if (dataList.size() < 10) {
                sfRefresh.setEnableLoadMore(false);
                mDetailAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvList));
            } else {
                sfRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Empty pages neither touch the adapter nor advance mPageNum, so a later load-more asks for
     * the same page again.
     */
    private void update(List caseList) {
        if (caseList == null || caseList.size() == 0) {
            return;
        }
        if (mPageNum == 1) {
            mDetailAdapter.setNewData(caseList);
        } else {
            mDetailAdapter.addData(caseList);
        }
        mPageNum++;
    }


    /**
     * The back button removes the fragment. Each filter button opens its picker from mProvider.
     */
    @OnClick({R.id.rl_title_back, R.id.ll_expand_province, R.id.ll_expand_time, R.id.ll_expand_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                removeFragment();
                break;
            case R.id.ll_expand_money:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.MONEY, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String result) {
                        super.onItemSelect(result);
                        // Empty picks are ignored, so the earlier filter stays and nothing
                        // reloads.
                        if (ObjectUtils.isEmpty(result)) {
                            return;
                        }
                        mMoney = result;
                        mTvExpandMoney.setText(result);
                        mTvExpandMoney.setSelected(true);
                        // Reloading from page 1 replaces the rows loaded under the old filter.
                        refreshList();
                    }


                });

                break;
            case R.id.ll_expand_province:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String result) {
                        if (ObjectUtils.isEmpty(result)) {
                            return;
                        }
                        // The picked province is sent as the request's city value.
                        mCity = result;
                        mTvExpandProvince.setText(result);
                        mTvExpandProvince.setSelected(true);
                        refreshList();
                    }

                });
                break;
            case R.id.ll_expand_time:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.BID_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String result) {
                        super.onItemSelect(result);
                        if (ObjectUtils.isEmpty(result)) {
                            return;
                        }
                        mTime = result;
                        mTvExpandTime.setText(result);
                        mTvExpandTime.setSelected(true);
                        refreshList();
                    }

                });
                break;
        }
    }


    /**
     * Sets the title bar's top margin to the height of the platform status_bar_height dimension,
     * or to -1 when that resource id is not found. Casting to RelativeLayout.LayoutParams requires
     * a RelativeLayout parent.
     */
    private void getBarHeight() {
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(layoutParams);
    }
}
