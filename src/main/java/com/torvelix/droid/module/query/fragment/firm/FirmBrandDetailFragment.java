/*
 * Shows two tabs over one pager, a FirmbBrandProcessFragment and a FirmbBrandNoticeFragment, both
 * created with the id given through the "content" argument. onCreate stores that id and leaves it
 * null when there are no arguments; initView passes it unchanged to both pages. The tab titles and
 * the fragment list are matched by position, so adding or reordering a page means changing both.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

public class FirmBrandDetailFragment extends BaseTitleFragment {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewPager;

    private String id;

    public static FirmBrandDetailFragment getInstance(String id) {
        Bundle args = new Bundle();
        args.putString("content", id);
        FirmBrandDetailFragment fragment = new FirmBrandDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            id = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_brand_detail;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("商标详情");
        viewPager.setScanScroll(true);
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(FirmbBrandProcessFragment.getInstance(id));
        mFragments.add(FirmbBrandNoticeFragment.getInstance(id));
        slidingTabLayout.setViewPager(viewPager,new String[]{"商标流程","商标公告"},mActivity, mFragments);
        // Moving to the second page and back again leaves the first tab selected once setup ends.
        viewPager.setCurrentItem(1);
        viewPager.setCurrentItem(0);
    }


}
