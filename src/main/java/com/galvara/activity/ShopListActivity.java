/*
 * Shows a list screen with a back arrow and two entries, with its views bound through
 * ShopListActivity_ViewBinding. A tap on the go_shop view opens ShopActivity, and the back arrow
 * closes the screen through finishAnim.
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

public class ShopListActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initView() {
        //沉浸式状态设置
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this,true,true);
        imgBack.setOnClickListener(v -> finishAnim());
    }

    @OnClick({R.id.go_yun_shop, R.id.go_shop})
    public void onViewClicked(View view) {
        // Both IDs reach this method through the generated binding: go_yun_shop opens the 云珠
        // mall and go_shop the other one.
        switch (view.getId()) {
            case R.id.go_yun_shop:
                goActivity(YunZhuActivity.class);
                break;
            case R.id.go_shop:
                goActivity(ShopActivity.class);
                break;
        }
    }
}
