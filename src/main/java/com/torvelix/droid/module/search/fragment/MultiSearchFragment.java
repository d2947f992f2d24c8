/*
 * Runs a search screen with one text box and three tabs (bid, performance, firm). The content area
 * swaps between a result fragment and a history fragment for each tab. Each query becomes a
 * SearchEntity pushed into the activity-scoped MultiSearchModel under its tab's key, and one
 * observer watches all three keys and picks the child: history when the content is empty, results
 * otherwise. mType holds the current tab and is read by the text watcher, search() and
 * setSearch(). Terms and tab clicks are also reported to remote APIs whose responses are ignored.
 */
package com.torvelix.droid.module.search.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.RecordingApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.SearchEntity;
import com.torvelix.droid.module.search.viewmodel.MultiSearchModel;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 搜索页面
 */
public class MultiSearchFragment extends BaseAppFragment {

    @BindView(R.id.tv_bid)
    TextView mTvBid;
    @BindView(R.id.tv_performance)
    TextView mTvPerformance;
    @BindView(R.id.tv_firm)
    TextView mTvFirm;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;

    /**
     * Static so other classes can reach the box through getSeatchbutton(); it refers to the box of
     * whichever instance last ran initView.
     */
    private static EditText mEtSearch;
    private FragmentManager mManager;
    /**
     * Read from the arguments in onCreate; initView calls getSearchType on it without a null
     * check, so it must be non-null by then.
     */
    private SearchEntity mSearchEntity;
    private MultiSearchModel mSearchModel;
    private SearchFragment2 mSearchFragment;
    private QuerySearchFragment2 mQuerySearchFragment;
    private PerformanceDetailFragment2 mPerformanceQueryFragment;
    //搜索类型:bid-标讯 performance-业绩 firm-企业
    private String mType = "bid";
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    /**
     * Last entity delivered to the observer from any of the three keys; addSearchWord reads its
     * content, so it is null until the observer has fired once.
     */
    private SearchEntity sreach;
    /**
     * Assigned only in search(), so it stays null until a query has been submitted.
     */
    private String searchContent;
    /**
     * Created lazily by showSearchHistory, one per tab, then kept and reused.
     */
    private HistorySearchFragment mSearchFragmentBid;
    private HistorySearchFragment mSearchFragmentPer;
    private HistorySearchFragment mSearchFragmentFirm;


