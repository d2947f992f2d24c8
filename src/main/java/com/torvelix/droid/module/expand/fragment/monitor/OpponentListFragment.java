/*
 * Shows a paged, searchable list of monitored competitor companies that is fetched from the server
 * and held in an OpponentAdapter. initView wires the list, the search box and pull-to-refresh,
 * then requests page one. refreshList resets mPageNum to 1 before fetching, and getFollowList
 * sends pageNo plus an optional companyName filter. On success, update stores the rows and
 * advances the page, while onSearchLoadList finishes the spinners and decides whether more pages
 * exist. EventBus events trigger a delete request (DelMonitorEvent) or a reload (AddMonitorEvent).
 * The listener must be set through seListener before any response arrives, because onSucc calls it
 * without a null check.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddMonitorEvent;
import com.torvelix.droid.event.DelMonitorEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.OpponentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.OpponentAdapter;
import com.torvelix.droid.module.expand.listener.OpponentListener;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.WxQRodeUtil;
import com.torvelix.droid.util.MD5Util;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpponentListFragment extends BaseAppFragment {
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvOpponentList;
    @BindView(R.id.ll_opponent_null)
    LinearLayout llOpponentNull;
    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(R.id.tv_opponent_size)
    TextView mTvOpponentSize;
    @BindView(R.id.iv_list_ad)
    ImageView mIvListAd;
    private OpponentAdapter mOpponentAdapter;
    /**
     * Next page to request. It starts at 1, refreshList resets it, and update increments it only
     * when a non-empty page arrives, so after page 1 returns rows it is 2.
     */
    private int mPageNum = 1;
    /**
     * Search filter, sent as companyName only when non-empty. The IME search action sets it, and
     * clearing the text or tapping the delete icon resets it to empty.
     */
    private String mSearchContent;
    /**
     * Receives the server's total count after each successful fetch (0 when data is null).
     */
    private OpponentListener mOpponentListener;

    public static OpponentListFragment newInstance() {
        Bundle bundle = new Bundle();
        OpponentListFragment fragment = new OpponentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests tagged with this fragment so their callbacks stop after
        // teardown.
        OkGo.getInstance().cancelTag(getOKGoTag());
        // Pairs with the guarded register in onStart, which can run many times; unregistering
        // happens only here.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter starts empty; rows arrive later through update or onSearchLoadList.
        mOpponentAdapter = new OpponentAdapter(null);
        mRvOpponentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOpponentList.setAdapter(mOpponentAdapter);
        mRvOpponentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ad rows in the adapter data are not clickable.
                if (mOpponentAdapter.getData().get(position).getAD()) {
                    return;
                }
                // Builds a minimal detail entity carrying only the company name and its MD5 for
                // the detail screen.
                FirmDetailEntity entity = new FirmDetailEntity();
                FirmMainV4Entity firmMainV4Entity = new FirmMainV4Entity();
                firmMainV4Entity.setCompanyMD5(MD5Util.md5(mOpponentAdapter.getData().get(position).getCompanyName()));
                firmMainV4Entity.setCompany(mOpponentAdapter.getData().get(position).getCompanyName());
                entity.setMain(firmMainV4Entity);
                UIHelper.showQueryFirmDetail(getActivity(), entity);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                // Only opens the dialog; the actual delete runs when a DelMonitorEvent reaches
                // onMessageEvent.
                UIHelper.showDelMonitorDialog(mActivity, mOpponentAdapter.getData().get(position).getCompanyName());
            }
        });
        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Emptying the text clears mSearchContent but does not reload, so the shown list
                // stays filtered until the next refresh.
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mSearchContent = "";
                    mIvSearchDelete.setVisibility(View.GONE);
                }
            }
        });
        mEtSearchName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search, from page 1; returning true
            // consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchContent = mEtSearchName.getText().toString();
                refreshList();
                KeyboardUtils.hideSoftInput(mEtSearchName);
                return true;
            }
            return false;
        });

        sfRefresh.setEnableLoadMore(true);
        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current mPageNum, which update already advanced past the last loaded
                // page.
                getFollowList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        // A finish duration of 0 makes the header and footer close immediately after finishRefresh
        // or finishLoadMore.
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        sfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        View emptyView = getLayoutInflater().inflate(R.layout.item_no_data_view2, null);
        mOpponentAdapter.setEmptyView(emptyView);
        getFollowList();

        InsertADUtils.getADs(getActivity(), "首页-对手监控", mIvListAd, "20");
    }

    private void refreshList() {
        mPageNum = 1;
        getFollowList();
    }

    public void seListener(OpponentListener opponentListener) {
        mOpponentListener = opponentListener;
    }

    /**
     * Builds the request from mPageNum and mSearchContent; the callback branches on null data,
     * empty pages and errors.
     */
    private void getFollowList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", mPageNum + "");
        if (ObjectUtils.isNotEmpty(mSearchContent)) {
            map.put("companyName", mSearchContent);
        }
        JavaApi.getCompanyMonitor(map, new BaseCallback<BaseResponse<OpponentEntity>>() {
            @Override
            public void onSucc(BaseResponse<OpponentEntity> response) {
                // Null data is treated like an empty first page: the count is reported as 0, the
                // empty state is shown and the list is cleared.
                if (response.getData() == null) {
                    mOpponentListener.onNumChange(0);
                    llOpponentNull.setVisibility(View.VISIBLE);
                    onSearchLoadList(null);
                } else {
                    // update runs first because it advances mPageNum only for non-empty lists, so
                    // an empty page keeps mPageNum and the page-1 checks below stay correct.
                    update(response.getData().getList());
                    onSearchLoadList(response.getData().getList());
                    mOpponentListener.onNumChange(response.getData().getTotalCount());
                    // mPageNum is still 1 here only if page one came back empty, since a non-empty
                    // page has already advanced it.
                    if (mPageNum == 1 && response.getData().getList().size() == 0) {
                        llOpponentNull.setVisibility(View.VISIBLE);
                    } else {
                        llOpponentNull.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // A failure on a later page keeps the loaded rows and only stops the spinners; a
                // failure on page 1 clears the list and shows the empty state.
                if (mPageNum > 1) {
                    sfRefresh.finishRefresh();
                    sfRefresh.finishLoadMore();
                    return;
                }
                onSearchLoadList(null);
                llOpponentNull.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

    /**
     * Finishes both spinners and sets the end-of-list state from the page just received.
     */
    private void onSearchLoadList(List<OpponentEntity.DataBean> dataBeanList) {
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
        // Removing footers first keeps at most one end-of-list footer.
        mOpponentAdapter.removeAllFooterView();
        if (dataBeanList == null || dataBeanList.size() == 0) {
            // An empty first page clears the adapter and hides the count text, while an empty
            // later page marks the end of the list and adds the footer.
            if (mPageNum == 1) {
                sfRefresh.setEnableLoadMore(false);
                mTvOpponentSize.setVisibility(View.GONE);
                mOpponentAdapter.setNewData(null);
            } else {
                sfRefresh.setEnableLoadMore(false);
                mOpponentAdapter.loadMoreEnd();
                mOpponentAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvOpponentList));
            }
        } else {
            llOpponentNull.setVisibility(View.GONE);
            // A page of fewer than 10 rows is taken as the last one. For example, 7 rows disable
            // load-more and add the footer, while 10 rows keep load-more on.
            if (dataBeanList.size() < 10) {
                sfRefresh.setEnableLoadMore(false);
                mOpponentAdapter.loadMoreEnd();
                mOpponentAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvOpponentList));
            } else {
                sfRefresh.setEnableLoadMore(true);
                mOpponentAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 添加数据
     */
    private void update(List<OpponentEntity.DataBean> beanList) {
        // Empty or null lists leave both the data and mPageNum unchanged.
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        if (mPageNum == 1) {
            mOpponentAdapter.setNewData(beanList);
        } else {
            mOpponentAdapter.addData(beanList);
        }
        mPageNum++;
    }

    /**
     * flag is the company name from DelMonitorEvent. On success it shows the server message and
     * reloads from page 1; on error it only dismisses the progress dialog.
     */
    private void delCompanyMonitor(String flag) {
        startProgressDialog(true);
        JavaApi.delCompanyMonitor(flag, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                stopProgressDialog();
                ToastUtil.showToasts(response.getMsg());
                refreshList();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.tv_add_monitor, R.id.iv_search_delete, R.id.rl_add_monitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_monitor:
            case R.id.rl_add_monitor:
                addFragment(AddOpponentMonitorFragment.newInstance(""));
                break;
            case R.id.iv_search_delete:
                // Setting empty text also fires the text watcher, which clears mSearchContent; the
                // list is then reloaded unfiltered.
                mEtSearchName.setText("");
                mSearchContent = "";
                refreshList();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents a double registration, which EventBus would reject, when the fragment
        // restarts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DelMonitorEvent event) {
        delCompanyMonitor(event.getCompanyName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddMonitorEvent event) {
        // Reloads from page 1 so the newly added company appears, then shows the subscribe prompt.
        refreshList();
        WxQRodeUtil.showSubscribe(mActivity);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar font with a fixed navigation bar color for this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opponent_list;
    }
}
