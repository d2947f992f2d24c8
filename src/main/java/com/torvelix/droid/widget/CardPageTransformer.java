/*
 * Gives ViewPager pages a stacked-card look. Pages at or left of center tilt and slide away. Pages
 * to the right are pulled back behind the current page, shrunk and pushed down by mScaleOffset for
 * each position step.
 */
package com.torvelix.droid.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CardPageTransformer implements ViewPager.PageTransformer {
    private int mScaleOffset = 40;

    public CardPageTransformer() {
    }

    public CardPageTransformer(int scaleOffset) {
        this.mScaleOffset = scaleOffset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setTranslationY(0f);
            page.setRotation(45f * position);
            // getWidth() / 3 is integer division, done before multiplying by position. For
            // example, width 1000 and position -0.5 give a rotation of -22.5° and a shift of 333 ×
            // -0.5 = -166.5.
            page.setTranslationX(page.getWidth() / 3 * position);
        } else {
            // For example, width 400, offset 40 and position 1 give a scale of 0.9, translationX
            // -400 (which cancels the page's normal placement) and translationY 32.
            float scale = (page.getWidth() - mScaleOffset * position) / page.getWidth();
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-page.getWidth() * position);
            page.setTranslationY(0.8f * mScaleOffset * position);
        }
    }

}
