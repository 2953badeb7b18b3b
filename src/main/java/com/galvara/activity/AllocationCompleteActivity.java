/*
 * Shows the result of a finished transfer, with the user name and number taken from the intent
 * extras. Both the back icon and the finish button close the screen.
 */
package com.galvara.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.gyf.barlibrary.ImmersionBar;

public class AllocationCompleteActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.finsh)
    TextView finsh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allocation_complete;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        finsh.setOnClickListener(v -> {
            finishAnim();
        });
        imgBack.setOnClickListener(v -> {
            finishAnim();
        });

        // Both values are read as String extras under the keys AllocationActivity puts them with.
        userName.setText(getIntent().getStringExtra("userName"));
        number.setText(getIntent().getStringExtra("number"));
        tvTitle.setText("调拨结果");

    }
}
