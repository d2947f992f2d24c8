/*
 * Shows the paged records returned for one company name with request type "16", supports
 * pull-to-refresh and load-more, and opens a child query page with a tapped row's registration
 * number. initView requests the first page behind a progress dialog. Refresh sets mPageNum to 1,
 * while load-more keeps its current value. Each reply goes first to onLoadList, which sets the
 * load-more switch and the end footer, and then to update, which sets or appends rows and advances
 * mPageNum. A failed request also runs onLoadList with a null list, which stops further load-more.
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
import com.torvelix.droid.module.query.adapter.FirmBrandAdapter;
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

public class FirmBrandFragment extends BaseTitleFragment {


    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmBrand;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmBrand;

    private List<FirmDetailEntity1> mBrandList = new ArrayList<>();

    private FirmBrandAdapter mBrandAdapter;
    /**
     * Page to request next; only update advances it, and only after a non-empty page.
     */
    private int mPageNum = 1;
    /**
     * Company name from the "content" argument, sent as the company parameter.
     */
    private String mCompany;

    public static FirmBrandFragment newInstance(String company) {
        Bundle args = new Bundle();
        args.putString("content", company);
        FirmBrandFragment fragment = new FirmBrandFragment();
        fragment.setArguments(args);
        return fragment;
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
        setCommonTitle("商标信息");

        mBrandAdapter = new FirmBrandAdapter(mBrandList);
        mRvFirmBrand.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBrand.setAdapter(mBrandAdapter);
        mRvFirmBrand.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The registration number is turned into a string by concatenation and passed on
                // with JumpType.FIRM_BANKRUPTCY_DETAIL.
                UIHelper.goQueryChildPage(mActivity, JumpType.FIRM_BANKRUPTCY_DETAIL, mBrandAdapter.getData().get(position).getRegistrationNumber() + "");
            }
        });

        mSrlFirmBrand.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes update replace the rows instead of adding to them.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFirmOtherDetailNew();
            }
        });
        // With a finish duration of zero, the header and footer close as soon as loading is
        // finished.
        mSrlFirmBrand.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmBrand.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        startProgressDialog(true);
        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> finalParams = new HashMap<>();
        // This request uses the keys page, company and type, e.g. page=1 on the first call.
        finalParams.put("page", mPageNum + "");
        finalParams.put("company", mCompany);
        finalParams.put("type", "16");

        QueryApi.getFirmOtherDetailNew1(finalParams,
                new BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>>() {
                    @Override
                    public void onSucc(BaseResponse<DatabaseParentEntity<FirmDetailEntity1>> databaseParentEntityBaseResponse) {
                        onLoadEnd();
                        stopProgressDialog();
                        // With no data or no list, the loading UI is closed but the paging state
                        // is left as it was.
                        if (databaseParentEntityBaseResponse.getData() == null || databaseParentEntityBaseResponse.getData().getList() == null) {
                            return;
                        }

                        // onLoadList gets the page that was just answered, since update has not
                        // run yet.
                        onLoadList(mPageNum, databaseParentEntityBaseResponse.getData().getList());
                        update(databaseParentEntityBaseResponse.getData().getList());
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                        onLoadEnd();
                        stopProgressDialog();
                        // A null list turns load-more off, and after page 1 it also shows the end
                        // footer, so a failed load-more marks the end of the list.
                        onLoadList(mPageNum, null);
                    }
                }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmBrand.finishRefresh();
        mSrlFirmBrand.finishLoadMore();
    }

    /**
     * Rows are set on page 1 and appended otherwise; e.g. 10 rows on page 1 and then 7 on page 2
     * leave 17 rows and mPageNum at 3.
     */
    private void update(List<FirmDetailEntity1> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mBrandAdapter.setNewData(list);
            } else {
                mBrandAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * Old footers are cleared first. Fewer than 10 rows means the last page, so load-more stops
     * and the end footer appears; 10 or more keeps load-more on. No rows stops load-more and adds
     * the footer only after page 1.
     */
    private void onLoadList(int pageNum, List list) {
        mBrandAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                //第一页无数据
                mSrlFirmBrand.setEnableLoadMore(false);
            } else {
                mSrlFirmBrand.setEnableLoadMore(false);
                mBrandAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBrand));
            }
        } else {
            if (list.size() < 10) {
                //最后一页
                mSrlFirmBrand.setEnableLoadMore(false);
                mBrandAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBrand));
            } else {
                mSrlFirmBrand.setEnableLoadMore(true);
            }
        }
    }
}
