/*
 * Hosts two lists of numbers to call in a tabbed ViewPager: TodayStayFragment at index 0 and
 * WillCallFragment at index 1. The "type" argument passed to newInstance is read back in
 * initBundle and used as the tab that is shown first.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

public class TobeDialedFragment extends BaseTitleFragment {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String type;

    /**
     * type must be a decimal tab index, "0" or "1"; initView parses it.
     */
    public static TobeDialedFragment newInstance(String type){
        Bundle args = new Bundle();
        args.putString("type", type);
        TobeDialedFragment fragment = new TobeDialedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With an empty bundle, type stays null.
        if (ObjectUtils.isNotEmpty(bundle)) {
            type= bundle.getString("type");
        }
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        setCommonTitle("待拨打电话合集");
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(TodayStayFragment.newInstance());
        mFragmentList.add(WillCallFragment.newInstance());
        String[] mTitleArr;
        // Titles are in the same order as mFragmentList, so tab i shows fragment i.
        mTitleArr = new String[]{"今日待拨打电话","待拨打电话"};
        slidingTabLayout.setViewPager(viewpager, mTitleArr, mActivity, mFragmentList);
        // For example, "1" opens the second tab. Integer.parseInt throws NumberFormatException if
        // type is null or not a number.
        viewpager.setCurrentItem(Integer.parseInt(type));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_tobe_dialed;
    }
}
