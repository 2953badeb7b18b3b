/*
 * Reuses MyWebActivity's web page with the back button and the video player hidden.
 */
package com.galvara.activity;

import android.view.View;

import com.galvara.R;

/**
 * MyWebActivity's page without the back button.
 */
public class LoginWebActivity extends MyWebActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    /**
     * The views are hidden first, and the parent's setup then runs unchanged.
     */
    @Override
    protected void initView() {
        findViewById(R.id.img_back_PaymentMethodActivity).setVisibility(View.GONE);
        findViewById(R.id.jz_video).setVisibility(View.GONE);
        super.initView();
    }
}
