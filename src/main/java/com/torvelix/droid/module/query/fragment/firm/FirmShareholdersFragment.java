/*
 * Shows a paged list of a company's shareholders, with the same page flow as the member list and
 * the same detail API. The company name passes from newInstance through the "content" argument
 * into onCreate. initView loads page 1, a pull-down resets mPageNum to 1, and a pull-up requests
 * the current page. Each non-null response goes through onLoadList, which sets the load-more state
 * and the end footer, and then through update, which fills the adapter and advances the page.
 * Pages are treated as full at 10 rows.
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
import com.torvelix.droid.module.query.adapter.FirmShareoldersAdapter;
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

public class FirmShareholdersFragment extends BaseTitleFragment {
    /**
     * Company name sent as "company"; it stays null when no arguments were supplied.
     */
    private String mCompany;
    /**
     * The field names and IDs match the member list, so the shareholders layout must contain views
     * with these IDs.
     */
    @BindView(R.id.rv_firm_reguser)
    RecyclerView mRvFirmReguser;
    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout mSrlFirmReguser;
    private FirmShareoldersAdapter mShareoldersAdapter;
    private List<FirmDetailEntity1> mShareoldersList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Only a non-empty page advances it and only onRefresh
     * resets it.
     */
    private int mPageNum = 1;

    public static FirmShareholdersFragment newInstance(String company) {
        Bundle args = new Bundle();
        args.putString("content", company);
        FirmShareholdersFragment fragment = new FirmShareholdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "content" key that newInstance sets.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("股东信息");
        mShareoldersAdapter = new FirmShareoldersAdapter(mShareoldersList);
        mRvFirmReguser.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmReguser.setAdapter(mShareoldersAdapter);
        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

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
        // Zero finish durations let the header and footer close as soon as a load ends.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // Both callbacks close the dialog, including the success case with no data.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_shareholders;
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> map = new HashMap<>();
        // The page is read from mPageNum at call time, so refresh sets it to 1 before calling.
        map.put("page", "" + mPageNum);
        map.put("company", mCompany);
        // The same API as the member list, told apart only by this type value.
        map.put("type", "23");
        QueryApi.getFirmOtherDetailNew1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Ending the refresh and load-more states first covers every outcome.
                onLoadEnd();
                stopProgressDialog();
                // Only a non-null body and list reach onLoadList and update; otherwise the
                // load-more state and page number are left as they were.
                if (response.getData() != null && response.getData().getList() != null) {
                    // onLoadList sees mPageNum before update increments it, so page 1 is still
                    // recognised as the first page.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // Runs the base callback's error handling before the list cleanup.
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // An error counts as an empty page: on page 1 only load-more is disabled, and on
                // later pages the end footer is shown too.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }


    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    /**
     * An empty list is ignored. Page 1 replaces the adapter data and later pages are appended,
     * then mPageNum is incremented, for example from 1 to 2.
     */
    private void update(List list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mShareoldersAdapter.setNewData(list);
            } else {
                mShareoldersAdapter.addData(list);

            }
            mPageNum++;
        }
    }

    private void onLoadList(int pageNum, List list) {
        // Clearing footers first keeps at most one end footer per response.
        mShareoldersAdapter.removeAllFooterView();
        //如果没有新数据传入
        if (list == null || list.size() == 0) {
            //当前是第一页,说明下拉刷新时没有获取到数据
            if (pageNum == 1) {
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                //上拉加载没有更多数据了
                mSrlFirmReguser.setEnableLoadMore(false);
                //显示没有更多数据
                mShareoldersAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmReguser));
            }
        } else {  //有数据
            // For example, 10 rows keep pull-up enabled, while 6 rows disable it and add the end
            // footer.
            if (list.size() < 10) {  //小于一页的数据就不允许上拉加载
                mSrlFirmReguser.setEnableLoadMore(false);
                //显示没有更多数据
                mShareoldersAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmReguser));
            } else {
                mSrlFirmReguser.setEnableLoadMore(true);
            }
        }
    }
}
