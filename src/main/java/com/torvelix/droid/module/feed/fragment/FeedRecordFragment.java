/*
 * Shows the user's past feedback as a paged, pull-to-refresh list, with an empty-state layout when
 * nothing is listed. initView builds the adapter over mFeedBackList and hands the refresh layout,
 * RecyclerView and adapter to a BaseListUtil, with getFeedbackList as its loader; it then calls
 * refreshList. getFeedbackList asks UserApi for the page number that listUtil reports. The
 * callback passes each result (or null on error) back to listUtil.onLoadList and shows or hides
 * the empty-state layout.
 */
package com.torvelix.droid.module.feed.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FeedBackEntity1;
import com.torvelix.droid.module.feed.adapter.FeedRecordAdapter1;
import com.torvelix.droid.util.BaseListUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Response;

/**
 * Description: 意见反馈--历史记录
 */
public class FeedRecordFragment extends BaseTitleFragment {

    @BindView(R.id.rv_feed_record)
    RecyclerView mRvFeedRecord;
    @BindView(R.id.ll_feedback_null)
    LinearLayout mLlFeedbackNull;

    private FeedRecordAdapter1 mFeedRecordAdapter;

    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;
    /**
     * Holds the paging state: its page number goes into each request, and its onLoadList receives
     * each result.
     */
    private BaseListUtil<FeedBackEntity1.ListBean> listUtil;
    /**
     * Handed to the adapter when it is created; the success callback later points this field at
     * each response's list.
     */
    private List<FeedBackEntity1.ListBean> mFeedBackList = new ArrayList<>();

    /**
     * 获取实例化
     */
    public static FeedRecordFragment newInstance() {
        // The bundle stays empty because the fragment takes no parameters.
        Bundle bundle = new Bundle();
        FeedRecordFragment fragment = new FeedRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_feed_record;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("历史反馈");
        mFeedRecordAdapter = new FeedRecordAdapter1(mFeedBackList);
        mRvFeedRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFeedRecord.setAdapter(mFeedRecordAdapter);
        mRvFeedRecord.addOnItemTouchListener(new OnItemClickListener() {
            /**
             * Called when a child view inside an item is clicked.
             */
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                view.getId();
            }

            /**
             * Called when an item is clicked; nothing happens here.
             */
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // The loader is a Kotlin function type that returns Unit, so after requesting a page the
        // lambda returns Unit.INSTANCE.
        listUtil = new BaseListUtil<FeedBackEntity1.ListBean>(mActivity, sfRefresh, mRvFeedRecord, mFeedRecordAdapter, () -> {
            getFeedbackList();
            return Unit.INSTANCE;
        });
        // Runs only after the adapter and listUtil both exist, since the loader reads listUtil's
        // page number.
        listUtil.refreshList();
    }

    private void getFeedbackList() {
        Map map = new HashMap();
        // The page number is sent as a string; for example, page 2 becomes "2".
        map.put("page", listUtil.getMPageNum() + "");
        // The request carries the fragment's tag from getOKGoTag and the current login state from
        // AccountModel.
        UserApi.getFeedbackList(map, new BaseCallback<BaseResponse<FeedBackEntity1>>() {
            @Override
            public void onSucc(BaseResponse<FeedBackEntity1> response) {
                mFeedBackList = response.getData().getList();
                // A non-empty page is handed to listUtil and hides the empty-state layout.
                if (mFeedBackList.size() != 0) {
                    listUtil.onLoadList(mFeedBackList);
                    mLlFeedbackNull.setVisibility(View.GONE);
                } else {
                    // An empty result is passed to listUtil; the empty-state layout is shown only
                    // when nothing is listed.
                    listUtil.onLoadList(mFeedBackList);
                    if (mFeedRecordAdapter.getData().isEmpty()) {
                        mLlFeedbackNull.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // On failure listUtil receives null instead of a list, and the empty-state layout
                // is shown whatever the adapter already holds.
                listUtil.onLoadList(null);
                mLlFeedbackNull.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

}
