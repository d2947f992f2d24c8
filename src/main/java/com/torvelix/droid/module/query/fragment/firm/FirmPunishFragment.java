/*
 * Shows a paged, pull-to-refresh list of penalty records for one company, fetched from QueryApi
 * with the fixed type code "4". initView creates the adapter and a tap handler that pushes
 * FirmPunishDetailFragment for the tapped record's id. It also registers the refresh/load-more
 * listener and sends the first request under a progress dialog. Each response passes through
 * onLoadList, which sets load-more and the end footer, and then through update, which fills the
 * adapter and advances mPageNum. Refresh resets mPageNum to 1, and only a non-empty page moves it
 * on.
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
import com.torvelix.droid.module.query.adapter.FirmPunishAdapter;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmPunishDetailFragment;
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

public class FirmPunishFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_court)
    RecyclerView mRvFirmCourt;
    @BindView(R.id.srl_firm_court)
    SmartRefreshLayout mSrlFirmCourt;
    private FirmPunishAdapter mPunishAdapter;
    /**
     * Empty list given to the adapter at creation; later pages go through the adapter's own
     * methods.
     */
    private List<FirmDetailEntity1> mPunishList = new ArrayList<>();
    private String mCompany;
    /**
     * Next page to request. It is reset to 1 on refresh and incremented only by update after a
     * non-empty page, so failed or empty loads retry the same page.
     */
    private int mPageNum = 1;

    /**
     * Puts the company name under "content", the key onCreate reads.
     */
    public static FirmPunishFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        FirmPunishFragment fragment = new FirmPunishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, mCompany stays null and the request carries a null company.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_court;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("行政处罚");
        mPunishAdapter = new FirmPunishAdapter(mPunishList);
        mRvFirmCourt.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmCourt.setAdapter(mPunishAdapter);
        mRvFirmCourt.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation is done here in onItemClick, and the empty onSimpleItemClick override
                // adds nothing.
                super.onItemClick(adapter, view, position);

                // The id is turned into a string by concatenation and passed to the detail
                // fragment. The position indexes the adapter's live data.
                addFragment(FirmPunishDetailFragment.newInstance(mPunishAdapter.getData().get(position).getId() + ""));
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mSrlFirmCourt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes update call setNewData, so the list is replaced
                // instead of extended.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }
        });
        // A zero finish duration closes the header and footer without delay when onLoadEnd runs.
        mSrlFirmCourt.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmCourt.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Shown only for the first load; both callbacks dismiss it.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    /**
     * The page value is read when the request is built and read again in the callbacks, so
     * mPageNum must stay unchanged while the call is pending.
     */
    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + mPageNum);
        params.put("company", mCompany);
        params.put("type", "4");

        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // One request serves both gestures, so both the refresh and load-more indicators
                // are finished.
                onLoadEnd();
                stopProgressDialog();

                // A null data object or null list returns early, leaving mPageNum, the footer and
                // load-more untouched.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }

                // This must come before update, because onLoadList needs the page number before
                // update increments it.
                onLoadList(mPageNum, response.getData().getList());

                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // An error counts as an empty page: load-more is disabled, and past page 1 the end
                // footer is added.
                onLoadList(mPageNum, null);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmCourt.finishRefresh();
        mSrlFirmCourt.finishLoadMore();
    }

    /**
     * Example: mPageNum 2 with 10 items calls addData and moves the cursor to 3. An empty list
     * leaves both the data and the cursor unchanged.
     */
    private void update(List<FirmDetailEntity1> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mPunishAdapter.setNewData(list);
            } else {
                mPunishAdapter.addData(list);
            }
            mPageNum++;
        }

    }

    /**
     * Existing footers are removed first, so at most one is attached. A page shorter than 10 items
     * is the last one; for example, 4 items disables load-more and adds the footer. An empty first
     * page disables load-more without a footer.
     */
    private void onLoadList(int pageNum, List<FirmDetailEntity1> list) {
        mPunishAdapter.removeAllFooterView();

        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                mSrlFirmCourt.setEnableLoadMore(false);
            } else {
                mSrlFirmCourt.setEnableLoadMore(false);
                View footerView = CommonViewProvider.getFooterView(mActivity, mRvFirmCourt);
                mPunishAdapter.addFooterView(footerView);
            }
        } else {
            if (list.size() < 10) {
                mSrlFirmCourt.setEnableLoadMore(false);
                View footerView = CommonViewProvider.getFooterView(mActivity, mRvFirmCourt);
                mPunishAdapter.addFooterView(footerView);
            } else {
                mSrlFirmCourt.setEnableLoadMore(true);
            }

        }
    }
}
