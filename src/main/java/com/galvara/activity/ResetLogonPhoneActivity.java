/*
 * Lets a logged-in user change the account phone number: it shows the current number, requests a
 * verification code for it, then submits the new number with the code. Both requests go through
 * API with this activity as listener, and the replies come back to onCompleteData keyed by request
 * code. A successful send starts a Timer whose once-a-second ticks are posted to the main thread
 * to count down on the send label. A successful change clears the stored login and restarts at the
 * login screen, and onDestroy stops the timer and drops any pending tick.
 */
package com.galvara.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.model.LoginManager;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.net.API;
import com.hyphenate.chat.ChatClient;

import crossoverone.statuslib.StatusUtil;

import java.util.Timer;
import java.util.TimerTask;

public class ResetLogonPhoneActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.btn_yes)
    TextView btn_yes;
    @BindView(R.id.phone_now)
    EditText phone_now;
    @BindView(R.id.et_code_RegisterActivity)
    EditText etCode;
    @BindView(R.id.tv_sendCode_RegisterActivity)
    TextView tvSendCode;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_title)
    TextView title;

    /**
     * Drives the countdown; replaced on each successful send and cancelled when the count reaches
     * zero or the activity is destroyed.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown; set to 59 when a code is sent and decremented once per tick.
     */
    private int time = 0;
    /**
     * Bound to the main looper so the timer thread can hand codeRun to the UI thread, where view
     * changes are allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable codeRun = new Runnable() {
        @Override
        public void run() {
            // One tick: starting from 59 the label reads 58, 57 and so on; the 59th tick reaches
            // 0, restores the original label and stops the timer.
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
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        title.setText("修改手机号");
        phone.setText(HKApplication.getUserInfo().getPhone());
        // The code is requested for the number shown in phone, the current account number, not the
        // one typed into phone_now.
        tvSendCode.setOnClickListener(view -> {
            new API(this, Base.getClassType()).sendCode(phone.getText().toString(), "SEND_OUT");
            loadingDialog.show();
        });
        btn_yes.setOnClickListener(view -> {
            // Only the code field is checked here; the new number in phone_now is sent as typed.
            if (etCode.getText() != null && !etCode.getText().toString().isEmpty()) {
                new API(this, Base.getClassType()).resetLogonPhone(phone_now.getText().toString(), etCode.getText().toString());
                loadingDialog.show();
            } else {
                showToast("请输入验证码");
            }
        });
        img_back.setOnClickListener(view -> finishAnim());
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Closed before branching so the dialog goes away on success and on failure alike.
        closeLoadingDialog();
        switch (requestCode) {
            case 100001:
                if (base.getCode().equals("0")) {
                    showToast("验证码已发送");
                    time = 59;
                    tvSendCode.setBackgroundResource(R.drawable.tv_bag);
                    tvSendCode.setText(time + "S后重新发送");
                    tvSendCode.setTextColor(getResources().getColor(R.color.white));
                    // Each successful send restarts the countdown with a new Timer.
                    if (timer != null) {
                        // Without this an earlier timer would keep posting codeRun as well, and
                        // the countdown would drop two seconds per second.
                        timer.cancel();
                    }
                    timer = new Timer();
                    // First tick after one second, then every second; the task only posts codeRun
                    // because TimerTask runs off the UI thread.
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
            case 100201: //验证码修改用户信息
                if (base.getCode().equals("0")) {
                    // With no user info loaded the branch exits before clearing anything or
                    // leaving the screen.
                    if (HKApplication.getUserInfo() == null) return;
                    runOnUiThread(() -> showToast("手机号修改成功，请重新登录"));
                    SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    //清除数据
                    HKApplication.setUserInfo(null);
                    //清除以前登陆的用户信息
                    LoginManager.clear(ResetLogonPhoneActivity.this);
                    Intent intent = new Intent(ResetLogonPhoneActivity.this, LoginActivity.class);
                    // Clearing the task removes every activity below, so back cannot return to
                    // screens of the old session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // The chat session is logged out as well; its callbacks ignore the outcome, so
                    // the screen closes whether or not this succeeds.
                    ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                    finishAnim();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_logon_phone;
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks and removes one already queued, so codeRun never touches views of a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacks(codeRun);
        super.onDestroy();
    }
}
