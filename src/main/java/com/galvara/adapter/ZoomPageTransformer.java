/*
 * Scales and fades ViewPager pages by how far each sits from the centre, where 0 is the current
 * page and ±1 a neighbour. Pages beyond one width stay at 0.9 scale and MIN_ALPHA, and pages in
 * between move linearly toward full size and full opacity.
 */
package com.galvara.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    //缩小的比例
    private static final float MIN_SCALE = 0.9f;
    //最大的比例
    private static final float MAX_SCALE = 1.0f;
    //最小透明度
    private float MIN_ALPHA = 1f;

    public ZoomPageTransformer() {
    }

    public ZoomPageTransformer(float MIN_ALPHA) {
        this.MIN_ALPHA = MIN_ALPHA;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        } else if (position < 1) { // [-1,1)
            // At position 0.5 the factor is 0.9 + 0.1 × 0.5 = 0.95; at 0 it reaches 1.0.
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            //如果position>0 说明index已经来到了i+1的位置
            if (position > 0) {
                // Shifts the page toward the centre by the factor in pixels, a value between 0.9
                // and 1.
                page.setTranslationX(-scaleFactor);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor);
            }


            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);

            // With the default MIN_ALPHA of 1 the result is always 1, so pages never fade; with
            // 0.5 at position 0.5 it gives 0.5 + 0.5 × 0.5 = 0.75.
            float alphaFactor = MIN_ALPHA + (MAX_SCALE - MIN_ALPHA) * (1 - Math.abs(position));
            page.setAlpha(alphaFactor);
        } else { // [1,+Infinity]
            // This page is way off-screen to the right.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
