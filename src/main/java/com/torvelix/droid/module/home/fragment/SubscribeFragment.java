/*
 * Keeps the signed-in user's subscriptions in one adapter that every path shares. The first load,
 * pull-to-refresh and the subscription, login and logout events all call getCustomList, which
 * either clears the list and shows a login prompt or fetches the list from the server. The empty
 * view's message and button are reused for three states: logged out, no subscriptions and a failed
 * load. A subscription id that arrives before its row is loaded waits in mOpenId until a
 * successful load contains it.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.CustomCountEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.ThreeEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.SubscribeAdapter;
import com.torvelix.droid.rxjava.ClickDataFactory;
import com.mengdie.zhaobiao.R;

import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab 1 of the main page: the user's keyword subscriptions, each with its latest tender and the
 * number of new ones. A row opens the subscription's results; the title bar adds a subscription
 * (limited for non-VIP users, as in ThreeFragment) or opens their management. Logged out, the
 * empty view asks to log in.
 */
public class SubscribeFragment extends BaseAppFragment {
    private SmartRefreshLayout mSfRefresh;
    private View mLlNull;
    private TextView mTvNull;
    private TextView mTvNullButton;
    private SubscribeAdapter mAdapter;
    /**
     * A subscription to open once the list has loaded (a notice about it was tapped).
     */
    private String mOpenId;

    public static SubscribeFragment newInstance() {
        return new SubscribeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mSfRefresh = view.findViewById(R.id.sf_refresh);
        mLlNull = view.findViewById(R.id.ll_subscribe_null);
        mTvNull = view.findViewById(R.id.tv_subscribe_null);
        mTvNullButton = view.findViewById(R.id.tv_subscribe_null_button);
        RecyclerView rvList = view.findViewById(R.id.rv_subscribe_list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts empty; rows arrive only through setNewData in getCustomList.
        mAdapter = new SubscribeAdapter(null, null);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.linear) {
                TenderEntity entity = mAdapter.getData().get(position);
                // The server counts new tenders from the last time the user looked.
                ClickDataFactory.clickDate(entity.getzId() + "");
                UIHelper.showHomePage(mActivity, JumpType.CUSTOMRESULT, entity);
            }
        });
        // Only pull-to-refresh is wired, because the list is always fetched whole with no paging.
        mSfRefresh.setEnableLoadMore(false);
        mSfRefresh.setOnRefreshListener(refreshLayout -> getCustomList());
        view.findViewById(R.id.tv_subscribe_add).setOnClickListener(v -> addCustom());
        // Management opens only when isLogin("6") returns true.
        view.findViewById(R.id.tv_subscribe_manage).setOnClickListener(v -> {
            if (isLogin("6")) {
                UIHelper.goProfilePage(mActivity, JumpType.MYCUSTOM);
            }
        });
        // The same button acts as the login prompt and as the add button. Its label comes from
        // showNull, but the action is chosen by the current login state, not by that label.
        mTvNullButton.setOnClickListener(v -> {
            if (AccountModel.getInstance().isLogin()) {
                addCustom();
            } else {
                isLogin("6");
            }
        });
        // Last, since a sticky event is delivered during registration and needs the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getCustomList();
    }

    /**
     * Compares the number of loaded rows with the user's subscription limit. For example, a
     * non-VIP user with a limit of 3 and 3 rows gets the VIP dialog, while 2 rows go on to the add
     * page. VIP users are never limited.
     */
    private void addCustom() {
        if (!isLogin("6")) {
            return;
        }
        int size = mAdapter.getData().size();
        if (!UserModel.getInstance().isVip() && size >= UserModel.getInstance().getCustomLimit()) {
            UIHelper.showVipDialog(mActivity);
        } else {
            // The current row count is passed to the add page together with the jump type.
            UIHelper.showHomePage(mActivity, JumpType.ADDCUSTOM, size, null, "1");
        }
    }

    /**
     * When logged out, the list is emptied and the refresh indicator stopped without any request,
     * so a QuitEvent also wipes the previous user's rows.
     */
    private void getCustomList() {
        if (!AccountModel.getInstance().isLogin()) {
            mAdapter.setNewData(null);
            showNull("登录后查看您订阅的招标信息", "立即登录");
            mSfRefresh.finishRefresh();
            return;
        }
        ZhaoBiaoApi.getCustomListNew1(new BaseCallback<BaseResponse<List<TenderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<TenderEntity>> response) {
                // The refresh indicator is stopped on every answer, success or error, so it never
                // stays spinning.
                mSfRefresh.finishRefresh();
                mAdapter.setNewData(response.getData());
                if (ObjectUtils.isEmpty(response.getData())) {
                    showNull("暂无订阅，添加关键词订阅招标信息", "添加订阅");
                } else {
                    mLlNull.setVisibility(View.GONE);
                    // A pending subscription can be matched only after a non-empty load, since
                    // openPending searches the adapter's rows.
                    openPending();
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                mSfRefresh.finishRefresh();
                // A failed refresh keeps the rows already shown; the error message appears only
                // when there is nothing to show.
                if (ObjectUtils.isEmpty(mAdapter.getData())) {
                    showNull("加载失败，下拉刷新重试", "添加订阅");
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Searches the rows linearly for one whose zId, turned into text, equals mOpenId. The id is
     * cleared only on a match, so an id not yet present stays pending for the next successful
     * load.
     */
    private void openPending() {
        if (ObjectUtils.isEmpty(mOpenId)) {
            return;
        }
        for (TenderEntity entity : mAdapter.getData()) {
            if (mOpenId.equals(entity.getzId() + "")) {
                mOpenId = null;
                UIHelper.showHomePage(mActivity, JumpType.CUSTOMRESULT, entity);
                return;
            }
        }
    }

    /**
     * Sets the message and the button label and shows the empty view; only a non-empty successful
     * load hides it again.
     */
    private void showNull(String text, String button) {
        mTvNull.setText(text);
        mTvNullButton.setText(button);
        mLlNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A subscription was added, edited or deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThreeEvent event) {
        getCustomList();
    }

    /**
     * Sticky, posted with a subscription id when a notice about that subscription is tapped: its
     * results open as soon as the list holds it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CustomCountEvent event) {
        // An event with empty content is ignored. Removing the sticky event before acting keeps it
        // from being delivered again when the fragment registers anew.
        if (ObjectUtils.isNotEmpty(event.getContent())) {
            EventBus.getDefault().removeStickyEvent(event);
            mOpenId = event.getContent();
            // Tries at once, which opens the results if the list already holds the id; otherwise
            // the next successful load retries through openPending.
            openPending();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        getCustomList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        getCustomList();
    }
}
