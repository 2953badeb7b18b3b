/*
 * Runs one form that either registers a new account or resets a password, chosen by the integer
 * "type" extra read in initView: 1 shows the inviter field and the agreement row, and 2 hides
 * them. Taps reach onViewClicked. sendCode, register and forgetpsw check the fields in a fixed
 * order, stop at the first failure with a message, and otherwise fire an API request and show the
 * loading dialog. Replies arrive in onCompleteData keyed by request code. A countdown in time,
 * ticked each second by a Timer that posts codeRun to the main thread, locks the send-code
 * control.
 */
package com.galvara.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.net.API;

import java.util.Timer;
import java.util.TimerTask;

public class Register1Activity extends BaseActivity {
    @BindView(R.id.et_phone_registerActivity)
    EditText etPhone;
    @BindView(R.id.et_code_registerActivity)
    EditText etCode;
    @BindView(R.id.tv_sendCode_registerActivity)
    TextView tvSendCode;
    @BindView(R.id.et_psw1_registerActivity)
    EditText etPsw1;
    @BindView(R.id.et_psw2_registerActivity)
    EditText etPsw2;
    @BindView(R.id.et_Inviter_registerActivity)
    EditText etInviter;
    @BindView(R.id.linear_registerActivity)
    LinearLayout linear;
    @BindView(R.id.checkbox_registerActivity)
    CheckBox checkBox;
    @BindView(R.id.tv_UserAgreement_registerActivity)
    TextView tvUserAgreement;

    /**
     * 1 means registration and 2 means password reset. 0 is used when the extra is missing; with 0
     * or any other value, next does nothing and sendCode starts the countdown without sending a
     * request.
     */
    private int type;
    /**
     * Seconds left before another code may be requested, where 0 means the control is free;
     * sendCode returns early while it is nonzero.
     */
    private int time = 0;
    /**
     * A new Timer is created on each accepted send, and codeRun cancels it when the count reaches
     * zero.
     */
    private Timer timer;
    private boolean agreed;

    /**
     * Bound to the main looper so that codeRun, posted from the Timer's background thread, updates
     * the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable codeRun = new Runnable() {
        @Override
        public void run() {
            // Decrements before testing, so from 59 the first tick after one second shows 58 and
            // the 59th tick reaches 0 and restores the control.
            time--;
            if (time == 0) {
                tvSendCode.setText("获取验证码");
                tvSendCode.setBackgroundResource(R.drawable.bt_code);
                tvSendCode.setTextColor(getResources().getColor(R.color.white));
                // Stops the schedule; without this, ticks would continue, time would go negative
                // and never match 0 again.
                timer.cancel();
            } else {
                tvSendCode.setText(time + "S 后重新发送");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register1;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            title.setText("注册");
            etInviter.setVisibility(View.VISIBLE);
            linear.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            title.setText("找回密码");
            etInviter.setVisibility(View.GONE);
            linear.setVisibility(View.GONE);
        }
    }

    private void sendCode() {
        String phone = Tool.getTextViewContent(etPhone);
        if (phone == null) {
            initReturnBack("手机号不能为空");
            return;
        }
        if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
            return;
        }
        // Repeated taps during a countdown do nothing, but this check comes after validation, so
        // field errors still show.
        if (time != 0)
            return;
        if (type == 1) {
            new API(this, Base.getClassType()).sendCode(phone, "ZC");
            loadingDialog.show();
        } else if (type == 2) {
            new API(this, Base.getClassType()).sendCode(phone, "CZ_PWD");
            loadingDialog.show();
        }
        // The countdown starts as soon as the request is sent, not when the reply arrives, so the
        // control stays locked for the full period whatever the server answers.
        time = 59;
        tvSendCode.setBackgroundResource(R.drawable.bt_no_code);
        tvSendCode.setText(time + "S 后重新发送");
        tvSendCode.setTextColor(getResources().getColor(R.color.appThemeColor));
        timer = new Timer();
        // The first tick comes after one second and then every second. The TimerTask runs off the
        // UI thread, so it only posts codeRun to handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(codeRun);
            }
        }, 1000, 1000);
    }

    /**
     * Checks phone, code, password and confirmation in that order, then sends all four to
     * restPassword. The reply is handled in onCompleteData.
     */
    private void forgetpsw() {
        String phone = Tool.getTextViewContent(etPhone);
        String psw1 = Tool.getTextViewContent(etPsw1);
        String psw2 = Tool.getTextViewContent(etPsw2);
        String code = Tool.getTextViewContent(etCode);

        if (phone == null) {
            initReturnBack("手机号不能为空");
            return;
        }
        if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
            return;
        }

