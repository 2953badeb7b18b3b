/*
 * Shows a QR code for a scan-to-pay payment. The launching intent's mode chooses the title and
 * hint, and its url becomes the QR content. The app logo is drawn over the code.
 */
package com.galvara.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.qrcode.QRCodeUtils;
import com.galvara.R;

import crossoverone.statuslib.StatusUtil;

/**
 * 扫码支付（微信 / 云闪付）
 */
public class PayActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pay_img)
    ImageView payImg;
    @BindView(R.id.pay_text)
    TextView payText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(PayActivity.this, Color.WHITE);
        StatusUtil.setSystemStatus(PayActivity.this, true, true);
        String mode = getIntent().getStringExtra("mode");
        String url = getIntent().getStringExtra("url");
        // The back icon closes the screen with the animated finish.
        imgBack.setOnClickListener(view -> finishAnim());
        // Any mode other than "WXPAY" gets the second title and hint. mode must be present, or
        // equals throws.
        if (mode.equals("WXPAY")) {
            tvTitle.setText("微信支付");
            payText.setText("请使用微信扫码支付");
        } else {
            tvTitle.setText("云闪付支付");
            payText.setText("请使用云闪付扫码支付");
        }
        // The logo bitmap is passed to the QR helper, which draws it over the code.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logos);
        // The url is encoded as UTF-8 and drawn black on white, sized from the screen height.
        Bitmap qRCodeBitmap = QRCodeUtils.getInstance().createQRCodeBitmap(
                url,
                BPConfig.SCREEN_HEIGHT,
                "UTF-8",
                "H",
                "4",
                Color.BLACK,
                Color.WHITE,
                null,
                logo,
                0.1F
        );
        payImg.setImageBitmap(qRCodeBitmap);

    }
}
