/*
 * Observes the Lifecycle passed to init, and the constructor does the registering. Each resume
 * starts a one-shot 5000 ms RxJava timer and keeps its Disposable in a field, and destroy disposes
 * it.
 */
package com.torvelix.droid.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserUsedTimeHelper implements LifecycleObserver {

    /**
     * addObserver replays the events up to the lifecycle's current state, so an owner that is
     * already resumed starts the timer at once.
     */
    public static UserUsedTimeHelper init(Lifecycle lifecycle) {
        return new UserUsedTimeHelper(lifecycle);
    }

    /**
     * Holds the timer from the latest resume; a later resume replaces it.
     */
    private Disposable disposable;

    private UserUsedTimeHelper(Lifecycle lifecycle) {
        // Registering the lifecycle
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        // When the page is displayed, start a 5s timer
        disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
    }

    /**
     * The null check covers destruction without a prior resume, when no timer was ever started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Cancel the timer when the page closes
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
