/*
 * Shows the app version and hosts a ProductFragment opened with type 3 in the frame below it.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.fragment.ProductFragment;
import com.galvara.utils.VersionUpdate;

/**
 * 关于我们: the version and the company pages (ProductFragment type 3).
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> onBackKey());
        TextView tvVersion = findViewById(R.id.tv_version_AboutActivity);
        tvVersion.setText("版本号：" + VersionUpdate.getVersionName(this));
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // the frame. A new one is added only when the frame is empty, so two copies never stack.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_AboutActivity) == null) {
            ProductFragment fragment = new ProductFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_AboutActivity, fragment).commit();
        }
    }
}
