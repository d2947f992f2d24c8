/*
 * Runs the login screen, which signs a user in by phone plus password, by phone plus SMS code, or
 * through QQ or WeChat authorization. The form handlers check the input and pass it to
 * LoginHelper. The helper and SYBindHelper report back through the LoginView and ConfigListener
 * callbacks. SMS codes take a longer path: a captcha popup returns its result as a CaptchaEvent on
 * EventBus, and only then is the code requested. The fields type and pathurl come from the
 * fragment arguments and decide where the user goes after closing the screen or after a successful
 * login. The EventBus subscription runs from onCreate to onDestroy.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.BackEvent;
import com.torvelix.droid.event.BindEvent;
import com.torvelix.droid.event.CaptchaEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.model.UserModel;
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
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.util.core.Utils;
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
 * The LoginView callbacks (loginSucc, loginFail, onBack) and the ConfigListener callbacks
 * (success, showProgress, onOtherLogin, fixPassSucc) are how the two helpers created in initView
 * hand results back.
 */
public class LoginFragment extends BaseAppFragment implements LoginView, ConfigListener {
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText mEtLoginPwd;
    @BindView(R.id.bt_login_code)
    ButtonTimer mBtLoginCode;
    @BindView(R.id.iv_account_delete)
    ImageView mIvAccountDelete;
    @BindView(R.id.iv_account_delete_pwd)
    ImageView mIvAccountDeletePwd;
    @BindView(R.id.iv_account_delete_code)
    ImageView mIvAccountDeleteCode;
    @BindView(R.id.tv_switch_login_type)
    TextView mTvSwitchLoginType;
    @BindView(R.id.tv_login_submit)
    TextView mTvLoginSubmit;
    @BindView(R.id.tv_register_submit)
    TextView mTvRegisterSubmit;
    @BindView(R.id.iv_login_wechat)
    ImageView mIvLoginWechat;
    @BindView(R.id.et_login_code)
    EditText mEtLoginCode;
    @BindView(R.id.tv_login_type)
    TextView mTvLoginType;
    /**
     * Gender labels; onComplete compares the platform's gender text only against element 1.
     */
    @BindArray(R.array.sex_txt)
    String[] mSex;

