/*
 * Shows a paged list of the user's issued tenders, requested with type "2", through BaseListUtil,
 * which owns the refresh layout and the page number and calls getData for each load. Tapping a row
 * opens the ISSUE page of ExpandActivity with that row's id. A child click deletes the tender by
 * id and removes the row on success. When the list has no data, an empty view offers a button that
 * opens the same page with an empty id. All of this is set up in loadData.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.UserTenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.user.adapter.NotApprovedAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Response;

/**
 * 审核未通过
 */
public class NotApprovedFragment extends BaseFragment {

    @BindView(R.id.rv_demand_list)
    RecyclerView rvList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;

    /**
     * Created with null data; rows reach it only through listUtil.
     */
    private NotApprovedAdapter userTenderAdapter;
    /**
     * Supplies the current page number to getData and receives each loaded page.
     */
    private BaseListUtil<UserTenderEntity> listUtil;

    @Override
    protected void loadData() {
        super.loadData();

        userTenderAdapter = new NotApprovedAdapter(null);
        // The load callback is a Kotlin function returning Unit, so it hands back Unit.INSTANCE
        // after starting the request.
        listUtil = new BaseListUtil<UserTenderEntity>(mActivity, mSfRefresh, rvList, userTenderAdapter, () -> {
            getData();
            return Unit.INSTANCE;
        });
        // Triggers the first load once the adapter and listUtil are wired together.
        listUtil.refreshList();
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE, userTenderAdapter.getData().get(position).getId() + "");
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The delete request carries a single "id" entry, with the tender id converted to
                // a string.
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", userTenderAdapter.getData().get(position).getId() + "");
                JavaApi.delUserIssuedTenderById(map, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> response) {
                        ToastUtil.showToasts("删除成功");
                        // Removes the row at the position captured when the child view was
                        // clicked.
                        userTenderAdapter.remove(position);
                    }
                }, getTag(), AccountModel.getInstance().isLogin());
            }
        });
        // Inflated without a parent because it is passed to the adapter as its empty view.
        View view = mActivity.getLayoutInflater().inflate(R.layout.item_no_data_view1, null);
        ImageView im = view.findViewById(R.id.im);
        im.setImageResource(R.mipmap.ic_monitor_nodata);
        // This id is taken from the org.angmarch.views R class, not from the app's own R.
        TextView content = view.findViewById(org.angmarch.views.R.id.content);
        content.setText("空空如也，去发布招标~");
        TextView phone = view.findViewById(R.id.phone);
        phone.setText("立即发布招标");
        phone.setVisibility(View.VISIBLE);
        // An empty id opens the ISSUE page without an existing tender.
        phone.setOnClickListener(view1 -> {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE, "");
        });
        userTenderAdapter.setEmptyView(view);
    }

    private void getData() {
        // Type "2" and listUtil's current page number are both sent as strings.
        JavaApi.getUserIssuedType("2", listUtil.getMPageNum() + "", new BaseCallback<BaseResponse<DatabaseParentEntity<UserTenderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<UserTenderEntity>> response) {
                // Hands this page's list to listUtil.
                listUtil.onLoadList(response.getData().getList());
            }
            @Override
            public void onError(Response response, Exception e) {
                // A failure reaches listUtil through the same method, with null in place of a
                // list.
                listUtil.onLoadList(null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_demand_list;
    }
}
