/*
 * Shows the list returned by UserApi.getMyPushNew1 as a paged list with pull-to-refresh, load-more
 * and an empty-state panel that has a publish button. initView sets up the adapter and refresh
 * listeners, then loads page 1. Every load goes through getPushLIst, whose success callback hands
 * the page first to onLoadList, which sets the end footer and the load-more switch, and then to
 * update, which fills the adapter and advances the page. mPageNum is the shared cursor: refresh
 * and DemandEvent reset it to 1, and only update moves it forward.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.DemandEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.DemandsEntity1;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.CooperationAdapter3;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDemandListFragment1 extends BaseTitleFragment {
    @BindView(R.id.tv_demand_type)
    TextView mTvDemandType;
    @BindView(R.id.tv_demand_push)
    TextView mTvDemandPush;
    @BindView(R.id.ll_demand_null)
    LinearLayout mLlDemandNull;
    @BindView(R.id.rv_demand_list)
    RecyclerView mRvDemandList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;

    private CooperationAdapter3 cooperationAdapter;
    /**
     * Next page to request. It is incremented only by update after a non-empty page, so a failed
     * or empty load asks for the same page again next time.
     */
    private int mPageNum = 1;

    public static MyDemandListFragment1 newInstance() {

        Bundle args = new Bundle();

        MyDemandListFragment1 fragment = new MyDemandListFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_demand_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("我的需求");

        mTvDemandType.setText("您还未发布过需求");
        mTvDemandPush.setText("立即发布需求");

        // The adapter starts with no data; rows arrive only through setNewData or addData in
        // update.
        cooperationAdapter = new CooperationAdapter3(null);
        mRvDemandList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDemandList.setAdapter(cooperationAdapter);
        // Of the three callbacks, only onItemClick has a check: when offline it calls setNetWork
        // and returns.
        mRvDemandList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
            }
        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes update replace the adapter data instead of appending
                // to it.
                mPageNum = 1;
                getPushLIst();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: the request uses mPageNum as already advanced by the last
                // successful update.
                getPushLIst();
            }

        });
        // A finish duration of 0 makes header and footer close at once when onLoadEnd calls
        // finish.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        getPushLIst();
    }

    @OnClick(R.id.tv_demand_push)
    public void onViewClicked() {
        if (!NetworkUtils.isConnected()) {
            setNetWork();
            return;
        }
        UIHelper.goPushDemandPage(getActivity(), "");
    }

    private void getPushLIst() {
        UserApi.getMyPushNew1(mPageNum, "", new BaseCallback<BaseResponse<DatabaseParentEntity<DemandsEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<DemandsEntity1>> bean) {
                onLoadEnd();
                stopProgressDialog();
                // ObjectUtils.isEmpty is true for null as well as for an empty list. Only an empty
                // first page clears the adapter and shows the empty panel. An empty later page
                // takes the else branch, where onLoadList adds the end footer and update leaves
                // the data and page unchanged.
                if (ObjectUtils.isEmpty(bean.getData().getList()) && mPageNum == 1) {
                    cooperationAdapter.removeAllFooterView();
                    cooperationAdapter.setNewData(null);
                    cooperationAdapter.setNum(0);
                    mLlDemandNull.setVisibility(View.VISIBLE);
                } else {
                    // Order matters: onLoadList reads mPageNum before update increments it.
                    onLoadList(mPageNum, bean.getData().getList());
                    update(bean.getData().getList());
                    mLlDemandNull.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(Response response, Exception e) {
                // On failure the indicators stop and the empty panel is shown, but the adapter
                // contents and mPageNum are left as they were.
                onLoadEnd();
                mLlDemandNull.setVisibility(View.VISIBLE);
            }


        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * 刷新结束
     */
    private void onLoadEnd() {
        // Both are finished because the callback does not track whether a refresh or a load-more
        // started the request.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }


    /**
     * Example: page 1 with 10 items calls setNewData, sets num to 10 and makes mPageNum 2. Then
     * page 2 with 4 items calls addData, sets num to 14 and makes mPageNum 3. An empty list
     * changes nothing.
     */
    private void update(List content) {
        if (content.size() > 0) {
            if (mPageNum == 1) {
                cooperationAdapter.setNewData(content);
            } else {
                cooperationAdapter.addData(content);
            }
            cooperationAdapter.setNum(cooperationAdapter.getData().size());
            mPageNum++;
        }
    }

    /**
     * 处理加载数据列表
     */
    private void onLoadList(int nowPage, List content) {
        // A page with fewer than 10 items counts as the last one: layout load-more is turned off
        // and the end footer is added. Example: 7 items gives the footer, and 10 items keeps
        // load-more on. An empty first page only turns off the adapter's own load-more.
        cooperationAdapter.removeAllFooterView();
        if (null == content || content.size() == 0) {
            if (nowPage == 1) {
                cooperationAdapter.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                cooperationAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvDemandList));
            }
        } else if (content.size() < 10) {
            mSfRefresh.setEnableLoadMore(false);
            cooperationAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvDemandList));
        } else {
            // Re-enables load-more after a refresh, because an earlier short page may have turned
            // it off.
            mSfRefresh.setEnableLoadMore(true);
        }
    }

    /**
     * Any DemandEvent, delivered on the main thread, reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DemandEvent event) {
        mPageNum = 1;
        getPushLIst();
    }
}
