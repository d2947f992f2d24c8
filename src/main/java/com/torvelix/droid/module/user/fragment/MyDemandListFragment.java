/*
 * Lists the user's own posts of one type, page by page, with pull-to-refresh and load-more. The
 * type comes from the "type" argument and is sent with each getMyPushNew request along with
 * mPageNum. Each non-empty page is appended to mDeandList, which backs the adapter, and moves
 * mPageNum forward. Pull-to-refresh and a DemandEvent both reset to page 1 and clear the list
 * before fetching again. Tapping a row or the post button checks the network first.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.DemandEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DemandsEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.CooperationAdapter2;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDemandListFragment extends BaseTitleFragment {

    @BindView(R.id.rv_demand_list)
    RecyclerView mRvDemandList;
    @BindView(R.id.ll_demand_null)
    LinearLayout mLlDemandNull;
    @BindView(R.id.tv_demand_push)
    TextView mTvDemandPush;
    @BindView(R.id.tv_demand_type)
    TextView mTvDemandType;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    /**
     * Stays null if the fragment was created without arguments; it is passed unchanged to the list
     * request and the post page.
     */
    private String mType;
    private List<DemandsEntity.ListBean> mDeandList = new ArrayList<>();
    private CooperationAdapter2 cooperationAdapter;
    /**
     * The next 1-based page to fetch; only update raises it, and only after a non-empty page.
     */
    private int mPageNum = 1;

    public static MyDemandListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MyDemandListFragment fragment = new MyDemandListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mType = getArguments().getString("type");
        }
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
        cooperationAdapter = new CooperationAdapter2(mDeandList);
        mRvDemandList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDemandList.setAdapter(cooperationAdapter);
        // position indexes mDeandList directly, because the adapter was built on that same list.
        mRvDemandList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                } else {
                    UIHelper.showHomePage(getActivity(), JumpType.DEMANDDETAIL, mDeandList.get(position).getId());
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
                // Page and list are reset before the fetch, so the new page 1 replaces the old
                // rows rather than adding to them.
                mPageNum = 1;
                mDeandList.clear();
                cooperationAdapter.notifyDataSetChanged();
                getPushLIst();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPushLIst();
            }
        });
        // A finish duration of 0 closes the header and footer as soon as a request ends.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The first page is fetched as soon as the views exist.
        getPushLIst();
    }

    @OnClick(R.id.tv_demand_push)
    public void onViewClicked() {
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        } else {
            UIHelper.goPushDemandPage(getActivity(), mType);
        }
    }

    private void getPushLIst() {
        UserApi.getMyPushNew(mPageNum, mType, new BaseCallback<BaseResponse<DemandsEntity>>() {

            @Override
            public void onSucc(BaseResponse<DemandsEntity> data) {
                onLoadEnd();
                // The empty view shows only when page 1 comes back empty. An empty later page goes
                // to update, which ignores it, and the empty view stays hidden. For example, with
                // 20 rows listed and page 3 empty, the rows stay and mPageNum remains 3.
                if (ObjectUtils.isEmpty(data.getData().getList()) && mPageNum == 1) {
                    mLlDemandNull.setVisibility(View.VISIBLE);
                } else {
                    update(data.getData().getList());
                    mLlDemandNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // On error the empty view is shown regardless of rows already listed.
                onLoadEnd();
                mLlDemandNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Appends a non-empty page and advances the page number; a null or empty list changes nothing.
     * With mPageNum at 2 and 10 items, the list grows by 10 and the next request asks for page 3.
     */
    private void update(List list) {
        if (list != null && list.size() > 0) {
            mDeandList.addAll(list);
            cooperationAdapter.notifyDataSetChanged();
            mPageNum++;
        }
    }


    private void onLoadEnd() {
        // Both are finished because the same callback serves refresh and load-more, and finishing
        // the one that is not running has no visible effect.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DemandEvent demandEvent) {
        mPageNum = 1;
        mDeandList.clear();
        cooperationAdapter.notifyDataSetChanged();
        getPushLIst();
    }
}
