/*
 * Lists a company's records page by page, with pull-to-refresh, load-more and a detail screen
 * opened by tapping a row. The company name comes from the "content" argument, and initView sets
 * up the list and sends the first request. mPageNum is the paging cursor shared by the request,
 * the listeners and update: refresh resets it to 1, and update advances it after each non-empty
 * page. Each response runs onLoadEnd, then onLoadList to set the load-more state, then update to
 * fill the adapter.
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
import com.torvelix.droid.module.query.adapter.FirmTermAdapter;
import com.torvelix.droid.module.query.fragment.firmdetail.FirmTermDetailFragment;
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

public class FirmTermFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_term)
    RecyclerView mRvFirmTerm;
    @BindView(R.id.srl_firm_term)
    SmartRefreshLayout mSrlFirmTerm;

    /**
     * Only the adapter's starting list; setNewData later swaps in the list from the response.
     */
    private List<FirmDetailEntity1> mTermList = new ArrayList<>();
    private FirmTermAdapter mTermAdapter;

    private int mPageNum = 1;


    private String mCompany;

    public static FirmTermFragment newInstance(String companyName) {
        Bundle args = new Bundle();
        args.putString("content", companyName);
        FirmTermFragment fragment = new FirmTermFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_term;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // Without arguments, mCompany stays null and is sent as is in the company parameter.
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("开庭公告");

        mTermAdapter = new FirmTermAdapter(mTermList);
        mRvFirmTerm.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmTerm.setAdapter(mTermAdapter);
        // A tap opens FirmTermDetailFragment with the tapped row's id as a string, indexing the
        // adapter's current data by the given position.
        mRvFirmTerm.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                addFragment(FirmTermDetailFragment
                        .newInstance(mTermAdapter.getData().get(position).getId() + ""));
            }
        });

        mSrlFirmTerm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so the next response replaces the rows instead of appending
                // them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPageNum already points past the last page shown, because update increments it.
                getFirmOtherDetailNew();
            }
        });
        // A finish duration of 0 lets the header and footer close without a finishing delay.
        mSrlFirmTerm.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmTerm.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> params = new HashMap<>();
        // The page key here is "page", sent with the company and a fixed type of 1.
        params.put("page", mPageNum + "");
        params.put("company", mCompany);
        params.put("type", "1");

        QueryApi.getFirmOtherDetailNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // These stop before the null check so that the spinners and the dialog from
                // initView also end when no list comes back.
                onLoadEnd();
                stopProgressDialog();
                if (response.getData() == null || response.getData().getList() == null)
                    return;

                // onLoadList gets the page just requested, before update increments it. For
                // example, page 1 with 10 rows leaves load-more on and mPageNum becomes 2. Page 2
                // with 3 rows turns load-more off, adds the end footer and sets mPageNum to 3.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // Failure counts as an empty page: load-more turns off while the rows and mPageNum
                // are kept, so a refresh starts again from page 1.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());

    }


    private void onLoadEnd() {
        mSrlFirmTerm.finishRefresh();
        mSrlFirmTerm.finishLoadMore();
    }

    private void update(List list) {
        // An empty list leaves both the rows and mPageNum unchanged.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mTermAdapter.setNewData(list);
            } else {
                mTermAdapter.addData(list);
            }
            mPageNum++;
        }
    }


    private void onLoadList(int mPageNum, List list) {
        // Removing earlier footers first keeps a single end footer at most.
        mTermAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // An empty first page only disables load-more and shows no footer.
            if (mPageNum == 1) {
                mSrlFirmTerm.setEnableLoadMore(false);
            } else {
                //没有更多
                mSrlFirmTerm.setEnableLoadMore(false);
                mTermAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmTerm));
            }
        } else if (list.size() < 10) {
            mSrlFirmTerm.setEnableLoadMore(false);
            mTermAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmTerm));
        } else {
            mSrlFirmTerm.setEnableLoadMore(true);
        }
    }
}
