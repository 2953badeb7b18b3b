/*
 * Validates the phone and password, sends the login request, and on success stores the returned
 * user. The user is kept both persistently through LoginManager and in HKApplication, then the
 * welcome screen opens and this screen closes. The register and forgot-password links go through
 * two protected hooks, so a subclass can point them elsewhere without changing the login flow.
 */
package com.galvara.activity;

import android.content.Intent;
import android.widget.EditText;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.base.util.Tool;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.UserInfo;
import com.galvara.net.API;

/**
 * 登录: phone and password; the user is kept by LoginManager and HKApplication, then the welcome
 * screen runs with isLogin.
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone_LoginActivity);
        etPassword = findViewById(R.id.et_password_LoginActivity);
        findViewById(R.id.tv_login_LoginActivity).setOnClickListener(v -> login());
        findViewById(R.id.tv_register_LoginActivity).setOnClickListener(v -> goRegister());
        findViewById(R.id.tv_forget_LoginActivity).setOnClickListener(v -> goForget());
    }

    /**
     * Overridable target of the register link; Login1Activity replaces it, as it does goForget.
     */
    protected void goRegister() {
        goActivity(RegisterActivity.class);
    }

    protected void goForget() {
        goActivity(RetrievePSWActivity.class);
    }

    /**
     * Checks run in the order empty phone, phone format, empty password; the first failure shows
     * its message and nothing is sent.
     */
    private void login() {
        String phone = Tool.getTextViewContent(etPhone);
        String passwd = Tool.getTextViewContent(etPassword);
        if (phone == null) {
            initReturnBack("手机号不能为空");
            return;
        }
        if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
            return;
        }
        if (passwd == null) {
            initReturnBack("密码不能为空");
            return;
        }
        new API(this, UserInfo.getClassType()).login(phone, passwd);
        loadingDialog.show();
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        // 100004 is handled as the login response; other codes are left to the base class.
        if (requestCode == 100004) {
            if (base.getCode().equals("0")) {
                UserInfo user = (UserInfo) base.getData();
                // The user is stored before the welcome screen starts.
                LoginManager.saveObject(this, user);
                HKApplication.setUserInfo(user);
                goActivity(new Intent(this, WelcomeActivity.class).putExtra("isLogin", true));
                // Finishing removes the login screen, so back from the welcome screen does not
                // return here.
                finishAnim();
            } else {
                initReturnBack(base.getMsg());
            }
        }
    }
}