        if (code == null) {
            initReturnBack("验证码不能为空");
            return;
        }

        if (psw1 == null) {
            initReturnBack("密码不能为空");
            return;
        }

        // A null confirmation is reported as a mismatch rather than as an empty field, because
        // both cases share this check.
        if (psw2 == null || !psw2.equals(psw1)) {
            initReturnBack("两次密码不一致");
            return;
        }
        new API(this, Base.getClassType()).restPassword(phone, psw1, psw2, code);
        loadingDialog.show();
    }

    /**
     * Runs the same checks as forgetpsw, then also requires an inviter code and a ticked agreement
     * box before sending all five values.
     */
    private void register() {
        String phone = Tool.getTextViewContent(etPhone);
        String psw1 = Tool.getTextViewContent(etPsw1);
        String psw2 = Tool.getTextViewContent(etPsw2);
        String code = Tool.getTextViewContent(etCode);
        String inviter = Tool.getTextViewContent(etInviter);

        if (phone == null) {
            initReturnBack("手机号不能为空");
            return;
        }
        if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
            return;
        }

        if (code == null) {
            initReturnBack("验证码不能为空");
            return;
        }

        if (psw1 == null) {
            initReturnBack("密码不能为空");
            return;
        }

        if (psw2 == null || !psw2.equals(psw1)) {
            initReturnBack("两次密码不一致");
            return;
        }

        if (inviter == null) {
            initReturnBack("邀请码不能为空");
            return;
        }
        // Reads the checkbox itself, whose state onViewClicked keeps equal to agreed.
        if (!checkBox.isChecked()) {
            initReturnBack("请阅读并勾选《示例应用用户协议》");
            return;
        }
        new API(this, Base.getClassType()).register(phone, psw1, psw2, code, inviter);
        loadingDialog.show();
    }


    @OnClick({R.id.tv_sendCode_registerActivity, R.id.checkbox_registerActivity
            , R.id.tv_UserAgreement_registerActivity, R.id.bt_next_registerActivity,R.id.tv_UserAgreement1_registerActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendCode_registerActivity:
                sendCode();
                break;
            // The checked state is driven by agreed, which is toggled here and written back to the
            // checkbox, so agreed and the checkbox stay in step as long as clicks are the only way
            // the box changes.
            case R.id.checkbox_registerActivity:
                agreed = !agreed;
                checkBox.setChecked(agreed);
                break;
            // Both agreement links open the same WebActivity page, built from the network base
            // path plus share/agreement.
            case R.id.tv_UserAgreement_registerActivity:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url",HKApplication.getNET_PATH() + "share/agreement");
                startActivity(intent);
                break;
            // type picks which submit path runs.
            case R.id.bt_next_registerActivity:
                if (type == 1) {
                    register();
                } else if (type == 2) {
                    forgetpsw();
                }

                break;
            case R.id.tv_UserAgreement1_registerActivity:
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("title", "用户协议");
                intent1.putExtra("url",HKApplication.getNET_PATH() + "share/agreement");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        // The base handling runs first, then the dialog shown by each request method is closed
        // before the reply is examined.
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            case 100001://验证码
                // A code of "0" means success and anything else shows the server's message;
                // base.getCode() must not be null here.
                if (base.getCode().equals("0")) {
                    showToast("验证码已发送");
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case 100002://注册
                if (base.getCode().equals("0")) {
                    // A successful registration opens the login screen and closes this one.
                    goActivity(LoginActivity.class);
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case 100003://找回密码
                // After a successful reset the screen just closes and the user stays on the
                // previous screen.
                if (base.getCode().equals("0")) {
                    showToast("密码修改成功");
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
