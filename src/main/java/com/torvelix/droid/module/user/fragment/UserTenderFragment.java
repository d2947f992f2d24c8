/*
 * Hosts the "my tenders" screen: a titled page with an add button and a tab strip over three
 * tender lists split by review state (pending, approved, not approved). initView sets the title
 * and menu and looks up the tab layout and pager, which loadData then relies on, so initView must
 * run first.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

/**
 * 我的招标
 */
public class UserTenderFragment extends BaseTitleFragment {

    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewpager;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static UserTenderFragment getInstance() {
        Bundle bundle = new Bundle();
        UserTenderFragment fragment = new UserTenderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("我的招标");
        setRightMenu(R.mipmap.ic_monitor_add, "添加", view1 -> UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE, ""));

        slidingTabLayout = view.findViewById(R.id.slidingTabLayout);
        viewpager = view.findViewById(R.id.viewpager);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Titles and fragments are paired by index, so both must keep the same length and order.
        String[] mTitles = {"待审核", "审核通过", "未审核通过"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new ToBeReviewedFragment());
        list.add(new ApprovedFragment());
        list.add(new NotApprovedFragment());
        slidingTabLayout.setViewPager(viewpager, mTitles, mActivity, list);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_tender_fubu;
    }
}
