/*
 * Lists the branch entries returned for one company name, page by page, with pull-to-refresh and
 * load-more, and opens the firm query page for a tapped row. initView sets up the adapter and
 * listeners, shows a progress dialog and asks for page 1, and every later refresh or load-more
 * also goes through getFirmOtherDetailNew. Its success callback first calls onLoadList, which sets
 * the load-more switch and the end footer. It then calls update, which fills the adapter and
 * advances mPageNum, the only paging state, which the refresh listener and the request builder
 * also use.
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
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmBranchEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmBranchAdapter;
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

public class FirmBranchFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_branch)
    RecyclerView mRvFirmBranch;

    @BindView(R.id.srl_firm_branch)
    SmartRefreshLayout mSrlFirmBranch;

    private List<FirmBranchEntity> mBranchList = new ArrayList<>();

    private FirmBranchAdapter mBranchAdapter;

    /**
     * Next page to request, starting at 1; refresh resets it and update raises it only after a
     * non-empty page.
     */
    private int mPageNum = 1;
    /**
     * Read from the "content" argument; it stays null without arguments and is still sent as
     * companyName.
     */
    private String mCompany;

    public static FirmBranchFragment newInstance(String company) {
        Bundle args = new Bundle();
        args.putString("content", company);
        FirmBranchFragment fragment = new FirmBranchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_branch;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("分支机构");

        mBranchAdapter = new FirmBranchAdapter(mBranchList);
        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(mBranchAdapter);
        mRvFirmBranch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row comes from the adapter's current data, which setNewData and addData keep
                // in step with what is shown.
                FirmBranchEntity entity = mBranchAdapter.getData().get(position);
                String name = entity.getCompany();
                String md5 = entity.getMd5();

                UIHelper.goQueryFirmPage(getHoldingActivity(), md5, name, 0);
            }
        });

        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes update replace the rows instead of appending to them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 closes the header and footer as soon as the finish calls are
        // made.
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> finalParams = new HashMap<>();
        finalParams.put("pageNo", mPageNum + "");
        finalParams.put("companyName", mCompany);

        QueryApi.getBranchList(finalParams,
                new BaseCallback<BaseResponse<DatabaseParentEntity<FirmBranchEntity>>>() {
                    @Override
                    public void onSucc(BaseResponse<DatabaseParentEntity<FirmBranchEntity>> databaseParentEntityBaseResponse) {
                        // Both states are finished on each reply, because the same callback serves
                        // refresh and load-more.
                        onLoadEnd();
                        stopProgressDialog();
                        // A reply without data or without a list returns here, leaving rows,
                        // footer and mPageNum unchanged.
                        if (databaseParentEntityBaseResponse.getData() == null || databaseParentEntityBaseResponse.getData().getList() == null) {
                            return;
                        }

                        onLoadList(mPageNum, databaseParentEntityBaseResponse.getData().getList());
                        update(databaseParentEntityBaseResponse.getData().getList());
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        // An error only ends the loading UI; rows, footer and the load-more switch
                        // stay as they were.
                        super.onError(response, e);
                        onLoadEnd();
                        stopProgressDialog();
                    }
                }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }

    /**
     * Example: a first page of 10 rows is set and mPageNum becomes 2, then a second page of 4 rows
     * is appended and mPageNum becomes 3; an empty list changes nothing.
     */
    private void update(List<FirmBranchEntity> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mBranchAdapter.setNewData(list);
            } else {
                mBranchAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * Old footers are removed first so that only one end marker shows. Fewer than 10 rows means
     * the last page, so load-more is turned off and the end footer added, while 10 or more leaves
     * load-more on. An empty or null list turns load-more off and adds the footer only after page
     * 1.
     */
    private void onLoadList(int pageNum, List list) {
        mBranchAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                //第一页无数据
                mSrlFirmBranch.setEnableLoadMore(false);
            } else {
                mSrlFirmBranch.setEnableLoadMore(false);
                mBranchAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            }
        } else {
            if (list.size() < 10) {
                //最后一页
                mSrlFirmBranch.setEnableLoadMore(false);
                mBranchAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            } else {
                mSrlFirmBranch.setEnableLoadMore(true);
            }
        }
    }
}
