/*
 * Shows a paged list of persons subject to enforcement for one company name taken from the
 * fragment arguments. initView sets up the adapter and the refresh layout and loads page 1;
 * refresh resets mPageNum to 1, and load-more requests the current mPageNum. Each reply passes
 * through onLoadList, which sets load-more and the end footer, and then update, which replaces or
 * appends rows and advances the page. Because mPageNum moves only after a non-empty page, an empty
 * or failed request asks again for the same page next time.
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
import com.torvelix.droid.model.entity.FirmExecutedpersonEntity;
import com.torvelix.droid.module.query.adapter.FirmExecutedpersonAdapter;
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

public class FirmExecutedpersonFragment extends BaseTitleFragment {
    /**
     * Key shared by newInstance and onCreate for the company name.
     */
    private static final String ARG_SECTION_CONTENT = "content";
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBranch;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBranch;

    /**
     * Page to request next; update raises it only after rows arrive, so onLoadList still sees the
     * page just fetched.
     */
    private int mPageNum;
    private String mCompany;
    /**
     * Holds a FirmExecutedpersonAdapter despite its name; every list change in this fragment goes
     * through it.
     */
    private FirmExecutedpersonAdapter firmEndCaseAdapter;

    public static FirmExecutedpersonFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_CONTENT, content);
        FirmExecutedpersonFragment fragment = new FirmExecutedpersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments mCompany remains null and is sent that way in the "company" parameter.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString(ARG_SECTION_CONTENT);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("被执行人信息");
        firmEndCaseAdapter = new FirmExecutedpersonAdapter(null);
        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(firmEndCaseAdapter);
        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            //加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });

        // Finish duration 0 makes the header and footer close at once when the request ends.
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        //进度条
        startProgressDialog(true);
        // Initial request; the progress dialog is stopped in both callbacks.
        mPageNum = 1;
        getFirmOtherDetailNew();
    }

    //被执行人信息
    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        // The page number becomes a string because the map holds only strings.
        params.put("pageNo", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "6");//被执行人6
        QueryApi.getEndCaseByCompanyName6(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmExecutedpersonEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmExecutedpersonEntity>> response) {
                // Both indicators are finished, since either refresh or load-more may have started
                // this call.
                onLoadEnd();
                stopProgressDialog();
                // Missing data or list ends handling here, without touching the load-more state,
                // the footer or the page counter.
                if (response.getData() == null || response.getData().getList() == null)
                    return;
                // Order matters: onLoadList reads mPageNum before update bumps it; e.g. a second
                // page of 10 rows calls onLoadList(2, 10 rows), which keeps load-more on, then
                // update appends them and mPageNum becomes 3.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // Failure counts as an empty page: load-more is turned off, and past page 1 the
                // end footer is shown; the page counter stays put.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }

    /**
     * Reached only with a non-null list; an empty one leaves the adapter and mPageNum as they are.
     */
    private void update(List<FirmExecutedpersonEntity> list) {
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
     * Assumes 10 rows per page; e.g. 7 rows disables load-more and adds the footer, while 10 rows
     * enables it. Existing footers are removed first so they never stack.
     */
    private void onLoadList(int page, List list) {
        firmEndCaseAdapter.removeAllFooterView();
        // An empty first page just disables load-more; an empty later page also shows the end
        // footer.
        if (list == null || list.size() == 0) {
            if (page == 1) {
                mSrlFirmBranch.setEnableLoadMore(false);
            } else {
                //add 脚布局
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            }

        } else {
            //如果<每页数量(10),加载不了下一页,需要关闭footer和添加脚view
            if (list.size() < 10) {
                //add 脚布局
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            } else {
                mSrlFirmBranch.setEnableLoadMore(true);
            }
        }
    }
}
