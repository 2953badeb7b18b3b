/*
 * Shows a plain screen with two actions: the back image closes the activity, and go_record opens
 * RecommendationRecordActivity. Click handlers are set in initView with lambdas rather than
 * @OnClick, so the binding class only fills the two fields.
 */
package com.galvara.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.gyf.barlibrary.ImmersionBar;

public class CreateCardActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.go_record)
    TextView goRecord;

    @Override
    protected void initView() {
        // Dark status bar icons on a white bar; fitsSystemWindows keeps the content below the
        // status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        // Runs after binding, because imgBack and goRecord must already be set.
        imgBack.setOnClickListener(view -> finishAnim());
        goRecord.setOnClickListener(view -> goActivity(RecommendationRecordActivity.class));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_card;
    }

}
