/*
 * Shows a paged list of bankruptcy announcement rows for the company name passed in the arguments.
 * The list opens a detail page when a row is tapped. initView wires the list, the click handling
 * and the pull-to-refresh and load-more callbacks, then fetches page 1 behind a progress dialog.
 * Each fetch sends mPageNum. On success, onLoadList first sets the load-more state and the end
 * footer from the page's size, and update then fills the adapter and advances mPageNum. An error
 * goes through onLoadList with a null list.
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
import com.torvelix.droid.module.query.adapter.FirmBankruptcyAdapter;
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
 * 企业详情页面-破产公告
 */
public class FirmBankruptcyFragment extends BaseTitleFragment {

    /**
     * Both views are filled in by FirmBankruptcyFragment_ViewBinding from the layout that
     * getContentLayoutId returns.
     */
    @BindView(R.id.rv_firm_credit)
    RecyclerView mRvFirmCredit;
    @BindView(R.id.srl_firm_base)
    SmartRefreshLayout mSrlFirmBase;

    /**
     * This is the starting list handed to the adapter; after that, rows are replaced or appended
     * through the adapter, not through this field.
     */
    private List<FirmDetailEntity1> bankruptcyEntityList = new ArrayList<>();
    private FirmBankruptcyAdapter bankruptcyAdapter;
    private String mCompany;
    /**
     * Holds the next page to request. It starts at 1, goes back to 1 on pull-to-refresh, and is
     * raised by update only when a page holds at least one row.
     */
    private int mPageNum = 1;


    /**
     * The company name goes under the "content" key, which onCreate reads back.
     */
    public static FirmBankruptcyFragment newInstance(String arg) {
        Bundle args = new Bundle();
        args.putString("content", arg);
        FirmBankruptcyFragment fragment = new FirmBankruptcyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mCompany stays null, and that null is what the request then sends as
        // "company".
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        setCommonTitle("破产公告");
        bankruptcyAdapter = new FirmBankruptcyAdapter(bankruptcyEntityList);
        mRvFirmCredit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmCredit.setAdapter(bankruptcyAdapter);
        mRvFirmCredit.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If no entity is found at the tapped position, nothing happens; otherwise its id,
                // turned into a string, opens the bankruptcy detail page.
                FirmDetailEntity1 bankruptcyEntity = bankruptcyAdapter.getItem(position);
                if (bankruptcyEntity != null) {
                    UIHelper.goQueryPage(getActivity(), JumpType.FIRM_BANKRUPTCY_DETAIL, bankruptcyEntity.getId() + "");
                }

            }
        });

        mSrlFirmBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes update replace the adapter's rows instead of appending to
                // them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the current mPageNum, which update already moved past the last
                // page that had rows.
                getFirmOtherDetailNew();
            }
        });

        // A finish duration of 0 means the header and footer do not linger after finishRefresh or
        // finishLoadMore.
        mSrlFirmBase.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBase.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The dialog is shown only for this first fetch; both callbacks close it, including after
        // later refreshes where it was never opened.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    //获取企业其它信息
    private void getFirmOtherDetailNew() {

        Map<String, String> params = new HashMap<>();
        params.put("page", mPageNum + "");
        params.put("company", mCompany);
        // The request always carries the fixed type value "6" together with the page and the
        // company.
        params.put("type", "6");

        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {

                // Both finish calls run because the response may belong to either a refresh or a
                // load-more.
                onLoadEnd();
                stopProgressDialog();

                // If the data or its list is null, only the loading indicators are closed; the
                // footer, the load-more state and the page number stay as they were.
                if (response.getData() != null && response.getData().getList() != null) {
                    // onLoadList must run before update, since update raises mPageNum and
                    // onLoadList has to see the page that was actually requested.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }
            }


            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);

                onLoadEnd();
                stopProgressDialog();

                // A failure counts as an empty page: on page 1 load-more is turned off, and on a
                // later page the end footer is shown as well.
                onLoadList(mPageNum, null);
            }

        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBase.finishRefresh();
        mSrlFirmBase.finishLoadMore();
    }

    /**
     * An empty list changes neither the adapter nor mPageNum. For example, if page 1 returns 10
     * rows they replace the data and mPageNum becomes 2; if page 2 then returns 4 rows they are
     * appended and mPageNum becomes 3.
     */
    private void update(List<FirmDetailEntity1> entityList) {
        if (entityList.size() > 0) {
            if (mPageNum == 1) {
                bankruptcyAdapter.setNewData(entityList);
            } else {
                bankruptcyAdapter.addData(entityList);
            }
            mPageNum++;
        }
    }

    private void onLoadList(int pageNum, List<FirmDetailEntity1> list) {
        // Any old footer is removed first, so at most one end footer is ever attached.
        bankruptcyAdapter.removeAllFooterView();

        // An empty or missing page turns off load-more. On page 1 no footer is added, so an empty
        // list shows no end marker.
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                mSrlFirmBase.setEnableLoadMore(false);
            } else {
                mSrlFirmBase.setEnableLoadMore(false);
                bankruptcyAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            }
        } else {
            // A page with fewer than 10 rows is taken as the last one: 4 rows turns off load-more
            // and adds the footer, while 10 rows keeps load-more on.
            if (list.size() < 10) {
                mSrlFirmBase.setEnableLoadMore(false);
                bankruptcyAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmCredit));
            } else {
                mSrlFirmBase.setEnableLoadMore(true);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_credit;
    }

}
