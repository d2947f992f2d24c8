/*
 * Subclasses MyFollowFragment without overriding anything, so this page shows exactly what that
 * class shows.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;

import com.torvelix.droid.module.user.fragment.MyFollowFragment;

/**
 * HomeActivity's FOLLOW page: the user's follows, the same list that FollowActivity shows.
 */
public class FollowFragment extends MyFollowFragment {

    public static FollowFragment newInstance() {
        FollowFragment fragment = new FollowFragment();
        // An empty Bundle makes getArguments() return a Bundle rather than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
