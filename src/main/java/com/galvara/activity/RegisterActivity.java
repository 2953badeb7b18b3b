/*
 * Runs a registration-only form. sendCode and register check the fields and fire API requests, and
 * onCompleteData handles the replies by request code. Here the countdown that locks the send-code
 * control starts only after a successful code reply, using a Timer that posts codeRun to the
 * main-thread handler each second. Agreement state lives in agreed, which is flipped on each
 * checkbox click and checked before registering. onDestroy stops the timer and drops any pending
 * tick.
 */
package com.galvara.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import crossoverone.statuslib.AndroidBug5497Workaround;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone_RegisterActivity)
    EditText etPhone;
    @BindView(R.id.et_code_RegisterActivity)
    EditText etCode;
    @BindView(R.id.tv_sendCode_RegisterActivity)
    TextView tvSendCode;
    @BindView(R.id.et_password1_RegisterActivity)
    EditText etPassword1;
    @BindView(R.id.et_password2_RegisterActivity)
    EditText etPassword2;
    @BindView(R.id.et_Inviter_RegisterActivity)
    EditText etInviter;
    @BindView(R.id.checkbox_RegisterActivity)
    CheckBox checkBox;
    /**
     * Seconds left on the send-code lock, where 0 means a code may be requested.
     */
    private int time = 0;
    private boolean agreed;

    private Timer timer;
    /**
     * Main-thread handler that receives ticks from the Timer thread so that codeRun can update
     * tvSendCode.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable codeRun = new Runnable() {
        @Override
        public void run() {
            // Counts down from the 59 set in onCompleteData; at 0 the label and colors are
            // restored and the timer is stopped, so the count never goes below zero.
            time--;
            if (time == 0) {
                tvSendCode.setText("获取验证码");
                tvSendCode.setBackgroundResource(R.drawable.tv_bag);
                tvSendCode.setTextColor(getResources().getColor(R.color.white));
                timer.cancel();
            } else {
                tvSendCode.setText(time + "S后重新发送");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and sets a white status bar with dark icons, fitting the
        // content to the system windows.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(this);
    }

    private void register() {
        String phone = Tool.getTextViewContent(etPhone);
        String pwd1 = Tool.getTextViewContent(etPassword1);
        String pwd2 = Tool.getTextViewContent(etPassword2);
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

        if (pwd1 == null) {
            initReturnBack("密码不能为空");
            return;
        }

        // Length is checked only after the null check, so a blank password reports as empty, not
        // as too short; exactly 6 characters passes.
        if (pwd1.length() < 6) {
            initReturnBack("密码长度小于6位");
            return;
        }

        if (pwd2 == null || !pwd2.equals(pwd1)) {
            initReturnBack("两次密码不一致");
            return;
        }

        // Both null and the empty string count as a missing inviter.
        if (inviter == null || inviter.equals("")) {
            initReturnBack("邀请码不能为空");
            return;
        }
        // Tests agreed rather than the checkbox, so the two must stay in step through
        // onViewClicked.
        if (!agreed) {
            initReturnBack("请阅读并勾选《示例应用用户协议》");
            return;
        }
        new API(this, Base.getClassType()).register(phone, pwd1, pwd2, code, inviter);
        loadingDialog.show();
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

        // Taps during a countdown are ignored. Nothing in this method starts the countdown, which
        // waits for a successful reply.
        if (time != 0)
            return;
        new API(this, Base.getClassType()).sendCode(phone, "SEND_OUT");
        loadingDialog.show();
    }


    @OnClick({R.id.img_back_RegisterActivity, R.id.tv_sendCode_RegisterActivity
            , R.id.checkbox_RegisterActivity, R.id.tv_UserAgreement_RegisterActivity, R.id.tv_submit_RegisterActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_RegisterActivity:
                // onBackKey runs before finishAnim closes the screen.
                onBackKey();
                finishAnim();
                break;
            case R.id.tv_sendCode_RegisterActivity:
                sendCode();
                break;
            case R.id.checkbox_RegisterActivity:
                agreed = !agreed;
                checkBox.setChecked(agreed);
                break;
            case R.id.tv_UserAgreement_RegisterActivity:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", HKApplication.getNET_PATH() + "share/agreement");
                startActivity(intent);
                break;
            case R.id.tv_submit_RegisterActivity:
                register();
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            case 100001://发送验证码
                if (base.getCode().equals("0")) {
                    showToast("验证码已发送");
                    // The lock starts only on success, so a failed send leaves time at 0 and the
                    // user can retry at once.
                    time = 59;
                    tvSendCode.setBackgroundResource(R.drawable.tv_bag);
                    tvSendCode.setText(time + "S后重新发送");
                    tvSendCode.setTextColor(getResources().getColor(R.color.white));
                    // Cancels any earlier timer so that two schedules never tick time down
                    // together.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // The first tick comes after 1000 ms and then every 1000 ms, each posting
                    // codeRun to the main thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(codeRun);
                        }
                    }, 1000, 1000);
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case 100002://注册
                if (base.getCode().equals("0")) {
                    goActivity(LoginActivity.class);
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks and removes any codeRun already posted but not yet run, so no tick
        // reaches the views after destruction.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacks(codeRun);
        super.onDestroy();
    }
}
