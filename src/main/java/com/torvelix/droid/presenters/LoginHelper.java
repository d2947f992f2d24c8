/*
 * Runs each account flow (code, password, token, one-key and third-party login, registration,
 * password reset, phone binding) against AccountApi and funnels its result into one shared
 * completion path. Most successes pass through loginSucc, which keeps the returned LoginEntity in
 * user and caches its token. getUser then decides between loading the profile and posting a sticky
 * BindEvent; the one-key flows skip that decision and call getUserInfo directly. getUserInfo fills
 * UserModel, marks the account logged in, notifies the view and EventBus, then chains user-sig
 * fetch, IM login and nickname sync. Failures go through loginFail, and onDestory must be called
 * to unregister from EventBus and cancel "login"-tagged requests.
 */
package com.torvelix.droid.presenters;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.event.AddHobbyEvent;
import com.torvelix.droid.event.BindEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.AuthUser;
import com.torvelix.droid.model.entity.LoginEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.presenters.view.LoginView;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginHelper extends MDPresenter {
    /**
     * Set to true only by a successful token login; getUser then loads the profile without
     * checking isSuccse or the phone. Nothing in this class sets it back to false.
     */
    private boolean isAuto=false;
    /**
     * Entity from the latest successful response. getUserInfo reads its token after the profile
     * loads, so every success path sets it before getUserInfo runs.
     */
    private LoginEntity user;
    private AuthUser authUser;
    private LoginView mLoginView;
    /**
     * Third-party login fields carried by each BindEvent. Only doThirdLogin fills it, through
     * putAll, so repeated calls overwrite matching keys. Before any third-party login, a BindEvent
     * from getUser carries an empty map.
     */
    Map<String, String> hashMap = new HashMap();
    /**
     * Compared with AddHobbyEvent content to decide whether this instance reacts to the event.
     */
    private String flag;


    /**
     * The isRegistered check stops the same instance being registered twice, which EventBus
     * rejects with an exception.
     */
    public LoginHelper(LoginView mLoginView,String flag) {
        this.mLoginView = mLoginView;
        this.flag=flag;
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The phone entered by the user is stamped onto the returned entity. This makes getUser's
     * non-empty-phone branch load the profile even when isSuccse is false.
     */
    public void doMDLogin(final String phone, String code, String pwd, String UserLoginType) {
        Map<String,String> map=new HashMap<>();
        map.put("phone",phone);
        map.put("code",code);
        map.put("password",pwd);
        map.put("regFromName",UserLoginType);
        AccountApi.doMDLogin(map, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                LoginEntity data = result.getData();
                data.setPhone(phone);
                loginSucc(data);
            }
            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                loginFail();
            }

        }, "login");
    }

    /**
     * Sends the token together with the newVersion and um_token values cached in AccountModel.
     */
    public void doTokenLogin(String tokenid) {
        Map<String,String> map=new HashMap<>();
        map.put("tokenid",tokenid);
        map.put("newVersion", AccountModel.getInstance().getNewVersion());
        map.put("um_token", AccountModel.getInstance().getuToken());
        AccountApi.doMDTokenLogin(map, new BaseCallback<BaseResponse<LoginEntity>>() {

            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                // Must be set before loginSucc so that getUser skips the bind check for token
                // logins.
                isAuto=true;
                loginSucc(result.getData());
            }
            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                ToastUtil.showToasts(((ApiException)e).getErrMsg());
                loginFail();
            }
        }, "login");
    }

    /**
     * Uses the caller's map as it is. On success it bypasses loginSucc and getUser, so no bind
     * decision is made: it stores user and the token, then loads the profile directly.
     */
    public void doOneKeyLogin(Map<String,String> map) {
        AccountApi.doMDOneKeyLogin(map, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                user=result.getData();
                AccountModel.getInstance().setToken(result.getData().getToken());
                AccountModel.getInstance().writeToCache();
                getUserInfo();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                ToastUtil.showToasts(((ApiException)e).getErrMsg());
                loginFail();
            }
        }, "login");
    }
    /**
     * Same success path as doOneKeyLogin. Its error handler does not call super.onError.
     */
    public void doOneKeyBindPhone(Map<String,String> map) {

        AccountApi.doOneKeyBindPhone(map, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                user=result.getData();
                AccountModel.getInstance().setToken(result.getData().getToken());
                AccountModel.getInstance().writeToCache();
                getUserInfo();
            }

            @Override
            public void onError(Response response, Exception e) {
                ToastUtil.showToasts(((ApiException)e).getErrMsg());
                loginFail();
            }
        }, "login");
    }
    public void setBinPhone(Map<String,String> map) {
        // The phone is read before the request so the callback can stamp it onto the entity. A
        // non-empty phone makes getUser load the profile whatever isSuccse returns.
        final String phone=map.get("phone");
        AccountApi.setBinPhone(map, new BaseCallback<BaseResponse<LoginEntity>>() {

            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                LoginEntity data = result.getData();
                data.setPhone(phone);
                loginSucc(data);
            }

            @Override
            public void onError(Response response, Exception e) {
                ToastUtil.showToasts(((ApiException)e).getErrMsg());
                loginFail();
            }
        },"login");

    }

    public void doThirdLogin(AuthUser authUser) {
        final Map<String,String> map=new HashMap<>();
        map.put("openid", authUser.getUid());
        // union_id falls back to the uid when unionid is empty. For example, uid "abc" with an
        // empty unionid sends union_id "abc".
        map.put("union_id", ObjectUtils.isEmpty(authUser.getUnionid())?authUser.getUid():authUser.getUnionid());
        map.put("nick_name", authUser.getNickName());
        map.put("type", authUser.getAuthType());
        map.put("um_token", AccountModel.getInstance().getuToken());
        map.put("avatar", authUser.getAvatar());
        // The copy is taken before "flag" is added, so the map carried by BindEvent never holds
        // the flag entry.
        hashMap.putAll(map);
        map.put("flag","1");
        AccountApi.doThirdLogin(map, new BaseCallback<BaseResponse<LoginEntity>>() {

            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                loginSucc(result.getData());
            }

            @Override
            public void onError(Response response, Exception e) {
                // An error that is not an ApiException returns here with no toast and no
                // loginFail, so the view gets no callback.
                if (!(e instanceof ApiException))return;
                ApiException exception = (ApiException) e;
                // Error code 1001 does not count as a failure. The account is marked logged out,
                // although the token is not cleared as loginFail would do. A sticky BindEvent with
                // the collected fields is posted, so a subscriber that registers later still
                // receives it.
                if (exception.getErrCode()==1001){
                    AccountModel.getInstance().setLogin(false);
                    AccountModel.getInstance().writeToCache();
                    EventBus.getDefault().postSticky(new BindEvent("1",hashMap));
                }else {
                    ToastUtil.showToasts(exception.getErrMsg());
                    loginFail();
                }
            }
        }, "login");
    }

    /**
     * The third argument is sent under the "code" key. Every caller in this class passes the
     * literal "code".
     */
    public void doPasswordLogin(final String phone,String pwd, String type) {
        final Map<String,String> map=new HashMap<>();
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("code", type);
        AccountApi.doPwdLogin(map, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                LoginEntity data = result.getData();
                data.setPhone(phone);
                loginSucc(data);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                ToastUtil.showToasts(((ApiException)e).getErrMsg());
                loginFail();
            }
        }, "login");
    }
    /**
     * On success it logs in with the same map's "phone" and "password". String.valueOf turns a
     * missing key into the text "null".
     */
    public void doMDRegister(Map map) {
        AccountApi.doMDRegister(map, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onSucc(BaseResponse<LoginEntity> result) {
                doPasswordLogin(String.valueOf(map.get("phone")), String.valueOf(map.get("password")),"code");
            }
            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                ToastUtil.showToast(((ApiException)e).getErrMsg());
                loginFail();
            }
        }, "login");
    }
    /**
     * On success it shows the server message, then logs in with the map's phone and password.
     * Errors other than ApiException are ignored.
     */
    public void doFixPass(Map map) {
        AccountApi.doFixPass(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> result) {
                ToastUtil.showToasts(result.getMsg());
                doPasswordLogin(String.valueOf(map.get("phone")), String.valueOf(map.get("password")),"code");
            }
            @Override
            public void onError(Response response, Exception e) {
                if (!(e instanceof ApiException)) return;
                ToastUtil.showToast(((ApiException) e).getMessage());
                loginFail();

            }
        }, "login");
    }

    /**
     * Reads the new password from the "pwd" key. The request uses the "update" tag, so onDestory
     * does not cancel it. Errors only show a toast and leave the login state untouched.
     */
    public void userupdatepwd(Map map) {
        AccountApi.userupdatepwd(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> result) {
                ToastUtil.showToasts(result.getMsg());
                doPasswordLogin(String.valueOf(map.get("phone")), String.valueOf(map.get("pwd")),"code");
            }
            @Override
            public void onError(Response response, Exception e) {
                if (!(e instanceof ApiException))return;
                ToastUtil.showToast(((ApiException) e).getMessage());
            }
        }, "update");
    }

    /**
     * Keeps the entity for getUser and getUserInfo and caches its token before getUser branches.
     */
    private void loginSucc(LoginEntity data){
        user=data;
        AccountModel.getInstance().setToken(data.getToken());
        AccountModel.getInstance().writeToCache();
        getUser();
    }

    /**
     * Loads the profile when isAuto is set, isSuccse is true or the phone is non-empty. Otherwise
     * it marks the account logged out and posts a sticky BindEvent with hashMap. Example: a
     * third-party response with isSuccse false and no phone leads to BindEvent.
     */
    private void getUser(){
        if (isAuto||user.isSuccse()) {
            getUserInfo();
        }else {
            if (ObjectUtils.isNotEmpty(user.getPhone())) {
                getUserInfo();
            }else {
                AccountModel.getInstance().setLogin(false);
                AccountModel.getInstance().writeToCache();
                EventBus.getDefault().postSticky(new BindEvent("1",hashMap));
            }
        }
    }

    /**
     * Clears the login flag, resets the token to an empty string and persists both before telling
     * the view. Profile failures also end here.
     */
    private void loginFail(){
        AccountModel.getInstance().setLogin(false);
        AccountModel.getInstance().setToken("");
        AccountModel.getInstance().writeToCache();
        mLoginView.loginFail();
    }

    /**
     * When the profile loads, it is copied into UserModel and persisted. AccountModel then gets
     * newVersion "2", the login flag and user's token. The view and a non-sticky LoginEvent are
     * notified before the IM steps, so IM errors are only logged and never change the login
     * result.
     */
    private void getUserInfo() {
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                UserModel.getInstance().setNickname(userEntity.getNickName());
                UserModel.getInstance().setPhone(userEntity.getPhone());
                UserModel.getInstance().setPassword(userEntity.getPassword());
                // Concatenating with an empty string turns the uid into a String.
                UserModel.getInstance().setUid(""+userEntity.getUid());
                UserModel.getInstance().setWxId(userEntity.getWxId());
                UserModel.getInstance().setQqId(userEntity.getQqId());
                UserModel.getInstance().setWxName(userEntity.getWxName());
                UserModel.getInstance().setQqName(userEntity.getQqName());
                UserModel.getInstance().setEmail(userEntity.getEmail());
                UserModel.getInstance().setUmToken(userEntity.getUmToken());
                UserModel.getInstance().writeToCache();
                AccountModel.getInstance().setNewVersion("2");
                AccountModel.getInstance().setLogin(true);
                AccountModel.getInstance().setToken(user.getToken());
                AccountModel.getInstance().writeToCache();
                EventBus.getDefault().post(new LoginEvent("0"));
                mLoginView.loginSucc();
                Map map = new HashMap();
                map.put("userid",""+userEntity.getUid());
                QueryApi.getUserSig(map, new BaseCallback<BaseResponse<String>>() {
                    @Override
                    public void onSucc(BaseResponse<String> result) {
                        // Logs into the IM SDK with the uid as a string and the signature returned
                        // by the server.
                        V2TIMManager.getInstance().login("" + userEntity.getUid(), result.getData(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                List<String> list = new ArrayList<>();
                                list.add("" + userEntity.getUid());
                                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                        LogUtil.e("登录成功");
                                        // Only one uid was requested, so the first entry is this
                                        // user's own IM profile.
                                        V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                                        // The expected nickname is a fixed prefix plus the last
                                        // four characters of the phone. For example, an
                                        // 11-character phone ending in 1234 gives substring(7,
                                        // 11), which is "1234". The phone must have at least four
                                        // characters. If the nickname already matches, setSelfInfo
                                        // is skipped.
                                        if (v2TIMUserFullInfo.getNickName().equals("用户" + userEntity.getPhone().substring(userEntity.getPhone().length() - 4, userEntity.getPhone().length())))
                                            return;
                                        // The local profile object is changed and then pushed with
                                        // setSelfInfo. Success and failure are only logged.
                                        v2TIMUserFullInfo.setNickname("用户" + userEntity.getPhone().substring(userEntity.getPhone().length() - 4, userEntity.getPhone().length()));
                                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                                            @Override
                                            public void onSuccess() {
                                                LogUtil.e("设置成功");
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                LogUtil.e("设置失败" + i + "   " + s);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        LogUtil.e("获取im用户信息失败" + i + "   " + s);
                                    }
                                });
                            }

                            @Override
                            public void onError(int i, String s) {
                                LogUtil.e("im用户登录失败" + i + "   " + s);
                            }
                        });
                    }
                },"getUserSig", AccountModel.getInstance().isLogin());
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showToast(msg);
                loginFail();
            }
        });
    }

    @Override
    public void onDestory() {
        // Only requests tagged "login" are cancelled. Requests tagged "update" and "getUserSig"
        // keep running.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag("login");

    }

    /**
     * Runs on the main thread. The view is told of success only when the event content equals this
     * instance's flag, so other LoginHelper instances ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddHobbyEvent event) {
        if (event.getContent().equals(flag)){
            mLoginView.loginSucc();
        }

    }
}
