/*
 * Lists BrandNoticeEntity records for the registration code passed under "ID", leaving paging,
 * refresh and load-more to BaseListUtil. initView hands the util the refresh layout, the list, the
 * adapter and a loader lambda, then starts loading through refreshList. getDataList reads the
 * util's current page number, sends it as pageNo together with regisCode, and returns the response
 * list to the util through onLoadList.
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
import com.torvelix.droid.model.entity.BrandNoticeEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.query.adapter.FirmBrandNoticeAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class FirmbBrandNoticeFragment extends BaseAppFragment {


    @BindView(R.id.srl_firm_lawsuit)
    SmartRefreshLayout mSrlFirmInfor;
    @BindView(R.id.rv_firm_lawsuit)
    RecyclerView mRvFirmInfor;
    private BaseListUtil<BrandNoticeEntity> listUtil;
    private FirmBrandNoticeAdapter listAdapter;
    /**
     * Registration code from the "ID" argument, sent as regisCode on every page request.
     */
    private String id;

    public static FirmbBrandNoticeFragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        FirmbBrandNoticeFragment fragment = new FirmbBrandNoticeFragment();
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
        // The adapter starts without data; rows reach it only by way of listUtil.
        listAdapter = new FirmBrandNoticeAdapter(null);

        // The dialog opened here is stopped only in onSucc.
        startProgressDialog(true);
        // The lambda returns Unit.INSTANCE to satisfy a Kotlin function type that returns Unit.
        // Its only job is to call getDataList.
        listUtil = new BaseListUtil<>(mActivity, mSrlFirmInfor, mRvFirmInfor, listAdapter, () -> {
            getDataList();
            return Unit.INSTANCE;
        });
        listUtil.refreshList();
    }

    private void getDataList() {
        Map<String,String> params = new HashMap<>();
        params.put("regisCode", id);
        // The page number is kept by the util, not by this fragment.
        params.put("pageNo", listUtil.getMPageNum() + "");
        QueryApi.getGetbrands(params, new BaseCallback<BaseResponse<DatabaseParentEntity<BrandNoticeEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<BrandNoticeEntity>> response) {
                stopProgressDialog();
                // The util receives the raw list from the response; how it pages and ends the list
                // is decided there.
                listUtil.onLoadList(response.getData().getList());

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }
}
