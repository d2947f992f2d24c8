/*
 * Shows a searchable, filterable, paged list of cooperation entries, with an advert image above
 * it. initView wires the adapter and the pull-to-refresh listeners and then calls refreshList.
 * refreshList reloads the advert, resets paging and bumps a request counter before calling
 * getDemandDetailList. That method sends the search text, type, area and time, and keeps only the
 * response from the newest refresh. onLoadList then settles the refresh, footer and empty-view
 * state, and update fills the adapter and advances the page. Tab and picker clicks change those
 * filter fields and then call refreshList, so every filter change restarts at page one.
 */
package com.torvelix.droid.module.expand.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.api.remote.JavaApi;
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
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class CooperationFragment1 extends BaseAppFragment{

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.ll_cooperation_null)
    LinearLayout mLlCooperationNull;
    @BindView(R.id.rv_type_list)
    RecyclerView mRvTypeList;
    @BindView(R.id.et_search_name)
    EditText et_search_name;
    @BindView(R.id.iv_search_delete)
    ImageView iv_search_delete;
    @BindView(R.id.ad_img)
    ImageView ad_img;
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
    @BindView(R.id.ll_cooperation_type)
    LinearLayout ll_cooperation_type;
    @BindView(R.id.tv_cooperation_type)
    TextView tv_cooperation_type;

    /**
     * Next page to request, starting at 1. refreshList resets it, and update increments it only
     * after a non-empty page has been shown, so a load-more always asks for the page after the
     * last one received.
     */
    private int mPageNum = 1;
    private CooperationAdapter mTwoAdapter;
    @BindView(R.id.tv_cooperation_province)
    TextView mTvCooperationProvince;
    @BindView(R.id.tv_cooperation_time)
    TextView mTvCooperationTime;
    @BindView(R.id.rl_cooperation_conditions)
    LinearLayout mLlCooperationConditions;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    private DatabaseTypeProvider provider;
    /**
     * Empty means no area filter. The province picker sets it back to empty when its nationwide
     * item is chosen.
     */
    String mArea = "";
    /**
     * Starts equal to the label the time picker treats as unselected, so the first request is sent
     * with that label as its time value.
     */
    String mTime = "全部时间";
    private String mSearchContent;
    private Boolean showCount = false;
    private Integer id = 0;
    /**
     * Type code sent with every request. "0" matches the "all" tab that initView highlights, the
     * other tabs set "1" to "3", and the type picker sets the chosen item's id.
     */
    private String type = "0";
    /**
     * Generation counter for list requests. Each request captures it, and a response is applied
     * only if no refreshList ran in the meantime.
     */
    private int mRequestSeq = 0;

    public static CooperationFragment1 newInstance() {
        Bundle args = new Bundle();
        CooperationFragment1 fragment = new CooperationFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    private ADEntity adEntity;

    @Override
    public void onDestroy() {
        // Cancels pending requests tagged with this fragment, such as the advert request in
        // refreshList, so their callbacks do not touch views after destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expand_cooperation1;
    }

    @Override
    protected void initView(View rootView) {

        super.initView(rootView);
        // Highlights the "all" tab to match the initial type of "0".
        tv_all.setSelected(true);
        vw_all.setVisibility(View.VISIBLE);
        getBarHeight(rootView.findViewById(com.luck.picture.lib.R.id.rl_title));
        provider = new DatabaseTypeProvider(mLlCooperationConditions, mActivity);
        // Created empty; update fills it with setNewData on page one and addData on later pages.
        mTwoAdapter = new CooperationAdapter(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mTwoAdapter);
        mRvTypeList.setNestedScrollingEnabled(true);
        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // ad items are not opened from the list
                if (mTwoAdapter.getData().get(position).getAD()) {
                    return;
                }
                // Opening the detail page requires login; the same "8" argument gates every
                // login-protected action in this class.
                if (isLogin("8")) {
                    UIHelper.showHomePage((Activity) getActivity(), JumpType.DEMANDDETAIL, (Serializable) mTwoAdapter.getData().get(position));
                }

            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Does not reset mPageNum, so it fetches the page after the last one that update
                // accepted.
                getDemandDetailList();
            }
        });
        // A finish duration of 0 makes the header and footer disappear as soon as onLoadList
        // finishes them.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        refreshList();
    }

    @Override
    protected void loadData() {
        super.loadData();
        et_search_name.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // INVISIBLE, unlike GONE, keeps the clear icon's space, so the search field's
                // layout does not shift while typing.
                if (s.length() > 0) {
                    iv_search_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_search_delete.setVisibility(View.INVISIBLE);
                }
            }
        });

        et_search_name.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard's search action starts a new query; returning true consumes it,
            // and any other action falls through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                refreshList();

                return true;
            }

            return false;

        });

    }

    public void refreshList() {

        // The advert request runs independently of the list request. A null payload or an error
        // hides the image, and adEntity is set only when an advert arrives.
        JavaApi.getAdvertInfo("首页-供需集市", new BaseCallback<BaseResponse<ADEntity>>() {
            @Override
            public void onSucc(BaseResponse<ADEntity> t) {
                if (t.getData() == null) {
                    ad_img.setVisibility(View.GONE);
                } else {
                    adEntity = t.getData();
                    ad_img.setVisibility(View.VISIBLE);
                    ImageLoader.displayByUrl(mActivity, t.getData().getContent(), ad_img);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                ad_img.setVisibility(View.GONE);
            }
        }, this, AccountModel.getInstance().isLogin());
        // Both lines must come before getDemandDetailList, which reads mPageNum for pageNo and
        // captures mRequestSeq. Example: page 3 is loading with sequence 4 and the user taps a
        // tab. The counter becomes 5, so the late page 3 response sees 4 != 5 and is dropped
        // instead of being appended to the new list.
        mPageNum = 1;
        mRequestSeq++;
        getDemandDetailList();
    }

    /**
     * Requests page mPageNum with 10 items per page, filtered by the current search text, type,
     * province and time.
     */
    public void getDemandDetailList() {

        // Captured as final so the callback can compare it with the counter when the response
        // arrives.
        final int requestSeq = mRequestSeq;
        Map<String, String> bundle = new HashMap<>();
        // The search text is read at send time, so editing the field without searching changes
        // nothing until the next request.
        bundle.put("word", et_search_name.getText().toString());
        bundle.put("pageNo", mPageNum + "");
        bundle.put("pageSize", "10");
        bundle.put("type", type);
        bundle.put("city", mArea);
        bundle.put("time", mTime);

        DemandApi.getDemandDetailList1(bundle, new BaseCallback<BaseResponse<DatabaseParentEntity<CooperationEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<CooperationEntity1>> t) {
                // Stale responses are dropped before any view is touched, including the refresh
                // indicators.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // A missing payload is handled like an empty page: on page one it shows the empty
                // view, and later it ends paging.
                if (t.getData() == null) {
                    onLoadList(mPageNum, null);
                    return;
                }
                onLoadList(mPageNum, t.getData().getList());
                // The count toast appears only for a first page and only when showCount is true.
                if (showCount && mPageNum == 1) {
                    showToast(t.getData().getCount());
                }
                // Called after onLoadList, so on page one the footer decision is made before the
                // adapter data is replaced.
                update(t.getData().getList());
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void update(List<CooperationEntity1> list) {
        // Returning before the increment keeps mPageNum unchanged when nothing arrived. Example:
        // after two full pages mPageNum is 3, and if page 3 comes back empty it stays at 3.
        if (null == list || list.size() == 0) {
            return;
        }
        if (mPageNum == 1) {
            mTwoAdapter.setNewData(list);
        } else {
            mTwoAdapter.addData(list);
        }
        mPageNum++;
    }

    @OnClick({R.id.iv_cooperation, R.id.iv_search_delete, R.id.ll_cooperation_time, R.id.ll_cooperation_province, R.id.ll_cooperation_type, R.id.tv_search,
            R.layout.layout_top_tabbar_view, R.id.im_gochat, R.id.ll_all, R.id.ll_gongcheng, R.id.ll_caigou,  R.id.ll_fuwu,R.id.ad_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cooperation:
                if (isLogin("8")) {
                    UIHelper.goPushDemandPage(getActivity(), "列表");
                }
                break;
            case R.id.iv_search_delete:
                // Clearing the text also triggers the watcher that hides this icon, and the
                // refresh then requests with an empty word.
                et_search_name.setText("");
                refreshList();
                break;
            case R.id.ll_cooperation_time:
                // Both pickers check connectivity before opening; without a connection setNetWork
                // is called and no picker is shown.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROOF_TIME, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {

                        // An empty selection changes nothing and does not trigger a reload.
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        mTime = item;
                        mTvCooperationTime.setText(item);
                        // The label is highlighted only when a value other than the default time
                        // label is chosen.
                        mTvCooperationTime.setSelected(!item.equals("全部时间"));
                        refreshList();
                    }
                });
                break;
            case R.id.ll_cooperation_province:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item) {
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        mTvCooperationProvince.setText(item);
                        // The label always shows the chosen item, but the nationwide item sends an
                        // empty area and removes the highlight.
                        if (item.equals("全国")) {
                            mArea = "";
                            mTvCooperationProvince.setSelected(false);
                        } else {
                            mArea = item;
                            mTvCooperationProvince.setSelected(true);
                        }
                        refreshList();
                    }
                });
                break;

            case R.id.ll_cooperation_type:
                // Uses the id-carrying callback because the request needs the item's code, not its
                // display text.
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.COOPERATIONTYPE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemWithIDSelect(String item, String id) {
                        super.onItemWithIDSelect(item, id);
                        if (ObjectUtils.isEmpty(item)) {
                            return;
                        }
                        tv_cooperation_type.setText(item);
                        // Here type takes the chosen item's id code, like the numeric codes the
                        // tabs set.
                        type = id;
                        refreshList();
                    }
                });
                break;
            case R.id.tv_search:
                refreshList();
                break;
            case R.id.im_gochat:
                if (isLogin("8")) {
                    UIHelper.goProfilePage(mActivity, JumpType.MESSAGE, 2);
                }
                break;
            case R.id.ll_all:
                // Each tab case selects exactly one tab text and shows only its underline, then
                // sets the matching type and reloads from page one.
                tv_all.setSelected(true);
                vw_all.setVisibility(View.VISIBLE);

                tv_gongcheng.setSelected(false);
                vw_gongcheng.setVisibility(View.GONE);
                tv_caigou.setSelected(false);
                vw_caigou.setVisibility(View.GONE);
                tv_fuwu.setSelected(false);
                vw_fuwu.setVisibility(View.GONE);

                type = "0";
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

                type = "1";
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

                type = "2";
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

                type = "3";
                refreshList();
                break;
            case R.id.ad_img:
                // Uses the adEntity stored by the last successful advert request in refreshList.
                InsertADUtils.addClickRecord(""+adEntity.getId(),"18");
                InsertADUtils.showNoticePage(mActivity,adEntity);
                break;
            default:
                break;
        }
    }

    private void showToast(int count) {
        // The count is passed separately as the substring the helper marks inside the text.
        // Example: 37 becomes "共37 条数据", and "37" is handed to StringInterceptionChangeRed.
        String strContent = "共" + count + " " + "条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, strContent, count + "", mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000);
    }

    private void onLoadList(int nPageNum, List dataList) {
        // Both indicators are finished whichever gesture started the request, because refresh and
        // load-more share this path.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();

        // Any old footer is removed first, so at most one footer is present after each page.
        mTwoAdapter.removeAllFooterView();
        if (null == dataList || dataList.size() == 0) {

            // An empty first page means there are no results: the empty view is shown, the list is
            // cleared and load-more is turned off. An empty later page just ends paging with a
            // footer.
            if (nPageNum == 1) {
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

        // A page shorter than the page size of 10 is treated as the last page. Example: with 23
        // results, pages of 10, 10 and 3 arrive, and the third turns off load-more and adds the
        // footer. With exactly 20, the empty third page ends paging through the branch above.
        if (dataList.size() < 10) {
            mSfRefresh.setEnableLoadMore(false);
            mTwoAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvTypeList));
        } else {
            mSfRefresh.setEnableLoadMore(true);
        }

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses light status-bar text on this screen and sets the navigation bar colour from a
        // colour resource.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
