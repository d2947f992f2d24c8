/*
 * Shows a two-page swipeable guide whose pair of icons follows the selected page. When its finish
 * button is tapped, it sets the custom flag on AccountModel, writes that to the cache, posts a
 * MainEvent and removes itself. initView switches the status bar to dark text and then builds the
 * pager. Both pages are inflated once into pagerList, which the page-change listener's indices and
 * the adapter both read.
 */
package com.torvelix.droid.module.custom.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.model.AccountModel;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomGuideFragment extends BaseAppFragment {
    @BindView(R.id.pager_custom)
    ViewPager mPagerCustom;
    @BindView(R.id.iv_select1)
    ImageView mIvSelect1;
    @BindView(R.id.iv_select2)
    ImageView mIvSelect2;
    @BindView(R.id.tv_custom)
    ImageView mtTvCustom;

    /**
     * Holds the two page views in display order. The adapter hands back these same instances, so
     * each page is inflated once and reused whenever the pager destroys and re-creates it.
     */
    private List<View> pagerList = new ArrayList<>();

    public static CustomGuideFragment newInstance() {
        Bundle args = new Bundle();
        CustomGuideFragment fragment = new CustomGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_guide;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
        initPager();
    }

    private void initPager() {
        View customView = getLayoutInflater().inflate(R.layout.view_page_custom_push, null);
        View customView2 = getLayoutInflater().inflate(R.layout.view_page_custom_download, null);
        pagerList.add(customView);
        pagerList.add(customView2);
        // The listener only handles positions 0 and 1, matching the two views added above; any
        // other position leaves both icons unchanged.
        mPagerCustom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mIvSelect1.setImageResource(R.mipmap.ic_custom_guide_select);
                        mIvSelect2.setImageResource(R.mipmap.ic_custom_guide_unselect);
                        break;
                    case 1:
                        mIvSelect1.setImageResource(R.mipmap.ic_custom_guide_unselect);
                        mIvSelect2.setImageResource(R.mipmap.ic_custom_guide_select);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPagerCustom.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return pagerList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pagerList.get(position));
                return pagerList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pagerList.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    @OnClick(R.id.tv_custom)
    public void onViewClicked() {
        AccountModel.getInstance().setCustom(true);
        AccountModel.getInstance().writeToCache();
        EventBus.getDefault().post(new MainEvent(1));
        removeFragment();
    }
}
