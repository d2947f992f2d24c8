/*
 * Web-page container that works as a BaseCommonActivity and, right after the base onCreate,
 * attaches AndroidBug5497Workaround to itself so the content adjusts to the soft keyboard.
 */
package com.torvelix.droid.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvelix.droid.util.AndroidBug5497Workaround;

/**
 * Container for web pages (WAP pay): a BaseCommonActivity whose content resizes above the soft
 * keyboard even in full-screen mode, so web forms stay reachable.
 */
public abstract class BaseWebActivity extends BaseCommonActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }
}
