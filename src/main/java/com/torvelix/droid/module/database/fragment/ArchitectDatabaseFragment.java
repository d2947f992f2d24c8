/*
 * Shows a paged, filterable list of constructor records fetched through DatabaseApi, with
 * pull-to-refresh and load-more handled by SmartRefreshLayout. initView builds the adapter and
 * refresh listeners and starts the first request. Each request sends the page number, the search
 * name and four filter strings. Its reply goes first to onLoadList, which sets the empty view, the
 * footer and whether load-more is on, and then to update, which replaces or appends rows and
 * advances mPageNum. Tapping a filter row opens a DatabaseTypeProvider chooser; a pick is stored
 * and refreshList restarts from page 1. onCreate and onDestroy each send saveConstructorLog, and
 * the closing call reuses the id returned by the opening one.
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

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.adapter.DatabaseArchitectAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class ArchitectDatabaseFragment extends BaseAppFragment {
    @BindView(R.id.rv_type_list)
    RecyclerView mRvTypeList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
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
    @BindView(R.id.tv_database_type)
    TextView mTvDatabaseType;
    @BindView(R.id.tv_database_time)
    TextView mTvDatabaseTime;

    private DatabaseArchitectAdapter mArchitectAdapter;

    private DatabaseTypeProvider mProvider;

    /**
     * Next page to request. It starts at 1, only update advances it (after a non-empty page), and
     * refresh, search and filter changes reset it to 1.
     */
    private int mPageNum = 1;
    /**
     * Raised once per list request. Each callback compares its captured copy with this field, so
     * only the newest request updates the screen. For example, two quick filter picks send
     * requests 3 and 4, and a late reply to 3 is discarded.
     */
    private int mRequestSeq = 0;
    private String mSearchContent = "";

    /**
     * The filter values start empty and are replaced only by non-empty picks from the matching
     * chooser.
     */
    String mProvince = "";//省份
    String mGrade = "";//建造师等级
    String mTime = "";//注册时间
    String mRegisteredmajor = "";//注册专业
    private Boolean showCount = false;
    /**
     * Id of the log record returned by the opening saveConstructorLog call. If that call fails or
     * has not answered before onDestroy, the closing call sends "0".
     */
    private Integer id = 0;

    public static ArchitectDatabaseFragment newInstance() {
        Bundle args = new Bundle();
        ArchitectDatabaseFragment fragment = new ArchitectDatabaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the values under the keys "num" and "content", which onCreate reads back.
     */
    public static ArchitectDatabaseFragment newInstance(Boolean showCount, String searchContent) {
        Bundle args = new Bundle();
        args.putBoolean("num", showCount);
        args.putString("content", searchContent);
        ArchitectDatabaseFragment fragment = new ArchitectDatabaseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument factory adds no "content" key, so getString returns null.
        // getArchitectDatabaseList then sends that as "".
        if (ObjectUtils.isNotEmpty(getArguments())) {
            showCount = getArguments().getBoolean("num", false);
            mSearchContent = getArguments().getString("content");
        }

        Map<String, String> map = new HashMap<>();
        // Converts milliseconds to whole seconds by integer division, e.g. 123456789 ms becomes
        // "123456".
        map.put("begin_time", "" + (new Date().getTime() / 1000));

        QueryApi.saveConstructorLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {
                id = response.getData();
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    @Override
    public void onDestroy() {
        // Pending requests with this tag are cancelled first, so a late list reply cannot reach
        // views after destruction. The closing log request is sent afterwards under the same tag.
        OkGo.getInstance().cancelTag(getOKGoTag());

        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("end_time", "" + (new Date().getTime() / 1000));
        QueryApi.saveConstructorLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {

            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_architect;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);


        // The provider opens its choosers inside the conditions container bound from the layout.
        mProvider = new DatabaseTypeProvider(mLlDatabaseConditions, mActivity);

        // The adapter starts with no rows; update fills it.
        mArchitectAdapter = new DatabaseArchitectAdapter(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mArchitectAdapter);
        mRvTypeList.setNestedScrollingEnabled(false);

        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page only when isLogin1 returns true for this row. The row's
                // md5 is the key passed to the detail page.
                if (isLogin1("5", "建造师-" + mArchitectAdapter.getData().get(position).getName())) {
                    UIHelper.goQueryPage(getActivity(), JumpType.STAFFDETAIL, mArchitectAdapter.getData().get(position).getMd5());
                }
            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the page number is reset here. update replaces the old rows when page 1
                // arrives, so the list is not cleared first.
                mPageNum = 1;
                getArchitectDatabaseList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number was already advanced by update after the previous non-empty
                // page, so this fetches the following page.
                getArchitectDatabaseList();
            }
        });
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Loads the first page as soon as the views are bound, before any filter is chosen.
        getArchitectDatabaseList();

        InsertADUtils.insertAd(mActivity, mArchitectAdapter, "企业查询-查人员", "25");
    }

    /**
     * Entry point for the host screen. It stores the new search text, passes it to the adapter
     * through setmWrod, and reloads from page 1.
     */
    public void searchDatabaseList(Boolean showCount, String content) {
        this.showCount = showCount;
        this.mSearchContent = content;
        mArchitectAdapter.setmWrod(mSearchContent);
        refreshList();
    }

    /**
     * Only stores the text without reloading, so it takes effect on the next request.
     */
    public void setSearchContent(String searchContent) {
        mSearchContent = searchContent;
    }


    private void getArchitectDatabaseList() {
        // The sequence number is captured before the request is sent, so both callbacks can tell
        // whether a newer request has started since.
        final int requestSeq = ++mRequestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("name", (ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent));
        map.put("page", "" + mPageNum);
        map.put("grade", mGrade);
        // The "全国" choice is sent as an empty province, the same value sent before any province is
        // picked.
        map.put("province", mProvince.equals("全国") ? "" : mProvince);
        map.put("isteredmajor", mRegisteredmajor);
        map.put("registerTime", mTime);

        DatabaseApi.getArchitectListNew(map, new BaseCallback<BaseResponse<DatabaseParentEntity<DatabaseArchitectEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<DatabaseArchitectEntity>> response) {
                // A reply to an older request is ignored entirely, including the dialog and
                // indicator handling, because the newer request will finish them.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                stopProgressDialog();
                onLoadEnd();
                // A null payload stops the indicators but leaves the rows, the page number and the
                // footer state as they were.
                if (response.getData() == null)
                    return;

                // mPageNum still holds the page just loaded at this point, because update
                // increments it only afterwards.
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
                // A failure is treated as an empty page. On page 1 it shows the empty view; on
                // later pages it turns load-more off and adds the end footer.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * A non-empty page 1 replaces the rows; a later page is appended. The page number is then
     * advanced. For example, page 1 with 10 rows leads to setNewData and mPageNum 2; a load-more
     * returning 4 rows is appended and mPageNum becomes 3. An empty list changes nothing.
     */
    private void update(List<DatabaseArchitectEntity> list) {
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mArchitectAdapter.setNewData(list);
            } else {
                mArchitectAdapter.addData(list);
            }
            mPageNum++;
        }
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133)
                .init();
    }

    /**
     * Shows the progress dialog, clears the rows so stale results disappear, and requests page 1.
     * The latest reply's callback closes the dialog.
     */
    private void refreshList() {
        startProgressDialog(true);
        mArchitectAdapter.setNewData(null);
        mPageNum = 1;
        getArchitectDatabaseList();
    }

    /**
     * All four rows follow the same pattern. When offline, setNetWork is called and no chooser
     * opens. Otherwise a non-empty pick is stored, shown in the row's label with the label marked
     * selected, and the list reloads.
     */
    @OnClick({R.id.ll_database_province, R.id.ll_database_major, R.id.ll_database_type, R.id.ll_database_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_database_major://筛选注册专业
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.MAJOR, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        // An empty pick is ignored, so the previous filter and label stay in
                        // place.
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        mRegisteredmajor = type;
                        mTvDatabaseMajor.setText(type);
                        mTvDatabaseMajor.setSelected(true);

                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_province://省份
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        mProvince = type;
                        mTvDatabaseProvince.setText(type);
                        mTvDatabaseProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_type://建造师等级
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.GRADE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        mGrade = type;
                        mTvDatabaseType.setText(type);
                        mTvDatabaseType.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_time://注册时间
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROOF_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String type) {
                        if (ObjectUtils.isEmpty(type)) {
                            return;
                        }
                        mTime = type;
                        mTvDatabaseTime.setText(type);
                        mTvDatabaseTime.setSelected(true);
                        refreshList();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Both indicators are finished because either a pull-to-refresh or a load-more may have
     * started the request.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    @SuppressWarnings("unused")
    private void showToast(int count) {
        String content = "共" + count + " 条数据";

        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, content, count + "", mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000);
    }

    /**
     * Any old footer is removed first, so at most one end footer is shown. A page with fewer than
     * 10 rows counts as the last page. For example, page 3 with 7 rows turns load-more off and
     * adds the footer. Page 1 with no rows shows the empty view instead of a footer.
     */
    private void onLoadList(int page, List list) {
        mArchitectAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (page == 1) {
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlDatabaseNull.setVisibility(View.GONE);
                mArchitectAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            }
        } else {
            mLlDatabaseNull.setVisibility(View.GONE);
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mArchitectAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }


}
