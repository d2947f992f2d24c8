/*
 * Shows a paged, filterable list of BuiltEntity records in a RecyclerView inside a
 * SmartRefreshLayout. refreshList asks for page 1 and getBuiltList asks for the current mPageNum,
 * and both send the same filter map built from mCity, mType, mTime, mCode and mSearchContent. Each
 * success callback passes the returned list first to onLoadList, which sets the empty view and the
 * load-more state, and then to update, which replaces or appends adapter data and advances
 * mPageNum. Pull-to-refresh, filter picks and searchList all lead to refreshList, while load-more
 * calls getBuiltList. onCreate opens a log record with a begin timestamp, and onDestroy closes it
 * with the returned id and an end timestamp.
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
import com.torvelix.droid.model.entity.BaseBuiltEntity;
import com.torvelix.droid.model.entity.BuiltEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.BuiltAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.RxDiffObservables;
import com.torvelix.droid.util.PhoneUtil;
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

public class UnderProposedFragment extends BaseAppFragment {

    @BindView(R.id.rv_list)
    RecyclerView            mRvList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout      mSfRefresh;
    @BindView(R.id.ll_expand_null)
    LinearLayout            mLlNull;
    @BindView(R.id.tv_toast)
    TextView                mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout            mLlToast;
    @BindView(R.id.ll_expand_conditions)
    LinearLayout            mLlExpandConditions;
    @BindView(R.id.tv_expand_province)
    TextView                mTvExpandProvince;
    @BindView(R.id.tv_expand_code)
    TextView                mTvExpandCode;
    @BindView(R.id.tv_expand_type)
    TextView                mTvExpandType;
    @BindView(R.id.tv_expand_time)
    TextView                mTvExpandTime;
    /**
     * Number of the next page to request. refreshList resets it to 1, and update raises it only
     * after a non-empty page arrives. Because onLoadList runs before update, it still sees the
     * number of the page that was just loaded.
     */
    private Integer mPageNum = 1;

    /**
     * Position of the last tapped row, written by the item click handler.
     */
    private int mNum = 0;

    /**
     * Approval-type filter sent as approvalType; it stays empty until a value is picked from the
     * chooser.
     */
    private String mType = "";
    /**
     * Tag whose pending OkGo requests are cancelled in onDestroy.
     */
    private String OKGoTAG = "UnderProposedFragment";
    // 添加参数
    private String          mCity             = "";
    private String          mCode             = "";
    private String          mTime             = "";//时间
    private String          mSearchContent    = "";

    private BuiltAdapter           mBuiltAdapter;
    private DatabaseTypeProvider   mProvider;
    /**
     * Payload of the most recent successful list response.
     */
    private BaseBuiltEntity        mBaseBuilt;
    /**
     * Log record id returned by the begin call in onCreate. It stays 0 if that call fails or has
     * not returned, and onDestroy sends it back as "id".
     */
    private Integer                id = 0;


    /**
     * Puts the search text into the arguments under "searchContent", which onCreate reads back.
     */
    public static UnderProposedFragment newInstance(String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("searchContent",searchContent);
        UnderProposedFragment fragment = new UnderProposedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and then
        // mSearchContent keeps its empty default.
        if(ObjectUtils.isNotEmpty(getArguments())){
            mSearchContent = getArguments().getString("searchContent");
        }
        Map<String, String> saveForm = new HashMap<>();
        // Timestamp in whole seconds: integer division drops the milliseconds, so 12345678 ms
        // becomes "12345".
        saveForm.put("begin_time", ""+new Date().getTime()/1000);
        QueryApi.saveBuildingLog(saveForm, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {
                // Kept so that onDestroy can close the same log record.
                id = data.getData();
            }
            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(),AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_built_proposed;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // 切换状态的帮助类
        mProvider = new DatabaseTypeProvider(mLlExpandConditions,mActivity);
        // The adapter starts with no data and is filled by update.
        mBuiltAdapter = new BuiltAdapter(null);
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mBuiltAdapter);
        mRvList.setNestedScrollingEnabled(true);
        // 项点击监听
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                mNum = position;
                // The detail page opens only when isLogin1 returns true for these arguments; the
                // project name is read from the row before that check.
                if(isLogin1("22","拟在建项目-"+getData(position).getProjectName())){
                    BuiltEntity builtEntity = getData(position);
                    UIHelper.showBuiltPage(getActivity(), builtEntity);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only a tap on the rl_home_colloect child starts a phone call; other child taps
                // do nothing here.
                if(view.getId() == R.id.rl_home_colloect){
                    PhoneUtil.callPhone(mActivity);
                }
            }
        });
        // 上拉,下拉监听
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reloads from page 1 with the current filters.
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-up requests mPageNum, which update has already moved past the last loaded
                // page.
                getBuiltList();
            }
        });
        // A finish duration of 0 closes the header and footer at once when onLoadEnd calls
        // finishRefresh and finishLoadMore.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        InsertADUtils.insertAd(mActivity,mBuiltAdapter,"首页-拟在建项目","27");
        // First load, run once the views and adapter are ready.
        refreshList();
    }

    /**
     * Stores the new keyword and reloads from page 1.
     */
    public void searchList(String mSearchContent) {
        this.mSearchContent = mSearchContent;
        refreshList();
    }

    /**
     * Stores the keyword without reloading, so it takes effect on the next request.
     */
    public void setSearchContent(String mSearchContent){
        this.mSearchContent = mSearchContent ;
    }
    /**
     * 查询数据
     */
    private void getBuiltList() {
        // Unlike refreshList, this does not reset mPageNum, so it fetches the page after the last
        // non-empty one.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("pageNo", mPageNum + "");
        parameter.put("city", mCity);
        parameter.put("approvalType", mType);
        parameter.put("pubDate", mTime);
        // The "全部" choice is sent as an empty itemType, the same as no type filter.
        parameter.put("itemType", mCode.equals("全部")?"":mCode);
        // A null or empty keyword is sent as "".
        parameter.put("keyWord", !ObjectUtils.isEmpty(mSearchContent)?mSearchContent:"");
        ZhaoBiaoApi.getBuiltList(parameter, new BaseCallback<BaseResponse<BaseBuiltEntity>>() {
            @Override
            public void onSucc(BaseResponse<BaseBuiltEntity> data) {
                mBaseBuilt = data.getData();
                // onLoadList must run before update so that its page-1 check uses the page that
                // was requested, not the already advanced number.
                onLoadList(mBaseBuilt.getList());
                update(mBaseBuilt.getList());
                onLoadEnd();
            }

            @Override
            public void onError(Response response, Exception e) {
                // An error is treated like an empty page: on page 1 the list is cleared and the
                // empty view shown, and on later pages the end footer is shown.
                onLoadEnd();
                onLoadList(null);
            }
        }, getOKGoTag(),AccountModel.getInstance().isLogin());
    }
    public void refreshList() {
        // Reset before building the map so that pageNo is "1".
        mPageNum = 1;
        Map<String, String> parameter = new HashMap<>();
        parameter.put("pageNo", mPageNum + "");
        parameter.put("city", mCity);
        parameter.put("approvalType", mType);
        parameter.put("pubDate", mTime);
        parameter.put("itemType", mCode.equals("全部")?"":mCode);
        parameter.put("keyWord", !ObjectUtils.isEmpty(mSearchContent)?mSearchContent:"");
        ZhaoBiaoApi.getBuiltList(parameter, new BaseCallback<BaseResponse<BaseBuiltEntity>>() {
            @Override
            public void onSucc(BaseResponse<BaseBuiltEntity> data) {
                // Reset again so that update replaces the data even if a load-more response raised
                // mPageNum after this request was sent.
                mPageNum = 1;
                mBaseBuilt = data.getData();
                onLoadList(mBaseBuilt.getList());
                update(mBaseBuilt.getList());
                onLoadEnd();
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                onLoadList(null);
            }
        }, getOKGoTag(),AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        // Both are finished because this one handler ends either a refresh or a load-more.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void onLoadList(List list) {
        // Removing the old footer first keeps at most one end footer in the list.
        mBuiltAdapter.removeAllFooterView();
        // 数据返回为空
        if (list == null || list.size() == 0) {
            // 当为第一页时,需要显示为空界面
            if (mPageNum == 1) {
                // An empty first page shows the empty view, clears the rows and turns off
                // load-more.
                mLlNull.setVisibility(View.VISIBLE);
                mBuiltAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {// 不为第一页,只显示已经加载完
                mSfRefresh.setEnableLoadMore(false);
                mLlNull.setVisibility(View.GONE);
                mBuiltAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            }
        } else {// 返回数据不为空 隐藏空白界面
            mLlNull.setVisibility(View.GONE);
            // 返回数据不足一页(10条),显示为加载完
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mBuiltAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvList));
            } else {
                // 数据刚好足满一页,依然需要加载更多
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * 获取对应的拟在建项目信息
     */
    private BuiltEntity getData(int position) {
        // The position is used as an index into the adapter's current data list.
        return mBuiltAdapter.getData().get(position);
    }
    /**
     * Page 1 replaces the rows, or clears them when the page is empty. Later non-empty pages are
     * appended through RxDiffObservables, and empty later pages leave the rows as they are.
     * mPageNum grows only on non-empty data. For example, page 1 with 10 rows sets it to 2, so the
     * next load-more sends pageNo "2".
     */
    private void update(List<BuiltEntity> data) {
        if (data == null || data.size() == 0) {
            if (mPageNum == 1) {
                mBuiltAdapter.setNewData(null);
            }
        } else {
            if (mPageNum == 1) {
                mBuiltAdapter.setNewData(data);
            } else {
                RxDiffObservables.Companion.addData(mBuiltAdapter,data,getLifecycle());
            }
            mPageNum++;
        }
    }

    /**
     * Each filter first checks the network and calls setNetWork without opening the chooser when
     * it is offline. A pick with an empty value is ignored. Any other pick is stored, shown on the
     * label, marked selected and then reloaded from page 1.
     */
    @OnClick({R.id.ll_expand_province, R.id.ll_expand_code, R.id.ll_expand_type, R.id.ll_expand_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_expand_province://省份
                // 网络不可用
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCEMORE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String value) {
                        if (ObjectUtils.isEmpty(value)) return;
                        mCity = value;
                        mTvExpandProvince.setText(value);
                        mTvExpandProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_code://项目类型
                // 网络不可用
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.CODE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String value) {
                        // Only the CODE and APPROVAL_TYPE listeners call super.onItemSelect before
                        // handling the value.
                        super.onItemSelect(value);
                        if (ObjectUtils.isEmpty(value)) return;
                        mCode = value;
                        mTvExpandCode.setText(value);
                        mTvExpandCode.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_type://审批类型
                // 网络不可用
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.APPROVAL_TYPE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String value) {
                        super.onItemSelect(value);
                        if (ObjectUtils.isEmpty(value)) return;
                        mType = value;
                        mTvExpandType.setText(value);
                        mTvExpandType.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_expand_time://日期
                // 网络不可用
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mProvider.openChooseView(DatabaseTypeProvider.DatabaseType.BUILTTIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String value) {
                        if (ObjectUtils.isEmpty(value)) return;
                        mTime = value;
                        mTvExpandTime.setText(value);
                        mTvExpandTime.setSelected(true);
                        refreshList();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pending requests under OKGoTAG are cancelled first. Then the log record is closed with
        // the stored id and the end time in seconds, before super.onDestroy runs.
        OkGo.getInstance().cancelTag(OKGoTAG);
        Map<String, String> saveForm = new HashMap<>();
        saveForm.put("id", ""+id);
        saveForm.put("end_time", ""+new Date().getTime()/1000);
        QueryApi.saveBuildingLog(saveForm, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {

            }
            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(),AccountModel.getInstance().isLogin());
        super.onDestroy();
    }
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Sets a non-dark status bar font and the navigation bar colour color_303133 for this
        // fragment.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
