/*
 * Shows the account screen and handles binding of phone, password, WeChat and QQ, plus logout.
 * initView(View) runs with the view and sets the title. The no-argument initView runs on every
 * onStart and again after a successful social bind, and it redraws each row from the user entity
 * supplied by UserDataFactory. For WeChat and QQ, onViewClicked starts UMShareAPI authorization.
 * mAuthListener turns the returned map into an AuthUser and passes it to bindThird. bindThird
 * posts the binding to the server and, on success, updates UserModel and redraws. onActivityResult
 * must forward results to UMShareAPI for that flow to finish.
 */
package com.torvelix.droid.module.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.AuthUser;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.IsInstall;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AccountFragment extends BaseTitleFragment {
    @BindView(R.id.tv_account_no_phone)
    TextView mTvAccountNoPhone;
    @BindView(R.id.tv_account_phone)
    TextView mTvAccountPhone;
    @BindView(R.id.tv_account_no_wechat)
    TextView mTvAccountNoWechat;
    @BindView(R.id.tv_account_wechat)
    TextView mTvAccountWechat;
    @BindView(R.id.tv_account_no_qq)
    TextView mTvAccountNoQq;
    @BindView(R.id.tv_account_qq)
    TextView mTvAccountQq;
    @BindView(R.id.tv_account_version)
    TextView mTvAccountVersion;
    @BindView(R.id.tv_account_password)
    TextView mTvAccountPassword;
    @BindView(R.id.rl_account_phone)
    RelativeLayout mRlAccountPhone;
    @BindView(R.id.rl_account_wechat)
    RelativeLayout mRlAccountWechat;
    @BindView(R.id.rl_account_qq)
    RelativeLayout mRlAccountQq;

    public static AccountFragment newInstance() {
        Bundle bundle = new Bundle();
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_account_admin;
    }

    /**
     * Redraws on every start rather than only once, so the rows are read again each time the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    @Override
    protected void initView(View rootView) {
        // Only the WeChat row is hidden for the "google" channel; QQ binding stays available
        // there.
        super.initView(rootView);
        setCommonTitle("账户管理");
        if (AppContext.getInstance().getChannelName().equals("google")){
            mRlAccountWechat.setVisibility(View.GONE);
        }
    }

    /**
     * Separate from initView(View): this overload only refreshes data and may run many times,
     * while the other sets up the screen.
     */
    private void initView() {
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                // ObjectUtils.isEmpty treats both null and "" as no phone, so either shows the
                // unbound label and hides the number view.
                if (ObjectUtils.isEmpty(userEntity.getPhone())) {
                    mTvAccountNoPhone.setVisibility(View.VISIBLE);
                    mTvAccountPhone.setVisibility(View.GONE);
                } else {
                    mTvAccountNoPhone.setVisibility(View.GONE);
                    mTvAccountPhone.setVisibility(View.VISIBLE);
                    mTvAccountPhone.setText(userEntity.getPhone());
                }
                // The label depends only on whether a password is stored. For example, an empty
                // password gives "设置密码" and any non-empty one gives "修改密码".
                if (ObjectUtils.isEmpty(userEntity.getPassword())) {
                    mTvAccountPassword.setText("设置密码");
                } else {
                    mTvAccountPassword.setText("修改密码");
                }
                // Once a WeChat name is present the row is disabled, and a disabled view does not
                // deliver taps, so a bound account cannot be rebound from here; the same holds for
                // QQ below.
                if (ObjectUtils.isEmpty(userEntity.getWxName())) {
                    mTvAccountNoWechat.setVisibility(View.VISIBLE);
                    mTvAccountWechat.setVisibility(View.GONE);
                    mRlAccountWechat.setEnabled(true);
                } else {
                    mTvAccountNoWechat.setVisibility(View.GONE);
                    mTvAccountWechat.setVisibility(View.VISIBLE);
                    mTvAccountWechat.setText((userEntity.getWxName()));
                    mRlAccountWechat.setEnabled(false);
                }
                if (ObjectUtils.isEmpty(userEntity.getQqName())) {
                    mTvAccountNoQq.setVisibility(View.VISIBLE);
                    mTvAccountQq.setVisibility(View.GONE);
                    mRlAccountQq.setEnabled(true);
                } else {
                    mTvAccountNoQq.setVisibility(View.GONE);
                    mTvAccountQq.setVisibility(View.VISIBLE);
                    mTvAccountQq.setText((userEntity.getQqName()));
                    mRlAccountQq.setEnabled(false);
                }
                mTvAccountVersion.setText("Version " + AppContext.getInstance().getVersion());
            }

            // Failures are ignored, so the rows keep whatever they last showed, which is the
            // layout default on the first load.
            @Override
            public void onFailed(String msg) {
            }
        });
    }


    @OnClick({R.id.rl_account_phone, R.id.rl_account_wechat, R.id.rl_account_qq, R.id.tv_login_out, R.id.rl_account_passwrod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The choice uses the cached UserModel phone, not the entity drawn above. A non-empty
            // phone opens the change screen; an empty one opens the bind screen with the argument
            // "1".
            case R.id.rl_account_phone:
                //修改手机号码
                if (ObjectUtils.isNotEmpty(UserModel.getInstance().getPhone())){
                    addFragment(ChangePhoneFragment.newInstance());
                }else{
                    addFragment(BindPhoneFragment.newInstance("1"));
                }
                break;
            // Setting a password is refused until a phone is bound, again judged from UserModel.
            case R.id.rl_account_passwrod://修改密码 需先绑定手机号码
                if (ObjectUtils.isNotEmpty(UserModel.getInstance().getPhone())) {
                    addFragment(ModifyPasswordFragment.newInstance());
                } else {
                    ToastUtil.showToasts("请先绑定手机号");
                }
                break;
            case R.id.rl_account_wechat:
                //获取微信authId，微信昵称
                if (IsInstall.isWeixinAvilible(getActivity())) {
                    UMShareConfig config = new UMShareConfig();
                    // Makes getPlatformInfo run the authorization step first, so the callback map
                    // carries the openid needed by bindThird.
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
                    umShareAPI.setShareConfig(config);
                    // The result arrives asynchronously in mAuthListener, which relies on
                    // onActivityResult below forwarding results to UMShareAPI.
                    umShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, mAuthListener);
                } else {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_install_wachet));
                }

                break;
            case R.id.rl_account_qq:
                //获取qq authId，qq昵称
                if (IsInstall.isQQClientAvailable(getActivity())){
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
                    umShareAPI.setShareConfig(config);
                    umShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, mAuthListener);
                }else{
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_install_qq));
                }

                break;
            // Order matters: the caches are cleared, the logged-out state is set, and only then is
            // it written to the cache, so the persisted state reads as logged out before QuitEvent
            // is posted and the activity finishes.
            case R.id.tv_login_out:
                AccountModel.getInstance().clearCache();
                UserModel.getInstance().clearCache();
                AccountModel.getInstance().setUserEntity(null);
                AccountModel.getInstance().setLogin(false);
                AccountModel.getInstance().setToken("");
                AccountModel.getInstance().writeToCache();
                EventBus.getDefault().post(new QuitEvent("0"));
                getActivity().finish();

                break;
        }
    }

    /**
     * One listener serves both WeChat and QQ; onComplete works out which platform answered from
     * its platform argument.
     */
    UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //获取第三方平台信息
            AuthUser authUser = new AuthUser();

            // Only "QQ" and "WEIXIN" set an auth type; bindThird's success branch compares against
            // these exact values.
            if (platform.toString().equals("QQ")){
                authUser.setAuthType("qq");
            }else if (platform.toString().equals("WEIXIN")){
                authUser.setAuthType("weixin");
            }
            // Picks the known keys out of the map. For example, {openid: "a1", name: "Li", gender:
            // "男"} gives uid "a1", nickname "Li" and sex "0". Any other gender text, including
            // "女", gives "1".
            Set<String> keys = data.keySet();
            for (String key : keys) {
                if (key.equals("unionid")){
                    authUser.setUnionid(data.get(key));
                }
                if (key.equals("openid")){
                    authUser.setUid(data.get(key));
                }
                if (key.equals("name")){
                    authUser.setNickName(data.get(key));
                }
                if (key.equals("iconurl")){
                    authUser.setAvatar(data.get(key));
                }
                if (key.equals("gender")){
                    if (data.get(key).equals("男")){
                        authUser.setSex("0");
                    }else{
                        authUser.setSex("1");
                    }
                }

            }

            bindThird(authUser);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // An error and a cancel show the same toast and do not call bindThird.
            ToastUtils.showShort(mActivity.getResources().getString(R.string.login_gain_info_fail));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort(mActivity.getResources().getString(R.string.login_gain_info_fail));
        }
    };

    /**
     * Sends the authorized account to the server under the tag "quit", which onDestroyView
     * cancels.
     */
    private void bindThird(final AuthUser authUser) {
        Map<String, String> params = new HashMap<>();
        params.put("avatar",authUser.getAvatar());
        params.put("nick_name",authUser.getNickName());
        params.put("openid",authUser.getUid());
        params.put("type",authUser.getAuthType());
        // union_id falls back to the openid when no unionid came back. For example, unionid ""
        // with openid "x9" sends union_id "x9".
        params.put("union_id",ObjectUtils.isEmpty(authUser.getUnionid())?authUser.getUid():authUser.getUnionid());
        params.put("um_token", AccountModel.getInstance().getuToken());
        UserApi.setBinThir(params, new BaseCallback<BaseResponse<Void>>() {

            @Override
            public void onSucc(BaseResponse<Void> response) {
                // Mirrors the server binding into the local UserModel and persists it before
                // redrawing, so the rows and later click checks agree.
                if (authUser.getAuthType().equals("qq")){
                    UserModel.getInstance().setQqId(authUser.getUid());
                    UserModel.getInstance().setQqName(authUser.getNickName());
                }else if (authUser.getAuthType().equals("weixin")){
                    UserModel.getInstance().setWxId(authUser.getUid());
                    UserModel.getInstance().setWxName(authUser.getNickName());
                }
                UserModel.getInstance().writeToCache();
                initView();

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // The error text shown is taken from the ApiException the callback receives.
                ToastUtil.showToast(((ApiException) e).getErrMsg());
            }
        }, "quit");
    }

    @Override
    public void onDestroyView() {
        // Cancelling the "quit" tag stops a pending bind request once the view is torn down.
        super.onDestroyView();
        //在请求服务器过程中如果退出，则取消网络请求
        OkGo.getInstance().cancelTag("quit");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so UMShareAPI can complete the authorization started in
        // onViewClicked and report to mAuthListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
