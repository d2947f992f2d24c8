/*
 * Shows a paged list of progress entries for one customer id, fetched with
 * QueryApi.scheduleLogList. newInstance stores the id in the arguments under "content", and
 * initBundle reads it back from the bundle it receives. loadData wires up the list,
 * pull-to-refresh and load-more, then requests page 1. Each successful response passes through
 * onLoadList, which decides whether further pages may load, and then update, which replaces or
 * appends rows and advances mPageNum. A NetworkprogressEvent received on the EventBus reloads from
 * page 1; the fragment registers in onStart and unregisters in onDestroy.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.NetworkprogressEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.module.home.adapter.NetworkProgressAdapter;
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

public class NetworkprogressFragment extends BaseAppFragment {

    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout mSrlFirmReguser;
    @BindView(R.id.rv_firm_investment)
    RecyclerView mRvFirmInvestment;
    private NetworkProgressAdapter networkProgressAdapter;

    /**
     * Holds the next page to request. It starts at 1, refresh and the event reset it to 1, and
     * only update increments it, after a non-empty page. For example, after pages 1 and 2 each
     * return 10 rows, it holds 3.
     */
    private int mPageNum = 1;

    /**
     * Sent as "customerId". It stays null when initBundle gets an empty bundle.
     */
    private String id;

    public static NetworkprogressFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("content", id);
        NetworkprogressFragment fragment = new NetworkprogressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment returns to view, and EventBus throws on a
        // second register of the same subscriber. The registration also lasts through onStop until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            id = bundle.getString("content");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_investment;
    }

    @Override
    protected void loadData() {
        super.loadData();
        networkProgressAdapter = new NetworkProgressAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(networkProgressAdapter);
        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes update replace the rows instead of appending them.
                mPageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPageNum was already advanced past the last page received, so this requests the
                // following page.
                getData();
            }
        });
        // A finish duration of 0 closes the header and footer without the finishing delay.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The dialog is dismissed in both callbacks of getData.
        startProgressDialog(true);
        // The adapter shows this view while its data is empty. The text is replaced and the phone
        // view is hidden.
        View emptyView = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        TextView conntent = emptyView.findViewById(R.id.content);
        conntent.setText("暂无进度");
        emptyView.findViewById(R.id.phone).setVisibility(View.GONE);
        networkProgressAdapter.setEmptyView(emptyView);
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", id);
        params.put("pageNo", mPageNum + "");
        QueryApi.scheduleLogList(params, new BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<MaillistEntity>> response) {
                // Both callbacks end the refresh and load-more animations, whichever of the two
                // started the request.
                onLoadEnd();
                stopProgressDialog();
                // A success with null data or a null list runs neither onLoadList nor update, so
                // the rows, the page and the load-more state stay as they were.
                if (response.getData() != null && response.getData().getList() != null) {
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // A null list empties the adapter when on page 1, and otherwise ends load-more.
                // Either way load-more is disabled until a later success re-enables it.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    private void update(List<MaillistEntity> data) {
        // An empty page leaves mPageNum unchanged, so the next load-more asks for the same page
        // again.
        if (data.size() > 0) {
            if (mPageNum == 1) {
                networkProgressAdapter.setNewData(data);
            } else {
                networkProgressAdapter.addData(data);
            }
            // setNum receives the total row count after the replace or append.
            networkProgressAdapter.setNum(networkProgressAdapter.getData().size());
            mPageNum++;
        }
    }

    /**
     * Fewer than 10 rows marks the last page. For example, if page 2 returns 7 rows, it calls
     * loadMoreEnd and disables load-more; if it returns 10 rows, more loads stay allowed. It runs
     * before update, so pageNum is still the page just requested.
     */
    private void onLoadList(int pageNum, List list) {
        networkProgressAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            if (list.size() < 10) {
                networkProgressAdapter.loadMoreEnd();
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                networkProgressAdapter.loadMoreComplete();
                mSrlFirmReguser.setEnableLoadMore(true);
            }
        } else {
            // An empty or failed first page clears the adapter so that the empty view appears.
            if (pageNum == 1) {
                networkProgressAdapter.setNewData(null);
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                networkProgressAdapter.loadMoreEnd();
                mSrlFirmReguser.setEnableLoadMore(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NetworkprogressEvent messageWrap) {
        mPageNum = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events still arrive while the fragment is stopped but not
        // yet destroyed.
        EventBus.getDefault().unregister(this);
    }

}
