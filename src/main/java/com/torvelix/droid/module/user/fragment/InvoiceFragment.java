/*
 * Shows the invoice request for one order as two tabs, personal and company, and hands both child
 * pages the same order. initBundle reads the order, initView binds the tab strip and pager, and
 * loadData builds the pages. loadData therefore depends on both having run before it. The layout
 * is the same tabbed one MessageFragment uses.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.OrderEnity;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

/**
 * 开具发票 for one paid order: a personal and a company invoice form in two tabs.
 */
public class InvoiceFragment extends BaseTitleFragment {

    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewpager;
    /**
     * Stays null when the arguments lack the order, and is then passed on as null to both tabs.
     */
    private OrderEnity mOrder;

    public static InvoiceFragment newInstance(OrderEnity orderEnity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", orderEnity);
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // The key must match the one newInstance writes, or the order is lost.
            mOrder = (OrderEnity) bundle.getSerializable("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("开具发票");
        slidingTabLayout = view.findViewById(R.id.slidingTabLayout);
        viewpager = view.findViewById(R.id.viewpager);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Titles and pages are matched by index, so the two must keep the same length and order.
        String[] mTitles = {"个人发票", "企业发票"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(PersonalInvoiceFragment.newInstance(mOrder));
        list.add(CompanyInvoiceFragment.newInstance(mOrder));
        slidingTabLayout.setViewPager(viewpager, mTitles, mActivity, list);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_tender_fubu;
    }
}
