/*
 * Shows a paged list of package purchase orders fetched with type 1 and meal 2, and lets the user
 * delete one. BaseListUtil drives paging: each refresh or load-more calls getOrderList, which
 * reads the current page number and returns the page through onLoadList. A row click or long click
 * stores the row position in mNum and opens a delete dialog tagged "package". The confirmation
 * comes back as a DeteleEvent on the main thread, which deletes that row on the server and then
 * reloads the list.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.torvelix.droid.module.user.adapter.BuyHistoryAdapter;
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

public class PackagePersonalRecordFragment extends BaseAppFragment {

    @BindView(R.id.history_rv)
    RecyclerView mHistoryRv;
    @BindView(R.id.history_empty)
    TextView mHistoryEmpty;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlly)
    LinearLayout linearLayout;
    /**
     * Holds only the most recent page from the server. The adapter's data holds every loaded page,
     * and positions index into that.
     */
    private List<OrderEntity> mOrderList;
    private BuyHistoryAdapter mAdapter;
    private BaseListUtil<OrderEntity> mBaseListUtil;
    /**
     * Row position picked for deletion. It is set before the dialog opens and read when the
     * DeteleEvent arrives, so if another row is clicked first, the later position wins.
     */
    private int mNum;
    /**
     * Overwritten by each deleteOrder call.
     */
    String type = "";

    public static PackagePersonalRecordFragment newInstance() {
        Bundle args = new Bundle();
        PackagePersonalRecordFragment fragment = new PackagePersonalRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so both onMessageEvent handlers receive
        // events for the fragment's whole lifetime. The unregister lets the bus drop its reference
        // to the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The adapter starts with no rows. BaseListUtil fills it page by page.
        mAdapter = new BuyHistoryAdapter(null);
        // BaseListUtil takes a Kotlin function, hence the Unit.INSTANCE return. It calls this
        // loader for every page it requests.
        mBaseListUtil = new BaseListUtil<OrderEntity>(mActivity, smartRefreshLayout, mHistoryRv, mAdapter, () -> {
            getOrderList();
            return Unit.INSTANCE;
        });
        mHistoryRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // The invoice view and the delete view both fall through to the same delete
                    // flow.
                    case R.id.tv_item_invoice:
                    case R.id.tv_record_delete:
                        mNum = position;
                        // The "package" tag must match the check in onMessageEvent(DeteleEvent),
                        // so that only this fragment reacts to this dialog.
                        UIHelper.showDeleteDialog(getActivity(),"package");
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                mNum = position;
                UIHelper.showDeleteDialog(getActivity(),"package");
            }
        });
        // The first load starts as soon as the view is built. No reload happens on resume.
        mBaseListUtil.refreshList();
    }

    private void getOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("meal", "2");
        // The page number comes from BaseListUtil, so refresh and load-more both send whatever
        // page it is currently on.
        params.put("page", mBaseListUtil.getMPageNum() + "");
        DatabaseApi.getOrder(params, new BaseCallback<BaseResponse<DatabaseParentEntity<OrderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<OrderEntity>> res) {
                // A null data body returns here and leaves the list and both layouts as they were.
                if (res.getData() == null){
                    return;
                }
                mOrderList = res.getData().getList();
                // Only an empty first page counts as empty. For example, an empty page 3 goes to
                // the else branch, which passes an empty list to onLoadList and keeps the loaded
                // rows visible.
                if (mOrderList.size() == 0 && mBaseListUtil.getMPageNum() == 1) {
                    mBaseListUtil.onLoadList(null);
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
                // On failure the list is hidden and the empty layout is shown, even if earlier
                // pages had loaded.
                mBaseListUtil.onLoadList(null);
                smartRefreshLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * The parameter shadows the field. The row is looked up in the adapter data, which holds
     * every loaded page.
     */
    private void deleteOrder(int mNum) {
        Map<String, String> params = new HashMap<>();
        // The id comes from the adapter row at the given position, so the position must still be
        // valid for the adapter's current data.
        params.put("id", String.valueOf(mAdapter.getData().get(mNum).getId())+"");
        // Meal 2 or 3 sends type "1", and any other meal sends type "2". For example, meal 3 gives
        // "1" and meal 1 gives "2".
        if (mAdapter.getData().get(mNum).getMeal() == 2 || mAdapter.getData().get(mNum).getMeal() == 3){
            type = "1";
        }else {
            type = "2";
        }
        params.put("type", type+"");
        UserApi.updateToPayClear(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> res) {
                // The list reloads only on success.
                mBaseListUtil.refreshList();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @OnClick(R.id.tv_record_buy)
    public void onViewClicked() {
        if (!NetworkUtils.isConnected()) {
            // When there is no connection, setNetWork runs and the navigation is skipped.
            setNetWork();
            return;
        }
        UIHelper.goPersonalPage(getActivity(), "0", "暂定");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeteleEvent event) {
        // Only confirmations from dialogs tagged "package" delete a row, using the position stored
        // in mNum.
        if (event.getType().equals("package")) {
            deleteOrder(mNum);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InoviceEvent event) {
        // Type "1" reloads the list and then opens InoviceRecordFragment.
        if (event.getType().equals("1")){
            mBaseListUtil.refreshList();
            addFragment(InoviceRecordFragment.newInstance());
        }
    }

}
