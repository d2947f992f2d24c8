/*
 * Shows a paged, filterable list of bid-award records and reloads it when the search keyword or
 * any of the four filter choices changes. Filter state lives in plain fields (province, type,
 * money, time, keyword), and every request reads them through getBidDatabaseList together with
 * mPageNum. Pull-to-refresh and load-more call that same method, and its callback first drops
 * stale responses, then ends the refresh UI, sets the empty view or footer in onLoadList, and
 * finally merges rows and advances the page in update. refreshList is the shared reset path: it
 * clears the adapter, returns to page 1 and fetches again.
 */
package com.torvelix.droid.module.database.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.AchievementListEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.AchievementListAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.MD5Util;
import com.torvelix.droid.util.StringBuilderUtil;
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

public class BidDatabaseFragment extends BaseAppFragment {

    @BindView(R.id.rv_type_list)
    RecyclerView mRvTypeList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    private AchievementListAdapter mBidAdapter;
    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;
    @BindView(R.id.ll_database_conditions)
    LinearLayout mLlDatabaseConditions;
    @BindView(R.id.tv_database_province)
    TextView mTvDatabaseProvince;
    @BindView(R.id.tv_database_major)
    TextView mTvDatabaseMajor;
    @BindView(R.id.tv_database_money)
    TextView mTvDatabaseMoney;
    @BindView(R.id.tv_database_time)
    TextView mTvDatabaseTime;
    /**
     * Builds and opens the filter choosers inside mLlDatabaseConditions; it is created in
     * initView, so onViewClicked relies on initView having run.
     */
    private DatabaseTypeProvider mProvider;
    /**
     * Next page to request; update raises it only after a non-empty page arrives, and refreshList
     * or pull-to-refresh reset it to 1.
     */
    private int mPageNum = 1;
    /**
     * Raised on every request so that callbacks can tell whether a newer request has been issued
     * since theirs.
     */
    private int mRequestSeq = 0;
    private String mSearchContent = "";


