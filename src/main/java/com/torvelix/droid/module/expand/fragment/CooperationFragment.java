/*
 * Shows a paged, keyword- and tab-filtered list of cooperation entries under an advert banner, and
 * logs how long the screen was open. initView builds the list and pull-to-refresh, then calls
 * refreshList. refreshList reloads the advert, resets to page 1 and calls getDemandDetailList.
 * That callback drops stale replies, lets onLoadList settle the refresh state, empty view and end
 * footer, and then lets update fill the adapter and advance the page. onCreate sends a begin-time
 * log and keeps the returned id, which onDestroy sends back with an end time.
 */
package com.torvelix.droid.module.expand.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.CooperationEntity1;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.CooperationAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class CooperationFragment extends BaseAppFragment {

    @BindView(R.id.rl_cooperation_conditions)
    LinearLayout mLlCooperationConditions;
    /**
     * Built over the conditions layout in initView; the shown code does not read it after that.
     */
    private DatabaseTypeProvider provider;

    @BindView(R.id.ll_cooperation_type)
    LinearLayout ll_cooperation_type;
    @BindView(R.id.tv_cooperation_type)
    TextView tv_cooperation_type;

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rv_type_list)
    RecyclerView mRvTypeList;
    @BindView(R.id.ad_img)
    ImageView ad_img;
    private CooperationAdapter mTwoAdapter;

    private String mSearchContent;
    /**
     * Next page to request. refreshList resets it to 1, and update advances it only after a
     * non-empty page has been applied.
     */
    private int mPageNum = 1;
    /**
     * Incremented once per list request, so only the reply whose captured value still matches is
     * applied. For example, tapping two tabs quickly sends requests 3 and 4; if 3 answers last, 3
     * != 4 and it is ignored.
     */
    private int mListRequestSeq = 0;
    String mArea = "";
    String mTime = "全部时间";
    /**
     * When true, a total-count toast is shown for first-page results only.
     */
    private Boolean showCount = false;
    /**
     * Record id returned by the begin log. It stays 0 if that call failed or has not answered
     * before onDestroy, and the end log then sends "0".
     */
    private Integer id = 0;

    @BindView(R.id.tv_cooperation_province)
    TextView mTvCooperationProvince;
    @BindView(R.id.tv_cooperation_time)
    TextView mTvCooperationTime;
    @BindView(R.id.ll_cooperation_null)
    LinearLayout mLlCooperationNull;

    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;

    /**
     * Holds the last advert that returned data; the banner click handler reads it.
     */
    private ADEntity adEntity;

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.vw_all)
    View vw_all;
    @BindView(R.id.tv_gongcheng)
    TextView tv_gongcheng;
    @BindView(R.id.vw_gongcheng)
    View vw_gongcheng;
    @BindView(R.id.tv_caigou)
    TextView tv_caigou;
    @BindView(R.id.vw_caigou)
    View vw_caigou;
    @BindView(R.id.tv_fuwu)
    TextView tv_fuwu;
    @BindView(R.id.vw_fuwu)
    View vw_fuwu;

    private String type = "0";//0全部  1工程  2采购  3服务

    /**
     * The text is stored under "content", which onCreate reads back into mSearchContent.
     */
    public static CooperationFragment newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("content", msg);
        CooperationFragment fragment = new CooperationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mSearchContent = getArguments().getString("content");
        }
        Map<String, String> map = new HashMap<>();
        // Milliseconds are divided by 1000 to give whole seconds, e.g. 12,345 ms becomes "12".
        map.put("begin_time", (new Date().getTime() / 1000) + "");
        QueryApi.saveCommissionedLog(map, new BaseCallback<BaseResponse<Integer>>() {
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
        // Cancels requests tagged with this fragment, such as the advert request. The end log
        // below is queued after this line, so this cancel does not stop it.
        OkGo.getInstance().cancelTag(this);
        Map<String, String> map = new HashMap<>();
        // Pairs the end time with the record the begin call created.
        map.put("id", id + "");
        map.put("end_time", (new Date().getTime() / 1000) + "");
        QueryApi.saveCommissionedLog(map, new BaseCallback<BaseResponse<Integer>>() {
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
        return R.layout.fragment_expand_cooperation;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The "all" tab starts selected, matching the initial type "0".
        tv_all.setSelected(true);
        vw_all.setVisibility(View.VISIBLE);
        provider = new DatabaseTypeProvider(mLlCooperationConditions, mActivity);
        // The adapter starts empty; update fills it once the first page arrives.
        mTwoAdapter = new CooperationAdapter(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mTwoAdapter);
        mRvTypeList.setNestedScrollingEnabled(true);

        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Advert rows in the list ignore taps.
                if (mTwoAdapter.getData().get(position).getAD()) {
                    return;
                }
                // The detail page opens only when isLogin1 returns true; it receives a label built
                // from the project name.
                if (isLogin1("8", "业主委托-" + mTwoAdapter.getData().get(position).getProjectName())) {
                    UIHelper.showHomePage((Activity) getActivity(), JumpType.DEMANDDETAIL, (Serializable) mTwoAdapter.getData().get(position));
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. Load-more requests mPageNum, which update
                // has already advanced past the last applied page.
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDemandDetailList();
            }
        });

        // A zero finish duration makes the header and footer close as soon as a load finishes.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        refreshList();

    }

    /**
     * Unlike setSearchContent, this also passes the word to the adapter and reloads from page 1.
     */
    public void searchList(String content) {
        mSearchContent = content;
        mTwoAdapter.setmWord(content);
        refreshList();
    }

    /**
     * Only stores the word; it takes effect on the next list request.
     */
    public void setSearchContent(String searchContent) {
        this.mSearchContent = searchContent;
    }

    public void refreshList() {
        JavaApi.getAdvertInfo("首页-供需集市", new BaseCallback<BaseResponse<ADEntity>>() {
            @Override
            public void onSucc(BaseResponse<ADEntity> response) {
                if (response.getData() == null) {
                    ad_img.setVisibility(View.GONE);
                } else {
                    adEntity = response.getData();
                    ad_img.setVisibility(View.VISIBLE);
                    ImageLoader.displayByUrl(mActivity, response.getData().getContent(), ad_img);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                ad_img.setVisibility(View.GONE);
            }
        }, this, AccountModel.getInstance().isLogin());
        // The page is reset before the list request so it asks for page 1. The advert request runs
        // independently of it.
        mPageNum = 1;
        getDemandDetailList();
    }

    public void getDemandDetailList() {
        Map<String, String> map = new HashMap<>();
        // A null or empty search is sent as an empty word.
        map.put("word", ObjectUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        map.put("pageNo", "" + mPageNum);
        // Captured before the request goes out, so the callback can tell whether a newer request
        // has replaced it.
        final int requestSeq = ++mListRequestSeq;
        map.put("pageSize", "10");
        map.put("type", type);
        DemandApi.getDemandDetailList1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<CooperationEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<CooperationEntity1>> response) {
                if (requestSeq != mListRequestSeq) {
                    return;
                }
                // Null data is handled like an empty page: the refresh stops and, on page 1, the
                // empty view shows.
                if (response.getData() == null) {
                    onLoadList(mPageNum, null);
                } else {
                    // onLoadList runs before update, so it still sees the page that was requested.
                    // For example, page 1 returning 10 rows enables load-more, then update
                    // replaces the adapter data and sets mPageNum to 2.
                    onLoadList(mPageNum, response.getData().getList());
                    if (showCount && mPageNum == 1) {
                        showToast(response.getData().getCount());
                    }
                    update(response.getData().getList());
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it. An empty or null list leaves
     * the data and mPageNum unchanged.
     */
    private void update(List<CooperationEntity1> list) {
        if (list != null && list.size() != 0) {
            if (mPageNum == 1) {
                mTwoAdapter.setNewData(list);
            } else {
                mTwoAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    @OnClick({R.id.ad_img, R.id.im_gochat,R.id.ll_all, R.id.ll_gongcheng, R.id.ll_caigou, R.id.ll_fuwu,R.id.iv_cooperation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_img:
                // The banner is visible only after an advert has loaded, and adEntity holds the
                // last one that did.
                InsertADUtils.addClickRecord("" + adEntity.getId(), "18");
                InsertADUtils.showNoticePage(mActivity, adEntity);
                break;
            case R.id.iv_cooperation:
                // Both the publish page and the message page open only for a logged-in user.
                if(isLogin("8")){
                    UIHelper.goPushDemandPage(getActivity(), "列表");
                }
                break;
            case R.id.im_gochat:
                if (isLogin("8")) {
                    UIHelper.goProfilePage(mActivity, JumpType.MESSAGE, 2);
                }
                break;
            // Each tab case selects its own label and underline, clears the other three, sets the
            // matching type and reloads from page 1.
            case R.id.ll_all:
                tv_all.setSelected(true);
                vw_all.setVisibility(View.VISIBLE);
                tv_gongcheng.setSelected(false);
                vw_gongcheng.setVisibility(View.GONE);
                tv_caigou.setSelected(false);
                vw_caigou.setVisibility(View.GONE);
                tv_fuwu.setSelected(false);
                vw_fuwu.setVisibility(View.GONE);
                type="0";
                refreshList();
                break;
            case R.id.ll_gongcheng:
                tv_all.setSelected(false);
                vw_all.setVisibility(View.GONE);
                tv_gongcheng.setSelected(true);
                vw_gongcheng.setVisibility(View.VISIBLE);
                tv_caigou.setSelected(false);
                vw_caigou.setVisibility(View.GONE);
                tv_fuwu.setSelected(false);
                vw_fuwu.setVisibility(View.GONE);
                type="1";
                refreshList();
                break;
            case R.id.ll_caigou:
                tv_all.setSelected(false);
                vw_all.setVisibility(View.GONE);
                tv_gongcheng.setSelected(false);
                vw_gongcheng.setVisibility(View.GONE);
                tv_caigou.setSelected(true);
                vw_caigou.setVisibility(View.VISIBLE);
                tv_fuwu.setSelected(false);
                vw_fuwu.setVisibility(View.GONE);
                type="2";
                refreshList();
                break;
            case R.id.ll_fuwu:
                tv_all.setSelected(false);
                vw_all.setVisibility(View.GONE);
                tv_gongcheng.setSelected(false);
                vw_gongcheng.setVisibility(View.GONE);
                tv_caigou.setSelected(false);
                vw_caigou.setVisibility(View.GONE);
                tv_fuwu.setSelected(true);
                vw_fuwu.setVisibility(View.VISIBLE);
                type="3";
                refreshList();
                break;
        }
    }

    private void showToast(int count) {

        // The count text inside the message is coloured red, and the toast fades using a 2000 ms
        // duration.
        String content = "共" + count + " 条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, content, count + "", mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000);

    }

    /**
     * The mPageNum parameter shadows the field; callers pass the field's current value.
     */
    private void onLoadList(int mPageNum, List list) {

        // Both animations are finished because either a refresh or a load-more may have started
        // this request.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
        // Old footers are removed first so at most one end footer is shown.
        mTwoAdapter.removeAllFooterView();

        if (list == null || list.size() == 0) {
            // An empty first page shows the empty view and clears the list. An empty later page
            // keeps the existing rows and adds the end footer. Both cases stop load-more.
            if (mPageNum == 1) {
                mLlCooperationNull.setVisibility(View.VISIBLE);
                mTwoAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlCooperationNull.setVisibility(View.GONE);
                mTwoAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
            }
            return;
        }
        mLlCooperationNull.setVisibility(View.GONE);
        // A page shorter than the requested size of 10 is treated as the last page; e.g. 7 rows
        // disable load-more and add the footer. A full page of 10 keeps load-more on, and if the
        // next page is empty the branch above adds the footer.
        if (list.size() < 10) {
            mSfRefresh.setEnableLoadMore(false);
            mTwoAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
        } else {
            mSfRefresh.setEnableLoadMore(true);
        }
    }
}
