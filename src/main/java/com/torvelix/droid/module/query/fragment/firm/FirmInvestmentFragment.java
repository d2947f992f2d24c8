/*
 * Shows a paged, pull-to-refresh list of a company's outward investments. The company name is read
 * from the "content" argument. Each request sends it with the current page number and a fixed type
 * value. A refresh resets the page to 1 and a load-more asks for the next page. Each response
 * first decides whether more pages may be loaded and whether to show an end footer, and then
 * replaces or appends the adapter's data. The page counter, advanced only after a non-empty page,
 * is the state shared by the refresh listener, the request and both result handlers.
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
import com.torvelix.droid.model.entity.InvestmentEntity;
import com.torvelix.droid.module.query.adapter.FirmInvestmentAdapter;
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
 * <p>Description:
 * 企业信息 - 对外投资
 */
public class FirmInvestmentFragment extends BaseTitleFragment {

    /**
     * Stores the company under "content", the key onCreate reads back.
     */
    public static FirmInvestmentFragment newInstance(String company) {

        Bundle args = new Bundle();
        args.putString("content", company);
        FirmInvestmentFragment fragment = new FirmInvestmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout mSrlFirmReguser;
    @BindView(R.id.rv_firm_investment)
    RecyclerView mRvFirmInvestment;
    private FirmInvestmentAdapter mInvestmentAdapter;
    private List<InvestmentEntity.ListBean> mInvestmentList = new ArrayList<>();
    private String mCompany;
    /**
     * The next page to request: it starts at 1, is reset to 1 on refresh, and is incremented only
     * in update after a non-empty page arrives.
     */
    private int mPageNum = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_investment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("对外投资");

        mInvestmentAdapter = new FirmInvestmentAdapter(mInvestmentList);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmInvestment.setAdapter(mInvestmentAdapter);

        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset must happen before the request, so that update replaces the list
                // instead of appending to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No increment here, because update has already moved mPageNum to the next page
                // after the previous success.
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 closes the header and footer as soon as finishRefresh or
        // finishLoadMore is called.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The progress dialog covers only the first load; later loads show the refresh header or
        // footer instead.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + mPageNum);
        map.put("company", mCompany);
        map.put("type", "24");
        QueryApi.getFirmOtherDetailNew2(map, new BaseCallback<BaseResponse<InvestmentEntity>>() {
            @Override
            public void onSucc(BaseResponse<InvestmentEntity> response) {
                // Both finish calls are made whichever gesture started the request, because the
                // response does not say which one it answers.
                onLoadEnd();
                stopProgressDialog();
                // When data or list is null, neither handler runs, so the load-more state, the
                // footer and the page number all stay as they were.
                if (response.getData() != null && response.getData().getList() != null) {
                    // Order matters: onLoadList must see mPageNum before update increments it. If
                    // the two were swapped, a first page would be handled as page 2 and would get
                    // an end footer.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failed request is handled like an empty page: load-more is turned off, and
                // past page 1 the end footer is shown. The page number does not change.
                onLoadList(mPageNum, null);
            }
        },
            getTag(),
            AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {

        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    /**
     * Worked example: page 1 returns 10 items, so setNewData is called and mPageNum becomes 2. A
     * load-more then returns 4 items, so addData is called and mPageNum becomes 3. An empty list
     * changes neither the adapter nor the page.
     */
    private void update(List list) {

        if (list.size() > 0) {//获取到数据
            if (mPageNum == 1) {//每次刷新清除原有数据
                mInvestmentAdapter.setNewData(list);
            } else {
                mInvestmentAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    private void onLoadList(int pageNum, List list) {
        // Any earlier footer is removed first, so at most one end footer is ever attached.
        mInvestmentAdapter.removeAllFooterView();
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            // An empty first page shows no footer, only an empty list; a later empty page adds the
            // end footer.
            if (pageNum == 1) {
                mSrlFirmReguser.setEnableLoadMore(false);  //禁止加载更多
            } else {
                mSrlFirmReguser.setEnableLoadMore(false);  //禁止加载更多
                mInvestmentAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            }
        } else {
            // Fewer than 10 items is taken as the last page, so the list stops offering load-more
            // and shows the end footer.
            if (list.size() < 10) {
                mSrlFirmReguser.setEnableLoadMore(false);  //禁止加载更多
                mInvestmentAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            } else {
                mSrlFirmReguser.setEnableLoadMore(true);  //允许加载更多
            }
        }
    }
}
