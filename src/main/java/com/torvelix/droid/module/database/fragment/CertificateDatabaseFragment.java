/*
 * Shows a paged, filterable list of qualification certificate records fetched through
 * DatabaseApi.getCertificateList. The filters are province, type, grade, time and a keyword. A
 * filter pick or searchDatabaseList goes through refreshList, which empties the adapter, resets
 * mPageNum to 1 and requests again. Pull-to-refresh also restarts at page 1, while load-more asks
 * for the current mPageNum. Each request takes a new mRequestSeq value, and its callbacks return
 * early once a newer request exists, so only the latest reply changes the list. onCreate and
 * onDestroy post begin and end times to QueryApi.saveQualificationLog, and the end call reuses the
 * id that the begin call returned.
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
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.ZiZhiEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.adapter.DatabaseCertificateAdapter;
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

public class CertificateDatabaseFragment  extends BaseAppFragment {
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
    private DatabaseCertificateAdapter mCertificateAdapter;
    /**
     * Page number sent with the next request. update raises it only after a non-empty page is
     * shown, so after an error or an empty reply the same page is asked for again.
     */
    private  int mPageNum = 1;
    /**
     * Count of list requests issued so far. A callback whose captured number differs from this
     * value belongs to an older request and is ignored.
     */
    private int mRequestSeq = 0;
    @BindView(R.id.tv_database_province)
    TextView mTvDatabaseProvince;
    @BindView(R.id.tv_database_type)
    TextView mTvDatabaseType;
    @BindView(R.id.tv_database_grade)
    TextView mTvDatabaseGrade;
    @BindView(R.id.tv_database_time)
    TextView mTvDatabaseTime;
    @BindView(R.id.ll_database_conditions)
    LinearLayout mLlDatabaseConditions;

    /**
     * Created in initView and used by onViewClicked to open the chooser for each filter column.
     */
    private DatabaseTypeProvider provider;

    /**
     * Sent as keyWords with every list request.
     */
    private String searchContent="";
    private Boolean showCount =false;
    String province="";
    String type= "";
    String grade="";
    /**
     * Time starts as "0" while the other filters start empty. Each is sent as stored, except a
     * province of 全国, which is sent as an empty region.
     */
    String time ="0";
    /**
     * Log id returned by the begin_time call in onCreate. It stays 0 if that call has not
     * succeeded by the time onDestroy sends end_time.
     */
    private Integer id=0;

    public static CertificateDatabaseFragment newInstance(){
        Bundle args = new Bundle();
        CertificateDatabaseFragment fragment = new CertificateDatabaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the count flag and keyword in the argument bundle, where onCreate reads them back.
     */
    public static CertificateDatabaseFragment newInstance(Boolean showCount,String searchContent){
        Bundle args = new Bundle();
        args.putBoolean("showCount",showCount);
        args.putString("searchContent",searchContent);
        CertificateDatabaseFragment fragment = new CertificateDatabaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments, then posts begin_time. On success the returned id is kept so that
     * onDestroy closes the same log entry. Errors are ignored.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())){
            showCount = getArguments().getBoolean("showCount",false);
            searchContent = getArguments().getString("searchContent");
        }

        Map<String, String> params = new HashMap<String, String>();
        // Converts milliseconds to whole seconds, so 5123 ms becomes 5.
        long beginTime=new Date().getTime()/1000;
        params.put("begin_time", ""+beginTime);
        QueryApi.saveQualificationLog(params,new BaseCallback<BaseResponse<Integer>>(){
            @Override
            public void onSucc(BaseResponse<Integer> response) {
                id=response.getData();
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        },getOKGoTag(),AccountModel.getInstance().isLogin());
    }

    /**
     * Cancels pending requests under this fragment's tag before posting end_time with the saved
     * id. The log call is issued after the cancel, under the same tag.
     */
    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(getOKGoTag());
        Map<String, String> params = new HashMap<String,String>();
        params.put("id",""+id);
        params.put("end_time",""+new Date().getTime()/1000);
        QueryApi.saveQualificationLog(params, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onError(Response response, Exception e) {
            }
            @Override
            public void onSucc(BaseResponse<Integer> response) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    /**
     * Builds the filter provider and an empty adapter, wires item taps and refresh/load-more,
     * requests page 1, and then passes the adapter to InsertADUtils.insertAd.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        provider = new DatabaseTypeProvider(mLlDatabaseConditions,mActivity);
        mCertificateAdapter = new DatabaseCertificateAdapter(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mCertificateAdapter);
        mRvTypeList.setNestedScrollingEnabled(false);

        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //当前位置的广告
                if (mCertificateAdapter.getData().get(position).getAD())
                    return;
                if ( isLogin1("5","资质查询-"+
                        mCertificateAdapter.getData().get(position).getBookName())){
                    String id = mCertificateAdapter.getData().get(position).getId();
                    String company = mCertificateAdapter.getData().get(position).getCompany();
                    UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_CERTIFICATE,
                            id,company);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (isLogin("5")){
                    if (view.getId() == R.id.tv_database_company){
                        ZiZhiEntity.ListBean bean = mCertificateAdapter.getData().get(position);
                        String company = bean.getCompany();
                        String companyMd5 = bean.getCompanyMd5();
                        FirmDetailEntity entity = new FirmDetailEntity();
                        FirmMainV4Entity main = new FirmMainV4Entity();
                        main.setCompanyMD5(companyMd5);
                        main.setCompany(company);
                        entity.setMain(main);
                        UIHelper.showQueryFirmDetail( getActivity(), entity);
                    }
                }

            }
        });

        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The adapter is not emptied here. The new page 1 replaces the old rows in update
                // once a non-empty reply arrives.
                mPageNum = 1;
                getCertificateDatabaseList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for whatever page update left in mPageNum after the last non-empty page.
                getCertificateDatabaseList();
            }
        });
        // A finish duration of 0 closes the header and footer as soon as finishRefresh or
        // finishLoadMore is called.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        getCertificateDatabaseList();

        InsertADUtils.insertAd(mActivity,mCertificateAdapter,"首页-资质查询","21");
    }



    /**
     * Stores the flag and keyword, gives the keyword to the adapter, and reloads from page 1.
     * initView must have run first, because the adapter is created there.
     */
    public void searchDatabaseList(Boolean showCount, String  searchContent){
        this.showCount=showCount;
        this.searchContent=searchContent;
        mCertificateAdapter.setmWord(this.searchContent);
        refreshList();
    }

    /**
     * Only stores the keyword. Nothing reloads until the next request, and the adapter's word is
     * left as it was.
     */
    public void setSearchContent(String searchContent){
        this.searchContent=searchContent;
    }

    @OnClick({R.id.ll_database_province, R.id.ll_database_type, R.id.ll_database_grade,
            R.id.ll_database_time})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_database_province:
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;}
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text))
                            return;
                        province=text;
                        mTvDatabaseProvince.setText(text);
                        mTvDatabaseProvince.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_type:
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;}
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROOF_TYPE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text))
                            return;
                        type = text;
                        mTvDatabaseType.setText(text);
                        mTvDatabaseType.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_grade:
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;}
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROOF_GRADE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text))
                            return;
                        grade=text;
                        mTvDatabaseGrade.setText(text);
                        mTvDatabaseGrade.setSelected(true);
                        refreshList();
                    }
                });
                break;
            case R.id.ll_database_time:
                if (!NetworkUtils.isConnected()){
                    setNetWork();
                    return;}
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROOF_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String text) {
                        if (ObjectUtils.isEmpty(text))
                            return;
                        time =text;
                        mTvDatabaseTime.setText(text);
                        mTvDatabaseTime.setSelected(true);
                        refreshList();
                    }
                });
                break;
        }
    }
    private void getCertificateDatabaseList(){
        // Pre-increment makes this request's number equal mRequestSeq until another request
        // starts. For example, the first load takes 1 and a filter change then takes 2, so a late
        // reply for 1 is dropped.
        final int requestSeq = ++mRequestSeq;
        Map<String, String> params = new HashMap<String, String>();
        params.put("keyWords", searchContent);
        params.put("page", "" + mPageNum);
        // A province of 全国 is sent as an empty region.
        params.put("region", province.equals("全国")?"":province);
        params.put("typeQa", (type));
        params.put("level", (grade));
        params.put("time", time);
        DatabaseApi.getCertificateList(params,new BaseCallback<BaseResponse<ZiZhiEntity>>() {
            @Override
            public void onSucc(BaseResponse<ZiZhiEntity> response) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                stopProgressDialog();
                onLoadEnd();
                // A successful reply without data ends the refresh state but leaves the rows,
                // empty view and footer as they were.
                if (null==response.getData())
                    return;
                // onLoadList runs before update, so it still sees this reply's page number before
                // update advances it.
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
                onLoadList(mPageNum,null);

            }
        },getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Page 1 replaces the adapter data and later pages append. The page number advances only when
     * rows arrived, so after a 10-row first page it becomes 2.
     */
    private void update(List list){
        if (list.size() > 0) {
            if (mPageNum == 1) {
                mCertificateAdapter.setNewData(list);
            } else {
                mCertificateAdapter.addData(list);
            }
            mPageNum++;
        }
    }
    /**
     * Shows the progress dialog and empties the adapter at once, so the old rows vanish before
     * page 1 is requested. Either callback of the latest request closes the dialog.
     */
    private void refreshList(){
        startProgressDialog(true);
        mCertificateAdapter.setNewData(null);
        mPageNum = 1;
        getCertificateDatabaseList();
    }
    /**
     * Formats the total as 共N 条数据, passes the count text to
     * StringBuilderUtil.StringInterceptionChangeRed for mTvToast, and animates mLlToast with a
     * 2000 duration.
     */
    private void showToast(int count){
        String total = "共" + count + " 条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast,total,""+count,mActivity);
        AnimationUtil.showViewAlpha(mLlToast,2000);
    }
    /**
     * Ends both the refresh and the load-more state, since either one may have started the
     * request.
     */
    private void onLoadEnd(){
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }
    /**
     * Sets the empty view, load-more and end footer from a single reply. Removing all footers
     * first keeps at most one end footer. An empty page 1 shows the empty view. An empty later
     * page adds the footer. Fewer than 10 rows marks the last page, so 7 rows on page 2 add the
     * footer and turn load-more off. 10 or more rows keep load-more on.
     */
    private void onLoadList(int pageNum,List data){
        mCertificateAdapter.removeAllFooterView();
        if (null== data ||data.size()==0){
            if (pageNum ==1){
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            }else{
                mSfRefresh.setEnableLoadMore(false);
                mLlDatabaseNull.setVisibility(View.GONE);
                mCertificateAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity,mRvTypeList));
            }
        }else {
            mLlDatabaseNull.setVisibility(View.GONE);
            if (data.size()<10){
                mSfRefresh.setEnableLoadMore(false);
                mCertificateAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity,mRvTypeList));
            }else{
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(false,0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_certificate;
    }
}
