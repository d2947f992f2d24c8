/*
 * Loads the signed-in account's invoice records into a list and shows an empty-state panel when
 * there are none or the request fails. initView binds the panel and list, attaches an adapter that
 * starts empty, and only then calls getRecord. The callback therefore always finds both views and
 * the adapter ready. Each success replaces the adapter's contents with the server's list.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.PayApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.InoviceRecordEntity;
import com.torvelix.droid.module.user.adapter.InoviceRecordAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 发票记录: the invoices the user has asked for, newest as the server sends them.
 */
public class InoviceRecordFragment extends BaseTitleFragment {

    private LinearLayout mLlInoviceNull;
    /**
     * Holds only the latest server list, because setNewData replaces its contents on every
     * successful response.
     */
    private InoviceRecordAdapter mAdapter;

    public static InoviceRecordFragment newInstance() {
        InoviceRecordFragment fragment = new InoviceRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("发票记录");
        mLlInoviceNull = view.findViewById(R.id.ll_inovice_null);
        RecyclerView list = view.findViewById(R.id.rv_inovice_list);
        mAdapter = new InoviceRecordAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mAdapter);
        // Runs last so the adapter and the empty panel exist before any callback can touch them.
        getRecord();
    }

    private void getRecord() {
        // The fragment itself and the current login state are passed along with the callback.
        PayApi.getInvoiceRecord(new BaseCallback<BaseResponse<List<InoviceRecordEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<InoviceRecordEntity>> response) {
                List<InoviceRecordEntity> records = response.getData();
                mAdapter.setNewData(records);
                // A null data field counts as empty. Both null and an empty list show the panel,
                // and a single record hides it.
                mLlInoviceNull.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // On failure the list keeps what it held, here the initial empty list, and the
                // panel is shown over it.
                mLlInoviceNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inovice_record;
    }
}
