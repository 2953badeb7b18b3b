/*
 * Opens the settings subpages from their rows and logs the user out.
 */
package com.galvara.activity;

import android.content.Intent;

import com.base.baseClass.BaseActivity;
import com.base.model.LoginManager;
import com.galvara.HKApplication;
import com.galvara.R;

/**
 * 设置: password, phone and about pages, and 退出登录.
 */
public class SetActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> onBackKey());
        findViewById(R.id.tv_updatePassword_SetActivity).setOnClickListener(v -> goActivity(UpdatPasswordActivity.class));
        findViewById(R.id.tv_forgetPassword_SetActivity).setOnClickListener(
                v -> goActivity(new Intent(this, SetPassWordActivity.class).putExtra("type", 2)));
        findViewById(R.id.tv_payPassword_SetActivity).setOnClickListener(v -> goActivity(PasswordManagementActivity.class));
        findViewById(R.id.tv_phone_SetActivity).setOnClickListener(v -> goActivity(ResetLogonPhoneActivity.class));
        findViewById(R.id.tv_about_SetActivity).setOnClickListener(v -> goActivity(AboutActivity.class));
        findViewById(R.id.tv_logout_SetActivity).setOnClickListener(v -> logout());
    }

    /**
     * Clears the user in memory and in LoginManager's storage. It then starts the login screen in
     * a fresh task, so every earlier screen is dropped and back cannot return to them.
     */
    private void logout() {
        HKApplication.setUserInfo(null);
        LoginManager.clear(this);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAnim();
    }
}
