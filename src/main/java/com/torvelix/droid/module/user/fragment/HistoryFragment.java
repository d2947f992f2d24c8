/*
 * Shows the user's order history in a vertical list and lets an item be deleted. initView sets up
 * the list and starts loadOrders, whose success callback fills the adapter and swaps the empty
 * text for the list. A touch-listener callback opens the delete dialog with the item's position,
 * and a CancelFollowEvent of type "6" carrying a position triggers deleteOrder. The orders list is
 * shared by both requests: the delete looks the id up by position and removes that entry once the
 * server succeeds.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ApiCallback;
import com.torvelix.droid.api.service.OrderApi;
import com.torvelix.droid.event.CancelFollowEvent;
import com.torvelix.droid.base.BaseFragment2;
import com.torvelix.droid.model.entity.OrderEnity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.adapter.OrderAdapter;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseFragment2 {

    @BindView(R.id.history_rv)
    RecyclerView mHistoryRv;
    private OrderAdapter orderAdapter;
    /**
     * Holds the list from the last successful load; deleteOrder indexes into it by position, so it
     * has to be loaded before a delete event arrives.
     */
    private List<OrderEnity> orders;
    @BindView(R.id.history_empty)
    TextView mHistoryEmpty;

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();

        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events are received for the whole fragment
        // lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initTitleBar("", R.color.white).setBackVisible(false);
        loadOrders();
        // Starts with no data; loadOrders later hands it the server list through setNewData.
        orderAdapter = new OrderAdapter(null);
        mHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHistoryRv.setAdapter(orderAdapter);
        mHistoryRv.addOnItemTouchListener(new com.chad.library.a.a.b.a() {
            @Override
            public void e(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void b(BaseQuickAdapter adapter, View view, int position) {
                super.b(adapter, view, position);
                // Only the position goes to the dialog; the order id is read from orders later,
                // inside deleteOrder.
                UIHelper.showDeleteDialog(getActivity(),position);
            }
        });
    }

    private void loadOrders() {
        OrderApi.getOrderList(new ApiCallback<BaseResponse<List<OrderEnity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<OrderEnity>> response) {
                orders = response.data;
                // An empty result changes nothing, so the views keep whatever visibility they
                // already had.
                if (orders.size() != 0) {
                    orderAdapter.setNewData(orders);
                    mHistoryRv.setVisibility(View.VISIBLE);
                    mHistoryEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, this, true);
    }

    private void deleteOrder(final int position) {
        // position indexes the loaded list; for example, position 2 picks the third order and its
        // id is sent under the key "id".
        long id = orders.get(position).getId();
        Map map = new HashMap<>();
        map.put("id", id);
        OrderApi.deleteOrder(map, new ApiCallback<BaseResponse<Void>>() {
            @Override
            public void onSuccess(BaseResponse<Void> response) {
                // The local entry is removed only after the server confirms, then the list is
                // handed to the adapter again so the row disappears.
                orders.remove(position);
                orderAdapter.setNewData(orders);
                // Deleting the last order hides the list and shows the empty text, the reverse of
                // the switch in loadOrders.
                if (orders.size() == 0) {
                    mHistoryRv.setVisibility(View.GONE);
                    mHistoryEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelFollowEvent event) {
        // Only type "6" events are handled; any other type is ignored.
        if (event.getType().equals("6")) {
            deleteOrder(event.getPosition());
        }
    }
}
