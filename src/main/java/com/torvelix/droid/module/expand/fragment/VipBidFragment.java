/*
 * Shows a paged list of bid-win records for a city in a RecyclerView, where the first page
 * replaces the rows and later pages are appended. Location events from an activity-scoped
 * LocationViewModel reset paging to page 1 and reload, and load-more asks for the next page for
 * the last city sent. getHomeList records the city and sends it with mPageNum; on success, update
 * fills the adapter and advances mPageNum. The page counter is advanced only after a non-empty
 * page. An optional RecyclerViewListener is told when each request ends, whether it succeeded or
 * failed. The status bar font is light only if setTop(true) was called before initImmersionBar
 * runs.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.BidWinNewListEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.BidWinNewListAdapter2;
import com.torvelix.droid.module.home.viewmodel.LocationViewModel;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.SimpleLoadMoreView;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class VipBidFragment extends BaseAppFragment {

    @BindView(R.id.rv_list)
    public RecyclerView mRvList;

    /**
     * Next page to request. It is reset to 1 by a location event or a refresh, and raised by
     * update only after a non-empty page. Example: page 1 returns 20 rows, so it becomes 2, and
     * the next load-more sends pageNo "2".
     */
    private Integer                   mPageNum         = 1;
    private BidWinNewListAdapter2 mTenderAdapter;
    private RecyclerViewListener      mViewListener;
    private int                       mNum             = 0;
    private String                    hotType          = "105";
    private String                    mMoney           = "";
    private String                    mTime            = "";
    private String                    OKGoTAG          = "OneFragmentTAG";
    /**
     * Last city sent, reused by load-more. It stays empty until the first getHomeList call.
     */
    private String mCity = "";
    /**
     * Read by initImmersionBar, so it must be set before that runs to take effect.
     */
    private boolean isTop = false;

    public static VipBidFragment newInstance() {
        Bundle args = new Bundle();

        VipBidFragment fragment = new VipBidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    /**
     * The adapter is created and attached before the location observer is registered, because the
     * observer can fire at once and its request callbacks write into mTenderAdapter.
     */
    @Override
    protected void loadData() {
        super.loadData();
        mTenderAdapter = new BidWinNewListAdapter2(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.rl_home_colloect) {
                    PhoneUtil.callPhone(mActivity);
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Keeps the tapped position in mNum before the network check, so it is set even
                // when the tap goes no further.
                mNum = position;
                // When offline, the tap only calls setNetWork, and no detail page is opened.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // The detail page opens only when isLogin1 returns true for code "22" and a label
                // built from the tapped row's title.
                if (isLogin1("22", "中标查询-" + mTenderAdapter.getData().get(position).getNewTitle())) {
                    BidWinNewListEntity mDatas = mTenderAdapter.getData().get(position);
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID, mDatas.getId(), 2);
                }
            }
        });
        
        mTenderAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mTenderAdapter.setEnableLoadMore(true);
        mTenderAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // isRefresh is false here, so the request uses mPageNum as the last update left it.
        mTenderAdapter.setOnLoadMoreListener(() -> {
            getList(mCity, false);
        }, mRvList);
        // The ViewModel is scoped to the activity, so this fragment shares the location with
        // others, while the observer follows this fragment's lifecycle. A null event falls back to
        // a fixed city value.
        ViewModelProviders.of(mActivity).get(LocationViewModel.class).getLocation().observe(this, event -> {
            mPageNum = 1;
            getHomeList(event != null ? event.getCity() : "全国");
        });
    }

    public void setViewListener(RecyclerViewListener listener) {
        this.mViewListener = listener;
    }

    /**
     * If no adapter exists yet, one is created so the callbacks have a target. A true isRefresh
     * restarts at page 1; false continues from the current page.
     */
    public void getList(String city, Boolean isRefresh) {
        if (ObjectUtils.isEmpty(mTenderAdapter)) {
            mTenderAdapter = new BidWinNewListAdapter2(null);
        }
        if (isRefresh) {
            mPageNum = 1;
        }
        getHomeList(city);
    }

    public void setMoney(String money)
    {
        this.mMoney = money;
    }

    public void setTime(String time)
    {
        this.mTime = time;
    }

    /**
     * pageNo is sent as a string built from mPageNum. The request is tagged with this fragment and
     * passes the current login state.
     */
    private void getHomeList(String city) {
        mCity = city;
        Map<String, String> params = new HashMap<>();
        params.put("city", mCity);
        params.put("pageNo", "" + mPageNum);
        DatabaseApi.getBidList1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<BidWinNewListEntity>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<BidWinNewListEntity>> response) {
                // The listener is notified first, so it hears about every response whichever
                // branch follows.
                onLoadEnd();
                // An empty or missing list stops here, clearing the rows on page 1. The page number
                // stays the same and loadMoreComplete is not called.
                if (ObjectUtils.isEmpty(response.getData().getList())) {
                    if (mPageNum == 1) mTenderAdapter.setNewData(null);
                    else mTenderAdapter.loadMoreEnd();
                    return;
                }
                update(response.getData().getList());
                // Runs after update so the adapter will accept the next load-more request.
                mTenderAdapter.loadMoreComplete();
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // After a failure, load-more is ended and mPageNum keeps its value.
                mTenderAdapter.loadMoreEnd();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        if (mViewListener != null) {
            mViewListener.onLoadEnd();
        }
    }

    private BidWinNewListEntity getData(int position) {
        return mTenderAdapter.getData().get(position);
    }


    private void update(List<BidWinNewListEntity> projectList) {
        if (projectList != null && projectList.size() != 0) {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(projectList);
            } else {
                mTenderAdapter.addData(projectList);
            }
            mPageNum++;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests tagged OKGoTAG before the base class tears the fragment down.
        OkGo.getInstance().cancelTag(OKGoTAG);
        super.onDestroy();
    }

    /**
     * Jumps to the first row without animation. It does nothing while mRvList is unbound.
     */
    public void smoothScrollToTop() {
        if (mRvList != null) {
            mRvList.scrollToPosition(0);
        }
    }

    public void setTop(boolean top){
        isTop = top;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Top placement uses light status-bar text; every other case uses dark text.
        if(isTop){
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }
}
