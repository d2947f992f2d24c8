/*
 * Shows a paged list of business-abnormality records for the company passed in as the "content"
 * argument, fetched through DatabaseApi with pull-to-refresh and load-more. initView sets up the
 * adapter, the row tap handling and the refresh listeners, then fires the first request. Each
 * response passes through onLoadEnd, then onLoadList, which sets the load-more state and the end
 * footer, then update, which replaces or appends rows. mPageNum is shared between these steps:
 * refresh resets it to 1 and only a non-empty page advances it.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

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
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseAbnormalEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.adapter.DatabaseAbnormalAdapter;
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

public class FirmAbnormalFragment extends BaseTitleFragment {
    @BindView(R.id.rv_firm_credit)
    RecyclerView mRvFirmCredit;
    @BindView(R.id.srl_firm_base)
    SmartRefreshLayout mSrlFirmBase;
    /**
     * Next 1-based page to request; update increments it after each non-empty page.
     */
    private int mPageNum = 1;
    private DatabaseAbnormalAdapter mAbnormalAdapter;

    /**
     * Initial backing list handed to the adapter; it stays empty until the first page arrives
     * through setNewData.
     */
    private List<DatabaseAbnormalEntity> bankruptcyEntityList = new ArrayList<>();

    public static FirmAbnormalFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FirmAbnormalFragment firmBranchFragment = new FirmAbnormalFragment();
        firmBranchFragment.setArguments(bundle);
        return firmBranchFragment;
    }

    private String mCompany;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, mCompany stays null and is sent as "companyName" as is.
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
        setCommonTitle("经营异常");
        mAbnormalAdapter = new DatabaseAbnormalAdapter(bankruptcyEntityList);
        mRvFirmCredit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmCredit.setAdapter(mAbnormalAdapter);
        // Turning off nested scrolling keeps this list from passing its scroll to an enclosing
        // scrolling parent.
        mRvFirmCredit.setNestedScrollingEnabled(false);
        mRvFirmCredit.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows whose getAD() returns true do nothing when tapped.
                if (mAbnormalAdapter.getData().get(position).getAD()){
                    return;
                }
                // The detail page opens only when isLogin("5") returns true; it is looked up by
                // the row's md5 value.
                if (isLogin("5")) {
                    String md5 = mAbnormalAdapter.getData().get(position).getMd5();
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_ABNORMAL, md5);
                }
            }
        });

        mSrlFirmBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes update replace the rows instead of appending to them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses mPageNum, which already points past the last page loaded.
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 makes the header and footer collapse as soon as a load ends.
        mSrlFirmBase.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBase.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog covers only the first load; both callbacks stop it.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }


    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        // For example, after one page has loaded, mPageNum is 2 and "page" is sent as "2".
        params.put("page", mPageNum+"");
        params.put("companyName", mCompany);
        DatabaseApi.getAbnormalList(params, new BaseCallback<BaseResponse<DatabaseParentEntity<DatabaseAbnormalEntity>>>() {
            @Override
            public void onSucc(@Nullable BaseResponse<DatabaseParentEntity<DatabaseAbnormalEntity>> resp) {
                // The indicators are stopped before the data check, so they also end when the
                // response has no list.
                onLoadEnd();
                stopProgressDialog();
                if (resp.getData() == null || resp.getData().getList() == null) {
                    return;
                }
                // onLoadList runs before update so that it sees the page number just requested,
                // before update advances it.
                onLoadList(mPageNum, resp.getData().getList());
                update(resp.getData().getList());
            }

            @Override
            public void onError(okhttp3.Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page: load-more is turned off, and the end
                // footer appears if this was not page 1.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }


    private void onLoadEnd() {
        mSrlFirmBase.finishRefresh();
        mSrlFirmBase.finishLoadMore();
    }

    private void update(List<DatabaseAbnormalEntity> list) {
        // An empty page changes neither the rows nor the page number.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mAbnormalAdapter.setNewData(list);
            } else {
                mAbnormalAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * Fewer than 10 rows marks the last page. For example, 4 rows turns load-more off and shows
     * the footer, while 10 rows leaves it on. A null or empty page 1 turns load-more off without a
     * footer; a later one also adds the footer.
     */
    private void onLoadList(int pageNum, @Nullable List list) {
        // All footers are removed first, so repeated loads never stack end footers.
        mAbnormalAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            if (list.size() < 10) {

                mSrlFirmBase.setEnableLoadMore(false);
                mAbnormalAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            } else {
                mSrlFirmBase.setEnableLoadMore(true);
            }
        } else {
            if (pageNum == 1) {
                mSrlFirmBase.setEnableLoadMore(false);
            } else {
                mSrlFirmBase.setEnableLoadMore(false);
                mAbnormalAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            }
        }
    }

}
