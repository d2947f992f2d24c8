/*
 * Shows the VIP privileges screen: four text views each get a two-line comparison of VIP member
 * and ordinary user, with part of the VIP line tinted, plus a button labelled either to open or to
 * renew membership. The fragment is subscribed to the default EventBus from onCreate to onDestroy,
 * and it finishes its host activity when a LoginResultEvent arrives. The button sends logged-out
 * users to the login page and logged-in users to the payment page.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.droid.base.BaseFragment2;
import com.torvelix.droid.constant.HomeTarget;
import com.torvelix.droid.event.LoginResultEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPrivilegeFragment extends BaseFragment2 {

    @BindView(R.id.tv_privilege_one)
    TextView mTvPrivilegeOne;
    @BindView(R.id.tv_privilege_two)
    TextView mTvPrivilegeTwo;
    @BindView(R.id.tv_privilege_three)
    TextView mTvPrivilegeThree;
    @BindView(R.id.tv_privilege_four)
    TextView mTvPrivilegeFour;
    @BindView(R.id.tv_privilege_vip)
    TextView mTvPrivilegeVip;

    /**
     * Attaches an empty arguments bundle, so getArguments() returns non-null for instances built
     * here.
     */
    public static VipPrivilegeFragment newInstance() {
        Bundle args = new Bundle();
        VipPrivilegeFragment fragment = new VipPrivilegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering an object with no @Subscribe method, and onMessageEvent
        // supplies one; this call is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privilege_vip;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        setTitle("会员特权");
        // Span offsets are char indices into the literal, with an exclusive end: 12..16 covers the
        // four characters 条数不限 (indices 12 to 15) and stops before the newline at 16.
        SpannableString msp = new SpannableString("VIP会员：查询结果显示条数不限\n普通用户：每天10条");
        msp.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ef6e35)), 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPrivilegeOne.setText(msp);
        SpannableString msp1 = new SpannableString("VIP会员：可按行业/关键字/行业+关键字订阅\n普通用户：仅可订阅一条数据，且不可编辑与删除");
        msp1.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ef6e35)), 8, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPrivilegeTwo.setText(msp1);
        SpannableString msp2 = new SpannableString("VIP会员：订阅设置成功后，招标信息立即推送\n普通用户：无此特权");
        msp2.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ef6e35)), 14, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPrivilegeThree.setText(msp2);
        SpannableString msp3 = new SpannableString("VIP会员：提前掌握项目信息，快人一步\n普通用户：无此特权");
        // Same scheme: 6..10 tints indices 6 to 9, the four characters after the full-width colon
        // at index 5.
        msp3.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ef6e35)), 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPrivilegeFour.setText(msp3);
        // The label is picked once, when the views are set up, while onViewClicked reads isVip()
        // again at the moment of the tap.
        if (UserModel.getInstance().isVip()) {
            mTvPrivilegeVip.setText("续费会员");
        } else {
            mTvPrivilegeVip.setText("开通会员");
        }
    }

    /**
     * Runs on the main thread; finishing the host activity also destroys this fragment, which
     * reaches the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResultEvent event) {
        getActivity().finish();
    }

    @OnClick(R.id.tv_privilege_vip)
    public void onViewClicked() {
        // Logged-out users are sent to login and the method stops, so the payment page opens only
        // for a logged-in account.
        if (!AccountModel.getInstance().isLogin()) {
            UIHelper.goLoginPage(getActivity());
            return;
        }
        // The last argument is "2" for a current VIP and "1" otherwise, matching the renew or open
        // label chosen in initViews.
        UIHelper.goProfilePage(getActivity(), HomeTarget.PAY, UserModel.getInstance().isVip() ? "2" : "1");
    }
}
