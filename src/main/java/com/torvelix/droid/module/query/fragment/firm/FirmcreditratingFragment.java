/*
 * Shows a paged list of credit-rating records for the company passed in as the "content" argument,
 * fetched through QueryApi with pull-to-refresh and load-more. initView sets up the adapter, the
 * tap-through to a detail page and the refresh listeners, then fires the first request. Each
 * response passes through onLoadEnd, then onLoadList, which decides whether more pages may exist
 * and whether to show the end footer, then update, which replaces or appends rows and advances the
 * page. mPageNum is the shared state: refresh resets it to 1 and only a non-empty page moves it
 * forward.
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
import com.torvelix.droid.model.entity.FirmCreditratingEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmCreditratingAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirmcreditratingFragment extends BaseTitleFragment {
    /**
     * Next 1-based page to request. update raises it only after a non-empty page arrives, so a
     * load-more asks for the page after the last one shown.
     */
    private int mPageNum = 1;
    private FirmCreditratingAdapter firmEndCaseAdapter;
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBranch;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBranch;

    /**
     * The company name is stored under "content" and read back into mCompany in onCreate.
     */
    public static FirmcreditratingFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FirmcreditratingFragment firmBranchFragment = new FirmcreditratingFragment();
        firmBranchFragment.setArguments(bundle);
        return firmBranchFragment;
    }

    private String mCompany;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCompany stays null and is sent as the "company" value as is.
        if (ObjectUtils.isNotEmpty(getArguments())) {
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
        setCommonTitle("企业信用评级");
        // The adapter starts without data; the first page fills it through setNewData.
        firmEndCaseAdapter = new FirmCreditratingAdapter(null);
        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(firmEndCaseAdapter);
        mRvFirmBranch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped row is cast to Serializable to pass it to the detail page, so the
                // entity type must implement Serializable or this cast throws ClassCastException.
                UIHelper.goQueryPage(mActivity, JumpType.CREDITRATINGDETAIL,   (Serializable) firmEndCaseAdapter.getData().get(position));
            }
        });

        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes update replace the list instead of appending to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 makes the header and footer collapse as soon as a load ends.
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog covers only the first load; both callbacks stop it.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }



    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        // For example, after pages 1 and 2 have loaded, mPageNum is 3 and "pageNo" is sent as "3".
        params.put("pageNo", "" + mPageNum );
        params.put("company", mCompany );
        params.put("type", "8");

        QueryApi.getEndCaseByCompanyName8(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmCreditratingEntity>>>() {
            @Override
            public void onSucc(@Nullable BaseResponse<DatabaseParentEntity<FirmCreditratingEntity>> resp) {
                // The refresh and load-more indicators are stopped before the data check, so they
                // also end when the response has no list.
                onLoadEnd();
                stopProgressDialog();
                if (resp.getData() == null || resp.getData().getList() == null) {
                    return;
                }
                // onLoadList runs before update so that it sees the page number of the page just
                // received; update increments it afterwards.
                onLoadList(mPageNum, resp.getData().getList());
                update(resp.getData().getList());
            }

            @Override
            public void onError(okhttp3.Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failed request is treated as an empty page, so load-more is turned off.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }

    private void update(List<FirmCreditratingEntity>  list) {
        // An empty page leaves both the rows and mPageNum unchanged.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                firmEndCaseAdapter.setNewData(list);
            } else {
                firmEndCaseAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * A page with fewer than 10 rows counts as the last one. For example, 7 rows turns load-more
     * off and adds the end footer, while 10 rows keeps it on. A null or empty page 1 turns
     * load-more off without a footer; a null or empty later page also adds the footer.
     */
    private void onLoadList(int pageNum, @Nullable List list) {
        // Removing all footers first keeps at most one end footer on the list.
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
