/*
 * Runs the home screen: two search boxes, a sideways shortcut strip with a sliding indicator, a
 * banner and hot-word row loaded over the network, and a two-page pager holding OneBidFragment and
 * VipBidFragment. The chosen city is kept in mCity, which is set by LocaHelper callbacks
 * (LocaView) or by LocaEvent through EventBus, and every change reloads both child lists through
 * refreshCurrentList. loadData has to build the child fragments and fetch the LocationViewModel
 * before anything calls refreshCurrentList or the LocaEvent handler, since neither checks for
 * null. Collapsing the app bar shows a pinned top search bar and switches the status bar font.
 * EventBus registration and network tags are released in onDestroy.
 */
package com.torvelix.droid.module.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.GuideDismissEvent;
import com.torvelix.droid.event.IsGpsEvent;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainSjbEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.BannerEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.HotWordEntity;
import com.torvelix.droid.model.entity.SearchEntity;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.model.entity.TipsEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.fragment.OneBidFragment;
import com.torvelix.droid.module.expand.fragment.VipBidFragment;
import com.torvelix.droid.module.home.adapter.ExpandAdapter;
import com.torvelix.droid.module.home.adapter.HomeTabAdapter;
import com.torvelix.droid.module.home.adapter.MyFragAdapter;
import com.torvelix.droid.module.home.adapter.SearchHotAdapter;
import com.torvelix.droid.module.home.viewmodel.LocationViewModel;
import com.torvelix.droid.presenters.DataBaseProvider;
import com.torvelix.droid.presenters.LocaHelper;
import com.torvelix.droid.presenters.view.LocaView;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.GlideImageLoader;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.SPUtils;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sdk.ip.IpUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页界面
 */
public class OneFragmentV2 extends BaseAppFragment implements LocaView, RecyclerViewListener {

