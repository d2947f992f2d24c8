/*
 * Shows a paged list of cooperation entries in a RecyclerView, requested through
 * DemandApi.getDemandDetailList1 with pageSize 10 and type 0. loadData builds the adapter and
 * listeners, then starts from page 1 whenever the activity-scoped LocationViewModel emits a
 * non-null location. Scrolling to the end calls getList for the next page. getHomeList sends the
 * request, and its callback hands rows to update, which replaces page 1 or appends later pages and
 * advances mPageNum. A host can register a RecyclerViewListener to hear when each request ends.
 */
package com.torvelix.droid.module.expand.fragment;

import android.app.Activity;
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
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CooperationEntity1;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.CooperationAdapter;
import com.torvelix.droid.module.home.viewmodel.LocationViewModel;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.SimpleLoadMoreView;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class OneBidFragment1 extends BaseAppFragment {
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;

    //上拉加载更多的页码
    private Integer mPageNum = 1;
    /**
     * Position of the last tapped row, written on every item click.
     */
    private int mNum = 0;
    private String mHotType = "105";
    //金额筛选
    private String mMoney = "";
    //时间筛选
    private String mTime = "";
    private String OKGoTAG = "OneFragmentTAG";
    private CooperationAdapter mTenderAdapter;
    private RecyclerViewListener mViewListener;
    /**
     * No method in this class assigns it, so load-more passes an empty string, and getHomeList
     * does not read its city argument.
     */
    private String mCity = "";
    /**
     * Picks the status bar text colour in initImmersionBar; set through setTop.
     */
    private boolean isTop = false;

    public static OneBidFragment1 newInstance() {
        Bundle args = new Bundle();
        OneBidFragment1 fragment = new OneBidFragment1();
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
        // Starts with null data; rows arrive with the first successful response.
        mTenderAdapter = new CooperationAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        //点击item跳转详情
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
                // The login check gets the code "22" and a label made of "业主委托-" plus the row's
                // project name; only on true does the demand detail page open, with the row object
                // passed as a Serializable.
                if (isLogin1("22", "业主委托-"+mTenderAdapter.getData().get(position).getProjectName())) {
                    UIHelper.showHomePage((Activity) getActivity(), JumpType.DEMANDDETAIL,(Serializable) mTenderAdapter.getData().get(position));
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
        // Load-more passes isRefresh false, so the next page number is requested.
        mTenderAdapter.setOnLoadMoreListener(() -> getList(mCity, false), mRvList);

        // The view model is shared by the activity. Every emission sets page 1, but only a
        // non-null event starts a request; a null event leaves mPageNum at 1 and fetches nothing.
        ViewModelProviders.of(mActivity).get(LocationViewModel.class).getLocation().observe(this,
                (Observer<LocaEvent>) event -> {
                    mPageNum = 1;
                    if (event != null) {
                        getHomeList(event.getCity());
                    }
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
            mTenderAdapter = new CooperationAdapter(null);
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
        Map<String, String> map = new HashMap<>();
        // Example: after one successful non-empty page mPageNum is 2, so pageNo=2 is sent with
        // pageSize 10.
        map.put("pageNo", "" + mPageNum);// 页码
        map.put("pageSize", "" + 10);
        map.put("type", "" + 0);
        DemandApi.getDemandDetailList1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<CooperationEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<CooperationEntity1>> bean) {
                // Runs first on both success and error, so the host listener hears of every
                // finished request.
                onLoadEnd();
                // Without a data object the callback returns, calling neither loadMoreComplete nor
                // loadMoreEnd.
                if (ObjectUtils.isEmpty(bean.getData())){
                    return;
                }
                if (ObjectUtils.isEmpty(bean.getData().getList())) {
                    // An empty list ends load-more and leaves mPageNum unchanged; unlike page 1
                    // elsewhere, the existing rows are kept.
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
                // An error ends load-more and leaves mPageNum unchanged.
                mTenderAdapter.loadMoreEnd();
            }
        }, getOKGoTag(),AccountModel.getInstance().isLogin());

    }

    private void onLoadEnd() {
        if (mViewListener != null) {
            mViewListener.onLoadEnd();
        }
    }


    /**
     * 根据位置获取当前数据
     */
    private CooperationEntity1 getData(int position) {
        // Throws IndexOutOfBoundsException when position lies outside the adapter's data.
        return mTenderAdapter.getData().get(position);
    }

    /**
     * Data 赋值并刷新
     */
    private void update(List<CooperationEntity1> list) {
        // Callers pass only non-empty lists; an empty one changes nothing, not even mPageNum.
        if (list == null || list.size() == 0) {
        } else {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(list);
            } else {
                // The CommonViewProvider footer is added once, on the first appended page; the
                // count check keeps later pages from adding it again.
                if (mTenderAdapter.getFooterLayoutCount() == 0) {
                    mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
                }
                mTenderAdapter.addData(list);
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
        if (!isTop) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
    }

}
