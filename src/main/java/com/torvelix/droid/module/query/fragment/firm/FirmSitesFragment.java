/*
 * Shows a company's website filing records as a paged list with pull-to-refresh and load-more.
 * newInstance stores the company name in the arguments, onCreate reads it back, and initView wires
 * the adapter and refresh listener before it fires the first request. Each request sends the
 * current mPageNum. The callback then ends the refresh animations, sets the load-more state and
 * footer in onLoadList, and hands the rows to update, which either replaces or appends them and
 * advances the page. mPageNum is the only state shared across requests: a refresh resets it and a
 * non-empty page moves it forward.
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
import com.torvelix.droid.module.query.adapter.FirmSitesAdapter;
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

public class FirmSitesFragment extends BaseTitleFragment {


    @BindView(R.id.rv_firm_sites)
    RecyclerView mRvFirmSites;
    @BindView(R.id.srl_firm_sites)
    SmartRefreshLayout mSrlFirmSites;
    /**
     * Stays null when the fragment has no arguments, and in that case the request is sent with a
     * null company value.
     */
    private String mCompany;
    private List<FirmDetailEntity1> mSitesList = new ArrayList<>();
    private FirmSitesAdapter mSitesAdapter;
    /**
     * Next page to request, counting from 1. After pages 1 and 2 each return 10 rows, it holds 3.
     */
    private int mPageNum = 1;//页码

    public static FirmSitesFragment newInstance(String company) {

        Bundle args = new Bundle();
        // The "content" key must match the one onCreate reads.
        args.putString("content", company);
        FirmSitesFragment fragment = new FirmSitesFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_sites;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("网站备案");
        mSitesAdapter  = new FirmSitesAdapter(mSitesList);
        mRvFirmSites.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmSites.setAdapter(mSitesAdapter);
        // A refresh sets the page back to 1 so that update replaces the list; a load-more keeps
        // the page that update already advanced.
        mSrlFirmSites.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // A finish duration of 0 makes the header and footer close as soon as finishRefresh or
        // finishLoadMore is called.
        mSrlFirmSites.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmSites.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog is closed in both onSucc and onError.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }
    private void getFirmOtherDetailNew() {

        Map<String, String> map = new HashMap<>();
        map.put("page",mPageNum+"");
        map.put("company", mCompany);
        // The fixed type "17" is what separates this request from the one in FirmSoftwareFragment,
        // which otherwise sends the same parameters.
        map.put("type", "17");
        QueryApi.getFirmOtherDetailNew1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                onLoadEnd();
                stopProgressDialog();
                // If the data or its list is null, nothing changes beyond the animations ending:
                // the page, the footer and the load-more state all stay as they were.
                if (response.getData() != null && response.getData().getList() != null) {
                    // onLoadList must run before update, because update increments mPageNum and
                    // onLoadList needs the page that was just requested.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // Passing null makes a failure look like an empty page, so load-more is disabled,
                // and on pages after the first the end footer is shown.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }
    /**
     * Both are ended because the same callback serves refresh and load-more.
     */
    private void onLoadEnd() {
        mSrlFirmSites.finishRefresh();
        mSrlFirmSites.finishLoadMore();
    }

    /**
     * An empty list leaves both the adapter and the page untouched. For example, if page 1 returns
     * 10 rows, setNewData is called and mPageNum becomes 2.
     */
    private void update(List<FirmDetailEntity1> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mSitesAdapter.setNewData(list);
            } else {
                mSitesAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * Existing footers are removed first so that at most one end footer is ever shown. Ten rows
     * count as a full page: if page 2 returns 7 rows, load-more is disabled and the footer is
     * added. If it returns exactly 10, load-more stays on, and a later empty page adds the footer.
     * An empty first page turns load-more off without adding a footer.
     */
    private void onLoadList(int pageNum, List list) {
        mSitesAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {//如果刷新过来啥数据没有   ：上拉没数据

            if (pageNum == 1) {
                mSrlFirmSites.setEnableLoadMore(false);
            } else {
                mSrlFirmSites.setEnableLoadMore(false);
                mSitesAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmSites));
            }


        } else {
            if (list.size() < 10) {
                mSrlFirmSites.setEnableLoadMore(false);
                mSitesAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmSites));
            } else {
                mSrlFirmSites.setEnableLoadMore(true);
            }
        }
    }
}
