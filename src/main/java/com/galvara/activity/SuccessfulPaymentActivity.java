/*
 * Payment result screen that fills its text views from string extras (type, name, price and
 * orderNumber) and chooses a title and subtitle from the payment type. All work happens once in
 * initView, with no network calls. The back icon and the go-home text share onViewClicked, which
 * the matching ViewBinding class connects.
 */
package com.galvara.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.galvara.R;
import com.galvara.shopview.activity.HomeActivity;

import crossoverone.statuslib.StatusUtil;

/**
 * 支付成功页面
 */
public class SuccessfulPaymentActivity extends BaseActivity {

    @BindView(R.id.tv_ordernumber_SuccessfulPaymentActivity)
    TextView tvOrdernumber;
    @BindView(R.id.tv_title_SuccessfulPaymentActivity)
    TextView title;

    @BindView(R.id.tit)
    TextView tit;

    @BindView(R.id.name)
    TextView nameText;
    @BindView(R.id.price)
    TextView priceText;
    @BindView(R.id.type)
    TextView typeText;

    @BindView(R.id.time)
    TextView time;

    /**
     * Values copied from the launching intent; orderid is read and stored but not shown on screen.
     */
    private String type;
    private String name;
    private String price;
    private String orderid;
    private String orderNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successful_payment;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        // The "type" extra is expected to be present, since the branches below call equals on it.
        type = getIntent().getStringExtra("type");
        typeText.setText(type);
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        nameText.setText(name);
        priceText.setText(price);
        orderid = getIntent().getStringExtra("orderid");
        orderNumber = getIntent().getStringExtra("orderNumber");
        tvOrdernumber.setText(orderNumber);
        // Each of the three known type strings sets its own title and tit pair; any other value,
        // or one that does not match exactly, falls through to the last branch.
        if (type.equals("线下支付")) {
            title.setText("上传成功");
            tit.setText("凭证上传成功");
        } else if (type.equals("云珠支付")) {
            title.setText("云珠支付");
            tit.setText("云珠支付成功");
        } else if (type.equals("积分购买")) {
            title.setText("积分购买");
            tit.setText("积分购买成功");
        } else {
            title.setText("支付成功");
            tit.setText("订单支付成功");
        }
    }

    @OnClick({R.id.img_back_SuccessfulPaymentActivity, R.id.tv_GoHome_SuccessfulPaymentActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_SuccessfulPaymentActivity:
                // The back icon goes through BaseActivity's onBackKey.
                onBackKey();
                break;
            case R.id.tv_GoHome_SuccessfulPaymentActivity:
                // Opens HomeActivity first, then calls finishAnim on this screen.
                goActivity(HomeActivity.class);
                finishAnim();
                break;
        }
    }
}
