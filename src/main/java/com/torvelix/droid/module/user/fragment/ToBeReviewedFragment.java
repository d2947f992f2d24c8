/*
 * Shows the user's tenders that are still waiting for review as a paged, pull-to-refresh list,
 * with a prompt to publish a tender when the list is empty. loadData builds the adapter and hands
 * it, with the refresh layout and RecyclerView, to BaseListUtil, giving it getData as the loader.
 * getData requests the page number that BaseListUtil currently holds. It returns the received
 * list, or null on error, through onLoadList. Both methods share the listUtil field, so loadData
 * must run before any getData call.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.UserTenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.user.adapter.UserTenderAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import okhttp3.Response;

/**
 * @function 审核中
 */
public class ToBeReviewedFragment extends BaseFragment {

    @BindView(R.id.rv_demand_list)
    RecyclerView rvList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;

    private UserTenderAdapter userTenderAdapter;
    private BaseListUtil<UserTenderEntity> listUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_demand_list;
    }

    @Override
    protected void loadData() {
        super.loadData();
        userTenderAdapter = new UserTenderAdapter(null);
        userTenderAdapter.setType("待审核");
        // The loader parameter is a Kotlin function type, so the Java lambda must return
        // Unit.INSTANCE after calling getData.
        listUtil = new BaseListUtil<>(mActivity, mSfRefresh, rvList, userTenderAdapter, () -> {
            getData();
            return Unit.INSTANCE;
        });

        listUtil.refreshList();

        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied; the view is only used as the adapter's empty view.
        View view = layoutInflater.inflate(R.layout.item_no_data_view1, null);
        ((ImageView) view.findViewById(R.id.im)).setImageResource(R.mipmap.ic_monitor_nodata);
        ((TextView) view.findViewById(R.id.content)).setText("空空如也，去发布招标~");
        TextView phone=view.findViewById(R.id.phone);
        phone.setText("立即发布招标");
        phone.setVisibility(View.VISIBLE);
        // The button opens the publish page with an empty extra argument, the same target as the
        // add button in UserTenderFragment's title bar.
        phone.setOnClickListener(view1 -> UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE, ""));
        userTenderAdapter.setEmptyView(view);
    }

    private void getData() {
        JavaApi.getUserIssuedType("0", listUtil.getMPageNum() + "", new BaseCallback<BaseResponse<DatabaseParentEntity<UserTenderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<UserTenderEntity>> response) {
                listUtil.onLoadList(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                listUtil.onLoadList(null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }
}
