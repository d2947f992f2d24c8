/*
 * Lists the tenders the logged-in user follows and lets the user open one or unfollow it. The
 * fragment is registered with EventBus from onCreate to onDestroy, so login, logout and
 * follow-change events posted elsewhere refresh it; onStart refreshes it too. refreshEmptyState
 * chooses between loading the list and showing a login prompt. loadFollowList replaces tenderList
 * and the adapter data, and cancelFollow sends an unfollow for selectedTender and then reloads.
 * The row callbacks and the network callbacks share tenderList and selectedTender, so a row
 * position always indexes the list that was loaded last.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.a.a.a_2;
import com.torvelix.droid.constant.HomeTarget;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ApiCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.service.DetailApi;
import com.torvelix.droid.event.CancelFollowEvent;
import com.torvelix.droid.event.FollowChangedEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.CloseEvent;
import com.torvelix.droid.event.LogoutEvent;
import com.torvelix.droid.base.BaseFragment2;
import com.torvelix.droid.util.tools.ToastUtils;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoFragment extends BaseFragment2 {

    @BindView(R.id.rv_two_list)
    RecyclerView mRvTwoList;
    @BindView(R.id.ll_two_null)
    LinearLayout mLlTwoNull;
    @BindView(R.id.tv_two_null)
    TextView mTvTwoNull;
    @BindView(R.id.tv_two_content)
    TextView mTvTwoContent;

    /**
     * Set by a row callback just before cancelFollow, and also read when a CancelFollowEvent of
     * type "1" arrives; that event unfollows whichever tender was chosen last.
     */
    private TenderEntity selectedTender;
    /**
     * Starts empty so the adapter has a list before the first load; each load replaces it and
     * hands the same object to the adapter, which keeps row positions and list indices aligned.
     */
    private List<TenderEntity> tenderList = new ArrayList<>();
    private TenderAdapter followAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_two;
    }

    public static TwoFragment newInstance() {
        // The Bundle is empty; the fragment takes no arguments.
        Bundle args = new Bundle();
        TwoFragment fragment = new TwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, which keeps one registration per instance, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, so returning to the screen reloads the list for a
        // logged-in user.
        refreshEmptyState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setTitleText("我的关注");
        followAdapter = new TenderAdapter(tenderList);
        mRvTwoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTwoList.setAdapter(followAdapter);
        // Of the three overridden callbacks, e does nothing; a opens the tender's detail page and
        // c unfollows the tender in that row.
        mRvTwoList.addOnItemTouchListener(new com.chad.library.a.a.b.a() {

            @Override
            public void e(a_2 adapter, View view, int position) {
            }

            @Override
            public void a(a_2 adapter, View view, int position) {
                super.a(adapter, view, position);
                // The tender id is turned into a string with + "" for the detail page.
                UIHelper.showHomePage(getActivity(), HomeTarget.DETAIL, tenderList.get(position).getId() + "");
            }

            @Override
            public void c(a_2 adapter, View view, int position) {
                super.c(adapter, view, position);
                // Must be assigned before cancelFollow, which reads selectedTender rather than
                // taking a parameter.
                selectedTender = tenderList.get(position);
                cancelFollow();
            }
        });
    }

    private void refreshEmptyState() {
        // When logged in, the list loads asynchronously, and the load callback decides whether the
        // empty view shows; these texts only prepare it for an empty result.
        if (AccountModel.getInstance().isLogin()) {
            loadFollowList();
            mTvTwoNull.setText("去首页看看");
            mTvTwoContent.setText("暂无关注信息");
        } else {
            // When logged out, the empty view is shown with a login prompt, and no request is
            // made.
            mLlTwoNull.setVisibility(View.VISIBLE);
            mTvTwoNull.setText("去登录");
            mTvTwoContent.setText("登录查看关注信息");
        }
    }

    /**
     * 加载我的关注接口
     */
    private void loadFollowList() {
        DetailApi.getFollowList(new ApiCallback<BaseResponse<List<TenderEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TenderEntity>> listBaseResponse) {
                tenderList = listBaseResponse.data;
                // EmptyUtils.isNotEmpty is false for null as well as for an empty list, so both go
                // to the else branch.
                if (EmptyUtils.isNotEmpty(tenderList)) {
                    mLlTwoNull.setVisibility(View.GONE);
                    for (int i = 0; i < tenderList.size(); i++) {
                        // Every entry in this list is a followed tender, so each one is given the
                        // followed flag before display.
                        tenderList.get(i).setIsColloect(1);
                    }
                    followAdapter.setNewData(tenderList);
                    followAdapter.notifyDataSetChanged();
                } else {
                    // A fresh empty list replaces a null or empty response, so position lookups
                    // and the adapter never hold null.
                    tenderList = new ArrayList<>();
                    followAdapter.setNewData(tenderList);
                    followAdapter.notifyDataSetChanged();
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Response response, Exception e) {
                // A failed load shows the empty view but leaves the rows already in the adapter.
                mLlTwoNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelFollowEvent message) {
        // Only type "1" acts here; other types are ignored.
        if (message.getType().equals("1")) {
            cancelFollow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowChangedEvent message) {
        // A follow change of type "1" made elsewhere reloads the whole list from the server.
        if (message.getType().equals("1")) {
            loadFollowList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent message) {
        // Login and logout both re-run the same check, which switches between the loaded list and
        // the login prompt.
        refreshEmptyState();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent message) {
        refreshEmptyState();

    }

    /**
     * 取消关注
     */
    private void cancelFollow() {
        Map<String, String> params = new HashMap();
        // For example, a tender with id 42 sends zhaobiao_id "42" with type "-1".
        params.put("zhaobiao_id", selectedTender.getId() + "");
        params.put("type", "-1");
        DetailApi.changeFollow(params, new ApiCallback<BaseResponse<Void>>() {
            @Override
            public void onSuccess(BaseResponse<Void> response) {
                ToastUtils.showMessage("取消关注成功");
                // The list is reloaded rather than edited in place, so it matches the server after
                // the unfollow.
                loadFollowList();
            }

            @Override
            public void onError(Response response, Exception e) {
                ToastUtils.showMessage(((ApiException) e).getErrorMessage());
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.iv_home_profile, R.id.tv_two_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_profile:
                UIHelper.goPersonalPage(getActivity());
                break;
            case R.id.tv_two_null:
                // When logged in, this button posts CloseEvent(0) and finishes the host activity;
                // when logged out, it opens the login page.
                if (AccountModel.getInstance().isLogin()) {
                    EventBus.getDefault().post(new CloseEvent(0));
                    getActivity().finish();
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
        }
    }
}
