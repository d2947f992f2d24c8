/*
 * Shows a paged list of FirmWorksEntity records for the company name passed in the arguments,
 * inside a pull-to-refresh list with load-more. Every request goes through getFirmOtherDetailNew
 * and uses the shared page counter. On success, onLoadList first sets load-more and the end footer
 * for the requested page, then update replaces or appends the adapter data and advances the
 * counter. initView must run before any request, because it creates the adapter and refresh layout
 * that the callbacks use.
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
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmWorksEntity;
import com.torvelix.droid.module.query.adapter.FirmWorksAdapter;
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
 * 作品著作权
 */
public class FirmWorksFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_works)
    RecyclerView mRvFirmWorks;
    @BindView(R.id.srl_firm_works)
    SmartRefreshLayout mSrlFirmWorks;

    private FirmWorksAdapter mWorksAdapter;
    /**
     * The adapter is built on this list, and this class never changes the list directly
     * afterwards; new rows go in through setNewData and addData.
     */
    private List<FirmWorksEntity> mWorksList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Only update advances it, and only when a non-empty page
     * arrives, so after an empty or failed page the same number is sent again.
     */
    private int mPageNum = 1;
    /**
     * Stays null if the fragment was created without arguments.
     */
    private String mCompany;

    /**
     * The company name is stored under "content", the key onCreate reads back into mCompany.
     */
    public static FirmWorksFragment newInstance(String content){
        Bundle bundle = new Bundle();
        bundle.putString("content",content);
        FirmWorksFragment fragment = new FirmWorksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ObjectUtils.isNotEmpty(getArguments())){
            mCompany = getArguments().getString("content");
        }

    }

    @Override
    protected int getContentLayoutId() {

        return R.layout.fragment_firm_works;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("作品著作权");

        mWorksAdapter = new FirmWorksAdapter(mWorksList);
        mRvFirmWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmWorks.setAdapter(mWorksAdapter);

        mSrlFirmWorks.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes update replace the list instead of appending to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for mPageNum as advanced by the last non-empty page.
                getFirmOtherDetailNew();
            }
        });
        mSrlFirmWorks.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmWorks.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // Only the first load shows the progress dialog; later loads show the refresh header or
        // footer instead.
        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String,String> params = new HashMap<>();
        params.put("page", mPageNum + "");
        params.put("company",mCompany);
        params.put("type","grade");

        // The rows for this screen come from getPright2 of the response data.
        QueryApi.getFirmOtherDetailNew(params, new BaseCallback<BaseResponse<FirmDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailEntity> response) {
                // The animations are finished before the null check, so the layout stops spinning
                // even when no list came back.
                onLoadEnd();
                stopProgressDialog();
                if(response.getData() != null && response.getData().getPright2() != null){
                    // onLoadList runs before update so that it sees the page just requested, not
                    // the advanced counter.
                    onLoadList(mPageNum,response.getData().getPright2());
                    update(response.getData().getPright2());
                }


            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response,e);
                onLoadEnd();
                stopProgressDialog();
                // A failure counts as an empty page: load-more is turned off, and past page 1 the
                // end footer is shown.
                onLoadList(mPageNum,null);
            }
        },getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Both finish calls are made because the callback does not record whether a refresh or a
     * load-more started the request.
     */
    private void onLoadEnd() {
        mSrlFirmWorks.finishRefresh();
        mSrlFirmWorks.finishLoadMore();
    }

    /**
     * For example, a first page of 10 items calls setNewData and moves mPageNum to 2. A second
     * page of 3 items calls addData and moves it to 3.
     */
    private void update(List<FirmWorksEntity> venueList) {
        if(venueList.size()>0){
            if(mPageNum == 1)
                mWorksAdapter.setNewData(venueList);
            else
                mWorksAdapter.addData(venueList);
            mPageNum++;
        }

    }

    /**
     * The parameter shadows the field and holds the page just requested. Footers are cleared
     * first, so at most one end footer remains. A page under 10 items counts as the last: 7 items
     * turns load-more off and adds the footer, while exactly 10 leaves load-more on.
     */
    private void onLoadList(int mPageNum, List<?> venueList) {
        mWorksAdapter.removeAllFooterView();
        if (venueList==null || venueList.size() == 0) {
            if(mPageNum == 1){
                mSrlFirmWorks.setEnableLoadMore(false);
            }else{
                mSrlFirmWorks.setEnableLoadMore(false);
                mWorksAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmWorks));
            }
        } else {
            if (venueList.size() < 10) {
                mSrlFirmWorks.setEnableLoadMore(false);
                mWorksAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmWorks));
            } else
                mSrlFirmWorks.setEnableLoadMore(true);
        }
    }
}
