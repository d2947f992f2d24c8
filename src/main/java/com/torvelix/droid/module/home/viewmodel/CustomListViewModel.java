/*
 * Keeps one LiveData for the subscription badge count and refreshes it from the server on every
 * getCount call. The LiveData is created on the first call and the same instance is returned each
 * time. Observers therefore stay attached while each request pushes a new value into it.
 */
package com.torvelix.droid.module.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.request.RequestCustomCount;

/**
 * Holds the number of new items for the user's subscriptions, the badge of the subscription tab.
 * Each getCount asks the server again (RequestCustomCount), which emits every count, zero too.
 */
public class CustomListViewModel extends ViewModel {

    private MutableLiveData<Integer> mCount;

    public MutableLiveData<Integer> getCount() {
        if (mCount == null) {
            mCount = new MutableLiveData<>();
        }
        RequestCustomCount.Companion.requestCustomCount(new EventObserver<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                // setValue has to run on the main thread, and every observer of the returned
                // LiveData gets the new count.
                mCount.setValue(value);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        return mCount;
    }
}
