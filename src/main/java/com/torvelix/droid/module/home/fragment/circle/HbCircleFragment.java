/*
 * Loads the feed page by page into one adapter. Refresh resets mPageNum to 1 and replaces the
 * rows, load-more appends the next page, and every successful answer advances mPageNum. Likes,
 * posted comments and newly published posts all restart from page one through reload. uid is null
 * for the full feed, and initTitle is the hook that HbCircleDetailFragment overrides. The fragment
 * is an EventBus subscriber from initView until onDestroyView.
 */
package com.torvelix.droid.module.home.fragment.circle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.CircleIssueEvent;
import com.torvelix.droid.event.CommentEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.HbCricleEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.HbCircleAdapter;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 火标圈: the community feed (api/hb/getFireMarkerList), paged by ten. Posts can be liked,
 * commented, reported, or lead to their author's circle; the button publishes a new post and the
 * title bar opens the circle's messages. HbCircleDetailFragment shows one user's posts with it.
 */
public class HbCircleFragment extends BaseTitleFragment {
    /**
     * When non-null, sent as uid so that the server returns only that user's posts.
     */
    protected String uid;
    protected HbCircleAdapter mAdapter;
    private SmartRefreshLayout mSfRefresh;
    /**
     * Number of the page to request next; while it is 1, the next answer replaces the whole list.
     */
    private int mPageNum = 1;

    public static HbCircleFragment newInstance() {
        return new HbCircleFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_hb_circle;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        initTitle();
        mSfRefresh = view.findViewById(R.id.sf_refresh);
        RecyclerView rvList = view.findViewById(R.id.rvlist);
        mAdapter = new HbCircleAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mAdapter);
        // Row clicks are routed by the id of the child view tapped, together with the row's data
        // and position.
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> onPostClick(v, mAdapter.getData().get(position), position));
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before fetching so the answer replaces the list instead of being appended.
                mPageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        view.findViewById(R.id.fabu).setOnClickListener(v -> {
            if (isLogin("14")) {
                addFragment(CircleIssueFragment.newInstance());
            }
        });
    }

    protected void initTitle() {
        setCommonTitle("火标圈").setRightBtn("消息", R.color.color_0d86ff, v -> {
            if (isLogin("14")) {
                addFragment(CircleMessageFragmemt.newInstance());
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", mPageNum + "");
        if (uid != null) {
            params.put("uid", uid);
        }
        QueryApi.getFireMarkerList(params, new BaseCallback<BaseResponse<DatabaseParentEntity<HbCricleEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<HbCricleEntity>> response) {
                mSfRefresh.finishRefresh();
                mSfRefresh.finishLoadMore();
                // A missing data object is treated as an empty page.
                List<HbCricleEntity> list = response.getData() == null ? null : response.getData().getList();
                // Page 1 always replaces the rows, even with null, which clears the list; a later
                // page with null adds nothing.
                if (mPageNum == 1) {
                    mAdapter.setNewData(list);
                } else if (list != null) {
                    mAdapter.addData(list);
                }
                // Load-more stays enabled only while a page comes back full: 10 rows allow another
                // request, while 7 rows end paging.
                mSfRefresh.setEnableLoadMore(list != null && list.size() >= 10);
                // After page 1 loads, mPageNum becomes 2, so the next load-more asks for page 2;
                // it advances even when a page was empty.
                mPageNum++;
            }

            @Override
            public void onError(Response response, Exception e) {
                // On failure mPageNum is left unchanged, so the next load-more asks for the same
                // page again.
                mSfRefresh.finishRefresh();
                mSfRefresh.finishLoadMore();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onPostClick(View v, HbCricleEntity item, int position) {
        int id = v.getId();
        // Opening the author's circle needs no login; every other action returns early unless
        // isLogin("14") is true.
        if (id == R.id.cricle_list) {
            UIHelper.showHomePage(mActivity, JumpType.MYCIRCLE, item.getUid() + "");
            return;
        }
        if (!isLogin("14")) {
            return;
        }
        if (id == R.id.pinglun) {
            // The comment dialog gets the post id and the row's position.
            RxPopupManager.showComment("评论", item.getId() + "", null, position)
                    .showFragment(getFragmentManager(), R.layout.dialog_comment);
        } else if (id == R.id.tousu) {
            RxPopupManager.showIntegral(item.getId() + "").showFragment(getFragmentManager(), R.layout.dialog_complaint);
        } else if (id == R.id.dianzan) {
            Map<String, String> params = new HashMap<>();
            params.put("informationId", item.getId() + "");
            QueryApi.givelike(params, new BaseCallback<BaseResponse<String>>() {
                @Override
                public void onSucc(BaseResponse<String> response) {
                    // After a like, the whole feed is fetched again from page 1, not only the
                    // liked row.
                    reload();
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

    /**
     * Resets paging and fetches, so the first answer replaces every row shown, including rows
     * loaded by earlier load-more calls.
     */
    private void reload() {
        mPageNum = 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A posted comment and a published post both refresh the feed from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentEvent event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CircleIssueEvent event) {
        reload();
    }
}
