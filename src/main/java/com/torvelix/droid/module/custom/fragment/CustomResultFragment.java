/*
 * Shows a paged list of tenders for one subscription, identified by the id, title and type passed
 * through newInstance. getList uses the type to pick the title and the request. The
 * interest-result callback appends each non-empty page to the adapter and advances mPageNum;
 * pull-to-refresh resets to page 1, and load-more asks for the next page. VIP status, read once
 * UserDataFactory reports, decides the empty-state text and buttons and whether an upgrade footer
 * is added. The fragment stays registered with EventBus from onCreate to onDestroy to handle
 * payment, permission, find and mail events; a mail event triggers an email export.
 */
package com.torvelix.droid.module.custom.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseLifecycleCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.FindEvent;
import com.torvelix.droid.event.MailEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.RecommendEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderAdapterSearch;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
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

public class CustomResultFragment extends BaseAppFragment {
    @BindView(R.id.tv_custom_title)
    TextView mTvCustomTitle;
    @BindView(R.id.rv_custom_result)
    RecyclerView mRvCustomResult;
    @BindView(R.id.ll_custom_result)
    LinearLayout mLlCustomNull;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rl_custom_result)
    RelativeLayout mRlCustomResult;
    @BindView(R.id.tv_custom_tv_dec)
    TextView mTvCustomTvDec;
    @BindView(R.id.tv_custom_phone)
    TextView mTvCustomPhone;
    @BindView(R.id.tv_custom_null)
    TextView mTvCustomNull;

    private TenderAdapterSearch mTenderAdapter;
    private List<TenderEntity> mTenderList = new ArrayList<>();
    /**
     * The next page to request, starting at 1. It rises only when a response brings at least one
     * item and is reset to 1 on pull-to-refresh.
     */
    private int mPageNum = 1;
    private String mId;
    private String mTitle;
    /**
     * Decides which request and title getList uses, and which source label list clicks report in
     * onSimpleItemClick.
     */
    private String mType;
    /**
     * Position of the last tapped item for which isLogin("6") returned true.
     */
    private int mNum = 0;
    public static CustomResultFragment newInstance(String id, String title, String type) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putString("ID", id);
        args.putString("title", title);
        args.putString("type", type);
        CustomResultFragment fragment = new CustomResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_result;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here so that mId, mTitle and mType are set before initView calls
        // getList; without arguments all three stay null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
            mTitle = getArguments().getString("title");
            mType = getArguments().getString("type");
        }
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so this must stay in a callback that runs once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the dark status-bar text comes back after returning from another
        // screen.
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init(); //初始化状态栏
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.hide();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        getList();
        mTenderAdapter = new TenderAdapterSearch(mTenderList);
        mRvCustomResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCustomResult.setAdapter(mTenderAdapter);
        // Turning nested scrolling off keeps the list from passing its scroll to an enclosing
        // scrolling parent.
        mRvCustomResult.setNestedScrollingEnabled(false);
        mRvCustomResult.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The detail page opens only when isLogin("6") returns true; otherwise the tap
                // does nothing here.
                if (isLogin("6")) {
                    mNum = position;
                    UIHelper.showBidDetailPage(getActivity(), mTenderList.get(position).getzId(),mTenderList.get(position).getTitle());
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Push results are reported with the push label, and every other type (including
                // null or empty) with the subscription label.
                if (ObjectUtils.isNotEmpty(mType) && mType.equals("push")) {
                    BidDetailClickUtil.listClick(mTenderAdapter.getData().get(position),"push推送");
                } else {
                    BidDetailClickUtil.listClick(mTenderAdapter.getData().get(position),"个人中心-我的订阅");
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the child view with id rl_home_colloect starts a phone call; other child
                // clicks are ignored.
                if (view.getId() == R.id.rl_home_colloect) {
                    PhoneUtil.callPhone(mActivity);
                }
            }
        });
        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the list at once. Resetting mPageNum makes
                // the next request ask for page 1, so fresh rows are not appended after old ones.
                mTenderList.clear();
                mTenderAdapter.notifyDataSetChanged();
                mPageNum = 1;
                getList();
            }
        });
        // A finish duration of 0 hides the header and footer as soon as finishRefresh or
        // finishLoadMore is called.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        getUserVip();
    }
    private void setTitle(String mTitle) {
        mTvCustomTitle.setText(mTitle);
    }
    private void getUserVip() {
        // onSuccess ignores the UserEntity it receives and reads VIP state from UserModel; a
        // failure leaves the texts and buttons as they were.
        UserDataFactory.subscribe(new EventObserver<UserEntity>(getLifecycle()) {
            @Override
            public void onSuccess(UserEntity userEntity) {
                // VIP users see the phone button and not the upgrade button; non-VIP users see the
                // reverse.
                if(UserModel.getInstance().isVip()){
                    mTvCustomTvDec.setText("联系平台客服获取该订阅条件相关的\n招投标信息");
                    mTvCustomPhone.setVisibility(View.VISIBLE);
                    mTvCustomNull.setVisibility(View.GONE);
                } else {
                    mTvCustomTvDec.setText("升级会员查看该订阅条件相关的\n招投标信息");
                    mTvCustomPhone.setVisibility(View.GONE);
                    mTvCustomNull.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailed(String message) {
            }
        });
    }
    private void getList() {
        // Example with title "A": type "push" shows "A-结果" and takes the custom-result path. Any
        // other non-empty type shows "A" and loads interest results. A null or empty type shows
        // "A" and takes the custom-result path.
        if (ObjectUtils.isNotEmpty(mType)) {
            if (mType.equals("push")) {
                setTitle(mTitle+"-结果");
                getCustomResult();
            } else {
                setTitle(mTitle);
                getInterestResult();
            }
        } else {
            setTitle(mTitle);
            getCustomResult();
        }
    }
    private void getCustomResult() {
        Map<String, String> map = new HashMap<>();
        map.put("custom_id", mId);
        map.put("page", mPageNum+"");
    }

    private void getInterestResult() {
        Map<String, String> map = new HashMap<>();
        map.put("category", mId);
        // The page goes out as a decimal string, e.g. "2" after a non-empty first page.
        map.put("page", mPageNum+"");
        ZhaoBiaoApi.getInterestResult(map, new BaseLifecycleCallback<BaseResponse<RecommendEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<RecommendEntity> response) {
                // The spinners are stopped first, so they end even when the data is null and the
                // method returns early.
                onLoadEnd();
                mLlCustomNull.setVisibility(View.GONE);
                if (response.getData() == null) {
                    return;
                }
                // The count toast appears only for page 1 and only for VIP users.
                if(mPageNum == 1 && UserModel.getInstance().isVip()) {
                    ToastUtil.showToastMargin(response.getData().getCount(), 140);
                }
                updateResult(response.getData().getList());
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
                // The empty view appears only when nothing has been loaded yet; a failed load-more
                // keeps the existing rows on screen.
                if (mTenderList.size() == 0) {
                    mLlCustomNull.setVisibility(View.VISIBLE);
                }
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }
    private void updateResult(List<TenderEntity> list) {
        // A null or empty page changes nothing, so mPageNum stays put and the next load-more asks
        // for the same page. Example: page 1 with 20 items appends them and sets mPageNum to 2.
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            mTenderAdapter.addData(list);
            mPageNum++;
            if (!UserModel.getInstance().isVip()) {
                // addNoVipView removes all footers before adding one, so only one footer is
                // present even though this runs for every non-empty page.
                addNoVipView();
            }
        }
    }
    private void onLoadEnd() {
        // Both are called because this single method ends whichever of refresh or load-more
        // started the request.
        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();
    }

    private void setFollow(String zId, String s, int num) {
        Map<String, String> map = new HashMap<>();
        map.put("type", s);
        map.put("zhaobiao_id", zId);
        ZhaoBiaoApi.setFollowNew(map, new BaseLifecycleCallback<BaseResponse<Void>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // Type "1" shows the follow toast and any other type the cancel toast; the row at
                // num is then redrawn.
                ToastUtil.showToasts(s.equals("1") ? "关注成功" : " 取消成功");
                mTenderAdapter.notifyItemChanged(num);
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * One handler serves four views and tells them apart by id.
     */
    @OnClick({R.id.iv_custom_back, R.id.iv_custom_export,R.id.tv_custom_phone, R.id.tv_custom_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_back:
                removeFragment();
                break;
            case R.id.iv_custom_export:
                export();
                break;
            case R.id.tv_custom_phone:
                diallPhone("4000123456");
                break;
            case R.id.tv_custom_null:
                if (isLogin("6")) {
                    UIHelper.goPersonalPage(getActivity(),"1","2","");
                }
                break;
        }
    }
    private void export() {
        // With an email saved on UserModel, the export is sent straight away; otherwise the export
        // dialog is shown instead.
        String email = UserModel.getInstance().getEmail();
        if (ObjectUtils.isNotEmpty(email)) {
            exportNet(email);
        } else {
            UIHelper.showCustomExportDialog(mActivity);
        }
    }

    private void addNoVipView() {
        View noVipFooterView = CommonViewProvider.getNoVipFooterView(mActivity, mRvCustomResult);
        mTenderAdapter.removeAllFooterView();
        mTenderAdapter.addFooterView(noVipFooterView);
        noVipFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin("6")) {
                    UIHelper.goPersonalPage(getActivity(),"1","2","");
                }
            }
        });
    }
    private void exportNet(String email) {
        // Both callbacks dismiss this dialog, so it closes on success and on failure alike.
        startProgressDialog("邮件发送中...", true);
        Map<String, String> map = new HashMap<>();
        map.put("id", mId);
        map.put("userEmail", email);
        ZhaoBiaoApi.exportEmail(map, new BaseLifecycleCallback<BaseResponse<RecommendEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<RecommendEntity> response) {
                stopProgressDialog();
                UIHelper.showCustomSimpleDialog(mActivity);
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                ToastUtil.showToast("邮件发送失败");
            }
        }, getTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroyView() {
        // The requests in this fragment pass getTag() as their tag. Cancelling that tag before the
        // view is torn down keeps callbacks from reaching released views.
        OkGo.getInstance().cancelTag(getTag());
        super.onDestroyView();
    }
    public void diallPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event){
        // After a payment succeeds, the VIP status is read again so the texts and buttons update.
        getUserVip();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event){
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event){
        // The detail page opens only for type "1" with a non-empty tender id.
        if (event.getType().equals("1") && ObjectUtils.isNotEmpty(event.getmZBId())) {
            UIHelper.showBidDetailPage(getActivity(), event.getmZBId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FindEvent event) {
        // Type "custom" opens the personal page with "13" when isLogin("1") returns true; type "2"
        // does nothing.
        if (event.getType().equals("custom")) {
            if (isLogin("1")) {
                UIHelper.goPersonalPage(getActivity(),"1","13","");
            }
        } else if(event.getType().equals("2")) {
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MailEvent event) {
        // The email is saved before exporting, so later exports find it on UserModel and go
        // straight to exportNet without the dialog.
        UserModel.getInstance().setEmail(event.getEmail());
        exportNet(event.getEmail());
    }
}
