/*
 * Lists FirmBrandProcessEntity records for the registration code passed under "ID", with
 * BaseListUtil handling paging, refresh and load-more. initView gives the util the layout, the
 * list, the adapter and a loader lambda that calls getDataList, then calls refreshList. Each
 * request sends regisCode with the util's current page number as pageNo, and the returned list
 * goes back to the util through onLoadList.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmBrandProcessEntity;
import com.torvelix.droid.module.query.adapter.FirmBrandProcessAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class FirmbBrandProcessFragment extends BaseAppFragment {


    @BindView(R.id.srl_firm_lawsuit)
    SmartRefreshLayout mSrlFirmInfor;
    @BindView(R.id.rv_firm_lawsuit)
    RecyclerView mRvFirmInfor;
    private BaseListUtil<FirmBrandProcessEntity> listUtil;
    private FirmBrandProcessAdapter listAdapter;
    /**
     * Set from the "ID" argument and sent as regisCode with each page.
     */
    private String id;

    public static FirmbBrandProcessFragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        FirmbBrandProcessFragment fragment = new FirmbBrandProcessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isEmpty(getArguments())) {
            removeFragment();
        }
        id = getArguments().getString("ID");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_lawsuit;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Created with null data; rows arrive only through listUtil.
        listAdapter = new FirmBrandProcessAdapter(null);

        // Only the onSucc callback stops this dialog.
        startProgressDialog(true);
        // Unit.INSTANCE is returned because the util takes a Kotlin function that returns Unit.
        // The lambda only triggers getDataList.
        listUtil = new BaseListUtil<>(mActivity, mSrlFirmInfor, mRvFirmInfor, listAdapter, () -> {
            getDataList();
            return Unit.INSTANCE;
        });
        listUtil.refreshList();
    }

    private void getDataList() {
        Map<String,String> params = new HashMap<>();
        params.put("regisCode", id);
        // The page number comes from the util, which keeps the paging state for this screen.
        params.put("pageNo", listUtil.getMPageNum() + "");
        QueryApi.getGetbrandstaus(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmBrandProcessEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmBrandProcessEntity>> response) {
                stopProgressDialog();
                // The list is passed on as received; the util decides whether to replace or append
                // it and whether more pages remain.
                listUtil.onLoadList(response.getData().getList());

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }
}
