/*
 * Shows a company's administrative permits as a paged, refreshable list whose rows open a detail
 * page. The company name comes from the "content" argument, and initView sets up the adapter, the
 * row click, the refresh listener and the first request. Each response passes through onLoadList,
 * which decides load-more and the end footer from the row count, and then through update, which
 * replaces or appends rows and advances mPageNum. Refresh restarts at page 1; load-more asks for
 * the page update left behind.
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
import com.torvelix.droid.model.entity.FirmPermitEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmPermitAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class FirmPermitFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBranch;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBranch;
    private String mCompany;
    /**
     * Next page to request, starting at 1; raised only by update after a page with rows.
     */
    private int mPageNum = 1;                            //分页
    private FirmPermitAdapter firmEndCaseAdapter;


    public static FirmPermitFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FirmPermitFragment fragment = new FirmPermitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // If no arguments were given, mCompany stays null and is sent that way as the company
            // parameter.
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("行政许可");
        // The adapter starts empty; the first successful page fills it through setNewData.
        firmEndCaseAdapter = new FirmPermitAdapter(null);
        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(firmEndCaseAdapter);
        mRvFirmBranch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the permit detail query page, passing the id of the row at the tapped
                // position turned into a string by concatenation.
                UIHelper.goQueryPage(mActivity, JumpType.PERMITDETAIL, firmEndCaseAdapter.getData().get(position).getId() + "");
            }
        });
        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh requests page 1 again so the next success replaces the rows.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests mPageNum as update left it, which is one past the last
                // non-empty page received.
                getFirmOtherDetailNew();
            }
        });
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        // This request names the page parameter "pageNo", not "page" as the patent list does.
        params.put("pageNo", String.valueOf(mPageNum));
        params.put("company", mCompany);
        params.put("type", "12");

        QueryApi.getEndCaseByCompanyName12(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmPermitEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmPermitEntity>> response) {
                // The refresh and load-more animations and the dialog are ended before the body is
                // checked, so they close even when no data arrives.
                onLoadEnd();
                stopProgressDialog();
                // A null data object or list returns here, so load-more state, footers and
                // mPageNum stay unchanged.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                // mPageNum is passed before update runs, so it still names the page just received.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failed call counts as an empty page: load-more is turned off, and after page 1
                // the end footer is shown.
                onLoadList(mPageNum, null);
            }
        },getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }

    /**
     * Pages with no rows leave both the adapter and mPageNum alone. Page 1 replaces the rows and
     * later pages append; e.g. after page 1 arrives with rows, mPageNum becomes 2.
     */
    private void update(List<FirmPermitEntity> firmOtherCopyrightList) {
        if (firmOtherCopyrightList.size() > 0) {
            if (mPageNum == 1) {
                firmEndCaseAdapter.setNewData(firmOtherCopyrightList);
            } else {
                firmEndCaseAdapter.addData(firmOtherCopyrightList);
            }
            mPageNum++;
        }
    }

    /**
     * Fewer than 10 rows, say 4, ends paging: load-more turns off and the end footer is added; 10
     * or more keeps load-more on. An empty page 1 only turns load-more off, while an empty later
     * page also adds the footer. Removing footers first keeps at most one.
     */
    private void onLoadList(int pageNum, List list) {
        firmEndCaseAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            if (list.size() < 10) {
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            } else {
                mSrlFirmBranch.setEnableLoadMore(true);
            }
        } else {
            if (pageNum == 1) {
                mSrlFirmBranch.setEnableLoadMore(false);
            } else {
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            }
        }
    }
}
