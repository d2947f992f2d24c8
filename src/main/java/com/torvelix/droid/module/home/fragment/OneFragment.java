/*
 * Builds the home tab: a five-column grid of database entry points, a search box with
 * server-supplied hint text and a suggestion panel, a region label, and a three-page ViewPager of
 * list fragments under a collapsing app bar with pull-to-refresh. initView wires the views and
 * listeners. loadData must run after it, because getDatabase fills the adapter that initView
 * creates; loadData then builds the pages, location helper and filter popups. The shared field
 * mCity holds the current region and is passed to every child list request. It is set by location
 * results and by LocaEvent. EventBus events, registered in onStart, trigger refreshes after login,
 * logout, payment and base-URL changes.
 */
package com.torvelix.droid.module.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.RecordingApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.BaseUrlEvent;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.PromotionEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.VipEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.CountEntity;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.PaySuccessEntity;
import com.torvelix.droid.model.entity.TipsEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.MoreExpandActivity;
import com.torvelix.droid.module.expand.fragment.OneBidFragment;
import com.torvelix.droid.module.expand.fragment.SupplierFragment;
import com.torvelix.droid.module.expand.fragment.VipBidFragment;
import com.torvelix.droid.module.home.adapter.ExpandAdapter;
import com.torvelix.droid.module.home.adapter.OneSearchResultAdapter;
import com.torvelix.droid.module.home.viewmodel.LocationViewModel;
import com.torvelix.droid.presenters.DataBaseProvider;
import com.torvelix.droid.presenters.InitUtil;
import com.torvelix.droid.presenters.LocaHelper;
import com.torvelix.droid.presenters.SearchTypeProvider;
import com.torvelix.droid.presenters.WinBidMemberProvider;
import com.torvelix.droid.presenters.view.LocaView;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as LocaView, so LocaHelper reports a location fix or failure through onSuccess and onFile.
 * Acts as RecyclerViewListener, so each child page calls onLoadEnd to stop the refresh header.
 */
public class OneFragment extends BaseAppFragment implements LocaView, RecyclerViewListener  {

