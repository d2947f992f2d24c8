/*
 * Shows a paged order list in a RecyclerView, swaps in an empty-state container when nothing comes
 * back, and deletes a row once the user confirms. BaseListUtil owns the page number and loads
 * pages through the lambda that calls getOrderList, whose callback hands each page back through
 * onLoadList. A delete happens in two steps: a row gesture stores its position in mNum and opens
 * the dialog, then the later DeteleEvent reads mNum to call deleteOrder, which refreshes the list
 * on success. The event handlers run only while the fragment is registered, between onCreate and
 * onDestroy.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.DeteleEvent;
import com.torvelix.droid.event.InoviceEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.OrderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.adapter.BuyHistoryAdapter2;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists paged orders requested with type "1" and meal "3". A row can be deleted through a
 * confirmation dialog tagged "company", and the confirmation comes back as a DeteleEvent.
 */
public class PackageCompanyRecordFragment extends BaseAppFragment {
    @BindView(R.id.history_rv)
    RecyclerView mHistoryRv;
    @BindView(R.id.history_empty)
    TextView mHistoryEmpty;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlly)
    LinearLayout linearLayout;

    /**
     * Created with no data; rows reach it through mBaseListUtil.onLoadList.
     */
    private BuyHistoryAdapter2 mAdapter;
    /**
     * Adapter position of the row last long-pressed or whose delete or invoice view was tapped.
     * deleteOrder reads it when the confirmation event arrives, so it must be set before the
     * dialog opens.
     */
    private int mNum;
    /**
     * Holds the latest page from the server and is used to test for an empty result.
     */
    private List<OrderEntity> mOrderList;
    private BaseListUtil<OrderEntity> mBaseListUtil;
    /**
     * Delete type sent with the last deleteOrder call, worked out again from the row's meal on
     * each call.
     */
    String type = "";


    public static PackageCompanyRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        PackageCompanyRecordFragment fragment = new PackageCompanyRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the two @Subscribe handlers below receive DeteleEvent and
        // InoviceEvent; onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        mAdapter = new BuyHistoryAdapter2(null);
        mHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHistoryRv.setAdapter(mAdapter);
        // The lambda is how BaseListUtil asks for a page. It must return Unit.INSTANCE because the
        // constructor takes a Kotlin function that returns Unit.
        mBaseListUtil = new BaseListUtil<OrderEntity>(mActivity, smartRefreshLayout, mHistoryRv, mAdapter, () -> {
            getOrderList();
            return Unit.INSTANCE;
        });

        // Plain row taps are ignored. The delete and invoice views and a long press all lead to
        // the same delete confirmation.
        mHistoryRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.tv_item_invoice:
                        mNum = position;
                        // The "company" tag lets onMessageEvent ignore delete confirmations raised
                        // by other lists.
                        UIHelper.showDeleteDialog(getActivity(), "company");
                        break;
                    case R.id.tv_record_delete:
                        mNum = position;
                        UIHelper.showDeleteDialog(getActivity(), "company");
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                mNum = position;
                UIHelper.showDeleteDialog(getActivity(), "company");

            }
        });
        // Starts the first load once the list, adapter and touch listener are in place.
        mBaseListUtil.refreshList();

    }

    private void getOrderList() {
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("type", "1");
        parmas.put("meal", "3");
        // The page number comes from BaseListUtil, so paging state lives there rather than in this
        // fragment.
        parmas.put("page", mBaseListUtil.getMPageNum() + "");
        DatabaseApi.getOrder(parmas, new BaseCallback<BaseResponse<DatabaseParentEntity<OrderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<OrderEntity>> response) {
                mOrderList = response.getData().getList();

                // The empty state appears only for an empty first page. For example, page 2
                // returning 0 items takes the else branch, passes the empty list to onLoadList,
                // and keeps the list layout visible.
                if (mOrderList.size() == 0 && mBaseListUtil.getMPageNum() == 1) {
                    mBaseListUtil.onLoadList(null);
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
                // A failure on any page hides the list and shows the empty container.
                mBaseListUtil.onLoadList(null);
                smartRefreshLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * pos indexes the adapter's current data, so it must still point at the chosen row when the
     * confirmation arrives.
     */
    private void deleteOrder(int pos) {
        Map<String, String> params = new HashMap();
        params.put("id", mAdapter.getData().get(pos).getId() + "");
        // A row with meal 2 or 3 is deleted with type "1"; any other meal, such as 1, sends type
        // "2".
        if (mAdapter.getData().get(pos).getMeal() == 2 || mAdapter.getData().get(pos).getMeal() == 3) {
            type = "1";
        } else {
            type = "2";
        }
        params.put("type", type);
        UserApi.updateToPayClear(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // Refreshes the list after a successful delete so the adapter reflects the server
                // again.
                mBaseListUtil.refreshList();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

    /**
     * EventBus chooses between the two onMessageEvent overloads by event type. MAIN delivery keeps
     * adapter and view access on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeteleEvent event) {
        // Only confirmations tagged "company" belong to this list.
        if (event.getType().equals("company")) {
            deleteOrder(mNum);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InoviceEvent event) {
        // Type "2" reloads this list and then passes a new InoviceRecordFragment to addFragment.
        if (event.getType().equals("2")) {
            mBaseListUtil.refreshList();
            addFragment(InoviceRecordFragment.newInstance());
        }
    }

    @OnClick(R.id.tv_record_buy)
    public void onViewClicked() {
        // With no connection, setNetWork is called and navigation is skipped.
        if (!NetworkUtils.isConnected()) {
            setNetWork();
            return;
        }
        UIHelper.goPersonalPage(getActivity(), "0", "暂定");
    }
}
