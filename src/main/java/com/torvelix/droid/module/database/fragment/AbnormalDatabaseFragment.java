/*
 * Shows a paged list of companies with abnormal-operation records, filtered by search text, status
 * and time, and opens a detail page on tap. getAbnormalDatabaseList sends the current page and
 * filters. onLoadList then sets the empty view, footer and load-more state, and update adds the
 * rows and advances the page. Refresh, a new search and both filter pickers restart at page 1. A
 * sequence number drops responses that a newer request has overtaken. Creation and destruction
 * each post an operation log, and the second reuses the id returned by the first.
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
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseAbnormalEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.adapter.DatabaseAbnormalAdapter;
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

/**
 * 数据库
 */
public class AbnormalDatabaseFragment extends BaseAppFragment {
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
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    /**
     * Container handed to the filter provider, which shows its choice views inside it.
     */
    @BindView(R.id.ll_database_conditions)
    LinearLayout mLlDatabaseConditions;
    @BindView(R.id.tv_database_type)
    TextView mTvDatabaseType;
    @BindView(R.id.tv_database_time)
    TextView mTvDatabaseTime;

    private DatabaseAbnormalAdapter mAbnormalAdapter;
    private DatabaseTypeProvider provider;

    /**
     * Leaves the search text empty and count display off, which are the field defaults.
     */
    public static AbnormalDatabaseFragment newInstance() {
        Bundle args = new Bundle();
        AbnormalDatabaseFragment fragment = new AbnormalDatabaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flag and search text under "boolean" and "content"; onCreate reads them back
     * before the first load.
     */
    public static AbnormalDatabaseFragment newInstance(Boolean boolValue, String content) {
        Bundle args = new Bundle();
        args.putBoolean("boolean", boolValue);
        args.putString("content", content);
        AbnormalDatabaseFragment fragment = new AbnormalDatabaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads arguments in onCreate so searchContent is set before initView fires the first
        // request.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            showCount = getArguments().getBoolean("boolean", false);
            searchContent = getArguments().getString("content");
        }

        Map<String, String> map = new HashMap<>();
        // The start time is sent in whole seconds since the epoch, from milliseconds divided by
        // 1000.
        map.put("begin_time", "" + new Date().getTime() / 1000);

        QueryApi.saveAbnormalOperationLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onError(Response response, Exception e) {
            }

            @Override
            public void onSucc(BaseResponse<Integer> response) {
                // Keeps the log record id so onDestroy can close the same record.
                id = response.getData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroy() {
        // Cancelling the tag first drops any pending list or begin-log request. If the begin log
        // had not returned, id is still 0 and the end log below is sent with id 0. The end log is
        // queued after the cancel, so this call does not stop it.
        OkGo.getInstance().cancelTag(getOKGoTag());
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("end_time", "" + new Date().getTime() / 1000);
        QueryApi.saveAbnormalOperationLog(map, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onError(Response response, Exception e) {
            }

            @Override
            public void onSucc(BaseResponse<Integer> response) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The provider needs the conditions container and activity before any filter click can
        // open a picker.
        provider = new DatabaseTypeProvider(mLlDatabaseConditions, mActivity);

        // Starts with no data; rows arrive through update after the first response.
        mAbnormalAdapter = new DatabaseAbnormalAdapter(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mAbnormalAdapter);
        // Turned off so the list scrolls smoothly inside the refresh layout.
        mRvTypeList.setNestedScrollingEnabled(false);
        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the detail page only when isLogin1 returns true for code "5" and a label
                // built from the tapped company name. The detail is keyed by the company's md5.
                if (isLogin1("5", "经营异常-" + mAbnormalAdapter.getData().get(position).getCompanyame())) {
                    //企业md5
                    String md = mAbnormalAdapter.getData().get(position).getMd5();
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_ABNORMAL, md);
                }
            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so update replaces the rows instead of
                // adding to them.
                mPageNum = 1;
                getAbnormalDatabaseList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current mPageNum, which update already advanced after the
                // previous page.
                getAbnormalDatabaseList();
            }
        });

        // A finish duration of 0 closes the header and footer at once when loading ends.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Ads are inserted into the same adapter under a fixed page label and position code.
        InsertADUtils.insertAd(mActivity, mAbnormalAdapter, "企业查询-查异常", "24");

