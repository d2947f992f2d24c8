/*
 * Hosts two tabbed child pages built from one company detail object. onCreate reads the
 * serializable detail from the arguments, and initView creates FirmBadFragment and
 * FirmBlackFragment with it and hands them to a pager adapter backed by the child fragment
 * manager. The tab strip then takes its page count and titles from that adapter, with titles read
 * by position from the bound string array.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;
import java.util.ArrayList;

public class FirmFaithFragment extends BaseTitleFragment {
    private static final String ARG_SECTION_CONTENT = "content";
    @BindView(R.id.stl_faith_top)
    SlidingTabLayout mStlFaithTop;
    @BindView(R.id.vp_faith_content)
    ViewPager mVpFaithContent;

    @BindArray(R.array.faith_text)
    String[] mFaiths;

    /**
     * Pages in tab order; initView clears the list first so running it again does not double the
     * pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FirmDetailEntity mDetail;

    public static FirmFaithFragment newInstance(Serializable detail) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SECTION_CONTENT, detail);
        FirmFaithFragment fragment = new FirmFaithFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // The cast requires the argument to be a FirmDetailEntity; any other Serializable
            // passed to newInstance fails here with a ClassCastException.
            mDetail = (FirmDetailEntity) getArguments().getSerializable(ARG_SECTION_CONTENT);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_faith;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("诚信信息");

        mFragments.clear();
        mFragments.add(FirmBadFragment.newInstance(mDetail));
        mFragments.add(FirmBlackFragment.newInstance(mDetail));

        // The child fragment manager makes the two pages belong to this fragment rather than to
        // the activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mVpFaithContent.setAdapter(adapter);

        // Called after the adapter is set, because the tab strip reads page count and titles from
        // it.
        mStlFaithTop.setViewPager(mVpFaithContent);

        mVpFaithContent.setCurrentItem(0);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // mFaiths needs at least as many entries as mFragments (two here), otherwise this
            // index is out of bounds.
            return mFaiths[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
