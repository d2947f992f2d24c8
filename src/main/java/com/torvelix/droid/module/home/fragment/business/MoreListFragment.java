/*
 * Shows a titled screen with two tabs: a SlidingTabLayout drives a ViewPager. The generated
 * binding fills both view fields, initView sets the title, and loadData creates the two tab pages.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

public class MoreListFragment extends BaseTitleFragment{
    @BindView(R.id.stl_buy_top)
    SlidingTabLayout mStlBuyTop;
    @BindView(R.id.vp_buy_content)
    ViewPager mVpBuyContent;

    /**
     * An empty Bundle is attached so the fragment always has non-null arguments, even though none
     * are read.
     */
    public static MoreListFragment newInstance() {
        Bundle bundle = new Bundle();
        MoreListFragment fragment = new MoreListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_buy_record;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("更多数据");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The fragment list must stay in the same order as the title array passed below: index 0
        // is the recommendation page and index 1 is the supply/demand list.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new RecommendFragment());
        mFragments.add(MySupplyDemandFragment1.newInstance());
        mStlBuyTop.setViewPager(mVpBuyContent, new String[] {"推荐", "供应需求"}, mActivity, mFragments);
    }


}
