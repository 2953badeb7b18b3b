/*
 * Shows one order's shipping address, first product and total, then starts a payment for it and
 * opens the result screen when the payment succeeds. initView reads the order id from the
 * launching intent and requests the order details. onCompleteData fills the views from that reply
 * and caches the order number, order id and product name. Tapping the pay button sends a payment
 * request for the same id on the channel held in type, and the second reply passes its payload to
 * the Alipay or WeChat helper, whose callback chooses between the success screen and an error. The
 * loading dialog is shown before each request and closed in every reply branch.
 */
package com.galvara.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.Tool;
import com.galvara.R;
import com.galvara.model.OrderDetails;
import com.galvara.model.TopUpMicroLetterPack;
import com.galvara.net.API;
import com.galvara.payment.Alipay;
import com.galvara.wxapi.WXPayEntryActivity;
import com.squareup.picasso.Picasso;

import crossoverone.statuslib.StatusUtil;

/**
 * 订单支付
 */
public class OrderPaymentActivity extends BaseActivity {
    @BindView(R.id.tv_name_OrderPaymentActivity)
    TextView tvName;
    @BindView(R.id.tv_phone_OrderPaymentActivity)
    TextView tvPhone;
    @BindView(R.id.tv_address_OrderPaymentActivity)
    TextView tvAddress;
    @BindView(R.id.img_OrderPaymentActivity)
    ImageView img;
    @BindView(R.id.tv_shopname_OrderPaymentActivity)
    TextView tvShopname;
    @BindView(R.id.tv_price_OrderPaymentActivity)
    TextView tvPrice;
    @BindView(R.id.tv_number_OrderPaymentActivity)
    TextView tvNumber;
    @BindView(R.id.tv_orderNumber_OrderPaymentActivity)
    TextView tvOrderNumber;
    @BindView(R.id.tv_orderTime_OrderPaymentActivity)
    TextView tvOrderTime;
    @BindView(R.id.checkbox_wechat_OrderPaymentActivity)
    CheckBox cbWechat;
    @BindView(R.id.checkbox_alipay_OrderPaymentActivity)
    CheckBox cbAlipay;
    @BindView(R.id.all_price)
    TextView allPrice;
    /**
     * Order id from the launching intent; it is sent with both the details request and the payment
     * request.
     */
    private String id;
    /**
     * orderNumber, name and orderId are filled only by the order-details reply and forwarded to
     * SuccessfulPaymentActivity, so they stay null until that reply has been handled.
     */
    private String orderNumber;
    private String name;
    private String orderId;
    /**
     * Starts at 2, and in the click handler only the Alipay row writes it, again with 2.
     */
    private int type = 2;//1为微信，2为支付宝

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_payment;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(OrderPaymentActivity.this, Color.WHITE);
        StatusUtil.setSystemStatus(OrderPaymentActivity.this, true, true);
        // getStringExtra returns null when the extra is absent; the value is passed to the API
        // unchanged.
        id = getIntent().getStringExtra("id");
        new API(OrderPaymentActivity.this, OrderDetails.getClassType()).orderDetails(id);
        // The dialog is shown after the request is issued and is closed by onCompleteData in both
        // its success and error branches.
        loadingDialog.show();
    }

    @OnClick({R.id.img_back_OrderPaymentActivity, R.id.linear_wechat_OrderPaymentActivity, R.id.linear_alipay_OrderPaymentActivity, R.id.tv_Topay_OrderPaymentActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_OrderPaymentActivity:
                onBackKey();
                break;
            case R.id.linear_wechat_OrderPaymentActivity:
                // The WeChat row only shows a toast and leaves type and the check boxes as they
                // were.
                showToast("暂不支持微信支付");
                break;
            case R.id.linear_alipay_OrderPaymentActivity:
                // Sets type and the boxes together so that only the Alipay box shows as checked.
                type = 2;
                cbWechat.setChecked(false);
                cbAlipay.setChecked(true);
                break;
            case R.id.tv_Topay_OrderPaymentActivity:
                // The model class given to API is what onCompleteData later reads the reply as:
                // type 1 sends "WXPAY" with TopUpMicroLetterPack, and type 2 sends "ZFB" with
                // Base.
                if (type == 1) {
                    new API(OrderPaymentActivity.this, TopUpMicroLetterPack.getClassType()).wxAliPay(id, "WXPAY", "");
                    loadingDialog.show();
                } else if (type == 2) {
                    new API(OrderPaymentActivity.this, Base.getClassType()).wxAliPay(id, "ZFB", "");
                    loadingDialog.show();
                }
                break;
        }
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        // The base handling runs first; the reply is then dispatched on requestCode.
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            // Reply whose data is read as OrderDetails. A code of "0" means success, and any other
            // code shows the server message through initReturnBack.
            case 100060:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    OrderDetails details = (OrderDetails) base.getData();
                    orderNumber = details.getOrder().getOrderNumber();
                    orderId = details.getOrder().getId();
                    tvName.setText(details.getAddress().getUserName());
                    tvPhone.setText(details.getAddress().getUserPhone());
                    tvAddress.setText(details.getAddress().getProvinceName() + details.getAddress().getCityName() + details.getAddress().getDistrictName() + details.getAddress().getUserAdress());
                    // Only the first product in the order list is shown and priced; get(0) throws
                    // on an empty list.
                    OrderDetails.OrderBean.OrderProductListBean orderProductListBean = details.getOrder().getOrderProductList().get(0);
                    // picImg holds one or more image URLs joined by ";". The first one is loaded
                    // and scaled to fit within the screen size.
                    String[] pictures = orderProductListBean.getPicImg().split(";");
                    Picasso.get().load(pictures[0]).centerInside().resize(BPConfig.SCREEN_WIDTH, BPConfig.SCREEN_HEIGHT).into(img);
                    tvShopname.setText(orderProductListBean.getName());
                    name = orderProductListBean.getName();
                    tvPrice.setText("￥" + orderProductListBean.getPrice());
                    tvNumber.setText("x" + orderProductListBean.getBuyNumber());
                    tvOrderNumber.setText(details.getOrder().getOrderNumber());
                    tvOrderTime.setText(details.getOrder().getCreateTime());
                    // Total = unit price × quantity with two decimals; for example, price "12.5" and
                    // buyNumber 3 give "￥37.50". This text is later sent as the price extra on
                    // Alipay success.
                    Double price = Double.parseDouble(orderProductListBean.getPrice());
                    int buyNumber = orderProductListBean.getBuyNumber();
                    allPrice.setText("￥" + Tool.numberFormat(price * buyNumber));
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            // Payment reply: on code "0" the payload goes to the helper for the channel that type
            // still holds.
            case 100078:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    if (type == 2) {
                        // The Alipay helper takes the order string from getDatas(), and its
                        // callback reports success as a boolean.
                        Alipay.pay(OrderPaymentActivity.this, base.getDatas(), new Alipay.Paysucc() {
                            @Override
                            public void paysucc(boolean isSuccess) {
                                if (isSuccess) {
                                    // On success, the cached order fields, the channel label, the
                                    // product name and the displayed total go to the result
                                    // screen, and this screen then closes.
                                    Intent intent = new Intent(OrderPaymentActivity.this, SuccessfulPaymentActivity.class);
                                    intent.putExtra("orderid", orderId);
                                    intent.putExtra("orderNumber", orderNumber);
                                    intent.putExtra("type", "支付宝");
                                    intent.putExtra("name", name);
                                    intent.putExtra("price", allPrice.getText().toString());
                                    OrderPaymentActivity.this.goActivity(intent);
                                    finishAnim();
                                } else {
                                    // On failure, a message is shown and this activity still
                                    // finishes, so the user cannot retry from here.
                                    initReturnBack("支付失败");
                                    finishAnim();
                                }
                            }
                        });
                    } else if (type == 1) {
                        // The reply data is cast to TopUpMicroLetterPack, the class given when
                        // this request was built. The success intent here carries no name or
                        // price.
                        WXPayEntryActivity.pay(OrderPaymentActivity.this, (TopUpMicroLetterPack) base.getData(), new WXPayEntryActivity.Paysucc() {
                            @Override
                            public void paysucc(boolean isSuccess) {
                                if (isSuccess) {
                                    Intent intent = new Intent(OrderPaymentActivity.this, SuccessfulPaymentActivity.class);
                                    intent.putExtra("orderid", orderId);
                                    intent.putExtra("orderNumber", orderNumber);
                                    intent.putExtra("type", "微信");
                                    OrderPaymentActivity.this.goActivity(intent);
                                    finishAnim();
                                } else {
                                    initReturnBack("支付失败");
                                    finishAnim();
                                }
                            }
                        });
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }

}
