/*
 * Shows the signed-in user's followed items in one paged list, with four top tabs that each send a
 * different type code ("1", "3", "4", "2") to the same follow-list request. initView builds the
 * adapters, selects tab 0 and creates a BaseListUtil whose refresh and load-more callback re-sends
 * the request. That callback always uses mFollowType and page, so the shared state is the last
 * requested type and the current page. Tab clicks set page to 1 and request directly;
 * getFollowBidList stores the type and page for later pages. EventBus events received while the
 * fragment exists trigger refreshes or navigation.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.model.entity.CompanyFollowEntity;
import com.torvelix.droid.model.entity.FollowTypeEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.adapter.BidWinFollowAdapter;
import com.torvelix.droid.module.expand.adapter.BuiltAdapter;
import com.torvelix.droid.module.home.adapter.CompanyFolloeAdapter;
import com.torvelix.droid.module.home.adapter.FollowTypeAdpater;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.BaseListUtil;
import com.torvelix.droid.util.PhoneUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowFragmentt extends BaseAppFragment {

    @BindView(R.id.rl_firm_title)
    RelativeLayout mRlFirmTitle;
    @BindView(R.id.iv_follow_project)
    ImageView mIvFollowProject;
    @BindView(R.id.tv_follow_project)
    TextView mTvFollowProject;
    @BindView(R.id.iv_follow_results)
    ImageView mIvFollowResults;
    @BindView(R.id.tv_follow_results)
    TextView mTvFollowResults;
    @BindView(R.id.iv_follow_firm)
    ImageView mIvFollowFirm;
    @BindView(R.id.tv_follow_firm)
    TextView mTvFollowFirm;
    @BindView(R.id.iv_follow_build)
    ImageView mIvFollowBuild;
    @BindView(R.id.tv_follow_build)
    TextView mTvFollowBuild;
    @BindView(R.id.ll_two_null)
    LinearLayout mLlTwoNull;
    @BindView(R.id.rv_follow_type)
    RecyclerView mRvFollowType;
    @BindView(R.id.rl_follow_type)
    RelativeLayout mRlFollowType;
    @BindView(R.id.tv_two_content)
    TextView mTvTwoContent;
    @BindView(R.id.tv_two_null)
    TextView mTvTwoNull;
    @BindView(R.id.rv_bid_list)
    RecyclerView mRvBidList;
    @BindView(R.id.srl_follow_refresh)
    SmartRefreshLayout mSrlFollowRefresh;
    private String mSelectType = "";
    /**
     * Index of the highlighted top tab (0 to 3), written only by selectTopType and read by the
     * empty-panel button to choose where to navigate.
     */
    private int mSelectNum = 0;
    private static final int TYPE_ONE = 0;//招标
    private static final int TYPE_TWO = 1;//中标
    private static final int TYPE_THREE = 2;//企业
    private static final int TYPE_FOUR = 3;//在建

    private TenderOneAdapter mTenderAdapter;
    private List<BiddingProcurementEntity.ListBean> mTenderList = new ArrayList<>();//列表

    private FollowTypeAdpater mTypeAdapter;
    private List<String> mTypes = new ArrayList<>();
    /**
     * Backing list for the horizontal type chips; a chip click leaves exactly one entry marked
     * selected.
     */
    private List<FollowTypeEntity> mTypeList = new ArrayList<>();
    private int mTypeNum = 0;
    private int mBidNum = 0;
    private int mFirmNUm = 0;


    /**
     * Current page sent to the server. It is copied from listUtil before each callback request and
     * pushed back into listUtil by getFollowBidList, so both stay equal.
     */
    private int page; //请求页码
    private BidWinFollowAdapter databaseBidAdapter;
    private List<BiddingProcurementEntity.ListBean> bidEntityList = new ArrayList<>();
    private CompanyFolloeAdapter firmAdapter;
    private List<CompanyFollowEntity.ListBean> mFirmList = new ArrayList<>();
    private BuiltAdapter mBuiltAdapter;
    private List<BuiltEntity> mBuilderList = new ArrayList<>();
    private BaseListUtil<BiddingProcurementEntity.ListBean> listUtil;
    /**
     * Type code of the last request, starting at "1" to match tab 0; refresh and load-more repeat
     * whatever type is stored here.
     */
    private String mFollowType = "1";
    public static MyFollowFragmentt newInstance() {
        Bundle args = new Bundle();
        MyFollowFragmentt fragment = new MyFollowFragmentt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods below receive
        // events for the fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_my_follow;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Needs the bound title bar, so it runs inside initView rather than in onCreate.
        getBarHeight();
        mTypeAdapter = new FollowTypeAdpater(mTypeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFollowType.setLayoutManager(linearLayoutManager);
        mRvFollowType.setAdapter(mTypeAdapter);
        mRvFollowType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Clears every other chip so only the tapped position stays selected, then redraws
                // the whole chip list.
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(i).setSelect(true);
                    } else {
                        mTypeList.get(i).setSelect(false);
                    }
                }
                mTypeNum = position;
                mTypeAdapter.notifyDataSetChanged();
                mSelectType = mTypeList.get(position).getType();
                // Requires listUtil, which is assigned later in initView; taps can only arrive
                // after initView has returned.
                listUtil.refreshList();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mTenderAdapter = new TenderOneAdapter(mTenderList);

        mRvBidList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvBidList.setNestedScrollingEnabled(false);
        mRvBidList.setAdapter(mTenderAdapter);
        mRvBidList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the tapped row and a source label to the shared detail-click helper.
                BidDetailClickUtil.listClick(mTenderAdapter.getData().get(position),"个人中心-我的关注");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mBidNum = position;

                BiddingProcurementEntity.ListBean bidDatumListBean = mTenderAdapter.getData().get(position);
                // Rows with getOther() == 1 open the expand page in PPP-detail mode; every other
                // row opens the standard bid detail page with its title.
                if (bidDatumListBean.getOther() == 1){
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP_DETAIL, bidDatumListBean.getEsMetadataId() );
                } else {
                    UIHelper.showBidDetailPage(mActivity, bidDatumListBean.getEsMetadataId(), bidDatumListBean.getNewTitle());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the child view rl_home_colloect reacts, by starting the phone-call helper.
                if (view .getId() == R.id.rl_home_colloect ){
                    PhoneUtil.callPhone(mActivity);
                }

            }


        });
        // Highlights tab 0 before the first load so the empty-panel text and mSelectNum match the
        // default type "1".
        selectTopType(0);

        // Built after the adapter and layout manager are attached to mRvBidList. Each refresh or
        // load-more calls getFollowBidList with the type last requested.
        listUtil = new BaseListUtil<BiddingProcurementEntity.ListBean>(mActivity, mSrlFollowRefresh, mRvBidList, mTenderAdapter, () -> {
            page = listUtil.getMPageNum();
            getFollowBidList(mFollowType);
            return Unit.INSTANCE;
        });
        // Starts the first load through the callback above, using mFollowType "1" and the page
        // number that listUtil reports.
        listUtil.refreshList();
        page = listUtil.getMPageNum();
    }



    @OnClick({R.id.rl_firm_back, R.id.rl_follow_project, R.id.rl_follow_results, R.id.rl_follow_firm, R.id.rl_follow_build, R.id.tv_two_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_firm_back:
                removeFragment();
                break;
            case R.id.rl_follow_project:
                startProgressDialog(true);
                // Each tab resets to page 1 and requests directly. For example, tapping results
                // sends {page: "1", type: "3"} and stores "3" so that later pull-to-refresh
                // repeats that type.
                page = 1;
                // Only the project and results tabs update the adapter's type; the firm and build
                // tabs keep whatever type the adapter last had.
                mTenderAdapter.setmType("1");
                getFollowBidList("1");
                selectTopType(0);
                break;
            case R.id.rl_follow_results:
                startProgressDialog(true);
                page = 1;
                mTenderAdapter.setmType("3");
                getFollowBidList("3");
                selectTopType(1);
                break;
            case R.id.rl_follow_firm:
                startProgressDialog(true);
                page = 1;
                getFollowBidList("4");
                selectTopType(2);
                break;
            case R.id.rl_follow_build:
                startProgressDialog(true);
                page = 1;
                getFollowBidList("2");
                selectTopType(3);
                break;
            case R.id.tv_two_null:
                // The empty-panel button leads to a different place for each tab: a MainEvent for
                // tabs 0 and 2, an expand page for tabs 1 and 3. The current activity is then
                // finished in every case.
                if (mSelectNum == 0) {
                    EventBus.getDefault().post(new MainEvent(0));
                } else if (mSelectNum == 1) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN, "");
                } else if (mSelectNum == 2) {
                    EventBus.getDefault().post(new MainEvent(2));
                } else if (mSelectNum == 3){
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);
                }
                mActivity.finish();
                break;
        }
    }

    private void getFollowBidList(String type) {
        // Stores the type and page before the call, so a later refresh or load-more through
        // listUtil asks for the same type.
        mFollowType = type;
        listUtil.setMPageNum(page);
        Map<String, String> map = new HashMap<>();
        // The server expects both values as strings, for example page 2 is sent as "2".
        map.put("page", page + "");
        map.put("type",type);
        HttpRequest.getUserAttentionList(map, new HttpCallback<BiddingProcurementEntity>()  {
            @Override
            public void onSuccess(BaseResponse<BiddingProcurementEntity> response) {
                stopProgressDialog();
                // Stops the refresh and load-more spinners whether or not rows arrived.
                onLoadEnd();
                mTenderList = response.getData().getList();
                // A non-empty page hides the empty panel and is passed to listUtil; an empty or
                // null list shows the empty panel instead.
                if (ObjectUtils.isNotEmpty(mTenderList)) {
                    mLlTwoNull.setVisibility(View.GONE);
                    listUtil.onLoadList(mTenderList);
                } else {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                stopProgressDialog();
                onLoadEnd();
                // The empty panel is shown only when the first page fails; a failed later page
                // leaves the panel as it was.
                if (listUtil.getMPageNum() == 1){
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 完成刷新与加载
     */
    private void onLoadEnd() {
        // Both finish calls are made because the same handler serves pull-to-refresh and
        // load-more.
        mSrlFollowRefresh.finishRefresh();
        mSrlFollowRefresh.finishLoadMore();
    }

    /**
     * 切换类型
     */
    private void selectTopType(int num) {
        mSelectNum = num;
        // The underline image is visible only under the chosen tab. The label selected state is
        // inverted: the chosen tab's label is cleared and the other three are set, and the
        // layout's selectors define how each state looks.
        mIvFollowProject.setVisibility(num == 0 ? View.VISIBLE : View.INVISIBLE);
        mIvFollowResults.setVisibility(num == 1 ? View.VISIBLE : View.INVISIBLE);
        mIvFollowFirm.setVisibility(num == 2 ? View.VISIBLE : View.INVISIBLE);
        mIvFollowBuild.setVisibility(num == 3 ? View.VISIBLE : View.INVISIBLE);
        mTvFollowProject.setSelected(num == 0 ? false : true);
        mTvFollowResults.setSelected(num == 1 ? false : true);
        mTvFollowFirm.setSelected(num == 2 ? false : true);
        mTvFollowBuild.setSelected(num == 3 ? false : true);
        // The empty-panel button text follows the chosen tab; any value outside 0 to 3 leaves the
        // previous text.
        if (num == 0) {
            mTvTwoNull.setText("去首页看看");
        } else if (num == 1) {
            mTvTwoNull.setText("去中标看看");
        } else if (num == 2) {
            mTvTwoNull.setText("去企业看看");
        } else if (num == 3) {
            mTvTwoNull.setText("去拟在建看看");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event){
        // Login and logout reload the list from its first page with the stored type.
        listUtil.refreshList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event){
        listUtil.refreshList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event){
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event){
        // A payment event refreshes only the cached user data, not the list.
        UserDataFactory.refreshUserDate();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event){
        // Opens a bid detail page only for type "1" events that carry a non-empty id.
        if (event.getType().equals("1") && ObjectUtils.isNotEmpty(event.getmZBId())){
            UIHelper.showBidDetailPage(getActivity(),event.getmZBId());
        }
    }

    private void getBarHeight() {
        int heights = -1;
        // Looks up the system status-bar height by resource name; if no such resource exists,
        // heights stays -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            heights = getResources().getDimensionPixelSize(resourceId);
        }
        // 设置顶部栏的margin
        RelativeLayout parentMenu = mRlFirmTitle;
        RelativeLayout.LayoutParams sideParams = (RelativeLayout.LayoutParams) parentMenu.getLayoutParams();
        // The top margin pushes the title bar below the status bar, leaving the other three
        // margins at zero.
        sideParams.setMargins(0, heights, 0, 0);
        parentMenu.setLayoutParams(sideParams);
    }
}
