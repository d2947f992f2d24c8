/*
 * Shows the user's red packets, loaded by ZhaoBiaoApi.getTicekList, in a vertical list, with an
 * empty-state layout that appears when the request fails. Tapping an item whose label is 1 builds
 * a PayModel from that item and opens the pay page through UIHelper. The fragment is registered
 * with EventBus from onCreate to onDestroy, and every PaySEvent received in that window reloads
 * the list.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.MyRedEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.adapter.RedAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRedFragment extends BaseTitleFragment {
    @BindView(R.id.rv_red_list)
    RecyclerView mRvRedList;
    @BindView(R.id.ll_red_null)
    LinearLayout mLlRedNull;
    /**
     * Replaced wholesale by each successful response. The tap handler reads it by position, so it
     * must match the adapter's data.
     */
    private List<MyRedEntity> mRedList = new ArrayList<>();
    private RedAdapter mRedAdapter;

    public static MyRedFragment newInstance() {
        Bundle bundle = new Bundle();
        MyRedFragment fragment = new MyRedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and is paired with the unregister in onDestroy, so
        // events are delivered only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("现金红包");
        mRedAdapter = new RedAdapter(mRedList);
        mRvRedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRedList.setAdapter(mRedAdapter);
        mRvRedList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Items with any other label ignore taps.
                if (mRedList.get(position).getLabel() == 1) {
                    // The red packet's id is sent as a string and its limit package as given. The
                    // origin marker names this fragment.
                    PayModel payModel = new PayModel(1);
                    payModel.setStatus("11");
                    payModel.setRedId(mRedList.get(position).getId() + "");
                    payModel.setPakId(mRedList.get(position).getLimitPak());
                    payModel.setBuyOrigin("MyRedFragment");
                    UIHelper.goPayPage(getActivity(), payModel);
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Initial load; later reloads come only from PaySEvent.
        getTicek();
    }

    private void getTicek() {
        ZhaoBiaoApi.getTicekList(new BaseCallback<BaseResponse<List<MyRedEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<MyRedEntity>> response) {
                // On success the adapter takes the response list and the empty-state layout is
                // hidden.
                mRedList = response.getData();
                mRedAdapter.setNewData(mRedList);
                mLlRedNull.setVisibility(View.GONE);
            }

            @Override
            public void onError(Response response, Exception e) {
                // On error only the empty-state layout is shown; the list keeps whatever it held
                // before.
                mLlRedNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * Delivered on the main thread, where the request is started and the views are later updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent clickSerEvent) {
        getTicek();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_red;
    }
}
