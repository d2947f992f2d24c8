/*
 * Lists orders requested with type "0" and lets the user cancel one or pay for it. BaseListUtil
 * holds the page number and calls getBuyRecordDelay, and the list reloads on every onResume rather
 * than in initView. A row action stores its position in mNum and opens a dialog. The answer comes
 * back later either as a DeteleEvent tagged "delay", which cancels the row, or as a DelayEvent
 * carrying the payment method, which builds a PayModel for the row. The status argument decides
 * where that PayModel goes: with "pay" it is posted on EventBus and this fragment is removed;
 * otherwise the pay page is opened.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.DelayEvent;
import com.torvelix.droid.event.DeteleEvent;
import com.torvelix.droid.event.GoPayEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.OrderEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.adapter.BuyDelayAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.torvelix.droid.util.LogUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageDelayRecordFragment extends BaseAppFragment {
    /**
     * status is read in onCreate. A value of "pay" makes payment hand the PayModel back over
     * EventBus instead of opening the pay page.
     */
    public static PackageDelayRecordFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        PackageDelayRecordFragment fragment = new PackageDelayRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @BindView(R.id.history_rv)
    RecyclerView mHistoryRv;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlly)
    LinearLayout linearLayout;

    private BuyDelayAdapter mBuyDelayAdapter;
    /**
     * Starts as the empty list the adapter is built with. Later pages replace this field without
     * changing what the adapter holds.
     */
    private List<OrderEntity> mOrderList = new ArrayList<>();
    private BaseListUtil<OrderEntity> mBaseListUtil;

    /**
     * Position of the row last acted on. delRecordDelay and the DelayEvent handler read it later,
     * so it must still index the same row when the dialog answers.
     */
    private int mNum = 0;
    /**
     * Stays "" when there are no arguments, so the "pay" checks fail and the pay page is opened.
     */
    private String mStatus = "";
    private int listNum = 1;
    String type = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mStatus = getArguments().getString("status");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example when returning from the pay page. mBaseListUtil is
        // set in initView and must exist by this point.
        mBaseListUtil.refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initView(View v) {
        super.initView(v);

        mBuyDelayAdapter = new BuyDelayAdapter(mOrderList);
        // The lambda must return Unit.INSTANCE to match the Kotlin function type that BaseListUtil
        // takes.
        mBaseListUtil = new BaseListUtil<OrderEntity>(mActivity, smartRefreshLayout, mHistoryRv, mBuyDelayAdapter, () -> {
            getBuyRecordDelay();
            return Unit.INSTANCE;
        });
        mHistoryRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                mNum = position;
                UIHelper.showDeleteDialog(getActivity(), "delay");
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // mNum is set before the switch, so any child tap records its row even when the id
                // matches no case.
                mNum = position;
                switch (view.getId()) {
                    case R.id.tv_record_cancel:
                        UIHelper.showDeleteDialog(getActivity(), "delay");
                        break;
                    case R.id.tv_record_pay:
                        // The chosen payment method comes back as a DelayEvent, handled below.
                        UIHelper.showDelayDialog(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void getBuyRecordDelay() {
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("type", "0");
        // The page number is owned by BaseListUtil.
        parmas.put("page", mBaseListUtil.getMPageNum() + "");
        DatabaseApi.getOrder(parmas, new BaseCallback<BaseResponse<DatabaseParentEntity<OrderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<OrderEntity>> response) {

                mOrderList = response.getData().getList();
                // For page 1 with 0 items, only the views are swapped: the refresh layout is
                // hidden and the empty container shown. Page 2 with 0 items goes to onLoadList
                // like any other page.
                if (mOrderList.size() == 0 && mBaseListUtil.getMPageNum() == 1) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);

                } else {
                    mBaseListUtil.onLoadList(response.getData().getList());
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Response response, Exception e) {
                // A failed request shows the empty container whatever page was being loaded.
                mBaseListUtil.onLoadList(null);
                smartRefreshLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    private void delRecordDelay() {
        Map<String, String> params = new HashMap();
        params.put("id", mBuyDelayAdapter.getData().get(mNum).getId() + "");

        // Same rule as the company list: meal 2 or 3 gives type "1", and meal 1, for example,
        // gives "2".
        if (mBuyDelayAdapter.getData().get(mNum).getMeal() == 2 || mBuyDelayAdapter.getData().get(mNum).getMeal() == 3) {
            type = "1";
        } else {
            type = "2";
        }
        params.put("type", type);
        UserApi.updateToPayClear(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                mBaseListUtil.refreshList();

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    @OnClick(R.id.tv_record_buy)
    public void onViewClicked() {
        if (!NetworkUtils.isConnected()) {
            setNetWork();
            return;
        }
        UIHelper.goPersonalPage(getActivity(), "0", "暂定");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeteleEvent event) {
        // Both record fragments subscribe to DeteleEvent. The "delay" tag keeps this one from
        // acting on confirmations tagged "company".
        if (event.getType().equals("delay")) {
            delRecordDelay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DelayEvent event) {
        // The PayModel starts with the row's order number and the payment method named by the
        // event.
        PayModel payModel = new PayModel(3);
        payModel.setOrderNo(mBuyDelayAdapter.getData().get(mNum).getOrderNo());
        payModel.setPayModel(event.getType());
        // For "wxpay", the order number is first exchanged through getUpdateOrderUid, and the
        // returned value replaces it before the PayModel is handed on. Other methods go straight
        // on with the row's own number.
        if (event.getType().equals("wxpay")) {
            Map<String, String> parmas = new HashMap<>();
            // The id and the order number are both read from the adapter's data, indexed by
            // mNum.
            parmas.put("oId", mBuyDelayAdapter.getData().get(mNum).getId() + "");
            parmas.put("orderNo", mBuyDelayAdapter.getData().get(mNum).getOrderNo());
            DatabaseApi.getUpdateOrderUid(parmas, new BaseCallback<BaseResponse<String>>() { //   修改订单trade id
                @Override
                public void onSucc(BaseResponse<String> response) {
                    String orderNo = response.getData();
                    payModel.setOrderNo(orderNo);
                    if (mStatus.equals("pay")) {
                        // Here the PayModel itself is posted, while the non-wxpay branch wraps it
                        // in a GoPayEvent, so the two reach subscribers of different event types.
                        EventBus.getDefault().post(payModel);
                        removeFragment();
                    } else {
                        UIHelper.goPayPage(getActivity(), payModel);
                    }
                }

                @Override
                public void onError(Response response, Exception e) {
                    // On failure, only the message is logged after the base handling; no payment
                    // step follows.
                    super.onError(response, e);
                    LogUtil.e(((ApiException) e).getErrMsg());
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());

        } else {
            if (mStatus.equals("pay")) {
                EventBus.getDefault().post(new GoPayEvent(payModel));
                removeFragment();
            } else {
                UIHelper.goPayPage(getActivity(), payModel);
            }
        }

    }
}
