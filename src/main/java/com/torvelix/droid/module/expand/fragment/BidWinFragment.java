/*
 * Shows a paged, filterable list of winning-bid records and logs how long the page was open.
 * onCreate reads an optional "content" keyword and sends a begin timestamp to saveWinningLog,
 * storing the returned record id. onDestroy cancels tagged requests and sends that id with an end
 * timestamp. initView sets up the adapter, the item clicks and the pull-to-refresh and load-more
 * listeners, then loads the first page. Picking a filter updates one field and calls refreshList,
 * which clears the rows and refetches from page 1. getBidDatabaseList sends every filter plus
 * mPageNum, and update advances mPageNum only when a page returns rows.
 */
package com.torvelix.droid.module.expand.fragment;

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
import com.torvelix.droid.model.entity.BidWinNewListEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.BidWinNewListAdapter1;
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

public class BidWinFragment extends BaseAppFragment {

    @BindView(R.id.rv_type_list)
    RecyclerView mRvTypeList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.tv_database_phone)
    TextView mTvDatabasePhone;
    @BindView(R.id.tv_database_time)
    TextView mTvDatabaseTime;
    @BindView(R.id.tv_database_money)
    TextView mTvDatabaseMoney;
    @BindView(R.id.tv_database_province)
    TextView mTvDatabaseProvince;
    @BindView(R.id.ll_database_conditions)
    LinearLayout mLlDatabaseConditions;
    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;

    /**
     * Next page to request, starting at 1. Only update increments it, after a non-empty page, and
     * refresh paths reset it to 1.
     */
    private int mPageNum = 1;
    private BidWinNewListAdapter1 mBidAdapter;
    /**
     * Search keyword; getBidDatabaseList sends an empty string when this is null or empty.
     */
    private String mSearchContent = "";
    private DatabaseTypeProvider mProvider;
    /**
     * Filter values chosen in the popups, all empty at start. mProvince goes out as "city", mType
     * as "phone", mMoney as "winBidMoney" and mTime as "winTime".
     */
    String mProvince = "";
    String mType = "";
    String mMoney = "";
    String mTime = "";



    /**
     * Sent as "searchPattern". It starts at "2" and is replaced by the first argument of the
     * time/mode popup's selection.
     */
    String searchPattern="2";
    private Boolean showCount=false;
    /**
     * Log record id returned by the begin request. It is 0 until that request succeeds and is sent
     * back with the end time in onDestroy.
     */
    private Integer id =0;


    /**
     * Without a "content" argument, the keyword stays empty or becomes null in onCreate; either
     * way it is sent as an empty string.
     */
    public static BidWinFragment newInstance() {
        Bundle args = new Bundle();
        BidWinFragment fragment = new BidWinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The given text becomes the initial keyword, which onCreate reads from the bundle.
     */
    public static BidWinFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        BidWinFragment fragment = new BidWinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // getString returns null if the key is absent, which getBidDatabaseList then sends as
            // an empty keyword.
            mSearchContent = getArguments().getString("content");
        }

        Map<String, String> insert = new HashMap<>();
        // Milliseconds divided by 1000 gives whole seconds, e.g. 12345678 ms becomes "12345".
        // onDestroy builds end_time the same way.
        insert.put("begin_time", new Date().getTime() / 1000 + "");
        QueryApi.saveWinningLog(insert, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {
                // Keeps the server's log id so the end-time request in onDestroy updates this same
                // record.
                BidWinFragment.this.id = data.getData();
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * 关闭页面时候调用
     */
    @Override
    public void onDestroy() {
        // Cancels pending list and log requests under this fragment's tag so their callbacks do
        // not run after destruction. The end-time request below is started with the same tag after
        // the cancel.
        OkGo.getInstance().cancelTag(getOKGoTag());

        Map<String, String> insert = new HashMap<>();
        // If the begin request has not answered yet, id is still 0 and that value is sent.
        insert.put("id", id + "");
        insert.put("end_time", new Date().getTime() / 1000 + "");
        QueryApi.saveWinningLog(insert, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Filter popups are built inside mLlDatabaseConditions and report choices through the
        // listeners set up in onViewClicked.
        mProvider = new DatabaseTypeProvider(mLlDatabaseConditions,mActivity);
        // The adapter starts empty; update fills it and refreshList clears it.
        mBidAdapter = new BidWinNewListAdapter1(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mBidAdapter);
        mRvTypeList.setNestedScrollingEnabled(false);
        //条目监听
        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ad rows are skipped on tap, so only real records open a detail page.
                if(mBidAdapter.getData().get(position).getAD()){
                    return;
                }
                // Navigation happens only when isLogin1 returns true; it is given "5" and a label
                // made of the fixed prefix plus the record's title.
                if(isLogin1("5","中标查询-" + mBidAdapter.getData().get(position).getNewTitle())) {
                    BidWinNewListEntity bidListEntity = mBidAdapter.getData().get(position);
                    // Opens the record detail with the DATABASE_BID jump type, the record id and
                    // 2.
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID, bidListEntity.getId(),2);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }
        });

        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 without clearing rows. update replaces the
                // adapter data only if the new first page is non-empty.
                mPageNum = 1;
                getBidDatabaseList();
            }

            /**
             * 加载更多
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses mPageNum as update left it: after page 1 returned rows, it is
                // already 2.
                getBidDatabaseList();
            }
        });
        // A finish duration of 0 makes the header and footer close at once when loading ends.
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Starts the first page request. Ads are then inserted into the same adapter under the
        // given label and "12" while that request is still pending.
        getBidDatabaseList();
        /**
         * 插入广告 中标查询 12
         */
        InsertADUtils.insertAd(mActivity, mBidAdapter,"首页-中标查询","12");
    }

    /**
     * 重新请求
     * @param mSearchContent
     */
    public void searchList(String mSearchContent) {
        // Unlike setSearchContent, this clears the current rows and reloads from page 1 with the
        // new keyword.
        this.mSearchContent = mSearchContent;
        refreshList();
    }

    /**
     * 设置搜索值
     * @param content
     */
    public void setSearchContent(String content) {
        // Only stores the keyword; it takes effect on the next request, such as a refresh or
        // load-more.
        this.mSearchContent = content;
    }

    @OnClick({R.id.ll_database_money, R.id.ll_database_phone, R.id.ll_database_province,R.id.ll_database_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_database_money:
                // Each filter checks connectivity first. When offline, setNetWork is called and no
                // popup opens.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.MONEY, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String name, String id) {
                        // An empty selection leaves the filter and the list unchanged.
                        if (ObjectUtils.isEmpty(name)) {
                            return;
                        }
                        mMoney = name;
                        mTvDatabaseMoney.setText(name);
                        // The selected state marks the header label as having an active choice.
                        // The chosen text replaces the label and becomes the sent value.
                        mTvDatabaseMoney.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_phone:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PHONE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String name, String id) {
                        if (ObjectUtils.isEmpty(name)) {
                            return;
                        }
                        // The PHONE popup's name is stored in mType and sent as the "phone"
                        // parameter.
                        mType = name;
                        mTvDatabasePhone.setText(name);
                        mTvDatabasePhone.setSelected(true);
                        refreshList();
                    }

                });
                break;
            case R.id.ll_database_province:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCEMORE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String name) {
                        if (ObjectUtils.isEmpty(name)) {
                            return;
                        }
                        // "全国" is stored and shown like any province, but getBidDatabaseList sends
                        // it as an empty city.
                        mProvince = name;
                        mTvDatabaseProvince.setText(name);
                        mTvDatabaseProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_time:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.MODE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String id, String name) {
                        super.onItemWithIDSelect(id, name);
                        searchPattern=id;
                        mTime = name;
                        // The label shows the fixed text "更多" instead of the chosen name.
                        mTvDatabaseTime.setText("更多");
                        mTvDatabaseTime.setSelected(true);
                        refreshList();
                    }
                });
                break;
        }
    }

    /**
     * 加载中标数据
     */
    private void getBidDatabaseList() {
        Map<String, String> listMaps = new HashMap<>();
        // A null or empty keyword is sent as an empty string.
        listMaps.put("keyWord", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        listMaps.put("pageNo", mPageNum + "");
        listMaps.put("city", (mProvince.equals("全国") ? "" : mProvince) );
        listMaps.put("phone", (mType));
        listMaps.put("searchPattern",  (searchPattern));
        listMaps.put("winBidMoney", mMoney);
        listMaps.put("winTime", mTime);
        DatabaseApi.getBidList1(listMaps, new BaseCallback<BaseResponse<DatabaseParentEntity<BidWinNewListEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<BidWinNewListEntity>> data) {
                onLoadEnd();
                // With null data the refresh animations stop, but the list, empty view and footer
                // are left as they were.
                if (data.getData() == null) {
                    return;
                }

                // onLoadList must see mPageNum before update increments it. Reversed, an empty
                // first page would be handled as a later page and the empty view would not show.
                onLoadList(mPageNum, data.getData().getList());
                update(data.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // A failed request is treated as an empty page: the empty view on page 1,
                // otherwise load-more off plus the end footer. mPageNum is not advanced.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Page 1 replaces the adapter data and later pages append. An empty or null list changes
     * nothing, so the same page is asked for again next time.
     */
    private void update(List list) {
        if(list != null && list.size()>0){
            if (mPageNum == 1) {
                mBidAdapter.setNewData(list);
            } else {
                mBidAdapter.addData((List<BidWinNewListEntity>) list);
            }
            mPageNum++;
        }
    }

    private void refreshList(){
        // Rows from the old filter are cleared at once, so they do not stay visible while the new
        // request runs.
        mBidAdapter.setNewData(null);
        mPageNum=1;
        getBidDatabaseList();
    }

    /**
     * 显示提示条数
     * @param count
     */
    private void showToast(int count) {
        String data = "共"+count + " 条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, data, "" + count, mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000);
    }

    /**
     * 刷新结束
     */
    private void onLoadEnd() {
        // Both are finished because either a refresh or a load-more may have started this request.
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    /**
     * 根据返回的列表切换空视图、底部视图和加载更多
     */
    private void onLoadList(int pageNum, List mBidList) {
        // The footer is removed first so at most one end-of-list footer is ever attached.
        mBidAdapter.removeAllFooterView();
        if (mBidList == null || mBidList.size() == 0) {
            // An empty first page shows the empty view. An empty later page keeps the existing
            // rows and adds the end footer instead.
            if (pageNum == 1) {
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                sfRefresh.setEnableLoadMore(false);
            } else {
                sfRefresh.setEnableLoadMore(false);
                mLlDatabaseNull.setVisibility(View.GONE);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            }

        } else {
            mLlDatabaseNull.setVisibility(View.GONE);
            // A page of fewer than 10 rows counts as the last one. With 7 rows, load-more is
            // turned off and the footer added. With exactly 10, load-more stays on, and a
            // following empty page adds the footer.
            if (mBidList.size() < 10) {
                sfRefresh.setEnableLoadMore(false);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            } else {
                sfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar icons (dark font off) with a 0.2 blend, and the navigation bar set to
        // color_303133.
        ImmersionBar.with(BidWinFragment.this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound or clicked above, since required bindings
        // fail when an id is absent.
        return R.layout.fragment_expand_bid_win;
    }
}
