/*
 * Hosts three record lists in a ViewPager under a sliding tab strip, with tab titles taken from
 * the buy_text string array. The "status" argument is passed only to the first page,
 * PackageDelayRecordFragment. initView builds the fragment list once. The pager adapter reads that
 * list directly and uses the array entry at the same index for each tab's title, so the array
 * needs at least as many entries as there are pages.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

public class BuyRecordFragment2 extends BaseTitleFragment {

    @BindView(R.id.stl_buy_top)
    SlidingTabLayout mStlBuyTop;
    @BindView(R.id.vp_buy_content)
    ViewPager mVpBuyContent;
    @BindArray(R.array.buy_text)
    String[] mBuys;
    /**
     * Empty when no arguments are set; getString yields null if the bundle lacks the "status" key.
     */
    private String mStatus = "";
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    public static BuyRecordFragment2 newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        BuyRecordFragment2 fragment = new BuyRecordFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mStatus = getArguments().getString("status");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_buy_record;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle(getString(R.string.invoice_manage));
        // The order added here fixes the tab order: index 0 PackageDelayRecordFragment, 1
        // PackagePersonalRecordFragment, 2 PackageCompanyRecordFragment, titled by mBuys[0] to
        // mBuys[2].
        mFragments.add(PackageDelayRecordFragment.newInstance(mStatus));
        mFragments.add(PackagePersonalRecordFragment.newInstance());
        mFragments.add(PackageCompanyRecordFragment.newInstance());

        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mVpBuyContent.setAdapter(mAdapter);
        // The tab strip reads the page count and titles from the pager's adapter, so the adapter
        // is set first.
        mStlBuyTop.setViewPager(mVpBuyContent);
        mVpBuyContent.setCurrentItem(0);
    }

    //初始适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the string array by page, so with three pages mBuys needs at least three
            // entries or this throws.
            return mBuys[position];
        }

        @Override
        public Fragment getItem(int pos) {
            return mFragments.get(pos);
        }
    }
}
