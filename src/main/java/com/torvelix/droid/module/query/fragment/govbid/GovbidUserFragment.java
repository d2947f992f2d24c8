/*
 * Titled screen with two swipeable tabs, both fed the same bid detail record: a census page first
 * and the people-list page second. onCreate reads the record from the arguments. initView rebuilds
 * the page list, attaches the pager adapter, links the tab strip to the pager and selects the
 * first tab. Tab titles come from the user_text string array and match the pages by position.
 */
package com.torvelix.droid.module.query.fragment.govbid;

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
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：专职人员
 **/
public class GovbidUserFragment extends BaseTitleFragment {

  /**
   * Pages in tab order. The adapter reads this list directly, so its size sets the page count.
   */
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  private GovbidDetailEntity mDetail;
  @BindArray(R.array.user_text) String[] mUsers;
  // 头部选择
  @BindView(R.id.stl_user_top) SlidingTabLayout mStlUserTop;
  // 内容
  @BindView(R.id.vp_user_content) ViewPager mVpUserContent;

  /**
   * Accepts any Serializable, but onCreate casts it to GovbidDetailEntity. Passing any other type
   * makes that cast throw ClassCastException.
   */
  public static GovbidUserFragment newInstance(Serializable serializable) {
    Bundle args = new Bundle();
    args.putSerializable("content", serializable);
    GovbidUserFragment fragment = new GovbidUserFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (ObjectUtils.isNotEmpty(getArguments())) {
      mDetail = (GovbidDetailEntity) getArguments().getSerializable("content");
    }
  }

  @Override protected void initView(View view) {
    super.initView(view);
    setCommonTitle("专职人员");
    // Clearing first keeps exactly two pages if initView runs again, instead of appending a second
    // pair.
    mFragments.clear();
    mFragments.add(GovbidCensusFragment.newInstance(mDetail));
    mFragments.add(GovbidPanelFragment.newInstance(mDetail));
    // The child fragment manager scopes the pages to this fragment. The adapter is set before
    // setViewPager because the tab strip builds its tabs from the pager's adapter.
    mVpUserContent.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
    mStlUserTop.setViewPager(mVpUserContent);
    mVpUserContent.setCurrentItem(0);
  }

  @Override protected int getContentLayoutId() {
    return R.layout.fragment_govbid_user;
  }

  private class MyPagerAdapter extends FragmentPagerAdapter {
    public MyPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public int getCount() {
      return mFragments.size();
    }

    /**
     * Index 0 titles the census page and index 1 titles the people page, so user_text needs at
     * least as many entries as mFragments.
     */
    @Override public CharSequence getPageTitle(int position) {
      return mUsers[position];
    }

    @Override public Fragment getItem(int position) {
      return mFragments.get(position);
    }
  }
}
