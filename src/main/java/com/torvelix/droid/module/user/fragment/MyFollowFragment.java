/*
 * Shows the user's followed items in four tabs, each with its own RecyclerView,
 * SmartRefreshLayout, page counter and list field, all loaded through UserApi.getUserAttentionList
 * with a different type code. Each tab has a reset wrapper that sets its page to 1 and fetches,
 * and a fetch method whose callback hides the progress dialog, ends refresh and load-more, and
 * shows either the shared empty-state view or the rows. An update method then replaces the rows on
 * page 1, appends later pages and advances the counter only when rows came back. Tab taps start
 * the fetch and then call selectTopType, so the callback's visibility changes land after the tab
 * switch. EventBus messages from other screens trigger reloads, and the first tab also has a strip
 * of type chips fetched from ZhaoBiaoApi.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.FollowTypeEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.adapter.BidWinFollowAdapter;
import com.torvelix.droid.module.expand.adapter.BuiltFollowAdapter;
import com.torvelix.droid.module.home.adapter.CompanyFolloeAdapter;
import com.torvelix.droid.module.home.adapter.FollowTypeAdpater;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.PhoneUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 我的关注
 */
public class MyFollowFragment extends BaseAppFragment {

    @BindView(R.id.rv_follow_type)
    RecyclerView mRvFollowType;
    @BindView(R.id.rv_bid_list)
    RecyclerView mRvBidList;
    @BindView(R.id.rv_follow_list)
    RecyclerView mRvFollowList;
    @BindView(R.id.rv_firm_list)
    RecyclerView mRvFirmList;
    @BindView(R.id.rv_follow_build)
    RecyclerView mRvFollowBuild;
    @BindView(R.id.srl_follow_refresh)
    SmartRefreshLayout mSrlFollowRefresh;
    @BindView(R.id.srl_follow_winbid)
    SmartRefreshLayout mSrlFollowWinBid;
    @BindView(R.id.srl_follow_firm)
    SmartRefreshLayout mSrlFollowFirm;
    @BindView(R.id.srl_follow_build)
    SmartRefreshLayout mSrlFollowBuild;
    @BindView(R.id.rl_follow_type)
    RelativeLayout mRlFollowType;
    @BindView(R.id.tv_follow_project)
    TextView mTvFollowProject;
    @BindView(R.id.tv_follow_results)
    TextView mTvFollowResults;
    @BindView(R.id.tv_follow_firm)
    TextView mTvFollowFirm;
    @BindView(R.id.tv_follow_build)
    TextView mTvFollowBuild;
    @BindView(R.id.ll_two_null)
    LinearLayout mLlTwoNull;
    @BindView(R.id.tv_two_content)
    TextView mTvTwoContent;
    @BindView(R.id.tv_two_null)
    TextView mTvTwoNull;
    @BindView(R.id.iv_follow_project)
    ImageView mIvFollowProject;
    @BindView(R.id.iv_follow_results)
    ImageView mIvFollowResults;
    @BindView(R.id.iv_follow_firm)
    ImageView mIvFollowFirm;
    @BindView(R.id.iv_follow_build)
    ImageView mIvFollowBuild;
    @BindView(R.id.rl_firm_title)
    RelativeLayout mRlFirmTitle;

    /**
     * Next page to request for each tab. A reset wrapper sets one of these to 1, and its update
     * method increments it after a non-empty page, so load-more asks for the page after the last
     * one shown. Example: page 1 returns rows and the counter becomes 2, load-more requests 2 and
     * gets rows so it becomes 3, then an empty page 3 leaves it at 3 and ends loading.
     */
    private int mPageNum = 1;
    private int mWinBidPageNum = 1;
    private int mFirmPageNum = 1;
    private int mBuilderPageNum = 1;
    /**
     * Chip text sent as typeName with the first tab's request. A chip tap sets it, and getTypeList
     * compares each fetched type against it so the chosen chip stays marked after the strip is
     * rebuilt.
     */
    private String mSelectType = "";//筛选类型
    /**
     * Index of the visible tab, one of the TYPE_ constants. It decides where the empty-state
     * button leads and which refresh layout selectTopType shows.
     */
    private int mSelectNum = 0;
    /**
     * Starts as the adapter's backing list. Each first-tab fetch reassigns the field to the latest
     * page's list, and a FollowEvent clears whatever it holds.
     */
    private List<BiddingProcurementEntity.ListBean> mTenderList = new ArrayList<>();
    private TenderOneAdapter mTenderAdapter;

