/*
 * Shows the user's name, today's date and a sign-in button whose look follows the signIn extra.
 * The signIn flag is read from the Intent in initView and checked on every tap. It is set to "1"
 * when onCompleteData reports a successful sign-in, after which taps only show the repeat warning.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.net.API;
import com.galvara.utils.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.cimg_head_myfragment)
    CircleImageView cimgHeadMyfragment;
    @BindView(R.id.tv_name_myfragment)
    TextView tvNameMyfragment;
    @BindView(R.id.sign_time)
    TextView signTime;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    private String signIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only Lollipop and newer enable isImmersion, and the flag is set before super.onCreate
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isImmersion = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The Intent must supply signIn: "0" means not signed, and any other value shows the
        // signed state.
        signIn = getIntent().getStringExtra("signIn");
        String userName = getIntent().getStringExtra("userName");
        tvNameMyfragment.setText(userName);
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(date);
        signTime.setText(time);
        // The red background with the sign-now text marks a pending sign-in. bg_sign with the
        // signed text marks the signed state, the same pair that a successful reply applies later.
        if (signIn.equals("0")) {
            btnSign.setBackground(getResources().getDrawable(R.drawable.bg_sign_red));
            btnSign.setText("立即签到");
        } else {
            btnSign.setBackground(getResources().getDrawable(R.drawable.bg_sign));
            btnSign.setText("已签到");
        }
        imgBack.setOnClickListener(v -> finishAnim());
        btnSign.setOnClickListener(v -> {
            if (signIn.equals("0")) {
                new API(this, Base.getClassType()).userSign();
            } else {
                showToast("无法重复签到!");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base baseModel, int requestCode) {
        super.onCompleteData(baseModel, requestCode);
        String code = baseModel.getCode();
        closeLoadingDialog();
        switch (requestCode) {
            // 签到
            case 100168:
                // Success sets signIn before updating the button, so a later tap gets the repeat
                // warning instead of sending another request.
                if (code.equals("0")) {
                    signIn = "1";
                    showToast("签到成功");
                    btnSign.setText("已签到");
                    btnSign.setBackground(getResources().getDrawable(R.drawable.bg_sign));
                } else {
                    // Any code other than "0" leaves signIn unchanged, so the user can tap again.
                    initReturnBack(baseModel.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
