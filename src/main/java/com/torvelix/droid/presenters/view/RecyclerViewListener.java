package com.torvelix.droid.presenters.view;

/**
 * Single callback signalling that a list has finished loading.
 */
public interface RecyclerViewListener {
    void onLoadEnd();
}
