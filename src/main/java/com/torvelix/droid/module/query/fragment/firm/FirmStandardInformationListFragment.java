/*
 * Shows a paged list of commodity records for an inner code passed in as the "ID" argument.
 * onCreate stores the code, and initView builds the adapter and a BaseListUtil whose loader lambda
 * calls getDataList. refreshList then starts the first load. Each request sends the code and the
 * page number that listUtil holds, and a successful response is passed to listUtil.onLoadList.
 * Only onSucc is overridden in the callback here.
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
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.module.query.adapter.FirmStandardInformationListAdapter;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class FirmStandardInformationListFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_lawsuit)
    RecyclerView mRvFirmInfor;
    @BindView(R.id.srl_firm_lawsuit)
    SmartRefreshLayout mSrlFirmInfor;
    private BaseListUtil<FirmDetailEntity1> listUtil;
    private FirmStandardInformationListAdapter listAdapter;
    /**
     * Holds the "ID" argument; the request sends it as "innerCode".
     */
    private String id;


    public static FirmStandardInformationListFragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        FirmStandardInformationListFragment fragment = new FirmStandardInformationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both a null and an empty arguments Bundle count as empty for ObjectUtils.isEmpty.
        if (ObjectUtils.isEmpty(getArguments())) {
            removeFragment();
        }
        id = getArguments().getString("ID");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_lawsuit;
    }

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        setCommonTitle("标准产品列表信息");

        // The adapter starts with null data and is filled only by listUtil.
        listAdapter = new FirmStandardInformationListAdapter(null);
        startProgressDialog(true);
        // The loader lambda must return Unit.INSTANCE to satisfy BaseListUtil's Kotlin function
        // type.
        listUtil = new BaseListUtil<>(mActivity, mSrlFirmInfor, mRvFirmInfor, listAdapter, () -> {
            getDataList();
            return Unit.INSTANCE;
        });
        listUtil.refreshList();
    }

    private void getDataList() {
        Map map = new HashMap();
        map.put("innerCode", id);
        // Paging state lives in listUtil, so its current page number is read again on each
        // request.
        map.put("page", listUtil.getMPageNum() + "");
        QueryApi.getGetcommpditylist(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                stopProgressDialog();
                // stopProgressDialog runs before the list is handed over, which dismisses the
                // dialog shown in initView.
                listUtil.onLoadList(response.getData().getList());
            }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

}
