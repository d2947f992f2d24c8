/*
 * Shows the user's address-book contacts as a paged list with pull-to-refresh and load-more, and
 * gives each row three actions: set a company name, log a call and then dial it, or add the
 * contact as a follow-up customer. mPageNum is shared by all of these. getData requests that page,
 * update advances it after a non-empty page, and refreshes and successful edits reset it to 1.
 * Editing a company name is split across two steps: the tap saves the row id in index and opens a
 * dialog, and the typed name comes back later as an AddKeyEvent. The fragment registers with
 * EventBus in onStart and unregisters in onDestroy.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.AddCallEvent;
import com.torvelix.droid.event.AddKeyEvent;
import com.torvelix.droid.event.GenjinEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.MaillistAdapter;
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

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录
 */
public class MaillistFragment extends BaseTitleFragment {
    /**
     * The fragment needs no arguments, so the bundle stays empty.
     */
    public static MaillistFragment newInstance() {
        Bundle bundle = new Bundle();
        MaillistFragment fragment = new MaillistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout mSrlFirmReguser;
    @BindView(R.id.rv_firm_investment)
    RecyclerView mRvFirmInvestment;

    /**
     * The next page to request, starting at 1; it only advances after a page that returned rows.
     */
    private int mPageNum = 1;

    private MaillistAdapter maillistAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_investment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("通讯录好友");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The adapter is created here, before setEmpty and getData, because both use it straight
        // away.
        maillistAdapter = new MaillistAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(maillistAdapter);
        mSrlFirmReguser.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A refresh goes back to page 1 so that update replaces the list instead
                        // of appending to it.
                        mPageNum = 1;
                        getData();
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Load-more reuses mPageNum, which update already advanced after the
                        // previous non-empty page; for example, after page 1 has loaded, this
                        // requests page 2.
                        getData();
                    }
                });
        // A finish duration of 0 makes the header and footer close at once when onLoadEnd finishes
        // them.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog stays up until the first getData callback, success or error, stops it.
        startProgressDialog(true);

        //添加子列表点击事件
        mRvFirmInvestment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view,int position) {
                // The row is looked up by position in the adapter's current data, so it matches
                // what is on screen.
                MaillistEntity maillistEntity = maillistAdapter.getData().get(position);
                Map<String, String> map = new HashMap<>();
                switch (view.getId()) {
                    //填写公司名称
                    case R.id.shuru:
                        // The row id is kept in index because the company name arrives later
                        // through AddKeyEvent, after the dialog closes.
                        index = maillistEntity.getId() + "";
                        UIHelper.showAddCompanyDialog(mActivity);
                        break;
                    case R.id.phone:
                        //记录通话并拨打电话
                        map.put("company",maillistEntity.getCompany());
                        map.put("name",maillistEntity.getName());
                        map.put("phone",maillistEntity.getPhone());

                        QueryApi.addCallPhoneLog(map, new BaseCallback<BaseResponse<String>>() {
                            @Override
                            public void onSucc(BaseResponse<String> result) {
                                //消息传递
                                EventBus.getDefault().post(new AddCallEvent());
                                callPhone(maillistEntity.getPhone());
                            }
                        }, getOKGoTag(), AccountModel.getInstance().isLogin());
                        break;
                    case R.id.followup:
                        //跟进
                        map.put("company",maillistEntity.getCompany());
                        map.put("name",maillistEntity.getName());
                        map.put("phone",maillistEntity.getPhone());
                        QueryApi.addUserCustomer(map, new BaseCallback<BaseResponse<String>>() {
                            @Override
                            public void onSucc(BaseResponse<String> result) {
                                // After the contact is added as a customer, the list reloads from
                                // page 1 and a GenjinEvent is posted for other listeners.
                                mPageNum = 1;
                                getData();
                                //消息传递
                                EventBus.getDefault().post(new GenjinEvent());
                            }
                        }, getOKGoTag(), AccountModel.getInstance().isLogin());
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        setEmpty();
        getData();
    }

    private void setEmpty(){
        // The empty view reuses the no-data layout with its phone view hidden.
        View bindView = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        bindView.findViewById(R.id.phone).setVisibility(View.GONE);
        maillistAdapter.setEmptyView(bindView);
    }

    /**
     * Requests page mPageNum. On success it first ends the refresh and load-more indicators, then
     * calls onLoadList while mPageNum is still the requested page, and only after that calls
     * update, which may advance the page.
     */
    private void getData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNo", mPageNum + "");
        QueryApi.addressBookList(maps,new BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<MaillistEntity>> result) {
                onLoadEnd();
                stopProgressDialog();
                // If the response has no data or no list, the indicators stop but neither the list
                // nor the load-more state changes.
                if (result.getData() != null && result.getData().getList() != null) {
                    onLoadList(mPageNum, result.getData().getList());
                    update(result.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // An error is handled like an empty page: on page 1 it clears the list, and on a
                // later page it ends load-more.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    /**
     * A non-empty page 1 replaces the data and a later page is appended; for example, 10 rows on
     * page 2 are appended and mPageNum becomes 3, while an empty result leaves the counter where
     * it was.
     */
    private void update(List<MaillistEntity> data) {
        if (data.size() > 0) {
            if (mPageNum == 1) {
                maillistAdapter.setNewData(data);
            } else {
                maillistAdapter.addData(data);
            }
            mPageNum++;
        }
    }

    /**
     * Removes any old footer first so at most one end-of-list footer exists, then sets load-more
     * from the page size: 7 rows means the last page, so load-more is turned off and the footer is
     * added, while exactly 10 rows keeps load-more on.
     */
    private void onLoadList(int page, List<MaillistEntity> list) {
        maillistAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (page == 1) {
                // Empty first page: clearing the data lets the empty view from setEmpty show, and
                // no footer is added.
                maillistAdapter.setNewData(null);
                mSrlFirmReguser. setEnableLoadMore(false);
            } else {
                maillistAdapter.loadMoreEnd();
                mSrlFirmReguser. setEnableLoadMore(false);
                maillistAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            }
            return;
        }
        if (list.size() < 10) {
            maillistAdapter.loadMoreEnd();
            mSrlFirmReguser. setEnableLoadMore(false);
            maillistAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
        } else {
            maillistAdapter.loadMoreComplete();
            mSrlFirmReguser. setEnableLoadMore(true);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because onStart can run more than once, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart so the fragment receives no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Id of the row whose company name is being edited; it stays "0" until a row's company button
     * is tapped.
     */
    private String index = "0";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddKeyEvent msgEvent) {
        // Only events of type "1" are handled; the entered text is saved as the company of the row
        // in index, and on success the list reloads from page 1.
        if (msgEvent.getType().equals("1")) {
            Map<String, String> maps = new HashMap<>();
            maps.put("id", index);
            maps.put("company", msgEvent.getContent());
            QueryApi.editAddressBook(maps, new BaseCallback<BaseResponse<String>>() {
                @Override
                public void onSucc(BaseResponse<String> result) {
                    mPageNum = 1;
                    getData();
                }

                @Override
                public void onError(Response response, Exception e) {
                    super.onError(response, e);
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

}
