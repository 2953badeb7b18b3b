/*
 * Shows the withdrawal result: the amount, the bank name with its account, and the bank logo, all
 * taken from intent extras with no network request. Both the back icon and the finish text only
 * close the screen.
 */
package com.galvara.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.bumptech.glide.Glide;
import com.galvara.R;

import crossoverone.statuslib.StatusUtil;

public class PaymentOutActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.finsh)
    TextView finsh;
    @BindView(R.id.iv_bankbag_CashWithdrawalActivity)
    ImageView ivBankbagCashWithdrawalActivity;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.money)
    TextView money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_out;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(PaymentOutActivity.this, Color.WHITE);
        StatusUtil.setSystemStatus(PaymentOutActivity.this, true, true);
        imgBack.setOnClickListener(view -> PaymentOutActivity.this.finish());
        finsh.setOnClickListener(view -> PaymentOutActivity.this.finish());
        tvTitle.setText("提现结果");
        String bankName = getIntent().getStringExtra("bankName");
        String bankAccount = getIntent().getStringExtra("bankAccount");
        // The "string" extra is the amount text, shown exactly as given.
        String amount = getIntent().getStringExtra("string");
        String bankLogoImg = getIntent().getStringExtra("bankLogoImg");
        money.setText(amount);
        // For example, bankName "Bank" and bankAccount "1234" give "Bank(1234)"; a missing extra
        // appears as "null".
        tvBankname.setText(bankName+"("+bankAccount+")");
        // Glide loads the logo URL asynchronously into the image view, tied to this activity's
        // lifecycle.
        Glide.
                with(PaymentOutActivity.this)
                .load(bankLogoImg)
                .into(ivBankbagCashWithdrawalActivity);
    }
}
