/*
 * Shows a paged list of tender entries in a RecyclerView, requested from the list endpoint with
 * type "105". loadData builds the adapter and listeners, then watches the activity-scoped
 * LocationViewModel, where every location change restarts at page 1. Scrolling to the end calls
 * getList for the next page. Every request goes through getHomeList, whose success callback hands
 * the rows to update, which replaces or appends them and advances mPageNum. A host can register a
 * RecyclerViewListener to hear when each request ends.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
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
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter2;
import com.torvelix.droid.module.home.viewmodel.LocationViewModel;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.rxjava.RxDiffObservableBidd;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.SimpleLoadMoreView;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class OneBidFragment extends BaseAppFragment {
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;

    //上拉加载更多的页码
    private Integer mPageNum = 1;
    /**
     * Position of the last tapped row, written on every item click before the network and login
     * checks.
     */
    private int mNum = 0;
    private String mHotType = "105";
    //金额筛选
    private String mMoney = "";
    //时间筛选
    private String mTime = "";
    private String OKGoTAG = "OneFragmentTAG";
    private TenderOneAdapter2 mTenderAdapter;
    private RecyclerViewListener mViewListener;
    /**
     * City of the last request, reused by the load-more listener so later pages stay on the same
     * city; empty until the first fetch.
     */
    private String mCity = "";
    /**
     * Picks the status bar text colour in initImmersionBar; set from outside through setTop.
     */
    private boolean isTop = false;

    public static OneBidFragment newInstance() {
        Bundle args = new Bundle();
        OneBidFragment fragment = new OneBidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Starts with null data; rows arrive with the first successful getHomeList response.
        mTenderAdapter = new TenderOneAdapter2(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        //点击item跳转招标信息详情
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mNum = position;
                // While offline a tap only calls setNetWork and opens nothing.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // The detail page opens only when isLogin("22") returns true, and gets the row's
                // metadata id and title from the adapter data at the tapped position.
                if (isLogin("22")) {
                    UIHelper.showBidDetailPage(
                            mActivity, getData(position).getEsMetadataId(), getData(position).getNewTitle());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // Tapping the rl_home_colloect child of a row calls PhoneUtil.callPhone; other
                    // child ids do nothing.
                    case R.id.rl_home_colloect:
                        PhoneUtil.callPhone(mActivity);
                        break;
                    default:
                        break;
                }
            }
        });
        //打开加载动画
        mTenderAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        //加载更多
        mTenderAdapter.setEnableLoadMore(true);
        mTenderAdapter.setLoadMoreView(new SimpleLoadMoreView());//自定义加载样式
        // Load-more passes isRefresh false, so mPageNum keeps its advanced value and the next page
        // is asked for mCity.
        mTenderAdapter.setOnLoadMoreListener(() -> getList(mCity, false), mRvList);

        // The view model is shared by the activity while the observer lives with this fragment.
        // Each emission sets page 1 again; a null event falls back to "全国", which getHomeList
        // sends as an empty city.
        ViewModelProviders.of(mActivity).get(LocationViewModel.class).getLocation().observe(this,
                (Observer<LocaEvent>) event -> {
                    mPageNum = 1;
                    getHomeList(event != null ? event.getCity() : "全国");
                });

    }

    public void setViewListener(RecyclerViewListener viewListener) {
        mViewListener = viewListener;
    }

    /**
     * 加载列表数据
     */
    public void getList(String city, Boolean isRefresh) {
        // Creates an adapter when getList is called before loadData has made one.
        if (ObjectUtils.isEmpty(mTenderAdapter)) {
            mTenderAdapter = new TenderOneAdapter2(null);
        }
        // True restarts paging at page 1; false continues from the current mPageNum.
        if (isRefresh) {
            mPageNum = 1;
        }
        getHomeList(city);
    }

    /**
     * 金额时间
     *
     * @param mMoney
     */
    public void setMoney(String mMoney) {
        this.mMoney = mMoney;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }

    /**
     * 获取首页列表数据
     */
    private void getHomeList(String city) {
        // Stored before the request, so load-more calls reuse this city.
        mCity = city;
        Map<String, String> map = new HashMap<>();
        // "全国" is sent as an empty city value; city must not be null, because equals is called on
        // it.
        map.put("city", (city.equals("全国") ? "" : city));//城市   地区
        // Example: after two successful non-empty pages mPageNum is 3, so pageNo=3 is sent.
        map.put("pageNo", "" + mPageNum);// 页码
        map.put("type", "105");
        // The request carries getOKGoTag() and the login flag; the extra string joins the endpoint
        // path with map.toString().
        JavaApi.getHomeListNew(map, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> bean) {
                // Runs first on both success and error, so the host listener hears of every
                // finished request.
                onLoadEnd();
                // An empty page leaves mPageNum unchanged: on page 1 it empties the list, and on a
                // later page it ends load-more.
                if (ObjectUtils.isEmpty(bean.getData().getList())) {
                    if (mPageNum == 1) mTenderAdapter.setNewData(null);
                    mTenderAdapter.loadMoreEnd();
                    return;
                } else {
                    // update applies the rows and advances the page, then loadMoreComplete lets
                    // the adapter ask for the next one.
                    update(bean.getData().getList());
                    mTenderAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // An error is handled like a last page: load-more ends and mPageNum stays
                // unchanged.
                mTenderAdapter.loadMoreEnd();
            }
        }, getOKGoTag(), "api/hbtender/getTenderByType" + map.toString(), AccountModel.getInstance().isLogin());

    }

    private void onLoadEnd() {
        if (mViewListener != null) {
            mViewListener.onLoadEnd();
        }
    }


    /**
     * 根据位置获取当前数据
     */
    private BiddingProcurementEntity.ListBean getData(int position) {
        // Throws IndexOutOfBoundsException when position lies outside the adapter's data.
        return mTenderAdapter.getData().get(position);
    }

    /**
     * Data 赋值并刷新
     */
    private void update(List<BiddingProcurementEntity.ListBean> list) {
        // Callers pass only non-empty lists; an empty one changes nothing, not even mPageNum.
        if (list == null || list.size() == 0) {
        } else {
            // Page 1 replaces all rows; later pages go to RxDiffObservableBidd.Companion.addData
            // together with this fragment's Lifecycle.
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(list);
            } else {
                RxDiffObservableBidd.Companion.addData(
                        mTenderAdapter, list, getLifecycle());
            }
            // Advanced only after rows are applied, so an empty or failed page is asked for again
            // with the same number.
            mPageNum = mPageNum + 1;
        }
    }


    @Override
    public void onDestroy() {
        // Cancels requests carrying OKGoTAG before the base class tears down.
        OkGo.getInstance().cancelTag(OKGoTAG);
        super.onDestroy();
    }

    /**
     * 回到顶部
     */
    public void smoothScrollToTop() {
        if (mRvList != null) {
            // Jumps to the first row without animation; does nothing before mRvList is bound.
            mRvList.scrollToPosition(0);
        }
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // False gives dark status bar text, true gives light text.
        if (!isTop) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
    }

}
