/*
 * Shows a paged, pull-to-refresh list of the user's tenders fetched with type "1". Tapping a row
 * opens that tender's detail page, and an empty list shows a shortcut to publish one. loadData
 * builds the adapter and a BaseListUtil that ties together the refresh layout, RecyclerView and
 * adapter. The list util calls back into getData whenever it needs a page, and getData hands the
 * result, or null, back through onLoadList. The adapter and list util are shared fields, so
 * getData relies on loadData having created them first.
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
import com.torvelix.droid.module.user.adapter.ApprovedAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import okhttp3.Response;

public class ApprovedFragment extends BaseFragment {
    @BindView(R.id.rv_demand_list)
    RecyclerView rvList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    /**
     * Holds the current page number that getData reads, and feeds each loaded page into
     * userTenderAdapter.
     */
    private BaseListUtil<UserTenderEntity> listUtil;
    private ApprovedAdapter userTenderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_demand_list;
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Starts with no data; rows arrive only through listUtil.onLoadList.
        userTenderAdapter = new ApprovedAdapter(null);
        // The lambda returns Unit.INSTANCE because BaseListUtil takes a Kotlin function returning
        // Unit; it is the only path from the list util to the network request.
        listUtil = new BaseListUtil<>(mActivity, mSfRefresh, rvList, userTenderAdapter, () -> {
            getData();
            return Unit.INSTANCE;
        });
        // Starts the first load, which reaches getData through the lambda above.
        listUtil.refreshList();

        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Position indexes the adapter's current data, so the tender id and title passed
                // here both come from the tapped row's entry.
                UIHelper.showBidDetailPage(mActivity, userTenderAdapter.getData().get(position).getTenderId(),
                        userTenderAdapter.getData().get(position).getTenTitle());
            }
        });
        // Inflated with a null parent and then handed to the adapter as its empty view.
        View emptyView = mActivity.getLayoutInflater().inflate(R.layout.item_no_data_view1, null);
        ImageView imageView = emptyView.findViewById(R.id.im);
        imageView.setImageResource(R.mipmap.ic_monitor_nodata);
        // This id is taken from the org.angmarch.views R class rather than the app's own R, so the
        // empty layout must contain a view with that id.
        TextView textView = emptyView.findViewById(org.angmarch.views.R.id.content);
        textView.setText("空空如也，去发布招标~");
        TextView tvRight = emptyView.findViewById(R.id.phone);
        tvRight.setText("立即发布招标");
        tvRight.setVisibility(View.VISIBLE);
        // Opens the expand page in ISSUE mode with an empty extra argument.
        tvRight.setOnClickListener(v -> {
            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE, "");
        });
        userTenderAdapter.setEmptyView(emptyView);
    }

    private void getData() {
        // Requests page listUtil.getMPageNum() of type "1", turning the page number into a string
        // by concatenation and passing the fragment tag and current login state along.
        JavaApi.getUserIssuedType("1", listUtil.getMPageNum() + "", new BaseCallback<BaseResponse<DatabaseParentEntity<UserTenderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<UserTenderEntity>> entity) {
                listUtil.onLoadList(entity.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                // A failed request reaches the list util as a null page rather than as an empty
                // list.
                listUtil.onLoadList(null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

}