    /**
     * Taken from the "type" argument. When it is non-empty, closing the screen also posts a
     * BackEvent, and it is passed on to the register page.
     */
    private String type;
    /**
     * Taken from the "content" argument. When it is non-empty, a successful login opens the main
     * page before the host activity finishes.
     */
    private String pathurl;
    private LoginHelper mLoginHelper;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    /**
     * Kept as a field so the CaptchaEvent handler can dismiss the popup that the code button
     * opened.
     */
    private RxPopup rxPopup;
    private SYBindHelper mBindHelper;
    @BindView(R.id.rl_login_title)
    RelativeLayout mRlLoginTitle;
    /**
     * Agreement checkbox; login() refuses to proceed until it is checked.
     */
    @BindView(R.id.v_radio)
    CheckBox v_radio;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * The keys "type" and "content" must match the keys initBundle reads back into type and
     * pathurl.
     */
    public static LoginFragment newInstance(String type, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("content", content);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Without arguments, both fields stay null. Close then only finishes the activity, and
        // success skips the main page.
        if (ObjectUtils.isNotEmpty(bundle)) {
            type = bundle.getString("type");
            pathurl = bundle.getString("content");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps the @Subscribe handlers live for
        // the fragment's whole lifetime, including while the captcha popup is showing.
        super.onCreate(savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        //注销事件
        EventBus.getDefault().unregister(this);
        // Cancels OkGo requests tagged with this fragment, such as the code request from getPhone,
        // so their callbacks do not touch views after destroy.
        OkGo.getInstance().cancelTag(getOKGoTag());
        mLoginHelper.onDestory();
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Moves the title bar down by the status bar height, so the title is not drawn under the
        // status bar while ImmersionBar sets dark status icons.
        getBarHeight();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();


        // Each of the three watchers shows its field's clear icon while the field has text and
        // hides it when the field is empty. Typing one digit shows the icon; deleting it hides the
        // icon again.
        mEtLoginPhone.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    mIvAccountDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvAccountDelete.setVisibility(View.GONE);
                }
            }
        });
        //专属验证码文字监听
        mEtLoginCode.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    mIvAccountDeleteCode.setVisibility(View.VISIBLE);
                } else {
                    mIvAccountDeleteCode.setVisibility(View.GONE);
                }
            }
        });
        //专属密码文字监听
        mEtLoginPwd.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    mIvAccountDeletePwd.setVisibility(View.VISIBLE);
                } else {
                    mIvAccountDeletePwd.setVisibility(View.GONE);
                }
            }
        });
        // Both helpers are created here, once the views exist. onDestroy calls mLoginHelper, so it
        // relies on initView having run.
        mLoginHelper = new LoginHelper(this, "LoginFragment");
        mBindHelper = new SYBindHelper(mActivity, this);

        // The agreement starts unchecked each time the view is built, so the user must tick it
        // before every login attempt.
        v_radio.setChecked(false);
        v_radio.setOnCheckedChangeListener((v, isChecked) -> v_radio.setChecked(isChecked));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Pre-fills the phone field with the number stored in UserModel, if one exists.
        if (ObjectUtils.isNotEmpty(UserModel.getInstance().getPhone())) {
            mEtLoginPhone.setText(UserModel.getInstance().getPhone());
        }

        //谷歌渠道隐藏微信登录
        if (AppContext.getInstance().getChannelName().equals("google")) {
            mIvLoginWechat.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_login_submit, R.id.tv_switch_login_type, R.id.bt_login_code, R.id.iv_account_delete,
            R.id.iv_account_delete_pwd, R.id.iv_account_delete_code, R.id.iv_password_state, R.id.tv_forget_pwd,
            R.id.iv_login_wechat, R.id.tv_register_submit, R.id.iv_login_qq, R.id.rl_login_regist, R.id.rl_login_close,
            R.id.yinsi, R.id.fuwu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_account_delete:
                mEtLoginPhone.setText("");
                break;

            case R.id.iv_account_delete_code:
                mEtLoginCode.setText("");
                break;

            case R.id.iv_account_delete_pwd:
                mEtLoginPwd.setText("");
                break;

            case R.id.bt_login_code:
                // The same field is read again when the captcha result arrives, so an edit made in
                // between changes the number the code is sent to.
                String phone = mEtLoginPhone.getText().toString();
                if (ObjectUtils.isNotEmpty(phone)) {
                    if (!RegexUtils.isMobileSimple(phone)) {
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
                    } else {
                        // No code is requested here. The popup is tagged with the same type string
                        // that the CaptchaEvent handler checks, and that handler sends the
                        // request.
                        rxPopup = RxPopupManager.showCAPTCHA("登录");
                        rxPopup.showFragment(getFragmentManager(), R.layout.dialog_captcha);
                    }
                } else {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
                }
                break;
            case R.id.tv_login_submit:
                // The network check comes before the double-click guard, so an offline tap shows
                // the network prompt and never reaches login().
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                login();
                break;
            case R.id.tv_switch_login_type:
                switchLoginType();
                break;

            case R.id.iv_password_state:
                switchStatus(mEtLoginPwd, view);
                break;

            case R.id.tv_forget_pwd:
                addFragment(ForgetPwdFragment.newInstance());
                break;

            case R.id.iv_login_wechat:
                //微信登录授权
                if (IsInstall.isWeixinAvilible(mActivity)) {
                    startProgressDialog(true);
                    UMShareConfig umShareConfig = new UMShareConfig();
                    umShareConfig.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI api = UMShareAPI.get(mActivity);
                    api.setShareConfig(umShareConfig);
                    api.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, mAuthListener);
                } else {
                    ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_install_wachet));
                }

                break;

            case R.id.iv_login_qq:
                // Same flow as WeChat, through the same mAuthListener, with the QQ platform.
                if (IsInstall.isQQClientAvailable(mActivity)) {
                    startProgressDialog(true);
                    UMShareConfig umShareConfig1 = new UMShareConfig();
                    umShareConfig1.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI api1 = UMShareAPI.get(mActivity);
                    api1.setShareConfig(umShareConfig1);
                    api1.getPlatformInfo(mActivity, SHARE_MEDIA.QQ, mAuthListener);

                } else {
                    ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_install_qq));
                }

                break;

            // Both register controls open the register page with type and pathurl, then finish the
            // host activity so this screen is not left behind it.
            case R.id.tv_register_submit:
            case R.id.rl_login_regist:
                UIHelper.goRegistPage(mActivity, type, pathurl);
                mActivity.finish();
                break;

            case R.id.rl_login_close:
                // Both branches finish the activity; only a non-empty type also posts a BackEvent.
                if (ObjectUtils.isEmpty(type)) {
                    getActivity().finish();
                } else {
                    getActivity().finish();
                    EventBus.getDefault().post(new BackEvent());
                }
                break;

            case R.id.yinsi:
                //隐私协议
                UIHelper.showWebPage(mActivity, new WebEntity(getString(com.umeng.R.string.app_name) + "隐私协议", "http://www.tenderapp.example/wap/privacy_policy"));
                break;

            case R.id.fuwu:
                //用户服务协议
                UIHelper.showWebPage(mActivity, new WebEntity(getString(com.umeng.R.string.app_name) + mActivity.getResources().getString(R.string.login_xy), "http://www.tenderapp.example/wap/service_policy"));
                break;
        }
    }

    /**
     * Posts LoginEvent("0") so other screens can update. It goes to the main page only when
     * pathurl is set, and finishes the host activity in every case.
     */
    @Override
    public void loginSucc() {
        stopProgressDialog();
        //发送通知,更新Activity
        EventBus.getDefault().post(new LoginEvent("0"));
        //登录完跳转
        if (ObjectUtils.isNotEmpty(pathurl)) {
            UIHelper.goMainPage(getActivity());
        }
        mActivity.finish();

    }

    @Override
    public void loginFail() {
        // Only hides the dialog; this method shows no message of its own.
        stopProgressDialog();
    }

    @Override
    public void onBack() {

    }

    //实现监听
    UMAuthListener mAuthListener = new UMAuthListener() {
        //授权开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //授权成功的回调
        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {
            AuthUser info = new AuthUser();
            // Matches the enum name of the platform. Any platform other than QQ or WEIXIN leaves
            // the auth type unset.
            if (platform.toString().equals("QQ")) {
                info.setAuthType("qq");
            } else if (platform.toString().equals("WEIXIN")) {
                info.setAuthType("weixin");
            }
            // Only the five known keys are copied. Other keys are ignored, and an absent key
            // leaves its field unset.
            for (String s : data.keySet()) {
                if (s.equals("unionid")) {
                    info.setUnionid(data.get(s));
                }
                if (s.equals("openid")) {
                    info.setUid(data.get(s));
                }
                if (s.equals("name")) {
                    info.setNickName(data.get(s));
                }
                if (s.equals("iconurl")) {
                    info.setAvatar(data.get(s));
                }
                if (s.equals("gender")) {
                    // Gender text equal to mSex[1] gives sex "0"; any other text gives "1". For
                    // example, text matching mSex[0] becomes "1".
                    if (data.get(s).equals(mSex[1])) {
                        info.setSex("0");
                    } else {
                        info.setSex("1");
                    }
                }
            }
            //发起登陆
            mLoginHelper.doThirdLogin(info);
        }

        //授权失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            stopProgressDialog();
            ToastUtil.showToast(mActivity.getResources().getString(R.string.login_gain_info_error));
        }

        //授权取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            stopProgressDialog();
            ToastUtil.showToast(mActivity.getResources().getString(R.string.login_cancel));
        }
    };

    /**
     * 授权回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the platform app's result to UMShareAPI, which needs it to deliver the outcome
        // to mAuthListener.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 密码隐藏和显示
     */
    private void switchStatus(EditText editText, View view) {
        // The icon's selected state means the password is shown. A selected icon switches the
        // field back to masked; an unselected one reveals the text. The first tap on a fresh icon
        // therefore reveals the password and marks the icon selected.
        editText.setTransformationMethod(view.isSelected() ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        // Places the cursor at the end of the text after the transformation is swapped.
        editText.setSelection(editText.getText().length());
        view.setSelected(!view.isSelected());
    }

    /**
     * 切换登录类型
     */
    private void switchLoginType() {
        // The visibility of the code block is the only record of the current mode; login() reads
        // it to decide which credential to send.
        if (llLoginCode.getVisibility() == View.VISIBLE) {
            llLoginCode.setVisibility(View.GONE);
            mTvSwitchLoginType.setText("验证码登录");
            mTvLoginType.setText("账号密码登录");
        } else {
            llLoginCode.setVisibility(View.VISIBLE);
            mTvSwitchLoginType.setText("密码登录");
            mTvLoginType.setText("验证码登录");
        }
    }

    /**
     * 登录
     */
    private void login() {
        // The agreement check runs before any field is read.
        if (!v_radio.isChecked()) {
            ToastUtil.showToasts("请先勾选同意用户协议");
            return;
        }
        String phone = mEtLoginPhone.getText().toString().trim();
        String code = mEtLoginCode.getText().toString().trim();
        String pwd = mEtLoginPwd.getText().toString().trim();
        // Both modes call doPasswordLogin and pass an empty string in the unused slot: (phone, "",
        // code) in code mode and (phone, pwd, "") in password mode. Checks run in this order:
        // phone present, phone format, then the secret. Only the first failing check shows a
        // toast.
        if (llLoginCode.getVisibility() == View.VISIBLE) {
            if (ObjectUtils.isNotEmpty(phone)) {
                if (RegexUtils.isMobileSimple(phone)) {
                    if (ObjectUtils.isNotEmpty(code)) {
                        startProgressDialog(true);
                        mLoginHelper.doPasswordLogin(phone, "", code);
                    } else {
                        ToastUtil.showToast("请输入短信验证码");
                    }
                } else {
                    ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_phone_confirm_format));
                }
            } else {
                ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_phone_num));
            }
        } else {
            if (ObjectUtils.isNotEmpty(phone)) {
                if (RegexUtils.isMobileSimple(phone)) {
                    if (ObjectUtils.isNotEmpty(pwd)) {
                        startProgressDialog(true);
                        mLoginHelper.doPasswordLogin(phone, pwd, "");
                    } else {
                        ToastUtil.showToast("请输入登录密码");
                    }
                } else {
                    ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_phone_confirm_format));
                }
            } else {
                ToastUtil.showToast(mActivity.getResources().getString(R.string.tv_phone_num));
            }
        }
    }

    /**
     * 获取验证码
     */
    private void getPhone(Map<String, String> param) {
        // On success it starts a 60-second countdown on the code button and disables the button.
        // On error, only an ApiException shows its message. The request carries getOKGoTag() so
        // onDestroy can cancel it.
        AccountApi.getPhoneCode(param, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                ToastUtil.showToasts("验证码已发送");
                // The time must be set before beginRun starts the countdown.
                mBtLoginCode.setTimes(60);
                mBtLoginCode.beginRun();
                mBtLoginCode.setEnabled(false);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                if (e instanceof ApiException) {
                    ToastUtil.showToast(((ApiException) e).getMessage());
                }
            }
        }, getOKGoTag(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindEvent event) {
        stopProgressDialog();
        mBindHelper.requestPermission(false, event.getMap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        // Ignores captcha results for any type other than the one set when the code button opened
        // the popup.
        if ((event.getType()).equals("登录")) {
            try {
                // The content is JSON with randstr, ticket and ret. optString and optInt return an
                // empty string or 0 when a key is absent.
                JSONObject jsonObject = new JSONObject(event.getContent());
                String randstr = jsonObject.optString("randstr");
                String ticket = jsonObject.optString("ticket");
                int ret = jsonObject.optInt("ret");
                // Only ret 0 leads to a code request, which sends the phone field, the type
                // "login", randstr and ticket.
                if (ret == 0) {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("phone", mEtLoginPhone.getText().toString());
                    param.put("type", "login");
                    param.put("randstr", randstr);
                    param.put("ticket", ticket);
                    getPhone(param);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The popup is dismissed whatever the outcome: ret 0, a non-zero ret, or JSON that
            // failed to parse.
            rxPopup.dismiss();
        }
    }

    @Override
    public void success() {
        // Closes the one-key auth screen first, then follows the same steps as loginSucc, but
        // without stopping the progress dialog.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        //发送通知,更新Activity
        EventBus.getDefault().post(new LoginEvent("0"));
        //登录完跳转
        if (ObjectUtils.isNotEmpty(pathurl)) {
            UIHelper.goMainPage(getActivity());
        }
        mActivity.finish();
    }

    @Override
    public void showProgress(Boolean isShow) {
        // Maps the flag directly: true shows the progress dialog and false hides it.
        if (isShow) {
            startProgressDialog(true);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void onOtherLogin() {
        // Tells SYBindHelper, closes the one-key auth screen, then opens the phone-binding screen
        // with the argument "2".
        mBindHelper.fixPassSucc();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        addFragment(BindPhoneFragment.newInstance("2"));
    }

    @Override
    public void fixPassSucc() {

    }

    /**
     * 获取状态栏高度,并设为标题栏上边距
     */
    private void getBarHeight() {
        int statusBarHeight = -1;
        // getIdentifier returns 0 when the resource does not exist; in that case statusBarHeight
        // keeps its initial -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title bar's parent to be a RelativeLayout. A status bar height of
        // 72 px gives a top margin of 72 px.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRlLoginTitle.getLayoutParams();
        lp.setMargins(0, statusBarHeight, 0, 0);
        mRlLoginTitle.setLayoutParams(lp);
    }
}
