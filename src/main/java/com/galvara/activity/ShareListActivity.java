/*
 * Shows the share list screen from activity_share_list with a white status bar, closes through
 * finishAnim when the back image is tapped, and routes go_share and go_share3 clicks to
 * onViewClicked.
 */
package com.galvara.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.galvara.R;

import crossoverone.statuslib.StatusUtil;

public class ShareListActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(ShareListActivity.this,
                Color.WHITE);
        StatusUtil.setSystemStatus(ShareListActivity.this, true, true);
        // The back image gets its listener here rather than through @OnClick.
        imgBack.setOnClickListener(v -> finishAnim());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_list;
    }

    @OnClick({R.id.go_share, R.id.go_share3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_share:
                break;
            case R.id.go_share3:
                break;
        }
    }
}
