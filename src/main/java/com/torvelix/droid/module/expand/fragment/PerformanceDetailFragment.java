/*
 * Shows a paged, filterable list of records for one company, with keyword search, four picker
 * filters and pull-to-refresh or load-more. Every query path ends in refreshList or getList, which
 * sends the current filter fields and mPageNum through QueryApi. The callback first runs
 * onLoadList to settle the refresh, footer and empty-view state, then runs update to fill the
 * adapter and advance the page. Search and filter values live in fields that are read only when a
 * request is built, so a change takes effect on the next request. A log entry is opened in
 * onCreate and closed in onDestroy through the shared id field.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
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
import com.torvelix.droid.model.entity.AchievementListEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.AchievementListAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.core.ITextChangedListener;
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

public class PerformanceDetailFragment extends BaseAppFragment {

    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_phone)
    ImageView mIvhone;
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
    @BindView(R.id.tv_expand_money)
    TextView mTvExpandMoney;
    @BindView(R.id.tv_expand_time)
    TextView mTvExpandTime;
    @BindView(R.id.tv_expand_sort)
    TextView mTvExpandSort;

    /**
     * Next page to request. refreshList resets it to 1, and only update advances it, after a
     * non-empty page, so onLoadList still sees the page that was just fetched.
     */
    private Integer mPageNum = 1;
    private int mNum = 0;
    /**
     * Company name taken from the arguments and sent as "company" on every request.
     */
    private String mCompany = "";
    /**
     * The filter values chosen in the pickers start empty and are sent as they are on each
     * request; no code path clears them once they are set.
     */
    private String mMoney = "";
    private String mCity = "";
    private String mTime = "";
    private String sort = "";
    private AchievementListAdapter mDetailAdapter;
    /**
     * Keyword of the last submitted search, not the live text of the field. It is cleared when the
     * field is emptied or the delete icon is tapped.
     */
    private String mSearchContent = "";
    private DatabaseTypeProvider mProvider;
    /**
     * Log record id returned by the begin-log call. It stays 0 if that call fails or has not
     * returned by the time onDestroy sends the end log.
     */
    private Integer id = 0;

    public static PerformanceDetailFragment newInstance(String company) {
        Bundle args = new Bundle();
        // The key must match the one onCreate reads, or mCompany stays empty.
        args.putString("company_name", company);
        PerformanceDetailFragment fragment = new PerformanceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are absent when the fragment is built without newInstance; mCompany then
        // keeps "".
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("company_name");
        }
        Map<String, String> map = new HashMap<>();
        // Converts milliseconds to whole seconds by integer division, for example 5250 ms / 1000 =
        // 5, sent as "5".
        map.put("begin_time", new Date().getTime() / 1000 + "");
        QueryApi.saveResultsLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {
                // Stores the record id so that onDestroy can close the same log entry.
                id = response.getData();
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Must run after the views are bound because it reads mRlTitle's layout params.
        getBarHeight();
        // The picker provider draws its choice views inside the conditions container; every filter
        // click goes through it.
        mProvider = new DatabaseTypeProvider(mLlExpandConditions, mActivity);
        // The adapter starts empty and is filled only by update.
        mDetailAdapter = new AchievementListAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mDetailAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen only when isLogin accepts; the argument is passed as it
                // stands.
                if (isLogin("22")) {
                    // Position indexes the adapter's data list directly.
                    AchievementListEntity.ListBean entity = mDetailAdapter.getData().get(position);
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID, entity.getWinId(), 2);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                view.getId();
            }
        });
        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The delete icon shows only while there is text. Emptying the field resets
                // mSearchContent without reloading, so the next refresh or load-more runs without
                // a keyword while the old results stay on screen.
                if (editable.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.INVISIBLE);
                    mSearchContent = "";
                }
            }
        });
        // The keyboard's search key runs search without the progress dialog that tv_search shows.
        // Other actions return false, so their default handling still runs.
        mEtSearchName.setOnEditorActionListener((textView, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    search();
                    return true;
            }
            return false;
        });
        // Refresh restarts at page 1. Load-more reuses mPageNum, which update has already moved to
        // the next page.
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
        // A finish duration of 0 ends the header and footer animations as soon as onLoadEnd is
        // called.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The first load runs as soon as the views are set up, using the empty filters.
        refreshList();
        InsertADUtils.insertAd(mActivity, mDetailAdapter, "首页-业绩查询", "15");
    }

    /**
     * Public entry for searching: it stores the keyword, passes it to the adapter and reloads from
     * page 1.
     */
    public void searchList(String word) {
        mSearchContent = word;
        mDetailAdapter.setmWord(mSearchContent);
        refreshList();
    }

    /**
     * Both branches submit the text, so an empty box runs an unfiltered search. The empty branch
     * also clears the field, and the keyboard is hidden afterwards.
     */
    private void search() {
        String name = mEtSearchName.getText().toString();
        if (ObjectUtils.isNotEmpty(name)) {
            searchList(name);
        } else {
            mEtSearchName.setText("");
            searchList(name);
        }
        KeyboardUtils.hideSoftInput(mEtSearchName);
    }

    /**
     * Builds the request from the current fields. The callbacks run onLoadList and update, so the
     * page state is only changed in those two methods.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", mPageNum + "");
        map.put("city", mCity);
        map.put("winMoney", mMoney);
        map.put("time", mTime);
        map.put("sort", sort);
        map.put("company", mCompany);
        // A null keyword is sent as "".
        map.put("keyWord", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        QueryApi.getWindibByCompanyNew(map, new BaseCallback<BaseResponse<AchievementListEntity>>() {
            @Override
            public void onSucc(BaseResponse<AchievementListEntity> response) {
                // The dialog is stopped on both outcomes, even when the request came from a path
                // that never showed it.
                stopProgressDialog();
                // Missing data or a missing list is handled as an empty page.
                if (response.getData() == null || response.getData().getList() == null) {
                    onLoadList(null);
                    return;
                } else {
                    // onLoadList must run before update, because it tests mPageNum for the page
                    // just requested and update then increments it.
                    onLoadList(response.getData().getList());
                    update(response.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // A failure is handled as an empty page. On page 1 this clears the list and shows
                // the empty view; on later pages the loaded rows stay and the end footer is added.
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    public void refreshList() {
        // Page 1 makes the next update replace the adapter data instead of appending to it.
        mPageNum = 1;
        getList();
    }

    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * Settles the UI for one response. A page with fewer than 10 rows is taken as the last page.
     * For example, 7 rows turn load-more off and add the end footer. 10 rows keep load-more on,
     * and if the next page then returns 0 rows, the later-page branch turns it off and adds the
     * footer.
     */
    private void onLoadList(List list) {
        onLoadEnd();
        // Removing the footer first keeps at most one end footer on the list.
        mDetailAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // Empty on page 1 means no results at all: the empty view is shown and the old rows
            // are cleared.
            if (mPageNum == 1) {
                mLlNull.setVisibility(View.VISIBLE);
                mDetailAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mDetailAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            }
        } else {
            mLlNull.setVisibility(View.GONE);
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mDetailAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Replaces the data on page 1 and appends on later pages. An empty list returns before the
     * increment, so the page number does not move past the last page that had rows.
     */
    private void update(List<AchievementListEntity.ListBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (mPageNum == 1) {
            mDetailAdapter.setNewData(list);
        } else {
            mDetailAdapter.addData(list);
        }
        mPageNum++;
    }

    @OnClick({R.id.iv_search_delete, R.id.iv_phone, R.id.rl_search_back,
            R.id.tv_search, R.id.ll_expand_province, R.id.ll_expand_money,
            R.id.ll_expand_time, R.id.ll_expand_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                // Clears both the box and the keyword, but does not reload.
                mEtSearchName.setText("");
                mSearchContent = "";
                break;
            case R.id.iv_phone:
                break;
            case R.id.rl_search_back:
                removeFragment();
                break;
            case R.id.tv_search:
                // Shows the progress dialog, which the getList callbacks close.
                startProgressDialog(true);
                search();
                break;
            case R.id.ll_expand_province:
                // Each filter opens its picker only when there is a connection; otherwise
                // setNetWork is called and the filter stays unchanged.
                if (NetworkUtils.isConnected()) {
                    mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCEMORE, new DatabaseTypeProvider.DatabaseTypeListener() {
                        @Override
                        public void onItemSelect(String id) {
                            // An empty selection is ignored and keeps the previous filter. A valid
                            // one is stored, shown as selected, and reloads from page 1.
                            if (ObjectUtils.isEmpty(id)) {
                                return;
                            }
                            mCity = id;
                            mTvExpandProvince.setText(id);
                            mTvExpandProvince.setSelected(true);
                            refreshList();
                        }
                    });
                } else {
                    setNetWork();
                }
                break;
            case R.id.ll_expand_money:
                if (NetworkUtils.isConnected()) {
                    mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.MONEY, new DatabaseTypeProvider.DatabaseTypeListener() {
                        @Override
                        public void onItemWithIDSelect(String id, String name) {
                            if (ObjectUtils.isEmpty(id)) {
                                return;
                            }
                            mMoney = id;
                            mTvExpandMoney.setText(id);
                            mTvExpandMoney.setSelected(true);
                            refreshList();
                        }
                    });
                } else {
                    setNetWork();
                }
                break;
            case R.id.ll_expand_time:
                if (NetworkUtils.isConnected()) {
                    mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.BID_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                        @Override
                        public void onItemSelect(String typeName) {
                            // The time and sort pickers call the base onItemSelect before handling
                            // the value.
                            super.onItemSelect(typeName);
                            if (ObjectUtils.isEmpty(typeName)) {
                                return;
                            }
                            mTime = typeName;
                            mTvExpandTime.setText(typeName);
                            mTvExpandTime.setSelected(true);
                            refreshList();
                        }
                    });
                } else {
                    setNetWork();
                }
                break;
            case R.id.ll_expand_sort:
                if (NetworkUtils.isConnected()) {
                    mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.RESULTS_SORT, new DatabaseTypeProvider.DatabaseTypeListener() {
                        @Override
                        public void onItemSelect(String typeName) {
                            super.onItemSelect(typeName);
                            if (ObjectUtils.isEmpty(typeName)) {
                                return;
                            }
                            sort = typeName;
                            mTvExpandSort.setText(typeName);
                            mTvExpandSort.setSelected(true);
                            refreshList();
                        }
                    });
                } else {
                    setNetWork();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Pending requests under this tag are cancelled before the end-log request is queued, so
        // this cancel does not drop that request.
        OkGo.getInstance().cancelTag(getOKGoTag());
        Map<String, String> map = new HashMap<>();
        // Sends the id from the begin-log call, or 0 if that call never returned.
        map.put("id", id + "");
        map.put("end_time", new Date().getTime() / 1000 + "");
        QueryApi.saveResultsLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {

            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    /**
     * 获取顶部StatusBar高度，根据需要自己使用
     */
    private void getBarHeight() {
        // Reads the system status_bar_height dimension; statusBarHeight stays -1 when the resource
        // is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires mRlTitle's parent to be a RelativeLayout. The title's top margin is
        // set to the status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlTitle.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mRlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_detail;
    }
}
