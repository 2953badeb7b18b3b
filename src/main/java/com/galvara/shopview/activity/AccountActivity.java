/*
 * Fetches money and recurrenceMoney with a myProfit request each time the screen resumes, and
 * shows them in two text views. The values are also kept in fields, so the withdraw button can
 * pass them to CashWithdrawalActivity as extras.
 */
package com.galvara.shopview.activity;

import android.content.Intent;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.activity.CashWithdrawalActivity;
import com.galvara.activity.WithdrawalRecordActivity;
import com.galvara.model.MyProfit;
import com.galvara.net.API;

/**
 * 我的账户: the balances of myProfit, 提现 and 明细.
 */
public class AccountActivity extends BaseActivity {

    private TextView tvMoney;
    private TextView tvRecurrenceMoney;
    /**
     * Null until the first successful reply, so a withdraw tap before then sends null extras.
     */
    private String money;
    private String recurrenceMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        tvMoney = findViewById(R.id.tv_money_AccountActivity);
        tvRecurrenceMoney = findViewById(R.id.tv_recurrenceMoney_AccountActivity);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackKey());
        findViewById(R.id.tv_cash_AccountActivity).setOnClickListener(v -> {
            Intent intent = new Intent(this, CashWithdrawalActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("recurrenceMoney", recurrenceMoney);
            goActivity(intent);
        });
        findViewById(R.id.tv_details_AccountActivity).setOnClickListener(v -> goActivity(WithdrawalRecordActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the values refresh after coming back from the
        // screens it opens. The reply arrives in onCompleteData with request code 100186.
        new API(this, MyProfit.getClassType()).myProfit();
        // The reply is posted to the main looper, so it cannot be handled before show runs on this
        // same thread.
        loadingDialog.show();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Closed before the code check, so the dialog also goes away on failure.
        closeLoadingDialog();
        if (requestCode == 100186) {
            // API never delivers a null code, since failures arrive as "-1", so the else branch
            // also covers network errors.
            if (base.getCode().equals("0")) {
                MyProfit myProfit = (MyProfit) base.getData();
                money = myProfit.getMoney();
                recurrenceMoney = myProfit.getRecurrenceMoney();
                tvMoney.setText(money);
                tvRecurrenceMoney.setText(recurrenceMoney);
            } else {
                initReturnBack(base.getMsg());
            }
        }
    }
}
