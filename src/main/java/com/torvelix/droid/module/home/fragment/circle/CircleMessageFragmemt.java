/*
 * Paged list of the user's messages with pull-to-refresh and load-more. loadData sets up the
 * adapter and refresh listeners, shows a progress dialog, requests the first page, and separately
 * calls QueryApi.updateMessage, which posts MessageEvent1 on success. getData requests page
 * mPageNum. onLoadList then decides whether more pages may load and whether to show the end
 * footer, and update replaces or appends the rows and advances the page number.
 */
package com.torvelix.droid.module.home.fragment.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.MessageEvent1;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CircleMessageEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.home.adapter.CircleMessageAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：消息
 */
public class CircleMessageFragmemt extends BaseTitleFragment {

    @BindView(R.id.rvlist)
    RecyclerView rvlist;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sf_refresh;
    @BindView(R.id.fabu)
    ImageView fabu;

    /**
     * Number of the next page to request: refresh resets it to 1, and it grows only after a
     * non-empty page arrives.
     */
    private int mPageNum = 1;
    private CircleMessageAdapter hbCircleAdapter;

    public static CircleMessageFragmemt newInstance() {
        CircleMessageFragmemt fragment = new CircleMessageFragmemt();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("消息");
        // The fabu button in this shared layout is hidden on the message list.
        fabu.setVisibility(View.GONE);

    }

    @Override
    protected void loadData() {
        super.loadData();
        // The adapter starts with no data; update fills it once the first page arrives.
        hbCircleAdapter = new CircleMessageAdapter(null);
        rvlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvlist.setAdapter(hbCircleAdapter);
        /**
         * 上拉加载、下拉刷新监听
         */
        sf_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests mPageNum as it stands, which update has already moved past
                // the last loaded page.
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                getData();
            }
        });

        /**
         * 头部、底部
         */
        sf_refresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sf_refresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);
        getData();

        // This call runs alongside the list request and does not affect it; its only effect here
        // is posting MessageEvent1 on success.
        QueryApi.updateMessage(new BaseCallback<BaseResponse<String>>(){
            @Override
            public void onSucc(BaseResponse<String> data) {
                EventBus.getDefault().post(new MessageEvent1());

            }
        },this.getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    private void getData() {
        /**
         * 数据获取(并加载)
         */
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + mPageNum);
        QueryApi.searchMessage(params, new BaseCallback<BaseResponse<DatabaseParentEntity<CircleMessageEntity>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<CircleMessageEntity>> data) {
                // The refresh indicators and progress dialog are stopped before the null check, so
                // a reply with no list still ends the spinner but leaves the rows unchanged.
                onLoadEnd();//停止刷新
                stopProgressDialog();
                if (data.getData().getList() == null) {
                    return;
                }
                // onLoadList runs before update, so it sees the page that was just requested, not
                // the advanced page number.
                onLoadList(mPageNum, data.getData().getList());
                update(data.getData().getList());
            }
        }, this.getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 停止刷新
     */
    private void onLoadEnd() {
        sf_refresh.finishRefresh();
        sf_refresh.finishLoadMore();
    }

    /**
     * 更新列表数据并翻页
     *
     * @param list
     */
    private void update(List<CircleMessageEntity> list) {

        // An empty first page clears the list; an empty later page leaves the rows and the page
        // number as they are.
        if (list.size() == 0 && mPageNum == 1) {
            hbCircleAdapter.setNewData(list);
        }
        if (list.size() > 0) {
            if (mPageNum == 1) {
                hbCircleAdapter.setNewData(list);
            } else {
                hbCircleAdapter.addData(list);
            }
            // Example: page 1 returning 10 rows moves mPageNum to 2 for the next load-more.
            mPageNum++;
        }
    }


    /**
     * 根据返回条数设置是否可加载更多及底部视图
     */
    private void onLoadList(int mPageNum, List<CircleMessageEntity> list) {
        // The footer is removed first, so at most one end footer is ever shown.
        hbCircleAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (mPageNum == 1) {
                sf_refresh.setEnableLoadMore(false);
            } else {
                sf_refresh.setEnableLoadMore(false);
                hbCircleAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvlist));
            }
        } else {
            // Fewer than 10 rows counts as the last page. A full page of exactly 10 keeps
            // load-more on, and if the next page comes back empty, the footer is added then.
            if (list.size() < 10) {
                sf_refresh.setEnableLoadMore(false);
                hbCircleAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvlist));
            } else {
                sf_refresh.setEnableLoadMore(true);
            }
        }
    }




    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_hb_circle;
    }


}
