/*
 * Lets a signed-in user change their password. The old password, a new one and its confirmation
 * are checked on the device and then sent with updatPassword. A success reply for request code
 * 100198 clears the stored login and restarts at LoginActivity, while an error reply shows the
 * server's message.
 */
package com.galvara.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

public class UpdatPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.password_now)
    EditText passwordNow;
    @BindView(R.id.password_now2)
    EditText passwordNow2;

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
                .statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.img_back, R.id.btn_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishAnim();
                break;
            case R.id.btn_yes:
                // The checks run in order and stop at the first failure, each with its own toast:
                // old password empty, new password empty, confirmation empty, then the two new
                // entries differing. Only the old and new passwords are sent; the confirmation is
                // used only for the comparison.
                if (etPassword.getText() == null || etPassword.getText().toString().isEmpty()) {
                    showToast("旧密码不可为空");
                    return;
                }
                if (passwordNow.getText() == null || passwordNow.getText().toString().isEmpty()) {
                    showToast("新密码不可为空");
                    return;
                }
                if (passwordNow2.getText() == null || passwordNow2.getText().toString().isEmpty()) {
                    showToast("请再次输入密码");
                    return;
                }
                if (!passwordNow.getText().toString().equals(passwordNow2.getText().toString())) {
                    showToast("两次密码输入不一致，请重新输入");
                    return;
                } else {
                    // The loading dialog stays up until onCompleteData closes it.
                    loadingDialog.show();
                    new API(this, Base.getClassType()).updatPassword(etPassword.getText().toString(), passwordNow.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Closed for every reply, whatever its request code.
        closeLoadingDialog();
        if (requestCode == 100198) {
            if (base.getCode().equals("0")) {
                showToast("密码修改成功,请重新登录");
                // The stored user and login are cleared and the login screen is started only while
                // a user is held; otherwise the success toast is the only effect.
                if (HKApplication.getUserInfo() != null) {
                    HKApplication.setUserInfo(null);
                    LoginManager.clear(this);
                    Intent intent = new Intent(this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back
                    // cannot return to a screen from the old session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finishAnim();
                }
            } else {
                closeLoadingDialog();
                initReturnBack(base.getMsg());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updat_password;
    }
}
