/*
 * Builds the company-query home tab, which holds two search fields (one in the header, one in the
 * collapsing title bar), a horizontal strip of hot search words, a horizontal row of database
 * categories, an ad image and a paged company list with pull-to-refresh and load-more. initView
 * wires every adapter and listener, fills the categories from local data, requests hot words and
 * the ad, and ties the title bar's position to the app bar offset. Company pages come from
 * getQueryFirmList, which shares mFirmNum and mFirmList with the refresh listener, updateFirm and
 * the LocaEvent handler. EventBus is registered in onStart and released in onDestroy, and it feeds
 * in search tips, region changes and payment refreshes. Taps route to other screens through
 * UIHelper, gated by network, login or VIP checks.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.RecordingApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.BaseUrlEvent;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.HotWordEntity;
import com.torvelix.droid.model.entity.TipsEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.home.adapter.CompanyFolloeAdapter;
import com.torvelix.droid.module.home.adapter.DatabaseAdapter;
import com.torvelix.droid.module.home.adapter.SearchHotAdapter;
import com.torvelix.droid.presenters.DataBaseProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueryFragment extends BaseAppFragment {
    @BindView(R.id.appbar_query)
    AppBarLayout mAppBarQuery;
    @BindView(R.id.tv_query_info)
    TextView mTvQueryInfo;
    @BindView(R.id.rv_query_hot_search)
    RecyclerView mRvQueryHot;
    @BindView(R.id.rv_database_class)
    RecyclerView mRvDatabaseClass;
    @BindView(R.id.rv_query_firm)
    RecyclerView mRvQueryFirm;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rl_one_title)
    RelativeLayout mRlOneTitle;
    @BindView(R.id.rl_home_title)
    RelativeLayout mRlHomeTitle;
    @BindView(R.id.et_search_top)
    EditText mEtSearchTop;
    @BindView(R.id.iv_firm_ad)
    ImageView mIvFirmAd;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(R.id.iv_search_delete_top)
    ImageView mIvSearchDeleteTop;

    /**
     * Starts with no data and is filled by getDatabase. The category click handler maps fixed
     * positions onto pages, so the order of the provider's list decides what each tap opens.
     */
    private DatabaseAdapter mDatabaseAdapter;
    private SearchHotAdapter mSearchHotAdapter;
    /**
     * getFirmHot replaces this list with the server's list, not appending to it, and hands that
     * same list to the adapter, so hot-word click positions index exactly what is shown.
     */
    private List<HotWordEntity> mSearchHotList = new ArrayList<>();
    /**
     * Backing list for mFirmAdapter. It is changed in place with clear and addAll, and each change
     * is followed by notifyDataSetChanged.
     */
    private List<BiddingProcurementEntity.ListBean> mFirmList = new ArrayList<>();
    private CompanyFolloeAdapter mFirmAdapter;
    /**
     * Next page number to request for the company list. It starts at 1, returns to 1 on refresh,
     * on a location event or when the server reports page 1, and advances only when a page returns
     * at least one row.
     */
    private int mFirmNum = 1;
    /**
     * Fallback search term. A randomly chosen hot word sets it when hot words load, and any term
     * typed into either field overwrites it. It stays empty until one of these happens.
     */
    private String word = "";
    /**
     * Holds the last tip data received; its tip text becomes the hint of both search fields.
     */
    private TipsEntity mTips;

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static QueryFragment newInstance() {
        Bundle args = new Bundle();
        QueryFragment fragment = new QueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the guard avoids a second
        // registration, which EventBus rejects with an exception. Registering also delivers any
        // sticky BaseUrlEvent already posted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Unregisters only here, so events keep arriving while the fragment is stopped but not
        // destroyed. cancelTag drops pending OkGo requests made with this fragment's tag, as
        // getFirmHot and getQueryFirmList are.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter is built on mFirmList itself, so later clear and addAll calls on the field
        // change what it shows.
        mFirmAdapter = new CompanyFolloeAdapter(mFirmList);
        mRvQueryFirm.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvQueryFirm.setAdapter(mFirmAdapter);
        mRvQueryFirm.setNestedScrollingEnabled(true);
        // One listener handles both taps on a whole row and taps on child views inside a row. Each
        // position indexes mFirmList directly.
        mRvQueryFirm.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the tapped child's position to RecordingApi; no navigation happens in
                // this callback.
                RecordingApi.searchClick(42, position);
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                super.onItemClick(adapter1, view, position);
                // On a row tap, being offline shows the network prompt and a failed login check
                // stops. Otherwise the detail page opens with only the company name and md5 set in
                // FirmDetailEntity.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                if (!isLogin("2")) {
                    return;
                }
                FirmDetailEntity entity = new FirmDetailEntity();
                FirmMainV4Entity v4Entity = new FirmMainV4Entity();
                v4Entity.setCompanyMD5(mFirmList.get(position).getMd5());
                v4Entity.setCompany(mFirmList.get(position).getCompany());
                entity.setMain(v4Entity);
                UIHelper.showQueryFirmDetail(getActivity(), entity);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (!isLogin("2")) {
                    return;
                }
                // Child views need both login and VIP. Non-VIP users are sent to the personal page
                // instead, with the two string codes passed as they are.
                if (!UserModel.getInstance().isVip()) {
                    UIHelper.goPersonalPage(getActivity(), "1", "15");
                    return;
                }
                FirmDetailEntity entity = new FirmDetailEntity();
                FirmMainV4Entity v4Entity = new FirmMainV4Entity();
                v4Entity.setCompany(mFirmList.get(position).getCompany());
                entity.setMain(v4Entity);
                // Each child view opens a different page, and counts are turned into strings by
                // concatenating them with an empty string. Unlisted child ids do nothing after the
                // login and VIP checks.
                switch (view.getId()) {
                    case R.id.iv_phone:
                        callPhone2(mFirmList.get(position).getPhone());
                        break;
                    case R.id.tv_firm_certification:
                        //企业资质
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, mFirmList.get(position).getCompany(), "" + mFirmList.get(position).getQualifications());
                        break;
                    case R.id.tv_firm_architect_num:
                        //建造师
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, mFirmList.get(position).getCompany(), "" + mFirmList.get(position).getPeoples());
                        break;
                    case R.id.tv_firm_zhaobiao_num:
                        // Only the results page receives the prepared entity, which carries the
                        // company name and the bid count as its total.
                        entity.setTotalNum("" + mFirmList.get(position).getBidNum());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RESULTS, entity);
                        break;
                }
            }
        });


        // Filled synchronously by getDatabase later in initView.
        mDatabaseAdapter = new DatabaseAdapter(null);
        mRvDatabaseClass.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvDatabaseClass.setAdapter(mDatabaseAdapter);
        mRvDatabaseClass.setNestedScrollingEnabled(false);
        mRvDatabaseClass.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Positions are fixed. 0 opens the general search with an empty keyword, 1, 2, 4
                // and 5 pass their index to the database search page, 3 opens the performance
                // expand page, and any other position is ignored.
                switch (i) {
                    case 0:
                        UIHelper.goQuerySearchPage(getActivity(), "");
                        break;
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        UIHelper.showDatabaseSearchPage(mActivity, i, "");
                        break;
                    case 3:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_DETAIL, "");
                }
            }
        });

        // Hot words lay out horizontally; tapping one opens the search page with that word.
        mSearchHotAdapter = new SearchHotAdapter(mSearchHotList);
        mSearchHotAdapter.setWhite(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvQueryHot.setLayoutManager(manager);
        mRvQueryHot.setAdapter(mSearchHotAdapter);
        mRvQueryHot.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                UIHelper.goQuerySearchPage(getActivity(), mSearchHotList.get(i).getWord());
            }
        });

        mEtSearch.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The clear icon is visible only while the field has text.
                if (editable.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.GONE);
                }
            }
        });
        // Returning false leaves the action unconsumed, so the IME's default handling can still
        // run after goSearch.
        mEtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                goSearch();
            }
            return false;
        });

        // Same wiring as the lower field, but routed to goSearchTop and to its own clear icon.
        mEtSearchTop.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                goSearchTop();
            }
            return false;
        });
        mEtSearchTop.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() > 0) {
                    mIvSearchDeleteTop.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDeleteTop.setVisibility(View.GONE);
                }
            }
        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Load more reuses mFirmNum, which updateFirm
                // has already moved past the last non-empty page.
                mFirmNum = 1;
                getQueryFirmList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getQueryFirmList();
            }
        });
        // The header uses a white accent on the color_0d86ff primary color. A footer finish
        // duration of 0 ends its animation at once when loading stops.
        mSfRefresh.setRefreshHeader(new BezierRadarHeader(mActivity).setAccentColorId(com.chinaums.pppay.R.color.white).setPrimaryColorId(R.color.color_0d86ff));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // initView never requests the company list itself; the first page arrives through a pull
        // refresh or a LocaEvent.
        scrollOnclick();
        getBarHeight();
        getDatabase();
        getFirmHot();
        // Without a network the ad slot is hidden. Otherwise InsertADUtils loads into mIvFirmAd
        // with the given label and code, and the view is made visible.
        if (!NetworkUtils.isConnected()) {
            mIvFirmAd.setVisibility(View.GONE);
        } else {
            InsertADUtils.getADs(mActivity, "首页-企业查询", mIvFirmAd, "17");
            mIvFirmAd.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获得搜索推荐关键字
     */
    private void getSearchTip() {
        // The success and cache-hit callbacks both apply the tip to both search hints, and errors
        // leave the current hint. This can overwrite the hot-word hint from getFirmHot, or be
        // overwritten by it, depending on which response lands last.
        ZhaoBiaoApi.getSearchTips("2", new BaseCallback<BaseResponse<TipsEntity>>() {
            @Override
            public void onSucc(BaseResponse<TipsEntity> response) {
                mTips = response.getData();
                if (mTips != null) {
                    mEtSearch.setHint(mTips.getTips());
                    mEtSearchTop.setHint(mTips.getTips());
                }
            }

            @Override
            public void onCacheSuccess(BaseResponse<TipsEntity> response, Call call) {
                super.onCacheSuccess(response, call);
                mTips = response.getData();
                if (mTips != null) {
                    mEtSearch.setHint(mTips.getTips());
                    mEtSearchTop.setHint(mTips.getTips());
                }
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, "zbnew/search/get_search_tips", AccountModel.getInstance().isLogin());
    }

    /**
     * 查询首页数据库
     */
    private void getDatabase() {
        // Uses local data with no network call, and runs before any category can be tapped.
        mDatabaseAdapter.setNewData(DataBaseProvider.getDatabaseList());
    }

    //获得猜你所要搜索
    private void getFirmHot() {
        // Requests page 1 of type 2 hot words. The map's toString is appended to the endpoint path
        // in the string passed along.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("type", "2");
        ZhaoBiaoApi.getHomeHot(map, new BaseCallback<BaseResponse<DatabaseParentEntity<HotWordEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<HotWordEntity>> response) {
                Random random = new Random();
                if (response.getData() != null && ObjectUtils.isNotEmpty(response.getData().getList())) {
                    mSearchHotList = response.getData().getList();
                    // A single hot word cannot be skipped over, so fall back to index 0
                    int i = mSearchHotList.size() > 1 ? random.nextInt(mSearchHotList.size() - 1) + 1 : 0;
                    // With 5 words, nextInt(4) gives 0 to 3, so i is 1 to 4 and the first word is
                    // never picked; with 1 word, i is 0. The chosen word also becomes the fallback
                    // term in word.
                    word = mSearchHotList.get(i).getWord();
                    mEtSearch.setHint("大家都在搜索'" + word + "'");
                    mEtSearchTop.setHint("大家都在搜索'" + word + "'");
                    mSearchHotAdapter.setNewData(mSearchHotList);
                } else {
                    // Missing or empty data leaves the adapter's list as it was and sets a fixed
                    // hint on the lower field only.
                    mEtSearch.setHint("大家都在搜索'医疗'");
                }
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), "api/index/getAppHotSearch" + map.toString(), AccountModel.getInstance().isLogin());
    }

    //获取列表数据
    private void getQueryFirmList() {
        // The request carries the page number and the user's stored province. A handled LocaEvent
        // changes that province before it reloads.
        Map<String, String> map = new HashMap<>();
        String area = UserModel.getInstance().getProvince();
        map.put("page", "" + mFirmNum);
        map.put("area", area);
        QueryApi.getQueryFirmListNew(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> response) {
                onLoadEnd();
                // The server's currPage decides whether to start over. Example: after pages 1 and
                // 2, mFirmNum is 3; a refresh sends page 1, and the reply clears the list, adds
                // its rows and leaves mFirmNum at 2.
                if (response.getData().getCurrPage() == 1) {
                    mFirmList.clear();
                    mFirmAdapter.notifyDataSetChanged();
                    mFirmNum = 1;
                }
                updateFirm(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
            }
        }, getOKGoTag(), "api/hbCompany/getCompanyList" + map.toString(), AccountModel.getInstance().isLogin());
    }

    //更新列表数据
    private void updateFirm(List list) {
        // An empty page adds nothing and leaves mFirmNum unchanged, so the next load more asks for
        // the same page again.
        if (list.size() > 0) {
            mFirmList.addAll(list);
            mFirmAdapter.notifyDataSetChanged();
            mFirmNum++;
        }
    }


    /**
     * Ends both the refresh and the load-more animations, whichever one started the request, on
     * success and on error alike.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    // Moves the title bar along with the collapsing app bar
    private void scrollOnclick() {
        // alphaCount always equals stateVisibleHeight (300), so the translation is (offset -
        // appBarHeight) * headHeight / 300. With appBarHeight 900 and headHeight 150, offset 600
        // gives -150, 750 gives -75 and 900 gives 0. The title slides down into place over the
        // last 300 px of collapse.
        mAppBarQuery.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int offset = Math.abs(verticalOffset);
            int appBarHeight = mAppBarQuery.getHeight();
            int headHeight = mRlHomeTitle.getHeight();
            int stateVisibleHeight = 300;
            int animEndPos = appBarHeight - stateVisibleHeight;
            int alphaCount = appBarHeight - animEndPos;
            float realPercent = (offset - animEndPos - alphaCount) * (headHeight * 1f / alphaCount);
            mRlHomeTitle.setTranslationY(realPercent);
        });
    }

    private void goSearch() {
        // A typed term replaces word. An empty field falls back to the last hot word or earlier
        // search, and with neither the search page opens with an empty string. The field is
        // cleared before navigating.
        if (ObjectUtils.isNotEmpty(mEtSearch.getText().toString())) {
            word = mEtSearch.getText().toString();
        }
        mEtSearch.setText("");
        UIHelper.goQuerySearchPage(getActivity(), word);
    }

    /**
     * Does the same as goSearch for the title-bar field. Both share word, so a term typed in one
     * becomes the fallback for the other.
     */
    private void goSearchTop() {
        if (ObjectUtils.isNotEmpty(mEtSearchTop.getText().toString())) {
            word = mEtSearchTop.getText().toString();
        }
        mEtSearchTop.setText("");
        UIHelper.goQuerySearchPage(getActivity(), word);
    }

    @OnClick({R.id.tv_search, R.id.tv_search_top, R.id.iv_search_delete, R.id.iv_search_delete_top})
    public void onViewClicked(View view) {
        // The search buttons follow the same path as the keyboard search action. The delete icons
        // clear their field, which lets the text watcher hide the icon.
        switch (view.getId()) {
            case R.id.tv_search:
                goSearch();
                break;
            case R.id.tv_search_top:
                goSearchTop();
                break;
            case R.id.iv_search_delete:
                mEtSearch.setText("");
                break;
            case R.id.iv_search_delete_top:
                mEtSearchTop.setText("");
                break;
            default:
                break;
        }
    }

    private void getUserVip() {
        // Refreshes cached user data through UserDataFactory; called when a PaySEvent arrives.
        UserDataFactory.refreshUserDate();
    }

    /**
     * Sticky, so a BaseUrlEvent posted before registration is still delivered when onStart
     * registers, and the tips are fetched then.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseUrlEvent event) {
        getSearchTip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        getUserVip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocaEvent event) {
        // Any type other than "fail" updates the stored region. City "全部" stores the province as
        // both address and province, "全国" stores that value in both, and any other city becomes
        // the address with its own province. The list reload runs even on "fail", using the
        // province stored earlier.
        if (!event.getType().equals("fail")) {
            if (event.getCity().equals("全部")) {
                UserModel.getInstance().setAddress(event.getPro());
                UserModel.getInstance().setProvince(event.getPro());
            } else if (event.getCity().equals("全国")) {
                UserModel.getInstance().setAddress("全国");
                UserModel.getInstance().setProvince("全国");
            } else {
                UserModel.getInstance().setAddress(event.getCity());
                UserModel.getInstance().setProvince(event.getPro());
            }
            UserModel.getInstance().writeToCache();
        }

        mFirmNum = 1;
        getQueryFirmList();
    }

    private void getBarHeight() {
        // Looks up the platform's status_bar_height dimension; if it is missing, the top margin
        // stays -1. The cast needs mRlOneTitle's layout params to be RelativeLayout params,
        // otherwise it throws ClassCastException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mRlOneTitle.getLayoutParams();
        linearParams.setMargins(0, height, 0, 0);
        mRlOneTitle.setLayoutParams(linearParams);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the dark status-bar font and sets the navigation bar to color_303133.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
