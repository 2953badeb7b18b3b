/*
 * Shows a fixed "推荐记录" title page with a white status bar and a back button that closes it through
 * finishAnim; it loads no data.
 */
package com.galvara.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;

import crossoverone.statuslib.StatusUtil;

public class RecommendationRecordActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommendation_record;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);

        imgBack.setOnClickListener(v -> finishAnim());
        tvTitle.setText("推荐记录");


    }
}
