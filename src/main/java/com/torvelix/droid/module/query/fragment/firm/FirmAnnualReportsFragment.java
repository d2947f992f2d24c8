/*
 * Lists a company's annual reports by year and opens the detail page for the tapped year. The
 * company name arrives in the arguments and is read by initBundle. initView wires the list, the
 * row click and pull-to-refresh. loadData fetches the whole list in one request, and each refresh
 * calls it again and replaces the rows. mCompany and the adapter are shared by the click handler
 * and the request callback.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.torvelix.droid.model.entity.AnnualListEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.query.adapter.FirmAnnualAdapter;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 企业年报: one row per year of the company's annual reports. A row opens that year's report
 * (FirmAnnualDetailFragment) on top of this page.
 */
public class FirmAnnualReportsFragment extends BaseTitleFragment {

    /**
     * Holds the rows from the last non-empty answer, and the row click reads its data by position.
     */
    private FirmAnnualAdapter mAnnualAdapter;
    /**
     * Sent as the company parameter and passed on to the detail page. It stays null if no
     * arguments were given.
     */
    private String mCompany;
    @BindView(R.id.rv_firm_brand)
    RecyclerView mRvFirmAnnual;
    @BindView(R.id.srl_firm_brand)
    SmartRefreshLayout mSrlFirmAnnual;

    /**
     * The company name travels under "content", which initBundle reads back.
     */
    public static FirmAnnualReportsFragment getInstance(String companyName) {
        Bundle data = new Bundle();
        data.putString("content", companyName);
        FirmAnnualReportsFragment fragment = new FirmAnnualReportsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // isNotEmpty also rules out a null bundle, so missing arguments leave mCompany null
        // instead of failing here.
        if (ObjectUtils.isNotEmpty(bundle)) {
            mCompany = bundle.getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_brand;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("企业年报");
        // Starts with no rows, and loadData fills it.
        mAnnualAdapter = new FirmAnnualAdapter(null);
        mRvFirmAnnual.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmAnnual.setAdapter(mAnnualAdapter);
        mRvFirmAnnual.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnnualListEntity item = mAnnualAdapter.getData().get(position);
                // The detail page gets the same company plus the tapped row's year, so it shows
                // that one year's report.
                addFragment(FirmAnnualDetailFragment.getInstance(mCompany, item.getYearYyyy()));
            }
        });
        // All the years come in one answer, so there is nothing to load more.
        mSrlFirmAnnual.setEnableLoadMore(false);
        // A finish duration of 0 hides the header as soon as finishRefresh is called.
        mSrlFirmAnnual.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmAnnual.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        Map<String, String> map = new HashMap<>();
        // If mCompany is still null, the map carries a null company value.
        map.put("company", mCompany);
        QueryApi.getCompanyJiBenByList(map, new BaseCallback<BaseResponse<DatabaseParentEntity<AnnualListEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<AnnualListEntity>> response) {
                // finishRefresh runs before the empty check, so the header closes even when the
                // answer has no data.
                mSrlFirmAnnual.finishRefresh();
                // Empty data keeps the rows from before, and only a non-empty answer replaces
                // them.
                if (ObjectUtils.isEmpty(response.getData())) {
                    return;
                }
                // setNewData replaces the whole list, because every answer holds all the years.
                mAnnualAdapter.setNewData(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                // super.onError keeps the base callback's error handling. This only adds closing
                // the header and leaves the old rows in place.
                super.onError(response, e);
                mSrlFirmAnnual.finishRefresh();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }
}
