/*
 * Serves each page by its index in the list it was given. The list is held, not copied, so
 * changing it later changes what the pager sees.
 */
package com.torvelix.droid.module.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments.
 */
public class MyFragAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public MyFragAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position is always below getCount, because FragmentPagerAdapter asks only for positions
        // under the count.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
