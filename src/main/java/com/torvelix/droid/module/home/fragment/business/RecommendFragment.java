/*
 * Lists recommended contacts fetched with HttpRequest.getBusInit and lets the user mark one as
 * followed up. loadData sets up the adapter, the refresh header and footer, child-click handling
 * and an empty view, then fetches once. Pull-to-refresh fetches again, while load-more only closes
 * the footer because there is a single page. Each fetch posts a RecommendEvent with two counts
 * before it fills the list. A successful follow-up updates the row in place and posts a
 * GenjinEvent.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.event.GenjinEvent;
import com.torvelix.droid.event.RecommendEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.model.entity.RecommendInitEntity;
import com.torvelix.droid.module.home.adapter.ContactsAdapter;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout srl_firm_reguser;
    @BindView(R.id.rv_firm_investment)
    RecyclerView rv_firm_investment;

    private ContactsAdapter customerAdapter;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_investment;
    }

    @Override
    protected void loadData() {
        super.loadData();
        customerAdapter = new ContactsAdapter(null);
        rv_firm_investment.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_firm_investment.setAdapter(customerAdapter);
        srl_firm_reguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request starts, not when it completes, so the
                // header closes before the new data arrives.
                getData();
                srl_firm_reguser.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging here, so load-more only closes the footer.
                srl_firm_reguser.finishLoadMore();
            }
        });
        srl_firm_reguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        srl_firm_reguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        rv_firm_investment.addOnItemTouchListener(new OnItemClickListener() {
            // Taps on whole items do nothing; only child views are handled below.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MaillistEntity entity = customerAdapter.getData().get(position);
                int i = view.getId();
                // Only the followup child reacts. Clicks on any other child view are ignored.
                if (i == R.id.followup) {
                    // Sends the clicked entry's company, name and phone. The callback overrides
                    // only onSucc, so the row changes only after a successful response.
                    Map<String, String> paums = new HashMap<>();
                    paums.put("company", entity.getCompany());
                    paums.put("name", entity.getName());
                    paums.put("phone", entity.getPhone());
                    QueryApi.addUserCustomer(paums, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            // The entry is changed in place and the list is redrawn, with no
                            // reload from the server. The GenjinEvent lets other subscribers react
                            // to the new follow-up.
                            entity.setScheduleName("已跟进");
                            customerAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new GenjinEvent());
                        }
                    }, RecommendFragment.this.getTag(), AccountModel.getInstance().isLogin());
                }
            }
        });

        // The empty view keeps the layout's own text; only its phone view is hidden.
        View emptyView = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        emptyView.findViewById(R.id.phone).setVisibility(View.GONE);
        customerAdapter.setEmptyView(emptyView);

        getData();
    }

    private void getData() {
        HttpRequest.getBusInit(new HttpCallback<RecommendInitEntity>() {
            @Override
            public void onSuccess(BaseResponse<RecommendInitEntity> response) {
                // This assumes getData() is non-null. The counts are posted before the empty
                // check, so subscribers get them even when there are no winbids.
                EventBus.getDefault().post(new RecommendEvent(response.getData().getMyAddressBookCount(), response.getData().getMyContactsCount()));
                // An empty or null winbids list returns early and keeps the adapter's previous
                // rows, so a refresh that brings none leaves the old entries on screen.
                if (ObjectUtils.isEmpty(response.getData().getWinbids())) {
                    return;
                }
                customerAdapter.setNewData(response.getData().getWinbids());

            }

        });
    }

}