    @BindView(R.id.rv_one_class)
    RecyclerView mRvOneClass;
    @BindView(R.id.rv_one_search_result)
    RecyclerView mRvHomeSearchResult;
    @BindView(R.id.rv_home_hot)
    RecyclerView mRvHomeHot;
    @BindView(R.id.appbar_one)
    AppBarLayout appBarOne;
    @BindView(R.id.vp_one_list)
    ViewPager vpOneList;
    @BindView(R.id.tv_one_type1)
    TextView tvOneType1;
    @BindView(R.id.tv_one_type2)
    TextView tvOneType2;
    @BindView(R.id.tv_one_type3)
    TextView tvOneType3;
    @BindView(R.id.v_one_type1)
    View vOneType1;
    @BindView(R.id.v_one_type2)
    View vOneType2;
    @BindView(R.id.v_one_type3)
    View vOneType3;
    @BindView(R.id.ll_one_type1)
    LinearLayout llOneType1;
    @BindView(R.id.ll_one_type2)
    LinearLayout llOneType2;
    @BindView(R.id.ll_one_type3)
    LinearLayout llOneType3;
    @BindView(R.id.iv_cooperation)
    ImageButton ivCooperation;
    @BindView(R.id.rl_one_title)
    RelativeLayout mRlOneTitle;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_search_time)
    TextView tvSearchTime;
    @BindView(R.id.tv_search_money)
    TextView tvSearchMoney;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.rl_search_conditions)
    LinearLayout llSearchConditions;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(R.id.rl_one_search_result)
    RelativeLayout mRlHomeSearchResult;
    @BindView(R.id.tv_home_city)
    TextView mTvHomeCity;

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;

    /**
     * Holds the last search-tips response. It stays null until that request succeeds, and goSearch
     * falls back to it when the box is empty.
     */
    private TipsEntity mTips;
    private ExpandAdapter databaseAdapter;
    private WinBidMemberProvider winBidMemberProvider;
    /**
     * mCity is sent with every child list request; an empty value is what the "全国" branch of the
     * LocaEvent handler stores. OKGoTAG is attached to requests so onDestroy can cancel them
     * together.
     */
    private String mCity = "", OKGoTAG = "OneFragmentTAG";
    /**
     * The order of this list fixes the page indexes 0, 1 and 2 that refreshCurrentList,
     * onChangeHot and the filter-bar checks rely on.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * isShow is true only while the app bar is fully collapsed. isLocationCity starts as the same
     * false value and is later set by the LocationViewModel; onSuccess uses it to keep either the
     * city or the province.
     */
    private Boolean isShow = false, isLocationCity = isShow;
    private OneBidFragment oneBidFragment;
    private VipBidFragment vipBidFragment;
    private SupplierFragment supplierFragment;
    private SearchTypeProvider searchTypeProvider;
    private OneSearchResultAdapter mResultAdapter;
    /**
     * Each suggestion response replaces this reference, and the suggestion click handler indexes
     * into it by position.
     */
    private List<String> mSearchResultList = new ArrayList<>();
    private LocationViewModel locationViewModel;
    private LocaHelper mLocaHelper;

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static OneFragment newInstance() {
        Bundle args = new Bundle();
        OneFragment fragment = new OneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again every time the fragment returns from stopped, but unregistering only
        // happens in onDestroy. Without this guard, the second registration would make EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregistering and cancelling the tagged requests here keeps event and network callbacks
        // from reaching the views of a destroyed fragment.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(OKGoTAG);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Pushes the title bar down by the status bar height before the rest of the view is wired.
        getBarHeight();
        scrollOnclick();

        //初始化数据库列表
        databaseAdapter = new ExpandAdapter(null);
        // The grid is empty at this point; getDatabase fills it later from DataBaseProvider.
        mRvOneClass.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRvOneClass.setAdapter(databaseAdapter);
        // With nested scrolling off, the grid does not scroll on its own and moves with the
        // surrounding collapsing content instead.
        mRvOneClass.setNestedScrollingEnabled(false);

        //设置数据库点击事件
        mRvOneClass.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map to the fixed order of DataBaseProvider.getExpandList. Reordering
                // that list changes what each tap opens. Positions 4 and 8 go ahead only when
                // isLogin("8") returns true, and any position past 9 does nothing.
                switch (position) {
                    case 0:
                        //招投标中标数据库
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN);
                        break;
                    case 1:
                        UIHelper.showDatabaseSearchPage(mActivity, 2, "");
                        break;
                    case 2:
                        UIHelper.goQuerySearchPage(getActivity(), "");
                        break;
                    case 3:
                        //企业业绩查询
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_QUERY);
                        break;
                    case 4:
                        //监理中心
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.MONITOR);
                        }
                        break;
                    case 5:
                        //采购招标PPP
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP);
                        break;
                    case 6:
                        //意向议标
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);
                        break;
                    case 7:
                        //政府采购意向
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
                        break;
                    case 8:
                        //供应主材库
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                        }
                        break;
                    case 9:
                        //更多
                        UIHelper.showMoreExpandPage(mActivity, MoreExpandActivity.ExpandType.MORE);
                        break;
                    default:
                        break;
                }
            }
        });

        mEtSearch.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // The delete icon shows only while the box holds text. Clearing the box, including
                // through the delete icon, also hides the suggestion panel.
                if (editable.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.GONE);
                    mRlHomeSearchResult.setVisibility(View.GONE);
                }
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard search key runs the same path as the search button. Returning false
                // leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                return false;
            }
        });

        sfRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the visible page. That page later calls onLoadEnd,
                // which stops the header.
                refreshCurrentList();
            }
        });
        // The header finishes with no closing delay and does not show a last-updated time; loading
        // more is switched off on this container.
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        sfRefresh.setEnableLoadMore(false);

        //初始化搜索联想列表
        mResultAdapter = new OneSearchResultAdapter(mSearchResultList);
        mRvHomeSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvHomeSearchResult.setAdapter(mResultAdapter);
        //设置点击事件
        mRvHomeSearchResult.addOnItemTouchListener(new OnItemClickListener() {

            // Left empty because navigation is handled in onItemClick below.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The position is read from mSearchResultList, which is the same list last passed
                // to the adapter, so the tapped row and the query word match.
                UIHelper.goQuerySearchPage(getActivity(), mSearchResultList.get(position));
            }
        });
    }

    /**
     * Requests suggestions for word. Only a non-empty result opens the panel, replaces the rows
     * and passes the typed word to the adapter. A null or empty result leaves the panel as it was,
     * and errors are ignored.
     */
    private void getAssicuateList(String word) {
        ZhaoBiaoApi.getAssicuateList(word,
                new BaseCallback<BaseResponse<List<String>>>() {
                    @Override
                    public void onSucc(BaseResponse<List<String>> response) {
                        mSearchResultList = response.getData();
                        if (ObjectUtils.isNotEmpty(mSearchResultList)) {
                            mRlHomeSearchResult.setVisibility(View.VISIBLE);
                            mResultAdapter.setNewData(mSearchResultList);
                            mResultAdapter.setContent(word);
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {

                    }
                }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    protected void loadData() {
        super.loadData();

        // User data is refreshed only for a logged-in account; LoginEvent triggers the same
        // refresh later.
        if (AccountModel.getInstance().isLogin()) {
            // 获取用户信息
            getUserVip();
        }


        //是否允许消息通知
        isNotificationEnabled();

        // The provider fills the hot-word list and is tied to this fragment's lifecycle;
        // BaseUrlEvent later asks it to change hot words.
        winBidMemberProvider = new WinBidMemberProvider(mActivity, mRvHomeHot, getLifecycle());

        // Marks the first tab label so the header matches the ViewPager's starting page 0.
        tvOneType1.setSelected(true);

        //设置ViewPager滑动监听
        vpOneList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // A swipe updates the tab header with isChange false, so onChangeHot does not call
            // setCurrentItem again. The filter bar follows the same rule as scrollOnclick: it
            // shows only on page 0 while the app bar is collapsed.
            @Override
            public void onPageSelected(int position) {
                onChangeHot(position, false);
                if (vpOneList.getCurrentItem() == 0 && isShow) {
                    llFilter.setVisibility(View.VISIBLE);
                } else {
                    llFilter.setVisibility(View.GONE);
                }

            }
        });

        //初始化Fragment
        oneBidFragment = OneBidFragment.newInstance();
        oneBidFragment.setViewListener(this);
        vipBidFragment = VipBidFragment.newInstance();
        vipBidFragment.setViewListener(this);
        supplierFragment = SupplierFragment.newInstance();
        supplierFragment.setViewListener(this);

        // The order of these adds becomes the page index used everywhere else.
        mFragments.add(oneBidFragment);
        mFragments.add(vipBidFragment);
        mFragments.add(supplierFragment);

        // 设置ViewPager
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpOneList.setAdapter(mAdapter);

        // The helper reports back through onSuccess or onFile.
        mLocaHelper = new LocaHelper(this.getActivity(), this);

        // This fills the grid adapter created in initView, so initView must already have run.
        getDatabase();

        // The provider builds the time and money choice popups used by the filter labels, which
        // are attached to llSearchConditions.
        searchTypeProvider = new SearchTypeProvider(llSearchConditions, mActivity, false);

        // The view model is scoped to the activity, so location state is shared with the
        // activity's other screens. Each change of the locationCity flag stores the choice and
        // starts a new location request.
        locationViewModel = ViewModelProviders.of(mActivity).get(LocationViewModel.class);
        locationViewModel.getLocationCity().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                isLocationCity = aBoolean;
                mLocaHelper.initLocation();
            }
        });
    }

    /**
     * Loads the fixed entry list that the position switch in initView depends on.
     */
    private void getDatabase() {

        databaseAdapter.setNewData(DataBaseProvider.getExpandList());

    }

    /**
     * 搜索预填词
     **/
    private void getSearchTip() {

        // Sets the box hint from the tips, preferring content and falling back to the tips text.
        // The whole entity is kept in mTips for goSearch, and the request carries OKGoTAG so
        // onDestroy can cancel it.
        ZhaoBiaoApi.getSearchTips("1",
                new BaseCallback<BaseResponse<TipsEntity>>() {

                    @Override
                    public void onSucc(BaseResponse<TipsEntity> baseResp) {
                        mTips = baseResp.getData();
                        if (mTips != null) {
                            if (ObjectUtils.isNotEmpty(mTips.getContent())) {
                                mEtSearch.setHint(mTips.getContent());
                            } else {
                                mEtSearch.setHint(mTips.getTips());
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                    }
                }, OKGoTAG, AccountModel.getInstance().isLogin());
    }

    // 是否允许消息通知
    private void isNotificationEnabled() {
        // When notifications are turned off, opens the shared dialog with route "notification",
        // inviting the user to enable push.
        boolean isOpened = NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
        if (!isOpened) {
            OpenWindowEntity openWindowEntity = new OpenWindowEntity();
            openWindowEntity.setRoute("notification");
            openWindowEntity.setButton("去开启");
            openWindowEntity.setContent("开启推送功能，实时获取数据服务信息。");
            UIHelper.showUnifyDialog(mActivity, openWindowEntity);
        }
    }

    /**
     * 统计数据
     **/
    private void getAll() {

        // Requested again on each BaseUrlEvent and tagged with OKGoTAG for cancellation.
        ZhaoBiaoApi.getAll(new BaseCallback<BaseResponse<CountEntity>>() {
            @Override
            public void onSucc(BaseResponse<CountEntity> response) {
            }
        }, OKGoTAG, AccountModel.getInstance().isLogin());

    }

    /**
     * Reloads all three pages for mCity. It is used after login, logout, payment and a failed
     * location fix.
     */
    private void refreshAll() {
        oneBidFragment.getList(mCity, true);
        vipBidFragment.getList(mCity, true);
        supplierFragment.getList(mCity, true);
    }

    /**
     * The index follows the mFragments order; any other value reloads nothing.
     */
    private void refreshCurrentList() {
        int position = vpOneList.getCurrentItem();
        switch (position) {
            case 0:
                oneBidFragment.getList(mCity, true);
                break;

            case 1:
                vipBidFragment.getList(mCity, true);
                break;
            case 2:
                supplierFragment.getList(mCity, true);
                break;
            default:
                break;
        }
    }

    /**
     * Typed text always wins. With an empty box and tips loaded, non-empty tips content leads to
     * either a promotion page (when a URL is set) or the keyword; without content, the tips word
     * is used. Example: empty box, content set, URL set: the web page opens and key stays empty,
     * so no query page follows. With an empty box and null mTips, nothing happens.
     */
    private void goSearch() {
        String key = "";
        if (ObjectUtils.isNotEmpty(mEtSearch.getText().toString())) {
            key = mEtSearch.getText().toString();
        } else if (mTips != null) {
            if (ObjectUtils.isNotEmpty(mTips.getContent())) {
                // 跳转
                if (ObjectUtils.isNotEmpty(mTips.getUrl())) {
                    UIHelper.showPromotionPage(mActivity, new WebEntity("", mTips.getUrl()));
                } else {
                    key = mTips.getKeyword();
                }
            } else {
                key = mTips.getWord();
            }
        }
        if (ObjectUtils.isNotEmpty(key)) {
            UIHelper.goQuerySearchPage(getActivity(), key);
        }
    }

    /**
     * 获取用户Vip信息
     **/
    private void getUserVip() {
        // Delegates the user data reload to the cache factory; nothing here waits for its result.
        UserDataFactory.refreshUserDate();
    }

    @OnClick({R.id.iv_cooperation, R.id.ll_home_city, R.id.tv_search, R.id.rl_one_more, R.id.tv_one_more, R.id.iv_search_delete, R.id.iv_one_search_result, R.id.tv_one_type1, R.id.tv_one_type2, R.id.tv_one_type3, R.id.tv_search_time, R.id.tv_search_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cooperation:
                // The click is recorded before the login check, so it is counted even when the
                // customer service page does not open.
                RecordingApi.searchClick(33);
                if (isLogin("8")) {
                    UIHelper.showWebPage(mActivity, JumpType.CUSTOMER_SERVICE, new WebEntity("", UMModel.getInstance().getCustomerServiceUrl()));
                }
                break;
            case R.id.tv_search:
                goSearch();
                break;
            case R.id.iv_one_search_result:
                mRlHomeSearchResult.setVisibility(View.GONE);
                break;
            case R.id.iv_search_delete:
                mEtSearch.setText("");
                break;
            case R.id.tv_one_type1:
                // Tab taps pass isChange true to move the pager. The page change then runs
                // onChangeHot again through onPageSelected.
                onChangeHot(0, true);
                break;
            case R.id.tv_one_type2:
                onChangeHot(1, true);
                break;
            case R.id.tv_one_type3:
                onChangeHot(2, true);
                break;
            case R.id.ll_home_city:
                UIHelper.showHomePage(getActivity(), JumpType.LOCA);
                break;
            case R.id.tv_one_more:
            case R.id.rl_one_more:
                UIHelper.showHomePage(getActivity(), JumpType.MORE, mCity, "1", "105");
                break;
            case R.id.tv_search_time:
                // The time filter applies only to the first page: it stores the choice, reloads
                // that page for mCity and shows the choice on the label.
                searchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.TIME, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String content) {
                        oneBidFragment.setTime(content);
                        oneBidFragment.getList(mCity, true);
                        tvSearchTime.setText(content);
                    }
                });
                break;
            case R.id.tv_search_money:
                // Same flow as the time filter, but for the money range, again only on the first
                // page.
                searchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.SIMPLE_MONEY, new SearchTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String content) {
                        oneBidFragment.setMoney(content);
                        oneBidFragment.getList(mCity, true);
                        tvSearchMoney.setText(content);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Clears the selected state, underline and background of all three tabs, then marks the given
     * label and underline. Callers set the highlighted background after this call, because this
     * method nulls every background.
     */
    private void tvSelect(TextView textView, View view) {
        tvOneType1.setSelected(false);
        tvOneType2.setSelected(false);
        tvOneType3.setSelected(false);

        vOneType1.setVisibility(View.INVISIBLE);
        vOneType2.setVisibility(View.INVISIBLE);
        vOneType3.setVisibility(View.INVISIBLE);

        llOneType1.setBackground(null);
        llOneType2.setBackground(null);
        llOneType3.setBackground(null);
        textView.setSelected(true);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The null checks cover a tap or page event that arrives before loadData creates the pages.
     */
    private void onChangeHot(int position, boolean isChange) {
        if (isChange) {
            vpOneList.setCurrentItem(position);
        }

        switch (position) {
            case 0:
                tvSelect(tvOneType1, vOneType1);
                llOneType1.setBackground(getResources().getDrawable(R.mipmap.ic_bg_one_type_selected));

                if (oneBidFragment != null) {
                    oneBidFragment.smoothScrollToTop();
                }

                break;
            case 1:
                tvSelect(tvOneType2, vOneType2);
                llOneType2.setBackground(getResources().getDrawable(R.mipmap.ic_bg_one_type_selected));

                if (vipBidFragment != null) {
                    vipBidFragment.smoothScrollToTop();
                }

                break;
            case 2:
                tvSelect(tvOneType3, vOneType3);
                llOneType3.setBackground(getResources().getDrawable(R.mipmap.ic_bg_one_type_selected));
                if (supplierFragment != null) {
                    supplierFragment.smoothScrollToTop();
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one;
    }

    /**
     * Called by the child pages when a load ends; it finishes both the refresh and load-more
     * states of the container.
     */
    @Override
    public void onLoadEnd() {
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    /**
     * Sticky, so an event posted before registration is still delivered when onStart registers.
     * winBidMemberProvider can be null if that delivery happens before loadData creates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(BaseUrlEvent event) {
        // 获取全部统计
        getAll();
        getSearchTip();
        if (winBidMemberProvider!=null){
            winBidMemberProvider.changeHotWord();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
        // Only the "home" type opens the personal page; other types are ignored here.
        if (event.getType().equals("home")) {
            // 跳转个人中心
            UIHelper.goPersonalPage(getActivity(), "1", "7");
        }
    }

    /**
     * Login refreshes user data as well as every list, while logout below only reloads the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // 获取用户信息
        getUserVip();
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PromotionEvent event) {

        // The rank number inside the message is drawn in this fixed color.
        int color = Color.parseColor("#fdd145");

        RxPopupManagerKt.showBuySuccessZQ(mActivity, getFragmentManager(), StringBuilderUtil.StringChangeColor("您的订单为第" + event.getRank() + "位", event.getRank() + "", color));
    }

    /**
     * "全部" means a whole province was chosen, so the province becomes mCity. "全国" sets mCity to
     * empty. Otherwise the city is used. Example: city "全部" with province P gives mCity P and
     * label P. onSuccess also posts a LocaEvent, so a location fix passes through here as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocaEvent event) {

        if (event.getCity().equals("全部")) {
            UserModel.getInstance().setAddress(event.getPro());
            UserModel.getInstance().setProvince(event.getPro());
            mTvHomeCity.setText(event.getPro());
            mCity = event.getPro();
        } else if (event.getCity().equals("全国")) {
            UserModel.getInstance().setAddress("全国");
            UserModel.getInstance().setProvince("全国");
            mCity = "";
            mTvHomeCity.setText("全国");
        } else {
            UserModel.getInstance().setAddress(event.getCity());
            UserModel.getInstance().setProvince(event.getPro());
            mCity = event.getCity();
            mTvHomeCity.setText(event.getCity());
        }
        UserModel.getInstance().writeToCache();

        // The event is rewritten with the normalized region before it goes to the view model, so
        // observers see P rather than "全部", and an empty value for "全国".
        event.setCity(mCity);

        locationViewModel.getLocation().setValue(event);

    }

    /**
     * Sticky, so a payment finished while this fragment was not registered is still handled on
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PaySEvent event) {
        //全局监控充值成功
        // 获取用户信息
        getUserVip();
        refreshAll();

        if (event.getType().equals("promotion")) {
            PaySuccessEntity entity = InitUtil.getPaySuccessEntity();

            if (entity != null) {
                if (entity.getStatus() == 1) {
                    UIHelper.showBuySuccess(mActivity, entity);
                }
            }

            // Only "promotion" events are removed from the sticky store, so the buy-success dialog
            // is not shown again on the next registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Opens a bid detail only for origin "detail_main", type "1" and a non-empty id; every
        // other combination is ignored.
        if (event.getOrigin() != null) {
            if (event.getOrigin().equals("detail_main")) {
                if (event.getType().equals("1") && ObjectUtils.isNotEmpty(event.getmZBId())) {

                    UIHelper.showBidDetailPage(this.getActivity(), event.getmZBId());
                }
            }
        }
    }

    @Override
    public void onSuccess(String pro, String city) {
        // isLocationCity, set through the view model, decides whether the list region is the fixed
        // city or the whole province.
        if (isLocationCity){
            mCity = city;
        } else {
            mCity = pro;
        }

        mTvHomeCity.setText(mCity);
        UserModel.getInstance().setAddress(mCity);
        UserModel.getInstance().setProvince(pro);
        UserModel.getInstance().writeToCache();
        // Saves the region to UserModel and then posts a LocaEvent, which this fragment's own
        // handler also receives.
        EventBus.getDefault().post(new LocaEvent(pro,mCity));

        // The location client is stopped after the first fix so it does not keep reporting.
        if (mLocaHelper.getMlocationClient() != null && mLocaHelper.getMlocationClient().isStarted()) {
            mLocaHelper.getMlocationClient().stop();
        }
    }

    /**
     * On a failed fix, the lists still load, using whatever mCity already holds; that is the empty
     * initial value if no region was set before.
     */
    @Override
    public void onFile(String msg) {
        LogUtil.e(msg);
        refreshAll();
    }

    private void getBarHeight() {
        //获得状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimension is not found, the margin stays at -1.
        int statusBarHeight = -1;

        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires the title's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlOneTitle.getLayoutParams();

        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mRlOneTitle.setLayoutParams(layoutParams);
    }

    private void scrollOnclick() {

        appBarOne.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is zero when fully expanded and grows negative while collapsing.
                // Example: with a scroll range of 600, an offset of -600 counts as collapsed, so
                // the filter bar shows if page 0 is current; -599 hides it.
                if (Math.abs(i) >= (appBarOne.getTotalScrollRange())) {
                    isShow = true;
                    if (vpOneList.getCurrentItem() == 0) {
                        llFilter.setVisibility(View.VISIBLE);
                    } else {
                        llFilter.setVisibility(View.GONE);
                    }
                } else {
                    isShow = false;
                    llFilter.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The ViewPager Adapter.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

    }
}
