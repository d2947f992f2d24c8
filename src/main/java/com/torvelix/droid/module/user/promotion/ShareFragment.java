/*
 * Full-screen page with a custom title bar and two swipeable tabs, one for share items still in
 * progress and one for items already unlocked. initView sets dark status-bar icons and pushes the
 * title bar below the status bar. It then fills mFragments with the two page fragments and hands
 * them to a pager adapter that the tab strip follows. Tab titles come from the bound share_zb
 * string array and are matched to pages by index. Selecting, reselecting or swiping to a tab hides
 * that tab's message marker, and the back view removes this fragment.
 */
package com.torvelix.droid.module.user.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.base.BaseAppFragment;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

public class ShareFragment extends BaseAppFragment {
    @BindView(R.id.rl_message_title)
    RelativeLayout mRlMessageTitle;
    @BindView(R.id.stl_message_top)
    SlidingTabLayout mStlMessageTop;
    @BindView(R.id.vp_message_content)
    ViewPager mVpMessageContent;

    @BindArray(R.array.share_zb)
    String[] mMessage;

    public static ShareFragment newInstance() {

        Bundle args = new Bundle();
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled in initView in page order; getCount, getItem and getPageTitle all index it, so
     * share_zb must have at least as many entries.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ImmersionBar.with(mActivity)
                .statusBarDarkFont(true)
                .init();
        getBarHeight();
        mFragments.add(ShareSubIngFragment.newInstance());
        mFragments.add(ShareSubSuccessFragment.newInstance());
        // This uses the child fragment manager, so the pages belong to this fragment rather
        // than to the activity.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mVpMessageContent.setAdapter(mAdapter);
        mStlMessageTop.setViewPager(mVpMessageContent);
        // Both tab callbacks and onPageSelected hide the marker, so it clears whether the user
        // taps the tab or swipes to the page.
        mStlMessageTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mStlMessageTop.hideMsg(position);
            }

            @Override
            public void onTabReselect(int position) {
                mStlMessageTop.hideMsg(position);
            }
        });
        mVpMessageContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                mStlMessageTop.hideMsg(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @OnClick(R.id.rl_message_back)
    public void onViewClicked() {
        removeFragment();
    }

    private void getBarHeight() {
        // Looks up the platform's status_bar_height dimen by name; resourceId is 0 when it is
        // absent, which leaves the top margin at -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight1 = -1;

        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title bar's parent to be a RelativeLayout; params from any other
        // parent throw ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mRlMessageTitle.getLayoutParams(); //取控件
        linearParams.setMargins(0, statusBarHeight1, 0, 0);
        mRlMessageTitle.setLayoutParams(linearParams);
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMessage[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initView; FragmentPagerAdapter only asks for an
            // item when it has no fragment for that position yet.
            return mFragments.get(position);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }
}
