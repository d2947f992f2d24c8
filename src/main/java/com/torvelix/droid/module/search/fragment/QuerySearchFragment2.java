/*
 * Runs a paged company search and shows the results in mRvSearchResult, with its filter state kept
 * in fields (keyword, area, industry, comType, comState, mRegAssets, mPageNum) that
 * getSearchFirmReuslt turns into request parameters. A search starts from a keyword pushed through
 * the activity-scoped MultiSearchModel, from the address, industry and QUERY choosers of
 * ll_database_conditions1, from the "more" panel's confirm button, or from pull-to-refresh and
 * load-more. Page 1 replaces the result list and later non-empty pages append to it. The "more"
 * panel is rebuilt from mCate, loaded once by getCate, each time setCheck records a pick, and
 * unlikeVertical keeps its scroll offset so the rebuilt list can return to it. EventBus
 * registration in onStart is paired with unregistering, and cancelling this fragment's tagged
 * requests, in onDestroyView.
 */
package com.torvelix.droid.module.search.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torvelix.droid.api.callback.BaseLifecycleCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.ExpandTypeEntity;
import com.torvelix.droid.model.entity.FirmCateEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.FirmMoreEntity;
import com.torvelix.droid.model.entity.ProEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.CompanyFolloeAdapter;
import com.torvelix.droid.module.loca.adapter.CityAdapter;
import com.torvelix.droid.module.loca.adapter.ProAdapter;
import com.torvelix.droid.module.search.adapter.FirmIndustyAdapter;
import com.torvelix.droid.module.search.adapter.SearchMoreAdapter;
import com.torvelix.droid.module.search.viewmodel.MultiSearchModel;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider1;
import com.torvelix.droid.presenters.MoreCallBackData;
import com.torvelix.droid.presenters.view.MoreView;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuerySearchFragment2 extends BaseAppFragment implements MoreView {

    /**
     * Container handed to the DatabaseTypeProvider that initView creates.
     */
    @BindView(R.id.ll_database_conditions)
    LinearLayout mLlDatabaseConditions;

    private DatabaseTypeProvider provider;
    /**
     * Bound chooser view whose openChooseView drives the address, industry and QUERY filters in
     * onViewClicked.
     */
    @BindView(R.id.ll_database_conditions1)
    DatabaseTypeProvider1 ll_database_conditions1;
    @BindView(R.id.ll_search_classes)
    LinearLayout mLlSearchClasses;
    @BindView(R.id.ll_search_citys)
    LinearLayout mLlSearchCitys;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rl_search_conditions)
    RelativeLayout mRlSearchCond;
    @BindView(R.id.ll_query_null)
    LinearLayout mLlQueryNull;
    @BindView(R.id.tv_serarch_address)
    TextView mTvSearchAddress;
    @BindView(R.id.tv_serarch_class)
    TextView mTvSearchClass;
    @BindView(R.id.tv_serarch_content)
    TextView mTvSearchContent;
    @BindView(R.id.ll_search_more)
    RelativeLayout mRlSearchMore;
    @BindView(R.id.ll_search_city)
    LinearLayout mLlSearchCity;
    @BindView(R.id.rv_search_more)
    RecyclerView mRvSearchMore;

    @BindView(R.id.rv_search_type)
    RecyclerView mRvSearchType;
    @BindView(R.id.rv_search_pro)
    RecyclerView mRvSearchPro;

    @BindView(R.id.rv_search_city)
    RecyclerView mRvSearchCity;

    /**
     * Category data from getCate. It stays null until that request succeeds, and setMoreAdapter
     * does nothing while it is null.
     */
    private FirmCateEntity mCate;
    private CompanyFolloeAdapter mFirmAdapter;
    private ProAdapter mProAdapter;
    private CityAdapter mCityAdapter;
    private FirmIndustyAdapter mIndustyAdapter;

    /**
     * Backing list given to mFirmAdapter's constructor; updateFirm changes it and then notifies
     * the adapter.
     */
    private List<BiddingProcurementEntity.ListBean> mFirmList = new ArrayList<>();
    private List<ProEntity> mProList = new ArrayList<>();
    private List<String> mCityList = new ArrayList<>();

    private List<FirmIndustyEntity> mConitionList = new ArrayList<>();

    /**
     * Rows of the "more" panel, cleared and refilled by setMoreAdapter and given to the new
     * SearchMoreAdapter that each getMore call creates.
     */
    private List<FirmMoreEntity> mMoreList = new ArrayList<>();


    /**
     * Next page to request. Every new search resets it to 1, and updateFirm advances it only after
     * a page that returned items.
     */
    private int mPageNum = 1;
    /**
     * Company keyword, sent as the "company" parameter and set from the MultiSearchModel observer.
     */
    private String mWrod = "";
    private String mPro = "全国";
    private String mType = "";
    private String mContent = "";
    /**
     * Area filter; getSearchFirmReuslt sends "全国" as an empty area and any other value as it is.
     */
    private String mAddr = "";

    /**
     * Value of the row clicked in the industry list, read from mCate's industry entries.
     */
    private int mIndustry = 0;
    /**
     * Picked option index for each "more" group, with -1 meaning no pick. setMoreAdapter copies
     * these into each row's check state and caCheMore resets them to -1.
     */
    private int mPNum = -1;
    private int mRegTime = -1;
    private int mStCp = -1;
    private int mTcp = -1;
    private int mTsc = -1;

    private LinearLayoutManager linearLayoutManager;//线性布局管理器，用于设置recyclerview的子项排列方向
    /**
     * Item heights of mRvSearchMore keyed by adapter position, filled lazily by unlikeVertical as
     * items reach the top.
     */
    private Map<Integer, Integer> mMapList = new HashMap<>();

    /**
     * Last scroll offset of the "more" list. getMore scrolls a rebuilt list by it so the panel
     * keeps its place, and the tv_firm_cache click resets it to 0.
     */
    private int mRvY;

    /**
     * onStart can run many times before onDestroyView unregisters, and EventBus throws when the
     * same subscriber registers twice, so registration is guarded.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        ToastUtil.hide();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancels requests still in flight under this fragment's tag, so no callback reaches views
        // that are being torn down.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The bundle is empty; all state is set up in initView and loadData.
     */
    public static QuerySearchFragment2 newInstance() {
        Bundle bundle = new Bundle();
        QuerySearchFragment2 fragment = new QuerySearchFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query_search2;
    }

    @Override
    protected void initView(View view) {
        // setResultAdapter runs before getIndustryClass, so the refresh listeners exist before
        // getCate starts the first request.
        super.initView(view);
        setResultAdapter();
        getIndustryClass();
        provider = new DatabaseTypeProvider(mLlDatabaseConditions, mActivity);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The view model is scoped to mActivity, so other fragments of the same activity can push
        // a search keyword here; observing with this fragment as owner stops delivery once it is
        // destroyed.
        MultiSearchModel multiSearchModel = ViewModelProviders.of(mActivity).get(MultiSearchModel.class);
        multiSearchModel.getSearchContent("firm").observe(this, entity -> {
            // Entries with empty content are ignored. Only type "firm" replaces the keyword and
            // searches, but clickSearch("2") runs for every non-empty entry.
            if (ObjectUtils.isEmpty(entity.getSearchContent()))
                return;
            if (entity.getSearchType().equals("firm")) {
                mWrod = entity.getSearchContent();
                search();
            }
            clickSearch("2");
        });
    }

    /**
     * Common path for a new query: hide the keyboard, restart at page 1, show progress, then
     * request. getSearchResult shows progress again before sending.
     */
    private void search() {
        KeyboardUtils.hideSoftInput(mActivity);
        mPageNum = 1;
        startProgressDialog(true);
        clickSearch("2");
        getSearchResult();
    }

    /**
     * Binds the industry list. A click reads the entry at the same position in mCate's industry
     * list, so that list's order must match the adapter rows. Position 0 clears the industry
     * filter and restores the default label and colour, while any other position sets mType to
     * that entry's name and highlights the label. The page is reset, the panel hidden and a new
     * request sent.
     */
    private void getIndustryClass() {
        mIndustyAdapter = new FirmIndustyAdapter(mConitionList);
        mRvSearchType.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearchType.setAdapter(mIndustyAdapter);

        mRvSearchType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mIndustry = mCate.getIndustry().get(position).getValue();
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
                mPageNum = 1;
                mLlSearchClasses.setVisibility(View.GONE);
                startProgressDialog(true);
                getSearchResult();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The category request is started only after the list and its click handler are in place.
        getCate();
    }

    private void getMore() {
        // The posted scroll runs after this method has set the new adapter, so a rebuilt list
        // jumps back to the offset saved in mRvY.
        new Handler().post(() -> mRvSearchMore.scrollBy(0, mRvY));
        // Hands this fragment, as the MoreView, to MoreCallBackData.
        MoreCallBackData.setMoreView(this);

        SearchMoreAdapter searchMoreAdapter = new SearchMoreAdapter(mMoreList);
        // Kept in a field because unlikeVertical reads the first visible position from this
        // manager.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRvSearchMore.setLayoutManager(linearLayoutManager);
        mRvSearchMore.setAdapter(searchMoreAdapter);

        mRvSearchMore.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                              @Override
                                              public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                  super.onScrolled(recyclerView, dx, dy);
                                                  // Saves the offset on each scroll so the next
                                                  // rebuild of the panel can restore it.
                                                  mRvY = unlikeVertical();
                                              }
                                          }
        );
    }

    /**
     * Records one pick in the "more" panel. The title is appended to mContent followed by a comma,
     * and pos is stored in the field for the class1 key; "tcp" and "st_cp" also set the comType
     * and comState request values. For example, picking "A" at position 2 under "tcp" makes
     * mContent "A,", mTcp 2 and comType "2". A "reg_assets" pick stores no index. The panel is
     * then rebuilt so its check marks match the stored picks.
     */
    @Override
    public void setCheck(String title, String class1, int pos) {
        mContent += title + ",";
        switch (class1) {
            case "tsc":
                mTsc = pos;
                break;
            case "tcp":
                mTcp = pos;
                comType = "" + pos;
                break;
            case "st_cp":
                mStCp = pos;
                comState = "" + pos;
                break;
            case "reg_assets":
                break;
            case "reg_time":
                mRegTime = pos;
                break;
            case "p_num":
                mPNum = pos;
                break;
        }
        setMoreAdapter();
    }

    /**
     * Running sum used only inside unlikeVertical, which sets it back to 0 before returning.
     */
    private int iposition;

    /**
     * Returns the absolute vertical offset of mRvSearchMore: the cached heights of all items above
     * the first visible one, minus that item's top. For example, heights 100 and 120 for positions
     * 0 and 1, with position 2 first visible at top -30, give 220 - (-30) = 250. A position above
     * the first visible one with no height stored in mMapList adds nothing to the sum.
     */
    public int unlikeVertical() {
        //默认的屏幕最上方的条目位置
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        //根据条目位置得到对应的视图（在这里即item的view）
        View itemView = linearLayoutManager.findViewByPosition(position);
        //得到该条目的高度
        int itemHeight = itemView.getHeight();
        //将当前条目的高度存入map
        if (mMapList.size() == 0) {
            // Both branches store a height only when the position has none yet, so the first
            // height measured for each position is the one kept.
            mMapList.put(position, itemHeight);
        } else if (!mMapList.containsKey(position)) {
            mMapList.put(position, itemHeight);
        }
        //得到默认条目（即屏幕最上方条目）到顶部的距离
        int itemTop = itemView.getTop();
        //累加当前条目之前所有条目的高度
        for (int i = 0; i < position; i++) {
            Integer height = mMapList.get(i);
            if (height != null) {
                iposition += height;
            }
        }
        //移动的距离＝当前条目所有index之前的条目高度-现在滑动到的条目的top（肯定是负值）
        int moveDistance = iposition - itemTop;
        itemView.getWidth();
        itemView.getHeight();
        //重置累加值，否则高度会一直累加
        iposition = 0;
        return moveDistance;
    }

    /**
     * Sets up the result list, but the adapter is attached to mRvSearchResult only when page 1
     * arrives in getSearchFirmReuslt.
     */
    private void setResultAdapter() {
        mFirmAdapter = new CompanyFolloeAdapter(mFirmList);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearchResult.setNestedScrollingEnabled(false);
        mRvSearchResult.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ad rows inserted by InsertADUtils open nothing. Other rows need a login and open
                // the firm detail built from the row's MD5 and company name.
                if (mFirmAdapter.getData().get(position).getAD()) {
                    return;
                }
                if (!isLogin("2")) {
                    return;
                }
                FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                FirmMainV4Entity firmMainV4Entity = new FirmMainV4Entity();
                firmMainV4Entity.setCompanyMD5(mFirmList.get(position).getMd5());
                firmMainV4Entity.setCompany(mFirmList.get(position).getCompany());
                firmDetailEntity.setMain(firmMainV4Entity);
                UIHelper.showQueryFirmDetail(getActivity(), firmDetailEntity);

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                super.onItemChildClick(adapter, view, position);
                // Child views need a login and VIP status. A user without VIP status is sent to
                // the personal page with arguments "1" and "15" instead.
                if (!isLogin("2")) {
                    return;
                }
                if (!UserModel.getInstance().isVip()) {
                    UIHelper.goPersonalPage(getActivity(), "1", "15");
                    return;
                }
                // Built for every child click, but only the tv_firm_zhaobiao_num case passes it
                // on, with the row's bid count as the total.
                FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                FirmMainV4Entity firmMainV4Entity = new FirmMainV4Entity();
                firmMainV4Entity.setCompany(mFirmList.get(position).getCompany());
                firmDetailEntity.setMain(firmMainV4Entity);
                switch (view.getId()) {
                    case R.id.iv_phone:
                        callPhone2(mFirmList.get(position).getPhone());
                        break;
                    case R.id.tv_firm_architect_num:
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, mFirmList.get(position).getCompany(), "" + mFirmList.get(position).getPeoples());
                        break;
                    case R.id.tv_firm_certification:
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, mFirmList.get(position).getCompany(), "" + mFirmList.get(position).getQualifications());
                        break;
                    case R.id.tv_firm_zhaobiao_num:
                        firmDetailEntity.setTotalNum("" + mFirmList.get(position).getBidNum());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RESULTS, firmDetailEntity);
                        break;
                }
            }
        });

        // Pull-to-refresh starts again at page 1. Load-more requests mPageNum, which updateFirm
        // already advanced after the last non-empty page. Neither shows the progress dialog, since
        // the layout shows its own indicator.
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                getSearchFirmReuslt();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSearchFirmReuslt();
            }
        });
        // A finish duration of 0 closes header and footer as soon as onLoadEnd calls finish.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // Puts ad rows into mFirmAdapter; the click handlers above recognise these rows by
        // getAD().
        InsertADUtils.insertAd(mActivity, mFirmAdapter, "首页-企业查询", "17");
    }


    /**
     * Filter values sent with every request. They start as "0", take the index picked in the QUERY
     * chooser (comType and comState also the one picked in the "more" list), and become "" when
     * the QUERY chooser returns no picks.
     */
    private String comType = "0";
    private String comState = "0";
    private String mRegAssets = "0";

    /**
     * Loads the category data for the industry list and the "more" panel. An error is ignored,
     * leaving mCate null so the panel cannot be built.
     */
    private void getCate() {
        QueryApi.getCate(new BaseLifecycleCallback<BaseResponse<FirmCateEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<FirmCateEntity> response) {
                mCate = response.getData();
            }

            @Override
            public void onError(Response response, Exception exception) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void getSearchResult() {
        startProgressDialog(true);
        getSearchFirmReuslt();
    }

    /**
     * Builds the request from the current filter fields, all as strings. For example, mAddr "全国"
     * with mPageNum 3 sends area "" and page "3". On success it ends the progress and refresh
     * indicators, returns early when data is null, and updates the footer and empty view. On page
     * 1 it also shows a toast with the current page and attaches the adapter, then merges the
     * rows. An error is treated like an empty page.
     */
    private void getSearchFirmReuslt() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("area", mAddr.equals("全国") ? "" : mAddr);
        params.put("comState", comState);
        params.put("comType", comType);
        params.put("company", mWrod);
        params.put("industry", mType);
        params.put("page", "" + mPageNum);
        params.put("regAssets", mRegAssets);
        QueryApi.getQueryFirmSearchNew(params, new BaseLifecycleCallback<BaseResponse<BiddingProcurementEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> response) {
                stopProgressDialog();
                onLoadEnd();
                if (response.getData() == null)
                    return;
                // Runs before updateFirm, so it still sees the page number of the page being shown
                // rather than the advanced one.
                onLoadList(mPageNum, mFirmAdapter, response.getData().getList());
                if (mPageNum == 1) {
                    ToastUtil.showToastMargin("" + response.getData().getCurrPage(), 135);
                    mRvSearchResult.setAdapter(mFirmAdapter);
                }
                updateFirm(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception exception) {
                stopProgressDialog();
                onLoadEnd();
                onLoadList(mPageNum, mFirmAdapter, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Page 1 always replaces mFirmList; a non-empty later page appends to it. mPageNum advances
     * only after a non-empty page.
     */
    private void updateFirm(List<BiddingProcurementEntity.ListBean> firmList) {
        if (mPageNum == 1) {
            mFirmList.clear();
        }
        if (firmList.size() > 0) {
            mFirmList.addAll(firmList);
            mPageNum++;
        }
        mFirmAdapter.notifyDataSetChanged();
    }

    /**
     * Ends both indicators, since the same request path serves refresh, load-more and plain
     * searches.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }


    /**
     * Sets the empty view and load-more state from one page. An empty page 1 shows the empty view
     * and disables load-more, while an empty later page adds the end footer. A page of 10 or more
     * items removes footers and enables load-more. Fewer than 10, for example 7, adds the end
     * footer and disables load-more, because a short page is read as the last one.
     */
    private void onLoadList(int page, BaseQuickAdapter adapter, List list) {
        if (null == list || list.size() == 0) {
            if (page == 1) {
                mLlQueryNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                addNoVipView(adapter);
            }
            return;
        }
        mLlQueryNull.setVisibility(View.GONE);
        if (list.size() < 10) {
            addNoVipView(adapter);
        } else {
            adapter.removeAllFooterView();
            mSfRefresh.setEnableLoadMore(true);
        }
    }


    /**
     * The footer is added only when the footer layout is missing or empty, so repeated short pages
     * never stack footers; load-more is disabled in every case.
     */
    private void addNoVipView(BaseQuickAdapter adapter) {
        if (adapter.getFooterLayout() == null || adapter.getFooterLayout().getChildCount() == 0)
            adapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvSearchResult));
        mSfRefresh.setEnableLoadMore(false);
    }

    @OnClick({R.id.iv_search_city_close, R.id.iv_search_type_close, R.id.ll_search_city, R.id.ll_search_class, R.id.tv_firm_confirm, R.id.ll_search_address, R.id.ll_search_content, R.id.tv_firm_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_firm_cache:
                // Clears the saved offset before the reset so the rebuilt panel starts at its top.
                mRvY = 0;
                caCheMore();
                break;
            case R.id.tv_firm_confirm:
                setConfirm();
                break;
            case R.id.ll_search_address:
                mRlSearchMore.setVisibility(View.GONE);
                // The "more" panel is hidden before the chooser opens. An empty address is
                // ignored; any other address becomes mAddr, is shown in the label, and starts a
                // new search.
                ll_database_conditions1.openChooseView(DatabaseTypeProvider1.DatabaseType.PROVINCE, new DatabaseTypeProvider1.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String address) {
                        if (ObjectUtils.isEmpty(address))
                            return;
                        mAddr = address;
                        mTvSearchAddress.setText(address);
                        mTvSearchAddress.setSelected(true);
                        search();
                    }
                }, getActivity());
                break;
            case R.id.ll_search_class:
                mRlSearchMore.setVisibility(View.GONE);
                // Only onItemWithIDSelect acts here. The label shows the value, while the name
                // becomes mType and is sent as "industry".
                ll_database_conditions1.openChooseView(DatabaseTypeProvider1.DatabaseType.INDUSTRY, new DatabaseTypeProvider1.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String industryName) {
                    }

                    @Override
                    public void onItemWithIDSelect(String value, String name) {
                        super.onItemWithIDSelect(value, name);
                        if (ObjectUtils.isEmpty(value))
                            return;
                        mType = name;
                        mTvSearchClass.setText(value);
                        mTvSearchClass.setSelected(true);
                        search();
                    }
                }, getActivity());
                break;
            case R.id.ll_search_content:
                // Each picked entity sets the request value named by its parent key, and a later
                // entity with the same key overwrites an earlier one. For example, picks under
                // "tcp" with id 3 and under "reg_assets" with id 5 give comType "3", mRegAssets
                // "5", an unchanged comState and the label "多选". No picks blank all three values
                // to "" and restore the default label. A search runs in every case.
                ll_database_conditions1.openChooseView(DatabaseTypeProvider1.DatabaseType.QUERY, new DatabaseTypeProvider1.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(List<ExpandTypeEntity> data) {
                        super.onItemSelect(data);
                        for (ExpandTypeEntity entity : data) {
                            switch (entity.getParentValue()) {
                                case "tcp":
                                    comType = "" + entity.getMId();
                                    break;
                                case "st_cp":
                                    comState = "" + entity.getMId();
                                    break;
                                case "reg_assets":
                                    mRegAssets = "" + entity.getMId();
                                    break;
                            }
                        }
                        if (data.isEmpty()) {
                            mTvSearchContent.setText("更多筛选");
                            comType = "";
                            comState = "";
                            mRegAssets = "";
                            mTvSearchContent.setSelected(false);
                        } else if (data.size() == 1) {
                            mTvSearchContent.setText(data.get(0).getName());
                            mTvSearchContent.setSelected(true);
                        } else {
                            mTvSearchContent.setText("多选");
                            mTvSearchContent.setSelected(true);
                        }
                        search();
                    }
                }, getActivity());
                break;
            case R.id.iv_search_city_close:
                mLlSearchCity.setVisibility(View.GONE);
                break;
            case R.id.iv_search_type_close:
                mLlSearchClasses.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the label from the titles collected in mContent, then starts a new search at page 1 and
     * hides the panel. String.split drops trailing empty strings, so "A," gives one item and shows
     * "A", and "A,B," gives two and shows "多选". A lone "," gives none and restores the default
     * label.
     */
    private void setConfirm() {
        if (ObjectUtils.isNotEmpty(mContent)) {
            String[] sourceStrArray = mContent.split(",");
            if (sourceStrArray.length == 0) {
                mTvSearchContent.setText("更多筛选");
                mTvSearchContent.setTextColor(getActivity().getResources().getColor(R.color.black));
                mTvSearchContent.setSelected(false);
            } else if (sourceStrArray.length == 1) {
                mTvSearchContent.setText(sourceStrArray[0]);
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
     * Clears every pick and mContent and sets comType and comState back to "0", leaving mRegAssets
     * as it is, then rebuilds the panel without sending a request.
     */
    private void caCheMore() {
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
     * Rebuilds the panel from mCate: one FirmMoreEntity per parameter group and one
     * FirmIndustyEntity per option. Each option's check state is the stored pick index for its
     * group key, and "reg_assets" or an unknown key leaves the default. getMore then attaches a
     * new adapter and restores the saved offset.
     */
    private void setMoreAdapter() {
        if (mCate == null) {
            return;
        }
        mMoreList.clear();
        for (int i = 0; i < mCate.getParams().size(); i++) {
            List<FirmIndustyEntity> data = new ArrayList<>();
            for (int j = 0; j < mCate.getParams().get(i).getList().size(); j++) {
                FirmIndustyEntity comState = new FirmIndustyEntity();
                comState.setValue(mCate.getParams().get(i).getList().get(j).getValue());
                comState.setName(mCate.getParams().get(i).getList().get(j).getName());
                switch (mCate.getParams().get(i).getParam()) {
                    case "st_cp":
                        comState.setIsCheck(mStCp);
                        break;
                    case "tcp":
                        comState.setIsCheck(mTcp);
                        break;
                    case "tsc":
                        comState.setIsCheck(mTsc);
                        break;
                    case "p_num":
                        comState.setIsCheck(mPNum);
                        break;
                    case "reg_assets":
                        break;
                    case "reg_time":
                        comState.setIsCheck(mRegTime);
                        break;
                }
                data.add(comState);
            }
            FirmMoreEntity firmMoreEntity = new FirmMoreEntity();
            firmMoreEntity.setList(data);
            firmMoreEntity.setName(mCate.getParams().get(i).getName());
            firmMoreEntity.setParam(mCate.getParams().get(i).getParam());
            mMoreList.add(firmMoreEntity);
        }
        getMore();
    }


    private void getUserVip() {
        UserDataFactory.refreshUserDate();
    }

    /**
     * Delivered on the main thread; after a payment event the user data is reloaded through
     * UserDataFactory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        getUserVip();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar text and a fixed navigation bar colour for this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
