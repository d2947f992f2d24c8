/*
 * Shows a company's personnel certificates as a paged, filterable list. newInstance packs the
 * company and certificate count into arguments, onCreate reads them back, and initView wires the
 * title, adapter and refresh listeners before firing the first request. getListByType sends the
 * company, four filter fields and mPageNum; its success callback toggles the empty view, then
 * onLoadList decides load-more and footer while update fills the adapter and advances mPageNum.
 * Pull-to-refresh and every filter chooser reset mPageNum to 1 before reloading, so the next
 * result replaces the list instead of appending to it.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmArchitectAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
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

public class FirmArchitectFragment extends BaseAppFragment {
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.rv_firm_architect)
    RecyclerView mRvFirmArchitect;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;
    @BindView(R.id.rl_search_bottom)
    LinearLayout mLlSearchBottom;
    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;
    @BindView(R.id.ll_database_conditions)
    LinearLayout llDatabaseConditions;
    @BindView(R.id.tv_database_province)
    TextView tvDatabaseProvince;
    @BindView(R.id.tv_database_major)
    TextView tvDatabaseMajor;
    @BindView(R.id.tv_database_type)
    TextView tvDatabaseType;
    @BindView(R.id.tv_database_time)
    TextView tvDatabaseTime;
    private DatabaseTypeProvider provider;
    /**
     * Next page to request. Starts at 1, is advanced only by update after a non-empty page, and is
     * reset to 1 by refresh and by each filter change.
     */
    private int mPageNum = 1;
    private FirmArchitectAdapter architectAdapter;

    private String mCompany;
    private String mNum;
    /**
     * Backing list handed to the adapter at construction; later pages reach it through setNewData
     * and addData on the adapter.
     */
    private List<DatabaseArchitectEntity> mArchitectList = new ArrayList<>();

    /**
     * Filter values sent with every request. They start as empty strings and are replaced only by
     * the chooser callbacks in onViewClicked.
     */
    private String province = "";
    private String grade = "";
    private String time = "";
    private String registeredmajor = "";

    /**
     * The keys "content" and "num" must match the ones onCreate reads; num is only shown in the
     * title bar.
     */
    public static FirmArchitectFragment newInstance(String content, String num) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("num", num);
        FirmArchitectFragment fragment = new FirmArchitectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mCompany and mNum stay null; the title then concatenates the text
        // "null" into the certificate count.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
            mNum = getArguments().getString("num");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Must run after views are bound, since it reads the title bar's layout params.
        getBarHeight();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        mTvTitleText.setText("人员证书");
        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.firm_total_certificate);
        // setCompoundDrawables draws with the bounds already on the drawable, so without this call
        // the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvTitleRight.setCompoundDrawables(drawable, null, null, null);
        mTvTitleRight.setText("证书数量 " + mNum + "个");

        provider = new DatabaseTypeProvider(llDatabaseConditions, mActivity);
        architectAdapter = new FirmArchitectAdapter(mArchitectList);
        mRvFirmArchitect.setAdapter(architectAdapter);
        mRvFirmArchitect.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmArchitect.setNestedScrollingEnabled(false);

        // The position indexes the adapter's current data, so a tap opens the staff detail page
        // keyed by that entry's md5.
        mRvFirmArchitect.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                UIHelper.goQueryPage(getActivity(), JumpType.STAFFDETAIL, architectAdapter.getData().get(position).getMd5());
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so update replaces the list; load more reuses
                // mPageNum as already advanced by the last non-empty page.
                mPageNum = 1;
                getListByType();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListByType();
            }
        });
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog is closed by both request callbacks, so the first load always dismisses it.
        startProgressDialog(true);
        getListByType();
    }

    /**
     * Request parameters are rebuilt on each call from the current filter fields and page. The
     * call is tagged with getOKGoTag and passes the current login state.
     */
    private void getListByType() {
        Map<String, String> params = new HashMap<>();
        params.put("company", mCompany);
        params.put("grade", grade);
        params.put("isteredmajor", registeredmajor);
        params.put("page", mPageNum + "");
        params.put("province", province);
        params.put("registerTime", time);
        DatabaseApi.getArchitectListNew(params, new BaseCallback<BaseResponse<DatabaseParentEntity<DatabaseArchitectEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<DatabaseArchitectEntity>> o) {
                onLoadEnd();
                stopProgressDialog();
                // An empty page only changes the view on page 1 with a total count of 0: the empty
                // placeholder is shown and the refresh layout hidden. This branch does not call
                // onLoadList or update, so mPageNum does not move.
                if (ObjectUtils.isEmpty(o.getData().getList())) {
                    if (mPageNum == 1) {
                        if (o.getData().getTotalCount() == 0) {
                            mLlDatabaseNull.setVisibility(View.VISIBLE);
                            sfRefresh.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mLlDatabaseNull.setVisibility(View.GONE);
                    sfRefresh.setVisibility(View.VISIBLE);
                    // onLoadList runs before update, so it sees the page just loaded. Example:
                    // page 1 returns 10 items, so load more stays on and mPageNum becomes 2; page
                    // 2 then returns 4, so load more turns off, the footer is added and mPageNum
                    // becomes 3.
                    onLoadList(mPageNum, o.getData().getList());
                    update(o.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                stopProgressDialog();
                // Passing null takes onLoadList's empty branch: load more is turned off, and a
                // footer is added unless this was page 1. Rows already shown stay in place.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * The same callback serves both refresh and load more, so both indicators are finished
     * whichever one started.
     */
    private void onLoadEnd() {
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    /**
     * Page 1 replaces the adapter data and any other page appends to it. mPageNum advances only
     * for a non-empty list, so a failed or empty load retries the same page.
     */
    private void update(List list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                architectAdapter.setNewData(list);
            } else {
                architectAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    /**
     * 页面数据加载功能的通用处理 - 刷新UI
     */
    private void onLoadList(int pageNum, List list) {
        // Old footers are cleared first, so each load leaves at most one no-more-data footer.
        architectAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // On page 1 no footer is added, because there are no rows for it to follow.
            if (pageNum == 1) {
                sfRefresh.setEnableLoadMore(false);
            } else {
                sfRefresh.setEnableLoadMore(false);
                architectAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmArchitect));//show no more data footer
            }
        } else if (list.size() < 10) {
            sfRefresh.setEnableLoadMore(false);
            architectAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmArchitect));//show no more data footer
        } else {
            sfRefresh.setEnableLoadMore(true);
        }
    }

    /**
     * All four chooser callbacks follow the same steps. They ignore an empty selection, store the
     * value in its filter field and mark the label as selected, then reset to page 1 and reload.
     */
    @OnClick({R.id.rl_title_back, R.id.ll_database_province, R.id.ll_database_major, R.id.ll_database_type, R.id.ll_database_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                removeFragment();
                break;
            case R.id.ll_database_province:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        // This choice is stored as the field's initial empty value rather than its
                        // label text, while the label still shows the chosen text.
                        province = type.equals("全国") ? "" : type;
                        tvDatabaseProvince.setText(type);
                        tvDatabaseProvince.setSelected(true);
                        mPageNum = 1;
                        getListByType();
                    }
                });
                break;
            case R.id.ll_database_major:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.MAJOR, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        super.onItemSelect(type);
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        registeredmajor = type;
                        tvDatabaseMajor.setText(type);
                        tvDatabaseMajor.setSelected(true);
                        mPageNum = 1;
                        getListByType();

                    }
                });
                break;
            case R.id.ll_database_type:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.GRADE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        super.onItemSelect(type);
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        grade = type;
                        tvDatabaseType.setText(type);
                        tvDatabaseType.setSelected(true);
                        mPageNum = 1;
                        getListByType();


                    }
                });
                break;
            case R.id.ll_database_time:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROOF_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        time = type;
                        tvDatabaseTime.setText(type);
                        tvDatabaseTime.setSelected(true);
                        mPageNum = 1;
                        getListByType();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending OkGo requests under this fragment's tag. It also restores the light
        // status bar font that initView switched to dark.
        OkGo.getInstance().cancelTag(getTag());
        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_architect;
    }


    // Pushes the title bar down by the status bar height
    private void getBarHeight() {
        // If the system dimen is not found, statusBarHeight stays -1, and that value is applied as
        // the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title bar's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(params);
    }

}
