/*
 * Shows the single contact delivered by a ContactPersonEvent on the EventBus, in a list that has
 * one row. The fragment registers with the bus in onStart, with a guard so repeated starts don't
 * register twice, and unregisters in onDestroy. The event handler replaces the adapter data with a
 * fresh one-element list and keeps the entity in maillistEntity. Tapping a row's phone control
 * first logs the call with the server, then dials and posts an AddCallEvent; the status control
 * opens the add-sign dialog.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddCallEvent;
import com.torvelix.droid.event.ContactPersonEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.ContactPersonAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactPersonFragment extends BaseAppFragment {

    @BindView(R.id.rv_firm_investment)
    RecyclerView mRvFirmInvestment;
    private ContactPersonAdapter contactPersonAdapter;
    private List<MaillistEntity> list;
    private MaillistEntity maillistEntity;

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, and EventBus throws if a subscriber
        // that is already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static ContactPersonFragment newInstance() {
        Bundle args = new Bundle();
        ContactPersonFragment fragment = new ContactPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The adapter starts with no data; rows come only from onMessageEvent.
        contactPersonAdapter = new ContactPersonAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(contactPersonAdapter);
        mRvFirmInvestment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data; this item supplies the company, name and
                // phone for the call log.
                MaillistEntity item = contactPersonAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.phone:
                        Map<String, String> params = new HashMap<>();
                        params.put("company", item.getCompany());
                        params.put("name", item.getName());
                        params.put("phone", item.getPhone());
                        // Dialing and the AddCallEvent happen only after the server accepts the
                        // log. The number dialed comes from maillistEntity, the entity from the
                        // last event, which is also the only row shown.
                        QueryApi.addCallPhoneLog(params, new BaseCallback<BaseResponse<String>>() {
                            @Override
                            public void onSucc(BaseResponse<String> stringBaseResponse) {
                                callPhone(maillistEntity.getPhone());
                                EventBus.getDefault().post(new AddCallEvent());
                            }
                        }, getOKGoTag(), AccountModel.getInstance().isLogin());
                        break;
                    case R.id.status:
                        UIHelper.showAddSignDialog(mActivity);
                        break;
                }
            }
        });
        // The empty view reuses the shared no-data layout with its phone element hidden, so no
        // action is offered while no contact has arrived.
        View noView3 = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        noView3.findViewById(R.id.phone).setVisibility(View.GONE);
        contactPersonAdapter.setEmptyView(noView3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactPersonEvent event) {
        // Each event replaces the whole list instead of appending to it, so the list holds at most
        // one entry.
        list = new ArrayList<>();
        maillistEntity = event.getMaillistEntity();
        list.add(maillistEntity);
        contactPersonAdapter.setNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_no_sfl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onStart. Because it happens in onDestroy rather than
        // onStop, events that arrive while the fragment is stopped still update the list.
        EventBus.getDefault().unregister(this);
    }

}
