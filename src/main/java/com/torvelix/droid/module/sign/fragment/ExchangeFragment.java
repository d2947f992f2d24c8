/*
 * The points-exchange screen shows the user's name, avatar, points and membership expiry above a
 * list of exchange packages. initView sets up the list and fires two requests, one for the user
 * and one for the packages. Tapping a package stores its id in mPakId and opens the exchange
 * dialog with "1" if the user's points cover the package cost, or "0" otherwise. This fragment is
 * registered on EventBus from onCreate to onDestroy, so it receives the dialog's ExEvent on the
 * main thread. For "1" it calls signExchange, which on success shows a toast, reloads the user and
 * posts ExCloseEvent. A tap must set mPakId before the event arrives.
 */
package com.torvelix.droid.module.sign.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.ExCloseEvent;
import com.torvelix.droid.event.ExEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ExchangeEntity;
import com.torvelix.droid.model.entity.SignEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.sign.adapter.ExchangeAdapter;
import com.torvelix.droid.util.GlideCircleTansformV2;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:积分兑换
 */
public class ExchangeFragment extends BaseTitleFragment {

    @BindView(R.id.iv_ex_head)
    ImageView mIvExHead;
    @BindView(R.id.tv_ex_num)
    TextView mTvExNum;
    @BindView(R.id.ll_ex_integral)
    LinearLayout mLlExIntegral;
    @BindView(R.id.tv_ex_name)
    TextView mTvExName;
    @BindView(R.id.tv_ex_time)
    TextView mTvExTime;
    @BindView(R.id.rv_ex_list)
    RecyclerView mRvExList;

    private SignEntity mSign;
    /**
     * The id of the last tapped package, as a string; it is null until the first tap and is what
     * signExchange sends.
     */
    private String mPakId;
    /**
     * getSignPak replaces this list, so the click handlers always index the same list the adapter
     * shows.
     */
    private List<ExchangeEntity> mExList = new ArrayList<>();
    private ExchangeAdapter mExAdapter;
    /**
     * Null until getUserInfo succeeds; list taps are ignored until then.
     */
    private UserEntity mUser;

    public static ExchangeFragment newInstance() {

        Bundle args = new Bundle();
        ExchangeFragment fragment = new ExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here is paired with the unregister call in onDestroy. Without it, ExEvent
        // would never reach onMessageEvent.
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

        setCommonTitle("积分兑换").setRightBtn("兑换记录", R.color.black, v -> {
            addFragment(ExchangeRecordFragment.newInstance());
        });

        mExAdapter = new ExchangeAdapter(mExList);
        mRvExList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvExList.setAdapter(mExAdapter);
        // Item taps and child-view taps both do the same thing, so either way a package can be
        // chosen.
        mRvExList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (mUser == null) {
                    return;
                }
                mPakId = "" + mExList.get(position).getId();
                // The user's points arrive as a string and are parsed before comparing. For
                // example, "120" against a cost of 100 gives "1", and "80" gives "0". A
                // non-numeric value would throw NumberFormatException.
                UIHelper.showExDialog(getActivity(), Integer.valueOf(mUser.getSignCount()) >= mExList.get(position).getCount() ? "1" : "0");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                if (mUser == null) {
                    return;
                }
                mPakId = "" + mExList.get(position).getId();
                UIHelper.showExDialog(getActivity(), Integer.valueOf(mUser.getSignCount()) >= mExList.get(position).getCount() ? "1" : "0");
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        getUserInfo();
        getSignPak();
    }

    private void getUserInfo() {

        UserApi.getUserInfoNew(new BaseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void onSucc(BaseResponse<UserEntity> response) {

                mUser = response.getData();
                // The display name falls back to the phone number when the real name is empty.
                if (ObjectUtils.isNotEmpty(mUser.getTrueName())) {
                    mTvExName.setText(mUser.getTrueName());
                } else {
                    mTvExName.setText(mUser.getPhone());
                }
                setPersonAvatar(mUser.getAvatar());
                mTvExNum.setText(String.format("%s", mUser.getSignCount()));
                // vipTime is in seconds. Multiplying by the long 1000L keeps the arithmetic in
                // long; an int result would overflow for any value above 2,147,483.
                if (mUser.getVipTime() > 0) {
                    mTvExTime.setText(TimeUtils.millis2String(mUser.getVipTime() * 1000L, new SimpleDateFormat("yyyy年MM月dd日到期", Locale.CANADA)));
                    // The selected state of the name marks whether a membership is active.
                    mTvExName.setSelected(true);
                } else {
                    mTvExName.setSelected(false);
                    mTvExTime.setText("积分可兑换会员时长哦～");
                }
            }
        }, this);
    }

    private void setPersonAvatar(String uri) {

        // The avatar is cropped to a circle, and the default head image is shown both while
        // loading and on error.
        Glide.with(getActivity()).load(uri).apply(new RequestOptions()
                .placeholder(R.mipmap.profile_info_head)
                .error(R.mipmap.profile_info_head)
                .transform(new GlideCircleTansformV2(getActivity()))
        ).into(mIvExHead);
    }

    private void getSignPak() {

        ZhaoBiaoApi.getSignPak(new BaseCallback<BaseResponse<List<ExchangeEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<ExchangeEntity>> response) {

                mExList = response.getData();
                // setNewData is given the same list reference that was stored in mExList, so the
                // adapter and the click lookups stay in sync.
                mExAdapter.setNewData(mExList);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExEvent event) {

        // "0" is ignored, because the dialog sends it when points are insufficient.
        if (event.getType().equals("1")) {

            signExchange();
        }
    }

    private void signExchange() {

        // Uses the package id recorded by the most recent list tap.
        ZhaoBiaoApi.signExchange(mPakId, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {

                ToastUtil.showToasts("兑换成功");
                // Reloading the user refreshes the points total after the deduction. The
                // ExCloseEvent with "1" is for any other subscribers.
                getUserInfo();
                EventBus.getDefault().post(new ExCloseEvent("1"));
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_exchange;
    }



}
