/*
 * Base RxJava Observer that folds the four Observer callbacks into onSuccess and onFailed. A null
 * value or any error becomes onFailed, with the error message or a no-data text. Given a
 * Lifecycle, it keeps the subscription's Disposable and disposes it on ON_DESTROY.
 */
package com.torvelix.droid.rxjava;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.Nullable;

public abstract class EventObserver<T> implements Observer<T>, LifecycleObserver {

    public abstract void onSuccess(T value);

    public abstract void onFailed(String msg);

    private Disposable disposable; //可以用于取消注册的监听者

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so onDestroy can cancel the subscription.
        disposable = d;
    }

    protected EventObserver(){
        this(null);
    }

    /**
     * With a null lifecycle nothing is registered, so this class never disposes the subscription.
     */
    protected EventObserver(@Nullable Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Null when destroy comes before subscription; the isDisposed check skips disposing twice.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(T value) {
        if (value != null) {
            onSuccess(value);
        } else {
            onFailed("暂无数据");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to the no-data text when the throwable has no message.
        onFailed(e.getMessage() != null ? e.getMessage() : "暂无数据");
    }

    @Override
    public void onComplete() {}

}
