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
import com.torvelix.droid.module.query.adapter.FirmSoftwareAdapter;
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

public class FirmSoftwareFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_software)
    RecyclerView mRvFirmsoftware;
    @BindView(R.id.srl_firm_software)
    SmartRefreshLayout mSrlFirmSoftware;
    /**
     * Remains null if no arguments were supplied, and the request then carries a null company.
     */
    private String mCompany;
    private List<FirmDetailEntity1> mSoftwareList = new ArrayList<>();
    private FirmSoftwareAdapter mSoftwareAdapter;

    /**
     * The 1-based page that the next request asks for. Two full pages of 10 rows leave it at 3.
     */
    private int mPageNum = 1;//页码

    public static FirmSoftwareFragment newInstance(String company) {

        Bundle args = new Bundle();
        // onCreate reads the same "content" key back.
        args.putString("content", company);
        FirmSoftwareFragment fragment = new FirmSoftwareFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_software;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("软件著作权");
        mSoftwareAdapter  = new FirmSoftwareAdapter(mSoftwareList);
        mRvFirmsoftware.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmsoftware.setAdapter(mSoftwareAdapter);
        // Because refresh resets the page to 1, update calls setNewData instead of addData;
        // load-more reuses the page that update already advanced.
        mSrlFirmSoftware.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });
        // A duration of 0 means finishRefresh and finishLoadMore hide the header and footer at
        // once.
        mSrlFirmSoftware.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmSoftware.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Both onSucc and onError dismiss this dialog.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }
    private void getFirmOtherDetailNew() {

        Map<String, String> map = new HashMap<>();
        map.put("page",mPageNum+"");
        map.put("company", mCompany);
        // The fixed type "19" is the only parameter that differs from the request in
        // FirmSitesFragment.
        map.put("type", "19");
        QueryApi.getFirmOtherDetailNew1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                onLoadEnd();
                stopProgressDialog();
                // When the data or list is null, only the animations and dialog end; the page
                // number and load-more state keep their earlier values.
                if (response.getData() != null && response.getData().getList() != null) {
                    // This must come before update, which increments mPageNum; onLoadList has to
                    // see the page that was requested.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A null list is treated like an empty page: load-more is turned off, and past
                // page 1 the end footer appears.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }
    /**
     * Both animations are finished since one callback handles both refresh and load-more.
     */
    private void onLoadEnd() {
        mSrlFirmSoftware.finishRefresh();
        mSrlFirmSoftware.finishLoadMore();
    }

    /**
     * An empty list changes neither the adapter nor mPageNum. A second page of 10 rows is appended
     * with addData and moves mPageNum from 2 to 3.
     */
    private void update(List<FirmDetailEntity1> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mSoftwareAdapter.setNewData(list);
            } else {
                mSoftwareAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * Removing all footers first keeps at most one end footer. Pages shorter than 10 rows end
     * paging: 4 rows on page 3 turn load-more off and add the footer. A full page of 10 keeps
     * load-more on. An empty page 1 turns load-more off with no footer.
     */
    private void onLoadList(int pageNum, List list) {
        mSoftwareAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {//如果刷新过来啥数据没有   ：上拉没数据

            if (pageNum == 1) {
                mSrlFirmSoftware.setEnableLoadMore(false);
            } else {
                mSrlFirmSoftware.setEnableLoadMore(false);
                mSoftwareAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmsoftware));
            }


        } else {
            if (list.size() < 10) {
                mSrlFirmSoftware.setEnableLoadMore(false);
                mSoftwareAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmsoftware));
            } else {
                mSrlFirmSoftware.setEnableLoadMore(true);
            }
        }
    }
}
