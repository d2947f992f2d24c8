/*
 * Shows a paged, pull-to-refresh list of entries for one company, fetched through QueryApi, and
 * opens a detail page by the tapped entry's id. The company name comes from the fragment
 * arguments. initView wires the list, tap handling and refresh layout and sends the first request;
 * the refresh and load-more callbacks send the rest. Each response passes through onLoadList,
 * which sets load-more and the end footer, and then update, which merges rows and advances
 * mPageNum.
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
import com.torvelix.droid.module.query.adapter.FirmCourtAdapter;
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

public class FirmCourtFragment extends BaseTitleFragment {
    /**
     * 企业法院公告
     */
    @BindView(R.id.rv_firm_court)
    RecyclerView mRvFirmCourt;
    @BindView(R.id.srl_firm_court)
    SmartRefreshLayout mSrlFirmCourt;
    /**
     * Stays null if the fragment was created without arguments, and is then put into the request
     * map as null.
     */
    private String mCompany;
    private FirmCourtAdapter mCourtAdapter;
    /**
     * Empty list handed to the adapter when it is built; the fragment does not read or write it
     * afterwards.
     */
    private List<FirmDetailEntity1> mCourtList = new ArrayList<>();
    /**
     * Next page to request, from 1; it advances only after a non-empty page, so failed or empty
     * loads retry the same page.
     */
    private int mPageNum = 1;

    public static FirmCourtFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        FirmCourtFragment fragment = new FirmCourtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isNotEmpty is false for both a null and an empty Bundle.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_court;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        setCommonTitle("法院公告");
        mCourtAdapter = new FirmCourtAdapter(mCourtList);
        mRvFirmCourt.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmCourt.setAdapter(mCourtAdapter);

        mRvFirmCourt.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FirmDetailEntity1 entity = mCourtAdapter.getItem(position);
                // The null check skips taps for which getItem returns no entity; only the id, as a
                // string, goes to the detail page.
                if (entity != null) {
                    UIHelper.goQueryPage(getActivity(), JumpType.FIRM_COURT_DETAIL, entity.getId() + "");
                }
            }
        });
        //刷新加载监听
        mSrlFirmCourt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the current mPageNum, already one past the last page shown.
                getFirmOtherDetailNew();
            }

            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back at page 1, the next update replaces the rows instead of appending.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }
        });
        // Zero finish duration closes the header and footer as soon as onLoadEnd runs.
        mSrlFirmCourt.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmCourt.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // Only the first load shows the progress dialog; both callbacks close it, on success or
        // failure.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        // The page is sent under the key "page", with the number as a string.
        params.put("page", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "3");
        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> entity) {
                onLoadEnd();
                stopProgressDialog();
                // A missing data object or list returns here, leaving load-more, the footer, the
                // rows and mPageNum as they were.
                if (entity.getData() == null || entity.getData().getList() == null) {
                    return;
                }
                // onLoadList must see the requested page number, so it runs before update
                // increments mPageNum.
                onLoadList(mPageNum, entity.getData().getList());
                update(entity.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // Failure is handled as an empty result for the current page, turning load-more
                // off.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmCourt.finishRefresh();
        mSrlFirmCourt.finishLoadMore();
    }

    /**
     * Example: page 1 with 10 entries replaces the data and sets mPageNum to 2; page 2 with 6
     * entries appends them and sets it to 3. An empty list changes nothing.
     */
    private void update(List result) {
        if (result.size() > 0) {
            if (mPageNum == 1) {
                mCourtAdapter.setNewData(result);
            } else {
                mCourtAdapter.addData(result);
            }
            mPageNum++;
        }
    }

    /**
     * Checks use the shadowing parameter. Fewer than 10 entries means the last page: load-more off
     * and an end footer added; 10 or more keeps load-more on. An empty first page turns load-more
     * off without a footer.
     */
    private void onLoadList(int mPageNum, List result) {
        // Removing old footers first keeps at most one on screen.
        mCourtAdapter.removeAllFooterView();
        if (result == null || result.size() == 0) {
            if (mPageNum == 1) {
                mSrlFirmCourt.setEnableLoadMore(false);
            } else {
                mSrlFirmCourt.setEnableLoadMore(false);
                mCourtAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCourt));
            }
        } else if (result.size() < 10) {
            mSrlFirmCourt.setEnableLoadMore(false);
            mCourtAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCourt));
        } else {
            mSrlFirmCourt.setEnableLoadMore(true);
        }
    }

}
