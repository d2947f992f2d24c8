/*
 * Shows a company's records as a paged list with pull-to-refresh and load-more. The company name
 * comes from the "content" argument, and initView wires up the list and sends the first request.
 * mPageNum is the shared paging cursor: refresh resets it to 1, and update advances it after each
 * non-empty page. Each response goes through onLoadEnd, then onLoadList, which decides whether
 * more pages may load, then update, which fills the adapter.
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
import com.torvelix.droid.model.entity.FirmTelecomEntity;
import com.torvelix.droid.module.query.adapter.FirmTelecomAdapter;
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

/**
 * 电信经营许可
 */
public class FirmTelecomFragment extends BaseTitleFragment {

    private FirmTelecomAdapter firmEndCaseAdapter;
    private int mPageNum = 1;
    private String mCompany;
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBranch;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBranch;

    public static FirmTelecomFragment newInstance(String companyName) {
        Bundle args = new Bundle();
        args.putString("content", companyName);
        FirmTelecomFragment fragment = new FirmTelecomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, mCompany stays null and is still sent as the company
        // parameter.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("电信经营许可");
        // A null list leaves the adapter empty until the first page arrives.
        firmEndCaseAdapter = new FirmTelecomAdapter(null);
        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(firmEndCaseAdapter);

        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor makes the next response replace the rows through setNewData
                // rather than append them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No increment here, because update has already moved mPageNum to the next page.
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 closes the header and footer without a finishing delay.
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "9");

        QueryApi.getEndCaseByCompanyName9(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmTelecomEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmTelecomEntity>> response) {
                // The spinners and the dialog opened in initView are stopped first, so they also
                // end when the early return below skips the list handling.
                onLoadEnd();
                stopProgressDialog();
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }

                // onLoadList runs before update, so it sees the page just requested. For example,
                // page 1 with 10 rows keeps load-more on and update moves mPageNum to 2. Page 2
                // with 4 rows then turns load-more off, adds the end footer and moves mPageNum to
                // 3.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page: load-more is switched off, and the rows
                // and mPageNum stay as they were.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());

    }


    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }


    private void update(List<FirmTelecomEntity> list) {
        // An empty page changes nothing, so mPageNum stays on the page that came back empty.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                firmEndCaseAdapter.setNewData(list);
            } else {
                firmEndCaseAdapter.addData(list);
            }
            mPageNum++;
        }
    }


    private void onLoadList(int mPageNum, List list) {
        // Old footers are cleared first so that at most one end footer sits below the list.
        firmEndCaseAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (mPageNum == 1) {
                mSrlFirmBranch.setEnableLoadMore(false);
            } else {
                //没有更多
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            }
        } else if (list.size() < 10) {
            mSrlFirmBranch.setEnableLoadMore(false);
            firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
        } else {
            mSrlFirmBranch.setEnableLoadMore(true);
        }
    }

}
