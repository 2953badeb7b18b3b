/*
 * A cash-withdrawal screen. On start it asks for the user's bank card details and reads two
 * balances from the launching intent, the "money" extra and the "recurrenceMoney" extra. The user
 * picks one balance with the type0 or type1 tab and types an amount on an on-screen keypad; the
 * keys build the raw text in content, and etMoney shows a formatted copy. The next key opens
 * PayKeyboardDialog, and once the password is complete onKeyWordFull sends a paymentOut request.
 * onCompleteData then fills in the card details, or on a successful withdrawal forwards them to
 * PaymentOutActivity.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.bumptech.glide.Glide;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.GetUserInfo;
import com.galvara.net.API;
import com.galvara.utils.PayKeyboardDialog;

import crossoverone.statuslib.StatusUtil;

public class CashWithdrawalActivity extends BaseActivity implements PayKeyboardDialog.OnKeyWordFullListener {

    @BindView(R.id.iv_bankbag_CashWithdrawalActivity)
    ImageView ivBankbag;
    @BindView(R.id.tv_bankname_CashWithdrawalActivity)
    TextView tvBankname;
    @BindView(R.id.tv_banknumber_CashWithdrawalActivity)
    TextView tvBanknumber;
    @BindView(R.id.et_money_CashWithdrawalActivity)
    TextView etMoney;
    @BindView(R.id.tv_withdrawable_CashWithdrawalActivity)
    TextView tvWithdrawable;
    @BindView(R.id.linear_CashWithdrawalActivity)
    LinearLayout linear;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.type0)
    TextView type0;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type)
    TextView type;
    /**
     * Created once in initView and reused: the next key shows it and onKeyWordFull dismisses it.
     */
    PayKeyboardDialog dialog;
    /**
     * Set to 0 by type0 and 1 by type1, and passed unchanged as the first argument of paymentOut;
     * it starts as the int default 0, which matches money = baseMoney from initView.
     */
    private int paymentOutType;
    /**
     * money is the selected tab's balance, shown in textMoney and the withdrawable label and
     * copied by the all-withdraw key; baseMoney keeps the "money" extra so type0 can restore it
     * after type1 has replaced money.
     */
    private String money, baseMoney;
    /**
     * Read from the "recurrenceMoney" extra; it becomes money only when type1 is tapped.
     */
    private String recurrenceMoney;
    /**
     * Captured in onKeyWordFull and forwarded as the "string" extra when the withdrawal succeeds.
     */
    private String inputMoney;
    /**
     * Both this and accountTail stay null until the user-info branch of onCompleteData fills them,
     * and the success branch forwards whatever they hold at that moment.
     */
    private String bankLogoImg;
    private String accountTail;
    /**
     * Raw keyed amount without formatting. It stays null until initView creates it, and every
     * digit, dot and delete case dereferences it.
     */
    private StringBuffer content = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE); //判断手机栏颜色设置
        StatusUtil.setSystemStatus(this, true, true);
        // Looks up the current user's id; the reply is handled by the branch of onCompleteData
        // that casts the data to GetUserInfo.
        new API(this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
        dialog = new PayKeyboardDialog(this);
        // Registers this activity so that a completed password reaches onKeyWordFull.
        dialog.setOnKeyWordFullListener(this);
        baseMoney = getIntent().getStringExtra("money");
        money = baseMoney;
        textMoney.setText(money);
        recurrenceMoney = getIntent().getStringExtra("recurrenceMoney");
        content = new StringBuffer();
        etMoney.setText("0.00");
        tvWithdrawable.setText("本次可提现" + money + "元");
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.img_back_CashWithdrawalActivity, R.id.et_money_CashWithdrawalActivity, R.id.tv_dian, R.id.tv_yincang,
            R.id.tv_AllWithdrawals_CashWithdrawalActivity, R.id.tv_next_CashWithdrawalActivity, R.id.type0, R.id.type1,
            R.id.tv_number_0, R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3, R.id.tv_number_4, R.id.tv_number_5, R.id.tv_number_6,
            R.id.tv_number_7, R.id.tv_number_8, R.id.tv_number_9, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_CashWithdrawalActivity:
                onBackKey();
                break;
            case R.id.et_money_CashWithdrawalActivity:
                // Tapping the amount field shows the keypad panel, and tv_yincang hides it again.
                linear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yincang:
                linear.setVisibility(View.GONE);
                break;
            case R.id.tv_AllWithdrawals_CashWithdrawalActivity:
                // Shows the whole balance, including decimals, but puts only its integer part in
                // place of whatever content held. Keys pressed after this continue from that
                // buffer.
                etMoney.setText(money);
                Log.e("money", money);
                // Example: money "1234.56" gives parts[0] = "1234", so the display reads "1234.56"
                // while content holds "1234"; with no dot, split returns the whole string.
                String[] parts = money.split("\\.");
                content.setLength(0);
                content.append(parts[0]);
                break;
            case R.id.tv_next_CashWithdrawalActivity:
                // Only a null or empty text stops here. Otherwise the password dialog opens, and
                // nothing is sent until onKeyWordFull.
                String putMoney = Tool.getTextViewContent(etMoney);
                if (putMoney == null || putMoney.equals("")) {
                    initReturnBack("请输入提现金额");
                    return;
                }
                dialog.show();
                break;
            case R.id.type0:
                // Switching tabs changes only the balance and labels: content and etMoney are left
                // alone, so an amount already typed carries over to the other balance.
                paymentOutType = 0;
                money = baseMoney;
                type0.setBackground(getResources().getDrawable(R.color.red_ffc));
                type1.setBackground(getResources().getDrawable(R.color.text4));
                type.setText("分润余额");
                textMoney.setText(money);
                tvWithdrawable.setText("本次可提现" + money + "元");
                break;
            case R.id.type1:
                paymentOutType = 1;
                money = recurrenceMoney;
                type1.setBackground(getResources().getDrawable(R.color.red_ffc));
                type0.setBackground(getResources().getDrawable(R.color.text4));
                type.setText("返现余额");
                textMoney.setText(money);
                tvWithdrawable.setText("本次可提现" + money + "元");
                break;
            case R.id.tv_number_0:
                // Length is checked before appending. Example: with content "123456" and no dot,
                // limitNumberLength(6) returns true and the seventh digit is ignored.
                if (limitNumberLength(content.length())) return;
                content.append("0");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_1:
                if (limitNumberLength(content.length())) return;
                content.append("1");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_2:
                if (limitNumberLength(content.length())) return;
                content.append("2");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_3:
                if (limitNumberLength(content.length())) return;
                content.append("3");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_4:
                if (limitNumberLength(content.length())) return;
                content.append("4");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_5:
                if (limitNumberLength(content.length())) return;
                content.append("5");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_6:
                if (limitNumberLength(content.length())) return;
                content.append("6");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_7:
                if (limitNumberLength(content.length())) return;
                content.append("7");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_8:
                if (limitNumberLength(content.length())) return;
                content.append("8");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_number_9:
                if (limitNumberLength(content.length())) return;
                content.append("9");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_dian:
                // A dot is refused on an empty buffer or when one is already there: "" stays "",
                // "12" becomes "12.", and "12.5" stays "12.5". This case does not call
                // limitNumberLength, so "123456" can still take a dot.
                if (content.length() <= 0 || content.toString().contains(".")) return;
                content.append(".");
                etMoney.setText(Tool.format(content.toString()));
                break;
            case R.id.tv_delete:
                // An empty buffer ignores delete.
                if (content.length() < 1) return;
                // Only the last character is removed, the dot too, e.g. "12." becomes "12".
                if (content.charAt(content.length() - 1) == '.') {
                    content.deleteCharAt(content.length() - 1);
                } else {
                    content.deleteCharAt(content.length() - 1);
                }
                // After a delete the display is rebuilt with Tool.format00, whereas the digit and
                // dot keys use Tool.format.
                etMoney.setText(Tool.format00(content.toString()));
                break;
        }
    }

    /**
     * Returns true when one more character must be refused. The cap is 6 characters without a dot
     * and 9 with one, the dot included. Example: "123456" takes a dot (that key skips this check),
     * giving "123456." with length 7; two more digits bring it to 9, and the next digit is
     * refused.
     */
    private boolean limitNumberLength(int length) {
        if (content.toString().contains(".")) {
            // 小数点后可以输入2位
            if (length >= 9) {
                return true;
            }
        } else {
            if (length >= 6) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            case 100010:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    // The cast relies on this reply carrying a GetUserInfo as its data.
                    GetUserInfo userInfo = (GetUserInfo) base.getData();
                    bankLogoImg = userInfo.getBankLogoImg();
                    // Glide fetches the logo from the URL in bankLogoImg and places it into
                    // ivBankbag.
                    Glide.with(this).load(bankLogoImg).into(ivBankbag);
                    tvBankname.setText(userInfo.getBankName());
                    // accountTail needs at least 4 characters, and the on-screen "尾号…储蓄卡" label
                    // an account longer than 4; with no account (or a shorter one) both stay unset.
                    if (userInfo.getBankAccount() != null && userInfo.getBankAccount().length() >= 4)
                        accountTail = userInfo.getBankAccount().substring(userInfo.getBankAccount().length() - 4);
                    if (userInfo.getBankAccount() != null && userInfo.getBankAccount().length() > 4)
                        tvBanknumber.setText("尾号" + userInfo.getBankAccount().substring(userInfo.getBankAccount().length() - 4) + "储蓄卡");
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100166:
                if (base.getCode().equals("0")) {
                    // The bank name is read back from tvBankname, so it is whatever the user-info
                    // branch wrote or the layout's default text. The screen then closes with
                    // finishAnim after opening PaymentOutActivity.
                    Intent intent = new Intent(this, PaymentOutActivity.class);
                    intent.putExtra("bankName", tvBankname.getText().toString());
                    intent.putExtra("bankAccount", accountTail);
                    intent.putExtra("bankLogoImg", bankLogoImg);
                    intent.putExtra("string", inputMoney);
                    goActivity(intent);
                    closeLoadingDialog();
                    showToast(base.getMsg());
                    finishAnim();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }

    }

    @Override
    public void onKeyWordFull(String psw) {
        // The amount is captured before the request so that the success branch forwards the same
        // text that was sent. psw comes from the dialog, which is dismissed only after the request
        // has been issued.
        inputMoney = etMoney.getText().toString();
        new API(this, Base.getClassType()).paymentOut(paymentOutType, etMoney.getText().toString(), psw);
        dialog.dismiss();
    }
}
