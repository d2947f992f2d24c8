/*
 * Copies the scrolling of one ViewPager onto a second one. It does this by acting as the first
 * pager's page-change listener: drags are mirrored pixel by pixel, and the last selected page is
 * applied to the second pager once scrolling stops.
 */
package com.torvelix.droid.widget;

import androidx.viewpager.widget.ViewPager;

public class BaseLinkPageChangeListener implements ViewPager.OnPageChangeListener {
    private ViewPager linkViewPager;
    private int pos;

    public BaseLinkPageChangeListener(ViewPager sourceViewPager, ViewPager modifyViewPager) {
        linkViewPager = modifyViewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int oritation = (int) (positionOffset * (linkViewPager.getWidth() + linkViewPager.getPageMargin()));
        // The target scroll is one page stride (width plus margin) for each whole page, plus the
        // dragged fraction. For example, width 1000, margin 20, position 2 and offset 0.5 give
        // 2040 + 510 = 2550.
        int endX = ((linkViewPager.getWidth() + linkViewPager.getPageMargin()) * position) + oritation;
        if (positionOffset != 0)
            linkViewPager.scrollTo(endX, 0);

    }

    @Override
    public void onPageSelected(int pos) {
        this.pos = pos;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Waiting for idle before setting the page keeps the second pager from jumping while
            // the first is still settling.
            linkViewPager.setCurrentItem(pos);
        }
    }

}
