/*
 * Gives each search category its own LiveData holder for the current SearchEntity, selected by a
 * string tag. Screens sharing this ViewModel can post and observe search content per category
 * without mixing them. Each holder is created on first request and then reused for the ViewModel's
 * lifetime.
 */
package com.torvelix.droid.module.search.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvelix.droid.model.entity.SearchEntity;

public class MultiSearchModel extends ViewModel {
    private MutableLiveData<SearchEntity> searchContentBid;
    private MutableLiveData<SearchEntity> searchContentPer;
    private MutableLiveData<SearchEntity> searchContentFirm;

    /**
     * "performance" and "firm" select their own holders. Any other tag, including null, falls back
     * to the bid holder, so getSearchContent("bid") and getSearchContent("x") return the same
     * object.
     */
    public MutableLiveData<SearchEntity> getSearchContent(String tag) {
        if ("performance".equals(tag)) {
            return getSearchContentPer();
        }
        if ("firm".equals(tag)) {
            return getSearchContentFirm();
        }
        return getSearchContentBid();
    }

    /**
     * Created on the first call. Later calls return the same instance, so earlier observers keep
     * receiving updates.
     */
    private MutableLiveData<SearchEntity> getSearchContentBid() {
        if (searchContentBid == null) {
            searchContentBid = new MutableLiveData<>();
        }
        return searchContentBid;
    }

    private MutableLiveData<SearchEntity> getSearchContentPer() {
        if (searchContentPer == null) {
            searchContentPer = new MutableLiveData<>();
        }
        return searchContentPer;
    }

    private MutableLiveData<SearchEntity> getSearchContentFirm() {
        if (searchContentFirm == null) {
            searchContentFirm = new MutableLiveData<>();
        }
        return searchContentFirm;
    }
}
