/*
 * Shows a paged list of demand entries that the user can narrow by area, industry, type and time.
 * initView sets up the adapter, item clicks and load-more. Both getList (load-more) and
 * refreshList (filter changes, page reset to 1) end in getDemandDetailList, which sends the
 * current filters and mPageNum through DemandApi. Each reply goes first to onLoadList, which sets
 * the empty view and load-more state, and then to update, which replaces or appends rows and
 * advances mPageNum. The filter fields and mPageNum are state shared by the click handlers and the
 * request, and onDestroy cancels requests that carry this fragment's tag.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CooperationEntity1;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.CooperationAdapter;
import com.torvelix.droid.presenters.CooperationTypeProvider;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 功能：需求列表
 */
public class DemandFragment extends BaseAppFragment {
    /**
     * The view fields below are filled by DemandFragment_ViewBinding when the layout is bound, and
     * set back to null when it unbinds.
     */
    @BindView(R.id.rv_type_list)
    RecyclerView mRvTypeList;
    @BindView(R.id.ll_cooperation_null)
    LinearLayout mLlCooperationNull;
    @BindView(R.id.rl_cooperation_conditions)
    LinearLayout mLlCooperationConditions;
    @BindView(R.id.tv_cooperation_province)
    TextView mTvCooperationProvince;
    @BindView(R.id.tv_cooperation_industry)
    TextView mTvCooperationIndustry;
    @BindView(R.id.tv_cooperation_type)
    TextView mTvCooperationType;
    @BindView(R.id.tv_cooperation_time)
    TextView mTvCooperationTime;
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;

    /**
     * Created with null data, so rows only arrive through update or are cleared by the empty
     * first-page path of onLoadList.
     */
    private CooperationAdapter mTwoAdapter;
    private CooperationTypeProvider mProvider;
    /**
     * Next page to request. It starts at 1, refreshList resets it, and update raises it only after
     * a non-empty page.
     */
    private int mPageNum = 1;
    /**
     * Optional listener. Its onLoadEnd is called after every request finishes, whether the request
     * succeeds or fails.
     */
    private RecyclerViewListener mViewListener;
    /**
     * Sent as the word parameter. getList sets it to an empty string, and refreshList leaves it as
     * it is.
     */
    private String mSearchContent;

    /**
     * Filter values sent with each request. An empty string means no filter, which is what the
     * catch-all picker options store for area, industry and type.
     */
    String mArea = "";
    String mIndustry = "";
    String mType = "";
    String mTime = "";

