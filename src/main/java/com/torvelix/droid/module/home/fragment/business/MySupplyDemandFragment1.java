/*
 * Shows the user's own supply and demand list in a vertical RecyclerView with pull-to-refresh, and
 * opens a demand detail page when an item is tapped. loadData builds the adapter, wires the
 * refresh layout and the click listener, installs an empty view and then calls getData. Each
 * pull-to-refresh calls getData again. getData requests the init data and posts the address-book
 * and contacts counts as a RecommendEvent on the default EventBus, so other subscribers can update
 * those numbers.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.RecommendEvent;
import com.torvelix.droid.model.entity.RecommendInitEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.MySupplyDemandAdapter;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

//我的供求
public class MySupplyDemandFragment1 extends BaseAppFragment {

    /**
     * Filled by MySupplyDemandFragment1_ViewBinding from the inflated layout, and set back to null
     * when the bindings are cleared.
     */
    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout mSrlFirmReguser;
    @BindView(R.id.rv_firm_investment)
    RecyclerView mRvFirmInvestment;
    /**
     * Created in loadData with null data, so the list starts empty and shows the empty view set at
     * the end of loadData.
     */
    private MySupplyDemandAdapter customerAdapter;


    public MySupplyDemandFragment1() {

    }

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them in the code here.
     */
    public static MySupplyDemandFragment1 newInstance() {
        Bundle args = new Bundle();
        MySupplyDemandFragment1 fragment = new MySupplyDemandFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_investment;
    }


    @Override
    protected void loadData() {
        super.loadData();
        // A null list gives the adapter no rows, which makes the empty view visible once it is
        // attached.
        customerAdapter = new MySupplyDemandAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(customerAdapter);
        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                // The refresh header is closed right after the request starts, not when the
                // response arrives, so the spinner stops before the data is back.
                mSrlFirmReguser.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only closes the footer; no further page is requested.
                mSrlFirmReguser.finishLoadMore();
            }
        });
        // A finish duration of 0 makes the header and footer close at once, with no finishing
        // animation delay.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        mRvFirmInvestment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the adapter's data directly, and that row's id is the
                // argument for the DEMANDDETAIL jump.
                String id = customerAdapter.getData().get(position).getId();
                UIHelper.showHomePage(getActivity(), JumpType.DEMANDDETAIL, id);
            }
        });

        // Inflated with no parent because the adapter adds it as its own empty view; the phone
        // view is hidden for this screen.
        View view = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        view.findViewById(R.id.phone).setVisibility(View.GONE);
        customerAdapter.setEmptyView(view);
        getData();

    }


    private void getData() {
        HttpRequest.getBusInit(new HttpCallback<RecommendInitEntity>() {
            @Override
            public void onSuccess(BaseResponse<RecommendInitEntity> response) {
                // The counts are posted on every successful response, before the require field is
                // checked.
                EventBus.getDefault().post(new RecommendEvent(response.getData().getMyAddressBookCount(), response.getData().getMyContactsCount()));
                if (ObjectUtils.isEmpty(response.getData().getRequire())) {
                }
            }
        });
    }


}
