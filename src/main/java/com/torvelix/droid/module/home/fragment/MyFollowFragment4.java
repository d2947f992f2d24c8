/*
 * Shows the user's followed bid records from DatabaseApi in a list. Tapping a row opens the
 * record's detail, and tapping the company text in a row opens that company's page. initView wires
 * the adapter over bidEntityList and calls isLogin to load. Each response is copied into that same
 * list instance, so notifyDataSetChanged alone refreshes the adapter. FollowEvent type "2",
 * LoginEvent and QuitEvent trigger reloads, while setFollow removes a row locally once the server
 * confirms the change.
 */
package com.torvelix.droid.module.home.fragment;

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
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseBidDetailEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.BidFollowAdapter;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @title :中标
 */
public class MyFollowFragment4 extends BaseAppFragment {

    @BindView(R.id.srl_follow_refresh)
    SmartRefreshLayout mSrlFollowRefresh;
    @BindView(R.id.ll_two_null)
    LinearLayout mLlTwoNull;
    @BindView(R.id.rv_two_list)
    RecyclerView mRvTwoList;
    @BindView(R.id.tv_two_content)
    TextView mTvTwoContent;
    @BindView(R.id.tv_two_null)
    TextView mTvTwoNull;
    private BidFollowAdapter databaseBidAdapter;
    /**
     * The adapter keeps this exact instance, so responses must clear and refill it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<DatabaseBidDetailEntity> bidEntityList = new ArrayList<>();
    /**
     * The row that setFollow's success handler removes; ArrayList.remove with null or an absent
     * object leaves the list unchanged.
     */
    private DatabaseBidDetailEntity removeEntity;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static MyFollowFragment4 newInstance() {
        Bundle args = new Bundle();
        MyFollowFragment4 fragment = new MyFollowFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_two;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive across view recreations.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        databaseBidAdapter = new BidFollowAdapter(bidEntityList);
        mRvTwoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTwoList.setAdapter(databaseBidAdapter);
        mRvTwoList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page is opened with the row's id, JumpType.DATABASE_BID and 2.
                String id = bidEntityList.get(position).getId();
                UIHelper.showDatabaseDetail(mActivity, JumpType.DATABASE_BID, id, 2);
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                DatabaseBidDetailEntity entity = bidEntityList.get(position);
                int viewId = view.getId();
                // Only the company text is handled; clicks on any other child view of a row are
                // ignored.
                if (viewId == R.id.tv_database_company) {
                    String companyName = entity.getCompanyName();
                    String companyMd5 = entity.getCompanyMd5();
                    int bidNum = entity.getBidNum();
                    // The company page receives the row's MD5, name and bid count, all taken from
                    // the cached entity with no extra request.
                    UIHelper.goQueryFirmPage(getHoldingActivity(), companyMd5, companyName, bidNum);

                }

            }
        });
        // Reloads through isLogin, but refresh is disabled on the next lines, so this runs only
        // while refresh is enabled.
        mSrlFollowRefresh.setOnRefreshListener(refreshLayout -> isLogin());
        mSrlFollowRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFollowRefresh.setEnableRefresh(false);

        clickSearch("8");
        isLogin();
    }

    /**
     * Checks nothing despite its name: it starts a reload and sets both placeholder texts, and
     * login state reaches the request only as a flag.
     */
    private void isLogin() {
        getFollowList();
        mTvTwoNull.setText("查看更多中标信息");
        mTvTwoContent.setText("暂无关注信息");
    }

    private void getFollowList() {
        DatabaseApi.getBidFollowList(new BaseCallback<BaseResponse<List<DatabaseBidDetailEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<DatabaseBidDetailEntity>> o) {
                // For null or empty data, the current rows are cleared and the placeholder is
                // shown.
                if (ObjectUtils.isNotEmpty(o.getData())) {
                    mLlTwoNull.setVisibility(View.GONE);
                    // Clearing before addAll replaces the rows rather than appending, so repeated
                    // reloads never duplicate entries.
                    bidEntityList.clear();
                    bidEntityList.addAll(o.getData());
                    databaseBidAdapter.notifyDataSetChanged();
                } else {
                    bidEntityList.clear();
                    databaseBidAdapter.notifyDataSetChanged();
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response o, Exception e) {
                // On failure the placeholder appears but the existing rows stay in the list.
                mLlTwoNull.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Sends the id with status "2"; on success the removed row disappears without a reload, and
     * the placeholder appears when that leaves zero rows. Failures are ignored by the empty
     * onError.
     */
    private void setFollow(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("status", "2");
        DatabaseApi.setBidFollow(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> o) {
                ToastUtil.showToasts("取消关注成功");
                bidEntityList.remove(removeEntity);
                databaseBidAdapter.notifyDataSetChanged();
                if (bidEntityList.size() == 0) {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response o, Exception e) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Type "2" reloads the list; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event) {
        if (event.getType().equals("2")) {
            //关注刷新列表
            getFollowList();
        }
    }

    /**
     * Login and logout both reload with the new login flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        isLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        isLogin();
    }

    @OnClick(R.id.tv_two_null)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_two_null) {
            // Opens the search page with 3 and an empty keyword string.
            UIHelper.showDatabaseSearchPage(mActivity, 3, "");
        }
    }

    @Override
    public void onDestroyView() {
        // Tagged requests are cancelled before the view is destroyed, so list and unfollow
        // callbacks do not reach views from the old layout.
        OkGo.getInstance().cancelTag(this.getOKGoTag());
        super.onDestroyView();
    }

}