    /**
     * Gates the total-count banner, which is only considered when the reply is for page 1.
     */
    private Boolean showCount = false;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static DemandFragment newInstance() {
        Bundle args = new Bundle();
        DemandFragment fragment = new DemandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demand;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancels calls still in flight under the same tag that getDemandDetailList passes, before
        // the fragment is torn down.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }


    @Override
    protected void initView(View root) {
        super.initView(root);
        mProvider = new CooperationTypeProvider(mLlCooperationConditions, mActivity, false);

        mTwoAdapter = new CooperationAdapter(null);
        mRvTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTypeList.setAdapter(mTwoAdapter);
        mRvTypeList.setNestedScrollingEnabled(true);
        mRvTypeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose getAD() is false open the demand detail screen, with that row's
                // id. The position indexes the adapter's data directly.
                if (mTwoAdapter.getData().get(position).getAD()) {
                } else {
                    UIHelper.showHomePage(getActivity(), JumpType.DEMANDDETAIL, mTwoAdapter.getData().get(position).getId());
                }
            }
        });
        InsertADUtils.addOnItemTouchListener(mActivity, mRvTypeList, mTwoAdapter, "18");
        mTwoAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mTwoAdapter.setEnableLoadMore(true);
        mTwoAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Reaching the end of the list calls getList, which requests whatever mPageNum update last
        // left.
        mTwoAdapter.setOnLoadMoreListener(() -> getList(), mRvTypeList);
    }

    public void setViewListener(RecyclerViewListener viewListener) {
        mViewListener = viewListener;
    }

    /**
     * Load-more entry point. It clears the search word and fetches the current mPageNum without
     * resetting it. It does nothing when the fragment is not added to an activity.
     */
    public void getList() {
        if (!isAdded()) {
            return;
        }
        mSearchContent = "";
        getDemandDetailList();
    }

    /**
     * Used after a filter change. It restarts at page 1 so the reply replaces the rows instead of
     * appending them, and it keeps the current search word.
     */
    public void refreshList() {
        if (!isAdded()) {
            return;
        }
        mPageNum = 1;
        getDemandDetailList();
    }

    /**
     * The query map is built from shared state at call time. The callbacks below, however, read
     * mPageNum again when the reply arrives, not the value that was sent.
     */
    public void getDemandDetailList() {

        final Map<String, String> map = new HashMap<>();
        map.put("word", mSearchContent);
        map.put("page", mPageNum + "");
        map.put("city", mArea);
        map.put("industry", mIndustry);
        map.put("type", mType);
        map.put("time", mTime);

        // The tag lets onDestroy cancel this call, and the last argument passes the current login
        // state along with the request.
        DemandApi.getDemandDetailList1(map, new BaseCallback<BaseResponse<DatabaseParentEntity<CooperationEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<CooperationEntity1>> data) {
                // A reply without data is handled exactly like an empty page.
                if (data.getData() == null) {
                    onLoadList(mPageNum, null);
                } else {
                    // onLoadList runs before update, while mPageNum still names the page just
                    // fetched, so it can tell page 1 from later pages. Example: page 1 with 10
                    // rows keeps load-more open, then update stores the rows and moves mPageNum to
                    // 2.
                    onLoadList(mPageNum, data.getData().getList());
                    if (showCount && mPageNum == 1) {
                        showToast(data.getData().getCount());
                    }
                    update(data.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // Errors take the empty-page path. On page 1 the rows are cleared and the empty
                // view is shown; on later pages load-more ends and mPageNum stays unchanged.
                onLoadList(mPageNum, null);
            }

        },getOKGoTag(),AccountModel.getInstance().isLogin());
    }

    /**
     * Only a non-empty page moves to the next page number. Page 1 replaces the adapter data and
     * later pages append to it.
     */
    private void update(List<CooperationEntity1> list) {
        // Example: page 2 returning 4 rows appends them and sets mPageNum to 3, while an empty
        // page 2 leaves mPageNum at 2.
        if (list != null && list.size() != 0) {
            if (mPageNum == 1) {
                mTwoAdapter.setNewData(list);
            } else {
                mTwoAdapter.addData(list);
            }
            mPageNum++;
        }
    }

    @OnClick({R.id.ll_cooperation_province, R.id.ll_cooperation_industry, R.id.ll_cooperation_type, R.id.ll_cooperation_time})
    public void onViewClicked(View view) {
        // Each case opens one picker. An empty choice is ignored; otherwise the label is shown,
        // the filter field is set and the list restarts at page 1.
        switch (view.getId()) {
            case R.id.ll_cooperation_province:
                mProvider.openChooseView(CooperationTypeProvider.CooperationType.PROVINCE, area -> {
                    if (ObjectUtils.isEmpty(area)) {
                        return;
                    } else {
                        mTvCooperationProvince.setText(area);
                        // Choosing the catch-all option clears the filter value and the label's
                        // selected state.
                        if (area.equals("全国")) {
                            mArea = "";
                            mTvCooperationProvince.setSelected(false);
                        } else {
                            mArea = area;
                            mTvCooperationProvince.setSelected(true);
                        }
                        refreshList();
                    }
                });
                break;
            case R.id.ll_cooperation_industry:
                mProvider.openChooseView(CooperationTypeProvider.CooperationType.INDUSTRY, industry -> {
                    if (ObjectUtils.isEmpty(industry)) {
                        return;
                    } else {
                        mTvCooperationIndustry.setText(industry);
                        if (industry.equals("全部行业")) {
                            mIndustry = "";
                            mTvCooperationIndustry.setSelected(false);
                        } else {
                            mIndustry = industry;
                            mTvCooperationIndustry.setSelected(true);
                        }
                        refreshList();
                    }
                });
                break;
            case R.id.ll_cooperation_type:
                mProvider.openChooseView(CooperationTypeProvider.CooperationType.TYPE, type -> {
                    if (ObjectUtils.isEmpty(type)) {
                        return;
                    } else {
                        mTvCooperationType.setText(type);
                        if (type.equals("全部类型")) {
                            mType = "";
                            mTvCooperationType.setSelected(false);

                        } else {
                            mType = type;
                            mTvCooperationType.setSelected(true);

                        }
                        refreshList();
                    }
                });
                break;
            case R.id.ll_cooperation_time:
                mProvider.openChooseView(CooperationTypeProvider.CooperationType.TIME, time -> {
                    if (ObjectUtils.isEmpty(time)) {
                        return;
                    } else {
                        // Unlike the other three filters, the time value is stored as chosen even
                        // for the catch-all option, which only clears the label's selected state.
                        mTime = time;
                        mTvCooperationTime.setText(time);
                        if (time.equals("全部时间")) {
                            mTvCooperationTime.setSelected(false);
                        } else {
                            mTvCooperationTime.setSelected(true);
                        }

                        refreshList();
                    }
                });
                break;
        }
    }

    private void showToast(int num) {
        // Builds the count text and passes the number's own string to StringBuilderUtil as the
        // part to pick out. The banner is then handed to AnimationUtil together with 2000.
        String defStr = "共" + num + " 条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, defStr, num + "", mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000);
    }

    private void onLoadList(int pageNum, List list) {
        // Runs for every reply, empty or not, so the progress dialog is stopped and the listener's
        // onLoadEnd is called each time.
        stopProgressDialog();
        if (mViewListener != null) {
            mViewListener.onLoadEnd();
        }

        if (list == null || list.size() == 0) {
            // An empty first page clears the rows and shows the empty view. An empty later page
            // hides it and stops further load-more.
            if (pageNum == 1) {
                mLlCooperationNull.setVisibility(View.VISIBLE);
                mTwoAdapter.setNewData(null);
            } else {
                mLlCooperationNull.setVisibility(View.GONE);
                mTwoAdapter.loadMoreEnd();
            }
            return;
        }

        mLlCooperationNull.setVisibility(View.GONE);
        // A page shorter than 10 rows is taken as the last one. For example, 9 rows end load-more,
        // while 10 rows leave it open for the next page.
        if (list.size() < 10) {
            mTwoAdapter.loadMoreEnd();
        } else {
            mTwoAdapter.loadMoreComplete();
        }
    }

    /**
     * Jumps straight to the first row through scrollToPosition. The null check covers calls made
     * before the views are bound or after they are cleared.
     */
    public void smoothScrollToTop() {
        if (mRvTypeList != null) {
            mRvTypeList.scrollToPosition(0);
        }
    }

}