        // Loads page 1 with whatever search text the arguments supplied.
        getAbnormalDatabaseList();
    }

    private int mPageNum = 1;//第几页
    /**
     * Counts sent requests; each callback compares its own number with this to ignore stale
     * replies.
     */
    private int mRequestSeq = 0;
    private String searchContent = "";
    private Boolean showCount = false;//是否显示多少条

    /**
     * Needs initView to have run, because it sets the highlight word on the adapter before
     * reloading from page 1.
     */
    public void searchDatabaseList(Boolean boolValue, String content) {
        showCount = boolValue;
        searchContent = content;
        mAbnormalAdapter.setmWrod(searchContent);
        refreshList();
    }

    /**
     * Only stores the text; the list is not reloaded until the next request.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    private int id = 0;

    /**
     * Filter values sent with each request; they change only through the two pickers.
     */
    String status = "";
    String time = "不限时间";

    /**
     * 获得经营异常列表
     */
    private void getAbnormalDatabaseList() {
        // Capturing the new sequence number lets the callbacks tell whether a newer request
        // started later. For example, if request 3 replies after request 4 was sent, 3 != 4 and
        // the reply is dropped.
        final int requestSeq = ++mRequestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        map.put("companyName", searchContent);
        map.put("status", status);
        map.put("time", time);
        DatabaseApi.getAbnormalList(map, new BaseCallback<BaseResponse<DatabaseParentEntity<DatabaseAbnormalEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<DatabaseAbnormalEntity>> model) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                stopProgressDialog();
                onLoadEnd();
                // A null data body still ends the spinner and refresh, but leaves the rows and
                // footer unchanged.
                if (model.getData() == null) {
                    return;
                }
                // Must run before update, because update increments mPageNum and onLoadList needs
                // the page that was just requested.
                onLoadList(mPageNum, model.getData().getList());
                update(model.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                stopProgressDialog();
                onLoadEnd();
                // A failure is treated like an empty page: page 1 shows the empty view, and later
                // pages show the end footer.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 更新数据
     *
     * @param list
     */
    private void update(List<DatabaseAbnormalEntity> list) {
        // An empty list changes nothing, so mPageNum stays on the page that returned no rows.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mAbnormalAdapter.setNewData(list);
            } else {
                mAbnormalAdapter.addData(list);
            }
            // Advances only after rows arrive. For example, page 1 with 10 rows sets mPageNum to 2
            // for the next load-more.
            mPageNum++;
        }
    }


    /**
     * 刷新列表
     */
    private void refreshList() {
        // Clears the rows and restarts at page 1 so old results never mix with the new filter or
        // search.
        startProgressDialog(true);
        mAbnormalAdapter.setNewData(null);
        mPageNum = 1;
        getAbnormalDatabaseList();
    }

    /**
     * Both filter rows open a picker through the provider. A chosen value updates the matching
     * field and label, then reloads from page 1.
     */
    @OnClick({R.id.ll_database_type, R.id.ll_database_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_database_type:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.MAJOR, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String content) {
                        // An empty choice is ignored, so the current filter and label stay as they
                        // are.
                        if (ObjectUtils.isEmpty(content)) return;
                        status = content;
                        mTvDatabaseType.setText(content);
                        mTvDatabaseType.setSelected(true);
                        refreshList();

                    }
                });
                break;
            case R.id.ll_database_time:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String content) {
                        if (ObjectUtils.isEmpty(content)) return;
                        time = content;
                        mTvDatabaseTime.setText(content);
                        mTvDatabaseTime.setSelected(true);
                        refreshList();
                    }
                });
                break;
        }
    }

    /**
     * 底部弹窗显示 多少条
     *
     * @param model
     */
    private void showToast(int model) {
        // Builds the text from the count and passes the count string so
        // StringInterceptionChangeRed can mark that part. The panel is then shown for 2000 ms
        // through showViewAlpha.
        String content = "共" + model + " 条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, content, model + "", mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000);
    }

    /**
     * 停止刷新
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * 底部的footer切换
     *
     * @param error
     */
    private void onLoadList(int page, List error) {
        // Removes any old footer first so at most one end footer is ever attached.
        mAbnormalAdapter.removeAllFooterView();
        // Null or empty with page 1 means no results at all. On a later page it means the end of
        // the data, so load-more is switched off and the end footer is added.
        if (error == null || error.size() == 0) {
            if (page == 1) {
                //没数据  显示null
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlDatabaseNull.setVisibility(View.GONE);
                mAbnormalAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            }
        } else {
            //显示正常数据
            mLlDatabaseNull.setVisibility(View.GONE);
            // Pages are taken to hold 10 rows. Fewer rows, such as 7, mark the last page and show
            // the footer; exactly 10 keeps load-more on.
            if (error.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mAbnormalAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound in the view binding class.
        return R.layout.fragment_database_abnormal;
    }


}
