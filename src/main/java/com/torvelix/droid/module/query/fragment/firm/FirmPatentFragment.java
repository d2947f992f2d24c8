/*
 * Shows one company's patent records as a paged list with pull-to-refresh and load-more. onCreate
 * reads the company from the "content" argument, and initView wires the list and the refresh
 * listener, then sends the first request under a progress dialog. Each response first goes to
 * onLoadList, which sets load-more and the end footer from the page size, and then to update,
 * which fills the adapter and advances mPageNum. A refresh resets the page to 1, while load-more
 * requests whatever page update last left.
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
import com.torvelix.droid.module.query.adapter.FirmPatentAdapter;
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

public class FirmPatentFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_patent)
    RecyclerView       mRvFirmPatent;
    @BindView(R.id.srl_firm_patent)
    SmartRefreshLayout mSrlFirmPatent;
    private String                  mCompany;
    /**
     * Handed to the adapter when it is built; later pages reach the adapter through setNewData and
     * addData, not through this field.
     */
    private List<FirmDetailEntity1> mPatentList  = new ArrayList<>();
    /**
     * Next page to request, starting at 1; only update raises it, and only after a non-empty page.
     */
    private int                     mPageNum     = 1;                            //分页
    private FirmPatentAdapter       mPatentAdapter;

    public static FirmPatentFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FirmPatentFragment fragment = new FirmPatentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCompany stays null and goes into the request map as is.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_patent;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("专利信息");
        mPatentAdapter = new FirmPatentAdapter(mPatentList);
        mRvFirmPatent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmPatent.setAdapter(mPatentAdapter);
        mSrlFirmPatent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next success replace the rows instead of appending
                // them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });
        mSrlFirmPatent.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmPatent.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    /**
     * The page number is read when the map is built, so a refresh and a load-more started back to
     * back may both ask for the same page.
     */
    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mPageNum));
        params.put("company", mCompany);
        params.put("type", "20");

        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Both callbacks finish the refresh and load-more animations and stop the dialog
                // first, so the layout is released even when the body is empty or the call fails.
                onLoadEnd();
                stopProgressDialog();
                // A missing data object or list returns early, leaving footers, load-more state
                // and mPageNum as they were.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page: load-more turns off, and past page 1
                // the end footer appears.
                onLoadList(mPageNum, null);
            }
        }, FirmPatentFragment.this, AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmPatent.finishRefresh();
        mSrlFirmPatent.finishLoadMore();
    }

    /**
     * An empty page changes nothing, so rows already shown stay. Page 1 replaces the rows, later
     * pages append, and each non-empty page moves mPageNum on by one, e.g. from 2 to 3 after the
     * second page arrives.
     */
    private void update(List<FirmDetailEntity1> firmPatentEntityList) {
        if (firmPatentEntityList.size() > 0) {
            if (mPageNum == 1) {
                mPatentAdapter.setNewData(firmPatentEntityList);
            } else {
                mPatentAdapter.addData(firmPatentEntityList);
            }
            mPageNum++;
        }
    }

    /**
     * A full page is taken as 10 rows: with 10 or more, load-more stays on; with 1 to 9, say 7,
     * load-more turns off and the end footer is added. An empty page 1 only turns load-more off,
     * while an empty later page also adds the footer. Footers are cleared first, so at most one
     * shows.
     */
    private void onLoadList(int pageNum, List list) {
        mPatentAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            if (list.size() < 10) {
                mSrlFirmPatent.setEnableLoadMore(false);
                mPatentAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmPatent));
            } else {
                mSrlFirmPatent.setEnableLoadMore(true);
            }
        } else {
            if (pageNum == 1) {
                mSrlFirmPatent.setEnableLoadMore(false);
            } else {
                mSrlFirmPatent.setEnableLoadMore(false);
                mPatentAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmPatent));
            }
        }
    }

}
