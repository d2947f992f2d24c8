/*
 * Shows a paged supplier list in a RecyclerView, loading each page from the supplier list API
 * filtered by an area. The area comes from a LocationViewModel shared with the host activity:
 * every location change resets to page 1 and reloads, and with no location the user's province is
 * used. mPageNum is the shared paging state. update advances it after each non-empty page, and
 * load-more asks for the page it points at, so page 1 replaces the adapter data and later pages
 * append. Item taps check the network and isLogin before opening the supplier detail page for the
 * tapped item's id.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.LocaEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.JoinSupplierEntity2;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.MoreExpandActivity;
import com.torvelix.droid.module.expand.adapter.SupplierAdapter;
import com.torvelix.droid.module.home.viewmodel.LocationViewModel;
import com.torvelix.droid.presenters.view.RecyclerViewListener;
import com.torvelix.droid.util.SimpleLoadMoreView;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class SupplierFragment extends BaseAppFragment {

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments in the shown code.
     */
    public static SupplierFragment newInstance() {
        Bundle args = new Bundle();
        SupplierFragment fragment = new SupplierFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    private RecyclerViewListener viewListener;
    /**
     * Next page to request. When it is 1, the next non-empty response replaces the list instead of
     * appending.
     */
    private Integer mPageNum = 1;
    /**
     * Last area passed to getHomeList; load-more reuses it.
     */
    private String mCity = "";

    private SupplierAdapter supplierAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

    }

    @Override
    protected void loadData() {
        super.loadData();

        // Created with null data, so the list starts empty until the first response arrives.
        supplierAdapter = new SupplierAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(supplierAdapter);

        // 设置recyclerView可以响应nestedScroll
        rvList.setNestedScrollingEnabled(true);
        // position indexes the adapter's current data, and the detail page receives that item's id
        // as a string.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                } else {
                    if (isLogin("2")) {
                        UIHelper.showMoreExpandPage(mActivity, MoreExpandActivity.ExpandType.SUPPLIER_DETAIL, "" + supplierAdapter.getData().get(position).getId());
                    }
                }
            }
        });

        supplierAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        supplierAdapter.setEnableLoadMore(true);
        supplierAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Passes isClean false, so the page number is kept and the next page for mCity is
        // appended.
        supplierAdapter.setOnLoadMoreListener(() -> {
            getList(mCity, false);
        }, rvList);

        MutableLiveData<LocaEvent> liveData = ViewModelProviders.of(mActivity).get(LocationViewModel.class).getLocation();
        // LiveData delivers an already-set value to a new observer once the fragment is started.
        // So when a location exists, this observer performs the first load itself: it resets the
        // page and calls getHomeList.
        liveData.observe(this, eventInfo -> {
            mPageNum = 1;
            if (eventInfo != null) {
                getHomeList(eventInfo.getCity());
            }
        });
        // With a stored location, only mCity is set here, because the observer above does the
        // loading. Otherwise the province drives a fresh load.
        if (liveData.getValue() != null) {
            mCity = liveData.getValue().getCity();
        } else {
            mCity = UserModel.getInstance().getProvince();
            getList(mCity, true);
        }


    }

    public void setViewListener(RecyclerViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Chooses the status bar font colour in initImmersionBar.
     */
    private boolean isTop = false;

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * Returns early when the fragment is not attached, and recreates the adapter if it is missing.
     * Example: after three pages mPageNum is 4; getList(city, true) sets it to 1, so the reply
     * replaces the list.
     */
    public void getList(String city, Boolean isClean) {
        if (!isAdded()) {
            return;
        }
        if (ObjectUtils.isEmpty(supplierAdapter)) {
            supplierAdapter = new SupplierAdapter(null);
        }
        if (isClean) {
            mPageNum = 1;
        }
        getHomeList(city);
    }

    private void getHomeList(String city) {
        mCity = city;
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", mPageNum + "");
        params.put("companyName", "");
        // The city value 全国 is sent as an empty area parameter; any other city is sent unchanged.
        params.put("area", city.equals("全国") ? "" : city);
        params.put("industry", "");
        JavaApi.getSupplierList(params, new BaseCallback<BaseResponse<JoinSupplierEntity2>>() {
            @Override
            public void onSucc(BaseResponse<JoinSupplierEntity2> response) {
                // The listener is told loading ended before the data is checked, so this happens
                // for both empty and non-empty pages.
                onLoadEnd();
                // An empty page ends load-more; on page 1 it also clears the list.
                if (ObjectUtils.isEmpty(response.getData().getList())) {
                    if (mPageNum == 1) {
                        supplierAdapter.setNewData(null);
                    }
                    supplierAdapter.loadMoreEnd();
                    return;
                }
               update(response.getData().getList());
                supplierAdapter.loadMoreComplete();
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // On failure, load-more is marked as ended rather than complete, and the page
                // number is left unchanged.
                supplierAdapter.loadMoreEnd();

            }

        }, getOKGoTag(), "api/hbSupplier/listAll" + params.toString(), AccountModel.getInstance().isLogin());

    }

    private void onLoadEnd() {
        if (viewListener != null) {
            viewListener.onLoadEnd();
        }
    }


    /**
     * Example: page 1 returns 10 items, so setNewData runs and mPageNum becomes 2. The next
     * load-more requests page 2 and appends to the list. An empty list leaves the page number
     * where it was.
     */
    private void update(List<JoinSupplierEntity2.ListBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (mPageNum == 1) {
            supplierAdapter.setNewData(data);
        } else {
            supplierAdapter.addData(data);
        }
        mPageNum++;
    }

    @Override
    public void onDestroy() {

        // Cancels requests made under this fragment's tag, so their callbacks no longer update the
        // adapter after the fragment is destroyed.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    /**
     * scrollToPosition jumps straight to the first row without animating. It does nothing before
     * rvList is bound.
     */
    public void smoothScrollToTop() {
        if (rvList != null) {
            rvList.scrollToPosition(0);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // isTop true gives light status bar text; false gives dark text.
        if (isTop) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }
}