    //标讯
    private List<String> mTypes = new ArrayList<>();
    /**
     * Chip models built from mTypes. getTypeList only appends to it, so it must be cleared before
     * any re-fetch or chips repeat.
     */
    private List<FollowTypeEntity> mTypeList = new ArrayList<>();//标讯关注类型
    private int mTypeNum = 0;//选中的类型
    private FollowTypeAdpater mTypeAdapter;
    private int mBidNum = 0;//选中的

    //中标
    private BidWinFollowAdapter databaseBidAdapter;
    /**
     * Reassigned to the latest page returned by getFollowList. It holds that page, not the
     * accumulated rows the adapter shows.
     */
    private List<BiddingProcurementEntity.ListBean> bidEntityList = new ArrayList<>();

    //企业
    private int mFirmNUm = 0;//选中的
    private CompanyFolloeAdapter firmAdapter;
    private List<BiddingProcurementEntity.ListBean> mFirmList = new ArrayList<>();

    //拟在建
    private BuiltFollowAdapter mBuiltAdapter;
    private List<BiddingProcurementEntity.ListBean> mBuilderList = new ArrayList<>();

    /**
     * Tab indices stored in mSelectNum, from 0 to 3, in the order the tabs are handled in
     * onViewClicked and selectTopType.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;
    private static final int TYPE_FOUR = 3;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static MyFollowFragment newInstance() {
        Bundle args = new Bundle();
        MyFollowFragment fragment = new MyFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_my_follow;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events between these two lifecycle calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Reads mRlFirmTitle's layout params, so that view has to be bound before this call.
        getBarHeight();
        ///////////////////////////////标讯/////////////////////////////
        mTypeAdapter = new FollowTypeAdpater(mTypeList);
        // Horizontal layout, so the type chips scroll sideways in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFollowType.setLayoutManager(manager);
        mRvFollowType.setAdapter(mTypeAdapter);
        mRvFollowType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                //标讯-筛选类型
                for (int i = 0; i < mTypeList.size(); i++) {
                    // Exactly one chip ends up selected, the tapped one. Every other chip is
                    // cleared before the adapter redraws.
                    if (i == position) {
                        mTypeList.get(position).setSelect(true);
                    } else {
                        mTypeList.get(i).setSelect(false);
                    }
                }
                mTypeNum = position;
                mTypeAdapter.notifyDataSetChanged();
                // The chip's type becomes the typeName filter. getList then restarts paging at 1,
                // so the filtered result replaces the list instead of being appended to it.
                mSelectType = mTypeList.get(position).getType();
                getList();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mTenderAdapter = new TenderOneAdapter(mTenderList);// 标讯-信息
        mRvBidList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off for this list, while the built list turns it on.
        mRvBidList.setNestedScrollingEnabled(false);
        mRvBidList.setAdapter(mTenderAdapter);
        mRvBidList.addOnItemTouchListener(new OnItemClickListener() {
            // Reports the tapped row to BidDetailClickUtil with a fixed source label. This
            // library's OnItemClickListener.onItemClick forwards to onSimpleItemClick, so the
            // super call in onItemClick runs this report before the detail page opens.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                //列表点击埋点
                BidDetailClickUtil.listClick(mTenderAdapter.getData().get(i), "个人中心-我的关注");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mBidNum = position;
                // Opens the bid detail page with the row's metadata id and title. mBidNum keeps
                // the tapped position.
                BiddingProcurementEntity.ListBean listBean = mTenderAdapter.getData().get(position);
                //显示标讯详情
                UIHelper.showBidDetailPage(mActivity, listBean.getEsMetadataId(), listBean.getNewTitle());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the rl_home_colloect child is handled, and it places a call through
                // PhoneUtil without using the row's data.
                switch (view.getId()) {
                    case R.id.rl_home_colloect:
                        PhoneUtil.callPhone(mActivity);
                        break;
                }
            }
        });

        // Pull-to-refresh goes through getList, which resets mPageNum to 1. Load-more calls
        // getFollowBidList directly, so it requests the page that updateBid already advanced to.
        mSrlFollowRefresh.setOnRefreshListener(refreshLayout -> {
            getList();
        });

        mSrlFollowRefresh.setOnLoadMoreListener(refreshLayout -> {
            getFollowBidList();
        });

        //中标
        databaseBidAdapter = new BidWinFollowAdapter(bidEntityList);
        mRvFollowList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFollowList.setAdapter(databaseBidAdapter);
        mRvFollowList.addOnItemTouchListener(new OnItemClickListener() {
            // Only onSimpleItemClick is overridden for row taps here. A tap opens the database
            // detail page for the row's bdId with JumpType.DATABASE_BID.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                String bdId = databaseBidAdapter.getData().get(i).getBdId();
                UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID, bdId, 2);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                BiddingProcurementEntity.ListBean listBean = databaseBidAdapter.getData().get(position);
                // Only tv_win_member is handled. It opens the firm query page with the row's md5
                // and company.
                switch (view.getId()) {
                    case R.id.tv_win_member:
                        String company = listBean.getCompany();
                        String md5 = listBean.getMd5();
                        UIHelper.goQueryFirmPage(getHoldingActivity(), md5, company, 0);
                        break;
                }
            }

        });

        // Same split as the first tab: refresh goes through getWinBidList, which resets the page,
        // and load-more calls getFollowList with the current mWinBidPageNum.
        mSrlFollowWinBid.setOnRefreshListener(refreshLayout -> {
            getWinBidList();
        });

        mSrlFollowWinBid.setOnLoadMoreListener(refreshLayout -> {
            getFollowList();
        });

        //企业
        firmAdapter = new CompanyFolloeAdapter(null);
        // The firm adapter starts with null data. Rows only arrive through updateFirm.
        mRvFirmList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmList.setAdapter(firmAdapter);
        mRvFirmList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mFirmNUm = position;
                // Builds a minimal FirmDetailEntity holding only the row's company md5 and name,
                // which is all the detail page receives.
                FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                FirmMainV4Entity mainEntity = new FirmMainV4Entity();
                //字段添加
                mainEntity.setCompanyMD5(firmAdapter.getData().get(position).getCompanyMd5() + "");
                mainEntity.setCompany(firmAdapter.getData().get(position).getCompany());
                firmDetailEntity.setMain(mainEntity);
                //显示查询结果详情
                UIHelper.showQueryFirmDetail(getActivity(), firmDetailEntity);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Child taps need isLogin to pass and the user to be VIP. When isLogin returns
                // false the tap is dropped, and a non-VIP user is sent to the personal page
                // instead.
                if (!isLogin("2")) {
                    return;
                }
                if (!UserModel.getInstance().isVip()) {
                    UIHelper.goPersonalPage(getActivity(), "1", "15");
                    return;
                }
                // The entity carries only the company name. The tender and architect cases also
                // set totalNum from the row, and the architect count is turned into a String by
                // concatenation.
                FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                FirmMainV4Entity mainEntity = new FirmMainV4Entity();
                //字段添加
                mainEntity.setCompany(firmAdapter.getData().get(position).getCompany());
                firmDetailEntity.setMain(mainEntity);
                switch (view.getId()) {
                    case R.id.iv_phone://拨打电话
                        callPhone2(firmAdapter.getData().get(position).getPhone());
                        break;
                    case R.id.tv_firm_zhaobiao_num://查询招标数量
                        firmDetailEntity.setTotalNum(firmAdapter.getData().get(position).getTenderNum());
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_RESULTS, firmDetailEntity);
                        break;
                    case R.id.tv_firm_certification://企业资质
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_APTITUDE, firmDetailEntity);
                        break;
                    case R.id.tv_firm_architect_num://所属建造师
                        firmDetailEntity.setTotalNum(firmAdapter.getData().get(position).getArchitect() + "");
                        UIHelper.goQueryChildPage(getActivity(), JumpType.FIRM_ARCHITECT, firmDetailEntity);
                        break;

                }

            }

        });

        // Refresh resets mFirmPageNum through getFirmList, and load-more fetches the current page.
        mSrlFollowFirm.setOnRefreshListener(refreshLayout -> {
            getFirmList();
        });

        mSrlFollowFirm.setOnLoadMoreListener(refreshLayout -> {
            getFollowFirmList();
        });


        //在建
        mBuiltAdapter = new BuiltFollowAdapter(null);
        // The built adapter also starts with null data. Nested scrolling is enabled here, unlike
        // the tender list.
        mRvFollowBuild.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFollowBuild.setAdapter(mBuiltAdapter);
        mRvFollowBuild.setNestedScrollingEnabled(true);
        mRvFollowBuild.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // A row tap opens the built page only when isLogin passes. The BuiltEntity carries
                // just the row's intend id.
                if (isLogin("22")) {
                    BiddingProcurementEntity.ListBean listBean = mBuiltAdapter.getData().get(position);
                    BuiltEntity builtEntity = new BuiltEntity();
                    builtEntity.setId(listBean.getIntendId());
                    UIHelper.showBuiltPage(getActivity(), builtEntity);
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.rl_home_colloect:
                        PhoneUtil.callPhone(mActivity);
                        break;
                }
            }
        });
        // Refresh resets mBuilderPageNum through getBuilderList, and load-more calls
        // getBuildFollowList with the current page.
        mSrlFollowBuild.setOnRefreshListener(refreshLayout -> {
            getBuilderList();
        });

        mSrlFollowBuild.setOnLoadMoreListener(refreshLayout -> {
            getBuildFollowList();
        });
        // Initial load shows the progress dialog, then fetches the chips and page 1 of the first
        // tab. The other tabs' lists are not requested until their tab is tapped.
        startProgressDialog(true);
        getTypeList();//标讯
        getList();
        //默认招标
        clickSearch("8");
        // Shows the first tab's layout. The fetches above are asynchronous, so their callbacks can
        // still toggle the empty-state view after this.
        selectTopType(TYPE_ONE);//默认标讯显示
    }

    @OnClick({R.id.rl_firm_back, R.id.rl_follow_project, R.id.rl_follow_results, R.id.rl_follow_firm, R.id.rl_follow_build, R.id.tv_two_null})
    public void onViewClicked(View view) {
        // The empty-state button acts on the current tab. Tabs 0 and 2 post a MainEvent with that
        // index and finish the host activity, while tabs 1 and 3 open an ExpandActivity page.
        switch (view.getId()) {
            case R.id.tv_two_null:
                if (mSelectNum == TYPE_ONE) {
                    EventBus.getDefault().post(new MainEvent(0));
                    mActivity.finish();
                } else if (mSelectNum == TYPE_TWO) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN, "");
                } else if (mSelectNum == TYPE_THREE) {
                    EventBus.getDefault().post(new MainEvent(2));
                    mActivity.finish();
                } else if (mSelectNum == TYPE_FOUR) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);
                }
                break;

            // Each tab button restarts its list from page 1 and then switches the layout. The list
            // is refetched on every tap, even when that tab is already showing.
            case R.id.rl_follow_project://项目
                startProgressDialog(true);
                getList();
                selectTopType(TYPE_ONE);
                break;
            case R.id.rl_follow_results://结果
                startProgressDialog(true);
                getWinBidList();
                selectTopType(TYPE_TWO);
                break;
            case R.id.rl_follow_firm://企业
                startProgressDialog(true);
                getFirmList();
                selectTopType(TYPE_THREE);
                break;
            case R.id.rl_follow_build://拟在建
                startProgressDialog(true);
                getBuilderList();
                selectTopType(TYPE_FOUR);
                break;
            case R.id.rl_firm_back://回退
                removeFragment();
                break;
        }
    }

    //获取中标关键词订阅列表
    private void getFollowList() {
        // Requests page mWinBidPageNum of the followed win-bid items. Success and error both hide
        // the progress dialog and end refresh and load-more first, so the spinner stops whatever
        // the outcome.
        Map<String, String> map = new HashMap<>();
        map.put("page", mWinBidPageNum + "");
        map.put("type", "3");//3-中标
        UserApi.getUserAttentionList(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> baseResponse) {
                stopProgressDialog();
                onLoadWinBidEnd();
                // Missing response data shows the empty state without hiding the list layout.
                if (ObjectUtils.isNotEmpty(baseResponse.getData())) {
                    mLlTwoNull.setVisibility(View.GONE);
                    bidEntityList = baseResponse.getData().getList();
                    // An empty page 1 means nothing is followed, so the empty state replaces the
                    // list. An empty later page reaches updateWinBid, which ends load-more.
                    if (ObjectUtils.isEmpty(bidEntityList) && mWinBidPageNum == 1) {
                        mLlTwoNull.setVisibility(View.VISIBLE);
                        mSrlFollowWinBid.setVisibility(View.GONE);
                    } else {
                        updateWinBid(baseResponse.getData().getList());
                        mLlTwoNull.setVisibility(View.GONE);
                        mSrlFollowWinBid.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                onLoadWinBidEnd();
                // The error is read as an ApiException, and only code 101101 shows the empty
                // state. Other errors leave the views unchanged.
                if (((ApiException) e).getErrCode() == 101101) {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

    private void onLoadWinBidEnd() {
        // Both gestures are finished because the callback cannot tell whether refresh or load-more
        // started the request.
        mSrlFollowWinBid.finishRefresh();
        mSrlFollowWinBid.finishLoadMore();
    }

    private void updateWinBid(List list) {
        // Page 1 replaces the adapter data and later pages are appended. The counter advances only
        // when rows came back, so another load-more after the end asks for the same page again.
        if (list.size() > 0) {
            if (mWinBidPageNum == 1) {
                databaseBidAdapter.setNewData(list);
            } else {
                databaseBidAdapter.addData(list);
            }
            mWinBidPageNum++;
        } else {
            databaseBidAdapter.loadMoreEnd();
        }
    }


    private void getList() {
        // Starts a fresh first-tab load. The page is reset before fetching, and the shared
        // empty-state text is set. The next three wrappers do the same for their own tabs.
        mPageNum = 1;
        getFollowBidList();
        mTvTwoContent.setText("暂无关注信息");
    }

    private void getWinBidList() {
        mWinBidPageNum = 1;
        getFollowList();
        mTvTwoContent.setText("暂无关注信息");
    }

    private void getFirmList() {
        mFirmPageNum = 1;
        getFollowFirmList();
        mTvTwoContent.setText("暂无关注信息");
    }

    private void getBuilderList() {
        mBuilderPageNum = 1;
        getBuildFollowList();
        mTvTwoContent.setText("暂无关注信息");
    }

    //获取企业关键词关注列表
    private void getFollowFirmList() {
        // Requests page mFirmPageNum of followed firms. The callback follows the same flow as
        // getFollowList.
        Map<String, String> map = new HashMap<>();
        map.put("page", mFirmPageNum + "");
        map.put("type", "4");//4-企业
        UserApi.getUserAttentionList(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {

            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> baseResponse) {
                stopProgressDialog();
                onLoadFirmEnd();
                mFirmList = baseResponse.getData().getList();
                // An empty page 1 hides the firm list behind the shared empty view. Non-empty or
                // later pages go to updateFirm.
                if (ObjectUtils.isEmpty(mFirmList) && mFirmPageNum == 1) {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                    mSrlFollowFirm.setVisibility(View.GONE);
                } else {
                    updateFirm(mFirmList);
                    mLlTwoNull.setVisibility(View.GONE);
                    mSrlFollowFirm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                onLoadFirmEnd();
                // Only error code 102133 on page 1 shows the empty state. On later pages the
                // existing rows stay.
                if (((ApiException) e).getErrCode() == 102133) {
                    if (mFirmPageNum == 1) {
                        mLlTwoNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void updateFirm(List<BiddingProcurementEntity.ListBean> mFirmList) {
        // Same rule as updateWinBid: page 1 replaces the firm adapter's data, later pages append,
        // and only a non-empty page advances mFirmPageNum.
        if (mFirmList.size() > 0) {
            if (mFirmPageNum == 1) {
                firmAdapter.setNewData(mFirmList);
            } else {
                firmAdapter.addData(mFirmList);
            }
            mFirmPageNum++;
        } else {
            firmAdapter.loadMoreEnd();
        }
    }

    private void onLoadFirmEnd() {
        mSrlFollowFirm.finishRefresh();
        mSrlFollowFirm.finishLoadMore();
    }


    //获取标讯关键词订阅列表
    private void getFollowBidList() {
        Map<String, String> map = new HashMap<>();
        // The chip filter is sent as typeName, so paging runs within the selected type. getList is
        // what resets paging when the filter changes.
        map.put("page", mPageNum + "");
        map.put("type", "1");//1-标讯
        map.put("typeName", mSelectType);//标讯-筛选类型
        UserApi.getUserAttentionList(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {

            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> baseResponse) {
                stopProgressDialog();
                onLoadEnd();
                mTenderList = baseResponse.getData().getList();
                // An empty page 1 hides the list behind the shared empty view. A later empty page
                // ends load-more through updateBid.
                if (ObjectUtils.isEmpty(mTenderList) && mPageNum == 1) {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                    mSrlFollowRefresh.setVisibility(View.GONE);
                } else {
                    updateBid(mTenderList);
                    mLlTwoNull.setVisibility(View.GONE);
                    mSrlFollowRefresh.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                onLoadEnd();
                // Any error on page 1 shows the empty state, whatever its code. Errors on later
                // pages keep the rows already shown.
                if (mPageNum == 1) {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void updateBid(List<BiddingProcurementEntity.ListBean> mTenderList) {
        // Page 1 replaces the rows and later pages append. Example: rows on page 1 set mPageNum to
        // 2, and an empty page 2 calls loadMoreEnd and leaves it at 2.
        if (mTenderList.size() > 0) {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(mTenderList);
            } else {
                mTenderAdapter.addData(mTenderList);
            }
            mPageNum++;
        } else {
            mTenderAdapter.loadMoreEnd();
        }
    }

    private void onLoadEnd() {
        mSrlFollowRefresh.finishRefresh();
        mSrlFollowRefresh.finishLoadMore();
    }
    //标讯，获取类型列表

    private void getTypeList() {
        // Builds one chip per returned type string and appends it to mTypeList, using this
        // fragment as the request tag. An entry equal to mSelectType is marked so the active
        // filter stays highlighted. Nothing here clears mTypeList, which is why the FollowEvent
        // handler clears it first.
        ZhaoBiaoApi.getBidTypeList(new BaseCallback<BaseResponse<List<String>>>() {
            @Override
            public void onSucc(BaseResponse<List<String>> baseResponse) {
                mTypes = baseResponse.getData();
                for (int i = 0; i < mTypes.size(); i++) {
                    FollowTypeEntity followTypeEntity = new FollowTypeEntity();
                    if (mTypes.get(i).equals(mSelectType)) {
                        followTypeEntity.setSelect(true);
                    }
                    followTypeEntity.setType(mTypes.get(i));
                    mTypeList.add(followTypeEntity);
                }
                mTypeAdapter.setNewData(mTypeList);
            }

            @Override
            public void onError(Response response, Exception e) {
                // On failure the chip adapter gets null data, so the strip shows no chips.
                mTypeAdapter.setNewData(null);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    //获取拟在建关注列表
    private void getBuildFollowList() {
        // Requests page mBuilderPageNum of the followed built items.
        Map<String, String> map = new HashMap<>();
        map.put("page", mBuilderPageNum + "");
        map.put("type", "2");//2-拟在建
        UserApi.getUserAttentionList(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {

            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> baseResponse) {
                stopProgressDialog();
                onLoadBuilderEnd();
                mBuilderList = baseResponse.getData().getList();
                // Compares the list size directly. An empty page 1 shows the empty state, and
                // other pages go to updateBuilder.
                if (mBuilderList.size() == 0 && mBuilderPageNum == 1) {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                    mSrlFollowBuild.setVisibility(View.GONE);
                } else {
                    updateBuilder(mBuilderList);
                    mLlTwoNull.setVisibility(View.GONE);
                    mSrlFollowBuild.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                onLoadBuilderEnd();
                // Any error here shows the empty state, whatever the page.
                mLlTwoNull.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void updateBuilder(List list) {
        // Page 1 replaces the built adapter's data and later pages append. mBuilderPageNum
        // advances only on a non-empty page.
        if (list.size() > 0) {
            if (mBuilderPageNum == 1) {
                mBuiltAdapter.setNewData(list);
            } else {
                mBuiltAdapter.addData(list);
            }
            mBuilderPageNum++;
        } else {
            mBuiltAdapter.loadMoreEnd();
        }
    }

    private void onLoadBuilderEnd() {
        mSrlFollowBuild.finishRefresh();
        mSrlFollowBuild.finishLoadMore();
    }

    /**
     * Switches tabs: stores the index, then enables refresh and load-more on the chosen layout. It
     * installs a new ClassicsHeader and ClassicsFooter with a finish duration of 0, shows that
     * layout and hides the other three. It loads no data itself, so callers start the fetch.
     */
    private void selectTopType(int num) {
        mSelectNum = num;
        if (mSelectNum == TYPE_ONE) {//标讯
            mSrlFollowRefresh.setEnableRefresh(true);
            mSrlFollowRefresh.setEnableLoadMore(true);
            mSrlFollowRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
            mSrlFollowRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
            mSrlFollowRefresh.setVisibility(View.VISIBLE);
            mSrlFollowWinBid.setVisibility(View.GONE);
            mSrlFollowBuild.setVisibility(View.GONE);
            mSrlFollowFirm.setVisibility(View.GONE);
        } else if (mSelectNum == TYPE_TWO) {//中标
            mSrlFollowWinBid.setEnableRefresh(true);
            mSrlFollowWinBid.setEnableLoadMore(true);
            mSrlFollowWinBid.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
            mSrlFollowWinBid.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
            mSrlFollowWinBid.setVisibility(View.VISIBLE);
            mSrlFollowRefresh.setVisibility(View.GONE);
            mSrlFollowBuild.setVisibility(View.GONE);
            mSrlFollowFirm.setVisibility(View.GONE);
        } else if (mSelectNum == TYPE_THREE) {//企业
            mSrlFollowFirm.setEnableRefresh(true);
            mSrlFollowFirm.setEnableLoadMore(true);
            mSrlFollowFirm.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
            mSrlFollowFirm.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
            mSrlFollowFirm.setVisibility(View.VISIBLE);
            mSrlFollowWinBid.setVisibility(View.GONE);
            mSrlFollowRefresh.setVisibility(View.GONE);
            mSrlFollowBuild.setVisibility(View.GONE);
        } else if (mSelectNum == TYPE_FOUR) {//拟在建
            mSrlFollowBuild.setEnableRefresh(true);
            mSrlFollowBuild.setEnableLoadMore(true);
            mSrlFollowBuild.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
            mSrlFollowBuild.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
            mSrlFollowBuild.setVisibility(View.VISIBLE);
            mSrlFollowFirm.setVisibility(View.GONE);
            mSrlFollowWinBid.setVisibility(View.GONE);
            mSrlFollowRefresh.setVisibility(View.GONE);
        }
        // The indicator image shows only under the current tab. INVISIBLE keeps its space, so the
        // tab row does not shift.
        mIvFollowProject.setVisibility(mSelectNum == TYPE_ONE ? View.VISIBLE : View.INVISIBLE);
        mIvFollowResults.setVisibility(mSelectNum == TYPE_TWO ? View.VISIBLE : View.INVISIBLE);
        mIvFollowFirm.setVisibility(mSelectNum == TYPE_THREE ? View.VISIBLE : View.INVISIBLE);
        mIvFollowBuild.setVisibility(mSelectNum == TYPE_FOUR ? View.VISIBLE : View.INVISIBLE);
        // setSelected is true on every tab label except the current one, the reverse of the
        // indicator test above.
        mTvFollowProject.setSelected(mSelectNum != TYPE_ONE);
        mTvFollowResults.setSelected(mSelectNum != TYPE_TWO);
        mTvFollowFirm.setSelected(mSelectNum != TYPE_THREE);
        mTvFollowBuild.setSelected(mSelectNum != TYPE_FOUR);

        // The empty-state button text follows the current tab, matching where onViewClicked sends
        // the tap.
        if (mSelectNum == TYPE_ONE) {
            mTvTwoNull.setText("去首页看看");
        } else if (mSelectNum == TYPE_TWO) {
            mTvTwoNull.setText("去中标看看");
        } else if (mSelectNum == TYPE_THREE) {
            mTvTwoNull.setText("去企业看看");
        } else if (mSelectNum == TYPE_FOUR) {
            mTvTwoNull.setText("去拟在建看看");
        }
    }

