/*
 * Holds two lazily created LiveData holders, one carrying a LocaEvent and one a Boolean, so every
 * observer of this ViewModel reads and posts through the same instances.
 */
package com.torvelix.droid.module.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvelix.droid.event.LocaEvent;

public class LocationViewModel extends ViewModel {

    private MutableLiveData<LocaEvent> mLocaEvent;
    private MutableLiveData<Boolean> mLocationCity;

    /**
     * Created on the first call and reused afterwards, so each caller gets the same holder.
     */
    public MutableLiveData<LocaEvent> getLocation() {
        if (mLocaEvent == null) {
            mLocaEvent = new MutableLiveData<>();
        }
        return mLocaEvent;
    }

    public MutableLiveData<Boolean> getLocationCity() {
        if (mLocationCity == null) {
            mLocationCity = new MutableLiveData<>();
        }
        return mLocationCity;
    }

}
