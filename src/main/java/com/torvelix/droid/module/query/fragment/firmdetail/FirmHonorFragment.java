/*
 * Shows a paged list of honour and award records for the firm held in mDetail, with a custom title
 * row pushed below the status bar. initView builds the title, the adapter and the pull-to-refresh
 * listener, then shows a progress dialog and requests the first page. Refresh and load-more both
 * go through getListByType, whose success callback first sets the load-more state and footer
 * through onLoadList and then merges the page through update. mPageNum is shared by all of these
 * and names the next page to request.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.module.query.adapter.FirmHonorAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class FirmHonorFragment extends BaseAppFragment {

    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.rv_firm_honor)
    RecyclerView mRvFirmHonor;
    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;
    @BindView(R.id.rl_honor_bottom)
    LinearLayout mLlHonorBottom;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;
    private List<FirmDetailEntity1> mHonorList = new ArrayList<>();
    private FirmHonorAdapter mHonorAdapter;
    /**
     * initView and getListByType read this directly, so the fragment needs a FirmDetailEntity
     * under "content" in its arguments.
     */
    private FirmDetailEntity mDetail;
    /**
     * Starts at 1, is reset to 1 on refresh, and goes up by one only in update, when a page
     * returns items.
     */
    private int mPageNum = 1;

    public static FirmHonorFragment newInstance(Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        FirmHonorFragment fragment = new FirmHonorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_honor;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Moves the title row down by the status bar height before the status bar style is
        // applied.
        getBarHeight();
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)                    //状态栏字体是深色，不写默认为亮色
                .init();
        mTvTitleText.setText("荣誉奖项");
        // Bounds are set by hand because setCompoundDrawables draws the drawable using its current
        // bounds.
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.firm_total_honor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvTitleRight.setCompoundDrawables(drawable, null, null, null);
        mTvTitleRight.setText("证书数量 " + mDetail.getTotalNum() + "个");

        mHonorAdapter = new FirmHonorAdapter(mHonorList);
        mRvFirmHonor.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmHonor.setAdapter(mHonorAdapter);

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over: page 1 is requested, and mHonorList, the list the adapter
                // was built with, is emptied.
                mPageNum = 1;
                mHonorList.clear();
                getListByType();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No page change is needed here, because update already advanced mPageNum after
                // the last non-empty page.
                getListByType();
            }
        });

        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The dialog is shown only for this first load, and both callbacks dismiss it.
        startProgressDialog(true);
        getListByType();
    }

    private void getListByType() {
        String company = mDetail.getMain().getCompany();
        Map<String, String> map = new HashMap<>();
        // The query sends a fixed type value, the page number as text, and the firm's company
        // name.
        map.put("type", "26");
        map.put("page", mPageNum + "");
        map.put("company", company);
        QueryApi.getFirmOtherDetailNew1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> response) {
                // Both refresh and load-more animations are finished, whichever gesture started
                // the request, and the dialog is dismissed before the data check, so they stop
                // even when no list arrives.
                onLoadEnd();
                stopProgressDialog();
                // With a null body or a null list nothing else changes, so mPageNum and the
                // load-more setting keep their earlier values.
                if (response.getData() == null || response.getData().getList() == null) { //无数据
                    return;
                }

                // onLoadList runs before update, so it still sees the page number that was just
                // fetched rather than the next one.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }


            @Override
            public void onError(Response response, Exception e) {
                // After the base callback handles the error, the same indicators are stopped; page
                // state is left as it was, so the next load-more asks for the same page again.
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
            }
        }, getTag(), AccountModel.getInstance().isLogin());

    }

    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * For example, a first response of 10 items replaces the data and moves mPageNum to 2; a
     * load-more response of 4 items is then appended and moves it to 3; an empty list leaves both
     * unchanged.
     */
    private void update(List<FirmDetailEntity1> alldata) {
        if (alldata.size() > 0) {
            if (mPageNum == 1) {
                mHonorAdapter.setNewData(alldata);
            } else {
                mHonorAdapter.addData(alldata);
            }
            //一定要page叠加
            mPageNum++;
        }
    }

    private void onLoadList(int currentPage, List data) {
        // Any earlier footer is removed first, so each call leaves at most one end-of-list footer.
        mHonorAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // An empty first page only turns load-more off; an empty later page also adds the
            // end-of-list footer.
            if (currentPage == 1) { //刷新
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mHonorAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmHonor));
            }
        } else {
            // Fewer than 10 items is treated as the last page: with 7 items load-more turns off
            // and the footer is added, while exactly 10 items keeps load-more on.
            if (data.size() < 10) { //最后一页
                mSfRefresh.setEnableLoadMore(false);
                mHonorAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmHonor));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @OnClick(R.id.rl_title_back)
    public void onViewClicked(View view) {
        // Tapping the back area removes this fragment.
        if (view.getId() == R.id.rl_title_back) {
            removeFragment();
        }
    }

    private void getBarHeight() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title row's parent to be a RelativeLayout; the top margin becomes
        // statusBarHeight, and the other margins are set to 0.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(params);
    }
}
