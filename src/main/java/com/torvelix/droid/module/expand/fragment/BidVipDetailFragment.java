/*
 * Shows the detail page of one bid project: the title and id come in through the fragment
 * arguments, the detail is fetched by id, and the response fills a horizontal tracking timeline
 * and a name/value summary list. Tapping a timeline entry copies its version, step and remark into
 * the three text views below it. API errors that carry an error code are handed to the VIP dialog
 * manager. A pay-success event of type "1" or the paySucc callback refetches the detail, and
 * payFial closes the page. Requests are tagged so they can be cancelled in onDestroy.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.VipDetailEntity;
import com.torvelix.droid.module.expand.adapter.PPPSummeryAdapter;
import com.torvelix.droid.module.expand.adapter.TimeLineAdapter;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.presenters.view.PayView;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidVipDetailFragment extends BaseAppFragment implements PayView {

    @BindView(R.id.rl_monitor_title)
    RelativeLayout mRlMonitorTitle;

    @BindView(R.id.tv_bid_title)
    TextView mTvBidTitle;

    @BindView(R.id.rv_ppp_time_line)
    RecyclerView mRvPPPTime;

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @BindView(R.id.tv_process)
    TextView mTvProcess;

    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;

    @BindView(R.id.rv_summary)
    RecyclerView mRvSummary;

    private String mBidTitle;
    private String mId;
    private TimeLineAdapter mTimeLineAdapter;
    private PPPSummeryAdapter mSummeryAdapter;
    private VipDialogManager mVipDialogManager;

    /**
     * The keys "title" and "ID" must match the ones read back in onCreate, or both fields stay
     * null.
     */
    public static BidVipDetailFragment newInstance(String title, String id) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("ID", id);
        BidVipDetailFragment fragment = new BidVipDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    public void onDestroy() {
        // Cancels any detail request still pending under this fragment's tag, and unregisters from
        // EventBus to balance the register call in onCreate.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mBidTitle and mId stay null, and the detail request is then sent with
        // a null id.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mBidTitle = getArguments().getString("title");
            mId = getArguments().getString("ID");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The dialog manager needs the holding activity to be a BaseCommonActivity, since the cast
        // fails otherwise. onError below reports through this instance.
        mVipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
        mVipDialogManager.setBidShare(mId);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Pushes the title bar below the status bar before any content is set.
        getBarHeight();
        mTvBidTitle.setText(mBidTitle);
        mTimeLineAdapter = new TimeLineAdapter(null);
        // Tracking entries scroll side by side.
        mRvPPPTime.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRvPPPTime.setAdapter(mTimeLineAdapter);
        mRvPPPTime.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped entry's details, then hands its position to the adapter as the
                // current one.
                setProcess(mTimeLineAdapter.getItem(position));
                mTimeLineAdapter.setCurrentPos(position);
            }
        });
        mSummeryAdapter = new PPPSummeryAdapter(null);
        mRvSummary.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSummary.setAdapter(mSummeryAdapter);
        // The first fetch starts here, once both adapters exist to take the result.
        getVipDetail();
    }

    private void getVipDetail() {
        ZhaoBiaoApi.getVipDetail(mId, new BaseCallback<BaseResponse<VipDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<VipDetailEntity> data) {
                stopProgressDialog();
                // The progress dialog is stopped first, so a response with no data still dismisses
                // it and only leaves the lists unchanged.
                if (data.getData() == null) return;
                initTimeLine(data.getData());
                initSummery(data.getData().getMap());
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Only ApiException carries an error code and message. Any other failure just
                // dismisses the progress dialog.
                if (!(e instanceof ApiException)) return;
                ApiException apiEx = (ApiException) e;
                mVipDialogManager.onMessageGet(apiEx.getErrCode(), apiEx.getErrMsg(), true);
            }
        }, getOKGoTag(),AccountModel.getInstance().isLogin());

    }

    @OnClick(R.id.rl_monitor_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_monitor_back) {
            removeFragment();
        }
    }

    private boolean isClose = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Only pay-success events of type "1" trigger a reload.
        if (event.getType().equals("1")) {
            getVipDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // A "fail" event closes the page only when isClose is set.
        if (event.getType().equals("fail")) {
            if (isClose) {
                removeFragment();
            }
        }
    }

    @Override
    public void paySucc() {
        getVipDetail();
    }

    @Override
    public void payFial() {
        removeFragment();
    }

    private void initTimeLine(VipDetailEntity data) {
        // A null or empty tracking list leaves the timeline and the text views untouched.
        // Otherwise the first entry is shown by default.
        if (ObjectUtils.isNotEmpty(data.getTracking())) {
            mTimeLineAdapter.setNewData(data.getTracking());
            setProcess(data.getTracking().get(0));
        }
    }

    private void setProcess(VipDetailEntity.TrackingBean data) {
        // A null entry is ignored, so the previous values stay on screen.
        if (data != null) {
            mTvVersion.setText(data.getVersion());
            mTvProcess.setText(data.getStep());
            mTvRemarks.setText(data.getRemark());
        }
    }

    private void initSummery(List<VipDetailEntity.MapBean> data) {
        if (data != null) {
            // Each MapBean becomes a name/value Pair for the summary adapter, in the same order.
            // An empty list clears the summary, while a null list leaves it unchanged.
            List<Pair<String,String>> map= new ArrayList<>();
            for (VipDetailEntity.MapBean item :data) {
                map.add(new Pair<>(item.getName(),item.getValue()));
            }
            mSummeryAdapter.setNewData(map);
        }
    }


    private void getBarHeight() {
        int statusBarHeight = -1;
        // Looks up the platform's status bar height dimension by name. If it is not found, the id
        // is 0 and the height stays -1.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlMonitorTitle.getLayoutParams();
        // Only the top margin is set, to the status bar height in pixels. For example, a 24dp
        // dimension at density 3 gives a 72px top margin.
        params.setMargins(0, statusBarHeight, 0, 0);
        mRlMonitorTitle.setLayoutParams(params);
    }
}
