/*
 * Shows three followed-item lists in a swipeable pager, one page for each header tab. initView
 * fills the titles and fragments, attaches the adapter and selects page 0. From then on, a header
 * tap or a swipe goes through selectTopType, which moves the pager and redraws the tab markers.
 * The title bar is pushed down by the status bar height so it sits below it.
 */
package com.torvelix.droid.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelix.droid.base.BaseAppActivity;
import com.torvelix.droid.module.home.fragment.MyFollowFragment1;
import com.torvelix.droid.module.home.fragment.MyFollowFragment2;
import com.torvelix.droid.module.home.fragment.MyFollowFragment4;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;

public class MyFollowActivity extends BaseAppActivity {

    @BindView(R.id.rl_firm_title)
    RelativeLayout rlFirmTitle;
    @BindView(R.id.iv_follow_project)
    ImageView mIvFollowProject;
    @BindView(R.id.tv_follow_project)
    TextView mTvFollowProject;
    @BindView(R.id.iv_follow_results)
    ImageView mIvFollowResults;
    @BindView(R.id.tv_follow_results)
    TextView mTvFollowResults;
    @BindView(R.id.iv_follow_firm)
    ImageView mIvFollowFirm;
    @BindView(R.id.tv_follow_firm)
    TextView mTvFollowFirm;
    @BindView(R.id.vp_firm_content)
    CustomViewPager vpFirmContent;

    /**
     * Parallel to mFragments: getPageTitle uses the same index, so both lists must keep equal
     * length and order.
     */
    private ArrayList<String> mMessage = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.rl_bar_top)
    RelativeLayout rlBarTop;

    /**
     * These values are pager indices, matching the order fragments are added in initView.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;

    public static Intent newInstance(Context context) {
        return new Intent(context, MyFollowActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        getBarHeight();
        mMessage.add("招标");
        mMessage.add("中标");
        mMessage.add("企业");
        mFragments.add(MyFollowFragment1.newInstance());
        // The second page is MyFollowFragment4 and the third MyFollowFragment2; this order is what
        // TYPE_TWO and TYPE_THREE point at.
        mFragments.add(MyFollowFragment4.newInstance());
        mFragments.add(MyFollowFragment2.newInstance());
        vpFirmContent.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Only onPageSelected does work, so a swipe updates the header just as a tap does.
        vpFirmContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTopType(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting page 0 at the end makes the header match the pager's starting page.
        selectTopType(TYPE_ONE);
    }


    @OnClick({R.id.rl_firm_back, R.id.rl_follow_project, R.id.rl_follow_results, R.id.rl_follow_firm})
    public void onViewClicked(View view) {
        // Each header row maps to its page constant; the back row closes the activity.
        switch (view.getId()) {
            case R.id.rl_firm_back:
                finish();
                break;
            case R.id.rl_follow_project:
                LogUtil.e("点击0：");
                selectTopType(TYPE_ONE);
                break;
            case R.id.rl_follow_results:
                LogUtil.e("点击1：");
                selectTopType(TYPE_TWO);
                break;
            case R.id.rl_follow_firm:
                LogUtil.e("点击2：");
                selectTopType(TYPE_THREE);
                break;
            default:
                LogUtil.e("点击");
                break;
        }
    }

    /**
     * Serves pages straight from mFragments, so its count and items follow that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMessage.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * 选择VIew
     *
     * @param type
     */
    private void selectTopType(int type) {
        // Moving the pager may also fire onPageSelected, which calls this method again with the
        // same index.
        vpFirmContent.setCurrentItem(type);

        // Only the chosen tab's image is visible; the others use INVISIBLE so they keep their
        // space and the layout does not shift.
        mIvFollowProject.setVisibility(type == TYPE_ONE ? View.VISIBLE : View.INVISIBLE);
        mIvFollowResults.setVisibility(type == TYPE_TWO ? View.VISIBLE : View.INVISIBLE);
        mIvFollowFirm.setVisibility(type == TYPE_THREE ? View.VISIBLE : View.INVISIBLE);

        // The chosen tab's text is set unselected and the other two selected; the layout's state
        // drawables decide how each state looks.
        mTvFollowProject.setSelected(type != TYPE_ONE);
        mTvFollowResults.setSelected(type != TYPE_TWO);
        mTvFollowFirm.setSelected(type != TYPE_THREE);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_follow;
    }

    private void getBarHeight() {
        // If the platform dimension is not found, -1 stays and becomes the top margin.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast assumes the title bar's parent is a RelativeLayout; other layout params would
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFirmTitle.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        rlFirmTitle.setLayoutParams(layoutParams);
    }
}
