/*
 * Drives a phone-verification screen whose layout and confirm action depend on an integer "type"
 * extra read in initView. The phone field is prefilled from the application's user info. Tapping
 * the send-code view validates the number, sends an API request and starts a one-second countdown;
 * a background Timer hands each tick back to the main thread through a Handler. Server replies
 * arrive in onCompleteData, keyed by request code. The confirm view either submits the payment
 * password fields or opens a follow-up screen, depending on type. The countdown state (time,
 * timer, handler, codeRun) is shared by sendCode, the runnable and onDestroy.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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

import crossoverone.statuslib.StatusUtil;

import java.util.Timer;
import java.util.TimerTask;

//设定密码
public class SetPassWordActivity extends BaseActivity {

    @BindView(R.id.tv_title_SetPassWordActivity)
    TextView tvTitle;
    @BindView(R.id.tv_state_SetPassWordActivity)
    TextView tvState;
    @BindView(R.id.et_phone_SetPassWordActivity)
    EditText etPhone;
    @BindView(R.id.et_code_SetPassWordActivity)
    EditText etCode;
    @BindView(R.id.tv_Sendcode_SetPassWordActivity)
    TextView tvSendcode;
    @BindView(R.id.tv_Paymentpassword1_SetPassWordActivity)
    EditText tvPaymentpassword1;
    @BindView(R.id.tv_Paymentpassword2_SetPassWordActivity)
    EditText tvPaymentpassword2;
    @BindView(R.id.tv_confirmNext_SetPassWordActivity)
    TextView tvConfirmNext;
    @BindView(R.id.linear_Paymentpassword2_SetPassWordActivity)
    LinearLayout linearPaymentpassword2;
    @BindView(R.id.linear_Paymentpassword1_SetPassWordActivity)
    LinearLayout linearPaymentpassword1;
    /**
     * Set once in initView from the intent and 0 when the extra is absent; for 0 no branch in
     * initView or onViewClicked applies.
     */
    private int type = 0;
    Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pass_word;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        String phone = HKApplication.getUserInfo().getPhone();
        etPhone.setText(phone);
        type = getIntent().getIntExtra("type", 0);
        //type 为1设支付密码 为2设登陆密码
        if (type == 1) {
            tvTitle.setText("设置支付密码");
            tvState.setVisibility(View.GONE);
            linearPaymentpassword1.setVisibility(View.VISIBLE);
            linearPaymentpassword2.setVisibility(View.VISIBLE);
            tvConfirmNext.setText("确定");
        } else if (type == 2) {
            tvTitle.setText("身份验证");
            tvState.setVisibility(View.VISIBLE);
            linearPaymentpassword1.setVisibility(View.GONE);
            linearPaymentpassword2.setVisibility(View.GONE);
            tvConfirmNext.setText("下一步");
        } else if (type == 3) {
            // Here password comes from the launching intent; the type 5 branch takes it from the
            // stored user info instead.
            password = getIntent().getStringExtra("password");
            tvTitle.setText("身份验证");
            tvState.setVisibility(View.VISIBLE);
            linearPaymentpassword1.setVisibility(View.GONE);
            linearPaymentpassword2.setVisibility(View.GONE);
            tvConfirmNext.setText("下一步");
        } else if (type == 5) {
            password = HKApplication.getUserInfo().getPasswd();
            tvTitle.setText("修改密码");
            tvState.setVisibility(View.VISIBLE);
            tvConfirmNext.setText("确定");
        }

    }

    private String password;

    private void sendCode() {
        // Only a null result is treated as empty here; any other string goes on to the isMobileNO
        // format check.
        String phone = Tool.getTextViewContent(etPhone);
        if (phone == null) {
            initReturnBack("手机号不能为空");
        } else if (!isMobileNO(phone)) {
            initReturnBack("请输入正确的手机号");
        } else {
            // A nonzero time means a countdown is still running, so repeated taps send no new
            // request until it reaches zero.
            if (time != 0) return;
            new API(this, Base.getClassType()).sendCode(phone, "CZPAY_PWD");
            loadingDialog.show();
            // Starts at 59 and shows "59S" at once. The first tick comes one second later and each
            // tick subtracts one, so the label runs 58S down to 1S and resets after about 59
            // seconds.
            time = 59;
            tvSendcode.setText(time + "S");
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the view update is posted to
                    // the main-looper handler rather than done here.
                    handler.post(codeRun);
                }
            }, 1000, 1000);
        }
    }

    private Timer timer;
    /**
     * Bound to the main looper so codeRun always touches the views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int time = 0;
    private Runnable codeRun = new Runnable() {
        @Override
        public void run() {
            // At zero the label returns to its prompt text and the timer is cancelled, which also
            // reopens the guard in sendCode. Timer is non-null here because codeRun is only posted
            // by that timer's task.
            time = time - 1;
            if (time == 0) {
                tvSendcode.setText("获取验证码");
                tvSendcode.setTextColor(getResources().getColor(R.color.white));
                timer.cancel();
            } else {
                tvSendcode.setText(time + "S");
            }
        }
    };

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Runs before the switch, so replies with request codes not listed below also dismiss the
        // dialog. In each listed case a code of "0" shows a success toast (and for 100006 closes
        // the screen); any other code shows the server message.
        closeLoadingDialog();
        switch (requestCode) {
            case 100001:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    showToast("验证码已发送");
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100006:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    showToast("支付密码设置成功");
                    finishAnim();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

    @OnClick({R.id.img_back_SetPassWordActivity, R.id.tv_confirmNext_SetPassWordActivity, R.id.tv_Sendcode_SetPassWordActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_SetPassWordActivity:
                onBackKey();
                break;
            case R.id.tv_Sendcode_SetPassWordActivity:
                sendCode();
                break;
            case R.id.tv_confirmNext_SetPassWordActivity:
                // Type 1 needs both password fields and the code to be non-empty. Each missing
                // field shows its own message and returns before any request is made.
                if (type == 1) {
                    String paymentPassword1 = Tool.getTextViewContent(tvPaymentpassword1);
                    String paymentPassword2 = Tool.getTextViewContent(tvPaymentpassword2);
                    String code = Tool.getTextViewContent(etCode);

                    if (paymentPassword1 == null || paymentPassword1.equals("")) {
                        initReturnBack("请输入要设置的支付密码");
                        return;
                    }
                    if (paymentPassword2 == null || paymentPassword2.equals("")) {
                        initReturnBack("请输入要设置确认的支付密码");
                        return;
                    }
                    if (code == null || code.equals("")) {
                        initReturnBack("请输入验证码");
                        return;
                    }
                    //支付密码
                    new API(this, Base.getClassType()).setPayPassword(paymentPassword1, paymentPassword2, code);
                    loadingDialog.show();
                } else if (type == 2) {
                    goActivity(ResetLoginPasswordActivity.class);
                } else if (type == 3) {
                    // Type 3 opens the payment-password screen and passes it a "type" extra of 2.
                    intent = new Intent(this, PaymentPasswordActivity.class);
                    intent.putExtra("type", 2);
                    goActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Timer stays null if no code was ever requested. Cancelling stops new ticks, and
        // removeCallbacks drops a tick that is already posted, so codeRun never updates the views
        // of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacks(codeRun);
        super.onDestroy();
    }
}