    /**
     * Reacts to follow changes made on other screens. For each known type it clears that tab's
     * list field, notifies the adapter and reloads from page 1. Types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event) {
        //更新关注成功
        if (event.getType().equals("2")) {//标讯-结果
            mTenderList.clear();
            mTenderAdapter.notifyDataSetChanged();
            getList();
        } else if (event.getType().equals("3")) {//中标-结果
            bidEntityList.clear();
            databaseBidAdapter.notifyDataSetChanged();
            getWinBidList();
        } else if (event.getType().equals("query")) { //查询-公司列表
            mFirmList.clear();
            firmAdapter.notifyDataSetChanged();
            getFirmList();
        } else if (event.getType().equals("1")) {//关注之后更换类型
            // Both chip lists are cleared before getTypeList, which appends, so the strip is
            // rebuilt without duplicates. The first list is reloaded at the same time.
            mTypes.clear();
            mTypeList.clear();
            getList();
            getTypeList();
        } else if (event.getType().equals("build")) {//在建
            mBuilderList.clear();
            mBuiltAdapter.notifyDataSetChanged();
            getBuilderList();
        }
    }

    /**
     * Login and logout both reload only the first tab's list, from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        getList();
    }


    /**
     * Payment events trigger UserDataFactory.refreshUserDate through getUserVip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        //刷新操作
        getUserVip();
    }

    private void getUserVip() {
        UserDataFactory.refreshUserDate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Type "1" with a non-empty id opens the bid detail page for that id. Other types are
        // ignored.
        if (event.getType().equals("1")) {
            if (ObjectUtils.isNotEmpty(event.getmZBId())) {
                UIHelper.showBidDetailPage(getActivity(), event.getmZBId());
            }
        }
    }

    /*
     * 自适应顶部。
     * */
    private void getBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the resource is missing.
        int resourId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Stays -1 when the resource is not found, and in that case the title gets a top margin of
        // -1 px.
        int barHeight = -1;
        if (resourId > 0) {
            barHeight = getResources().getDimensionPixelSize(resourId);
        }
        // The cast requires mRlFirmTitle's parent to be a RelativeLayout. The top margin moves the
        // title down by the status bar height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlFirmTitle.getLayoutParams();
        params.setMargins(0, barHeight, 0, 0);
        mRlFirmTitle.setLayoutParams(params);
    }
}
