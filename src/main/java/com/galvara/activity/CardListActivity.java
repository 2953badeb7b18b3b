/*
 * Shows a single bank card. The card's background image is loaded from a URL extra with Glide, and
 * the account number comes from another extra with its middle hidden. The back icon and the add
 * icon both close the screen, and the add icon first opens ReplaceBankActivity.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.bumptech.glide.Glide;
import com.galvara.R;

import crossoverone.statuslib.StatusUtil;

/**
 * 显示银行卡卡片的页面
 */
public class CardListActivity extends BaseActivity {

    //银行卡图片
    @BindView(R.id.imge)
    ImageView imge;
    //银行卡号
    @BindView(R.id.tv_banknumber_repaymentactivity)
    TextView bankNum;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        //获取数据
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra("bankBackgroundImg");
        String bankAccount = intent.getStringExtra("bankAccount");
        // Keeps the first four and last three characters, so 6222020200112233 shows as "6222  ****
        // ****  ****  233". The bankAccount extra must be at least four characters long.
        bankNum.setText(bankAccount.substring(0,4)+"  ****  ****  ****  "+bankAccount.substring(bankAccount.length()-3,bankAccount.length()));
        Glide.with(this).load(imgUrl)
                .into(imge);

    }

    @OnClick({R.id.img_back_CardListActivity, R.id.img_addback_CardListActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_CardListActivity:
                // The back icon runs onBackKey before the closing animation.
                onBackKey();
                finishAnim();
                break;
            case R.id.img_addback_CardListActivity:
                goActivity(ReplaceBankActivity.class);
                finishAnim();
                break;
            default:
                break;
        }
    }
}
