/*
 * Holds search text as LiveData, created lazily on first access and then shared by every caller.
 */
package com.torvelix.droid.module.expand.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseSearchViewModel extends ViewModel {
    private MutableLiveData<String> mSearchContent;

    public MutableLiveData<String> getSearchContent() {
        if (mSearchContent == null) {
            mSearchContent = new MutableLiveData<>();
        }
        return mSearchContent;
    }


}
