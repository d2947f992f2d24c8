/*
 * Small view animations started with startAnimation: a delayed fade-out that hides the view, a
 * fade-in, the two chained, and a single centred rotation. Each call starts a new animation on the
 * view, replacing any that is running.
 */
package com.torvelix.droid.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 常用视图动画
 */
public class AnimationUtil {

    public enum AnimationType {
        /**
         * doAnimation acts only for this value.
         */
        ROTATION_NORMAL
    }

    /**
     * 显示视图, 停留 duration 毫秒后淡出隐藏 (列表顶部的"为您找到 N 条"提示)
     */
    public static void showViewAlpha(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        // Fading starts after duration milliseconds and lasts 500 ms. For example, a duration of
        // 2000 leaves the view fully visible for 2 s and gone at 2.5 s.
        fadeOut.setStartOffset(duration);
        fadeOut.setDuration(500);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Needed because the alpha change is not kept after the animation ends, so without
                // this the view would snap back to fully opaque.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fadeOut);
    }

    /**
     * 先淡入再按 showViewAlpha 停留后淡出
     */
    public static void showViewAlpha2(View view, long duration) {
        doAnimationFadeIn(view);
        // The 300 ms delay equals the fade-in length, so the fade-out begins once the view is
        // fully visible.
        view.postDelayed(() -> showViewAlpha(view, duration), 300);
    }

    public static void doAnimationFadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        view.startAnimation(fadeIn);
    }

    public static void doAnimation(View view, AnimationType type) {
        if (type == AnimationType.ROTATION_NORMAL) {
            // Pivots on the view's centre and makes one full turn in 500 ms at constant speed,
            // once.
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(500);
            rotate.setInterpolator(new LinearInterpolator());
            view.startAnimation(rotate);
        }
    }
}