    /**
     * The entity goes into the argument bundle under "content", the key onCreate reads back.
     */
    public static MultiSearchFragment newInstance(Serializable content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        MultiSearchFragment fragment = new MultiSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null before any view is created and after the owning instance has destroyed its view.
     */
    public static EditText getSeatchbutton() {
        return mEtSearch;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mSearchEntity stays null, and initView then fails on getSearchType.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mSearchEntity = (SearchEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multi_search;
    }

    @Override
    public void onDestroyView() {
        // Clears the static only when it still points at this fragment's own box, so tearing down
        // an older instance does not wipe a newer instance's reference.
        if (mEtSearch != null && getView() != null && getView().findViewById(R.id.et_search) == mEtSearch) {
            mEtSearch = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_search);
        getBarHeight(mRlTitle);
        // The starting tab comes from the passed entity and is set before the listeners below are
        // attached, since both read mType.
        mType = mSearchEntity.getSearchType();

        mEtSearch.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Non-empty text shows the clear icon; empty text hides it and publishes an empty
                // entity for the current tab, which makes the observer show that tab's history.
                if (editable.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.GONE);
                    mSearchModel.getSearchContent(mType).setValue(new SearchEntity(mType, ""));
                }
            }
        });
        // The keyboard search key takes the same path as the search button; returning true
        // consumes only that action.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                search();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        //activity
        mSearchModel = ViewModelProviders.of(mActivity).get(MultiSearchModel.class);
        // One observer serves all three keys and tells them apart by the searchType inside each
        // entity.
        mSearchModel.getSearchContent("bid").observe(this, observer);
        mSearchModel.getSearchContent("performance").observe(this, observer);
        mSearchModel.getSearchContent("firm").observe(this, observer);
        if (mSearchEntity != null) {
            // Publishing the starting entity lets the observer show history or results before the
            // box is filled.
            mSearchModel.getSearchContent(mType).setValue(mSearchEntity);
            // The keyboard is hidden only when the screen opens with a query already present.
            if (!mSearchEntity.getSearchContent().equals("")) {
                hideSoftInput();
            }
            // Filling the box fires the text watcher; with empty content this publishes an empty
            // entity a second time. The selection puts the cursor at the end.
            mEtSearch.setText(mSearchEntity.getSearchContent());
            mEtSearch.setSelection(mSearchEntity.getSearchContent().length());
        }
        //记录搜索词
        searchLog(searchContent);
    }

    /**
     * 搜索功能
     */
    private void search() {
        // Empty text shows a toast and publishes nothing. Text such as "road" on the firm tab
        // becomes ("firm", "road") under key "firm", and the observer then shows firm results.
        searchContent = mEtSearch.getText().toString();
        if (ObjectUtils.isEmpty(searchContent)) {
            ToastUtil.showToasts(mActivity.getResources().getString(R.string.t_string_word));
            return;
        }
        mSearchModel.getSearchContent(mType).setValue(new SearchEntity(mType, searchContent));
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(mEtSearch);
        //记录搜索词
        searchLog(searchContent);
    }

    /**
     * 记录搜索词
     *
     * @param searchTerm
     */
    private void searchLog(String searchTerm) {
        // The success callback is empty, so the response is ignored; the request carries this
        // fragment's tag and the login flag.
        Map<String, String> map = new HashMap<>();
        map.put("searchTerm", searchTerm);
        QueryApi.saveSearchTermLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    //重置搜索
    private void setSearch(String searchType) {
        // mType is updated first so the text watcher, fired by setText below, publishes under the
        // new tab.
        mType = searchType;
        SearchEntity searchEntityFirm = mSearchModel.getSearchContent(searchType).getValue();
        // A tab that already holds a non-empty query has its stored entity updated in place and
        // its results shown directly, since changing the value in place notifies no observer.
        // Otherwise the box is cleared: from "road" on bid to an empty performance tab, the
        // watcher publishes ("performance", "") and the performance history appears.
        if (searchEntityFirm != null && ObjectUtils.isNotEmpty(searchEntityFirm.getSearchContent())) {
            searchEntityFirm.setSearchType(searchType);
            searchEntityFirm.setSearchContent(mEtSearch.getText().toString());
            // Rewriting the same non-empty text fires the watcher only to keep the clear icon
            // visible.
            mEtSearch.setText(searchEntityFirm.getSearchContent());
            mEtSearch.setSelection(searchEntityFirm.getSearchContent().length());
            showSearchList(searchType);
        } else {
            mEtSearch.setText("");
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_bid, R.id.tv_performance, R.id.tv_firm, R.id.iv_search_delete,
        R.id.ic_back})
    public void onViewClicked(View view) {
        // Each tab case runs in the same order: network check, setSearch, addSearchWord, then a
        // click count with a code for that tab. When offline, setNetWork is called and the case
        // still continues.
        switch (view.getId()) {
            case R.id.tv_bid:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                }
                //标讯
                setSearch("bid");
                // addSearchWord reads sreach, the entity the observer received most recently.
                addSearchWord("bid");
                RecordingApi.searchClick(48);
                break;
            case R.id.tv_performance:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                }
                //业绩
                setSearch("performance");
                addSearchWord("performance");
                RecordingApi.searchClick(49);
                break;
            case R.id.tv_firm:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                }
                //资质企业
                setSearch("firm");
                addSearchWord("firm");
                //插入统计次数
                RecordingApi.searchClick(50);
                break;
            case R.id.tv_search:
                //搜索功能
                search();
                break;
            case R.id.iv_search_delete:
                //删除
                mEtSearch.setText("");
                break;
            case R.id.ic_back:
                //返回
                hideSoftInput();
                removeFragment();
                break;
        }
    }

    /**
     * 显示不同类型的搜索列表
     *
     * @param searchType
     */
    private void showSearchList(String searchType) {
        // Exactly one tab is marked selected; a type that matches no case leaves the screen
        // unchanged.
        switch (searchType) {
            case "bid":
                mTvBid.setSelected(true);
                mTvPerformance.setSelected(false);
                mTvFirm.setSelected(false);
                // A new instance is made on every call, replacing the previous reference, so the
                // previous one is removed first. The history fragments below are made once and reused.
                removeChildFragment(mSearchFragment);
                mSearchFragment = SearchFragment2.newInstance();
                showFragment(mSearchFragment);
                break;
            case "performance":
                mTvBid.setSelected(false);
                mTvPerformance.setSelected(true);
                mTvFirm.setSelected(false);
                removeChildFragment(mPerformanceQueryFragment);
                mPerformanceQueryFragment = PerformanceDetailFragment2.newInstance();
                showFragment(mPerformanceQueryFragment);
                break;
            case "firm":
                mTvBid.setSelected(false);
                mTvPerformance.setSelected(false);
                mTvFirm.setSelected(true);
                removeChildFragment(mQuerySearchFragment);
                mQuerySearchFragment = QuerySearchFragment2.newInstance();
                showFragment(mQuerySearchFragment);
                break;
        }
    }

    //添加搜索词
    private void addSearchWord(String type) {

        Map<String, String> map = new HashMap<>();
        // Tab to code: bid gives "1", performance gives "2", any other type gives "3".
        map.put("type", type.equals("bid") ? "1" : type.equals("performance") ? "2" : "3");
        // sreach holds the last observed entity, which may come from a different key than type,
        // and it must be non-null here.
        map.put("word", sreach.getSearchContent());
        // Both callbacks are empty, so the response and any error are discarded.
        ZhaoBiaoApi.getHistoryList(map, new BaseCallback<BaseResponse<List<String>>>() {
            @Override
            public void onSucc(BaseResponse<List<String>> response) {

            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    //显示搜索记录
    private void showSearchHistory(String keyWords) {
        switch (keyWords) {
            case "bid":
                mTvBid.setSelected(true);
                mTvPerformance.setSelected(false);
                mTvFirm.setSelected(false);
                // Built once per tab with the tab key, so the same history fragment returns on
                // every switch.
                if (mSearchFragmentBid == null) {
                    mSearchFragmentBid = HistorySearchFragment.newInstance(keyWords);
                }
                showFragment(mSearchFragmentBid);
                break;
            case "performance":
                mTvBid.setSelected(false);
                mTvPerformance.setSelected(true);
                mTvFirm.setSelected(false);
                if (mSearchFragmentPer == null) {
                    mSearchFragmentPer = HistorySearchFragment.newInstance(keyWords);
                }
                showFragment(mSearchFragmentPer);
                break;
            case "firm":
                mTvBid.setSelected(false);
                mTvPerformance.setSelected(false);
                mTvFirm.setSelected(true);
                if (mSearchFragmentFirm == null) {
                    mSearchFragmentFirm = HistorySearchFragment.newInstance(keyWords);
                }
                showFragment(mSearchFragmentFirm);
                break;
        }
    }

    /**
     * Empty content shows the history of the entity's type. Otherwise mType follows the entity,
     * results are shown, and when isSetWord is true the content is copied into the box and logged.
     */
    Observer<SearchEntity> observer = new Observer<SearchEntity>() {
        @Override
        public void onChanged(@Nullable SearchEntity searchEntity) {
            sreach = searchEntity;
            if (ObjectUtils.isEmpty(searchEntity.getSearchContent())) {
                //显示历史记录
                showSearchHistory(searchEntity.getSearchType());
            } else {
                mType = searchEntity.getSearchType();
                showSearchList(mType);
                if (searchEntity.isSetWord()) {
                    mEtSearch.setText(searchEntity.getSearchContent());
                    mEtSearch.setSelection(searchEntity.getSearchContent().length());
                    //记录
                    searchLog(searchEntity.getSearchContent());
                }
            }
        }
    };

    /**
     * 显示fragment
     *
     * @param f 点位fragment
     */
    protected void showFragment(Fragment f) {
        // Assigned on every call; removeChildFragment and hideFragment return early while it is
        // null, so nothing is hidden or removed before the first showFragment.
        mManager = getChildFragmentManager();
        if (f == null) {
            return;
        }
        //1.隐藏所有fragment
        hideFragment();
        //2.添加beginTransaction事务
        FragmentTransaction beginTransaction = mManager.beginTransaction();
        // Added into fl_container only once; later calls just show it again.
        if (!f.isAdded()) {
            beginTransaction.add(R.id.fl_container, f);
        }
        beginTransaction.show(f);
        //5.提交
        beginTransaction.commit();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragment() {
        // Covers all six children; unset ones are skipped by the single-fragment overload.
        hideFragment(mSearchFragment);
        hideFragment(mPerformanceQueryFragment);
        hideFragment(mQuerySearchFragment);
        hideFragment(mSearchFragmentBid);
        hideFragment(mSearchFragmentPer);
        hideFragment(mSearchFragmentFirm);
    }

    private void removeChildFragment(Fragment f) {
        if (null == mManager || null == f || !f.isAdded()) {
            return;
        }
        // commit() schedules the removal rather than running it at once.
        mManager.beginTransaction().remove(f).commit();
    }

    /**
     * 隐藏fragment
     *
     * @param f 隐藏的fragment
     */
    private void hideFragment(Fragment f) {
        if (null == mManager || null == f) {
            return;
        }
        FragmentTransaction beginTransaction = mManager.beginTransaction();
        // The commit happens only for a fragment that is added and visible; otherwise the
        // transaction is dropped uncommitted.
        if (f.isAdded() && f.isVisible()) {
            beginTransaction.hide(f);
            beginTransaction.commit();
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar text and a fixed navigation bar colour for this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

}
