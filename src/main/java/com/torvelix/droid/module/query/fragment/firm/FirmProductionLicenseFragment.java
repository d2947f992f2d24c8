/*
 * Shows a paged, pull-to-refresh list of records for one company, whose name arrives as a string
 * argument, fetched from QueryApi with the fixed type code "15". initView sets up the adapter,
 * item-click navigation and the refresh/load-more listener, then sends the first request under a
 * progress dialog. Each successful response goes first through onLoadList, which decides whether
 * load-more stays on and whether an end-of-list footer is shown. It then goes through update,
 * which replaces or appends the adapter data and moves the page cursor forward. mPageNum is the
 * shared cursor: refresh resets it to 1, and only a non-empty page advances it.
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
import com.torvelix.droid.module.query.adapter.FirmProductionLicenseAdapter;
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

public class FirmProductionLicenseFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_credit)
    RecyclerView mRvFirmCredit;
    @BindView(R.id.srl_firm_base)
    SmartRefreshLayout mSrlFirmBase;
    private FirmProductionLicenseAdapter mCreditAdapter;
    /**
     * Starts empty and is handed to the adapter in initView; later pages reach the adapter through
     * setNewData and addData, not through this field.
     */
    private List<FirmDetailEntity1> mCreditList = new ArrayList<>();
    private String mCompany;
    /**
     * Page number of the next request. It starts at 1 and is reset to 1 on refresh. Only update
     * advances it, after a non-empty page, so an empty or failed load asks for the same page
     * again.
     */
    private int mPageNum = 1;

    /**
     * Stores the company string under the "content" key, which onCreate reads back.
     */
    public static FirmProductionLicenseFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        FirmProductionLicenseFragment fragment = new FirmProductionLicenseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCompany stays null, and the request is then sent with a null company
        // value.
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
        setCommonTitle("生产许可证");
        mCreditAdapter = new FirmProductionLicenseAdapter(mCreditList);
        mRvFirmCredit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmCredit.setAdapter(mCreditAdapter);
        mRvFirmCredit.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, not mCreditList. A null entry
                // is ignored instead of opening the detail page.
                FirmDetailEntity1 item = mCreditAdapter.getData().get(position);
                if (item != null) {
                    UIHelper.goQueryPage(getActivity(), JumpType.FIRM_PRODUCTION_LICENSE_DETAIL, item);
                }
            }
        });
        mSrlFirmBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes update replace the adapter data with the new page
                // instead of appending to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 makes the header and footer close at once when onLoadEnd calls
        // finishRefresh and finishLoadMore.
        mSrlFirmBase.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBase.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The dialog covers only this first load; both callback paths call stopProgressDialog.
        startProgressDialog(true);

        getFirmOtherDetailNew();
    }

    /**
     * Reads mPageNum when the request is built. The callbacks read it again when the response
     * arrives, so the cursor must not change while a request is in flight.
     */
    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + mPageNum);
        params.put("company", mCompany);
        params.put("type", "15");

        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Finishes both indicators on every response, because the same request serves both
                // the refresh and the load-more gesture.
                onLoadEnd();
                stopProgressDialog();

                // If data or its list is missing, the footer, the load-more setting and mPageNum
                // all stay as they were.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }

                // onLoadList has to run before update, because update increments mPageNum. In this
                // order a first page is still judged as page 1.
                onLoadList(mPageNum, response.getData().getList());

                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failure is handled like an empty page. On page 1 load-more is only switched
                // off; on later pages the end footer is added as well.
                onLoadList(mPageNum, null);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBase.finishRefresh();
        mSrlFirmBase.finishLoadMore();
    }

    /**
     * Example: with mPageNum 1 and 10 items, setNewData is called and mPageNum becomes 2. The next
     * 10 items go to addData and mPageNum becomes 3. An empty list changes neither the data nor
     * the cursor.
     */
    private void update(List<FirmDetailEntity1> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mCreditAdapter.setNewData(list);
            } else {
                mCreditAdapter.addData(list);
            }
            mPageNum++;
        }

    }

    /**
     * Removing footers first keeps at most one end footer attached. A full page is 10 items. With
     * 10 or more, load-more stays on. With 7, load-more is turned off and the footer is added. An
     * empty page 1 turns load-more off with no footer, while an empty later page also adds the
     * footer.
     */
    private void onLoadList(int pageNum, List<FirmDetailEntity1> list) {
        mCreditAdapter.removeAllFooterView();

        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                mSrlFirmBase.setEnableLoadMore(false);
            } else {
                mSrlFirmBase.setEnableLoadMore(false);
                View footerView = CommonViewProvider.getFooterView(mActivity, mRvFirmCredit);
                mCreditAdapter.addFooterView(footerView);
            }
        } else {
            if (list.size() < 10) {
                mSrlFirmBase.setEnableLoadMore(false);
                View footerView = CommonViewProvider.getFooterView(mActivity, mRvFirmCredit);
                mCreditAdapter.addFooterView(footerView);
            } else {
                mSrlFirmBase.setEnableLoadMore(true);
            }
        }
    }
}
