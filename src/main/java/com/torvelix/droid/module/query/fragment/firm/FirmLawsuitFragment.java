/*
 * Shows a company's FirmDetailEntity1 records as a paged list with pull-to-refresh and load-more,
 * and opens FirmLawsuitDetailFragment for a tapped row. newInstance stores the company under
 * "content", onCreate reads it back, and initView sets up the list and refresh layout before the
 * first request. Every load goes through getFirmOtherDetailNew, which sends mPageNum as page with
 * type 2. Its success callback runs onLoadList before update, so the footer and load-more switch
 * are judged against the page just requested. update then merges the rows and advances mPageNum.
 * Refresh resets mPageNum to 1 so that the next result replaces the list.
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
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.module.query.adapter.FirmLawsuitAdapter;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmLawsuitDetailFragment;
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
 * 法律诉讼
 */
public class FirmLawsuitFragment extends BaseTitleFragment {
    /**
     * Company name from the arguments, sent as the company parameter on every request. It is null
     * if no arguments were given.
     */
    private String mCompany;
    /**
     * FirmLawsuitFragment_ViewBinding sets both view fields, so they stay package-private. They
     * are null before binding and after unbind.
     */
    @BindView(R.id.rv_firm_lawsuit)
    RecyclerView mRvFirmLawsuit;
    @BindView(R.id.srl_firm_lawsuit)
    SmartRefreshLayout mSrlFirmLawsuit;

    private List<FirmDetailEntity1> mLawsuitList = new ArrayList<>();
    private FirmLawsuitAdapter mLawsuitAdapter;
    /**
     * 页码
     */
    private int mPageNum = 1;

    public static FirmLawsuitFragment newInstance(String company) {
        Bundle args = new Bundle();
        args.putString("content", company);
        FirmLawsuitFragment fragment = new FirmLawsuitFragment();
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
        return R.layout.fragment_firm_lawsuit;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("裁判文书");
        mLawsuitAdapter = new FirmLawsuitAdapter(mLawsuitList);
        mRvFirmLawsuit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmLawsuit.setAdapter(mLawsuitAdapter);
        mRvFirmLawsuit.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled in onItemClick. The row's id is turned into text by string
                // concatenation and becomes the key for the detail fragment opened with
                // addFragment.
                super.onItemClick(adapter, view, position);
                String aSysGUID = "" + mLawsuitAdapter.getData().get(position).getId();
                addFragment(FirmLawsuitDetailFragment.newInstance(aSysGUID));
            }
        });
        mSrlFirmLawsuit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching so page 1 is requested and update replaces the list rather
                // than appending to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the mPageNum that update advanced after the last non-empty page, so the
                // next page is requested.
                getFirmOtherDetailNew();
            }
        });
        mSrlFirmLawsuit.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmLawsuit.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        startProgressDialog(true);
        // This request runs with mPageNum still 1, so a non-empty result replaces the adapter data
        // and moves mPageNum to 2.
        getFirmOtherDetailNew();
    }

    /**
     * 进行信息的查询
     */
    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        // This endpoint takes the page number under the key page, not pageNo, and type is fixed at
        // 2.
        params.put("page", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "2");
        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> result) {
                onLoadEnd();
                stopProgressDialog();
                // Either null check returns once the spinners stop, leaving the page number, rows
                // and load-more state untouched.
                if (result.getData() == null) return;
                if (result.getData().getList() == null) return;
                // Must run before update so it reads the requested page before any increment. For
                // example, page 2 returns 4 rows: the footer is added and load-more turned off,
                // then update appends the rows and sets mPageNum to 3.
                onLoadList(mPageNum, result.getData().getList());
                update(result.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // A failure counts as an empty page. Load-more goes off, and the footer is shown
                // only past page 1.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Both animations are finished because the same fetch serves refresh and load-more.
     */
    private void onLoadEnd() {
        mSrlFirmLawsuit.finishRefresh();
        mSrlFirmLawsuit.finishLoadMore();
    }

    private void update(List<FirmDetailEntity1> list) {
        // An empty list leaves the adapter and mPageNum unchanged.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mLawsuitAdapter.setNewData(list);
            } else {
                mLawsuitAdapter.addData(list);
            }
            // Incremented only after rows arrive, so mPageNum is always the next page to ask for.
            mPageNum++;
        }
    }

    /**
     * The parameter shadows the field and is the page just requested. list is null after an error.
     */
    private void onLoadList(int mPageNum, List list) {
        // Removed first so at most one end footer follows each load.
        mLawsuitAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // An empty first page disables load-more without adding a footer.
            if (mPageNum == 1) {
                mSrlFirmLawsuit.setEnableLoadMore(false);
            } else {
                mSrlFirmLawsuit.setEnableLoadMore(false);
                mLawsuitAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmLawsuit));
            }
        } else if (list.size() < 10) {
            // Fewer than 10 rows marks the last page. For example, 3 rows turn load-more off and
            // add the footer.
            mSrlFirmLawsuit.setEnableLoadMore(false);
            mLawsuitAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmLawsuit));
        } else {
            // A full page of 10 or more rows keeps load-more enabled.
            mSrlFirmLawsuit.setEnableLoadMore(true);
        }
    }
}
