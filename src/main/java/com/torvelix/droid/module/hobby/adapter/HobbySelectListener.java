/*
 * Callback contract for signalling a selection change and adding a tag at an index.
 */
package com.torvelix.droid.module.hobby.adapter;

/**
 * 行业标签
 *
 */
public interface HobbySelectListener {

    void onChangeSelect();

    void addNewTags(int index, String tag);

}
