/*
 * Shows a paged list of performance records fetched from a remote query and filtered by keyword,
 * city, amount, time and sort order. The keyword can come from the edit box through search(), from
 * searchList, or from the activity-shared MultiSearchModel observed in loadData. The filter
 * pickers store their choice in a field and call refreshList. refreshList resets mPageNum to 1 and
 * calls getList, which builds the request from all the filter fields. The callback passes results
 * to onLoadList, which handles the refresh state, footer and empty view, and then to update, which
 * replaces or appends rows and advances the page. Requests carry getOKGoTag(), so onDestroy can
 * cancel them.
 */
package com.torvelix.droid.module.search.fragment;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.torvelix.droid.module.search.viewmodel.MultiSearchModel;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceDetailFragment2 extends BaseAppFragment {

    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(R.id.rl_search_top)
    RelativeLayout mRlSearchTop;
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
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;

    private AchievementListAdapter detailAdapter;
    private DatabaseTypeProvider mProvider;
    /**
     * Next page to request. It starts at 1 and refreshList resets it to 1, but only update
     * increments it, after a non-empty page arrives. For example, a first page of 10 rows sets it
     * to 2, so onLoadMore asks for pageNo "2". A failed or empty response leaves it unchanged.
     */
    private Integer mPageNum = 1;
    private int mNum = 0;
    /**
     * The filter values stay empty until a picker selection sets them. They are sent to getList as
     * they are, and nothing in this class clears them again.
     */
    private String mMoney = "";
    private String mCity = "";
    private String mTime = "";
    /**
     * The keyword sent as "keyWord". It is cleared when the edit box becomes empty or the delete
     * icon is tapped, but neither of those reloads the list.
     */
    private String mSearchContent = "";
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
     * The sort option chosen from the RESULTS_SORT picker, sent as "sort".
     */
    private String sort = "";

    /**
     * Attaches an empty Bundle; the fragment reads no arguments from it.
     */
    public static PerformanceDetailFragment2 newInstance() {
        Bundle bundle = new Bundle();
        PerformanceDetailFragment2 fragment = new PerformanceDetailFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Hides the search bar row. The edit-box listeners below are still attached to it.
        mRlSearchTop.setVisibility(View.GONE);
        // The provider opens its choice views against the conditions bar, using the activity as
        // context.
        mProvider = new DatabaseTypeProvider(mLlExpandConditions, mActivity);

        // The adapter starts with no data; update fills it and onLoadList clears it.
        detailAdapter = new AchievementListAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(detailAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail only when isLogin("22") passes. The position indexes the
                // adapter's data list directly, using the row's win id.
                if (isLogin("22")) {
                    AchievementListEntity.ListBean bean = detailAdapter.getData().get(position);
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID,bean.getWinId(), 2);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {

                }
            }
        });

        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The delete icon shows only while there is text. When the box is emptied, the
                // stored keyword is dropped but the list is not reloaded until the next search.
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.INVISIBLE);
                    mSearchContent = "";
                }
            }
        });
        // The keyboard search action runs search() and consumes the event. Other actions return
        // false so their default handling still applies.
        mEtSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // Pull-to-refresh restarts from page 1. Load-more fetches mPageNum, which update has
        // already advanced past the last page received.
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
        // A finish duration of 0 closes the header and footer as soon as onLoadEnd finishes them.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        InsertADUtils.insertAd(mActivity, detailAdapter, "首页-业绩查询","15");
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The ViewModel is scoped to the host activity, so other components of the same activity
        // that get MultiSearchModel share the same instance and its search content.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(mActivity);
        MultiSearchModel multiSearchModel = viewModelProvider.get(MultiSearchModel.class);
        // The observer is bound to this fragment's lifecycle. Empty content is ignored. Only
        // content of type "performance" replaces the keyword and reloads, while clickSearch("2")
        // runs for any non-empty content.
        multiSearchModel.getSearchContent("performance").observe(this, searchEntity -> {
            if (ObjectUtils.isEmpty(searchEntity.getSearchContent())) {
                return;
            }
            if (searchEntity.getSearchType().equals("performance")) {
                mSearchContent = searchEntity.getSearchContent();
                refreshList();
            }
            clickSearch("2");
        });
    }

    /**
     * 搜索
     */
    public void searchList(String searchString) {
        // Public entry point: stores the keyword and reloads from page 1.
        mSearchContent = searchString;
        refreshList();
    }

    private void search() {
        String s = mEtSearchName.getText().toString();
        // Both branches call searchList with the same string. An empty input also resets the edit
        // box and runs a search with an empty keyword. The soft keyboard is hidden either way.
        if (ObjectUtils.isNotEmpty(s)) {
            searchList(s);
        } else {
            mEtSearchName.setText("");
            searchList(s);
        }
        KeyboardUtils.hideSoftInput(mEtSearchName);
    }

    /**
     * 获取业绩列表数据
     */
    private void getList() {
        // The current keyword is handed to the adapter before the request is sent.
        detailAdapter.setmWord(mSearchContent);
        // Every parameter is a string; the page number is sent as decimal text, for example "3".
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        map.put("city", mCity);
        map.put("winMoney", mMoney);
        map.put("time", mTime);
        // A null or empty keyword is sent as an empty string.
        map.put("keyWord", !ObjectUtils.isEmpty(mSearchContent) ? mSearchContent : "");
        map.put("sort", sort);
        // The last argument passes the current login state. The OkGo tag ties the call to this
        // fragment so onDestroy can cancel it.
        QueryApi.getWindibByCompanyNew(map, new BaseCallback<BaseResponse<AchievementListEntity>>() {
            @Override
            public void onSucc(BaseResponse<AchievementListEntity> response) {
                stopProgressDialog();
                // A null list is handled like an empty page. update is skipped, so mPageNum stays
                // on the page that was requested.
                if (response.getData().getList() == null) {
                    onLoadList(null);
                } else {
                    onLoadList(response.getData().getList());
                    update(response.getData().getList());
                }
            }

            @Override
            public void onError(okhttp3.Response response, Exception e) {
                stopProgressDialog();
                // An error is handled like an empty result. On page 1 this clears the list and
                // shows the empty view; on later pages it stops load-more and adds the end footer.
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 刷新
     */
    public void refreshList() {
        // The reset must come before getList, because onLoadList and update test mPageNum == 1 to
        // choose between replacing and appending rows.
        mPageNum = 1;
        getList();
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one started the request.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * Called before update, so mPageNum still holds the page just requested. Removing the footers
     * first keeps at most one end footer. A page shorter than 10 rows ends paging: 7 rows disables
     * load-more and adds the footer, while 10 rows keeps load-more enabled.
     */
    private void onLoadList(List list) {
        onLoadEnd();
        detailAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (mPageNum == 1) {
                detailAdapter.setNewData(null);
                mLlNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                detailAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            }
        } else {
            mLlNull.setVisibility(View.GONE);
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                detailAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it. The page counter advances
     * only here, once per non-empty response.
     */
    private void update(List<AchievementListEntity.ListBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (mPageNum == 1) {
            detailAdapter.setNewData(list);
        } else {
            detailAdapter.addData(list);
        }
        mPageNum += 1;
    }

    /**
     * A single handler for every bound click, dispatched by view id. The binding class attaches it
     * through debouncing listeners.
     */
    @OnClick({R.id.iv_search_delete, R.id.iv_phone, R.id.rl_search_back,
            R.id.tv_search, R.id.ll_expand_province, R.id.ll_expand_money, R.id.ll_expand_time, R.id.ll_expand_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_back:
                removeFragment();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_search_delete:
                // Clears the box and the keyword without reloading, so the current rows stay until
                // the next search or refresh.
                mEtSearchName.setText("");
                mSearchContent = "";
                break;
            case R.id.ll_expand_province:
                // Each picker follows the same steps: ignore an empty selection, store the value,
                // show it on the tab, mark the tab selected, then reload from page 1.
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCEMORE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        mCity = item;
                        mTvExpandProvince.setText(item);
                        mTvExpandProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_money:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.MONEY, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {
                        super.onItemSelect(item);
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        mMoney = item;
                        mTvExpandMoney.setText(item);
                        mTvExpandMoney.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_time:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.BID_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        mTime = item;
                        mTvExpandTime.setText(item);
                        mTvExpandTime.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_sort:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.RESULTS_SORT, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {
                        super.onItemSelect(item);
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        sort = item;
                        mTvExpandSort.setText(item);
                        mTvExpandSort.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.iv_phone:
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
        // Cancels every OkGo request carrying this fragment's tag, so their callbacks do not run
        // after the fragment is destroyed.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Sets light status-bar icons and the navigation bar color for this fragment.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
