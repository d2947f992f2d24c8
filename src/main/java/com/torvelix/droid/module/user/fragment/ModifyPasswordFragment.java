/*
 * Lets the signed-in user set or change a login password after confirming the stored phone number
 * with an SMS code. Tapping the code button opens a captcha popup. Its result comes back as a
 * CaptchaEvent on the main thread, and a pass requests the SMS code and starts the button's
 * 60-second countdown. Saving checks the phone, code and password in turn, then passes them to
 * LoginHelper, which answers through the LoginView methods. On fixPassSucc the fragment closes,
 * clears the user and account caches and posts a QuitEvent.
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
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.CaptchaEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.presenters.LoginHelper;
import com.torvelix.droid.presenters.VerifyHelper;
import com.torvelix.droid.presenters.view.LoginView;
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

public class ModifyPasswordFragment extends BaseAppFragment implements LoginView {

    @BindView(R.id.tv_modify_phone)
    TextView mTvModifyPhone;
    @BindView(R.id.bt_modify_code)
    ButtonTimer mBtModifyCode;
    @BindView(R.id.et_modify_code)
    EditText mEtModifyCode;
    @BindView(R.id.tv_modify_password)
    TextView mTvModifyPassword;
    @BindView(R.id.et_modify_password)
    EditText mEtModifyPassword;
    @BindView(R.id.et_modify_new)
    EditText mEtModifyNew;
    @BindView(R.id.tv_password_title)
    TextView mTvPasswordTitle;
    @BindView(R.id.rl_password_title)
    RelativeLayout mRlPasswordTitle;
    /**
     * Set when the code button opens the captcha popup, so onMessageEvent can dismiss that same
     * popup once a result arrives.
     */
    private RxPopup rxPopup;
    /**
     * Created in initView with this fragment as its LoginView and released in onDestroy, so it
     * exists only between those two calls.
     */
    private LoginHelper mLoginHelper;
    /**
     * Both are refilled from the screen each time save is tapped; they are not kept in sync while
     * the user types.
     */
    private String mPhone;
    private String mPassword;

    public static ModifyPasswordFragment newInstance() {
        Bundle args = new Bundle();
        ModifyPasswordFragment fragment = new ModifyPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        VerifyHelper.onDestory();
        mLoginHelper.onDestory();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration when onStart runs again after the fragment was
        // stopped; the matching unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        String title = "设置密码";
        // With no cached password the screen reads as setting one, so the label and hint change as
        // well as the title. With a password set, only the title switches to the change-password
        // text.
        if (ObjectUtils.isEmpty(UserModel.getInstance().getPassword())) {
            mTvModifyPassword.setText(title);
            mEtModifyPassword.setHint("请设置登录密码");
        } else {
            title = "修改密码";
        }
        // Must run after the views are bound, because it resizes the title bar's top margin.
        getBarHeight();
        mTvPasswordTitle.setText(title);
        mLoginHelper = new LoginHelper(this, "ModifyPasswordFragment");
        // The phone shown here is the one later read back for validation and the SMS request; the
        // user does not type it.
        mTvModifyPhone.setText(UserModel.getInstance().getPhone());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone present, phone
     * matches RegexUtils' simple mobile pattern, code non-empty, password non-empty, and password
     * length from 6 to 30 inclusive. A 5-character password passes the first four checks and shows
     * tv_length_pwd, while a 6-character one reaches userupdatepwd.
     */
    private void modifyPasswrod() {
        mPhone = mTvModifyPhone.getText().toString();
        String code = mEtModifyCode.getText().toString();
        mPassword = mEtModifyPassword.getText().toString();
        if (ObjectUtils.isNotEmpty(mPhone)) {
            if (RegexUtils.isMobileSimple(mPhone)) {
                if (ObjectUtils.isNotEmpty(code)) {
                    if (ObjectUtils.isNotEmpty(mPassword)) {
                        if (mPassword.length() <= 30 && mPassword.length() >= 6) {
                            // The keys pwd, phone and code are the whole request handed to
                            // userupdatepwd.
                            Map<String, String> param = new HashMap<>();
                            param.put("pwd", mPassword);
                            param.put("phone", mPhone);
                            param.put("code", code);
                            mLoginHelper.userupdatepwd(param);

                        } else {
                            ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_length_pwd));
                        }
                    } else {
                        ToastUtil.showToast("请设置新的登录密码");
                    }
                } else {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_code));
                }
            } else {
                ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
            }
        } else {
            ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
        }
    }


    @OnClick({R.id.iv_modify_verify, R.id.bt_modify_code, R.id.rl_password_back, R.id.tv_password_save})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the code, back and save ids have a case here.
        switch (view.getId()) {
            case R.id.bt_modify_code:
                String phone = mTvModifyPhone.getText().toString();
                if (ObjectUtils.isNotEmpty(phone)) {
                    if (RegexUtils.isMobileSimple(phone)) {
                        // This type string must equal the one compared in onMessageEvent, or the
                        // captcha result for this popup is ignored.
                        rxPopup = RxPopupManager.showCAPTCHA("修改手机密码");
                        rxPopup.showFragment(getFragmentManager(), R.layout.dialog_captcha);
                    } else {
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
                    }
                } else {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
                }
                break;
            case R.id.rl_password_back:
                removeFragment();
                break;
            case R.id.tv_password_save:
                modifyPasswrod();
                break;
        }
    }

    @Override
    public void loginSucc() {
        removeFragment();
    }

    @Override
    public void fixPassSucc() {
        removeFragment();
        UserModel.getInstance().clearCache();
        AccountModel.getInstance().clearCache();
        EventBus.getDefault().post(new QuitEvent("1"));
    }

    @Override
    public void loginFail() {

    }

    //人机验证结果回调，通过后请求短信验证码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        // Only captcha results for this screen's type are handled; events with any other type are
        // left alone, popup included.
        if (event.getType().equals("修改手机密码")) {
            try {
                JSONObject json = new JSONObject(event.getContent());
                String randstr = json.optString("randstr");
                String ticket = json.optString("ticket");
                int ret = json.optInt("ret");
                // Only ret 0 leads to an SMS request; any other value just closes the popup
                // without a message.
                if (ret == 0) {
                    //验证通过
                    Map<String, String> param = new HashMap<>();
                    param.put("phone", mTvModifyPhone.getText().toString());
                    // The captcha's randstr and ticket go with the phone and the rst_pass type in
                    // the code request.
                    param.put("type", "rst_pass");
                    param.put("randstr", randstr);
                    param.put("ticket", ticket);
                    getPhone(param);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs whether verification passed, failed or the JSON could not be parsed, so the
            // popup always closes once this screen's event arrives.
            rxPopup.dismiss();
        }
    }

    /**
     * On success the button counts down from 60 and stays disabled meanwhile, so a new code cannot
     * be asked for until it ends. On error only an ApiException's message is toasted; any other
     * exception gets nothing beyond what the base callback's onError does.
     */
    private void getPhone(Map<String, String> param) {
        AccountApi.getPhoneCode(param, new BaseCallback<BaseResponse<Void>>() {

            @Override
            public void onSucc(BaseResponse<Void> data) {
                ToastUtil.showToasts("验证码已发送");
                mBtModifyCode.setTimes(60);
                mBtModifyCode.beginRun();
                mBtModifyCode.setEnabled(false);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException ex = (ApiException) e;
                ToastUtil.showToast(ex.getMessage());
            }
        }, getOKGoTag(), false);
    }

    /**
     * 标题栏顶部留出状态栏的高度
     */
    private void getBarHeight() {
        // The status bar height is looked up by name as a platform dimension; a positive id means
        // the resource exists.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        } else {
            height = -1;
        }
        // The cast requires the title bar to sit directly inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlPasswordTitle.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        mRlPasswordTitle.setLayoutParams(layoutParams);
    }
}
