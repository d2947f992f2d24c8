/*
 * Shows a paged, filterable list of VIP project entries and records how long the screen stays
 * open. onCreate reads the search term from the arguments and posts a start-time log, keeping the
 * id it returns; onDestroy posts the matching end time with that id. initView wires the
 * RecyclerView, pull-to-refresh and load-more, then fetches the first page. refreshList sends the
 * current filters and page, and its callback runs onLoadList (empty view, end footer, load-more
 * switch) and then update (replace or append rows, advance the page). The three filter choosers
 * and searchList each change one shared filter field, reset mPageNum to 1 and call refreshList.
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
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.BidVipListEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.home.adapter.BidVipListAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.InsertADUtils;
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

public class BidVipFragment1 extends BaseAppFragment {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;

    @BindView(R.id.ll_expand_null)
    LinearLayout mLlNull;

    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;

    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;

    @BindView(R.id.tv_expand_province)
    TextView mTvExpandProvince;

    @BindView(R.id.tv_expand_money)
    TextView mTvExpandMoney;

    @BindView(R.id.tv_expand_time)
    TextView mTvExpandTime;

    private BidVipListAdapter mTenderAdapter;
    private DatabaseTypeProvider mProvider;
    /**
     * Next page to request, starting at 1. update raises it by one after each non-empty page, so
     * after pages 1 and 2 have loaded it is 3, and onLoadMore simply requests that value.
     */
    private Integer mPageNum = 1;

    private int mNum = 0;
    /**
     * Tag whose pending OkGo requests are cancelled in onDestroy.
     */
    private String OKGoTAG = "UnderProposedFragment";
    private String mCity = ""; //获取地区
    private String mSearchContent = ""; //获取搜索词

    /**
     * Sent as the "flag" parameter. It starts as "1" and is replaced by the id picked in the
     * project-name chooser.
     */
    private String flag = "1";
    /**
     * Sent as the "type" parameter. It stays empty until an id is picked in the type chooser.
     */
    private String type = "";

    /**
     * Stores the search term under "content", which onCreate reads back into mSearchContent.
     */
    public static BidVipFragment1 newInstance(String content)  {
        Bundle args = new Bundle() ;
        args.putString("content",content) ;
        BidVipFragment1 fragment = new BidVipFragment1() ;
        fragment.setArguments(args) ;
        return fragment ;
    }

    /**
     * Id returned by the start-time log call and sent back with the end time in onDestroy. It
     * stays 0 if that call has not succeeded by then.
     */
    private Integer id = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(false)
                .init();
        // With no arguments, the search term keeps its initial "".
        if(ObjectUtils.isNotEmpty(getArguments())){
            mSearchContent = getArguments().getString("content");
        }

        Map<String, String> params = new HashMap<>();
        // The start time is sent in whole epoch seconds, so a clock value of 12345678 ms becomes
        // "12345".
        params.put("begin_time", ""+(new Date().getTime()/1000));
        QueryApi.saveVipLog(params, new BaseCallback<BaseResponse<Integer>>() {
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
    protected int getLayoutId() {
        return R.layout.fragment_under_under_proposed;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // mProvider is built over the conditions container and must exist before onViewClicked
        // opens any chooser.
        mProvider = new DatabaseTypeProvider(mLlExpandConditions, mActivity);

        //初始化列表
        mTenderAdapter = new BidVipListAdapter(null);

        //初始化RecyclerView
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data; rows arrive only through update.
        rvList.setAdapter(mTenderAdapter);
        rvList.setNestedScrollingEnabled(true);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BidDetailClickUtil.listClick(getData(position),"VIP项目");
            }

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                // Keeps the tapped position. The detail fragment for that row's id is pushed only
                // when isLogin1 accepts the given code and label built from the project name.
                mNum = position;
                if(isLogin1("22","VIP项目-" +getData(position).getProject_name())){
                    addFragment(BidVipDetailFragment1.newInstance(getData(position).getId()));
                }
            }
        });

        //刷新与加载更多
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so update replaces the rows instead of
                // appending.
                mPageNum = 1;
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps mPageNum, which update has already moved past the last loaded
                // page.
                refreshList();
            }
        });

        //设置Header
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        //设置Footer
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        //加载招投标数据
        refreshList();

        InsertADUtils.insertAd(mActivity, mTenderAdapter,"首页-VIP项目","11");


        // The project-name filter label starts selected, alongside flag's default value "1".
        mTvExpandMoney.setSelected(true);
    }

    /**
     * Replaces the term and reloads from page 1, dropping the rows already shown.
     */
    public void searchList(String content) {
        mSearchContent = content;
        //加载招投标数据
        mPageNum = 1;
        refreshList();
    }

    /**
     * Stores the term without reloading; the next refreshList sends it.
     */
    public void setSearchContent(String content) {
        mSearchContent = content;
    }

    //加载列表
    public void refreshList() {
        // Every request carries all five parameters, including empty strings. A null or empty
        // search term is sent as "".
        Map<String, String> params = new HashMap<>();
        params.put("city", mCity);
        params.put("keyWord", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        params.put("pageNo", mPageNum+"");
        params.put("flag", flag);
        params.put("type", type);

        ZhaoBiaoApi.getSearchListNew1(params, new BaseCallback<BaseResponse<DatabaseParentEntity<BidVipListEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<BidVipListEntity>> response) {
                // onLoadList runs before update, so it sees this response while mPageNum still
                // holds the page that was just requested.
                onLoadList(response.getData().getList());//处理列表数据
                update(response.getData().getList());
                onLoadEnd();
            }

            @Override
            public void onError(Response response, Exception e) {
                // On failure both spinners always stop. Only a failed first page clears to the
                // empty view; a failed later page keeps its rows and leaves load-more as it was.
                onLoadEnd();
                if (mPageNum == 1) {
                    onLoadList(null);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Both finish calls run whichever action started the request, so one helper serves refresh and
     * load-more alike.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void onLoadList(List<BidVipListEntity> list) {
        // The old end-of-list footer is dropped first, so each response adds at most one.
        mTenderAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            mLlNull.setVisibility(View.GONE);
            // Fewer than 10 rows marks the last page. For example, 7 rows disables load-more and
            // adds the footer, while exactly 10 keeps it enabled, so a final full page needs one
            // more, empty, request to reach the footer branch below.
            if (list.size() < 10) {//是否已经加载全部
                mSfRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        } else {
            // An empty first page shows the empty view and clears the rows. An empty later page
            // keeps the rows and adds the end footer under them.
            if (mPageNum == 1) {//第一次加载，没有数据
                mLlNull.setVisibility(View.VISIBLE);
                mTenderAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, rvList));
            }
        }
    }

    /**
     * The position indexes the adapter's data directly, with no range check.
     */
    private BidVipListEntity getData(int position) {
        return mTenderAdapter.getData().get(position);
    }

    /**
     * A non-empty page 1 replaces the rows and later pages append, and either way the page
     * advances. An empty page 1 clears the list, while an empty later page changes nothing, so
     * mPageNum stays put.
     */
    private void update(List<BidVipListEntity> data) {
        if (data != null && data.size() != 0) {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(data);
            } else {
                mTenderAdapter.addData(data);
            }
            mPageNum++;
        } else if (mPageNum == 1) {
            mTenderAdapter.setNewData(null);
        }
    }

    /**
     * For each filter: when offline, setNetWork runs and no chooser opens. Otherwise a chooser
     * opens; an empty selection is ignored, and any other selection stores the filter, updates and
     * selects its label, and reloads from page 1.
     */
    @OnClick({R.id.ll_expand_money,R.id.ll_expand_province,R.id.ll_expand_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_money://项目名称
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }

                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROBJECTNAME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String value, String Id) {

                        if(ObjectUtils.isEmpty(value))
                            return;

                        // The chooser's id, not its label, becomes the flag sent to the list
                        // request.
                        flag = Id;
                        mTvExpandMoney.setText(value);
                        mTvExpandMoney.setSelected(true);
                        mPageNum = 1;
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_province:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }

                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {

                        if(ObjectUtils.isEmpty(item))
                            return;

                        // The province chooser passes only a label, and that label itself is sent
                        // as the city parameter.
                        mCity = item;
                        mTvExpandProvince.setText(item);
                        mTvExpandProvince.setSelected(true);
                        mPageNum = 1;
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_time://类型
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROBJECTTYPE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String value, String Id) {

                        if(ObjectUtils.isEmpty(value))
                            return;

                        // As with the project-name chooser, the id rather than the shown label is
                        // what refreshList sends.
                        type = Id;
                        mTvExpandTime.setText(value);
                        mTvExpandTime.setSelected(true);
                        mPageNum = 1;
                        refreshList();
                    }
                });
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Pending requests under OKGoTAG are cancelled before the closing log call is made.
        OkGo.getInstance().cancelTag(OKGoTAG);

        Map<String, String> params = new HashMap<>();
        // If the start log never returned, this sends "0" as the id.
        params.put("id", id+"");
        params.put("end_time", ""+(new Date().getTime()/1000));
        QueryApi.saveVipLog(params, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {

            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        // super runs last, after the closing log request has been issued.
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
