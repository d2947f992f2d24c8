/*
 * Base RxJava observer that turns each decoded BaseResponse into exactly one onSuccess or onFailed
 * call, followed by onFinish. A response counts as success only when isSuccess() is true and its
 * code is 0. A code of -2 also logs the user out: it clears the user and account caches, resets
 * the token and login state, persists them, and posts a QuitEvent. Built with a Lifecycle, it
 * stores the Disposable from onSubscribe and disposes it on ON_DESTROY, so a destroyed screen gets
 * no further callbacks. Subclasses must implement onSuccess; by default onFailed shows the message
 * as a toast.
 */
package com.torvelix.droid.api.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.util.core.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class HttpCallback<T> implements Observer<BaseResponse<T>>, LifecycleObserver {

    /**
     * Null until onSubscribe runs; onDestroy reads it, so destroying before subscription disposes
     * nothing.
     */
    private Disposable disposable;

    public HttpCallback() {
    }

    /**
     * The lifecycle must be non-null; registering here is what makes the annotated onDestroy fire.
     */
    public HttpCallback(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // If isSuccess() is true but the code is nonzero, control goes to onFailed with that code,
        // not to onSuccess.
        if (response != null && response.isSuccess()) {
            if (response.getCode() == 0) {
                onSuccess(response);
            } else {
                onFailed(response.getCode(), response.getMsg());
            }
        } else {
            if (response != null) {
                // Logout clean-up runs before onFailed, so the failure handler already sees the
                // cleared account state. The token is set to an empty string, not null, and
                // writeToCache comes last so the persisted copy matches the reset fields.
                if (response.getCode() == -2) {
                    UserModel.getInstance().clearCache();
                    AccountModel.getInstance().clearCache();
                    AccountModel.getInstance().setToken("");
                    AccountModel.getInstance().setLogin(false);
                    AccountModel.getInstance().setUserEntity(null);
                    AccountModel.getInstance().writeToCache();
                    EventBus.getDefault().post(new QuitEvent("1"));
                }
                onFailed(response.getCode(), response.getMsg());
            } else {
                // Null response: reported with the fixed code 400 and a fixed message.
                onFailed(400, "数据获取失败");
            }
        }
        // Runs after every onNext outcome, so a loading indicator hidden here is reset on success
        // and on failure alike.
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        // Transport and parse errors always reach onFailed with code 500, followed by onFinish, so
        // a subclass handles them on the same path as server-side failures.
        String httpErrorInfo = parseHttpErrorInfo(t);
        onFailed(500, httpErrorInfo);
        onFinish();
    }

    @Override
    public void onComplete() {

    }

    /**
     * Returns a fixed server-error message for Retrofit's HttpException (a non-2xx status) and a
     * fixed network message for UnknownHostException. For any other throwable it returns that
     * throwable's own message, which may be null. SimpleCallback shares this mapping.
     */
    public static String parseHttpErrorInfo(Throwable t) {
        String httpErrorInfo = t.getMessage();
        if (t instanceof HttpException) {
            httpErrorInfo = "服务器异常";
        } else if (t instanceof UnknownHostException) {
            httpErrorInfo = "网络不可用";
        }
        return httpErrorInfo;
    }

    public abstract void onSuccess(BaseResponse<T> response);

    /**
     * Default failure handler toasts msg; overriding it without calling super suppresses the
     * toast.
     */
    public void onFailed(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    public void onFinish() {
    }

}
