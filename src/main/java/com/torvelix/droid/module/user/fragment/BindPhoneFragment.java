/*
 * Collects a phone number, image captcha, SMS code and password, then binds the phone or, for type
 * "3", replaces it; the type comes from the "type" argument set by newInstance. onViewClicked
 * handles four views: it refreshes the captcha, requests an SMS code through VerifyHelper, toggles
 * password visibility, or submits. Submitting first lets checkBindForm copy and validate the
 * inputs into mPhone, mPwd, mVerify and mCode. Binding goes through LoginHelper, which reports
 * back through the LoginView callbacks, while replacement calls UserApi directly. Extra bind
 * parameters arrive as a sticky BindEvent after EventBus registration in onCreate.
 */
package com.torvelix.droid.module.user.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.BindEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.presenters.LoginHelper;
import com.torvelix.droid.presenters.VerifyHelper;
import com.torvelix.droid.presenters.view.LoginView;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneFragment extends BaseTitleFragment implements DialogInterface.OnKeyListener, LoginView {


    @BindView(R.id.et_bind_phone)// 手机号
            EditText mEtBindPhone;
    @BindView(R.id.iv_bind_verify)// 图形验证码
            ImageView mIvBindVerify;
    @BindView(R.id.et_bind_verify)
    EditText mEtBindVerify;
    @BindView(R.id.bt_bind_code)// 手机验证码
            ButtonTimer mBtBindCode;
    @BindView(R.id.et_bind_code)
    EditText mEtBindCode;
    @BindView(R.id.et_bind_pwd)// 密码
            EditText mEtBindPwd;
    @BindView(R.id.tv_bind_submit) // 点击按钮绑定
            TextView mTvBindSubmit;
    /**
     * mTitle is chosen in initView from mType; mType holds the "type" argument and selects the
     * replace flow ("3") or the bind flow (any other value).
     */
    private String mTitle, mType;
    private boolean isBind = false;
    /**
     * Filled from the inputs by checkBindForm or by the SMS-code click, and read by bindPhone and
     * replacePhone, so they hold the values from the last check.
     */
    private String mPhone, mPwd, mVerify, mCode;
    private LoginHelper mLoginHelper;
    /**
     * 绑定事件携带的额外参数
     */
    private Map<String, String> maps = new HashMap<>();


    public static BindPhoneFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mType = getArguments().getString("type");
        }
        // Registering in onCreate delivers any sticky BindEvent that was already posted, so maps
        // is filled before the user can submit.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Releases VerifyHelper state, the EventBus registration and the LoginHelper; mLoginHelper
        // is created in initView, so this relies on initView having run.
        VerifyHelper.onDestory();
        EventBus.getDefault().unregister(this);
        mLoginHelper.onDestory();
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Type "3" switches the title, password hint and button text to replacement; "2" and every
        // other value share the binding title.
        if (mType.equals("3")) {
            mTitle = "更换手机号";
            mEtBindPwd.setHint("请输入登录密码");
            mTvBindSubmit.setText("立即更换");
        } else if (mType.equals("2")) {
            mTitle = "手机号绑定";
        } else {
            mTitle = "手机号绑定";
        }
        setCommonTitle(mTitle).setLineShow(false);

        // Loads the first image captcha as soon as the view is ready.
        VerifyHelper.getImgVerify(mIvBindVerify);

        // The helper takes this fragment as its LoginView, so bind results come back through
        // loginSucc and loginFail.
        mLoginHelper = new LoginHelper(this, "BindPhoneFragment");
    }

    @OnClick({R.id.iv_bind_verify, R.id.bt_bind_code, R.id.rl_bind_state, R.id.tv_bind_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bind_verify:
                mPhone = mEtBindPhone.getText().toString();
                // A new captcha is fetched only when some phone number has been typed; its format
                // is not checked here.
                if (ObjectUtils.isNotEmpty(mPhone)) {
                    VerifyHelper.getImgVerify(mIvBindVerify);
                } else {
                    ToastUtil.showToast("请输入手机号码");
                }
                break;
            // Checks run in this order: phone present, phone format by RegexUtils.isMobileSimple,
            // captcha present; the first failure shows a toast and stops the request.
            case R.id.bt_bind_code: // 获取手机验证码
                mPhone = mEtBindPhone.getText().toString();
                mVerify = mEtBindVerify.getText().toString();
                if (ObjectUtils.isNotEmpty(mPhone)) {
                    if (RegexUtils.isMobileSimple(mPhone)) {
                        if (ObjectUtils.isNotEmpty(mVerify)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("phone", mPhone);
                            // Type "2" asks for a bind_phone code, and every other type, including
                            // "3", asks for modify_phone.
                            if (mType.equals("2")) {
                                map.put("type", "bind_phone");
                            } else {
                                map.put("type", "modify_phone");
                            }
                            map.put("verify_code", mVerify);
                            VerifyHelper.getPhone(map, true, mBtBindCode, mIvBindVerify);
                        } else {
                            ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_verify_code));
                        }
                    } else {
                        ToastUtil.showToast("请输入正确的手机号码");
                    }
                } else {
                    ToastUtil.showToast("请输入手机号码");
                }
                break;
            case R.id.rl_bind_state://控制是否为明文
                switchStatus(mEtBindPwd, view);
                break;
            case R.id.tv_bind_submit: // 绑定按钮
                // checkBindForm must run first, because it refreshes the four fields that both
                // submit paths read.
                if (checkBindForm()) {
                    if (mType.equals("3")) {
                        replacePhone();
                    } else {
                        bindPhone();
                    }
                }
                break;
        }
    }


    /**
     * Extras are merged first and the fixed keys after them; the progress dialog opened here is
     * closed in loginSucc or loginFail.
     */
    private void bindPhone() {
        Map<String, String> map = new HashMap<>();
        if (maps != null) {
            map.putAll(maps);
        }
        map.put("phone", mPhone);//电话号码
        map.put("code", mCode);//验证码
        map.put("pwd", mPwd);//密码
        map.put("flag", "2");//状态
        startProgressDialog(true);
        mLoginHelper.setBinPhone(map);
    }

    private void replacePhone() {
        Map<String, String> map = new HashMap<>();

        // Uses the keys phone_code and pass rather than bindPhone's code and pwd, also sends the
        // captcha, and carries no BindEvent extras.
        map.put("phone", mPhone);
        map.put("phone_code", mCode);
        map.put("pass", mPwd);
        map.put("verify_code", mVerify);

        // 网络请求 提交用户更改的手机后密码，验证码
        UserApi.setReplacePhoneAndPass(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> data) {
                // On success it posts the same LoginEvent("0") as loginSucc, stores the new phone
                // in UserModel, and writes the cache before closing the activity.
                isBind = true;
                EventBus.getDefault().post(new LoginEvent("0"));
                UserModel.getInstance().setPhone(mPhone);
                // The cache is written after setPhone so that the stored model already holds the
                // new number.
                UserModel.getInstance().writeToCache();
                getActivity().finish();
            }

            @Override
            public void onError(Response response, Exception e) {
                isBind = false;
                ToastUtil.showToast(((ApiException) e).getErrMsg());
            }

        }, this);
    }

    //控制密码可见化
    private void switchStatus(EditText editText, View imageView) {
        // The toggle's selected state tracks plain-text mode. On the first tap the view is
        // unselected, so the field switches to HideReturns (plain text) and the view becomes
        // selected; the next tap masks it again.
        editText.setTransformationMethod(imageView.isSelected() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Changing the transformation can move the cursor, so it is put back at the end of the
        // text.
        editText.setSelection(editText.getText().length());
        imageView.setSelected(!imageView.isSelected());
    }

    //校验表单
    private boolean checkBindForm() {
        // All four inputs are trimmed, so surrounding spaces neither count toward the password
        // length nor break the phone format check.
        mPhone = mEtBindPhone.getText().toString().trim();//电话号码
        mPwd = mEtBindPwd.getText().toString().trim();//密码
        mVerify = mEtBindVerify.getText().toString().trim();//图形验证码
        mCode = mEtBindCode.getText().toString().trim();//验证码
        // Checks run in this order: phone present, phone format, captcha, SMS code, password
        // present, then password length from 6 to 30 inclusive. For example, a 5-character
        // password fails, 6 passes and 31 fails.
        if (ObjectUtils.isNotEmpty(mPhone)) {
            if (!RegexUtils.isMobileSimple(mPhone)) {
                ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
                return false;
            }
            if (ObjectUtils.isEmpty(mVerify)) {
                ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_verify_code));
                return false;
            }
            if (ObjectUtils.isEmpty(mCode)) {
                ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_code));
                return false;
            } else {
                if (ObjectUtils.isNotEmpty(mPwd)) {
                    if (mPwd.length() > 30 || mPwd.length() < 6) {
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_length_pwd));
                        return false;
                    }
                } else {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_pwd));
                    return false;
                }
            }
        } else {
            ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
            return false;
        }
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so it never races the click handlers
        // that read maps.
        maps = event.getMap();
    }


    @Override
    public void loginSucc() {
        stopProgressDialog();
        // Posts the same event that replacePhone posts on success, so both flows end the same way.
        EventBus.getDefault().post(new LoginEvent("0"));
        mActivity.finish();
    }

    @Override
    public void loginFail() {
        stopProgressDialog();
    }


    @Override
    public void fixPassSucc() {

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A dialog using this listener consumes the back key, so back does not dismiss it; every
        // other key passes through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
