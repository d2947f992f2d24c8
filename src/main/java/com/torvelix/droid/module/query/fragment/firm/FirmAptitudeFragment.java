/*
 * Shows a paged list of FirmDetailEntity1 records for the company passed in the arguments.
 * initView binds the list and refresh layout, then getFirmOtherDetailNew requests the page in
 * mPageNum. On success, onLoadList decides whether load-more stays enabled, and update either
 * replaces or appends the adapter data before advancing the page. Pull-to-refresh resets mPageNum
 * to 1, while load-more reuses the already advanced value. onDestroyView cancels pending requests
 * by the fragment tag and switches the status bar font back to light.
 */
package com.torvelix.droid.module.query.fragment.firm;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.module.query.adapter.FirmAptitudeAdapter;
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

public class FirmAptitudeFragment extends BaseAppFragment {

    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;
    @BindView(R.id.rl_search_bottom)
    LinearLayout mLlSearchBottom;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.rv_firm_aptitude)
    RecyclerView mRvFirmAptitude;
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;

    /**
     * Stores company under "content" and num under "num", the keys onCreate reads back. Only
     * company is sent in requests; num is shown in the title text.
     */
    public static FirmAptitudeFragment newInstance(String company,String num){
        Bundle bundle =new Bundle();
        bundle.putString("content",company);
        bundle.putString("num",num);
        FirmAptitudeFragment fragment =new FirmAptitudeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and only update raises it
     * after a non-empty page, so an empty or failed load leaves the same page to be requested
     * again.
     */
    private int mPageNum =1;
    private String mCompany;
    private String mNum;
    private List<FirmDetailEntity1> mAptitudeList =new ArrayList<>();
    private FirmAptitudeAdapter mAptitudeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if(ObjectUtils.isNotEmpty(getArguments())){
            mCompany = getArguments().getString("content");
            mNum =getArguments().getString("num");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_aptitude;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        // Reads mRlFirmDetailTitle's layout params, so the view must already be bound. It shifts
        // the title bar down by the status bar height.
        getBarHeight();
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .init();
        mTvTitleText.setText("资质证书");
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum width and height first.
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.ic_firm_honor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvTitleRight.setCompoundDrawables(drawable, null, null, null);
        mTvTitleRight.setText("资质数量 "+mNum+"个");

        // The adapter starts on the empty mAptitudeList; later data reaches it only through
        // update.
        mAptitudeAdapter=new FirmAptitudeAdapter(mAptitudeList);
        mRvFirmAptitude.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmAptitude.setAdapter(mAptitudeAdapter);
        mRvFirmAptitude.setNestedScrollingEnabled(false);
        // A tap on any row calls isLogin("5"); the position is not used.
        mRvFirmAptitude.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                isLogin("5");
            }
        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //网络请求
                mPageNum =1;
                // Because the page was just reset to 1, update will replace the list through
                // setNewData instead of appending.
                getFirmOtherDetailNew();
            }

            // Sends the mPageNum left by the last successful update, which is the next unseen
            // page.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //网络请求
                getFirmOtherDetailNew();
            }
        });
        // A zero finish duration makes the header and footer close as soon as onLoadEnd finishes
        // them.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        //网络请求
        startProgressDialog(true);
        // The progress dialog is dismissed in both the success and the error branch of the
        // callback.
        getFirmOtherDetailNew();
    }

    @OnClick({R.id.rl_title_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_title_back) {
            removeFragment();
        }
    }

    /**
     * 获取数据库详情
     *
     */
    private void getFirmOtherDetailNew(){
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", mPageNum+"");
        queryMap.put("company", mCompany);
        queryMap.put("type", "9");
        // getTag() lets onDestroyView cancel this request by the same tag; the last argument
        // passes the current login state.
        QueryApi.getFirmOtherDetailNew1(queryMap, new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> firmDetailBaseResponse) {
                onLoadEnd();
                stopProgressDialog();
                // If data or its list is null, paging state and the load-more setting stay as they
                // were; only the indicators and dialog are closed.
                if (firmDetailBaseResponse.getData() != null && firmDetailBaseResponse.getData().getList() != null) {
                    // onLoadList runs before update, so it sees this request's page number rather
                    // than the incremented one.
                    onLoadList(mPageNum, firmDetailBaseResponse.getData().getList());
                    update(firmDetailBaseResponse.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // An error is handled like an empty page: load-more is turned off, and the end
                // footer is added unless the request was for page 1.
                onLoadList(mPageNum,null);
            }
        }, getTag(),AccountModel.getInstance().isLogin());
    }

    /**
     * Finishes both indicators because the callback does not know whether a refresh or a load-more
     * started the request.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * Example: page 1 returns 10 items, so setNewData runs and mPageNum becomes 2; page 2 returns
     * 4 items, so addData runs and mPageNum becomes 3.
     */
    private void update(List<FirmDetailEntity1> result) {
        if (result.size() > 0) {
            if(mPageNum == 1){
                mAptitudeAdapter.setNewData(result);
            }else{
                mAptitudeAdapter.addData(result);
            }
            mPageNum++;
        }
    }

    /**
     * Removes any footer first so repeated loads never stack footers. A page of fewer than 10
     * items counts as the last one: 4 items on page 2 disables load-more and adds the footer,
     * exactly 10 keeps load-more on, and an empty page 1 disables load-more without a footer.
     */
    private void onLoadList(int pageNum, List<FirmDetailEntity1> result) {
        mAptitudeAdapter.removeAllFooterView();
        if (result == null || result.size() == 0) {
            if (pageNum == 1) {
                //空数据
                mSfRefresh.setEnableLoadMore(false);
            } else {
                //没有更多数据
                mSfRefresh.setEnableLoadMore(false);
                mAptitudeAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmAptitude));
            }
        } else {
            if (result.size() < 10) {
                //没有更多数据
                mSfRefresh.setEnableLoadMore(false);
                mAptitudeAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmAptitude));

            } else {
                //可能还有更多数据
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        //取消网络请求
        OkGo.getInstance().cancelTag(getTag());
        // Undoes the dark status bar font set in initView.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(false)
                .init();
        super.onDestroyView();
    }

    /**
     *
     * 设置布局
     */
    private void getBarHeight(){
        // Looks up the system status bar height resource. If it is not found, the height stays -1
        // and becomes the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = -1;
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title bar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        layoutParams.setMargins(0, statusHeight, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(layoutParams);
    }
}
