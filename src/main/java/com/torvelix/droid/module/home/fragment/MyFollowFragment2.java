/*
 * Shows the user's followed companies in a list fetched from QueryApi, and lets the user open a
 * company's detail page or unfollow it. initView builds the adapter over mFirmList and calls
 * isLogin, which requests the list and resets the placeholder texts. Each successful response
 * replaces mFirmList and hands it to the adapter, and each failure shows the empty placeholder. A
 * confirmed unfollow, a DeteleEvent, a FollowEvent, a LoginEvent or a QuitEvent leads to a fresh
 * getFollowList request rather than a local edit of the rows. The event subscription lasts from
 * onCreate to onDestroy, while network calls carry getOKGoTag() and are cancelled in
 * onDestroyView.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.DeteleEvent;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmFollowEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.FirmAdapter;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowFragment2 extends BaseAppFragment {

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
    private FirmAdapter firmAdapter;

    /**
     * Replaced by each response, which is also handed to the adapter, so item clicks
     * that index this list by position read the row that was tapped.
     */
    private List<FirmFollowEntity> mFirmList = new ArrayList<>();
    /**
     * Set on each child click; the DeteleEvent handler reads its company, so that handler relies
     * on a child click having happened before it.
     */
    private FirmFollowEntity firmFollowEntity;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static MyFollowFragment2 newInstance() {
        Bundle args = new Bundle();
        MyFollowFragment2 fragment = new MyFollowFragment2();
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
        // Registered here and unregistered in onDestroy, so the subscription outlives any single
        // view and survives view recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The adapter starts on the initial empty list; getFollowList later swaps in each new list
        // through setNewData.
        firmAdapter = new FirmAdapter(mFirmList);
        mRvTwoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTwoList.setAdapter(firmAdapter);
        mRvTwoList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The detail screen gets a FirmDetailEntity carrying only the tapped row's company
                // MD5 and name.
                FirmDetailEntity entity = new FirmDetailEntity();
                FirmMainV4Entity v4Entity = new FirmMainV4Entity();
                v4Entity.setCompanyMD5(mFirmList.get(position).getCompanyMd5());
                v4Entity.setCompany(mFirmList.get(position).getCompany());
                entity.setMain(v4Entity);
                UIHelper.showQueryFirmDetail(getActivity(), entity);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The child view's id is not checked, so a click on any child view of a row
                // unfollows that row's company.
                firmFollowEntity = mFirmList.get(position);
                setFollow(firmFollowEntity.getCompany());
            }
        });
        // Reloads through isLogin, but pull-to-refresh is switched off just below, so this fires
        // only while refresh is enabled; a finish duration of 0 ends the header animation at once.
        mSrlFollowRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLogin();
            }
        });
        mSrlFollowRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFollowRefresh.setEnableRefresh(false);

        clickSearch("8");
        isLogin();
    }

    /**
     * Despite its name, it checks nothing: it starts a reload and sets both placeholder texts, and
     * the login state goes to the request only as a flag.
     */
    private void isLogin() {
        getFollowList();
        mTvTwoNull.setText("查看更多企业");
        mTvTwoContent.setText("暂无关注信息");
    }

    private void getFollowList() {
        QueryApi.getFollowCompany(new BaseCallback<BaseResponse<List<FirmFollowEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<FirmFollowEntity>> o) {
                mFirmList = o.getData();
                // isNotEmpty is false for both null and an empty list; for null data the else
                // branch installs a new empty list, so position lookups never run on null and the
                // adapter shows zero rows.
                if (ObjectUtils.isNotEmpty(mFirmList)) {
                    mLlTwoNull.setVisibility(View.GONE);
                    firmAdapter.setNewData(mFirmList);
                    firmAdapter.notifyDataSetChanged();
                } else {
                    mFirmList = new ArrayList<>();
                    firmAdapter.setNewData(mFirmList);
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response o, Exception e) {
                // On failure the placeholder is shown but the adapter keeps whatever rows it had.
                mLlTwoNull.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Type "1" unfollows the company remembered from the last child click; other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeteleEvent event) {
        if (event.getType().equals("1")) {
            setFollow(firmFollowEntity.getCompany());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event) {
        if (event.getType().equals("2")) {
            //关注刷新列表
            getFollowList();
        }
    }

    /**
     * Login and logout both reload, so the request is sent again with the new login flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        isLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        isLogin();
    }

    /**
     * Sends the company name with "-1"; on success a toast is shown and the whole list is
     * reloaded, and no onError override is given.
     */
    private void setFollow(String company) {
        QueryApi.followCompany(company, "-1", new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> voidBaseResponse) {
                ToastUtil.showToasts("取消关注成功");
                getFollowList();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * MainEvent(2) is posted before the host activity is finished, so subscribers receive it while
     * the activity is closing.
     */
    @OnClick(R.id.tv_two_null)
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_two_null) {
            EventBus.getDefault().post(new MainEvent(2));
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Requests tagged with getOKGoTag() are cancelled before the view is torn down, so their
        // callbacks do not run against views from the destroyed layout.
        OkGo.getInstance().cancelTag(this.getOKGoTag());
        super.onDestroyView();
    }

}
