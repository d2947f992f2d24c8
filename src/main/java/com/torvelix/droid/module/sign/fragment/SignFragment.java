/*
 * Shows the daily sign-in page: how many users signed today, the user's streak and points, a row
 * of day tiles, and a reminder switch. initView loads the page through getSignInfo. Its type
 * argument decides what happens after the views are filled: "1" keeps the whole entity in mSign,
 * "2" follows a sign sent by setSign and opens the sign dialog, and any other value only refreshes
 * the views. judgeTodaysign is set from each response and gates the submit button. The fragment is
 * an EventBus subscriber between onCreate and onDestroy, and it refreshes on an ExCloseEvent of
 * type "1".
 */
package com.torvelix.droid.module.sign.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.BannerEvent;
import com.torvelix.droid.event.ExCloseEvent;
import com.torvelix.droid.event.SignEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.SignEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignFragment extends BaseTitleFragment {

    @BindView(R.id.tv_sign_num)
    TextView mTvSignNum;
    @BindView(R.id.tv_sign_day)
    TextView mTvSignDay;
    @BindView(R.id.tb_sign_push)
    SwitchButton mTbSignPush;
    @BindView(R.id.tv_sign_day_num)
    TextView mTvSignDayNum;
    @BindView(R.id.tv_sign_submit)
    TextView mTvSignSubmit;
    @BindView(R.id.tv_sign_integral)
    TextView mTvSignIntegral;

    @BindView(R.id.tv_sign_one)
    TextView mTvSignOne;
    @BindView(R.id.tv_sign_two)
    TextView mTvSignTwo;
    @BindView(R.id.tv_sign_three)
    TextView mTvSignThree;
    @BindView(R.id.tv_sign_four)
    TextView mTvSignFour;
    @BindView(R.id.tv_sign_five)
    TextView mTvSignFive;
    @BindView(R.id.tv_sign_six)
    TextView mTvSignSix;
    @BindView(R.id.tv_sign_seven)
    TextView mTvSignSeven;
    @BindView(R.id.tv_sign_eight)
    TextView mTvSignEight;

    @BindView(R.id.v_sign_one)
    View mVSignOne;
    @BindView(R.id.v_sign_two)
    View mVSignTwo;
    @BindView(R.id.v_sign_three)
    View mVSignThree;
    @BindView(R.id.v_sign_four)
    View mVSignFour;
    @BindView(R.id.v_sign_five)
    View mVSignFive;
    @BindView(R.id.v_sign_six)
    View mVSignSix;
    @BindView(R.id.v_sign_seven)
    View mVSignSeven;
    @BindView(R.id.v_sign_eight)
    View mVSignEight;

    @BindView(R.id.tv_sign_exchange)
    TextView mTvSignExchange;
    /**
     * Status bar height, the offset of the "already signed" tip so that it shows below the bar.
     */
    private int statusBarHeight;

    /**
     * Holds the entity from the first load; a later type "2" response only overwrites its
     * continuous-sign count before it is handed to the dialog.
     */
    private SignEntity mSign = new SignEntity();
    /**
     * Is 1 once the server reports today as signed and 0 otherwise; it starts at 0, so a tap
     * before the first response tries to sign.
     */
    private   Integer judgeTodaysign=0;

    /**
     * Factory that stores the given value under the "type" argument key.
     */
    public static SignFragment newInstance(String type) {
        Bundle bundle = new Bundle();

        bundle.putString("type", type);


        SignFragment fragment = new SignFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy; the subscriber method runs on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // These are posted after unregistering, so they reach only other subscribers.
        EventBus.getDefault().post(new BannerEvent("1"));
        EventBus.getDefault().post(new SignEvent("1"));

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
        setCommonTitle("签到领积分")
                .setRightBtn("积分规则", com.chinaums.pppay.R.color.black, v -> addFragment(SignRulesFragment.newInstance()));


        // Each toggle sends "1" or "0" to the server.
        mTbSignPush.setOnCheckedChangeListener((buttonView, isChecked) -> setSignPush(isChecked ? "1" : "0"));

        getSignInfo("1");
        // Both callbacks of getSignInfo stop this dialog.
        startProgressDialog(true);
    }

    private void getSignInfo(String type) {

        HttpRequest.getAllTodaySignSum1(new HttpCallback<SignEntity>() {


            @Override
            public void onSuccess(BaseResponse<SignEntity> o) {
                stopProgressDialog();
                // The answer can arrive after the user left the page: its views are unbound then.
                if (!isAdded()) {
                    return;
                }
                SignEntity data = o.getData();
                String num = "今日已有" + o.getData().getAllTodaySignSum() + "人签到";
                SpannableString string = new SpannableString(num);
                // The span starts at index 4, just after the four-character prefix, and ends two
                // characters before the end; with a sum of 25 the text is 9 characters long and
                // indices 4 to 7 are colored.
                string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_0d86ff)), 4, num.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvSignNum.setText(string);
                mTvSignDay.setText("您已经连续签到" + o.getData().getUserContinuousSign() + "天");
                judgeTodaysign=o.getData().getJudgeTodayUserSign();
                mTvSignIntegral.setText(o.getData().getUserAvailableIntegral() + "");


                String numDay;

                // A value of 1 means already signed today, so the button shows its selected state
                // and the reward line speaks of tomorrow.
                if (judgeTodaysign==1) {
                    mTvSignSubmit.setSelected(true);
                    mTvSignSubmit.setText("今日已签");
                    numDay = "明日签到可获得" + o.getData().getUserSignCount() + "积分";
                } else {
                    mTvSignSubmit.setSelected(false);
                    mTvSignSubmit.setText("立即签到");
                    numDay = "今日签到可获得" + o.getData().getUserSignCount() + "积分";
                }

                SpannableString stringDay = new SpannableString(numDay);
                // Both branches share a 7-character prefix, so the color covers the count and its
                // unit; with a count of 10 the text has 11 characters and indices 7 to 11 are
                // colored.
                stringDay.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_0d86ff)), 7, numDay.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTvSignDayNum.setText(stringDay);



                // Each dayN flag equals N when that day is signed; a signed day's tile is
                // selected, and where the previous day is also signed, connector views are
                // selected as well.
                if (ObjectUtils.isNotEmpty(data.getSignLog())) {
                    SignEntity.SignLogBean signLog = o.getData().getSignLog();
                    // A full week selects all eight tiles through setDay; returning here also
                    // skips the type handling below, so mSign is not stored and no dialog opens
                    // for this response.
                    if (signLog.getIsAll() == 1) {
                        setDay(8);
                        return;
                    }
                    if (signLog.getDay1() == 1) {
                        mTvSignOne.setSelected(true);
                    }

                    if (signLog.getDay1() == 1 && signLog.getDay2() == 2) {
                        mTvSignTwo.setSelected(true);
                        mVSignOne.setSelected(true);
                    } else if (signLog.getDay1() != 1 && signLog.getDay2() == 2) {
                        mTvSignTwo.setSelected(true);
                    }

                    if (signLog.getDay2() == 2 && signLog.getDay3() == 3) {
                        mTvSignThree.setSelected(true);
                        mVSignTwo.setSelected(true);
                    } else if (signLog.getDay2() != 2 && signLog.getDay3() == 3) {
                        mTvSignThree.setSelected(true);
                    }

                    if (signLog.getDay3() == 3 && signLog.getDay4() == 4) {
                        mTvSignFour.setSelected(true);
                        mVSignThree.setSelected(true);
                    } else if (signLog.getDay3() != 3 && signLog.getDay4() == 4) {
                        mTvSignFour.setSelected(true);
                    }

                    if (signLog.getDay4() == 4 && signLog.getDay5() == 5) {
                        mTvSignFive.setSelected(true);
                        mVSignFive.setSelected(true);
                        mVSignFour.setSelected(true);
                    } else if (signLog.getDay4() != 4 && signLog.getDay5() == 5) {
                        mTvSignFive.setSelected(true);

                    }

                    if (signLog.getDay5() == 5 && signLog.getDay6() == 6) {
                        mTvSignSix.setSelected(true);
                        mVSignSix.setSelected(true);
                    } else if (signLog.getDay5() != 5 && signLog.getDay6() == 6) {
                        mTvSignSix.setSelected(true);
                    }

                    if (signLog.getDay6() == 6 && signLog.getDay7() == 7) {
                        mTvSignSeven.setSelected(true);
                        mVSignSeven.setSelected(true);
                    } else if (signLog.getDay6() != 6 && signLog.getDay7() == 7) {
                        mTvSignSeven.setSelected(true);
                    }


                }



                // For an ExCloseEvent refresh the type is empty, so neither branch runs.
                if (type.equals("1")) {
                    mSign = o.getData();
                } else if (type.equals("2")) {
                    mSign.setUserContinuousSign(o.getData().getUserContinuousSign());
                    UIHelper.showSignDialog(getActivity(), mSign);
                }
            }


            @Override
            public void onFailed(int code, String msg) {
                // Only the progress dialog is closed; the views keep their previous values.
                super.onFailed(code, msg);
                stopProgressDialog();
            }


        });

    }

    /**
     * Marks the given day and all earlier days as signed; unknown values mark the whole week.
     */
    private void setDay(int day) {

        // No case breaks until case 1, so a day selects its own tile and every lower one; for
        // example, 3 selects tiles three, two and one plus connector views two and one, while 0
        // selects nothing.
        switch (day) {
            case 0:
                break;
            case 8:
                mTvSignEight.setSelected(true);
                mVSignEight.setSelected(true);
            case 7:
                mTvSignSeven.setSelected(true);
                mVSignSeven.setSelected(true);
            case 6:
                mTvSignSix.setSelected(true);
                mVSignSix.setSelected(true);
            case 5:
                mTvSignFive.setSelected(true);
                mVSignFive.setSelected(true);
                mVSignFour.setSelected(true);
            case 4:
                mTvSignFour.setSelected(true);
                mVSignThree.setSelected(true);
            case 3:
                mTvSignThree.setSelected(true);
                mVSignTwo.setSelected(true);
            case 2:
                mTvSignTwo.setSelected(true);
                mVSignOne.setSelected(true);
            case 1:
                mTvSignOne.setSelected(true);
                break;
            default:
                setDay(8);
                break;
        }
    }

    @OnClick({R.id.tv_sign_exchange, R.id.tv_sign_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_exchange:
                addFragment(ExchangeFragment.newInstance());
                break;
            case R.id.tv_sign_submit:
                // A request is sent only when the last response said today is not yet signed;
                // otherwise a tip is shown instead.
                if(judgeTodaysign==0){
                    setSign();
                }else{
                    ToastUtil.showTipToast("今日已经签到过了",statusBarHeight);
                }
                break;

        }
    }

    private void setSign() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        ZhaoBiaoApi.setSignNew(map, new BaseCallback<BaseResponse<SignEntity>>() {

            @Override
            public void onSucc(BaseResponse<SignEntity> obj) {
                // A successful sign re-reads the page with type "2", which refreshes the tiles and
                // opens the sign dialog with the new streak.
                getSignInfo("2");
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, this, AccountModel.getInstance().isLogin());




    }

    private void setSignPush(final String push) {
        ZhaoBiaoApi.setSignPush(push, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> obj) {

                // Once the call succeeds, the switch is set to the state that was just sent.
                if (push.equals("1")) {
                    mTbSignPush.setChecked(true);
                } else {
                    mTbSignPush.setChecked(false);
                }

            }
        }, this, AccountModel.getInstance().isLogin());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExCloseEvent event) {
        // Only type "1" triggers a refresh, and it passes an empty type so the views update
        // without storing mSign or opening the dialog.
        if (event.getType().equals("1")) {
            getSignInfo("");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_sign;
    }

}
