/*
 * Shows one page at a time of standard-information records for the company id passed in as an
 * argument. onCreate stores that id, and initView builds the adapter, a tap handler and a
 * BaseListUtil whose loader lambda calls getDataList. getDataList reads the current page number
 * from listUtil and sends it to QueryApi with the company id and type "27". A successful response
 * is handed back to listUtil.onLoadList, and a failure stops the refresh layout. Tapping a row
 * opens the detail fragment for that record's id.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.InvestmentEntity;
import com.torvelix.droid.module.query.adapter.FirmStandardInformationAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Response;

public class FirmStandardInformationFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_lawsuit)
    RecyclerView mRvFirmInfor;
    @BindView(R.id.srl_firm_lawsuit)
    SmartRefreshLayout mSrlFirmInfor;
    private BaseListUtil<InvestmentEntity.ListBean> listUtil;
    private FirmStandardInformationAdapter informationAdapter;
    /**
     * Starts as an empty string and holds the "ID" argument once onCreate has run; every request
     * sends it as "company".
     */
    private String company = "";

    /**
     * Stores the id under the "ID" key that onCreate reads back. Fragment arguments are restored
     * when Android recreates the fragment, so the id survives that.
     */
    public static FirmStandardInformationFragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        FirmStandardInformationFragment fragment = new FirmStandardInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ObjectUtils.isEmpty treats both a null Bundle and an empty one as empty.
        if (ObjectUtils.isEmpty(getArguments())) {
            removeFragment();
        }
        company = getArguments().getString("ID");
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_lawsuit;
    }

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        setCommonTitle("标准信息");
        // The dialog is shown before the first load; both the success and error callbacks in
        // getDataList stop it.
        startProgressDialog(true);
        // The adapter starts with no data; rows only arrive through listUtil.onLoadList.
        informationAdapter = new FirmStandardInformationAdapter(null);
        mRvFirmInfor.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is used directly as an index into the adapter's data list,
                // so that list must line up with the visible rows.
                addFragment(FirmStandardInformationDetailFragment.getInstance(informationAdapter.getData().get(position).getId()));
            }
        });
        // BaseListUtil takes a Kotlin function as its page loader, so the lambda returns
        // Unit.INSTANCE after starting the request.
        listUtil = new BaseListUtil<>(mActivity, mSrlFirmInfor, mRvFirmInfor, informationAdapter, () -> {
            getDataList();
            return Unit.INSTANCE;
        });
        listUtil.refreshList();
    }

    private void getDataList() {
        Map map = new HashMap();
        map.put("company", company);
        // The page number comes from listUtil on every call, so listUtil owns paging state; page 1
        // is sent as the string "1".
        map.put("page", listUtil.getMPageNum()+"");
        map.put("type", "27");
        QueryApi.getFirmOtherDetailNew2(map, new BaseCallback<BaseResponse<InvestmentEntity>>() {
            @Override
            public void onSucc(BaseResponse<InvestmentEntity> response) {
                stopProgressDialog();
                // The raw list goes to listUtil, which decides whether to replace or append it.
                listUtil.onLoadList(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Both finish calls are made because the failed request may have started from
                // either a pull-to-refresh or a load-more gesture.
                mSrlFirmInfor.finishRefresh();
                mSrlFirmInfor.finishLoadMore();
            }
        },getOKGoTag(), AccountModel.getInstance().isLogin());
    }
}
