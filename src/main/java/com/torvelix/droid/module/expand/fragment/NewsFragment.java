/*
 * Hosts four SubNewsFragment pages in a CustomViewPager, titled by position from the news_text
 * string array. initView builds the page list and sets an inner FragmentStatePagerAdapter that
 * reads from it, then calls setScanScroll(false) on the pager.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindArray;
import butterknife.BindView;

import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

/**
 * function：新闻资讯
 */
public class NewsFragment extends BaseAppFragment {
    @BindView(R.id.vp_message_content)
    CustomViewPager mVpMessageContent;
    @BindArray(R.array.news_text)
    String[] mMessage;
    /**
     * The adapter reads this list: its size is the page count, so four entries give pages 0 to 3.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        LogUtil.e( "新闻资讯");
        // Four separate SubNewsFragment instances are created with the same arguments, one per
        // page.
        mFragments.add(SubNewsFragment.newInstance());
        mFragments.add(SubNewsFragment.newInstance());
        mFragments.add(SubNewsFragment.newInstance());
        mFragments.add(SubNewsFragment.newInstance());
        // Pages are managed by this fragment's child manager.
        mVpMessageContent.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mVpMessageContent.setScanScroll(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title for page i is mMessage[i], so the array needs an entry for each page in
            // mFragments.
            return mMessage[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
