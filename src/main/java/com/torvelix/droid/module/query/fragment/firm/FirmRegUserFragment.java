/*
 * Shows a paged list of a company's members, using the same page flow as the other list fragments
 * here. The company name passes from newInstance through the "content" argument into onCreate.
 * initView loads page 1, a pull-down resets mPageNum to 1, and a pull-up requests the current
 * page. Each response goes through onLoadList, which sets the load-more state and the end footer,
 * and then through update, which fills the adapter and advances the page. Tapping any row only
 * shows a toast. A phone row, bound by the generated binding class, forwards clicks to diallPhone.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.torvelix.droid.module.query.adapter.FirmRegUserAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.util.core.ToastUtil;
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

public class FirmRegUserFragment extends BaseTitleFragment {
    private FirmRegUserAdapter mFirmRegUserAdapter;
    /**
     * Company name sent as the "company" parameter; it stays null if no arguments were set.
     */
    private String mCompany;
    @BindView(R.id.rv_firm_reguser)
    RecyclerView mRvFirmReguser;
    @BindView(R.id.srl_firm_reguser)
    SmartRefreshLayout mSrlFirmReguser;
    private List<FirmDetailEntity1> mRegUserList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. update advances it after a non-empty page and onRefresh
     * resets it, so an empty or failed load leaves it where it was.
     */
    private int mPageNum = 1;

    public static FirmRegUserFragment newInstance(String company) {
        Bundle args = new Bundle();
        args.putString("content", company);
        FirmRegUserFragment fragment = new FirmRegUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the "content" key written by newInstance.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("主要成员");
        mFirmRegUserAdapter = new FirmRegUserAdapter(mRegUserList);
        mRvFirmReguser.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmReguser.setAdapter(mFirmRegUserAdapter);
        // Every row tap shows the same toast; the adapter and position are not read.
        mRvFirmReguser.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                ToastUtil.showToasts("查看相关联公司努力开发中~");
            }
        });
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
        // A zero finish duration closes the header and footer as soon as a load ends.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // Both callbacks dismiss this dialog, even when the success path finds no data.
        startProgressDialog(true);
        getFirmOtherDetailNew();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_reguser;
    }

    /**
     * The binding class attaches this method to the rl_query_phone view, so the view ID and the
     * method name must match it.
     */
    @OnClick(R.id.rl_query_phone)
    public void onViewClicked() {
        diallPhone();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> map = new HashMap<>();
        // The page comes from mPageNum at call time; after one full page the request sends page
        // "2".
        map.put("page", "" + mPageNum);
        map.put("company", mCompany);
        // The "type" value selects which kind of company detail this request returns; the
        // shareholders screen sends a different value to the same API.
        map.put("type", "22");
        QueryApi.getFirmOtherDetailNew1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Ending both refresh states first stops the spinner on every outcome.
                onLoadEnd();
                stopProgressDialog();
                // A null body or list skips onLoadList and update, so neither the load-more state
                // nor the page number changes.
                if (response.getData()==null||response.getData().getList()==null){
                    return;
                }
                // onLoadList runs before update so it sees the page number this response was for,
                // before update increments it.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                // Runs the base callback's error handling before the list-specific cleanup.
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // An error is handled as an empty page: on page 1 load-more is turned off, and on
                // later pages the end footer is also added.
                onLoadList(mPageNum, null);
            }
        }, FirmRegUserFragment.this, AccountModel.getInstance().isLogin());
    }


    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    /**
     * Does nothing for an empty list. Otherwise page 1 replaces the adapter data and later pages
     * are appended, then mPageNum is incremented, for example from 2 to 3.
     */
    private void update(List list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mFirmRegUserAdapter.setNewData(list);
            } else {
                mFirmRegUserAdapter.addData(list);

            }
            mPageNum++;
        }
    }

    private void onLoadList(int pageNum, List list) {
        // Removing old footers first keeps at most one end footer in place.
        mFirmRegUserAdapter.removeAllFooterView();
        //如果没有新数据传入
        if (list == null || list.size() == 0) {
            //当前是第一页,说明下拉刷新时没有获取到数据
            if (pageNum == 1) {
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                //上拉加载没有更多数据了
                mSrlFirmReguser.setEnableLoadMore(false);
                //显示没有更多数据
                mFirmRegUserAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmReguser));
            }
        } else {  //有数据
            // A page counts as full at 10 rows. For example, 4 rows on page 3 disable pull-up and
            // show the end footer, while 10 rows keep pull-up enabled.
            if (list.size() < 10) {  //小于一页的数据就不允许上拉加载
                mSrlFirmReguser.setEnableLoadMore(false);
                //显示没有更多数据
                mFirmRegUserAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmReguser));
            } else {
                mSrlFirmReguser.setEnableLoadMore(true);
            }
        }
    }
}
