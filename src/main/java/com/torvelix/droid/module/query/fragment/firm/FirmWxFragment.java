/*
 * Shows a paged list of FirmDetailEntity1 records for the company name given in the arguments,
 * with pull-to-refresh and load-more. getFirmOtherDetailNew sends the shared page number, company
 * and a fixed type of "13". It reads the rows from the list inside the response's
 * DatabaseParentEntity. onLoadList then decides load-more and the end footer for the requested
 * page, and update puts the rows into the adapter and advances the counter. Refresh resets the
 * counter to 1, while load-more reuses it as left by the last non-empty page.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.torvelix.droid.module.query.adapter.FirmWxAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 企业微信公众号
 */
public class FirmWxFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_wx)
    RecyclerView mRvFirmWx;
    @BindView(R.id.srl_firm_wx)
    SmartRefreshLayout mSrlFirmWx;

    private FirmWxAdapter mWxAdapter;
    /**
     * Given to the adapter at construction; this class never changes it directly after that.
     */
    private List<FirmDetailEntity1> mFirmWxList = new ArrayList<>();
    /**
     * Page to request next. It starts at 1 and grows only in update after a non-empty page, so a
     * failed page is requested again by the next load.
     */
    private int mPageNum = 1;
    /**
     * Null if no arguments were set.
     */
    private String mCompany;

    public static FirmWxFragment newInstance(String content){
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        FirmWxFragment fragment = new FirmWxFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())){
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_wx;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("微信公众号");

        mWxAdapter = new FirmWxAdapter(mFirmWxList);
        mRvFirmWx.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmWx.setAdapter(mWxAdapter);

        mSrlFirmWx.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes update call setNewData, which drops the rows already
                // shown.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here, so the request uses the page number that update last advanced to.
                getFirmOtherDetailNew();
            }
        });
        mSrlFirmWx.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmWx.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog appears only for this first load; both callbacks stop it.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String,String> params = new HashMap<>();
        params.put("page", mPageNum + "");
        params.put("company",mCompany);
        params.put("type","13");

        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Both animations end before the data check, so an empty response still releases
                // the layout.
                onLoadEnd();
                stopProgressDialog();
                if(response.getData() != null && response.getData().getList() != null) {
                    // onLoadList must see the requested page before update increments mPageNum.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // Treated as an empty page: load-more is disabled, and the end footer is added
                // unless this was page 1.
                onLoadList(mPageNum, null);
            }
        },getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmWx.finishRefresh();
        mSrlFirmWx.finishLoadMore();
    }

    /**
     * An empty list changes nothing. For example, page 1 with 10 rows replaces the data and sets
     * mPageNum to 2, and page 2 with 4 rows appends and sets it to 3.
     */
    private void update(List<FirmDetailEntity1> venueList) {
        if(venueList.size()>0){
            if(mPageNum == 1)
                mWxAdapter.setNewData(venueList);
            else
                mWxAdapter.addData(venueList);
            mPageNum++;
        }

    }

    /**
     * The shadowing parameter is the page just requested. Removing all footers first keeps a
     * single end footer at most. Fewer than 10 rows marks the last page (for example, 6 rows
     * disables load-more and adds the footer), while 10 or more keeps load-more enabled. An empty
     * first page disables load-more without a footer.
     */
    private void onLoadList(int mPageNum, List<?> venueList) {
        mWxAdapter.removeAllFooterView();
        if (venueList==null || venueList.size() == 0) {
            if(mPageNum == 1){
                mSrlFirmWx.setEnableLoadMore(false);
            }else{
                mSrlFirmWx.setEnableLoadMore(false);
                mWxAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmWx));
            }
        } else {
            if (venueList.size() < 10) {
                mSrlFirmWx.setEnableLoadMore(false);
                mWxAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmWx));
            } else
                mSrlFirmWx.setEnableLoadMore(true);
        }
    }
}
