/*
 * Shows the user's posts in two tabs: a ViewPager holds two MyDemandListFragment pages created
 * with types "8" and "7", and a SlidingTabLayout drives it with titles from the supply_text array.
 * The pages are built once in initView and served by an inner pager adapter that reads the shared
 * mFragments list.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

public class MyDemandFragment extends BaseTitleFragment {

    @BindView(R.id.stl_demand_top)
    SlidingTabLayout mStlDemandTop;
    @BindView(R.id.vp_demand_content)
    ViewPager mVpDemandContent;
    /**
     * getPageTitle indexes this array by page position, so it needs at least as many entries as
     * mFragments.
     */
    @BindArray(R.array.supply_text)
    String[] mSupplys;
    private MyPagerAdapter mAdapter;

    /**
     * Order here is tab order: position 0 is the "8" list and position 1 the "7" list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    public static MyDemandFragment newInstance() {
        Bundle args = new Bundle();
        MyDemandFragment fragment = new MyDemandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_demand;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("我的供需");
        mFragments.add(MyDemandListFragment.newInstance("8"));
        mFragments.add(MyDemandListFragment.newInstance("7"));
        // Uses this fragment's child fragment manager, so the pages are owned by this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mVpDemandContent.setAdapter(mAdapter);
        // Linked after setAdapter, so the tab strip can read the page count and titles from the
        // adapter.
        mStlDemandTop.setViewPager(mVpDemandContent);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The page count follows mFragments, so every page added in initView gets a tab.
         */
        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mSupplys[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
