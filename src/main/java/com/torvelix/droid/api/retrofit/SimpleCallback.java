/*
 * Counterpart of HttpCallback for SimpleResponse, which has no typed data. Success depends on
 * isSuccess() alone, and each outcome calls onSuccess or onFailed followed by onFinish. Code -2
 * clears the user and account caches, posts a QuitEvent and toasts the message before onFailed.
 * Unlike HttpCallback, it does not reset the token or login flag or write the cache. Transport
 * errors are reported with code 404, where HttpCallback uses 500, but the messages come from the
 * same parseHttpErrorInfo.
 */
package com.torvelix.droid.api.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.torvelix.droid.api.SimpleResponse;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.util.core.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class SimpleCallback implements Observer<SimpleResponse>, LifecycleObserver {

    private Disposable disposable;

    public SimpleCallback() {
    }

    /**
     * Registering with the lifecycle makes onDestroy dispose the stored subscription on
     * ON_DESTROY.
     */
    public SimpleCallback(Lifecycle lifecycle) {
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
    public void onNext(SimpleResponse response) {
        if (response == null) {
            onFailed(400, "数据获取失败");
            onFinish();
        } else if (response.isSuccess()) {
            onSuccess(response);
            onFinish();
        } else {
            // For -2, the toast here runs in addition to whatever onFailed does next.
            if (response.getCode() == -2) {
                UserModel.getInstance().clearCache();
                AccountModel.getInstance().clearCache();
                EventBus.getDefault().post(new QuitEvent("1"));
                ToastUtil.showToast(response.getMsg());
            }
            onFailed(response.getCode(), response.getMsg());
            onFinish();

        }

    }

    @Override
    public void onError(Throwable t) {
        // Reuses HttpCallback's exception-to-message mapping but reports the code as 404.
        onFailed(404, HttpCallback.parseHttpErrorInfo(t));
        onFinish();
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(SimpleResponse response);

    public void onFailed(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    public void onFinish() {
    }

}
