/*
 * Hosts news, notices and chats as three tab pages and can open on a chosen tab. initBundle stores
 * the requested index, initView binds the tab strip and pager, and loadData builds the pages and
 * then moves the pager. The index must be applied after setViewPager has attached the pages.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.module.expand.fragment.NewsFragment;
import com.torvelix.droid.module.message.fragment.HDFragment;
import com.torvelix.droid.module.message.fragment.NoticeFragment;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

/**
 * 消息中心: news, notices and chats in three tabs. num picks the tab that opens first: 0 news (the
 * news page), 1 notices (the "me" page), 2 chats (the demand list's chat button).
 */
public class MessageFragment extends BaseTitleFragment {

    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewpager;
    /**
     * Index of the first tab to show. It is 0 when the argument is absent.
     */
    private int mNum;

    public static MessageFragment newInstance(int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            mNum = bundle.getInt("num", 0);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("消息中心");
        slidingTabLayout = view.findViewById(R.id.slidingTabLayout);
        viewpager = view.findViewById(R.id.viewpager);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Titles and pages pair by index, and mNum counts in this same order.
        String[] mTitles = {"资讯", "通知", "消息"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(NewsFragment.newInstance());
        list.add(NoticeFragment.newInstance());
        list.add(HDFragment.newInstance());
        slidingTabLayout.setViewPager(viewpager, mTitles, mActivity, list);
        // Zero is already the pager's starting page, and values outside the list such as 3 or -1
        // are ignored, leaving the news tab. For example, 2 selects the chats tab.
        if (mNum > 0 && mNum < list.size()) {
            viewpager.setCurrentItem(mNum);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_tender_fubu;
    }
}
