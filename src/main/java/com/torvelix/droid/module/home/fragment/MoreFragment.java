/*
 * Shows a paged, pull-to-refresh list of tender entries in one of two modes, chosen by the "type"
 * argument. Type "1" fetches a recommendation list filtered by city and hot type; any other value
 * fetches a search list for the city. initView sets up the adapter and refresh listeners and
 * issues the first request. getType routes each refresh or load-more to the matching request,
 * whose callback appends results to mTenderList and advances mPageNum. In recommend mode the first
 * page also checks VIP status, and non-VIP users get a footer that disables load-more. EventBus
 * events for login, logout, payment and permission re-fetch the list, change the footer or open a
 * detail page.
 */
package com.torvelix.droid.module.home.fragment;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.RecommendEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderMoneyAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFragment extends BaseTitleFragment {
    @BindView(R.id.rv_more_list)
    RecyclerView mRvMoreList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout sfRefresh;
    @BindView(R.id.ll_recommend_null)
    LinearLayout mLlRecommendNull;

    /**
     * Passed to both requests as the city filter, and used as the screen title outside recommend
     * mode.
     */
    private String mCity;//参数
    private String mType;//1.热门推荐 其他为招标列表
    private TenderMoneyAdapter mTenderAdapter;
    /**
     * Next page to request, starting at 1. Only update advances it, and only when a page returns
     * at least one entry; refresh and the login event reset it to 1.
     */
    private int mPageNum = 1;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by notify calls,
     * never replaced.
     */
    private List<TenderEntity> mTenderList = new ArrayList<>();
    /**
     * Position of the last tapped row, written by the item click handler.
     */
    private int mNum = 0;
    /**
     * Default hot type, kept only when no arguments were supplied. onCreate overwrites it with the
     * "hot_type" argument, which is null if that key was absent.
     */
    private String hotType = "105";

    /**
     * The three values are stored under keys "content", "type" and "hot_type", which onCreate
     * reads back; content becomes mCity.
     */
    public static MoreFragment newInstance(String content, String type,String mHotType) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("type", type);
        bundle.putString("hot_type", mHotType);
        MoreFragment moreFragment = new MoreFragment();
        moreFragment.setArguments(bundle);
        return moreFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //getParams
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCity = getArguments().getString("content");
            mType = getArguments().getString("type");
            hotType = getArguments().getString("hot_type");
        }
        // Paired with the unregister in onDestroy; the onMessageEvent handlers below receive
        // events only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        ToastUtil.hide();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // mType must be non-null here. "1" shows the fixed recommendation title; anything else
        // shows the city.
        setCommonTitle(mType.equals("1") ? "热门推荐" : mCity);
        mTenderAdapter = new TenderMoneyAdapter(mTenderList);
        mRvMoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMoreList.setAdapter(mTenderAdapter);
        mRvMoreList.setNestedScrollingEnabled(false);
        mRvMoreList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Opening a detail page requires isLogin("1") to return true. The row's id and
                // title come from mTenderList at the clicked position.
                if (isLogin("1")) {
                    mNum = position;
                    UIHelper.showBidDetailPage(getActivity(), mTenderList.get(position).getzId(), mTenderList.get(position).getTitle());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    // This is the only handled child view; other child clicks match no case and do
                    // nothing.
                    case R.id.rl_home_colloect:
                        PhoneUtil.callPhone(mActivity);
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        sfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the list and resets mPageNum to 1 before fetching, so the
                // first-page branch in getRecommend (count toast and VIP check) runs again.
                mTenderList.clear();
                mTenderAdapter.notifyDataSetChanged();
                mPageNum = 1;
                getType();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests mPageNum as it stands, which update has already advanced past
                // the last non-empty page.
                getType();
            }
        });
        // A zero finish duration makes the header and footer close at once when onLoadEnd calls
        // finishRefresh and finishLoadMore.
        sfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        sfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        getType();
        // Both request callbacks call stopProgressDialog on success and on error, so this dialog
        // closes however the first request ends.
        startProgressDialog(true);

    }

    /**
     * 根据类型获取推荐列表或招标列表
     */
    private void getType() {
        // Called from initView, refresh, load-more and the login event; every call fetches page
        // mPageNum.
        if (mType.equals("1")) {
            getRecommend();
        } else {
            getFind();
        }
    }

    /**
     * 获取招标列表
     */
    private void getFind() {
        // Sends the page number as a string, three empty filters and the city. The request is
        // tagged with getTag() so onDestroyView can cancel it. This path does not call onLoadList,
        // so the empty-state view is not changed here.
        ZhaoBiaoApi.getFindList(mPageNum + "", "", "", "", mCity, new BaseCallback<BaseResponse<RecommendEntity>>() {

            @Override
            public void onSucc(BaseResponse<RecommendEntity> mResult) {
                stopProgressDialog();
                // The refresh is ended before the null check, so a response without data still
                // stops the spinner.
                onLoadEnd();
                if (mResult.getData() == null) {
                    return;
                }
                update(mResult.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                onLoadEnd();
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 判断用户是否为VIP
     */
    private void getUserVip() {
        // VIP users get footers removed and load-more enabled. A non-VIP result and a failed
        // lookup both install the no-VIP footer, which disables load-more, so no further pages can
        // be loaded.
        UserDataFactory.subscribe(new EventObserver<UserEntity>(getLifecycle()) {
            @Override
            public void onSuccess(UserEntity userEntity) {
                // The decision reads UserModel, not the delivered userEntity.
                if (UserModel.getInstance().isVip()) {
                    mTenderAdapter.removeAllFooterView();
                    sfRefresh.setEnableLoadMore(true);
                } else {
                    addNoVipView();
                }
            }

            @Override
            public void onFailed(String info) {
                addNoVipView();
            }
        });

    }

    /**
     * 获取推荐列表
     */
    private void getRecommend() {
        // The request carries mPageNum, the city and hotType, and is tagged with getTag() like
        // getFind.
        ZhaoBiaoApi.getRecommend(mPageNum + "", mCity, hotType, new BaseCallback<BaseResponse<RecommendEntity>>() {
            @Override
            public void onSucc(BaseResponse<RecommendEntity> mResult) {
                stopProgressDialog();
                onLoadEnd();
                if (mResult.getData() == null) {
                    return;
                }
                // Called before update, so mPageNum still holds the page just fetched. For a first
                // page of 10 entries, onLoadList and the page-1 check both see 1, then update
                // appends the entries and sets mPageNum to 2. Reversing the order would skip the
                // toast and the VIP check.
                onLoadList(mResult.getData().getList());
                if (mPageNum == 1) {
                    // getCount is shown as a toast offset by 140. The VIP check that follows may
                    // add back a footer that onLoadList just removed.
                    ToastUtil.showToastMargin(mResult.getData().getCount(), 140);
                    getUserVip();
                }
                update(mResult.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                onLoadEnd();
                // A failed request is handled like an empty page, so on page 1 the empty-state
                // view appears and load-more is turned off.
                onLoadList(null);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    private void update(List<TenderEntity> list) {
        // An empty page leaves mPageNum unchanged, so a later load-more asks for the same page
        // again.
        if (list.size() > 0) {
            mTenderList.addAll(list);
            mTenderAdapter.notifyDataSetChanged();
            mPageNum += 1;
        }
    }

    /**
     * 刷新停止
     */
    private void onLoadEnd() {
        sfRefresh.finishRefresh();
        sfRefresh.finishLoadMore();
    }

    /**
     * 根据加载列表，判断是否加载空页面
     *
     * @param list 加载列表
     */
    private void onLoadList(List list) {
        // Every call removes the footers first; on page 1, getUserVip may add the no-VIP footer
        // back afterwards.
        mTenderAdapter.removeAllFooterView();
        // For an empty or missing list, page 1 shows the empty-state view and later pages hide it;
        // load-more is turned off in both cases. For example, if page 3 returns nothing, the view
        // is hidden and loading stops, while rows already shown stay.
        if (list == null || list.size() == 0) {
            if (mPageNum == 1) {
                mLlRecommendNull.setVisibility(View.VISIBLE);
                sfRefresh.setEnableLoadMore(false);
            } else {
                sfRefresh.setEnableLoadMore(false);
                mLlRecommendNull.setVisibility(View.GONE);
            }
        } else {
            mLlRecommendNull.setVisibility(View.GONE);
        }
    }

    /**
     * 添加NoVIP页面
     */
    private void addNoVipView() {
        // Load-more is disabled first, then any existing footer is replaced. Repeated calls, such
        // as from logout and a failed VIP check, therefore leave a single no-VIP footer.
        sfRefresh.setEnableLoadMore(false);
        View view = CommonViewProvider.getNoVipFooterView(mActivity, mRvMoreList);
        mTenderAdapter.removeAllFooterView();
        mTenderAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the footer opens the personal page with arguments "1" and "10", but only
                // when isLogin("1") returns true.
                if (isLogin("1")) {
                    UIHelper.goPersonalPage(getActivity(), "1", "10");
                }
            }
        });
    }

    /**
     * Type "1" follows the tender, and any other value unfollows it. On success, the row at num
     * gets its collect flag set to 1 or 0, and only that row is redrawn, so num must be a valid
     * index into mTenderList. The request is tagged with this fragment, not with getTag().
     */
    private void setFollow(String zhaobiaoId, final String type, final int num) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("zhaobiao_id", zhaobiaoId);
        ZhaoBiaoApi.setFollowNew(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> entity) {
                ToastUtil.showToasts(type.equals("1") ? "关注成功" : " 取消成功");
                mTenderList.get(num).setIsColloect(type.equals("1") ? 1 : 0);
                mTenderAdapter.notifyItemChanged(num);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroyView() {
        // Cancels the in-flight list requests, which getFind and getRecommend tag with getTag(),
        // as the view is torn down.
        OkGo.getInstance().cancelTag(getTag());
        super.onDestroyView();
    }

    /***
     * 支付事件，刷新VIP状态
     * @param mPaySEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent mPaySEvent) {
        // After a payment the VIP state is read again, so the footer and the load-more setting
        // follow the new status.
        getUserVip();
    }

    /***
     * 权限事件，打开招标详情
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Opens a detail page only for type "1" events that carry a non-empty id; this overload of
        // showBidDetailPage takes no title.
        if (event.getType().equals("1") && ObjectUtils.isNotEmpty(event.getmZBId()))
            UIHelper.showBidDetailPage(getActivity(), event.getmZBId());

    }

    /**
     * 登陆事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Acts only when AppContext reports a logged-in state, and the list restarts from page 1.
        // The adapter check covers a login event that arrives before initView has created the
        // adapter.
        if (AppContext.getInstance().getLogin()) {
            mTenderList.clear();
            if (mTenderAdapter != null) {
                mTenderAdapter.notifyDataSetChanged();
            }
            mPageNum = 1;
            getType();
        }
    }

    /**
     * 登出事件
     *
     * @param event quit event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        // On logout the no-VIP footer replaces any footer and load-more is disabled, while the
        // rows already loaded stay visible.
        addNoVipView();
    }

}
