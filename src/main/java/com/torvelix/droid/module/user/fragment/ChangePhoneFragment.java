/*
 * Lets a user replace the account phone number and set a password, in two rounds. Tapping the code
 * button checks the phone field and opens a captcha popup. The popup's result comes back as a
 * CaptchaEvent on the EventBus, and a passing result asks the server to text a code and starts a
 * 60-second countdown on the button. Submitting reads phone, code and password into fields, checks
 * them and sends them. On success a LoginEvent is posted, the cached user's phone is replaced and
 * the activity closes.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.CaptchaEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneFragment extends BaseAppFragment {


    @BindView(R.id.tv_change_title)
    TextView mTvChangeTitle;
    @BindView(R.id.tv_change_submit)
    TextView mTvChangeSubmit;
    @BindView(R.id.rl_change_title)
    RelativeLayout mRlChangeTitle;
    @BindView(R.id.et_change_phone)
    EditText mEtChangePhone;
    @BindView(R.id.bt_change_code)
    ButtonTimer mBtChangeCode;
    @BindView(R.id.et_change_code)
    EditText mEtChangeCode;
    @BindView(R.id.et_change_password)
    EditText mEtChangePassword;

    /**
     * Trimmed phone, password and code stored by checkBindForm; replacePhone sends these fields,
     * so it must only run after a check that passed.
     */
    private String mPhone;
    private String mPwd;
    private String mCode;
    /**
     * Captcha popup created on the code-button tap and dismissed in onMessageEvent when the
     * matching event arrives.
     */
    private RxPopup rxPopup;


    /**
     * The Bundle stays empty; this fragment reads no arguments.
     */
    public static ChangePhoneFragment newInstance() {
        Bundle args = new Bundle();
        ChangePhoneFragment fragment = new ChangePhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_phone;

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Runs after the base view setup, since it edits the layout params of the bound title bar.
        getBarHeight();
    }

    @OnClick({R.id.rl_change_back, R.id.tv_change_submit, R.id.iv_change_verify, R.id.bt_change_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_back:
                removeFragment();
                break;
            case R.id.tv_change_submit:
                //提交验证码与账号
                if (checkBindForm()) {
                    // Runs only after checkBindForm has stored and accepted all three inputs.
                    replacePhone();
                }
                break;
            case R.id.bt_change_code:
                // This path checks the raw field text, without the trimming that checkBindForm
                // applies.
                String phoneCode = mEtChangePhone.getText().toString();
                if (ObjectUtils.isNotEmpty(phoneCode)) {
                    if (!RegexUtils.isMobileSimple(phoneCode)) {
                        //phone格式不对
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
                    } else {
                        //cap验证
                        rxPopup = RxPopupManager.showCAPTCHA("更换手机号");
                        rxPopup.showFragment(getFragmentManager(), R.layout.dialog_captcha);
                    }
                } else {
                    //phone没填
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
                }
                break;
            case R.id.iv_change_verify:
                break;
            default:
                break;


        }
    }

    private void replacePhone() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", mPhone);
        params.put("code", mCode);
        params.put("pwd", mPwd);
        UserApi.setReplacePhoneAndPass(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                //修改用户缓存里面的手机账号
                EventBus.getDefault().post(new LoginEvent("0"));
                UserModel.getInstance().setPhone(mPhone);
                UserModel.getInstance().writeToCache();
                getActivity().finish();

            }

            @Override
            public void onError(Response response, Exception e) {
                ToastUtil.showToast(((ApiException) e).getErrMsg());

            }
        }, ChangePhoneFragment.this);
    }

    /**
     * Checks in this order: phone present, phone format, code present, password present, and
     * password length from 6 to 30 inclusive. The first failure shows its toast and returns false.
     * For example, a 5-character password fails with the length toast, while 6 characters passes.
     * The three fields are assigned even when the check fails.
     */
    private boolean checkBindForm() {
        mPhone = mEtChangePhone.getText().toString().trim();
        mPwd = mEtChangePassword.getText().toString().trim();
        mCode = mEtChangeCode.getText().toString().trim();

        if (ObjectUtils.isNotEmpty(mPhone)) {
            if (RegexUtils.isMobileSimple(mPhone)) {
                if (ObjectUtils.isNotEmpty(mCode)) {
                    if (ObjectUtils.isNotEmpty(mPwd)) {
                        if (mPwd.length() > 30 || mPwd.length() < 6) {
                            ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_length_pwd));
                            return false;
                        }
                        return true;
                    } else {
                        //pwd为空
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_pwd));
                        return false;
                    }
                } else {
                    //code为空
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_code));
                    return false;
                }
            }
            // Reached when a phone number is present but fails the format check.
            ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
            return false;
        }
        // Reached when the phone field is empty after trimming.
        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
        return false;
    }

    /**
     * Delivered on the main thread, so the code button and the popup can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        if (event.getType().equals("更换手机号")) {

            try {
                // The captcha content is JSON carrying randstr, ticket and ret.
                JSONObject jsonObject = new JSONObject(event.getContent());
                String randstr = jsonObject.optString("randstr");
                String ticket = jsonObject.optString("ticket");

                int code = jsonObject.optInt("ret");
                // Only a ret of 0 sends a code request; any other value just closes the popup.
                if (code == 0) {
                    Map<String, String> params = new HashMap<>();
                    // The phone is read from the field at this moment, not from mPhone, because
                    // mPhone is filled only on submit.
                    params.put("phone", mEtChangePhone.getText().toString());
                    params.put("type", "modify_phone");
                    params.put("randstr", randstr);
                    params.put("ticket", ticket);
                    getPhone(params);
                }
            } catch (JSONException e) {
                // A malformed payload is only logged, and the popup is still dismissed below.
                e.printStackTrace();

            }
            // The popup is dismissed for every event of this type, whether or not a code was
            // requested.
            rxPopup.dismiss();
        }
    }

    /**
     * 发送验证码
     */
    private void getPhone(Map<String, String> params) {
        AccountApi.getPhoneCode(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                ToastUtil.showToasts("验证码已发送");
                // The countdown starts from 60, and the button is disabled so it cannot be tapped
                // again while the countdown runs.
                mBtChangeCode.setTimes(60);
                mBtChangeCode.beginRun();
                mBtChangeCode.setEnabled(false);

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                if (e instanceof ApiException) {

                    ApiException apiException = (ApiException) e;

                    ToastUtil.showToast(apiException.getMessage());
                } else {
                    // Errors that are not ApiException show no toast beyond whatever super.onError
                    // does.
                    return;
                }
            }
        }, getOKGoTag(), false);
    }


    private void getBarHeight() {
        //这里获取的是系统顶部状态栏的高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        //重新定义toolbar的顶部marge
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlChangeTitle.getLayoutParams();
        //这里是关键所在，设置让布局上移到状态栏下方
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mRlChangeTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, and EventBus rejects
        // registering the same subscriber twice, so this check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        // Unregistered only here, so captcha events are still delivered while the fragment is
        // stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
