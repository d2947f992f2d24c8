/*
 * Shows a paged, pull-to-refresh list of blacklist records for one company name, fetched from
 * QueryApi.getEndCaseByCompanyName10 with a fixed type of "10". Each response goes through
 * onLoadEnd, then onLoadList, which decides the end footer and whether load-more stays on, and
 * then update, which fills the adapter and advances mPageNum. Refresh and load-more share that
 * counter. Tapping a row passes the whole record to the detail query page. There is no empty-state
 * view, so an empty first page only turns load-more off.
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
import com.torvelix.droid.model.entity.FirmBlacklistEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmBlacklistAdapter;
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

public class FirmBlacklistFragment extends BaseTitleFragment {

    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBranch;
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBranch;

    /*数据*/
    private int mPageNum = 1;
    private String mCompany;
    private FirmBlacklistAdapter firmEndCaseAdapter;

    /**
     * The company name is stored in the arguments so that it survives fragment recreation;
     * onCreate copies it into mCompany.
     */
    public static FirmBlacklistFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        FirmBlacklistFragment tabFragment = new FirmBlacklistFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("黑名单");

        // The adapter starts with no data; update fills it once a response succeeds.
        firmEndCaseAdapter = new FirmBlacklistAdapter(null);

        mRvFirmBranch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBranch.setAdapter(firmEndCaseAdapter);
        // This listener reports whole-row taps, and the record at that position is passed on whole
        // with JumpType.BLACKLISTDETAIL.
        mRvFirmBranch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UIHelper.goQueryPage(mActivity, JumpType.BLACKLISTDETAIL, firmEndCaseAdapter.getData().get(position));
            }
        });

        mSrlFirmBranch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so that update replaces the data instead of appending
                // to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });

        // A zero finish duration closes the header and footer as soon as loading is marked
        // finished.
        mSrlFirmBranch.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBranch.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        startProgressDialog(true);

        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", mPageNum + "");
        map.put("company", mCompany);
        // The type is fixed for this list, unlike the bid list, which takes it from its arguments.
        map.put("type", "10");

        QueryApi.getEndCaseByCompanyName10(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmBlacklistEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmBlacklistEntity>> entity) {
                onLoadEnd();
                stopProgressDialog();

                // Null data returns only after the animations have stopped, leaving the list and
                // the load-more state as they were.
                if (entity.getData() == null || entity.getData().getList() == null)
                    return;

                // The order matters: onLoadList reads mPageNum before update increments it.
                onLoadList(mPageNum, entity.getData().getList());
                update(entity.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();

                // An error counts as an empty page: load-more turns off, and after page 1 the end
                // footer is shown.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBranch.finishRefresh();
        mSrlFirmBranch.finishLoadMore();
    }

    private void update(List<FirmBlacklistEntity> list) {

        // An empty page changes nothing, so mPageNum still names that page. For example, page 2
        // with 3 rows is appended and mPageNum becomes 3.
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
     * 10 or more rows keep load-more on, and 1 to 9 rows turn it off and show the end footer. An
     * empty later page also gets the footer, while an empty page 1 only turns off load-more.
     */
    private void onLoadList(int index, List<FirmBlacklistEntity> list) {
        // Clearing first keeps at most one end footer in the list.
        firmEndCaseAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (index == 1) {
                mSrlFirmBranch.setEnableLoadMore(false);
            } else {
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            }
        } else {
            if (list.size() < 10) {
                mSrlFirmBranch.setEnableLoadMore(false);
                firmEndCaseAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBranch));
            } else {
                mSrlFirmBranch.setEnableLoadMore(true);
            }
        }
    }
}
