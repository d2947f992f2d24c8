/*
 * Shows a paged feed of activity for monitored competitor companies, loaded from
 * JavaApi.getCompanyMonitorDynamic into an OpponentActivityAdapter1 list. Three things call
 * refreshList: pull-to-refresh, an AddMonitorEvent from EventBus and a successful mark-all-read.
 * refreshList resets mPageNum to 1 before fetching, while scrolling to the end of the list fetches
 * the page mPageNum already points to. Each response goes first through onLoadList, which stops
 * the refresh and load-more indicators and toggles the empty view, and then through update, which
 * replaces or appends rows and advances mPageNum. Tapping a row that is not an ad reports that
 * company to the server and opens OpponentDetailFragment for it.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddMonitorEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.OpponentActivityEntity1;
import com.torvelix.droid.module.expand.adapter.OpponentActivityAdapter;
import com.torvelix.droid.module.expand.adapter.OpponentActivityAdapter1;
import com.torvelix.droid.module.expand.listener.OpponentActivityListener;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 对手动态
 */
public class OpponentActivityFragment extends BaseAppFragment {

    /**
     * The bound views below are assigned by OpponentActivityFragment_ViewBinding and set back to
     * null by its unbind, so they can be used only while the view is bound.
     */
    @BindView(R.id.sf_activity_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvOpponentList;
    @BindView(R.id.ll_opponent_null)
    LinearLayout mLlOpponentNull;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_all_read)
    TextView mTvAllRead;
    @BindView(R.id.iv_list_ad)
    ImageView mIvListAd;
    /**
     * Next page to request, starting at 1; update advances it only after a non-empty page has been
     * put in the adapter, and refreshList resets it to 1.
     */
    private int mPageNum = 1;//翻页
    private OpponentActivityAdapter1 mOpponentActivityAdapter;
    /**
     * Set from outside through setActivityListener and may be null, so each call on it is guarded.
     */
    private OpponentActivityListener mActivityListener;//监听底部是否显示红点