    /**
     * 创建默认的实例
     */
    public static BidDatabaseFragment newInstance() {
        Bundle args = new Bundle();
        BidDatabaseFragment fragment = new BidDatabaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BidDatabaseFragment newInstance(Boolean num, String content) {
        Bundle args = new Bundle();
        args.putBoolean("num", num);
        args.putString("content", content);
        BidDatabaseFragment fragment = new BidDatabaseFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            showCount = getArguments().getBoolean("num", false);
            mSearchContent = getArguments().getString("content");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the in-flight list requests sent under this fragment's tag so their callbacks do
        // not run after the fragment is destroyed.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_bid;
    }

    private Boolean showCount = false;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mProvider = new DatabaseTypeProvider(mLlDatabaseConditions, mActivity);

        // Starts with no rows; the first getBidDatabaseList below fills it.
        mBidAdapter = new AchievementListAdapter(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mBidAdapter);
        mRvTypeList.setNestedScrollingEnabled(false);
        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both click paths act only when isLogin passes for the given code.
                if (isLogin("5")) {
                    String md5 = "" + mBidAdapter.getData().get(position).getBidMD5();
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID, md5, 2);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (isLogin("5")) {
                    if (view.getId() == R.id.tv_database_company) {
                        // Builds a minimal firm record that carries only the company name and its
                        // MD5 hash, enough for the firm detail screen to be opened.
                        AchievementListEntity.ListBean entity = mBidAdapter.getData().get(position);
                        String company = entity.getCompany();
                        String md5 = MD5Util.md5(entity.getCompany());
                        FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                        FirmMainV4Entity mainV4Entity = new FirmMainV4Entity();
                        mainV4Entity.setCompanyMD5(md5);
                        mainV4Entity.setCompany(company);
                        firmDetailEntity.setMain(mainV4Entity);
                        UIHelper.showQueryFirmDetail(getActivity(), firmDetailEntity);
                    }
                }

            }
        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 but keeps the current rows; update swaps them out only if the
                // new first page has items.
                mPageNum = 1;
                getBidDatabaseList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getBidDatabaseList();
            }
        });
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        getBidDatabaseList();


        // Runs after the first request has been sent, so it acts on the adapter before any rows
        // have arrived.
        InsertADUtils.insertAd(mActivity, mBidAdapter, "首页-中标查询", "12");
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

    public void searchDatabaseList(Boolean b, String content) {
        this.showCount = b;
        this.mSearchContent = content;
        refreshList();
    }

    /**
     * Only stores the keyword, unlike searchDatabaseList; the next refresh or load-more sends it.
     */
    public void setSearchContent(String content) {
        this.mSearchContent = content;
    }

    /**
     * Current filter values sent with each request: the province holds the chooser's display text,
     * while type, money and time hold the chooser's id.
     */
    String mProvince = "";
    String mType = "";
    String mMoney = "";
    String mTime = "全部时间";

    @OnClick({R.id.ll_database_province, R.id.ll_database_major, R.id.ll_database_money, R.id.ll_database_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_database_major:
                // Each chooser ignores an empty selection; a real one stores the value, marks the
                // label as selected and reloads from page 1 through refreshList.
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.BID_TYPE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String s, String id) {
                        super.onItemWithIDSelect(s, id);

                        if (ObjectUtils.isEmpty(s)) {
                            return;
                        }
                        mType = id;
                        mTvDatabaseMajor.setText(s);
                        mTvDatabaseMajor.setSelected(true);
                        refreshList();
                    }

                    @Override
                    public void onItemSelect(String s) {

                    }
                });
                break;

            case R.id.ll_database_money:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.MONEY, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String s, String id) {
                        if (ObjectUtils.isEmpty(s)) {
                            return;
                        }
                        mMoney = id;

                        mTvDatabaseMoney.setText(s);
                        mTvDatabaseMoney.setSelected(true);
                        refreshList();

                    }
                });
                break;
            case R.id.ll_database_time:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.BID_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String s, String id) {
                        super.onItemWithIDSelect(s, id);
                        if (ObjectUtils.isEmpty(s)) {
                            return;
                        }
                        mTime = id;
                        mTvDatabaseTime.setText(s);
                        mTvDatabaseTime.setSelected(true);
                        refreshList();
                    }

                    @Override
                    public void onItemSelect(String s) {

                    }
                });
                break;
            case R.id.ll_database_province:
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String s) {
                        if (ObjectUtils.isEmpty(s)) {
                            return;
                        }
                        mProvince = s;
                        mTvDatabaseProvince.setText(s);
                        mTvDatabaseProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void getBidDatabaseList() {
        // Captured per request; if another request starts first, this callback returns early.
        // Example: a pull-to-refresh sends sequence 3 and a filter change then sends 4, so the
        // reply to 3 is dropped and only the reply to 4 updates the list.
        final int requestSeq = ++mRequestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        // When the province equals the literal "全国", an empty city is sent instead of the text.
        map.put("city", mProvince.equals("全国") ? "" : mProvince);
        map.put("type", mType);
        map.put("winMoney", mMoney);
        map.put("time", mTime);
        map.put("keyWord", !ObjectUtils.isEmpty(mSearchContent) ? mSearchContent : "");

        BaseCallback<BaseResponse<AchievementListEntity>> callback = new BaseCallback<BaseResponse<AchievementListEntity>>() {
            @Override
            public void onSucc(BaseResponse<AchievementListEntity> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // The dialog and refresh indicators are stopped before the data check so that a
                // reply with no data still ends the loading state.
                stopProgressDialog();
                onLoadEnd();
                if (response.getData() == null) {
                    return;
                }

                // onLoadList runs before update, so it sees the page number that was requested,
                // not the one that update advances to.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());

            }

            @Override
            public void onError(Response response, Exception e) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                stopProgressDialog();
                onLoadEnd();
                onLoadList(mPageNum, null);
            }
        };

        QueryApi.getWindibByCompanyNew(map, callback, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * A non-empty page replaces the rows when it is page 1 and is appended otherwise, then
     * mPageNum moves on; an empty page leaves both the rows and the page number as they were.
     */
    private void update(List list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mBidAdapter.setNewData(list);
            } else {
                mBidAdapter.addData(list);
            }
            mPageNum++;
        }
    }


    private void refreshList() {
        startProgressDialog(true);
        // Clears the old rows at once, so results for the earlier filters are not shown while the
        // new request is pending.
        mBidAdapter.setNewData(null);
        mPageNum = 1;
        getBidDatabaseList();
    }

    /**
     * Writes a "total N" message, colours the count with StringInterceptionChangeRed and fades the
     * toast bar in for 2000 ms.
     */
    private void showToast(int count) {
        String toast = "共" + count + " 条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, toast, "" + count, mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000L);
    }

    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * Decides between the empty view, the end-of-list footer and load-more by page and size.
     * Example: page 1 with 10 rows enables load-more; page 2 with 4 rows disables it and adds the
     * footer; an empty page 1 shows the empty view; an empty later page hides it and adds the
     * footer.
     */
    private void onLoadList(int pageNum, List list) {
        // Drops any earlier footer first so repeated loads never stack two footers.
        mBidAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                //空页面
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                //footer
                mLlDatabaseNull.setVisibility(View.GONE);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            }
        } else {
            mLlDatabaseNull.setVisibility(View.GONE);
            // Fewer than 10 rows is taken as the last page, so no further load-more is offered.
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }

        }
    }

}
