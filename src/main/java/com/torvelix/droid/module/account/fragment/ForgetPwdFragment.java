/*
 * Runs the password-reset form, where the user enters a phone number, a picture verification code,
 * an SMS code and the new password twice. Tapping the code button checks the phone number and
 * opens a CAPTCHA popup tagged "忘记密码". Its result comes back as a CaptchaEvent over EventBus, and
 * a ret of 0 leads getPhone to request an SMS code of type "fix_pass" and start a 60-second
 * countdown on the button. Submitting checks connectivity and the form through checkRegisterForm,
 * then hands phone, password and SMS code to LoginHelper.doFixPass. This fragment is passed to
 * that helper as its LoginView, and fixPassSucc closes the form.
 */
package com.torvelix.droid.module.account.fragment;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.CaptchaEvent;
import com.torvelix.droid.event.LoginEvent;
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

public class ForgetPwdFragment extends BaseAppFragment implements LoginView {
    @BindView(R.id.rl_forget_title)
    RelativeLayout mRlForgetTitle;
    @BindView(R.id.et_resetpwd_phone)
    EditText mEtPhone;
    @BindView(R.id.et_resetpwd_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_resetpwd_confirm)
    EditText mEtPwdConfirm;
    @BindView(R.id.et_resetpwd_verify)
    EditText mEtResetPwdVerify;
    @BindView(R.id.et_resetpwd_code)
    EditText mEtResetPwdCode;
    @BindView(R.id.iv_resetpwd_verify)
    ImageView mIvResetPwdVerify;
    @BindView(R.id.bt_resetpwd_code)
    ButtonTimer mBtResetPwdCode;

    /**
     * Written by both the code button (untrimmed) and checkRegisterForm (trimmed); the submit path
     * uses the trimmed value.
     */
    private String mPhone;
    private String mPwd;
    private String mPwdConfirm;
    private String mVerify;
    /**
     * SMS code typed by the user; sent as "code" on submit.
     */
    private String mPhone_code;
    private LoginHelper mLoginHelper;
    /**
     * Holds the CAPTCHA popup opened by the code button so onMessageEvent can dismiss it when the
     * result arrives.
     */
    private RxPopup rxPopup;

    public static ForgetPwdFragment newInstance() {
        Bundle args = new Bundle();
        ForgetPwdFragment fragment = new ForgetPwdFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after the fragment is restarted
        if (!EventBus.getDefault().isRegistered( this )) {
            EventBus.getDefault().register( this );
        }
        // A fresh helper is made on every onStart; onDestroy releases whichever one this field
        // holds last, so onStart must have run before onDestroy.
        mLoginHelper = new LoginHelper( this, "ForgetPwdFragment" );
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister( this );
        // Releases the shared picture-code helper along with this screen's LoginHelper.
        VerifyHelper.onDestory();
        mLoginHelper.onDestory();
        super.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resetpwd;
    }

    @Override
    protected void initView( View rootView ) {
        super.initView( rootView );
        // Offsets the title below the status bar before ImmersionBar makes the bar's text dark.
        getBarHeight();
        ImmersionBar.with( getActivity() ).statusBarDarkFont( true ).init();
        // Loads the first picture code; tapping the image or a failed login loads a new one.
        VerifyHelper.getImgVerify( mIvResetPwdVerify );
    }

