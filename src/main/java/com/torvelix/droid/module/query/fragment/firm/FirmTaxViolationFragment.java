/*
 * Shows a company's tax-violation records with manual paging, and tapping a record opens its
 * detail page. mPageNum is the next page to fetch. Refresh resets it to 1, while load-more reuses
 * it. Each response passes through onLoadList, which sets load-more and the footer from the page
 * size, and then update, which replaces or appends rows and advances the page. Requests send the
 * company name, the page and type "5". A tap passes the record's id as a string to
 * UIHelper.goQueryPage with the tax-violation detail jump type.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmTaxViolationAdapter;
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

public class FirmTaxViolationFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_credit)
    RecyclerView mRvFirmCredit;
    @BindView(R.id.srl_firm_base)
    SmartRefreshLayout mSrlFirmBase;
    private FirmTaxViolationAdapter taxViolationAdapter;
    /**
     * This is the adapter's first backing list; setNewData replaces it when page 1 arrives with
     * rows.
     */
    private List<FirmDetailEntity1> taxViolationEntityList = new ArrayList<>();
    private String mCompany;
    /**
     * This is the next page to request. It starts at 1 and advances only after a non-empty page,
     * so load-more after an empty page asks for the same page again.
     */
    private int mPageNum = 1;

    public static FirmTaxViolationFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FirmTaxViolationFragment fragment = new FirmTaxViolationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, mCompany stays null and null is sent as the company.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_credit;
    }

    @Override
    protected void initView(View mRoot) {
        super.initView(mRoot);
        setCommonTitle("税务违法");
        // The adapter is attached before any request so the list exists when the first page
        // arrives.
        taxViolationAdapter = new FirmTaxViolationAdapter(taxViolationEntityList);
        mRvFirmCredit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmCredit.setAdapter(taxViolationAdapter);
        mRvFirmCredit.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem gives the record at the tapped position; the null check below skips the
                // jump when no record comes back.
                FirmDetailEntity1 taxViolationEntity = taxViolationAdapter.getItem(position);
                if (taxViolationEntity != null) {
                    // Appending "" turns the id into a string whatever its declared type, because
                    // goQueryPage takes it as text.
                    UIHelper.goQueryPage(getActivity(), JumpType.FIRM_TAX_VIOLATION_DETAIL,
                            taxViolationEntity.getId()+"");
                }
            }
        });

        mSrlFirmBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the fetch makes update replace the rows instead of appending
                // them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPageNum already points past the last loaded page, because update advanced it.
                getFirmOtherDetailNew();
            }
        });
        // A zero finish duration makes the header and footer vanish as soon as finishing is
        // requested.
        mSrlFirmBase.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBase.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);
        // The first page is fetched directly, and the progress dialog serves as the indicator
        // until a callback stops it.
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> queryParams = new HashMap();
        queryParams.put("page", mPageNum + "");
        queryParams.put("company", mCompany);//企业名称
        queryParams.put("type", "5");

        QueryApi.getFirmOtherDetailNew1(queryParams, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Indicators and the dialog stop before the null check, so a response without data
                // still ends the loading state.
                onLoadEnd();
                stopProgressDialog();
                if (response.getData() == null || response.getData().getList() == null)
                    return;
                // This order matters: onLoadList reads mPageNum before update increments it.
                // Example: page 2 with 4 items turns load-more off and adds the footer, then
                // update appends the 4 rows and mPageNum becomes 3.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // An error counts as an empty page, which turns load-more off without changing
                // mPageNum.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Both are finished because either refresh or load-more may have started the request.
     */
    private void onLoadEnd() {
        mSrlFirmBase.finishRefresh();
        mSrlFirmBase.finishLoadMore();
    }

    /**
     * An empty page changes neither the rows nor mPageNum.
     */
    private void update(List<FirmDetailEntity1> orgList) {
        if (orgList.size() > 0) {
            if (mPageNum == 1) {
                taxViolationAdapter.setNewData(orgList);
            } else {
                taxViolationAdapter.addData(orgList);
            }
            mPageNum++;
        }
    }

    /**
     * Footers are cleared first so that no more than one end marker is shown. An empty page 1
     * turns load-more off with no footer, and an empty later page turns it off and shows the
     * footer.
     */
    private void onLoadList(int pageNum, List<FirmDetailEntity1> otherList) {
        taxViolationAdapter.removeAllFooterView();
        if (otherList == null || otherList.size() == 0) {
            if (pageNum == 1) {
                mSrlFirmBase.setEnableLoadMore(false);
            } else {
                mSrlFirmBase.setEnableLoadMore(false);
                taxViolationAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            }
        } else {
            // Fewer than 10 rows counts as the last page: 9 rows turn load-more off and add the
            // footer, and 10 rows keep load-more on.
            if (otherList.size() < 10) {
                mSrlFirmBase.setEnableLoadMore(false);
                taxViolationAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            } else {
                mSrlFirmBase.setEnableLoadMore(true);
            }
        }
    }
}