    @BindView(R.id.tv_home_city)
    TextView mTvHomeCity;
    @BindView(R.id.et_home_search_one)
    EditText mEtHomeSearchOne;
    @BindView(R.id.iv_search_delete_center)
    ImageView mIvSearchDeleteCenter;
    @BindView(R.id.iv_cooperation)
    ImageView ivCooperation;
    @BindView(R.id.iv_home_project)
    ImageView mIvHomeProject;
    @BindView(R.id.tv_home_project)
    TextView mTvHomeProject;
    @BindView(R.id.iv_home_results)
    ImageView mIvHomeResults;
    @BindView(R.id.tv_home_results)
    TextView mTvHomeResults;
    @BindView(R.id.iv_home_firm)
    ImageView mIvHomeFirm;
    @BindView(R.id.tv_home_firm)
    TextView mTvHomeFirm;
    @BindView(R.id.ll_one_type)
    LinearLayout mLlOneType;
    @BindView(R.id.v_home_type)
    View mVHomeType;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.appbar_home)
    AppBarLayout mAppbarHome;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rl_title_top)
    RelativeLayout mRlTitleTop;
    @BindView(R.id.et_home_top)
    EditText mEtHomeTop;
    @BindView(R.id.iv_search_delete_top)
    ImageView mIvSearchDeleteTop;
    @BindView(R.id.tv_search_top)
    TextView mTvSearchTop;
    @BindView(R.id.ll_one_type1)
    RelativeLayout mLlOneType1;
    @BindView(R.id.tv_one_type1)
    TextView mTvOneType1;
    @BindView(R.id.iv_one_type1)
    ImageView mIvOneType1;
    @BindView(R.id.ll_one_type2)
    RelativeLayout mLlOneType2;
    @BindView(R.id.tv_one_type2)
    TextView mTvOneType2;
    @BindView(R.id.iv_one_type2)
    ImageView mIvOneType2;
    @BindView(R.id.b_one_banner)
    Banner mBOneBanner;
    @BindView(R.id.rv_home_hot_search)
    RecyclerView mRvHomeHotSearch;
    @BindView(R.id.ll_home_abl)
    LinearLayout mLlHomeAbl;
    @BindView(R.id.ll_one_type3)
    RelativeLayout mLlOneType3;
    @BindView(R.id.tv_one_type3)
    TextView mTvOneType3;
    @BindView(R.id.iv_one_type3)
    View mIvOneType3;
    @BindView(R.id.rl_bg_all)
    RelativeLayout rl_bg_all;
    @BindView(R.id.rv_tab_list)
    RecyclerView rv_tab_list;
    @BindView(R.id.v_item)
    View v_item;

    /**
     * Search categories held in mTopType: goSearch maps them to search types ("bid",
     * "performance", "firm") and selectTopType uses them to pick the hint and the highlighted
     * label.
     */
    private final static int TYPE_PROJECT = 1;//工程信息
    private final static int TYPE_RESULTS = 2;//中标结果
    private final static int TYPE_FIRM = 3;//企业信息
    private static final int VIDEO_PERMISSIONS_CODE = 1;


    /**
     * Pager pages in order: index 0 is OneBidFragment and index 1 is VipBidFragment.
     * MyPagerAdapter reads this list directly, so it must be filled before the adapter is set.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<Fragment> listFragment;
    private MyFragAdapter myFragAdapter;
    private int[] indexs = new int[]{0, 1, 2};
    /**
     * -1 means not yet read. getBarHeight fills it once from the system "status_bar_height"
     * dimension and reuses it after that.
     */
    private int statusBarHeight = -1;
    private OneBidFragment mOneBidFragment;
    private VipBidFragment mVipBidFragment;
    private TipsEntity mTips;
    private TipsEntity mTipes;
    /**
     * City passed to both child lists on every refresh. The LocaEvent handler sets it to empty for
     * the "全国" choice. It is static, so every instance of this screen shares the value.
     */
    public static String mCity = "";
    private LocaHelper mLocaHelper = new LocaHelper(getActivity(), this);
    /**
     * True while the app bar is fully collapsed. onPageSelected reads it to decide whether page 0
     * shows the pinned top search bar.
     */
    private Boolean isShow = false;
    /**
     * Whether the dark status-bar font is restored when the app bar expands again. Only
     * isBarDarkFont writes it.
     */
    private boolean isOne = true;
    /**
     * Last selected pager tab. The offset listener passes it back to tvSelect whenever the bar is
     * not fully collapsed.
     */
    private int mPosition = 0;
    /**
     * Tag cancelled through OkGo in onDestroy, so pending requests filed under it are dropped with
     * the screen.
     */
    private String OKGoTAG = "OneFragmentTAG";
    private List<BannerEntity> mBannerList = new ArrayList<>();
    private List<ADEntity> mADList = new ArrayList<>();
    private List<HotWordEntity> mHotList = new ArrayList<>();
    /**
     * Current search category, one of the TYPE_ constants once selectTopType has run. Before that
     * it is 0, and goSearch's default branch treats 0 as "bid".
     */
    private int mTopType;//头部标题搜索类型
    private SearchHotAdapter mSearchHotAdapter;
    /**
     * Permission asked for in rxPermissionsData before location starts.
     */
    private String[] mPermissions = {"android.permission.ACCESS_FINE_LOCATION"};
    private String[] readContacts = {"android.permission.READ_CONTACTS"};
    /**
     * Value stored under the "RxPermissions" preference key, read once in loadData. onDenied
     * writes the denial time in seconds under that key, and the GuideDismissEvent handler branches
     * on whether the value was empty.
     */
    private String storage;

    /**
     * onStart runs every time the fragment becomes visible again. EventBus throws if the same
     * subscriber registers twice, so the isRegistered check is required.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Registration happens in onStart but removal only here, so events keep arriving while the
     * fragment is stopped. Cancelling the tag stops callbacks from touching views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(OKGoTAG);
        mLocaHelper.stopLocation();
        super.onDestroy();
    }


    private void setTypeBg() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one_v2_1;
    }

    /**
     * getBarHeight runs first so the app bar padding is right before the scroll listener compares
     * offsets against its scroll range.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        getBarHeight();

        checkEt();

        scrollOnclick();

        tabListClick();

        // Pull-to-refresh reloads both lists. The header finishes instantly and hides its
        // last-updated line. onLoadEnd ends the animation once a child list reports back.
        mSfRefresh.setOnRefreshListener(refreshLayout -> refreshCurrentList());
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        mSfRefresh.setEnableLoadMore(false);

        // The adapter starts on the same list object as mHotList. getHomeHot later points both at
        // the server list, so click positions always index the list that is shown.
        mSearchHotAdapter = new SearchHotAdapter(mHotList);
        LinearLayoutManager hotManager = new LinearLayoutManager(getActivity());
        hotManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvHomeHotSearch.setLayoutManager(hotManager);
        mRvHomeHotSearch.setAdapter(mSearchHotAdapter);
        mRvHomeHotSearch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hot words always search as "bid", whatever category is selected in mTopType.
                SearchEntity entity = new SearchEntity();
                entity.setSearchType("bid");
                entity.setSearchContent(mHotList.get(position).getWord());
                UIHelper.showMultiSearch(getActivity(), entity);
            }
        });
    }


    /**
     * 中转页
     */
    private void tabListClick() {
        // The click switch maps positions 0–16 to the order of DataBaseProvider.getHomeList().
        // Reordering that list means changing the switch cases to match.
        homeTabAdapter = new HomeTabAdapter(DataBaseProvider.getHomeList());
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_list.setLayoutManager(manager);
        rv_tab_list.setAdapter(homeTabAdapter);
        // Every horizontal scroll recomputes where the indicator sits, so it tracks the strip
        // continuously, not just when scrolling stops.
        rv_tab_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                setIndicator(view, rl_bg_all, v_item);
            }
        });
        rv_tab_list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions above 16 match no case and do nothing. Entries wrapped in isLogin or
                // isLogin1 open their page only when that check returns true.
                switch (position) {
                    case 0:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN);
                        break;
                    case 1:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_DETAIL, "");
                        break;
                    case 2:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
                        break;
                    case 3:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);
                        break;
                    case 4:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP);
                        break;
                    case 5:
                        //商机宝
                        UIHelper.goQuerySearchPage(getActivity(), "");
                        break;
                    case 6:
                        //对手监控
                        if (isLogin1("8", "对手监控")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.MONITOR);
                        }
                        break;
                    case 7:
                        UIHelper.showDatabaseSearchPage(mActivity, 1, "");
                        break;
                    case 8:
                        UIHelper.showDatabaseSearchPage(mActivity, 2, "");
                        break;
                    case 9:
                        UIHelper.showDatabaseSearchPage(mActivity, 4, "");
                        break;
                    case 10:
                        SearchModel model = new SearchModel();
                        model.setType("招标公告");
                        //招标公告
                        UIHelper.showSearchPage(mActivity, model);
                        break;
                    case 11:
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_VIP);
                            break;
                        }
                        break;
                    case 12:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.NEWS);
                        break;
                    case 13:
                        //计算器
                        UIHelper.showWebPage(mActivity, new WebEntity("计算器", UMModel.getInstance().getHbCounter().equals("") ?
                                "http://calc.example:8086/" : UMModel.getInstance().getHbCounter()));
                        break;
                    case 14:
                        //发布需求
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE, "");
                        }
                        break;
                    case 15:
                        //我要合作
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);
                        break;
                    case 16:
                        //我要入驻
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 监测是否输入内容,判断搜索框展示
     */
    private void checkEt() {
        // INVISIBLE rather than GONE keeps the delete icon's space, so the search box does not
        // change width as text appears or disappears.
        mEtHomeSearchOne.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() > 0) {
                    mIvSearchDeleteCenter.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDeleteCenter.setVisibility(View.INVISIBLE);
                }
            }
        });

        mEtHomeTop.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() > 0) {
                    mIvSearchDeleteTop.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDeleteTop.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Returning false lets the editor's default handling run after the search starts. Actions
        // other than IME_ACTION_SEARCH are ignored.
        mEtHomeSearchOne.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch(mEtHomeSearchOne);
            }
            return false;
        });
        mEtHomeTop.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch(mEtHomeTop);
            }
            return false;
        });
    }

    /**
     * 根据输入内容进行跳转
     *
     * @param view
     */
    private void goSearch(View view) {
        // Reads text from whichever box matches the view's id; any other view leaves the keyword
        // empty. The category comes from mTopType. Example: mTopType 3 and text "abc" produce
        // searchType "firm" with content "abc".
        String keyword = "";
        switch (view.getId()) {
            case R.id.et_home_search_one:
                keyword = mEtHomeSearchOne.getText().toString();
                break;
            case R.id.et_home_top:
                keyword = mEtHomeTop.getText().toString();
                break;
        }
        SearchEntity entity = new SearchEntity();
        switch (mTopType) {
            case TYPE_PROJECT://工程信息
                entity.setSearchType("bid");
                break;
            case TYPE_RESULTS://中标结果
                entity.setSearchType("performance");
                break;
            case TYPE_FIRM://企业信息
                entity.setSearchType("firm");
                break;
            default:
                entity.setSearchType("bid");
                break;
        }
        entity.setSearchContent(keyword);
        UIHelper.showMultiSearch(getActivity(), entity);
    }

    /**
     * 获取首页广告位banner
     */
    private void getBanner() {
        // Asks for page 1 of banner position 1. When data is empty the method returns early, so
        // the banner and progress dialog stay as they were.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("position", "1");
        ZhaoBiaoApi.getBanner(params, new BaseCallback<BaseResponse<DatabaseParentEntity<BannerEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<BannerEntity>> response) {
                if (ObjectUtils.isEmpty(response.getData())) {
                    return;
                }
                // Each BannerEntity becomes an ADEntity (img → content, url → type, link →
                // browser), and the banner shows their content strings as images.
                mBannerList = response.getData().getList();
                List<String> list = new ArrayList<>();
                if (!ObjectUtils.isEmpty(mBannerList) && mBannerList.size() != 0) {
                    mBOneBanner.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mBannerList.size(); i++) {
                        ADEntity adEntity = new ADEntity();
                        adEntity.setContent(mBannerList.get(i).getImg());
                        adEntity.setType(mBannerList.get(i).getUrl());
                        adEntity.setBrowser(mBannerList.get(i).getLink());
                        mADList.add(adEntity);

                    }
                    for (int i = 0; i < mADList.size(); i++) {
                        list.add(mADList.get(i).getContent());
                    }
                } else {
                    mBOneBanner.setVisibility(View.GONE);
                }
                // The banner is configured and started even with an empty image list, because
                // these calls sit outside the non-empty branch.
                mBOneBanner.setBannerStyle(0);
                mBOneBanner.setImageLoader(new GlideImageLoader());
                mBOneBanner.setImages(list);
                mBOneBanner.start();
                stopProgressDialog();
            }

            @Override
            public void onError(Response response, Exception e) {
                mBOneBanner.setVisibility(View.GONE);
            }
        }, this, AccountModel.getInstance().isLogin());
        // On a banner tap the network check runs first, then the isLogin1 gate. Slots 0, 1 and 2
        // record click codes "7", "8" and "9", other slots record nothing, and all of them open
        // the matching mADList entry.
        mBOneBanner.setOnBannerListener((position) -> {
            if (!NetworkUtils.isConnected()) {
                setNetWork();
                return;
            }
            if (isLogin1("", "banner")) {
                switch (position) {
                    case 0:
                        InsertADUtils.addClickRecord("", "7");
                        break;
                    case 1:
                        InsertADUtils.addClickRecord("", "8");
                        break;
                    case 2:
                        InsertADUtils.addClickRecord("", "9");
                        break;
                }
                InsertADUtils.showNoticePage(getActivity(), mADList.get(position));
            }
        });
    }

    /**
     * 获取首页热词
     */
    private void getHomeHot() {
        // Requests page 1 of hot words with type 1. The extra string argument joins the API path
        // and the map's toString, so changing the params changes that string too.
        Map map = new HashMap();
        map.put("pageNo", "1");
        map.put("type", "1");
        ZhaoBiaoApi.getHomeHot(map, new BaseCallback<BaseResponse<DatabaseParentEntity<HotWordEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<HotWordEntity>> response) {

                // A response without data sets the list to null and hands null to the adapter.
                // onError does nothing, so a failed call keeps the previous words.
                mHotList = response.getData() != null ? response.getData().getList() : null;

                mSearchHotAdapter.setNewData(mHotList);

                stopProgressDialog();

            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), "api/index/getAppHotSearch" + map.toString(), AccountModel.getInstance().isLogin());
    }

    /**
     * 首页滑动效果处理
     */
    private void scrollOnclick() {
        // verticalOffset grows more negative as the bar collapses. Example: range 300 and offset
        // -300 give abs 300 ≥ 300, so the bar counts as collapsed and the pinned top bar shows
        // with light status-bar text.
        mAppbarHome.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            if (Math.abs(verticalOffset) >= mAppbarHome.getTotalScrollRange()) {
                isShow = true;
                setTypeBg();
                mVHomeType.setVisibility(View.VISIBLE);
                mRlTitleTop.setVisibility(View.VISIBLE);
                ImmersionBar.with(mActivity)
                        .statusBarDarkFont(false)
                        .init();
            } else {
                // While expanding, the tab styling is reapplied from mPosition. Dark status-bar
                // text is restored only when isOne is true.
                isShow = false;
                tvSelect(mPosition);
                mVHomeType.setVisibility(View.GONE);
                mRlTitleTop.setVisibility(View.GONE);
                if (isOne) {
                    ImmersionBar.with(mActivity)
                            .statusBarDarkFont(true)
                            .init();
                }
            }
        });
    }

    /**
     * 刷新全部
     */
    private void refreshAll(String proj) {
        mOneBidFragment.getList(mCity, true);
        mVipBidFragment.getList(mCity, true);
    }

    /**
     * The order matters: the network fetches start, the default tab and the project category are
     * applied, and the child fragments are built before refreshCurrentList uses them.
     */
    @Override
    protected void loadData() {
        super.loadData();

        getDatabase();

        getBanner();

        getHomeHot();

        tvSelect(mPosition);

        selectTopType(1);

        mViewpager.setScanScroll(false);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Runs for swipes and for setCurrentItem alike. It restyles the tab, scrolls the page
            // to the top, shows the pinned bar only on page 0 while collapsed, and turns the dark
            // font flag back on.
            @Override
            public void onPageSelected(int position) {
                onChangeHot(position, false);
                if (mViewpager.getCurrentItem() == 0) {
                    if (isShow) {
                        mRlTitleTop.setVisibility(View.VISIBLE);
                    } else {
                        mRlTitleTop.setVisibility(View.GONE);
                    }
                } else {
                    mRlTitleTop.setVisibility(View.GONE);
                }
                isBarDarkFont(true);
            }
        });

        mOneBidFragment = OneBidFragment.newInstance();
        mOneBidFragment.setViewListener(this);
        mVipBidFragment = VipBidFragment.newInstance();
        mVipBidFragment.setViewListener(this);

        mFragments.add(mOneBidFragment);
        mFragments.add(mVipBidFragment);
        // With a limit equal to the page count (2), ViewPager keeps both child fragments alive, so
        // switching tabs does not recreate them or lose their loaded lists.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        // The child fragment manager is used because these pages are nested inside this fragment.
        mViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        // Scoped to the activity, so other observers in the same activity share the LiveData that
        // the LocaEvent handler writes.
        locationViewModel = ViewModelProviders.of(mActivity).get(LocationViewModel.class);
        //刷新当前列表
        refreshCurrentList();
        // The location permission request starts here only when AccountModel reports isFuncGuide.
        // Otherwise it waits for GuideDismissEvent.
        storage = SPUtils.get(mActivity, "RxPermissions", "").toString();
        if (AccountModel.getInstance().isFuncGuide()) {
            rxPermissionsData();
        }
    }

    /**
     * Builds the fragment with an empty argument Bundle; no arguments are read back in this class.
     */
    public static OneFragmentV2 newInstance() {

        Bundle args = new Bundle();

        OneFragmentV2 fragment = new OneFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 切换首页列表
     *
     * @param type
     * @param isCheck 是否直接切换
     */
    private void onChangeHot(int type, boolean isCheck) {
        // When isCheck moves the pager to a different page, onPageSelected calls back in with
        // false, so tvSelect and the scroll-to-top run from both calls. Type 2 matches no case, so
        // only the pager move happens.
        if (isCheck) {
            mViewpager.setCurrentItem(type);
        }
        switch (type) {
            case 0:
                tvSelect(type);
                if (mOneBidFragment != null) {
                    mOneBidFragment.smoothScrollToTop();
                }
                break;
            case 1:
                tvSelect(type);
                if (mVipBidFragment != null) {
                    mVipBidFragment.smoothScrollToTop();
                }
                break;

        }
    }

    /**
     * 设置上下滑动的tab 的字体大小和颜色。
     *
     * @param type
     */
    private void tvSelect(int type) {
        // Any type other than 0 takes the else branch, making tab 2 18sp and bold. Underline
        // visibility checks 0 and 1 exactly. invalidate is needed because fake bold changes the
        // Paint, not the text, and would otherwise not redraw.
        mPosition = type;
        mTvOneType1.setSelected(type == 0);
        mTvOneType2.setSelected(type == 1);
        if (type == 0) {
            mTvOneType1.setTextSize(18);
            mTvOneType1.getPaint().setFakeBoldText(true);
            mTvOneType1.invalidate();
            mTvOneType2.setTextSize(16);
            mTvOneType2.getPaint().setFakeBoldText(false);
            mTvOneType2.invalidate();
        } else {
            mTvOneType1.setTextSize(16);
            mTvOneType1.getPaint().setFakeBoldText(false);
            mTvOneType1.invalidate();
            mTvOneType2.setTextSize(18);
            mTvOneType2.getPaint().setFakeBoldText(true);
            mTvOneType2.invalidate();
        }
        mIvOneType1.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        mIvOneType2.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 记录状态栏是否使用深色字体
     *
     * @param isBarDarkFont
     */
    public void isBarDarkFont(boolean isBarDarkFont) {
        // Only records the flag. The app bar listener reads it the next time the bar expands.
        isOne = isBarDarkFont;
    }

    /**
     * Click targets come from ButterKnife. Several cases reuse the same destinations as the
     * shortcut strip, such as MONITOR behind isLogin1 and BID_WIN without a login check.
     */
    @OnClick({R.id.tv_home_city, R.id.tv_home_search_right_button, R.id.iv_search_delete_center
            , R.id.rl_home_project, R.id.rl_home_results, R.id.rl_home_firm, R.id.iv_search_delete_top
            , R.id.tv_search_top, R.id.ll_one_type1, R.id.ll_one_type2, R.id.ll_one_type3, R.id.vip, R.id.youxuan, R.id.gongying, R.id.shangjibao, R.id.iv_cooperation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gongying:
                if (isLogin1("8", "对手监控")) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.MONITOR);
                }
                break;
            case R.id.vip:
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN);
                break;
            case R.id.youxuan:
                SearchModel model = new SearchModel();
                model.setType("招标公告");
                //招标公告
                UIHelper.showSearchPage(mActivity, model);
                break;
            case R.id.shangjibao:
                UIHelper.goQuerySearchPage(getActivity(), "");
                break;
            case R.id.tv_home_search_right_button://搜索按钮
                goSearch(mEtHomeSearchOne);
                break;
            case R.id.tv_search_top://搜索按钮
                goSearch(mEtHomeTop);
                break;
            case R.id.tv_home_city://选择城市
                UIHelper.showHomePage(getActivity(), JumpType.LOCA);
                break;
            case R.id.rl_home_project://工程信息
                isBarDarkFont(true);
                selectTopType(TYPE_PROJECT);
                break;
            case R.id.rl_home_results://中标结果
                isBarDarkFont(true);
                selectTopType(TYPE_RESULTS);
                break;
            case R.id.rl_home_firm://企业信息
                isBarDarkFont(true);
                selectTopType(TYPE_FIRM);
                break;
            // Both delete icons clear both boxes, so the centre and pinned search fields always
            // hold the same text after a clear.
            case R.id.iv_search_delete_center://删除输入
            case R.id.iv_search_delete_top://删除输入
                mEtHomeSearchOne.setText("");
                mEtHomeTop.setText("");
                break;
            case R.id.iv_cooperation://客服
                // The network check comes before the login check, so an offline user is not sent
                // into login first.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                if (isLogin("8")) {
                    UIHelper.showWebPage(mActivity, JumpType.CUSTOMER_SERVICE,
                            new WebEntity("", UMModel.getInstance().getCustomerServiceUrl()));
                }
                break;
            case R.id.ll_one_type1:
                onChangeHot(0, true);
                break;
            case R.id.ll_one_type2:
                onChangeHot(1, true);
                break;
            case R.id.ll_one_type3:
                onChangeHot(2, true);
                break;
        }
    }

    /**
     * 工程信息/中标结果/企业信息切换
     */
    private void selectTopType(int type) {
        // The chosen category's label gets setSelected(false) and the other two get true, while
        // its icon becomes VISIBLE. The text selector therefore treats selected as the unchosen
        // look. The firm category gets the company-name hint; the other two share the general
        // hint.
        mTopType = type;
        mIvHomeProject.setVisibility(type == TYPE_PROJECT ? View.VISIBLE : View.INVISIBLE);
        mIvHomeResults.setVisibility(type == TYPE_RESULTS ? View.VISIBLE : View.INVISIBLE);
        mIvHomeFirm.setVisibility(type == TYPE_FIRM ? View.VISIBLE : View.INVISIBLE);
        mTvHomeProject.setSelected(!(type == TYPE_PROJECT));
        mTvHomeResults.setSelected(!(type == TYPE_RESULTS));
        mTvHomeFirm.setSelected(!(type == TYPE_FIRM));
        if (type == TYPE_FIRM) {
            mEtHomeSearchOne.setHint("请输入企业名称关键词");
            mEtHomeTop.setHint("请输入企业名称关键词");
        } else {
            mEtHomeSearchOne.setHint("请输入您想要查找的关键词");
            mEtHomeTop.setHint("请输入您想要查找的关键词");
        }
    }

    /**
     * 首页信息界面适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing instance. FragmentPagerAdapter calls getItem only when the
            // fragment is not already attached to the manager.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return "";
        }

    }

    /**
     * Saves the located city and province to UserModel and writes the cache. This fragment also
     * subscribes to LocaEvent, so the post runs the handler below as well, which reapplies the
     * "全部"/"全国" rules to mCity and pushes the event to the ViewModel. The location client is then
     * stopped so it stops sending updates.
     */
    @Override
    public void onSuccess(String proj, String city) {
        mCity = city;
        mTvHomeCity.setText(city);
        refreshCurrentList();
        //保存省份和城市
        UserModel.getInstance().setAddress(city);
        UserModel.getInstance().setProvince(proj);
        UserModel.getInstance().writeToCache();
        EventBus.getDefault().post(new LocaEvent(proj, mCity));
        mLocaHelper.getMlocationClient().stop();
        refreshCurrentList();
    }

    @Override
    public void onFile(String address) {
        refreshCurrentList();
    }

    @Override
    public void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void getUserVip() {
        UserDataFactory.refreshUserDate();
    }

    /**
     * When granted, location starts on a new LocaHelper, whose results come back through onSuccess
     * or onFile; onDestroy then stops this newest helper. When denied, the denial time in seconds
     * is stored so the next GuideDismissEvent skips the explanation popup, and the lists load with
     * the current mCity.
     */
    private void rxPermissionsData() {
        PermissionUtils.permission(mPermissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        IpUtil.getInstance().init(mActivity, "huobiao");
                        mLocaHelper = new LocaHelper(getActivity(), OneFragmentV2.this);
                        mLocaHelper.initLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        SPUtils.put(mActivity, "RxPermissions", System.currentTimeMillis() / 1000 + "");
                        refreshCurrentList();
                    }
                })
                .request();
    }

    /**
     * The min height and top padding both depend on the status bar. Example: a 72px bar and
     * dp2px(90) = 270 give a 198px minimum height and 72px of top padding.
     */
    private void getBarHeight() {
        if (statusBarHeight == -1) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                    "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        mLlHomeAbl.setMinimumHeight(SizeUtils.dp2px(90) - statusBarHeight);
        mAppbarHome.setPadding(0, statusBarHeight, 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void dragImage(View imageView) {
        WindowManager windowManager = (WindowManager) mActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int xPixels = displayMetrics.widthPixels;
        int yPixels = displayMetrics.heightPixels;

        imageView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();    //获取手指按下的位置,距离控件顶边的距离
                    downViewY = imageView.getY();

                    //此处返回true是由于按下后没有移动和抬起事件，所以要在这里返回true来接收消息。
                    //对于ACTION_MOVE和ACTION_UP，不需要更改判断逻辑。
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // event.getY()是相对本控件的距离
                    float y = event.getY() - downY;
                    float viewX = imageView.getX();

                    float viewY = imageView.getY();
                    int left = imageView.getWidth();
                    int top = imageView.getHeight();
                    if (viewY + y + left > yPixels) {
                        imageView.setY(yPixels - left);
                    } else {
                        if (viewY + y <= 0) {
                            imageView.setY(0);
                        } else {
                            imageView.setY(viewY + y);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    float upViewY = imageView.getY();
                    if (imageView.getX() > (float) xPixels / 2) {
                        imageView.setX(xPixels - imageView.getWidth());
                    } else {
                        imageView.setX(40);
                    }
                    if (downViewY == upViewY) {
                        if (!NetworkUtils.isConnected()) {
                            setNetWork();
                            return false;
                        }
                        UIHelper.showWebPage(mActivity, JumpType.CUSTOMER_SERVICE,
                                new WebEntity("", UMModel.getInstance().getCustomerServiceUrl()));
                        return false;
                    }
                    return true;
            }

            return false;
        });
    }

    private void getDatabase() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {

    }

    /**
     * 退出登录
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {

    }

    /**
     * 引导页消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GuideDismissEvent event) {
        // A stored denial time means the popup is skipped and permission is requested again
        // directly. Otherwise the popup's first action shows a toast and loads the lists, and its
        // second action requests the permission.
        if (!storage.equals("")) {
            rxPermissionsData();
        } else {
            RxPopupManager.showLocationRemissions(getFragmentManager(),
                    "您是否同意我们获取您的位置信息",
                    "获取您的位置信息后,我们将为您推荐您附近的招标信息~",
                    view -> {
                        ToastUtils.showShort("请打开您的存储权限~");
                        refreshCurrentList();
                    }, view -> {
                        rxPermissionsData();
                    }
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocaEvent event) {
        LogUtil.e(event.getCity());
        mCity = event.getCity();
        mTvHomeCity.setText(event.getPro());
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
            mTvHomeCity.setText(ObjectUtils.isEmpty(event.getCity()) ? "全国" : event.getCity());
            mCity = event.getCity();
        }
        // The event's city is overwritten with the result of those rules, so ViewModel observers
        // get the same value as mCity, for example "" for "全国".
        UserModel.getInstance().writeToCache();
        event.setCity(mCity);
        // Forwards the chosen location through the ViewModel shared at activity scope, so other
        // observers of the same activity see the change; the two lists reload page 1 through it.
        locationViewModel.getLocation().setValue(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainSjbEvent event) {
        if (isLogin("8")) {
            return;
        }
    }

    /**
     * Type 1 restarts location on a new LocaHelper without asking for permission again. Other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsGpsEvent event) {
        if (event.getType() == 1) {
            mLocaHelper = new LocaHelper(getActivity(), this);
            mLocaHelper.initLocation();
        }
    }

    //刷新两个列表
    private void refreshCurrentList() {
        mOneBidFragment.getList(mCity, true);
        mVipBidFragment.getList(mCity, true);
    }

    private ExpandAdapter mDatabaseAdapter;
    private float downY;
    private float downViewY;
    /**
     * Set in tabListClick. The fragment keeps it so the strip's adapter lives as long as the
     * fragment.
     */
    private HomeTabAdapter homeTabAdapter;
    /**
     * Assigned in loadData. It must be set before any LocaEvent arrives, because the handler uses
     * it without a null check.
     */
    private LocationViewModel locationViewModel;
    /**
     * Moves the indicator across the track in proportion to scroll progress. Example: proportion
     * 0.5, track 120px and indicator 40px give a translation of 40px.
     */
    private void setIndicator(RecyclerView recyclerView, RelativeLayout parent, View choice) {
        float proportion = getProportion(recyclerView);
        choice.setTranslationX(proportion * (parent.getWidth() - choice.getWidth()));
    }

    /**
     * 获取比例
     *
     * @param recyclerView
     * @return
     */
    private float getProportion(@NonNull final RecyclerView recyclerView) {
        // offset divided by (range - extent) is the scrolled fraction: 0 at the start and 1 at the
        // end. Example: range 1000, extent 400 and offset 300 give 0.5.
        int extent = recyclerView.computeHorizontalScrollExtent();
        int range = recyclerView.computeHorizontalScrollRange();
        int offset = recyclerView.computeHorizontalScrollOffset();
        return (float) offset / (float) (range - extent);
    }
}
