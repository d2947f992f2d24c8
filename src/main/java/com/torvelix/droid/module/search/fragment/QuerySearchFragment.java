/*
 * Shows a paged company search screen. The keyword box and the address, industry and extra filters
 * all write to shared fields (mWrod, mAddr, mType, comType, comState, mRegAssets), which
 * getSearchFirmReuslt sends to QueryApi.getQueryFirmSearchNew; the pages that come back go into
 * mFirmAdapter inside a SmartRefreshLayout. Every new query sets mPageNum to 1 first, and a
 * non-empty response then replaces or appends the list and advances mPageNum, so load-more asks
 * for the following page. A separate "more" filter panel is rebuilt from the category data fetched
 * by getCate and keeps its scroll offset across rebuilds. Opening and closing the screen are
 * logged through saveEnterpriseQueryLog, and the closing call carries the id that the opening call
 * returned.
 */
package com.torvelix.droid.module.search.fragment;

import android.os.Bundle;
import android.os.Handler;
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

import butterknife.BindArray;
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
import com.torvelix.droid.api.callback.BaseLifecycleCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.ExpandTypeEntity;
import com.torvelix.droid.model.entity.FirmCateEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmEntity;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.FirmMoreEntity;
import com.torvelix.droid.model.entity.TipsEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.CompanyFolloeAdapter;
import com.torvelix.droid.module.search.adapter.FirmIndustyAdapter;
import com.torvelix.droid.module.search.adapter.SearchMoreAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider1;
import com.torvelix.droid.presenters.MoreCallBackData;
import com.torvelix.droid.presenters.view.MoreView;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuerySearchFragment extends BaseAppFragment implements MoreView {

    @BindView(R.id.ll_database_conditions)
    LinearLayout mLlDatabaseConditions;
    @BindView(R.id.ll_database_conditions1)
    DatabaseTypeProvider1 ll_database_conditions1;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.rl_search_conditions)
    RelativeLayout mRlSearchCond;
    @BindView(R.id.rl_search_top)
    RelativeLayout mRlSearchTop;


    //开放分类
    @BindView(R.id.ll_search_classes)
    LinearLayout mLlSearchClasses;
    @BindView(R.id.rv_search_type)
    RecyclerView mRvSearchType;
    /**
     * Backing list handed to FirmIndustyAdapter; the shown code never fills it, so the adapter
     * starts with whatever the list holds.
     */
    private List<FirmIndustyEntity> mConitionList = new ArrayList<>();
    private FirmIndustyAdapter mIndustyAdapter;//条件适配器
    private CompanyFolloeAdapter mFirmAdapter;//公司适配器

    @BindView(R.id.rl_title)
    RelativeLayout mRlQueryTitle;
    //综合查询
    private int mRvY;
    /**
     * Accumulator used only inside unlikeVertical; it must be 0 when that method starts, which the
     * method ensures by clearing it before returning.
     */
    private int iposition;
    @BindView(R.id.ll_search_more)
    RelativeLayout mRlSearchMore;
    @BindView(R.id.rv_search_more)
    RecyclerView mRvSearchMore;
    /**
     * Rows for the "more" panel, cleared and rebuilt by setMoreAdapter from mCate's parameter
     * groups.
     */
    private List<FirmEntity> mFirmList = new ArrayList<>();
    private List<FirmMoreEntity> mMoreList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Next page to request. Starts at 1, is reset to 1 by every new query, and updateFirm advances
     * it only after a non-empty page arrives.
     */
    private int mPageNum = 1;
    /**
     * Category data from getCate; stays null until that request succeeds, and setMoreAdapter does
     * nothing while it is null.
     */
    private FirmCateEntity mCate;
    private String mWrod = "";
    private String mType = "";
    /**
     * Labels picked in the "more" panel, each followed by a comma (for example "A,B,"); setConfirm
     * splits it to choose the button text.
     */
    private String mContent = "";
    /**
     * Selected region name; the value 全国 is sent as an empty area so no region filter applies.
     */
    private String mAddr = "";
    /**
     * Selected item id per filter parameter; -1 means nothing is selected, and caCheMore restores
     * all five to -1.
     */
    private int mPNum = -1, mRegTime = -1, mStCp = -1, mTcp = -1, mTsc = -1;
    /**
     * Cache of item height by adapter position, filled as items become the first visible row and
     * used to estimate the scroll offset.
     */
    private Map<Integer, Integer> mMapList = new HashMap<>();


    @BindView(R.id.ll_search_city)
    LinearLayout mLlSearchCity;
    @BindView(R.id.rv_search_city)
    RecyclerView mRvSearchCity;
    @BindView(R.id.ll_query_null)
    LinearLayout mLlQueryNull;
    @BindView(R.id.rv_search_pro)
    RecyclerView mRvSearchPro;
    @BindView(R.id.ll_search_citys)
    LinearLayout mLlSearchCitys;
    @BindView(R.id.ll_search_class)
    LinearLayout mLlSearchClass;


    @BindArray(R.array.query_txt)
    String[] mQusers;
    @BindView(R.id.et_search_name)
    EditText mEtSearchWord;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchClose;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.tv_serarch_class)
    TextView mTvSearchClass;
    @BindView(R.id.tv_serarch_address)
    TextView mTvSearchAddress;
    @BindView(R.id.tv_serarch_content)
    TextView mTvSearchContent;
    private DatabaseTypeProvider provider;
    /**
     * Filter values sent as regAssets, comType and comState. caCheMore restores the latter two to
     * "0", while clearing the "more" chooser sets all three to "".
     */
    private String mRegAssets = "0";
    private String comType = "0", comState = "0";
    /**
     * Id returned by the opening log call; it stays 0 if that call has not succeeded by the time
     * onDestroy sends the closing log.
     */
    private Integer id = 0;

    /**
     * Builds the fragment with the initial search term stored under "content", which onCreate
     * reads back into mWrod.
     */
    public static QuerySearchFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        QuerySearchFragment fragment = new QuerySearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mWrod keeps its empty default.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mWrod = getArguments().getString("content");
        }

        //企业查询-入口-统计接口
        Map<String, String> bodyMaps = new HashMap<>();
        // Log timestamps are whole seconds since the epoch, because the millisecond value is
        // divided by 1000.
        long nowTimes = new Date().getTime() / 1000;
        bodyMaps.put("begin_time", nowTimes + "");
        QueryApi.saveEnterpriseQueryLog(bodyMaps, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> bean) {
                // Keep the server-assigned log id so the closing call in onDestroy can refer to
                // the same record.
                id = bean.getData();
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps repeated onStart calls from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        ToastUtil.hide();
        //企业查询-入口-统计接口
        Map<String, String> bodyMaps = new HashMap<>();
        long nowTimes = new Date().getTime() / 1000;
        // Pairs this end_time with the record opened in onCreate, using the id stored on success.
        bodyMaps.put("id", id + "");
        bodyMaps.put("end_time", nowTimes + "");
        QueryApi.saveEnterpriseQueryLog(bodyMaps, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> bean) {
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        // The closing log is sent before super.onDestroy runs, while getOKGoTag and the account
        // state are still read from this fragment.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pending requests tagged with this fragment's tag are cancelled and the EventBus
        // subscription is dropped before the view goes away.
        OkGo.getInstance().cancelTag(getTag());
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_search;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Order matters here: getBarHeight offsets the title bar, setResultAdapter wires the
        // result list and refresh layout before any results arrive, and getIndustryClass starts
        // the category fetch.
        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
        getBarHeight();
        setResultAdapter();
        getIndustryClass();
        provider = new DatabaseTypeProvider(mLlDatabaseConditions, mActivity);

        mEtSearchWord.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The delete icon is visible only while the box holds text.
                if (s.length() > 0) {
                    mIvSearchClose.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchClose.setVisibility(View.GONE);
                }
            }
        });
        // The keyboard's search action runs the same search as the search button and consumes the
        // event; other actions return false and are left to the system.
        mEtSearchWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cursor goes to the end of the prefilled term, then the first page of results, the
        // hint text and the term log are requested.
        mEtSearchWord.setText(mWrod);
        mEtSearchWord.setSelection(mWrod.length());
        getSearchResult();
        getSearchTip();
        searchLog(mWrod);
    }

    /**
     * Records the search term on the server; the returned value is ignored.
     */
    private void searchLog(String n) {
        Map<String, String> map = new HashMap<>();
        map.put("searchTerm", n);
        QueryApi.saveSearchTermLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> bean) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Both branches reset to page 1, show the loader and reload. A blank box clears mWrod so the
     * company parameter is sent empty and the search runs without a keyword.
     */
    private void search() {
        String keyWord = mEtSearchWord.getText().toString();
        if (ObjectUtils.isNotEmpty(keyWord)) {
            mWrod = keyWord;
            KeyboardUtils.hideSoftInput(mEtSearchWord);
            mPageNum = 1;
            //让加载框先执行
            startProgressDialog(true);
            // clickSearch and startProgressDialog come from the base class; getSearchResult then
            // shows the loader again and sends the request.
            clickSearch("2");
            getSearchResult();
        } else {
            mWrod = "";
            mEtSearchWord.setText(mWrod);
            mEtSearchWord.setSelection(mWrod.length());
            KeyboardUtils.hideSoftInput(mEtSearchWord);
            mPageNum = 1;
            startProgressDialog(true);
            clickSearch("2");
            getSearchResult();
        }
    }

    /**
     * 行业分类
     */
    private void getIndustryClass() {
        mIndustyAdapter = new FirmIndustyAdapter(mConitionList);
        mRvSearchType.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearchType.setAdapter(mIndustyAdapter);
        mRvSearchType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Row 0 clears the industry filter and restores the default label; any other row
                // takes that industry's name from mCate and marks the label selected in the accent
                // color.
                if (position != 0) {
                    mType = mCate.getIndustry().get(position).getName();
                    mTvSearchClass.setText(mType);
                    mTvSearchClass.setTextColor(getActivity().getResources().getColor(R.color.color_0d86ff));
                    mTvSearchClass.setSelected(true);
                } else {
                    mType = "";
                    mTvSearchClass.setText("行业分类");
                    mTvSearchClass.setTextColor(getActivity().getResources().getColor(R.color.black));
                    mTvSearchClass.setSelected(false);
                }
                // A new industry choice always restarts at page 1 and closes the industry panel.
                mPageNum = 1;
                mLlSearchClasses.setVisibility(View.GONE);
                getSearchResult();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        getCate();
    }

    /**
     * Starts a fresh query at page 1, used after an address or industry choice.
     */
    private void refreshList() {
        startProgressDialog(true);
        mPageNum = 1;
        getSearchResult();
    }

    private void getMore() {
        // The scroll is posted so it runs after the adapter and layout manager below are attached,
        // restoring the offset saved in mRvY.
        new Handler().post(() -> mRvSearchMore.scrollBy(0, mRvY));
        MoreCallBackData.setMoreView(this);
        SearchMoreAdapter searchMoreAdapter = new SearchMoreAdapter(mMoreList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRvSearchMore.setLayoutManager(linearLayoutManager);
        mRvSearchMore.setAdapter(searchMoreAdapter);
        mRvSearchMore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll of the "more" list stores the current estimated offset, so the next
                // rebuild can return to it.
                mRvY = unlikeVertical();
            }
        });
    }

    /**
     * Called back with the item picked in the "more" panel. It appends the label to mContent,
     * stores the item id for its parameter, and rebuilds the panel so the new selection shows as
     * checked. For tcp and st_cp the id is also copied into comType or comState for the request. A
     * reg_assets pick changes only mContent.
     */
    @Override
    public void setCheck(String content, String param, int itemid) {
        mContent = mContent + content + ",";
        switch (param) {
            case "tsc":
                mTsc = itemid;
                break;
            case "tcp":
                mTcp = itemid;
                comType = itemid + "";
                break;
            case "st_cp":
                mStCp = itemid;
                comState = itemid + "";
                break;
            case "reg_assets":
                break;
            case "p_num":
                mPNum = itemid;
                break;
            case "reg_time":
                mRegTime = itemid;
                break;
        }
        setMoreAdapter();
    }

    /**
     * 获得上下滑动距离
     */
    public int unlikeVertical() {
        int p = linearLayoutManager.findFirstVisibleItemPosition();
        View v = linearLayoutManager.findViewByPosition(p);
        int len = v.getHeight();
        // Each position's height is recorded the first time it is the first visible row, and later
        // heights for it are ignored.
        if (mMapList.size() == 0) mMapList.put(p, len);
        else if (!mMapList.containsKey(p)) {
            mMapList.put(p, len);
        }
        int siz = v.getTop();
        // A position before p with no height in mMapList counts as the height of the first
        // visible item. The sum is built in the iposition field.
        for (int i = 0; i < p; i++) {
            iposition += mMapList.containsKey(i) ? mMapList.get(i) : len;
        }
        int pos = iposition - siz;
        int height = v.getWidth();
        int width = v.getHeight();
        // Clearing the accumulator here makes the next call start from zero.
        iposition = 0;
        return pos;
    }

    private void setResultAdapter() {
        // The adapter starts with no data; updateFirm later replaces or extends its list.
        mFirmAdapter = new CompanyFolloeAdapter(null);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearchResult.setNestedScrollingEnabled(false);
        mRvSearchResult.setAdapter(mFirmAdapter);
        mRvSearchResult.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a company needs isLogin1 to pass; the detail page gets only the
                // company's MD5 and name wrapped in a FirmDetailEntity.
                if (isLogin1("2", "企业查询-" + mFirmAdapter.getData().get(position).getCompany())) {
                    FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                    FirmMainV4Entity businessEntity = new FirmMainV4Entity();
                    businessEntity.setCompanyMD5(mFirmAdapter.getData().get(position).getMd5());
                    businessEntity.setCompany(mFirmAdapter.getData().get(position).getCompany());
                    firmDetailEntity.setMain(businessEntity);
                    UIHelper.showQueryFirmDetail(getActivity(), firmDetailEntity);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Child buttons need a login and then VIP status; non-VIP users are sent to the
                // personal page and nothing else happens.
                if (isLogin("2")) {
                    //非会员跳会员界面
                    if (!UserModel.getInstance().isVip()) {
                        UIHelper.goPersonalPage(getActivity(), "1", "15");
                        return;
                    }
                    FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                    FirmMainV4Entity businessEntity = new FirmMainV4Entity();
                    businessEntity.setCompany(mFirmAdapter.getData().get(position).getCompany());
                    firmDetailEntity.setMain(businessEntity);
                    // Each child view opens its own target: the phone icon dials the row's phone,
                    // the others open a sub-page for the company with its architect count,
                    // qualification text or bid total.
                    switch (view.getId()) {
                        case R.id.iv_phone:
                            callPhone2(mFirmAdapter.getData().get(position).getPhone());
                            break;
                        case R.id.tv_firm_architect_num://注册造价师数量
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, mFirmAdapter.getData().get(position).getCompany(), mFirmAdapter.getData().get(position).getPeoples() + "");
                            break;
                        case R.id.tv_firm_certification://资质等级
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, mFirmAdapter.getData().get(position).getCompany(), mFirmAdapter.getData().get(position).getQualifications() + "");
                            break;
                        case R.id.tv_firm_zhaobiao_num:
                            firmDetailEntity.setTotalNum(mFirmAdapter.getData().get(position).getBidNum() + "");
                            UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RESULTS, firmDetailEntity);
                            break;
                    }
                }
            }
        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Load-more sends the current mPageNum, which
                // updateFirm has already moved past the last page received.
                mPageNum = 1;
                getSearchFirmReuslt();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSearchFirmReuslt();
            }
        });

        // A finish duration of 0 makes the header and footer close as soon as loading ends.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Ads are inserted into the same adapter that holds the search results, under the label
        // and code given here.
        InsertADUtils.insertAd(mActivity, mFirmAdapter, "首页-企业查询", "17");
    }

    /**
     * 获取筛选分类
     */
    private void getCate() {
        QueryApi.getCate(new BaseLifecycleCallback<BaseResponse<FirmCateEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<FirmCateEntity> bean) {
                // Stored for later use by the industry list click and by setMoreAdapter; an error
                // leaves mCate unchanged.
                mCate = bean.getData();
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 获取搜索结果（综合）
     */
    private void getSearchResult() {
        // Shows the loader and then sends the request with whatever filters and page are current;
        // callers set mPageNum first.
        startProgressDialog(true);
        getSearchFirmReuslt();
    }

    /**
     * 获取搜索结果
     */
    private void getSearchFirmReuslt() {
        Map<String, String> map = new HashMap<>();
        // Every request carries all filters at once. Empty strings mean no keyword, no industry or
        // no region, and mPageNum picks the page.
        map.put("area", mAddr.equals("全国") ? "" : mAddr);
        map.put("comState", comState);
        map.put("comType", comType);
        map.put("company", ObjectUtils.isEmpty(mWrod) ? "" : mWrod);
        map.put("industry", mType);
        map.put("page", mPageNum + "");
        map.put("regAssets", mRegAssets);
        QueryApi.getQueryFirmSearchNew(map, new BaseLifecycleCallback<BaseResponse<BiddingProcurementEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> bean) {
                // The loader and the refresh or load-more indicators are closed first so they end
                // even when the data is missing.
                stopProgressDialog();
                onLoadEnd();
                if (bean.getData().getList() == null) return;
                // onLoadList runs before updateFirm so it sees the page number that was requested,
                // before updateFirm increments it.
                onLoadList(mPageNum, mFirmAdapter, bean.getData().getList());
                if (mPageNum == 1) {
                    // On the first page a toast shows the response's getCurrPage value with a
                    // margin of 135.
                    ToastUtil.showToastMargin(bean.getData().getCurrPage() + "", 135);
                }
                updateFirm(bean.getData().getList());

            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                onLoadEnd();
                // A failed request is handled like an empty page: on page 1 the empty view
                // appears, on later pages the end footer is added.
                onLoadList(mPageNum, mFirmAdapter, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 更新企业搜索结果
     */
    private void updateFirm(List list) {
        // An empty page leaves the adapter and mPageNum unchanged. Page 1 replaces the list and
        // later pages append, then the page counter moves on.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mFirmAdapter.setNewData(list);
            } else {
                mFirmAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * 加载每项结果
     */
    private void onLoadList(int page, BaseQuickAdapter baseQuickAdapter, List list) {
        if (list == null || list.size() == 0) {
            if (page == 1) {
                mLlQueryNull.setVisibility(View.VISIBLE);
                mFirmAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                addNoVipView(baseQuickAdapter);
            }
        } else {
            mLlQueryNull.setVisibility(View.GONE);
            if (list.size() < 10) {
                addNoVipView(baseQuickAdapter);
            } else {
                baseQuickAdapter.removeAllFooterView();
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    private void addNoVipView(BaseQuickAdapter baseQuickAdapter) {
        // The footer is added only when none is present, so repeated short pages do not stack
        // footers; load-more is always turned off.
        if (baseQuickAdapter.getFooterLayout() == null || baseQuickAdapter.getFooterLayout().getChildCount() == 0)
            baseQuickAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvSearchResult));
        mSfRefresh.setEnableLoadMore(false);
    }

    private void getSearchTip() {
        ZhaoBiaoApi.getSearchTips("2", new BaseCallback<BaseResponse<TipsEntity>>() {
            @Override
            public void onSucc(BaseResponse<TipsEntity> bean) {
                TipsEntity tips = bean.getData();
                // The hint changes only when tip data is present; errors keep the current hint.
                if (tips != null) {
                    mEtSearchWord.setHint(tips.getTips());
                }
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Routes clicks on all the listed views through one switch on the view id.
     */
    @OnClick({R.id.rl_search_back, R.id.tv_search, R.id.iv_search_delete, R.id.ll_search_class, R.id.ll_search_address, R.id.iv_search_type_close, R.id.iv_search_city_close, R.id.ll_search_content, R.id.tv_firm_cache, R.id.tv_firm_confirm, 2131297437})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_back:
                KeyboardUtils.hideSoftInput(mActivity);
                getActivity().finish();
                break;
            // Resets every "more" selection to its default and rebuilds the panel from the top.
            case R.id.tv_firm_cache://重置
                mRvY = 0;
                caCheMore();
                break;
            case R.id.tv_firm_confirm:
                setConfirm();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.ll_search_content://更多筛选
                // Each filter chooser needs a network connection; offline, setNetWork runs and no
                // chooser opens.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                ll_database_conditions1.openChooseView(DatabaseTypeProvider1.DatabaseType.QUERY, new DatabaseTypeProvider1.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(List<ExpandTypeEntity> list) {
                        super.onItemSelect(list);
                        // Each selected entry writes its id into the field for its parameter
                        // group, and entries from other groups are ignored.
                        for (ExpandTypeEntity entity : list) {
                            switch (entity.getParentValue()) {
                                case "tcp":
                                    comType = entity.getMId() + "";
                                    break;
                                case "st_cp":
                                    comState = entity.getMId() + "";
                                    break;
                                case "reg_assets":
                                    mRegAssets = entity.getMId() + "";
                                    break;
                            }
                        }
                        // Clearing the chooser empties all three filters and restores the default
                        // label. One pick shows its name, and several show 多选. search() then
                        // reloads page 1 with the current keyword.
                        if (list.isEmpty()) {
                            mTvSearchContent.setText("更多筛选");
                            comType = "";
                            comState = "";
                            mRegAssets = "";
                            mTvSearchContent.setSelected(false);
                        } else {
                            if (list.size() == 1) {
                                mTvSearchContent.setText(list.get(0).getName());
                                mTvSearchContent.setSelected(true);
                            } else {
                                mTvSearchContent.setText("多选");
                                mTvSearchContent.setSelected(true);
                            }
                        }
                        search();
                    }
                }, getActivity());
                break;
            case R.id.ll_search_address://注册地址
                mRlSearchMore.setVisibility(View.GONE);
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                ll_database_conditions1.openChooseView(DatabaseTypeProvider1.DatabaseType.PROVINCE, new DatabaseTypeProvider1.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String name) {
                        // An empty name is ignored; otherwise the region is stored, the label
                        // marked selected and page 1 reloaded.
                        if (ObjectUtils.isEmpty(name)) return;
                        mAddr = name;
                        mTvSearchAddress.setText(name);
                        mTvSearchAddress.setSelected(true);
                        refreshList();
                    }
                }, getActivity());
                break;
            case R.id.ll_search_class://行业分类
                mRlSearchMore.setVisibility(View.GONE);
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                ll_database_conditions1.openChooseView(DatabaseTypeProvider1.DatabaseType.INDUSTRY, new DatabaseTypeProvider1.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String name, String id) {
                        super.onItemWithIDSelect(name, id);
                        if (ObjectUtils.isEmpty(name)) return;
                        // mType here takes the chosen industry's id, while the industry list click
                        // stores a name; both are sent as the industry parameter.
                        mType = id;
                        mTvSearchClass.setText(name);
                        mTvSearchClass.setSelected(true);
                        refreshList();
                    }

                    @Override
                    public void onItemSelect(String name) {
                    }
                }, getActivity());
                break;
            case R.id.iv_search_type_close:
                mLlSearchClasses.setVisibility(View.GONE);
                break;
            case R.id.iv_search_city_close:
                mLlSearchCity.setVisibility(View.GONE);
                break;
            case R.id.iv_search_delete:
                mEtSearchWord.setText("");
                break;
        }
    }

    /**
     * Applies the "more" choices: the button label follows the labels collected in mContent, and
     * page 1 is reloaded in every case. String.split drops trailing empty pieces, so "A,B," gives
     * two labels and 多选, "A," shows A, and "," gives zero labels and the default text.
     */
    private void setConfirm() {
        if (ObjectUtils.isNotEmpty(mContent)) {
            String[] mArr = mContent.split(",");
            if (mArr.length == 0) {
                mTvSearchContent.setText("更多筛选");
                mTvSearchContent.setTextColor(getActivity().getResources().getColor(R.color.black));
                mTvSearchContent.setSelected(false);
            } else if (mArr.length == 1) {
                mTvSearchContent.setText(mArr[0]);
                mTvSearchContent.setTextColor(getActivity().getResources().getColor(R.color.color_0d86ff));
                mTvSearchContent.setSelected(true);
            } else {
                mTvSearchContent.setText("多选");
                mTvSearchContent.setTextColor(getActivity().getResources().getColor(R.color.color_0d86ff));
                mTvSearchContent.setSelected(true);
            }
            mPageNum = 1;
            getSearchResult();
        } else {
            mTvSearchContent.setText("更多筛选");
            mTvSearchContent.setTextColor(getActivity().getResources().getColor(R.color.black));
            mTvSearchContent.setSelected(false);
            mPageNum = 1;
            getSearchResult();
        }
        mRlSearchMore.setVisibility(View.GONE);
    }

    /**
     * 返回默认值
     */
    private void caCheMore() {
        // Clears the collected labels and every per-parameter selection, and sets comType and
        // comState back to "0". mRegAssets is not touched here.
        mContent = "";
        mPNum = -1;
        mRegTime = -1;
        mStCp = -1;
        mTcp = -1;
        mTsc = -1;
        comType = "0";
        comState = "0";
        setMoreAdapter();
    }

    /**
     * 设置更多的适配器
     */
    private void setMoreAdapter() {
        // Nothing can be built before getCate has succeeded.
        if (mCate == null) {
            return;
        }
        mMoreList.clear();
        for (int i = 0; i < mCate.getParams().size(); i++) {
            List<FirmIndustyEntity> mList = new ArrayList<>();
            for (int j = 0; j < mCate.getParams().get(i).getList().size(); j++) {
                FirmIndustyEntity entity = new FirmIndustyEntity();
                entity.setValue(mCate.getParams().get(i).getList().get(j).getValue());
                entity.setName(mCate.getParams().get(i).getList().get(j).getName());
                // Each item gets the stored id of its own parameter group as its check value, so
                // the adapter can mark the selected one; reg_assets items keep the entity's
                // default.
                switch (mCate.getParams().get(i).getParam()) {
                    case "tsc":
                        entity.setIsCheck(mTsc);
                        break;
                    case "tcp":
                        entity.setIsCheck(mTcp);
                        break;
                    case "st_cp":
                        entity.setIsCheck(mStCp);
                        break;
                    case "reg_assets":
                        break;
                    case "p_num":
                        entity.setIsCheck(mPNum);
                        break;
                    case "reg_time":
                        entity.setIsCheck(mRegTime);
                        break;
                }
                mList.add(entity);
            }
            FirmMoreEntity entity = new FirmMoreEntity();
            entity.setList(mList);
            entity.setName(mCate.getParams().get(i).getName());
            entity.setParam(mCate.getParams().get(i).getParam());
            mMoreList.add(entity);
        }
        // The rebuilt list gets a fresh adapter and layout manager, and the saved scroll offset is
        // restored.
        getMore();
    }

    /**
     * 获取头部的高度
     */
    private void getBarHeight() {
        // Reads the system status bar height by resource name. If the resource is not found,
        // height stays -1 and that value is used as the title's top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlQueryTitle.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        mRlQueryTitle.setLayoutParams(layoutParams);
    }

    /**
     * 更新用户状态
     */
    private void getUserVip() {
        // Reloads the cached user data through UserDataFactory.
        UserDataFactory.refreshUserDate();
    }

    /**
     * A payment event, delivered on the main thread, triggers a refresh of the user data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent bean) {
        getUserVip();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar text over a 0.2 dark blend, and the navigation bar set to color_303133.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
