/*
 * Shows whether a payment password is set and sends the user to change it, set it, or change the
 * login password. Each onResume requests the user info again, so returning from a password screen
 * refreshes both the label and the type flag that onViewClicked reads to choose the
 * payment-password screen.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.GetUserInfo;
import com.galvara.net.API;

import crossoverone.statuslib.StatusUtil;

/**
 * 密码管理
 */
public class PasswordManagementActivity extends BaseActivity {
    @BindView(R.id.tv_Paymentpassword_PasswordManagementActivity)
    TextView tvPaymentpassword;
    /**
     * Reused for every navigation; it holds only the last intent built.
     */
    Intent intent;
    private String payPassword;
    /**
     * 0 until the user info shows a non-empty payment password, then 1; nothing in this class sets
     * it back to 0.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_management;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(PasswordManagementActivity.this, Color.WHITE);
        StatusUtil.setSystemStatus(PasswordManagementActivity.this, true, true);


    }

    @OnClick({R.id.img_back_PasswordManagementActivity, R.id.tv_Paymentpassword_PasswordManagementActivity, R.id.tv_Loginpassword_PasswordManagementActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_PasswordManagementActivity:
                onBackKey();
                break;
            case R.id.tv_Paymentpassword_PasswordManagementActivity://支付密码
                // type 1 (password exists) opens PaymentPasswordActivity, otherwise
                // SetPassWordActivity opens; both receive the type extra 1.
                if (type == 1) {
                    intent = new Intent(PasswordManagementActivity.this, PaymentPasswordActivity.class);
                    intent.putExtra("type", 1);
                    goActivity(intent);
                } else {
                    intent = new Intent(PasswordManagementActivity.this, SetPassWordActivity.class);
                    intent.putExtra("type", 1);
                    goActivity(intent);
                }

                break;
            case R.id.tv_Loginpassword_PasswordManagementActivity:
                //登录密码
                intent = new Intent(PasswordManagementActivity.this, Register1Activity.class);
                intent.putExtra("type", 2);
                goActivity(intent);
                break;
        }
    }


    //获取用户信息
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start after initView.
        // HKApplication.getUserInfo() must not be null here, because getId() is called on it.
        new API(PasswordManagementActivity.this, GetUserInfo.getClassType()).getUserInfo(HKApplication.getUserInfo().getId());
        loadingDialog.show();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            case 100010:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    GetUserInfo userInfo = (GetUserInfo) base.getData();
                    // An empty payPwd string means no payment password is set.
                    if (userInfo.getPayPwd().equals("")) {
                        tvPaymentpassword.setText("未设置");

                    } else {
                        type = 1;
                        tvPaymentpassword.setText("已设置");
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
