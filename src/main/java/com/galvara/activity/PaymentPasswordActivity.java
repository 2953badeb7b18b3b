/*
 * Runs a six-digit payment password keypad that serves two steps of changing the password, chosen
 * by the int extra "type". Digit and delete clicks go through onViewClicked to addPWD and
 * deletePWD, which keep count, the passWords buffer and the six dot images in step. With type 1
 * the confirm button sends the entered digits for verification. When that response succeeds, the
 * screen restarts itself with type 2 and the digits as "psw", and there confirm sends the old and
 * new password for update. Responses come back through onCompleteData keyed by request code, and a
 * failure passes the server's message to initReturnBack.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.net.API;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title_PaymentPasswordActivity)
    TextView tvTitle;
    @BindView(R.id.tv_phone_PaymentPasswordActivity)
    TextView tvPhone;
    @BindView(R.id.tv_state_PaymentPasswordActivity)
    TextView tvState;
    @BindView(R.id.iv_password_1)
    ImageView ivPassword1;
    @BindView(R.id.iv_password_2)
    ImageView ivPassword2;
    @BindView(R.id.iv_password_3)
    ImageView ivPassword3;
    @BindView(R.id.iv_password_4)
    ImageView ivPassword4;
    @BindView(R.id.iv_password_5)
    ImageView ivPassword5;
    @BindView(R.id.iv_password_6)
    ImageView ivPassword6;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_confirmNext_PaymentPasswordActivity)
    TextView tvConfirmNext;
    @BindView(R.id.tv_yincang)
    LinearLayout tvYincang;
    @BindView(R.id.linear_PaymentPasswordActivity)
    LinearLayout linear;




    /**
     * Holds the six dot images in display order, so index count - 1 is the dot for the latest
     * digit; it is filled at the end of initView.
     */
    private List<ImageView> imageViews = new ArrayList<>();  //构建一个六个ImageView列表
    /**
     * Number of digits entered, kept between 0 and 6 and always equal to the length of passWords.
     */
    private int count; //记录已输入的位数
    private StringBuilder passWords = new StringBuilder();  //用来拼接用户输入的 PWD
    /**
     * Set each time six digits are entered; confirm sends it only while all six are shown.
     */
    private String password; //用户确定的6位数支付密码
    /**
     * Only set for type 2, from the "psw" extra, and passed as the old password on update.
     */
    private String oldPassword;
    /**
     * 0 when no extra is given; then neither branch of initView runs, and confirm with six digits
     * sends nothing.
     */
    private int type = 0;
    Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_password;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);  //设置状态栏的颜色
        StatusUtil.setSystemStatus(this, true, true); //设置字体的颜色

        String phone = HKApplication.getUserInfo().getPhone();
        // Masks the characters at indices 3 to 6, so 12345678901 becomes 123****8901; the number
        // needs at least seven characters for substring to succeed.
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("验证原支付密码");
            tvPhone.setVisibility(View.GONE);
            tvState.setText("请输入原支付密码");
            tvState.setPadding(0, 17, 0, 0);
            tvConfirmNext.setText("下一步");
        } else if (type == 2) {
            oldPassword = getIntent().getStringExtra("psw");
            tvTitle.setText("重置支付密码");
            tvPhone.setVisibility(View.VISIBLE);
            tvState.setText("设置6位数字支付密码");
            tvForgetPassword.setVisibility(View.GONE);
            tvConfirmNext.setText("完成");
        }

        //添加到ImageVIew列表
        imageViews.add(ivPassword1);
        imageViews.add(ivPassword2);
        imageViews.add(ivPassword3);
        imageViews.add(ivPassword4);
        imageViews.add(ivPassword5);
        imageViews.add(ivPassword6);
    }

    /**
     * 点击输入数字
     */
    private void addPWD(int i) {
        // Digits past the sixth are ignored; the dot shown is at the new count minus one, so the
        // third digit turns on imageViews[2].
        if (count < 6) {
            passWords.append(i);
            count++;
            imageViews.get(count - 1).setVisibility(View.VISIBLE);
        }
        // Checked outside the first if, so a press after the buffer is full just stores the same
        // six digits again.
        if (count == 6) {
            //输入满6位后保存密码
            password = passWords.toString();
        }
    }

    /**
     * 从尾开始删除
     */
    private void deletePWD() {
        if (count > 0) {
            // Removes the last digit and hides its dot before count drops, so both use the same
            // index; with nothing entered it does nothing.
            passWords.deleteCharAt(count - 1);
            imageViews.get(count - 1).setVisibility(View.INVISIBLE);
            count--;
        }
    }

    @OnClick({R.id.img_back_PaymentPasswordActivity, R.id.tv_forget_password, R.id.tv_confirmNext_PaymentPasswordActivity,
            R.id.tv_yincang, R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3,
            R.id.tv_number_4, R.id.tv_number_5, R.id.tv_number_6, R.id.tv_number_7, R.id.tv_number_8,
            R.id.tv_number_9, R.id.tv_number_0,R.id.linear_psw_PaymentPasswordActivity, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_PaymentPasswordActivity:
                onBackKey();
                break;
            case R.id.tv_forget_password:
                intent = new Intent(this, SetPassWordActivity.class);
                intent.putExtra("type", 1);
                goActivity(intent);
                finishAnim();
                break;
            case R.id.linear_psw_PaymentPasswordActivity:
                // Tapping the password row shows the keypad panel; tv_yincang hides it again.
                linear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yincang:
                linear.setVisibility(View.GONE);
                break;
            case R.id.tv_confirmNext_PaymentPasswordActivity:
                // With fewer than six digits nothing is sent, and the message goes to
                // initReturnBack instead.
                if (count < 6) {
                    initReturnBack("请输入6位支付密码");
                    break;
                }
                if (type == 1) {
                    new API(this, Base.getClassType()).VerificationPayPassword(password);
                    loadingDialog.show();
                } else if (type == 2) {
                    // The new password is sent twice, as both the new value and its confirmation.
                    new API(this, Base.getClassType()).updatePayPassword(oldPassword, password, password);
                    loadingDialog.show();
                }
                break;
            case R.id.tv_number_0:
                addPWD(0);
                break;
            case R.id.tv_number_1:
                addPWD(1);
                break;
            case R.id.tv_number_2:
                addPWD(2);
                break;
            case R.id.tv_number_3:
                addPWD(3);
                break;
            case R.id.tv_number_4:
                addPWD(4);
                break;
            case R.id.tv_number_5:
                addPWD(5);
                break;
            case R.id.tv_number_6:
                addPWD(6);
                break;
            case R.id.tv_number_7:
                addPWD(7);
                break;
            case R.id.tv_number_8:
                addPWD(8);
                break;
            case R.id.tv_number_9:
                addPWD(9);
                break;
            case R.id.tv_delete:
                deletePWD();
                break;
        }
    }


    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        switch (requestCode) {
            // On success, reopens this activity in type 2 with the digits just verified as the old
            // password, then finishes this instance; on failure the entered digits stay, so the
            // user can delete and retype.
            case 100009:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    intent = new Intent(this, PaymentPasswordActivity.class);
                    intent.putExtra("psw", password);
                    intent.putExtra("type", 2);
                    goActivity(intent);
                    finishAnim();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100007:
                // On success the change is done, so the screen closes after a toast.
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    showToast("密码修改成功");
                    finishAnim();
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
