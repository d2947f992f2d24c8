/*
 * Shows a paged financing history for one company. newInstance stores the company name and a num
 * string as arguments, and initView sets up the list and pull-to-refresh before loading the first
 * page. Each fetch asks QueryApi for page mPageNum with type "14". A refresh resets mPageNum to 1,
 * while load-more reuses its current value. A non-empty page replaces the data (page 1) or appends
 * to it, then advances mPageNum, and onLoadList decides whether load-more stays enabled and
 * whether the end-of-list footer shows.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.torvelix.droid.module.query.adapter.FirmFinanceAdapter;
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
 * 融资历史Fragment
 */
public class FirmFinanceFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_finance)
    RecyclerView mRvFirmFinance;
    @BindView(R.id.tv_firm_company)
    TextView mTvFirmCompany;
    @BindView(R.id.srl_firm_finance)
    SmartRefreshLayout mSrlFirmFinance;

    private String mCompany;
    private List<FirmDetailEntity1> mFinanceList = new ArrayList<>();
    /**
     * Created in initView around mFinanceList. update replaces its data on page 1 and appends to
     * it on later pages.
     */
    private FirmFinanceAdapter mFinanceAdapter;
    /**
     * Next page to request, starting at 1; only update advances it, and only after a non-empty
     * page.
     */
    private int mPageNum = 1;
    private String mNum = "";


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_finance;
    }

    public static FirmFinanceFragment newInstance(String content, String num) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("num", num);
        FirmFinanceFragment fragment = new FirmFinanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mCompany and mNum keep their defaults of null and "".
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
            mNum = getArguments().getString("num");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("融资历史");
        // The same company string is shown in the header and sent as the "company" filter.
        mTvFirmCompany.setText(mCompany);
        mFinanceAdapter = new FirmFinanceAdapter(mFinanceList);
        mRvFirmFinance.setNestedScrollingEnabled(false);
        mRvFirmFinance.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmFinance.setAdapter(mFinanceAdapter);

        mSrlFirmFinance.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so update replaces the list instead of appending
                // to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 closes the header and footer as soon as finishRefresh or
        // finishLoadMore is called.
        mSrlFirmFinance.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmFinance.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The first page loads once the view is built, under a progress dialog that either
        // callback dismisses.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }


    private void getFirmOtherDetailNew() {
        Map<String, String> options = new HashMap<>();
        options.put("page", mPageNum + "");
        options.put("company", mCompany);
        options.put("type", "14");
        QueryApi.getFirmOtherDetailNew1(options, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Both the refresh and load-more indicators are finished, whichever one started
                // the request. A response with null data or a null list changes nothing else.
                onLoadEnd();
                stopProgressDialog();
                if (response.getData() != null) {
                    if (response.getData().getList() != null) {
                        // onLoadList must run before update, because update increments mPageNum
                        // and onLoadList needs the page number that was just fetched to tell the
                        // first page from later ones.
                        onLoadList(mPageNum, response.getData().getList());
                        update(response.getData().getList());
                    }
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // The page counter is not advanced on failure, so the next load-more asks for the
                // same page again.
                onLoadList(mPageNum, null);
            }
        }, FirmFinanceFragment.this, AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmFinance.finishRefresh();
        mSrlFirmFinance.finishLoadMore();
    }

    /**
     * Example: page 1 returns 10 items, which replace the data; num becomes 10 and mPageNum
     * becomes 2. Page 2 returns 4 items, which are appended; num becomes 14 and mPageNum becomes
     * 3. An empty page changes neither.
     */
    private void update(List<FirmDetailEntity1> finaEntities) {
        if (finaEntities.size() > 0) {
            if (mPageNum == 1) {
                mFinanceAdapter.setNewData(finaEntities);
            } else {
                mFinanceAdapter.addData(finaEntities);
            }
            mFinanceAdapter.setNum(mFinanceAdapter.getData().size());
            mPageNum += 1;
        }
    }

    /**
     * Treats 10 as the page size. A shorter page is the last one, so load-more is turned off and
     * the end footer is added. An empty first page turns load-more off with no footer, while an
     * empty later page adds the footer. Existing footers are removed first, so only one footer is
     * present.
     */
    private void onLoadList(int pageNum, List<FirmDetailEntity1> finaEntities) {
        mFinanceAdapter.removeAllFooterView();
        if (finaEntities == null || finaEntities.size() == 0) {
            if (pageNum == 1) {
                mSrlFirmFinance.setEnableLoadMore(false);
            } else {
                mSrlFirmFinance.setEnableLoadMore(false);
                mFinanceAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmFinance));
            }
        } else {
            if (finaEntities.size() < 10) {
                mSrlFirmFinance.setEnableLoadMore(false);
                mFinanceAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmFinance));
            } else {
                mSrlFirmFinance.setEnableLoadMore(true);
            }
        }
    }
}
