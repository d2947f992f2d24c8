/*
 * Shows a paged news list filtered by a horizontal row of category tabs. The tabs come from the
 * news_text string array, with the first one selected. Tapping one of the first four tabs sets a
 * type code in mType and reloads from page one. getList resets the page number and calls
 * getNotice, whose callback ends any refresh or load-more animation; onLoadList then sets the
 * empty view, the footer and the load-more switch, while update fills or appends to the adapter
 * and advances mPageNum.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.NewTypeEntity;
import com.torvelix.droid.model.entity.NewsEntity;
import com.torvelix.droid.module.expand.adapter.NewsAdapter;
import com.torvelix.droid.module.user.adapter.NewsTypeAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class SubNewsFragment extends BaseAppFragment {
    @BindView(R.id.ll_notice_null)
    LinearLayout mLlNoticeNull;

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;

    @BindView(R.id.rv_notice_list)
    RecyclerView mRvNoticeList;
    @BindView(R.id.rv_new_type)
    RecyclerView mRvNewType;

    /**
     * One tab per entry, and the order of entries fixes which position maps to which type code in
     * the tab click handler.
     */
    @BindArray(R.array.news_text)
    String[] mMessage;

    private NewsTypeAdapter mNewsTypeAdapter;

    private List<NewTypeEntity> mNewTypeList = new ArrayList<>();
    private NewsAdapter mNoticeAdapter;
    /**
     * The 1-based page number for the next request. update raises it only when a non-empty page
     * arrives, so an empty, null or failed page leaves it unchanged.
     */
    private int mPageNum = 1;
    /**
     * The category code sent to getArtList. It starts as the code for tab 0, so the first load
     * matches the preselected tab.
     */
    private String mType = "59";

    public static SubNewsFragment newInstance() {
        Bundle bundle = new Bundle();
        SubNewsFragment fragment = new SubNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRvNewType.setVisibility(View.VISIBLE);
        // Only index 0 starts selected, which matches the initial value of mType.
        for (int i = 0; i < mMessage.length; i++) {
            NewTypeEntity mPageEntity = new NewTypeEntity();
            mPageEntity.setType(mMessage[i]);
            if (i == 0) {
                mPageEntity.setSelect(true);
            } else {
                mPageEntity.setSelect(false);
            }

            mNewTypeList.add(mPageEntity);
        }
        mNewsTypeAdapter = new NewsTypeAdapter(mNewTypeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvNewType.setLayoutManager(linearLayoutManager);
        mRvNewType.setAdapter(mNewsTypeAdapter);
        mRvNewType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Positions 0 to 3 set a type code and reload from page one. Any other position
                // leaves mType alone and sends no request, but the highlight below still moves.
                switch (position) {
                    case 0:
                        mType = "59";
                        getList();
                        break;
                    case 1:
                        mType = "60";
                        getList();
                        break;
                    case 2:
                        mType = "61";
                        getList();
                        break;
                    case 3:
                        mType = "62";
                        getList();
                        break;


                }
                // Exactly one tab ends up selected. The whole adapter is refreshed because two
                // entries change.
                for (int i = 0; i < mNewTypeList.size(); i++) {
                    if (i == position) {
                        mNewTypeList.get(position).setSelect(true);
                    } else {
                        mNewTypeList.get(i).setSelect(false);
                    }
                }
                mNewsTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mNoticeAdapter = new NewsAdapter(null);
        mRvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNoticeList.setAdapter(mNoticeAdapter);
        mRvNoticeList.setNestedScrollingEnabled(false);
        mRvNoticeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries flagged as ads open nothing; any other entry opens NewsDetailFragment
                // with the item's id as a string.
                if (mNoticeAdapter.getData().get(position).getAD()) {
                    return;
                } else {
                    addFragment(NewsDetailFragment.newInstance(mNoticeAdapter.getData().get(position).getId() + ""));
                }

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

            }
        });
        // Refresh goes through getList to restart at page one. Load-more calls getNotice directly,
        // so it requests the page number that update has already advanced.
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getNotice();
            }
        });

        // A finish duration of 0 lets the header and footer close as soon as finishRefresh or
        // finishLoadMore is called.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        getList();
        InsertADUtils.insertAd(mActivity, mNoticeAdapter, "更多-火标资讯", "22");
    }

    /**
     * Use this for any reload that should replace the current items rather than append to them,
     * because update calls setNewData only when mPageNum is 1.
     */
    private void getList() {
        mPageNum = 1;
        getNotice();
    }

    private void getNotice() {
        ZhaoBiaoApi.getArtList(mType, mPageNum, new BaseCallback<BaseResponse<DatabaseParentEntity<NewsEntity>>>() {

            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<NewsEntity>> response) {
                // Both the refresh and load-more animations are ended on every response, because
                // the callback does not know which gesture started the request.
                onLoadEnd();
                // A null data payload stops here, leaving the list, the footer and the page number
                // as they were.
                if (response.getData() == null) {
                    return;
                }
                // onLoadList runs before update, so it sees the number of the page just received.
                // For example, if page 1 returns 10 items, load-more stays on, update sets the
                // data and mPageNum becomes 2. If page 2 then returns 4 items, the end footer is
                // added, load-more is disabled, the items are appended and mPageNum becomes 3.
                onLoadList(mPageNum, response.getData().getList());
                update(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // A failed request is handled like an empty page. On page 1 the list is cleared
                // and the empty view is shown; on later pages the end footer appears.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Does nothing for a null or empty list, so the adapter keeps its items and the page number
     * does not advance.
     */
    private void update(List<NewsEntity> noticeList) {
        if (noticeList != null && noticeList.size() > 0) {

            if (mPageNum == 1) {

                mNoticeAdapter.setNewData(noticeList);
            } else {
                mNoticeAdapter.addData(noticeList);
            }
            mPageNum++;

        }
    }

    private void onLoadEnd() {
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void onLoadList(int pageNum, List list) {
        // Existing footers are removed first, so repeated loads never stack more than one end
        // footer.
        mNoticeAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // An empty page 1 means there are no results at all, so the placeholder is shown and
            // old items are cleared. An empty later page means the end was reached, so the footer
            // marks it and the placeholder stays hidden.
            if (pageNum == 1) {
                mLlNoticeNull.setVisibility(View.VISIBLE);
                mNoticeAdapter.setNewData(null);
                mSfRefresh.setEnableLoadMore(false);
            } else {
                mSfRefresh.setEnableLoadMore(false);
                mLlNoticeNull.setVisibility(View.GONE);
                mNoticeAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));
            }
        } else {
            mLlNoticeNull.setVisibility(View.GONE);
            // Fewer than 10 items is taken as the last page. A page of 10 or more keeps load-more
            // enabled, so a final page of exactly 10 needs one more empty request before the
            // footer shows.
            if (list.size() < 10) {
                mSfRefresh.setEnableLoadMore(false);
                mNoticeAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));
            } else {
                mSfRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels in-flight requests that carry this fragment's tag, so their callbacks do not run
        // against views that have been torn down.
        OkGo.getInstance().cancelTag(getOKGoTag());
    }
}
