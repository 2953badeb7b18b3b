/*
 * Collects the bank card number as one step of real-name verification. It passes the name and ID
 * number it received on to RealName1Activity together with the card number.
 */
package com.galvara.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.util.Tool;
import com.galvara.R;

/**
 * The bank-card step of real-name verification: the card number, then RealName1Activity.
 */
public class RealName3Activity extends BaseActivity {

    private EditText etBanknumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name3;
    }

    @Override
    protected void initView() {
        // Both extras are read once here and captured by the click handler below; they are not
        // checked, so a null value is passed on as null.
        String name = getIntent().getStringExtra("name");
        String idNumber = getIntent().getStringExtra("idNumber");
        TextView tvName = findViewById(R.id.tv_name_RealName3Activity);
        tvName.setText(name);
        etBanknumber = findViewById(R.id.et_banknumber_RealName3Activity);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackKey());
        findViewById(R.id.tv_next_RealName3Activity).setOnClickListener(v -> {
            String banknumber = Tool.getTextViewContent(etBanknumber);
            // Only emptiness is checked; the card number's format is not.
            if (banknumber == null) {
                initReturnBack("银行卡号不能为空");
                return;
            }
            Intent intent = new Intent(this, RealName1Activity.class);
            intent.putExtra("name", name);
            intent.putExtra("idNumber", idNumber);
            intent.putExtra("banknumber", banknumber);
            goActivity(intent);
            // This step finishes as it moves on, so back from the next step skips it.
            finishAnim();
        });
    }
}
