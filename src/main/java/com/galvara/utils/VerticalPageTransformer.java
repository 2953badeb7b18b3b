/*
 * Makes ViewPager pages appear to slide vertically. For each page and scroll offset, it cancels
 * the pager's horizontal shift, moves the page by its height times the offset, shrinks it toward
 * MIN_SCALE as it nears one page away, and hides pages more than one page off.
 */
package com.galvara.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 在ViewPager中PageTransformer将控制与其关联的页面视图元素的每个子页面的实际移动，大小或其他属性，以响应滚动位置
 * 这里PageTransformer实现了垂直滑动的切换效果
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {
    /**
     * Smallest scale, reached at |position| = 1; at position 0 the scale is 1.
     */
    private float MIN_SCALE = 0.5f;

    public void transformPage(View view, float position) {
        if (position < -1) {
            // 此页面位于左边，视线之外
            view.setAlpha(0);
        } else if (position <= 0) {
            // 正在向左滑
            view.setAlpha(1 + position);
            //将水平位移量设置为负号使它向左边滑动
            view.setTranslationX(-view.getWidth() * position);
            //pivotX轴点X坐标在中央
            //pivotY轴点Y坐标在最底部
            view.setPivotY(view.getMeasuredHeight());
            // Integer division: a measured width of 1081 gives a pivot of 540.
            view.setPivotX(view.getMeasuredWidth() / 2);
            view.setTranslationY(view.getHeight() * position);
            //进出动画幅度，从大到小
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // For position -0.5: alpha 0.5, scale 0.5 + 0.5 * 0.5 = 0.75, and the page moves up by
            // half its height.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position <= 1) {
            // 正在向右滑
            // 调用时机与上面 left相对
            view.setAlpha(1);
            // Same translation as the outgoing page, but alpha stays 1 and the pivot is not set
            // here, so the last pivot used stays in effect.
            view.setTranslationX(-view.getWidth() * position);
            view.setTranslationY(view.getHeight() * position);
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            // 此页面在右边，视线之外。
            view.setAlpha(0);
            // Parks the page a whole number of heights below, so it starts sliding in from
            // underneath.
            view.setTranslationY(position * view.getHeight());
        }
    }
}
