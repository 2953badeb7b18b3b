/*
 * Plays a video url in the JzvdStd player and hands any other url to MyWebActivity's web page.
 */
package com.galvara.activity;

import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.galvara.R;

/**
 * MyWebActivity's page; a video url plays in the JzvdStd player instead.
 */
public class WebActivity extends MyWebActivity {

    JzvdStd jzvdStd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        if (url != null && url.toLowerCase().matches("https?://\\S*\\.(mp4|3gp|m3u8|mov|flv|avi)(\\?\\S*)?")) {
            String name = getIntent().getStringExtra("title");
            tvTitle.setText(name);
            // The video branch skips super.initView, so the web view is not set up.
            webView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(url, name);
        } else {
            jzvdStd.setVisibility(View.GONE);
            super.initView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // true means the player consumed back, for example to leave full screen, so the screen
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