    @OnClick( {R.id.rl_forget_close, R.id.rl_resetpwd_state, R.id.rl_resetpwd_state_confirm, R.id.tv_resetpwd_submit, R.id.iv_resetpwd_verify, R.id.bt_resetpwd_code} )
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.rl_forget_close:
                removeFragment();
                break;
            case R.id.rl_resetpwd_state:
                switchStatus( mEtPwd, view );
                break;
            case R.id.rl_resetpwd_state_confirm:
                switchStatus( mEtPwdConfirm, view );
                break;
            case R.id.iv_resetpwd_verify:
                VerifyHelper.getImgVerify( mIvResetPwdVerify );
                break;
            case R.id.bt_resetpwd_code:
                mPhone = mEtPhone.getText().toString();
                if (ObjectUtils.isNotEmpty( mPhone )) {
                    if (RegexUtils.isMobileSimple( mPhone )) {
                        // This title string is also the type that onMessageEvent compares
                        // CaptchaEvents against, so the two must stay equal.
                        rxPopup = RxPopupManager.showCAPTCHA( "忘记密码" );
                        rxPopup.showFragment( getFragmentManager(), R.layout.dialog_captcha );
                    } else {
                        ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_phone_confirm_format ) );
                    }

                } else {
                    ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_phone_num ) );
                }
                break;
            case R.id.tv_resetpwd_submit:
                // With no connection the form is not validated at all.
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                } else {
                    if (checkRegisterForm()) {
                        // Only password, phone and SMS code are sent; the picture code is checked
                        // for presence and not included.
                        Map<String, String> params = new HashMap<>();
                        params.put( "password", mPwd );
                        params.put( "phone", mPhone );
                        params.put( "code", mPhone_code );
                        mLoginHelper.doFixPass( params );

                    }

                }

                break;
        }
    }

    /**
     * The toggle's selected state means "currently shown": not selected switches the field to
     * plain text and marks it selected, and the next tap masks it again. The cursor is moved to
     * the end because changing the transformation resets the selection.
     */
    private void switchStatus( EditText view, View v ) {
        view.setTransformationMethod( v.isSelected() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance() );
        view.setSelection( view.getText().length() );
        v.setSelected( !v.isSelected() );
    }

    @Override
    public void loginSucc() {
        // Posts LoginEvent "0" and closes the whole host activity, not just this fragment.
        EventBus.getDefault().post( new LoginEvent( "0" ) );
        mActivity.finish();
    }

    @Override
    public void fixPassSucc () {
        ToastUtil.showToast(mActivity.getResources().getString(R.string.fixpas_suc));
        removeFragment();
    }

    @Override
    public void loginFail() {
        // Replaces the picture code with a new image after a failure.
        VerifyHelper.getImgVerify( mIvResetPwdVerify );
    }

    /**
     * Reads all five fields into the member fields that the submit path then sends. Checks run in
     * a fixed order: phone present, phone format, picture code, SMS code, password present,
     * password length, confirmation match. The first failure shows its toast and returns false.
     * Only phone and passwords are trimmed; the two codes are taken as typed.
     */
    private boolean checkRegisterForm() {
        mPhone = mEtPhone.getText().toString().trim();
        mPwd = mEtPwd.getText().toString().trim();
        mPwdConfirm = mEtPwdConfirm.getText().toString().trim();
        mVerify = mEtResetPwdVerify.getText().toString();
        mPhone_code = mEtResetPwdCode.getText().toString();
        if (ObjectUtils.isNotEmpty( mPhone )) {
            if (RegexUtils.isMobileSimple( mPhone )) {
                if (ObjectUtils.isEmpty( mVerify )) {
                    ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_verify_code ) );
                    return false;
                }
                if (ObjectUtils.isEmpty( mPhone_code )) {
                    ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_phone_code ) );
                    return false;
                }
                if (ObjectUtils.isNotEmpty( mPwd )) {
                    // Accepts 6 to 30 characters after trimming: "abc12" (5) is rejected, while a
                    // 6-character password passes on to the match check.
                    if (mPwd.length() > 30 || mPwd.length() < 6) {
                        ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_length_pwd ) );
                        return false;
                    }
                    if (!mPwd.equals( mPwdConfirm )) {
                        ToastUtil.showToast( "两次输入的密码不一致" );
                        return false;
                    }
                    return true;

                } else {
                    ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_phone_pwd ) );
                    return false;
                }

            } else {
                ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_phone_confirm_format ) );
                return false;
            }

        } else {
            ToastUtil.showToast( getActivity().getResources().getString( R.string.tv_phone_num ) );
            return false;
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onMessageEvent( CaptchaEvent event ) {
        // CaptchaEvents of any other type are ignored and leave the popup open.
        if (event.getType().equals( "忘记密码" )) {
            try {
                JSONObject jsonObject = new JSONObject( event.getContent() );
                String randstr = jsonObject.optString( "randstr" );
                String ticket = jsonObject.optString( "ticket" );
                // optInt yields 0 when "ret" is absent, and optString yields an empty string for a
                // missing key, so a result without "ret" takes the success path.
                int ret = jsonObject.optInt( "ret" );
                if (ret == 0) {
                    Map<String, String> params = new HashMap<>();
                    // Reads the phone field again at this moment rather than using mPhone saved
                    // when the popup opened.
                    params.put( "phone", mEtPhone.getText().toString() );
                    params.put( "type", "fix_pass" );
                    params.put( "randstr", randstr );
                    params.put( "ticket", ticket );
                    getPhone( params );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The popup is dismissed whether ret was 0, non-zero, or the JSON could not be parsed.
            rxPopup.dismiss();
        }
    }

    private void getPhone( Map<String, String> params ) {
        AccountApi.getPhoneCode( params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc( BaseResponse<Void> response ) {
                ToastUtil.showToasts( "验证码已发送" );
                // Starts a 60-second countdown and disables the button so another code cannot be
                // requested meanwhile.
                mBtResetPwdCode.setTimes( 60L );
                mBtResetPwdCode.beginRun();
                mBtResetPwdCode.setEnabled( false );
            }

            @Override
            public void onError( Response response, Exception e ) {
                super.onError( response, e );
                LogUtils.i( e );
                // After the base handling and logging, only ApiException errors show their
                // message; any other failure shows nothing more here.
                if (!(e instanceof ApiException)) return;

                ApiException apiException = (ApiException) e;
                ToastUtil.showToast( apiException.getMessage() );
            }
        }, getOKGoTag(), false );
    }

    /**
     * 获取状态栏高度
     */
    private void getBarHeight() {
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier( "status_bar_height", "dimen", "android" );
        // A resource id of 0 means the dimension was not found, and the height then stays -1.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize( resourceId );
        }
        // The cast requires the title's layout params to be RelativeLayout.LayoutParams, i.e. that
        // its parent in fragment_resetpwd is a RelativeLayout.
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mRlForgetTitle.getLayoutParams();
        mLayoutParams.setMargins( 0, statusBarHeight, 0, 0 );
        mRlForgetTitle.setLayoutParams( mLayoutParams );
    }
}