    public static OpponentActivityFragment newInstance() {
        Bundle bundle = new Bundle();
        OpponentActivityFragment fragment = new OpponentActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests that carry this fragment's OkGo tag, then unregisters from
        // EventBus to match the registration made in onStart.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Starts with no data; the first page arrives later through update.
        mOpponentActivityAdapter = new OpponentActivityAdapter1(null);
        mRvOpponentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOpponentList.setAdapter(mOpponentActivityAdapter);
        mRvOpponentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ad rows are ignored, so only real company entries trigger the server call and
                // the navigation below.
                if (mOpponentActivityAdapter.getData().get(position).getAD()) {
                    return;
                }
                // Reports this company to the server and reloads the feed from page 1 on success;
                // the detail fragment is opened right away without waiting for this response.
                JavaApi.getCompanyMonitorTime(mOpponentActivityAdapter.getData().get(position).getCompany(), new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> response) {
                        refreshList();
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
                addFragment(OpponentDetailFragment.newInstance(mOpponentActivityAdapter.getData().get(position).getCompany()));
            }
        });
        mRvOpponentList.addItemDecoration(new OpponentActivityAdapter.AbSpacesItemDecoration(8));
        mSfRefresh.setOnRefreshListener(refreshLayout -> {
            refreshList();
        });
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        // Paging is driven by the adapter's own load-more footer rather than by
        // SmartRefreshLayout, so the layout handles only pull-to-refresh.
        mSfRefresh.setEnableLoadMore(false);//是否启用加载更多功能
        mOpponentActivityAdapter.setEnableLoadMore(true);
        mOpponentActivityAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Fires when the user scrolls to the footer and requests mPageNum, which update has
        // already advanced past the last loaded page.
        mOpponentActivityAdapter.setOnLoadMoreListener(() -> {
            getCompanyMonitorDynamic();
        }, mRvOpponentList);
        // The initial load uses mPageNum's starting value of 1.
        getCompanyMonitorDynamic();
        InsertADUtils.getADs(getActivity(), "首页-对手监控", mIvListAd, "20");
    }

    private void refreshList() {
        // Resetting before the fetch makes update replace the list instead of appending to it.
        mPageNum = 1;
        getCompanyMonitorDynamic();
    }

    private void getCompanyMonitorDynamic() {
        JavaApi.getCompanyMonitorDynamic(mPageNum, new BaseCallback<BaseResponse<DatabaseParentEntity<OpponentActivityEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<OpponentActivityEntity1>> response) {
                // Null data counts as an empty page: onLoadList(null) runs and update is skipped,
                // so the adapter keeps its rows and mPageNum is unchanged.
                if (response.getData() == null) {
                    onLoadList(null);
                    return;
                }
                // onLoadList runs before update, so it still sees the page number of this request;
                // e.g. page 1 returning 10 rows is checked with mPageNum 1, then update replaces
                // the data and moves mPageNum to 2.
                onLoadList(response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                // A failed request is treated like an empty page: the indicators stop and, on page
                // 1, the empty view appears.
                super.onError(response, e);
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void update(List<OpponentActivityEntity1> list) {
        // On page 1 an empty result clears the list; on later pages nothing changes and mPageNum
        // is not advanced.
        if (list == null || list.size() == 0) {
            if (mPageNum == 1) {
                mOpponentActivityAdapter.setNewData(null);
            }
            return;
        }
        if (mPageNum == 1) {
            mOpponentActivityAdapter.setNewData(list);
        } else {
            mOpponentActivityAdapter.addData(list);
        }
        mPageNum++;
    }

    /**
     * 根据未读数更新提示文字，并通知监听是否显示红点
     *
     * @param AllNotRedCount 未读数
     */
    private void setAllNotRedCount(int AllNotRedCount) {
        // Zero hides the mark-all-read button, shows the no-unread text and tells the listener not
        // to show the red dot.
        if (AllNotRedCount == 0) {
            mTvAllRead.setVisibility(View.GONE);
            mTvMessage.setText("暂无新的未读消息");
            if (mActivityListener != null) {
                mActivityListener.onMessageChange(false);
            }
        } else {
            // The count is padded with two spaces on each side and then coloured by
            // stringChangeColor, which also sets mTvMessage.
            String info = "你有  " + AllNotRedCount + "  条信息未读";
            stringChangeColor(info, AllNotRedCount + "");
            mTvAllRead.setVisibility(View.VISIBLE);
            if (mActivityListener != null) {
                mActivityListener.onMessageChange(true);
            }
        }

    }

    private void onLoadList(List list) {
        // Both indicators are stopped first, so neither spinner is left running whatever the
        // result.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
        if (list == null || list.size() == 0) {
            // An empty first page shows the empty view; an empty later page only marks the end of
            // the list.
            if (mPageNum == 1) {
                mLlOpponentNull.setVisibility(View.VISIBLE);
            } else {
                mLlOpponentNull.setVisibility(View.GONE);
                mOpponentActivityAdapter.loadMoreEnd();
            }
        } else {
            mLlOpponentNull.setVisibility(View.GONE);
            // A page shorter than 10 rows is taken as the last one: 7 rows calls loadMoreEnd so no
            // further page is requested, while 10 rows calls loadMoreComplete and allows the next
            // load.
            if (list.size() < 10) {
                mOpponentActivityAdapter.loadMoreEnd();
            } else {
                mOpponentActivityAdapter.loadMoreComplete();
            }
        }
    }

    //将字符串中的指定部分标为蓝色
    public void stringChangeColor(String info, String color) {
        // Only the first occurrence of color is coloured; e.g. info "你有  5  条信息未读" with color "5"
        // gives startIndex 4 and endIndex 5.
        int startIndex = info.indexOf(color);
        int endIndex = startIndex + color.length();
        // When color is not found in info, mTvMessage is left unchanged.
        if (endIndex == 0 || startIndex == -1) {
            return;
        }
        SpannableStringBuilder ss = new SpannableStringBuilder(info);
        ForegroundColorSpan span = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_0d86ff));
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the coloured range would take
        // the colour too.
        ss.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvMessage.setText(ss);
    }

    public void setActivityListener(OpponentActivityListener activityListener) {
        this.mActivityListener = activityListener;
    }

    @OnClick({R.id.tv_all_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_read:
                setAllRead();
                break;
        }
    }

    /**
     * On success the server's message is shown and the feed reloads from page 1; onError is
     * overridden with an empty body, so BaseCallback's own onError does not run.
     */
    private void setAllRead() {
        JavaApi.setAllRead(new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                ToastUtil.showToasts(response.getMsg());
                refreshList();
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times while onDestroy runs once, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so refreshList may touch views; OpponentDetailFragment posts
     * this event when it is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddMonitorEvent event) {
        refreshList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opponent_activity;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Turns off dark status-bar text and sets the navigation bar colour while this fragment is
        // shown.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
