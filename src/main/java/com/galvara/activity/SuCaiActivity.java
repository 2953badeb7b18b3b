/*
 * Menu screen with a white status bar and dark status text. The back arrow closes it, one button
 * opens SuCaiListActivity and the other opens SchoolActivity. ImmersionBar's settings take effect
 * only once init is called at the end of the chain.
 */
package com.galvara.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.gyf.barlibrary.ImmersionBar;

public class SuCaiActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_sucai)
    TextView btnSuCai;
    @BindView(R.id.btn_school)
    TextView btnSchool;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_su_cai;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(SuCaiActivity.this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        imgBack.setOnClickListener(v -> finishAnim());
        btnSuCai.setOnClickListener(v -> goActivity(SuCaiListActivity.class));
        btnSchool.setOnClickListener(v -> goActivity(SchoolActivity.class));
    }
}
