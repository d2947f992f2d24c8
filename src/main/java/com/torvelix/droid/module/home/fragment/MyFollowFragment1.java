/*
 * Shows the signed-in user's followed bid notices, filtered by a horizontal row of type chips and
 * paged by pull-to-refresh and load-more. getList resets the page to 1 and calls getFollowBidList.
 * On the first response that carries types, its success callback builds the chips, then hands each
 * non-empty page to updateBid, which replaces or appends rows and advances mPageNum. Unfollowing
 * stores the row in mTender, then setFollow sends the request and reloads from page 1 on success.
 * The fragment is registered with EventBus from onCreate to onDestroy, so login, logout, follow,
 * payment and permission events can trigger reloads or navigation.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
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
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.DeteleEvent;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.BidFollowEntity;
import com.torvelix.droid.model.entity.FollowTypeEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.home.adapter.FollowTypeAdpater;
import com.torvelix.droid.module.home.adapter.TenderAdapterFollow;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标讯 - 我的关注
 */
public class MyFollowFragment1 extends BaseAppFragment {

    /**
     * These view fields are filled by MyFollowFragment1_ViewBinding and set back to null by its
     * unbind, so they are only usable while the view is bound.
     */
    @BindView(R.id.srl_follow_refresh)
    SmartRefreshLayout mSrlFollowRefresh;
    @BindView(R.id.ll_two_null)
    LinearLayout mLlTwoNull;
    @BindView(R.id.rv_two_list)
    RecyclerView mRvTwoList;
    @BindView(R.id.rv_follow_type)
    RecyclerView mRvFollowType;
    @BindView(R.id.rl_follow_type)
    RelativeLayout mRlFollowType;
    @BindView(R.id.tv_two_content)
    TextView mTvTwoContent;
    @BindView(R.id.tv_two_null)
    TextView mTvTwoNull;

    private TenderAdapterFollow mTenderAdapter;
    /**
     * The row that setFollow will unfollow; set by the follow-button child click, and reused as-is
     * by the DeteleEvent handler.
     */
    private TenderEntity mTender;
    /**
     * Backing list for mTenderAdapter; on page 1 updateBid replaces the reference, which is why it
     * re-hands it to the adapter with setNewData.
     */
    private List<TenderEntity> mTenderList = new ArrayList<>();
    private FollowTypeAdpater mTypeAdapter;
    /**
     * Stays empty until a response supplies types, so the chip row is built once per fragment
     * instance.
     */
    private List<String> mTypes = new ArrayList<>();
    private List<FollowTypeEntity> mTypeList = new ArrayList<>();
    /**
     * Next page to request; getList resets it to 1 and updateBid increments it after each
     * non-empty page.
     */
    private int mPageNum = 1;
    /**
     * Type filter sent with every list request; starts empty and is replaced by the type of
     * whichever chip is tapped.
     */
    private String mSelectType = "";

