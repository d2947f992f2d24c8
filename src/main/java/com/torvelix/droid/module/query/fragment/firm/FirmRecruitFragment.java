/*
 * Shows a paged list of recruitment records for one company, whose name newInstance stores under
 * "content" and onCreate reads back. initView wires the list and pull-to-refresh layout, then
 * loads page 1. A pull-down resets mPageNum to 1, and a pull-up requests the current mPageNum.
 * Each response goes first to onLoadList, which uses its size to decide whether more pages may be
 * loaded, and then to update, which replaces or appends rows and advances mPageNum. A page is
 * treated as full at 10 rows, so a shorter page ends paging.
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
import com.torvelix.droid.model.entity.FirmRecruitEntity;
import com.torvelix.droid.module.query.adapter.FirmRecruitAdapter;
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

public class FirmRecruitFragment extends BaseTitleFragment {
    /**
     * Company name sent with every request; it stays null when the fragment has no arguments.
     */
    private String mCompany;
    @BindView(R.id.rv_firm_recruit)
    RecyclerView mRvFirmRecruit;
    @BindView(R.id.srl_firm_recruit)
    SmartRefreshLayout mSrlFirmRecruit;
    private FirmRecruitAdapter mRecruitAdapter;
    private List<FirmRecruitEntity> mRecruitList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Only update advances it and only onRefresh resets it,
     * so an empty or failed load leaves it unchanged and the next pull-up asks for the same page
     * again.
     */
    private int mPageNum = 1;

    public static FirmRecruitFragment newInstance(String company) {
        Bundle args = new Bundle();
        args.putString("content", company);
        FirmRecruitFragment fragment = new FirmRecruitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same "content" key that newInstance writes.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("招聘数据");
        mRecruitAdapter = new FirmRecruitAdapter(mRecruitList);
        mRvFirmRecruit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmRecruit.setAdapter(mRecruitAdapter);
        mSrlFirmRecruit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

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
        // A zero finish duration lets the header and footer close as soon as a load ends.
        mSrlFirmRecruit.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmRecruit.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // Both callbacks close this dialog, including the success path that returns early with no
        // data.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_recruit;
    }

    /**
     * Builds the query from the current mPageNum, so callers must set the page first; for example,
     * after two full pages it sends pageNo "3".
     */
    private void getFirmOtherDetailNew() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        map.put("companyName", mCompany);
        map.put("type", "recruit");
        QueryApi.getFirmOtherDetailRecruit(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmRecruitEntity>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmRecruitEntity>> response) {
                // Ending the refresh and load-more states first stops the indicators on every
                // outcome.
                onLoadEnd();
                stopProgressDialog();
                // With no data or no list, the method returns before onLoadList and update, so the
                // load-more state and page number keep their earlier values.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                // onLoadList must run before update because it reads mPageNum before update
                // increments it, so the first page is still seen as page 1.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page: on page 1 load-more is only turned off,
                // and on later pages the end footer is shown as well.
                onLoadList(mPageNum, null);
            }
        }, FirmRecruitFragment.this, AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmRecruit.finishRefresh();
        mSrlFirmRecruit.finishLoadMore();
    }

    /**
     * An empty list changes nothing. On page 1 the rows replace the adapter's data, and on later
     * pages they are appended; in both cases mPageNum moves on, for example from 1 to 2.
     */
    private void update(List<FirmRecruitEntity> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mRecruitAdapter.setNewData(list);
            } else {
                mRecruitAdapter.addData(list);

            }
            mPageNum++;
        }
    }

    private void onLoadList(int pageNum, List list) {
        // Clearing footers first leaves at most one end footer after each response.
        mRecruitAdapter.removeAllFooterView();
        //如果没有新数据传入
        if (list == null || list.size() == 0) {
            //当前是第一页,说明下拉刷新时没有获取到数据
            if (pageNum == 1) {
                mSrlFirmRecruit.setEnableLoadMore(false);
            } else {
                //上拉加载没有更多数据了
                mSrlFirmRecruit.setEnableLoadMore(false);
                //显示没有更多数据
                mRecruitAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmRecruit));
            }
        } else {  //有数据
            // Example: if page 1 returns 7 rows, pull-up is disabled and the end footer appears; a
            // page of exactly 10 rows keeps pull-up enabled.
            if (list.size() < 10) {  //小于一页的数据就不允许上拉加载
                mSrlFirmRecruit.setEnableLoadMore(false);
                //显示没有更多数据
                mRecruitAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmRecruit));
            } else {
                mSrlFirmRecruit.setEnableLoadMore(true);
            }
        }
    }
}
