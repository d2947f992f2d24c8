/*
 * Shows the paged list of tender results for one saved subscription and lets the user switch to
 * another saved keyword, edit the subscription, or mail the results as an export. The subscription
 * arrives as a serialized TenderEntity in the arguments. loadData builds a BaseListUtil that
 * drives refresh and paging by calling getCustomDetailList, which feeds each page back through
 * onLoadList. onCreate sends a start log, and onDestroy pairs the returned id with an end log.
 * EventBus, registered in onStart, refreshes the list on a type "1" event and carries the email
 * entered in the export dialog into exportNet.
 */
package com.torvelix.droid.module.custom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.callback.BaseLifecycleCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.MailEvent;
import com.torvelix.droid.event.ThreeEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.RecommendEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter;
import com.torvelix.droid.presenters.BaseTypeProvider;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.BaseListUtil;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.AbSpacesItemDecoration;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailSubscribeFragment extends BaseAppFragment {
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;
    @BindView(R.id.rvList)
    RecyclerView mRvList;
    @BindView(R.id.tv_subscribe_title)
    TextView mTvTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.ll_search_selector)
    LinearLayout mLlSearchSelector;
    private TenderOneAdapter mBidAdapter;

    /**
     * Keyword selector attached to mLlSearchSelector; it is created in initView, so the title
     * click depends on initView having run.
     */
    private BaseTypeProvider mTypeProvider;

    /**
     * Owns paging state. Its page number is read in getCustomDetailList, and every response path
     * there, including failures and missing data, calls onLoadList exactly once.
     */
    private BaseListUtil<BiddingProcurementEntity.ListBean> mBaseListUtil;

    /**
     * Passed to the keyword picker. It is true at start and after a type "1" ThreeEvent, and false
     * once the user picks a keyword.
     */
    private Boolean isRefresh = true;

    /**
     * Current subscription. Its zId keys the list and export requests, and its word is the title;
     * it is replaced when another keyword is picked.
     */
    private TenderEntity mCustomEntity;

    /**
     * The argument is stored under "content" and read back in initBundle as a TenderEntity, so any
     * other Serializable fails the cast there.
     */
    public static DetailSubscribeFragment newInstance(Serializable repertory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", repertory);
        DetailSubscribeFragment fragment = new DetailSubscribeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Arguments are required: without them mCustomEntity stays null, and loadData and the
        // requests dereference it.
        if (ObjectUtils.isNotEmpty(bundle)) {
            mCustomEntity = (TenderEntity) bundle.getSerializable("content");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Map<String, String> params = new HashMap<>();
        // Begin time is in Unix seconds by integer division, so 5,999 ms gives "5". The returned
        // log id is kept in id for the end record.
        params.put("begin_time", "" + new Date().getTime() / 1000);
        QueryApi.saveSubscriptionLog(params, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {
                id = data.getData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .init();
        getBarHeight(mToolbar);
        mTypeProvider = new BaseTypeProvider(mLlSearchSelector, mActivity);
        // The progress dialog opened here is closed by whichever response callback of
        // getCustomDetailList runs.
        startProgressDialog(true);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mTvTitle.setText(mCustomEntity.getWord());
        mBidAdapter = new TenderOneAdapter(null);

        // BaseListUtil invokes this whenever a page is needed, and the request reads the page
        // number back from the same util.
        mBaseListUtil = new BaseListUtil<>(mActivity, mSfRefresh, mRvList, mBidAdapter, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getCustomDetailList();
                return null;
            }
        });

        mRvList.addItemDecoration(new AbSpacesItemDecoration(SizeUtils.dp2px(5)));
        mRvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a connection the click only shows the network prompt and returns,
                // leaving the edit menu as it was.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // The detail page opens only when data is loaded and isLogin("1") passes; the edit
                // menu is hidden either way.
                if (ObjectUtils.isNotEmpty(mBidAdapter.getData()) && isLogin("1")) {
                    UIHelper.showBidDetailPage(mActivity, mBidAdapter.getData().get(position).getEsMetadataId(), mBidAdapter.getData().get(position).getNewTitle());
                }
                mLlEdit.setVisibility(View.GONE);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // A click on any child view in a row dials the phone, whichever child was tapped.
                PhoneUtil.callPhone(mActivity);
            }
        });

        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll hides the floating edit menu.
                mLlEdit.setVisibility(View.GONE);
            }
        });

        // Starts the first load through the callback above.
        mBaseListUtil.refreshList();

        InsertADUtils.insertAd(mActivity, mBidAdapter, "招标订阅", "23");
    }

    private void getCustomDetailList() {
        Map<String, String> map = new HashMap<>();
        // The request sends the subscription id and the util's current page as strings, so zId 7
        // on page 2 sends id "7" and pageNo "2".
        map.put("id", mCustomEntity.getzId() + "");
        map.put("pageNo", mBaseListUtil.getMPageNum() + "");

        // The string after the tag is the endpoint path plus the request map's text, so it differs
        // for each id and page combination.
        ZhaoBiaoApi.getCustomResultNewV2(map, new BaseLifecycleCallback<BaseResponse<BiddingProcurementEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> data) {
                stopProgressDialog();
                // A response without data counts as an empty page rather than an error.
                if (data.getData() == null){
                    mBaseListUtil.onLoadList(null);
                }else {
                    mBaseListUtil.onLoadList(data.getData().getList());
                }
            }

            @Override
            public void onCacheSuccess(BaseResponse<BiddingProcurementEntity> data, Call call) {
                super.onCacheSuccess(data, call);
                stopProgressDialog();
                if (data.getData() == null){
                    mBaseListUtil.onLoadList(null);
                }else {
                    mBaseListUtil.onLoadList(data.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // Failures are passed on as an empty page, the same as missing data.
                stopProgressDialog();
                mBaseListUtil.onLoadList(null);
            }
        }, getOKGoTag(), "api/hbtender/getTenderByCustom" + map.toString(), AccountModel.getInstance().isLogin());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_sunscribe;
    }


    @OnClick({R.id.back, R.id.edit, R.id.tv_edit, R.id.tv_subscribe_title, R.id.tv_export})
    public void onViewClicked(View view) {
        // tv_edit, the title and export each hide the edit menu first, then stop with the network
        // prompt when offline.
        switch (view.getId()) {
            case R.id.back:
                removeFragment();
                break;
            case R.id.edit:
                mLlEdit.setVisibility(mLlEdit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_edit:
                mLlEdit.setVisibility(View.GONE);
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                addFragment(AddCustomFragment.newInstance(0, mCustomEntity, "1"));
                break;
            case R.id.tv_subscribe_title:
                mLlEdit.setVisibility(View.GONE);
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                mTypeProvider.showUserCustomWord(new BaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onOtherItemSelect(@NonNull DatabaseCategoryEntity data) {
                        // Picking another keyword swaps the subscription, retitles the page and
                        // reloads the list for the new zId.
                        mCustomEntity = data.getParam();
                        mTvTitle.setText(mCustomEntity.getWord());
                        mBaseListUtil.refreshList();
                        isRefresh = false;
                    }
                }, isRefresh, mCustomEntity.getWord());
                break;
            case R.id.tv_export:
                mLlEdit.setVisibility(View.GONE);
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                export();
                break;
        }
    }

    private void export() {
        String email = UserModel.getInstance().getEmail();
        // Export needs at least one loaded row; with an empty list it only shows a toast.
        if (ObjectUtils.isEmpty(mBidAdapter.getData())) {
            ToastUtil.showToast("暂无数据可以导出，请稍后进行操作");
            return;
        }

        // With a stored email the export is sent at once. Otherwise the dialog asks for an email,
        // and its MailEvent resumes the export below.
        if (ObjectUtils.isNotEmpty(email)) {
            exportNet(email);
        } else {
            UIHelper.showCustomExportDialog(mActivity);
        }
    }

    private void exportNet(String email) {
        // The request carries only the zId and the email, not the loaded rows. Success opens a
        // confirmation dialog, and failure only closes the progress dialog.
        startProgressDialog("邮件发送中...", true);
        Map<String, String> map = new HashMap<>();
        map.put("id", mCustomEntity.getzId() + "");
        map.put("userEmail", email);
        ZhaoBiaoApi.exportEmail(map, new BaseLifecycleCallback<BaseResponse<RecommendEntity>>(getLifecycle()) {
            @Override
            public void onSucc(BaseResponse<RecommendEntity> data) {
                stopProgressDialog();
                UIHelper.showCustomSimpleDialog(mActivity);
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Log id from the begin record. It stays 0 until that response arrives, and onDestroy sends
     * whatever value it holds.
     */
    private Integer id = 0;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded. Unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Pending requests under this fragment's tag are cancelled first. The end log is queued
        // afterwards with the same tag, so this cancel does not drop it.
        OkGo.getInstance().cancelTag(getOKGoTag());

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        // The end record uses the same seconds format as the begin record and carries the id
        // returned for it.
        params.put("end_time", "" + (new Date().getTime() / 1000));
        QueryApi.saveSubscriptionLog(params, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> data) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

        super.onDestroy();
    }


    /**
     * Because the event is sticky, one posted before registration is still delivered when onStart
     * registers. Only type "1" reacts, refreshing the list and resetting isRefresh. The title
     * changes only when a word is present.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThreeEvent threeEvent) {
        if (threeEvent.getType().equals("1")) {
            mBaseListUtil.refreshList();
            isRefresh = true;
            if (threeEvent.getWord() != null){
                mTvTitle.setText(threeEvent.getWord());
            }
        }
    }

    /**
     * 自定义dialog输入邮箱后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MailEvent threeEvent) {
        // The entered email is saved to the user model first, so later exports skip the dialog.
        UserModel.getInstance().setEmail(threeEvent.getEmail());
        exportNet(threeEvent.getEmail());
    }


}
