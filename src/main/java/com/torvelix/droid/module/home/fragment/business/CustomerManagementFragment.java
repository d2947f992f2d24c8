/*
 * Sets a title and a three-page tab pager whose pages are the same customer list fragment with
 * different filter arguments: empty for all, "1" for called and "0" for not called. The arguments
 * are in the same order as the tab titles. It uses the fragment_tobe_dialed layout and looks up
 * its slidingTabLayout and viewpager ids.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

/**
 * 客户管理: the user's customers in three tabs, all, called and not yet called (MyCustomerFragment's
 * isCall filter). A row opens the customer's detail.
 */
public class CustomerManagementFragment extends BaseTitleFragment {

    public static CustomerManagementFragment newInstance() {
        return new CustomerManagementFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_tobe_dialed;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("客户管理");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCustomerFragment.newInstance(""));
        fragments.add(MyCustomerFragment.newInstance("1"));
        fragments.add(MyCustomerFragment.newInstance("0"));
        SlidingTabLayout tabLayout = view.findViewById(R.id.slidingTabLayout);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        // A limit equal to the page count keeps all three lists created while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, new String[]{"全部客户", "已拨打", "未拨打"}, mActivity, fragments);
    }
}
