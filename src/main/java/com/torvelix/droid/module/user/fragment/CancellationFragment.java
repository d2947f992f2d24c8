/*
 * Screen for deleting the signed-in account. loadData fills the phone label from the cached user.
 * The timer button opens a captcha popup, and a captcha result that arrives over EventBus triggers
 * an SMS code request, which starts a 60-second countdown. The cancel button sends the phone and
 * code to the server, then logs out, wipes local account state and closes the activity. The
 * fragment registers with EventBus in onStart and unregisters in onDestroyView, so it only
 * receives captcha results while its view exists. entity stays null until the cached user loads.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.CaptchaEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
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

public class CancellationFragment extends BaseTitleFragment {

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.buttontime)
    ButtonTimer buttontime;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Cached user set by loadData. It is null until that subscription succeeds, and the cancel
     * request refuses to run while it is null.
     */
    private UserEntity entity;
    /**
     * Captcha popup opened by the timer button. onMessageEvent dismisses it once a result for this
     * screen arrives.
     */
    private RxPopup rxPopup;

    /**
     * The arguments bundle is empty because the screen takes its user from the cache, not from
     * arguments.
     */
    public static CancellationFragment newInstance() {
        Bundle bundle = new Bundle();
        CancellationFragment fragment = new CancellationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        super.loadData();
        setCommonTitle("注销账号");
        // The callback stores the user and shows its phone, which is the number the SMS code is
        // later requested for. On failure nothing is shown and entity stays null.
        UserDataFactory.subscribe(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity entity) {
                CancellationFragment.this.entity = entity;
                phone.setText(CancellationFragment.this.entity.getPhone());
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cancellation;
    }

    @OnClick({R.id.cancellation,R.id.notice,R.id.buttontime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancellation:
                // Both checks must pass before any request is sent: an empty code or a user that
                // has not loaded yet stops here with a toast.
                if (ObjectUtils.isEmpty(et_code.getText().toString())) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                if (entity == null) {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
                    return;
                }
                Map<String,String> map=new HashMap<>();
                map.put("phone",entity.getPhone());
                map.put("code",et_code.getText().toString());
                // Only a successful cancellation goes on to the server logout. That logout runs
                // the same cleanup whether it succeeds or fails, because onFailed calls
                // onSuccess(null) and the cleanup never reads its response argument.
                HttpRequest.getCancalUser(map, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        HttpRequest.exitLog(new HttpCallback<String>() {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // Clears the caches, drops the user, login flag and token, and
                                // persists that logged-out state with writeToCache. Only then does
                                // the QuitEvent notify other screens and the activity close.
                                AccountModel.getInstance().clearCache();
                                UserModel.getInstance().clearCache();
                                AccountModel.getInstance().setUserEntity(null);
                                AccountModel.getInstance().setLogin(false);
                                AccountModel.getInstance().setToken("");
                                AccountModel.getInstance().writeToCache();
                                EventBus.getDefault().post(new QuitEvent("0"));
                                getActivity().finish();
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                onSuccess(null);
                            }
                        });
                    }
                });


                break;
            case R.id.buttontime:
                // The phone is read from the label, so it is empty until loadData has filled it.
                // It must be non-empty and pass the simple mobile check before the captcha opens.
                String phone1 = phone.getText().toString();
                if (ObjectUtils.isNotEmpty(phone1)) {
                    if (RegexUtils.isMobileSimple(phone1)) {
                        // onMessageEvent compares against this same tag, so only captcha results
                        // raised from this screen are handled.
                        rxPopup = RxPopupManager.showCAPTCHA("注销");
                        rxPopup.showFragment(getFragmentManager(), R.layout.dialog_captcha);
                    } else {
                        ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_confirm_format));
                    }

                } else {
                    ToastUtil.showToast(getActivity().getResources().getString(R.string.tv_phone_num));
                }
                break;
            case R.id.notice:
                // Opens the agreement page in a web view, titled with the app name followed by the
                // agreement label.
                UIHelper.showWebPage(mActivity, new WebEntity("" + getString(R.string.app_name) + "注销账号协议","http://203.0.113.10:8015/view/app/instructions.html"));
                break;
        }
    }

    /**
     * Runs on the main thread for every CaptchaEvent while the fragment is registered, and ignores
     * events with any other type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        if (event.getType().equals("注销")) {
            try {
                // The content is JSON with randstr, ticket and ret. Only ret 0 requests an SMS
                // code. The opt getters return empty or 0 for missing keys, so a missing ret reads
                // as 0 and takes the same path.
                JSONObject jsonObject = new JSONObject(event.getContent());
                String randstr = jsonObject.optString("randstr");
                String ticket = jsonObject.optString("ticket");
                int ret = jsonObject.optInt("ret");
                if (ret == 0) {
                    Map<String,String> map=new HashMap<>();
                    map.put("phone",phone.getText().toString());
                    map.put("type","login");
                    map.put("randstr",randstr);
                    map.put("ticket",ticket);
                  getPhone(map);
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // The popup is dismissed whatever the outcome, including a JSON parse failure or a
            // nonzero ret.
            rxPopup.dismiss();
        }
    }
    /**
     * Asks the server to text a code. On success the timer button counts down from 60 and is
     * disabled. On an ApiException the server's message is shown.
     */
    private void getPhone(Map<String,String> map) {
        AccountApi.getPhoneCode(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                ToastUtil.showToasts("验证码已发送");
                buttontime.setTimes(60);
                buttontime.beginRun();
                buttontime.setEnabled(false);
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
    @Override
    public void onStart() {
        // The guard stops a repeated onStart from registering twice; unregistering happens once,
        // in onDestroyView.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
