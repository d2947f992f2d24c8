/*
 * Shows a paged, pull-to-refresh list of tender records for one company, fetched from
 * QueryApi.getTender with the company name and a type string taken from the fragment arguments.
 * initView sets up the list and the refresh layout, then sends the first request. Each response
 * goes through onLoadEnd, then onLoadList, which sets the empty view, the end footer and whether
 * load-more is allowed, and then update, which fills the adapter and advances mPageNum. Refresh
 * and load-more share mPageNum, so the page asked for next depends on how many earlier pages came
 * back with rows. Tapping a row, or receiving a matching PermissionEvent, opens the bid detail
 * page.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CompanyTenderEntity1;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.query.adapter.FirmBidAdapter2;
import com.torvelix.droid.presenters.CommonViewProvider;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmBidFragment extends BaseTitleFragment {

    @BindView(R.id.rv_firm_bid)
    RecyclerView mRvFirmBid;

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rl_search_bottom)
    LinearLayout mLlSearchBottom;
    @BindView(R.id.ll_database_null)
    LinearLayout mLlDatabaseNull;

    private String mDetail;
    private FirmBidAdapter2 mBidAdapter;
    /**
     * Page number sent as pageNo on the next request. It starts at 1, goes back to 1 on
     * pull-to-refresh, and update raises it only after a page that brought rows.
     */
    private int mPageNum = 1;
    /**
     * Raw string from the "num" argument. It is sent as the request's type, and when it equals "3"
     * it picks the first of the two titles.
     */
    private String type;

    /**
     * The company name and type go into the arguments Bundle so that onCreate can read them back,
     * including after the system recreates the fragment.
     */
    public static FirmBidFragment newInstance(String content, String num) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("num", num);
        FirmBidFragment tabFragment = new FirmBidFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when a Bundle is present; without one, mDetail and type stay
        // null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = getArguments().getString("content");
            type = getArguments().getString("num");
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_bid;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // The title depends only on whether type equals "3"; any other value gets the second
        // title.
        if (type.equals("3"))
        setCommonTitle("招标");
        else  setCommonTitle("投标");
        // The adapter starts with no data; rows arrive through update once a response succeeds.
        mBidAdapter = new FirmBidAdapter2(null);

        mRvFirmBid.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFirmBid.setNestedScrollingEnabled(false);

        mRvFirmBid.setAdapter(mBidAdapter);
        // Whole-row taps are handled in onItemClick. The position indexes straight into the
        // adapter data, which has no header rows here, to get the record's id and title for the
        // detail page.
        mRvFirmBid.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                //跳转至投标界面
                UIHelper.showBidDetailPage(mActivity, mBidAdapter.getData().get(position).getId(), mBidAdapter.getData().get(position).getTitle());
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so that update replaces the adapter data instead of
                // appending to it.
                mPageNum = 1;
                getFirmOtherDetailNew();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses mPageNum as the last non-empty page left it; for example, after
                // page 1 returned rows, it is 2.
                getFirmOtherDetailNew();
            }
        });

        // A zero finish duration makes the header and footer close as soon as finishRefresh or
        // finishLoadMore is called.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The progress dialog covers only the first load; both callbacks stop it.
        startProgressDialog(true);

        getFirmOtherDetailNew();
    }

    private void getFirmOtherDetailNew() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", mPageNum + "");
        map.put("company", mDetail);
        map.put("type", type);

        // Passing the fragment tag lets onDestroyView cancel this request through OkGo. The last
        // argument passes whether the user is logged in.
        QueryApi.getTender(map, new BaseCallback<BaseResponse<DatabaseParentEntity<CompanyTenderEntity1>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<CompanyTenderEntity1>> entity) {
                // The animations and the dialog stop before the null check, so a response without
                // data still ends the spinner but leaves the list, footer and load-more state
                // unchanged.
                onLoadEnd();
                stopProgressDialog();

                if (entity.getData() == null || entity.getData().getList() == null)
                    return;

                // onLoadList must run before update, because update increments mPageNum and
                // onLoadList needs the page this response belongs to.
                onLoadList(mPageNum, entity.getData().getList());
                update(entity.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();

                // A failure is handled like an empty page: on page 1 the empty view shows, on
                // later pages the end footer is added, and load-more is turned off either way.
                onLoadList(mPageNum, null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * An empty list leaves the adapter and mPageNum untouched, so the next load-more asks for the
     * same page again.
     */
    private void update(List<CompanyTenderEntity1> list) {

        if (list.size() > 0) {
            if (mPageNum == 1) {
                mBidAdapter.setNewData(list);
            } else {
                mBidAdapter.addData(list);
            }
            mPageNum++;
        }
    }


    /**
     * index is the page just loaded, and a page counts as full at 10 rows. For example, page 1
     * with 10 rows keeps load-more on; page 2 with 4 rows turns it off and adds the end footer.
     */
    private void onLoadList(int index, List<CompanyTenderEntity1> list) {
        // The footer is removed first so repeated loads never stack more than one end footer.
        mBidAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (index == 1) {
                mLlDatabaseNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlDatabaseNull.setVisibility(View.GONE);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBid));
            }
        } else {
            mLlDatabaseNull.setVisibility(View.GONE);
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mBidAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmBid));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void onStart() {
        // EventBus rejects a second registration of the same subscriber, so the registration is
        // checked each time the fragment starts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Cancelling this fragment's tagged requests before the views go away keeps their
        // callbacks from touching released views.
        OkGo.getInstance().cancelTag(getTag());
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Only events with type "1" and a non-empty id open the detail page. It uses the
        // showBidDetailPage overload that takes no title.
        if (event.getType().equals("1") && ObjectUtils.isNotEmpty(event.getmZBId())) {
            UIHelper.showBidDetailPage(getActivity(), event.getmZBId());
        }
    }
}
