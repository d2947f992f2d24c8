/*
 * Shows a paged list of single-purchase orders fetched with type 2, and lets the user delete one.
 * BaseListUtil drives paging through getSingleOrder, and every onResume reloads the list, which
 * also gives the first load. A delete click or long click stores the row position in mNum and
 * opens a dialog tagged "permission". Its confirmation, delivered as a DeteleEvent on the main
 * thread, deletes that row on the server and reloads the list.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.DeteleEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.OrderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.user.adapter.BuySingleRecordAdapter;
import com.torvelix.droid.util.BaseListUtil;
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

public class PackageSingleBuyRecordFragment extends BaseAppFragment {

    @BindView(R.id.history_rv)
    RecyclerView mRvPermissionList;
    @BindView(R.id.tv_permission_empty)
    TextView mTvPermissionEmpty;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout linearLayout;
    /**
     * Holds only the latest page from the server. Adapter positions index into the adapter's own
     * data.
     */
    private List<OrderEntity> mPermissionRecordList = new ArrayList<>();
    private BuySingleRecordAdapter mSingleBuyRecordAdapter;
    /**
     * Row position chosen for deletion, read when the dialog confirms.
     */
    private int mNum;
    private BaseListUtil<OrderEntity> mBaseListUtil;
    /**
     * Overwritten by each delSingleOrder call.
     */
    String type = "";

    public static PackageSingleBuyRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        PackageSingleBuyRecordFragment fragment = new PackageSingleBuyRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so onMessageEvent receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBaseListUtil is created in initView, so initView must run before onResume. Returning to
        // this screen reloads the list from the server.
        mBaseListUtil.refreshList();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        mSingleBuyRecordAdapter = new BuySingleRecordAdapter(null);
        mRvPermissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The RecyclerView gets its vertical layout manager and adapter here, before BaseListUtil
        // wraps them.
        mRvPermissionList.setAdapter(mSingleBuyRecordAdapter);
        mBaseListUtil = new BaseListUtil<OrderEntity>(mActivity, smartRefreshLayout, mRvPermissionList, mSingleBuyRecordAdapter, () -> {
            getSingleOrder();
            return Unit.INSTANCE;
        });
        mRvPermissionList.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // Only the delete view starts the delete flow.
                    case R.id.tv_record_delete:
                        mNum = position;
                        // The "permission" tag must match the check in onMessageEvent. This keeps
                        // this fragment's dialogs apart from PackagePersonalRecordFragment's
                        // "package" dialogs.
                        UIHelper.showDeleteDialog(getActivity(),"permission");
                        break;
                }
            }
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                mNum = position;
                UIHelper.showDeleteDialog(getActivity(),"permission");
            }
        });
    }

    private void getSingleOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        // No meal value is sent. The page number comes from BaseListUtil.
        params.put("page", mBaseListUtil.getMPageNum() + "");
        DatabaseApi.getOrder(params, new BaseCallback<BaseResponse<DatabaseParentEntity<OrderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<OrderEntity>> res) {
                mPermissionRecordList = res.getData().getList();
                // An empty first page only swaps the layouts and does not call onLoadList. An
                // empty later page goes through the else branch and keeps the list visible.
                if (mPermissionRecordList.size() == 0 && mBaseListUtil.getMPageNum() == 1) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    mBaseListUtil.onLoadList(res.getData().getList());
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // On error the empty layout is shown, and the refresh layout's visibility is left
                // unchanged.
                mBaseListUtil.onLoadList(null);
                linearLayout.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_permission_record;
    }

    @OnClick(R.id.tv_record_buy)
    public void onViewClicked() {
        // This call uses the four-argument overload, with an extra empty string.
        UIHelper.goPersonalPage(getActivity(), "0", "暂定","");
    }

    /**
     * Reads the field mNum as a position in the adapter's data, which holds every loaded page.
     */
    private void delSingleOrder() {
        Map<String, String> params = new HashMap<>();
        // mNum must still index the adapter's current data when the confirmation arrives.
        OrderEntity order = mSingleBuyRecordAdapter.getData().get(mNum);
        params.put("id", String.valueOf(order.getId())+"");

        // Meal 2 or 3 sends type "1", and any other meal sends type "2". For example, meal 2 gives
        // "1" and meal 4 gives "2".
        if (order.getMeal() == 2 || order.getMeal() == 3){
            type = "1";
        }else {
            type = "2";
        }
        params.put("type", type+"");
        UserApi.updateToPayClear(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> res) {
                // The list reloads only after the server accepts the delete.
                mBaseListUtil.refreshList();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeteleEvent event) {
        // Only dialogs tagged "permission" trigger a delete here.
        if (event.getType().equals("permission")) {
            delSingleOrder();
        }
    }
}
