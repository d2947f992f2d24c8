/*
 * Shows the signed-in user's subscription list in a pull-to-refresh RecyclerView and keeps it in
 * step with login, logout, payment, VIP and subscription events delivered on the main thread by
 * EventBus. initView builds the adapter and, when the arguments carry an id and title, opens that
 * result page; it then loads the list. Each successful load calls getUserVip, which adds or
 * removes a non-VIP footer under the rows. The title button and the empty-state views share one
 * add gate: VIP users always reach the add page, and other users reach it only while the row count
 * is below the custom limit. Row buttons toggle push, delete or edit a row, and every request
 * carries getOKGoTag() so onDestroyView can cancel it.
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
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.SetVipEvent;
import com.torvelix.droid.event.ThreeEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.CustomEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.ThreeAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends BaseTitleFragment {
    @BindView(R.id.ll_three_null)
    LinearLayout mLlThreeNull;

    @BindView(R.id.rv_three_list)
    RecyclerView mRvThreeList;
    @BindView(R.id.tv_three_null)
    TextView mTvThreeNull;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    /**
     * mId and mTitle come from the arguments, and only when both are non-empty does initView log
     * the visit and jump straight to the result page.
     */
    private String mId;
    private String mTitle;
    private ThreeAdapter mThreeApdater;

    private String mType;

    /**
     * Stores id, title and type under the keys "ID", "title" and "type" that onCreate reads back.
     * The no-arg factory passes an empty Bundle, which ObjectUtils.isNotEmpty rejects, so those
     * fields stay null and initView skips the direct jump.
     */
    public static ThreeFragment newInstance(String id, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putString("title", title);
        bundle.putString("type", type);
        ThreeFragment fragment = new ThreeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ThreeFragment newInstance() {
        Bundle bundle = new Bundle();
        ThreeFragment mall = new ThreeFragment();
        mall.setArguments(bundle);
        return mall;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
            mTitle = getArguments().getString("title");
            mType = getArguments().getString("type");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because onStart runs again each time the fragment returns after
        // onDestroyView has unregistered it, and EventBus throws if an already registered
        // subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view teardown normally unregisters already. This covers a fragment whose view never
        // existed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_three;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("招标订阅服务").setRightBtn("+ 添加", R.color.color_0d86ff, v -> {
            // Example: a non-VIP user with a limit of 3 and 3 rows gets the VIP dialog because 3
            // >= 3. With 2 rows, the add page opens with size 2.
            if (isLogin("6")) {
                // The adapter is created further down in initView, but this lambda only runs on a
                // click after initView has finished, so mThreeApdater is set by then.
                int size = mThreeApdater.getData().size();
                if (UserModel.getInstance().isVip()) {
                    UIHelper.showHomePage(mActivity, JumpType.ADDCUSTOM, size, null, "1");
                } else {
                    if (size >= UserModel.getInstance().getCustomLimit()) {
                        UIHelper.showVipDialog(mActivity);
                    } else {
                        UIHelper.showHomePage(mActivity, JumpType.ADDCUSTOM, size, null, "1");
                    }
                }
            }
        });
        // The adapter starts with no data, so getData().size() is 0 until the first load succeeds.
        // Before that, the add gate treats the list as empty.
        mThreeApdater = new ThreeAdapter(null);
        mRvThreeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvThreeList.setAdapter(mThreeApdater);
        mRvThreeList.setNestedScrollingEnabled(false);
        mRvThreeList.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter,
                                          View view,
                                          int position) {
            }

            @Override
            public void onItemChildClick(
                    BaseQuickAdapter adapter, View view, int position
            ) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.tv_three_push: // 推送
                        isPushSwitch(position);
                        break;
                    case R.id.tv_thre_detele: // 删除
                        // The row's zId is sent as a string. On success, delCustom posts
                        // ThreeEvent "2" and reloads the list.
                        delCustom(
                                (mThreeApdater.getData().get(position).getzId()) + ""
                        );
                        break;
                    case R.id.tv_thre_edit: // 编辑
                        // Edit opens the same add page with the selected subscription, as the
                        // TenderEntity that the page reads, and the full row count.
                        UIHelper.showHomePage(
                                mActivity,
                                JumpType.ADDCUSTOM,
                                mThreeApdater.getData().size(),
                                tender(position),
                                "1"
                        );
                        break;
                }
            }

            @Override
            public void onItemClick(
                    BaseQuickAdapter adapter, View view, int position
            ) {
                super.onItemClick(adapter, view, position);
                // Tapping a row opens its result page with the same zId and word that the edit
                // action passes.
                UIHelper.showHomePage(mActivity, JumpType.CUSTOMRESULT, tender(position));
            }
        });
        // When both id and title are set, the visit is logged and the result page opens before the
        // list request starts.
        if (ObjectUtils.isNotEmpty(mId) && ObjectUtils.isNotEmpty(mTitle)) {
            addLog(mId);
            // 上传日志 自定义订阅点击
            TenderEntity entity = new TenderEntity();
            entity.setzId(mId);
            entity.setWord(mTitle);
            UIHelper.showHomePage(mActivity, JumpType.CUSTOMRESULT, entity);
        }
        getCustomList();
        clickSearch("5");
        // The pull-to-refresh action repeats the initial load. Both callbacks of getCustomList
        // call finishRefresh, so the spinner stops whether the load succeeds or fails. The header
        // closes with no delay and shows no last-refresh time.
        mSfRefresh.setOnRefreshListener(refreshLayout -> getCustomList());
        mSfRefresh.setRefreshHeader(
                new ClassicsHeader(mActivity)
                        .setFinishDuration(0)
                        .setEnableLastTime(false)
        );
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 判断是否登录了
     */
    private void isLogin() {
        // When the user is signed in, a progress dialog is shown and the list reloads; both
        // callbacks of getCustomList close the dialog. Otherwise the rows and footer are cleared
        // and the empty-state layout is shown, which is the same result as a QuitEvent.
        if (isLogin("6")) {
            startProgressDialog(true);
            getCustomList();
        } else {
            mThreeApdater.setNewData(null);
            mThreeApdater.removeAllFooterView();
            mLlThreeNull.setVisibility(View.VISIBLE);
        }
    }

    private void addLog(String id) {
        // The visit log is fire-and-forget. The success body is empty and no error handler is
        // overridden here.
        ZhaoBiaoApi.addLog("2", id, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * 查询订阅列表
     */
    private void getCustomList() {
        ZhaoBiaoApi.getCustomListNew(new BaseCallback<BaseResponse<List<CustomEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CustomEntity>> response) {
                // On success the empty-state layout is hidden and all rows are replaced with the
                // returned data. The footer is then decided by getUserVip, so the footer only
                // changes after a successful load.
                stopProgressDialog();
                mSfRefresh.finishRefresh();
                mLlThreeNull.setVisibility(View.GONE);
                mThreeApdater.setNewData(response.getData());

                getUserVip();
            }

            @Override
            public void onError(Response simulatedResponse, Exception e) {
                stopProgressDialog();
                mSfRefresh.finishRefresh();
                // 无数据
                if (((ApiException) e).getErrCode() == 101110) {
                    mThreeApdater.setNewData(null);
                    mThreeApdater.removeAllFooterView();
                }
                mLlThreeNull.setVisibility(View.VISIBLE);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 删除订阅信息
     */
    private void delCustom(String customID) {
        Map<String, String> params = new HashMap<>();
        params.put("id", customID);
        ZhaoBiaoApi.delCustomNew(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                EventBus.getDefault().post(new ThreeEvent("2", ""));
                getCustomList(); // 重新查询订阅列表
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 推送开关
     */
    private void isPushSwitch(final int position) {
        // The request asks for the opposite of the row's current push value: a row with push 1
        // sends "0", and any other value sends "1". On success, the row at the same position is
        // flipped locally the same way and the whole list is redrawn.
        ZhaoBiaoApi.isPush(
                mThreeApdater.getData().get(position).getzId() + "",
                (mThreeApdater.getData().get(position).getPush()) == 1 ? "0" : "1",
                new BaseCallback<BaseResponse<List<CustomEntity>>>() {
                    @Override
                    public void onSucc(BaseResponse<List<CustomEntity>> response) {
                        CustomEntity customEntity = mThreeApdater.getData().get(position);
                        if ((customEntity.getPush()) == 1) {
                            customEntity.setPush(0);
                        } else {
                            customEntity.setPush(1);
                        }
                        ToastUtil.showToasts("设置成功");
                        mThreeApdater.notifyDataSetChanged();
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Re-reads the user data and picks the footer by UserModel's VIP flag. A failed read is
     * handled as non-VIP, so the limit footer is shown.
     */
    private void getUserVip() {
        UserDataFactory.subscribe(new EventObserver<UserEntity>(getLifecycle()) {
            @Override
            public void onSuccess(UserEntity data) {
                if (UserModel.getInstance().isVip()) {
                    // 移除底部vip视图
                    mThreeApdater.removeAllFooterView();
                } else {
                    addNoVipView();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                addNoVipView();
            }
        });
    }

    private void addNoVipView() {
        // A footer is added only when there is no footer layout or it has no children, so repeated
        // loads do not stack footers. Example: a second successful load for a non-VIP user finds
        // one child and adds nothing.
        if (mThreeApdater.getFooterLayout() == null || mThreeApdater.getFooterLayout().getChildCount() == 0) {
            View noVipLimitFooterView =
                    CommonViewProvider.getNoVipLimitFooterView(mActivity, mRvThreeList);
            mThreeApdater.addFooterView(noVipLimitFooterView);
            noVipLimitFooterView.setOnClickListener(v -> {
                // A tap on the footer opens the personal page only when the login check passes.
                if (isLogin("6")) {
                    UIHelper.goPersonalPage(mActivity, "1", "1");
                }
            });
        }
    }

    /**
     * The row's subscription as the TenderEntity (zId, word) that its result and edit pages read,
     * as the subscription tab hands it.
     */
    private TenderEntity tender(int position) {
        TenderEntity entity = new TenderEntity();
        entity.setzId(mThreeApdater.getData().get(position).getzId());
        entity.setWord(mThreeApdater.getData().get(position).getWord());
        return entity;
    }

    @Override
    public void onDestroyView() {
        // Stops events and cancels pending requests before the views are unbound, so handlers and
        // callbacks do not reach cleared fields. onStart registers again when the view returns.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroyView();
    }

    /**
     * Both views are wired to this method through the view binding with debouncing listeners. They
     * apply the same VIP and row-limit gate as the title button.
     */
    @OnClick({R.id.rl_three_add, R.id.tv_three_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_three_add:
            case R.id.tv_three_null: // 无数据添加
                if (isLogin("6")) {
                    if (UserModel.getInstance().isVip()) { // 验证vip是否过期
                        UIHelper.showHomePage(
                                mActivity,
                                JumpType.ADDCUSTOM,
                                mThreeApdater.getData().size(),
                                null,
                                "1"
                        );
                    } else {
                        if (mThreeApdater.getData().size() >=
                                UserModel.getInstance().getCustomLimit()) {
                            UIHelper.showVipDialog(mActivity);
                        } else {
                            UIHelper.showHomePage(
                                    mActivity,
                                    JumpType.ADDCUSTOM,
                                    mThreeApdater.getData().size(),
                                    null,
                                    "1"
                            );
                        }
                    }
                }
                break;
        }
    }

    /**
     * 招标订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThreeEvent event) {
        // Only type "1" reloads the list. The "2" that delCustom posts is ignored here, so a
        // delete causes just the single reload inside delCustom.
        if (event.getType().equals("1")) {
            isLogin();
        }
    }

    /**
     * 我的页面添加vip
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetVipEvent event) {
        if (event.getType().equals("1")) {
            // A SetVipEvent of type "1" opens the personal page with "7". Other types are ignored.
            UIHelper.goPersonalPage(mActivity, "1", "7");
        }
    }

    /**
     * 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Only a LoginEvent of type "0" reloads the list; other types are ignored.
        if (event.getType().equals("0")) {
            isLogin();
        }
    }

    /**
     * 退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        // On logout the list is cleared locally with no request: the rows and footer are removed
        // and the empty-state layout is shown.
        mThreeApdater.setNewData(null);
        mThreeApdater.removeAllFooterView();
        mLlThreeNull.setVisibility(View.VISIBLE);
    }

    /**
     * 订阅支付返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Any payment event reloads the list through isLogin, whatever the event carries.
        isLogin();
    }
}
