/*
 * Shows a company's tax-rating records with its own paging instead of a shared list helper.
 * mPageNum holds the next page to request. Pull-to-refresh resets it to 1, while load-more
 * requests whatever value it already holds. Each response first goes through onLoadList, which
 * sets load-more and the footer from the page size. It then goes through update, which replaces or
 * appends adapter data and moves mPageNum on. Requests send the company name, the page and type
 * "11".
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
import com.torvelix.droid.module.query.adapter.FirmTaxAdapter;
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

public class FirmTaxFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_tax)
    RecyclerView mRvFirmTax;
    @BindView(R.id.srl_firm_tax)
    SmartRefreshLayout mSrlFirmTax;
    private FirmTaxAdapter mTaxAdapter;
    /**
     * This is the adapter's initial backing list; setNewData replaces it after the first non-empty
     * page.
     */
    private List<FirmDetailEntity1> mTaxList = new ArrayList<>();
    private String mCompany;
    /**
     * This is the next page to fetch. It starts at 1 and grows only after a non-empty page
     * arrives, so an empty page is requested again on the next load-more.
     */
    private int mPageNum = 1;

    public static FirmTaxFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FirmTaxFragment fragment = new FirmTaxFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCompany stays null, and null is then sent as the company.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_tax;
    }

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        setCommonTitle("税务评级");
        mTaxAdapter = new FirmTaxAdapter(mTaxList);
        // The company name is also given to the adapter as its title.
        mTaxAdapter.setmTitle(mCompany);
        mRvFirmTax.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmTax.setAdapter(mTaxAdapter);
        mSrlFirmTax.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset must come before the fetch so that update treats the result as page 1
                // and replaces the rows rather than appending them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No increment happens here, because update already advanced mPageNum after the
                // previous page arrived.
                getFirmOtherDetailNew();
            }
        });
        // With a finish duration of 0, the header and footer disappear as soon as finishRefresh or
        // finishLoadMore is called.
        mSrlFirmTax.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmTax.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);
        // The first load is called directly instead of through the refresh layout, so the progress
        // dialog is the only loading indicator.
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> queryParams = new HashMap();
        queryParams.put("page", mPageNum + "");
        queryParams.put("company", mCompany);//企业名称
        queryParams.put("type", "11");


        QueryApi.getFirmOtherDetailNew1(queryParams, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Indicators stop first so they also stop when the early return below skips a
                // response that has no data or list.
                onLoadEnd();
                stopProgressDialog();
                if (response.getData() == null || response.getData().getList() == null)
                    return;
                // onLoadList must see mPageNum before update increments it. Example: page 1
                // returns 10 items, so onLoadList(1, …) enables load-more, then update sets the
                // data and mPageNum becomes 2.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failure counts as an empty page, which disables load-more and leaves mPageNum
                // unchanged.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Both states are finished because a request may have come from refresh or from load-more.
     */
    private void onLoadEnd() {
        mSrlFirmTax.finishRefresh();
        mSrlFirmTax.finishLoadMore();
    }

    /**
     * An empty list leaves both the adapter and mPageNum unchanged.
     */
    private void update(List<FirmDetailEntity1> orgList) {
        if (orgList.size() > 0) {
            if (mPageNum == 1) {
                mTaxAdapter.setNewData(orgList);
            } else {
                mTaxAdapter.addData(orgList);
            }
            mPageNum++;
        }
    }

    /**
     * All footers are removed first, so at most one end-of-list footer is ever shown. A page of 10
     * counts as full: 10 items keep load-more on, while 7 items turn it off and add the footer. An
     * empty first page turns load-more off with no footer, and an empty later page adds the
     * footer.
     */
    private void onLoadList(int pageNum, List<FirmDetailEntity1> otherList) {
        mTaxAdapter.removeAllFooterView();
        if (otherList == null || otherList.size() == 0) {
            if (pageNum == 1) {
                mSrlFirmTax.setEnableLoadMore(false);
            } else {
                mSrlFirmTax.setEnableLoadMore(false);
                mTaxAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmTax));
            }
        } else {
            if (otherList.size() < 10) {
                mSrlFirmTax.setEnableLoadMore(false);
                mTaxAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmTax));
            } else {
                mSrlFirmTax.setEnableLoadMore(true);
            }
        }
    }
}
