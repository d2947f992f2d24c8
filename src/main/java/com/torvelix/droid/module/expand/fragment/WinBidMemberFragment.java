/*
 * Shows a paged list of company achievements filtered by winning area, with ads inserted into the
 * first page. initView builds the adapter and at once loads page 1 with an empty area. Load-more
 * then asks for the next page for the last area sent. update replaces the rows on page 1 and
 * requests ads, appends rows on later pages, and advances mPageNum; an empty page ends load-more.
 * Tapping a non-ad row opens the performance detail page for that row's company.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PerformanceEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.adapter.WinBidMemberAdapter;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class WinBidMemberFragment extends BaseAppFragment {

    @BindView(R.id.rv_list)
    public RecyclerView          mRvList;

    /**
     * Next page to request. It is reset to 1 on refresh and raised only after a non-empty page.
     * Example: after page 2 arrives, it becomes 3.
     */
    private Integer              mPageNum = 1;
    private WinBidMemberAdapter mTenderAdapter;
    private RecyclerViewListener mViewListener;
    /**
     * Last area sent; the first load sends the empty initial value.
     */
    private String mCity = "";

    public static WinBidMemberFragment newInstance() {
        Bundle args = new Bundle();

        WinBidMemberFragment fragment = new WinBidMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Created in initView so it exists before the getList call at the end of this method.
        mTenderAdapter = new WinBidMemberAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mTenderAdapter);
        mRvList.setNestedScrollingEnabled(true);
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ad items are handled by InsertADUtils
                if(mTenderAdapter.getData().get(position).getAD()){
                    return;
                }

                // The row's company string is the only value passed to the detail page.
                String company = mTenderAdapter.getData().get(position).getCompany();
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_DETAIL, company);
            }
        });
        // A second touch listener, set up by InsertADUtils with code "15", handles taps on ad
        // rows.
        InsertADUtils.addOnItemTouchListener(mActivity, mRvList, mTenderAdapter, "15");
        
        mTenderAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mTenderAdapter.setEnableLoadMore(true);
        mTenderAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mTenderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(mCity, false);
            }
        }, mRvList);
        // The first load is a refresh with the empty area, so page 1 is requested.
        getList(mCity, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    public void setViewListener(RecyclerViewListener listener) {
        this.mViewListener = listener;
    }

    public void getList(String city, Boolean isRefresh) {
        // Calls made while the fragment is not added are dropped, so mPageNum and mCity keep their
        // values.
        if (!isAdded()) {
            return;
        }
        if (isRefresh) {
            mPageNum = 1;
        }
        getHomeList(city);
    }

    private void getHomeList(String city) {
        mCity = city;
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + mPageNum);
        // The area goes out as winningArea. The same value is kept in mCity for load-more.
        params.put("winningArea", mCity);
        JavaApi.getCompanyAchievement(params, new BaseCallback<BaseResponse<PerformanceEntity>>() {

            @Override
            public void onSucc(BaseResponse<PerformanceEntity> response) {
                onLoadEnd();
                // Runs before update, so the loadMoreEnd that update issues for an empty page
                // takes effect after it.
                mTenderAdapter.loadMoreComplete();
                // A null body goes through update(null), which clears page 1 or ends load-more,
                // like an empty list does.
                if (response.getData() == null) {
                    update(null);
                    return;
                }
                // The inner list may be null or empty; update ends paging for both and clears the
                // rows when page 1 comes back empty.
                update(response.getData().getData());
            }

            @Override
            public void onError(Response response, Exception e) {
                // The base error handling runs before the listener is notified and load-more is
                // ended.
                super.onError(response, e);
                onLoadEnd();
                mTenderAdapter.loadMoreEnd();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        if (mViewListener != null) {
            mViewListener.onLoadEnd();
        }
    }

    private void update(List<PerformanceEntity.DataBean> projectList) {
        if (projectList != null && projectList.size() != 0) {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(projectList);

                // Ads are requested only when page 1 replaces the rows, so appended pages get
                // none. The label and the DataBean class are passed to InsertADUtils.
                InsertADUtils.getAD("首页-中标会员", mRvList, mTenderAdapter, PerformanceEntity.DataBean.class);
            } else {
                mTenderAdapter.addData(projectList);
            }
            mPageNum++;
        } else {
            // An empty later page keeps the existing rows and only ends load-more.
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(null);
            }
            mTenderAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroy() {
        // Uses the same getOKGoTag() tag the requests were sent with, so pending calls for this
        // fragment are cancelled.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    public void smoothScrollToTop() {
        if (mRvList != null) {
            mRvList.scrollToPosition(0);
        }
    }
}