    /**
     * The argument bundle is empty; the fragment reads no arguments.
     */
    public static MyFollowFragment1 newInstance() {
        Bundle bundle = new Bundle();
        MyFollowFragment1 fragment = new MyFollowFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_two;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber methods below run for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels requests tagged with getOKGoTag(), such as the unfollow request, so their
        // callbacks do not run after destruction.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRlFollowType.setVisibility(View.VISIBLE);
        mTypeAdapter = new FollowTypeAdpater(mTypeList);
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(getActivity());
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFollowType.setLayoutManager(typeLayoutManager);
        mRvFollowType.setAdapter(mTypeAdapter);
        // Tapping a chip selects only that chip, stores its type as the filter and reloads from
        // page 1; tapping position 2 of four chips leaves 0, 1 and 3 unselected.
        mRvFollowType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == position) {
                        mTypeList.get(position).setSelect(true);
                    } else {
                        mTypeList.get(i).setSelect(false);
                    }
                }
                mTypeAdapter.notifyDataSetChanged();
                mSelectType = mTypeList.get(position).getType();
                getList();
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        DiffUtil.ItemCallback<TenderEntity> itemCallback = new DiffUtil.ItemCallback<TenderEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull TenderEntity oldItem, @NonNull TenderEntity newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull TenderEntity oldItem, @NonNull TenderEntity newItem) {
                return false;
            }
        };

        mTenderAdapter = new TenderAdapterFollow(mTenderList);
        mRvTwoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTwoList.setAdapter(mTenderAdapter);
        mRvTwoList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's own data and passes it to BidDetailClickUtil
                // with a source label.
                TenderEntity tenderEntity = mTenderAdapter.getData().get(position);
                BidDetailClickUtil.listClick(tenderEntity, "个人中心-我的关注");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                TenderEntity tenderEntity = mTenderList.get(position);
                // Rows with getOther() equal to 1 open the expand page for that id; every other
                // row opens the bid detail page.
                if (tenderEntity.getOther() == 1) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP_DETAIL, tenderEntity.getzId());
                } else {
                    UIHelper.showBidDetailPage(mActivity, tenderEntity.getzId(), tenderEntity.getTitle());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the follow button's child click unfollows; the row is stored first because
                // setFollow reads mTender.
                if (view.getId() == R.id.rl_home_colloect) {
                    mTender = mTenderList.get(position);
                    setFollow();
                }
            }
        });


        mSrlFollowRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1.
                getList();
            }
        });
        mSrlFollowRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more requests mPageNum as it stands, which after a successful page N is N +
                // 1.
                getFollowBidList();
            }
        });

        // Zero finish duration makes the header and footer disappear as soon as onLoadEnd finishes
        // them.
        mSrlFollowRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFollowRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // The progress dialog is stopped in both the success and error callbacks of
        // getFollowBidList.
        startProgressDialog(true);
        getList();
        //搜索
        clickSearch("8");
    }

    /**
     * Resets paging and requests page 1 with the current filter, and sets the empty-view texts
     * that are shown if the result is empty.
     */
    private void getList() {
        mPageNum = 1;
        getFollowBidList();
        mTvTwoNull.setText("去首页看看");
        mTvTwoContent.setText("暂无关注信息");
    }

    private void getFollowBidList() {
        // The callback runs after the request returns, so mPageNum is read when the request is
        // built, not when it completes.
        ZhaoBiaoApi.getFollowBidList(mPageNum, mSelectType, new BaseCallback<BaseResponse<BidFollowEntity>>() {
            @Override
            public void onSucc(BaseResponse<BidFollowEntity> bidFollowEntityBaseResponse) {
                stopProgressDialog();
                onLoadEnd();
                // Builds chips from the response types only while mTypes is empty, marking the
                // first selected; types [A, B, C] give three chips with A selected.
                if (mTypes.size() == 0) {
                    mTypes = bidFollowEntityBaseResponse.getData().getTypes();
                    for (int i = 0; i < mTypes.size(); i++) {
                        FollowTypeEntity typeEntity = new FollowTypeEntity();
                        typeEntity.setType(mTypes.get(i));
                        if (i == 0) {
                            typeEntity.setSelect(true);
                        }
                        mTypeList.add(typeEntity);
                    }
                    mTypeAdapter.setNewData(mTypeList);
                }
                // An empty page shows the empty view and leaves mPageNum unchanged; on page 1 it also
                // clears the list.
                List<TenderEntity> pageList = bidFollowEntityBaseResponse.getData().getList();
                if (ObjectUtils.isNotEmpty(pageList)) {
                    mLlTwoNull.setVisibility(View.GONE);
                    updateBid(pageList);
                } else {
                    if (mPageNum == 1) {
                        mTenderList.clear();
                        mTenderAdapter.notifyDataSetChanged();
                    }
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // On failure only the dialog and refresh indicators stop; the list, the chips and
                // mPageNum stay as they were.
                stopProgressDialog();
                onLoadEnd();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Page 1 replaces the list and its adapter data; later pages append. Example: page 1 loads and
     * mPageNum becomes 2, then a load-more with 10 rows appends them and mPageNum becomes 3.
     */
    private void updateBid(List<TenderEntity> t) {
        if (t.size() > 0) {
            if (mPageNum == 1) {
                mTenderList = t;
                mTenderAdapter.setNewData(mTenderList);
            } else {
                mTenderList.addAll(t);
                mTenderAdapter.notifyDataSetChanged();
            }
            mPageNum++;
        } else {
            // An empty list steps mPageNum back by one instead of advancing it.
            mPageNum--;
        }
    }


    /**
     * Finishes both indicators, since the same callback serves refresh and load-more and only one
     * may be running.
     */
    private void onLoadEnd() {
        mSrlFollowRefresh.finishRefresh();
        mSrlFollowRefresh.finishLoadMore();
    }


    /**
     * Fetches the followed list in one request with no paging, marks every row as collected with
     * setIsColloect(1) and replaces the adapter data; on error or an empty result it shows the
     * empty view.
     */
    private void getFollowList() {
        ZhaoBiaoApi.getFollowListNew(new BaseCallback<BaseResponse<List<TenderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<TenderEntity>> listBaseResponse) {
                mTenderList = listBaseResponse.getData();
                if (ObjectUtils.isNotEmpty(mTenderList)) {
                    mLlTwoNull.setVisibility(View.GONE);
                    for (int i = 0; i < mTenderList.size(); i++) {
                        mTenderList.get(i).setIsColloect(1);
                    }
                    mTenderAdapter.setNewData(mTenderList);
                    mTenderAdapter.notifyDataSetChanged();
                } else {
                    mLlTwoNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                mLlTwoNull.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeteleEvent event) {
        // Only type "1" unfollows, and it acts on whatever row mTender last held.
        if (event.getType().equals("1")) {
            setFollow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event) {
        // Only type "2" reloads the list from page 1.
        if (event.getType().equals("2")) {
            getList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Login changes the account sent with the request, so the list is reloaded from page 1.
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // A payment event refreshes the cached user data through UserDataFactory; the list is not
        // reloaded.
        getUserVip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Opens the bid detail page only for type "1" with a non-empty id.
        if (event.getType().equals("1")) {
            if (ObjectUtils.isNotEmpty(event.getmZBId())) {
                UIHelper.showBidDetailPage(getActivity(), event.getmZBId());
            }
        }
    }

    /**
     * Sends the row id with type "-1"; on success it shows a toast and reloads from page 1, and on
     * error it shows the message from the ApiException.
     */
    private void setFollow() {
        Map<String, String> maps = new HashMap<>();
        maps.put("zhaobiao_id", mTender.getzId() + "");
        maps.put("type", "-1");

        ZhaoBiaoApi.setFollowNew(maps, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                ToastUtil.showToasts("取消关注成功");
                getList();
            }

            @Override
            public void onError(Response response, Exception e) {
                ToastUtil.showToasts(((ApiException) e).getErrMsg());
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void getUserVip() {
        UserDataFactory.refreshUserDate();
    }

    @OnClick({R.id.tv_two_null})
    public void onViewClicked(View view) {
        // The empty-view button posts MainEvent(0) and then finishes the host activity.
        switch (view.getId()) {
            case R.id.tv_two_null:
                //首页
                EventBus.getDefault().post(new MainEvent(0));
                mActivity.finish();
                break;
        }
    }
}
