/*
 * Resets a forgotten password by phone: the user requests a verification code, then submits the
 * phone, the code and the new password twice. Both actions arrive through onViewClicked, are
 * checked locally and then sent with API, and onCompleteData handles the replies by request code.
 * A successful code send starts a 59-second countdown whose Timer ticks are posted to the main
 * thread, and the time field doubles as the guard against sending again while it runs.
 */
package com.galvara.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.galvara.R;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;

import crossoverone.statuslib.AndroidBug5497Workaround;

import java.util.Timer;
import java.util.TimerTask;

public class RetrievePSWActivity extends BaseActivity {
    @BindView(R.id.et_phone_RetrievePSWActivity)
    EditText etPhone;
    @BindView(R.id.et_code_RetrievePSWActivity)
    EditText etCode;
    @BindView(R.id.tv_sendCode_RetrievePSWActivity)
    TextView tvSendCode;
    @BindView(R.id.et_password1_RetrievePSWActivity)
    EditText etPassword1;
    @BindView(R.id.et_password2_RetrievePSWActivity)
    EditText etPassword2;

    /**
     * Created per successful send and cancelled when the countdown ends or in onDestroy.
     */
    private Timer timer;
    /**
     * Seconds remaining; 0 means no countdown is running, which sendCode requires before it sends.
     */
    private int time = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable codeRun = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread; after 59 ticks time is back to 0, the label resets, the
            // timer stops and sendCode accepts taps again.
            time--;
            if (time == 0) {
                tvSendCode.setText("获取验证码");
                tvSendCode.setBackgroundResource(R.drawable.tv_bag);
                tvSendCode.setTextColor(getResources().getColor(R.color.white));
                timer.cancel();
            } else {
                tvSendCode.setText(time + "S后重新获取");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black).init();
    }

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(this);
    }

    private void sendCode() {
        String phone = Tool.getTextViewContent(etPhone);
        // A null from Tool.getTextViewContent is treated as empty input, here and in the checks of
        // forgetpsw.
        if (phone == null) {
            initReturnBack("手机号不能为空");
        } else if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
        } else if (time != 0) {
            return;
        } else {
            new API(this, Base.getClassType()).sendCode(phone, "SEND_OUT");
            loadingDialog.show();
        }
    }

    private void forgetpsw() {
        String phone = Tool.getTextViewContent(etPhone);
        String password1 = Tool.getTextViewContent(etPassword1);
        String password2 = Tool.getTextViewContent(etPassword2);
        String code = Tool.getTextViewContent(etCode);
        // Checks run in order and only the first failure is reported; for example a valid phone
        // and code with password abc12 stops at the length check, since 5 is less than 6.
        if (phone == null) {
            initReturnBack("手机号不能为空");
        } else if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
        } else if (code == null) {
            initReturnBack("验证码不能为空");
        } else if (password1 == null) {
            initReturnBack("密码不能为空");
        } else if (password1.length() < 6) {
            initReturnBack("密码长度小于6位");
        } else if (password2 == null || !password2.equals(password1)) {
            initReturnBack("两次密码不一致");

        } else {
            new API(this, Base.getClassType()).restPassword(phone, password1, password2, code);
            loadingDialog.show();
        }
    }

    @OnClick({R.id.tv_sendCode_RetrievePSWActivity, R.id.tv_submit_RetrievePSWActivity, R.id.img_back_RetrievePSWActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendCode_RetrievePSWActivity:
                sendCode();
                break;
            case R.id.tv_submit_RetrievePSWActivity:
                forgetpsw();
                break;
            case R.id.img_back_RetrievePSWActivity:
                onBackKey();
                finishAnim();
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Closed first so the dialog goes away on every reply.
        closeLoadingDialog();
        switch (requestCode) {
            case 100001:
                if (base.getCode().equals("0")) {
                    showToast("验证码已发送");
                    time = 59;
                    tvSendCode.setBackgroundResource(R.drawable.tv_bag);
                    // The label starts with just the seconds; codeRun switches to the resend
                    // wording from the first tick on.
                    tvSendCode.setText(time + "S");
                    tvSendCode.setTextColor(getResources().getColor(R.color.white));
                    // A single timer is enough here because sendCode refuses to send again until
                    // time is back to 0.
                    timer = new Timer();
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
            case 100003:
                if (base.getCode().equals("0")) {
                    // On success the screen closes and the user returns to whatever opened it.
                    showToast("密码修改成功");
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_psw;
    }

    @Override
    protected void onDestroy() {
        // Stops ticks and removes any queued codeRun so no view is updated after destruction.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacks(codeRun);
        super.onDestroy();
    }
}
