/*
 * Shows a searchable two-column grid of paged list entries fetched from the server, with
 * pull-to-refresh and load-more. loadData wires up the search box, grid and refresh layout, then
 * makes the first request. goSearch, onRefresh and onLoadMore all lead into getData, which posts
 * pageNo and keyWord. Each response goes first through onLoadList, which decides whether more
 * pages can load and whether to show the end footer, and then through update, which replaces or
 * appends the adapter data and advances mPageNum. mPageNum and searchContent are the shared state,
 * and every new search or refresh resets the page to 1 before requesting.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.OptimizationEntity;
import com.torvelix.droid.module.home.adapter.OptimizationAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.util.core.ITextChangedListener;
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

public class OptimizationFragment extends BaseTitleFragment {
    @BindView(R.id.edittext_content)
    EditText edittext_content;
    @BindView(R.id.iv_search_delete)
    ImageView iv_search_delete;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rv_firm_aptitude)
    RecyclerView mRvFirmAptitude;

    /**
     * Created in loadData with no data; every later load either replaces or appends its list.
     */
    private OptimizationAdapter optimizationadapter;
    /**
     * Next page to request; it starts at 1 and only update raises it, after a non-empty page.
     */
    private int mPageNum = 1;
    /**
     * Keyword sent with every page request. Only goSearch changes it, so paging and refresh keep
     * the last searched text even if the box has been edited since.
     */
    private String searchContent = "";
    /**
     * Returns a fragment with an empty argument bundle.
     */
    public static OptimizationFragment newInstance() {
        Bundle bundle = new Bundle();
        OptimizationFragment editSelectFragment = new OptimizationFragment();
        editSelectFragment.setArguments(bundle);
        return editSelectFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("火标优选");
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_optimization;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The clear icon shows only while the box holds text; INVISIBLE keeps its space in the
        // layout.
        edittext_content.addTextChangedListener(new ITextChangedListener(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length()>0){
                    iv_search_delete.setVisibility(View.VISIBLE);
                }else {
                    iv_search_delete.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Only the keyboard's search action starts a search; returning false leaves the event
        // unconsumed.
        edittext_content.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                goSearch();
            }
            return false;
        });
        optimizationadapter=new OptimizationAdapter(null);
        mRvFirmAptitude.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRvFirmAptitude.setAdapter(optimizationadapter);
        mRvFirmAptitude.setNestedScrollingEnabled(false);
        // Refresh restarts at page 1. Load-more requests mPageNum as update left it, for example
        // page 2 once the first page has loaded.
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // A zero finish duration closes the header and footer as soon as finishRefresh or
        // finishLoadMore is called.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // A tap opens the detail screen for the tapped item's id and also reports that id as
        // goodsId to saveTraffic, whose result is ignored.
        mRvFirmAptitude.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                addFragment(OptimizationDetailFragment.newInstance(""+ optimizationadapter.getData().get(position).getId()));
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", ""+ optimizationadapter.getData().get(position).getId());
                QueryApi.saveTraffic(map, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> response) {}
                    @Override
                    public void onError(Response response, Exception e) {
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
            }
        });
        // First load, with page 1 and an empty keyword.
        getData();
    }
    /**
     * Clearing the box searches at once with an empty keyword; the search text button searches
     * with whatever was typed.
     */
    @OnClick({R.id.iv_search_delete, R.id.text_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                edittext_content.setText("");
                goSearch();
                break;
            case R.id.text_search:
                goSearch();
                break;
        }
    }
    //搜索
    private void goSearch() {
        searchContent = edittext_content.getText().toString();
        KeyboardUtils.hideSoftInput(edittext_content);
        mPageNum = 1;
        getData();
    }
    /**
     * Both callbacks end the refresh and load-more animations and close the progress dialog before
     * touching the list.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + mPageNum);
        map.put("keyWord", searchContent);
        QueryApi.getOptimization(map, new BaseCallback<BaseResponse<DatabaseParentEntity<OptimizationEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<OptimizationEntity>> response) {
                onLoadEnd();
                stopProgressDialog();
                if (response.getData() == null || response.getData().getList() == null)
                    return;
                // onLoadList must run before update, because update increments mPageNum while
                // onLoadList needs the page that was just requested.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                onLoadEnd();
                stopProgressDialog();
                // A failed request is treated as an empty page, so load-more is switched off.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), false);
    }

    /**
     * Ends both animations, since the caller does not track which one started the request.
     */
    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    /**
     * 加载数据
     *
     */
    private void update(List list) {
        // An empty page does not advance mPageNum, and replaces the data only on page 1. For
        // example, after pages 1 and 2 load, mPageNum is 3.
        if (list.size() > 0) {
            if (mPageNum == 1) {
                optimizationadapter.setNewData(list);
            } else {
                optimizationadapter.addData(list);
            }
            mPageNum++;
        } else if (mPageNum == 1) {
            optimizationadapter.setNewData(list);
        }
    }
    /**
     * Decides paging from the size of the page just received, treating an empty or short page as
     * the last one. For example, 7 items disables load-more and adds the end footer, while 10
     * items keeps load-more on. The footer is removed first so it is never added twice, and an
     * empty page 1 shows no footer.
     */
    private void onLoadList(int pageNum, List list) {
        optimizationadapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (pageNum == 1) {
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                optimizationadapter.addFooterView(CommonViewProvider
                        .getFooterView(mActivity, mRvFirmAptitude));
            }
            return;
        }
        if (list.size() < 10) {
            mSfRefresh.setEnableLoadMore(false);
            optimizationadapter.addFooterView(CommonViewProvider
                    .getFooterView(mActivity, mRvFirmAptitude));
        } else {
            mSfRefresh.setEnableLoadMore(true);
        }
    }
}
