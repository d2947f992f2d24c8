/*
 * Shows a paged list of import/export credit records for one company, with pull-to-refresh and
 * load-more. newInstance stores the company under "content", onCreate reads it back, and initView
 * wires the list, the refresh listeners and the first fetch. Each fetch sends mPageNum; on success
 * onLoadList sets the load-more state and the footer from the page size, then update either
 * replaces or appends the data and advances mPageNum. A refresh resets mPageNum to 1, and only a
 * non-empty page moves it forward.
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
import com.torvelix.droid.module.query.adapter.FirmCreditAdapter;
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
 * 进出口信用企业
 */
public class FirmCreditFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_credit)
    RecyclerView mRvFirmCredit;
    @BindView(R.id.srl_firm_base)
    SmartRefreshLayout mSrlFirmBase;

    private String mCompany;
    private FirmCreditAdapter mCreditAdapter;
    /**
     * Empty list handed to the adapter as its first data; later pages reach the adapter through
     * setNewData and addData.
     */
    private List<FirmDetailEntity1> mCreditList = new ArrayList<>();
    /**
     * Page number of the next request. For example, after page 1 returns 10 items it becomes 2,
     * and the next load-more asks for page 2.
     */
    private int mPageNum = 1;


    public static FirmCreditFragment newInstance(String company) {
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putString("content", company);
        FirmCreditFragment fragment = new FirmCreditFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCompany stays null and is sent that way in the request.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_credit;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("进出口信用");

        mCreditAdapter = new FirmCreditAdapter(mCreditList);
        mRvFirmCredit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmCredit.setAdapter(mCreditAdapter);
        mRvFirmCredit.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's current data, which update replaces on page 1
                // and extends on later pages.
                FirmDetailEntity1 detailEntity = mCreditAdapter.getData().get(position);
                if (detailEntity != null) {
                    UIHelper.goQueryPage(getActivity(), JumpType.FIRM_CREDIT_DETAIL, detailEntity);
                }
            }
        });

        mSrlFirmBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the fetch makes update replace the list instead of appending to
                // it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses mPageNum as already advanced by the previous successful non-empty page.
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 hides the header and footer as soon as loading ends.
        mSrlFirmBase.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBase.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Only the first load shows the dialog; later loads show the refresh header or footer
        // instead.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    /**
     * 获取进出口信用列表
     */
    private void getFirmOtherDetailNew() {

        Map<String, String> params = new HashMap<>();
        params.put("page", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "12");
        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {

                // Both are finished because the same callback serves refresh and load-more.
                onLoadEnd();
                stopProgressDialog();
                // When the data or its list is null, neither method runs, so the load-more state
                // and mPageNum stay as they were.
                if (response.getData() != null && response.getData().getList() != null) {
                    // onLoadList must run before update, because it needs the page number of the
                    // page just fetched and update increments it.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failed request is handled like an empty page and turns load-more off.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 数据加载完成后操作
     */
    private void onLoadEnd() {
        mSrlFirmBase.finishRefresh();
        mSrlFirmBase.finishLoadMore();
    }

    /**
     * 更新列表数据并翻页
     */
    private void update(List list) {

        // An empty page leaves the shown data and mPageNum unchanged.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mCreditAdapter.setNewData(list);
            } else {
                mCreditAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    private void onLoadList(int page, List<FirmDetailEntity1> detailList) {
        // The old footer is removed first so at most one footer is shown.
        mCreditAdapter.removeAllFooterView();
        if (detailList == null || detailList.size() == 0) {
            // An empty first page gets no footer; a later empty page gets the footer below the
            // rows already shown.
            if (page == 1) {
                mSrlFirmBase.setEnableLoadMore(false);
            } else {
                mSrlFirmBase.setEnableLoadMore(false);
                mCreditAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            }
        } else {
            // Fewer than 10 items marks the last page. For example, 7 items turn load-more off and
            // add the footer, while 10 items keep it on.
            if (detailList.size() < 10) {
                mSrlFirmBase.setEnableLoadMore(false);
                mCreditAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            } else {
                mSrlFirmBase.setEnableLoadMore(true);
            }
        }
    }

}
