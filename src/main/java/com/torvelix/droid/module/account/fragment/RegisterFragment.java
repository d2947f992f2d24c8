/*
 * Runs the sign-up screen, which collects a phone number, an SMS code and a password, validates
 * them and passes them to LoginHelper, and also offers QQ and WeChat sign-in through UMShareAPI.
 * Getting a code takes two steps: the code button opens a captcha popup, and the CaptchaEvent the
 * popup reports triggers getPhone, which requests the SMS and starts a countdown. EventBus is
 * registered in onCreate and unregistered in onDestroy; through it a sticky RegFromEvent can
 * replace the type sent with the registration, and a BindEvent starts phone binding. Each login
 * success path (loginSucc, success) closes the one-key auth screen, posts LoginEvent("0"), opens
 * the main page when content was supplied and finishes the activity.
 */
package com.torvelix.droid.module.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.BindEvent;
import com.torvelix.droid.event.CaptchaEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.RegFromEvent;
import com.torvelix.droid.model.entity.AuthUser;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.module.user.fragment.BindPhoneFragment;
import com.torvelix.droid.presenters.LoginHelper;
import com.torvelix.droid.presenters.SYBindHelper;
import com.torvelix.droid.presenters.view.LoginView;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.IsInstall;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegisterFragment extends BaseAppFragment implements LoginView, ConfigListener {
    /**
     * Created anew in every onStart and released in onDestroy, so requests always go through a
     * helper built for the current start.
     */
    private LoginHelper mLoginHelper;

    @BindView(R.id.rl_regist_title)
    RelativeLayout mRlRegistTitle;
    @BindView(R.id.iv_account_delete_code)
    ImageView mIvAccountDeleteCode;
    @BindView(R.id.bt_register_code)
    ButtonTimer mBtRegisterCode;
    @BindView(R.id.v_radio)
    CheckBox v_radio;
    @BindArray(R.array.sex_txt)
    String[] mSex;

    /**
     * The code button fills mPhone, and checkRegisterForm fills all three; submit sends these
     * cached values rather than reading the fields again.
     */
    private String mPhone, mPhone_code, mPwd;
    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText mEtRegisterCode;

    /**
     * Set only when the code button opens the captcha dialog; the CaptchaEvent handler dismisses
     * it.
     */
    private RxPopup rxPopup;
    @BindView(R.id.et_register_pwd)
    EditText mEtRegisterPwd;
    @BindView(R.id.iv_account_delete)
    ImageView mIvAccountDelete;
    @BindView(R.id.iv_account_delete_pwd)
    ImageView mIvAccountDeletePwd;
    //请求接口时的判断条件
    private String type = "注册入口";
    /**
     * mType and pathurl come from the newInstance arguments and are passed back unchanged to the
     * login page when this screen is closed.
     */
    private String mType;
    /**
     * A non-empty pathurl also decides whether a successful login opens the main page before the
     * activity finishes.
     */
    private String pathurl;
    /**
     * Built in initView with this fragment as its view; it is used only when a BindEvent arrives.
     */
    private SYBindHelper bindHelper;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register2;
    }


    /**
     * The keys "type" and "content" must match the ones onCreate reads; content ends up in
     * pathurl.
     */
    public static RegisterFragment newInstance( String type, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("content", content);
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setArguments(bundle);
        return registerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; because RegFromEvent is subscribed sticky, a
        // pending one is delivered as soon as this registration happens.
        EventBus.getDefault().register(this);
        // Without arguments, mType and pathurl stay null.
        if(ObjectUtils.isNotEmpty(getArguments())){
            mType= getArguments().getString("type");
            pathurl= getArguments().getString("content");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mLoginHelper = new LoginHelper(this, "RegisterFragment");
    }


    @Override
    public void onDestroy() {
        ToastUtil.hide();
        EventBus.getDefault().unregister(this);
        // Cancels every pending request tagged for this fragment, so callbacks such as getPhone's
        // do not run after the fragment is gone.
        OkGo.getInstance().cancelTag(getOKGoTag());
        mLoginHelper.onDestory();
        super.onDestroy();
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Sets the title bar's top margin to the status bar height, which keeps it below the bar
        // under immersive styling.
        getBarHeight();
        //设置状态栏字体为深色
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        // Each of the three fields shows its clear icon only while it holds text; typing one digit
        // shows the icon, and deleting the last character hides it again.
        mEtRegisterPhone.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() > 0) {
                    mIvAccountDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvAccountDelete.setVisibility(View.GONE);
                }
            }
        });
        mEtRegisterPwd.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() > 0) {
                    mIvAccountDeletePwd.setVisibility(View.VISIBLE);
                } else {
                    mIvAccountDeletePwd.setVisibility(View.GONE);
                }
            }
        });
        mEtRegisterCode.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() > 0) {
                    mIvAccountDeleteCode.setVisibility(View.VISIBLE);
                } else {
                    mIvAccountDeleteCode.setVisibility(View.GONE);
                }
            }
        });
        bindHelper=new SYBindHelper(mActivity,this);
        // The agreement box starts unchecked, so checkRegisterForm rejects submission until the
        // user ticks it.
        v_radio.setChecked(false);
        v_radio.setOnCheckedChangeListener((v, isChecked) -> v_radio.setChecked(isChecked));
    }
    /**
     * Sends the phone number to the server; a successful reply triggers no action.
     */
    private void checkPhone(String phone){
        AccountApi.checkPhone(phone, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> result) {

            }
        },getOKGoTag());
    }
    @OnClick({R.id.tv_register_submit, R.id.rl_regist_login, R.id.bt_register_code,
            R.id.iv_account_delete,R.id.iv_login_qq, R.id.iv_login_wechat,R.id.rl_regist_close,
            R.id.iv_account_delete_code,R.id.iv_account_delete_pwd,R.id.iv_password_state,
            R.id.yinsi,R.id.fuwu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_regist_close:
            // Closing and the login link both route back to the login page with the original type
            // and content.
            case R.id.rl_regist_login://登录界面
                // Both closing and the login link lead back to the login page with the original
                // type and content, then end this screen.
                UIHelper.goLoginPage(mActivity, mType, pathurl);//跳转之前的页面
                mActivity.finish();
                break;
            case R.id.yinsi:
                UIHelper.showWebPage(mActivity, new WebEntity(getString(R.string.app_name) +"隐私协议", "http://www.app.example/wap/privacy_policy"));
                break;
            case R.id.fuwu:
                UIHelper.showWebPage(mActivity, new WebEntity(getString(R.string.app_name)+mActivity.getResources().getString(R.string.login_xy), "http://www.app.example/wap/service_policy"));
                break;
            case R.id.iv_password_state:
                switchStatus(mEtRegisterPwd, view);
                break;
            // Only a non-empty number that passes the simple mobile pattern opens the captcha. The
            // SMS request itself waits for a CaptchaEvent whose type equals the "注册" string passed
            // to showCAPTCHA here.
            case R.id.bt_register_code:
                mPhone = mEtRegisterPhone.getText().toString();
                if (ObjectUtils.isNotEmpty(mPhone)) {
                    if (RegexUtils.isMobileSimple(mPhone)) {
                        rxPopup = RxPopupManager.showCAPTCHA("注册");
                        rxPopup.showFragment(getFragmentManager(),R.layout.dialog_captcha);
                    } else {
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
                    }
                } else {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
                }
                break;
            case R.id.iv_account_delete:
                mEtRegisterPhone.setText("");
                break;
            case R.id.iv_account_delete_code:
                mEtRegisterCode.setText("");
                break;
            case R.id.iv_account_delete_pwd:
                mEtRegisterPwd.setText("");
                break;
            // Submits only when the device is online and the form passes validation; the progress
            // dialog opened here is left to the LoginHelper callbacks.
            case R.id.tv_register_submit:
                if (NetworkUtils.isConnected()) {
                    if (checkRegisterForm()) {
                        startProgressDialog(true);
                        mLoginHelper.doMDLogin(mPhone, mPhone_code,mPwd, type);
                    }
                } else {
                    setNetWork();
                }
                break;
            // Needs the QQ client installed; the profile request's outcome arrives in
            // mAuthListener, whose error and cancel paths close the dialog opened here.
            case R.id.iv_login_qq:
                if(IsInstall.isQQClientAvailable(mActivity)){
                    startProgressDialog(true);
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(mActivity).setShareConfig(config);
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.QQ, mAuthListener);
                }else{
                    ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_install_qq));
                }
                break;
            // Same flow as QQ, using the WeChat platform and install check.
            case R.id.iv_login_wechat:
                if(IsInstall.isWeixinAvilible(mActivity)){
                    startProgressDialog(true);
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(mActivity).setShareConfig(config);
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, mAuthListener);
                }else{
                    ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_install_wachet));
                }
                break;

        }
    }


    @Override
    public void loginSucc() {
        // Asks the one-key login SDK to close its auth screen, so a flow that came through it does
        // not leave that screen behind.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        EventBus.getDefault().post(new LoginEvent("0"));
        if(ObjectUtils.isNotEmpty(pathurl)){
            UIHelper.goMainPage(getActivity());
        }
        mActivity.finish();
    }

    @Override
    public void loginFail() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the activity result to UMShareAPI, which needs it to complete QQ or WeChat
        // authorization and call mAuthListener.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Checks run in a fixed order: agreement ticked, phone non-empty, phone format, code
     * non-empty, password non-empty, and password length from 6 to 30 inclusive. Only the first
     * failing check shows a toast. Only the phone is trimmed, so spaces count toward the password
     * length: a 5-character or 31-character password fails, and a 6-character one passes.
     */
    private boolean checkRegisterForm() {
        if (!v_radio.isChecked()){
            ToastUtil.showToasts("请先勾选同意用户协议");
            return false;
        }
        mPhone = mEtRegisterPhone.getText().toString().trim();
        mPhone_code = mEtRegisterCode.getText().toString();
        mPwd = mEtRegisterPwd.getText().toString();

        if (ObjectUtils.isNotEmpty(mPhone)) {
            if (RegexUtils.isMobileSimple(mPhone)) {
                if (ObjectUtils.isNotEmpty(mPhone_code)) {
                    if (ObjectUtils.isNotEmpty(mPwd)) {
                        if (mPwd.length() <= 30 && mPwd.length() >= 6) {
                            return true;
                        } else {
                            ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_length_pwd));
                        }
                    } else {
                        ToastUtil.showToast("请输入密码");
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
        return false;
    }


    /**
     * 获取注册验证码接口
     *
     * @param params
     */

    private void getPhone(Map<String, String> params) {
        // On success, starts a 60-second countdown on the code button and disables it to block
        // repeat requests. On error, only the message of an ApiException reaches the user.
        AccountApi.getPhoneCode(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> result) {
                LogUtils.e();
                mBtRegisterCode.setTimes(60);
                mBtRegisterCode.beginRun();
                mBtRegisterCode.setEnabled(false);

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                LogUtils.i(e);
                // Other exceptions, such as network failures, are only logged.
                if (!(e instanceof ApiException)) return;
                ToastUtil.showToast(((ApiException) e).getMessage());
            }

        }, getOKGoTag(),false);
    }

    /**
     * Receives QQ or WeChat profile data and turns it into an AuthUser for the server's
     * third-party login.
     */
    UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            AuthUser authUser = new AuthUser();
            // The auth type is set only for QQ and WEIXIN; any other platform leaves it unset.
            if (platform.toString().equals("QQ")) {
                authUser.setAuthType("qq");
            } else if (platform.toString().equals("WEIXIN")) {
                authUser.setAuthType("weixin");
            }
            // Copies only the recognised keys. Gender is compared with the second entry of the
            // sex_txt array: an equal value gives "0", and any other value gives "1".
            for (String key : data.keySet()) {
                if (key.equals("unionid")) authUser.setUnionid(data.get(key));
                if (key.equals("openid")) authUser.setUid(data.get(key));
                if (key.equals("name")) authUser.setNickName(data.get(key));
                if (key.equals("iconurl")) authUser.setAvatar(data.get(key));
                if (key.equals("gender"))
                    if (data.get(key).equals(mSex[1]))
                        authUser.setSex("0");
                    else
                        authUser.setSex("1");

            }
            mLoginHelper.doThirdLogin(authUser);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Closes the dialog opened by the QQ or WeChat click, because no login request follows
            // on this path.
            stopProgressDialog();
            ToastUtil.showToast(mActivity.getResources().getString(R.string.login_gain_info_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            stopProgressDialog();
            ToastUtil.showToast(mActivity.getResources().getString(R.string.login_cancel));

        }
    };

    /**
     * The icon's selected state tracks visibility, with selected meaning plain text. A selected
     * icon returns the field to masked input, and the state then flips; the cursor is put back at
     * the end of the text.
     */
    private void switchStatus(EditText editText, View v) {
        editText.setTransformationMethod(v.isSelected() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
        v.setSelected(!v.isSelected());
    }

    /**
     * Closes the progress dialog and hands the event's map to bindHelper with a false flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindEvent event) {
        stopProgressDialog();
        bindHelper.requestPermission(false,event.getMap());
    }
    /**
     * Same completion steps as loginSucc: close the one-key auth screen, broadcast the login,
     * optionally open the main page, and finish.
     */
    @Override
    public void success() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        EventBus.getDefault().post(new LoginEvent("0"));
        if (ObjectUtils.isNotEmpty(pathurl)) {
            UIHelper.goMainPage(getActivity());
        }
        mActivity.finish();
       }

    /**
     * Lets LoginHelper open or close this screen's progress dialog.
     */
    @Override
    public void showProgress(Boolean b) {
        if (b)
            startProgressDialog(true);
        else
            stopProgressDialog();
    }

    /**
     * Closes the one-key auth screen and opens phone binding with mode "2".
     */
    @Override
    public void onOtherLogin() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        addFragment(BindPhoneFragment.newInstance("2"));
    }

    /**
     * Sticky, so a RegFromEvent posted before this screen opened still arrives; its type replaces
     * the default sent by doMDLogin.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RegFromEvent event) {
        LogUtil.e(event.getType());
        type = event.getType();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent captchaEvent) {
        // Handles only captcha results tagged "注册", so results from other screens' captchas are
        // ignored.
        if (captchaEvent.getType().equals("注册")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(captchaEvent.getContent());

                String randstr = jsonObject.optString("randstr");
                String ticket = jsonObject.optString("ticket");
                int ret = jsonObject.optInt("ret");

                // Only ret 0 leads to an SMS request; any other value skips it, but the popup is
                // still dismissed below.
                if (ret == 0) {
                    Map<String, String>  params = new HashMap<>();
                    // 验证码接口
                    params.put("phone", mEtRegisterPhone.getText().toString());
                    // The phone is read fresh from the field rather than taken from mPhone, so an
                    // edit made after tapping the button is the number that gets sent.
                    params.put("type", "reg");
                    params.put("randstr", randstr);
                    params.put("ticket", ticket);
                    getPhone(params);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even after a JSON error, so the popup never stays open once a registration
            // captcha result arrives.
            rxPopup.dismiss();
        }
    }
    @Override
    public void fixPassSucc() {

    }

    //获取状态条高度，并设为标题栏的上边距
    private void getBarHeight() {
        // If the status_bar_height resource is not found, the margin becomes -1. Otherwise a 72 px
        // status bar gives the title bar a 72 px top margin.
        int statusBarHe;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHe = getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHe = -1;
        }
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams)mRlRegistTitle.getLayoutParams();
        para.setMargins(0, statusBarHe, 0, 0);
        mRlRegistTitle.setLayoutParams(para);
    }

    @Override
    public void onBack() {

    }
}
