/*
 * Shows one shop order fetched by id and lets the user act on it according to its status. initView
 * reads the order id, order number and pay type from the launching Intent and requests the
 * details. onCompleteData receives every API reply, keyed by requestCode; it fills the screen and
 * relabels the two action buttons to match the order status. onViewClicked reads those button
 * labels back to decide which request to send or which screen to open, so the labels are the state
 * linking the two methods. Each request shows loadingDialog, and the matching reply closes it.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.galvara.R;
import com.galvara.model.OrderDetails;
import com.galvara.net.API;
import com.gyf.barlibrary.ImmersionBar;
import com.squareup.picasso.Picasso;

public class OrderDetailsActivity extends BaseActivity {


    @BindView(R.id.img_state_OrderDetailsActivity)
    ImageView imgState;
    @BindView(R.id.tv_state_OrderDetailsActivity)
    TextView tvState;
    @BindView(R.id.tv_RemainingTime_OrderDetailsActivity)
    TextView tvRemainingTime;
    @BindView(R.id.tv_name_OrderDetailsActivity)
    TextView tvName;
    @BindView(R.id.tv_phone_OrderDetailsActivity)
    TextView tvPhone;
    @BindView(R.id.tv_address_OrderDetailsActivity)
    TextView tvAddress;
    @BindView(R.id.tv_OrderNumber_OrderDetailsActivity)
    TextView tvOrderNumber;
    @BindView(R.id.tv_OrderTime_OrderDetailsActivity)
    TextView tvOrderTime;
    @BindView(R.id.tv_TotalPrice_OrderDetailsActivity)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight_OrderDetailsActivity)
    TextView tvFreight;
    @BindView(R.id.tv_price_OrderDetailsActivity)
    TextView tvPrice;
    @BindView(R.id.linear_OrderDetailsActivity)
    LinearLayout linear;
    /**
     * Passed unchanged to ConfirmPayActivity when paying again; it is 0 when the Intent carries no
     * pay_type extra.
     */
    private int pay_type;
    /**
     * Product name of the first order line, set only when the details reply succeeds; it stays
     * null if the user taps pay before that reply arrives.
     */
    private String name;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        // id is used for the details and confirm-receipt requests, while orderNumber is used for
        // cancel and delete; both come only from the Intent and are null if the caller left them
        // out.
        id = getIntent().getStringExtra("id");
        pay_type = getIntent().getIntExtra("pay_type", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
        // The API is built with OrderDetails' class type so the reply can be parsed into that
        // model; the result arrives later through onCompleteData, not as a return value.
        new API(this, OrderDetails.getClassType()).orderDetails(id);
        loadingDialog.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @BindView(R.id.img_OrderDetailsActivity)
    ImageView img;
    @BindView(R.id.tv_shopname_OrderDetailsActivity)
    TextView tvShopname;
    @BindView(R.id.tv_prices_OrderDetailsActivity)
    TextView tvPrices;
    @BindView(R.id.tv_number_OrderDetailsActivity)
    TextView tvNumber;
    @BindView(R.id.tv_cancel_OrderDetailsActivity)
    TextView tvCancel;
    @BindView(R.id.tv_payment_OrderDetailsActivity)
    TextView tvPayment;
    @BindView(R.id.tv_payType_OrderDetailsActivity)
    TextView tvPayType;
    @BindView(R.id.tv_payTime_OrderDetailsActivity)
    TextView tvPayTime;
    String id;
    String orderNumber;

    @OnClick({R.id.img_back, R.id.tv_cancel_OrderDetailsActivity, R.id.tv_payment_OrderDetailsActivity,
            R.id.btn_copy, R.id.linear_CustomerService_OrderDetailsActivity
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackKey();
                break;
            case R.id.linear_CustomerService_OrderDetailsActivity:
                // Asks for confirmation first; only the right button opens the dialer, and
                // ACTION_DIAL only fills in the number without placing the call.
                initReturnBack("温馨提示", "是否拨打电话", new DialogStringInfo() {
                    @Override
                    public void LeftBtnClick(View v) {
                        choiceDialog.dismiss();
                    }

                    @Override
                    public void RightBtnClick(View v, String s) {
                        choiceDialog.dismiss();
                        // If no app on the device handles the dial intent, the catch shows a toast
                        // instead of letting the activity crash.
                        try {
                            Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:4000000000"));
                            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phoneIntent);
                        } catch (ActivityNotFoundException e) {
                            showToast("当前设备不支持电话功能");
                        }
                    }
                }, 2);

                break;
            case R.id.tv_cancel_OrderDetailsActivity:
                // The same button means delete once onCompleteData has labelled it 删除订单 (statuses
                // 3, 4 and 5), and cancel while it shows 取消订单; any other label makes the tap do
                // nothing, so a label changed in one method must be changed in the other too.
                if (tvCancel.getText().toString().equals("删除订单")) {
                    new API(this, Base.getClassType()).deleteOrder(orderNumber);
                    loadingDialog.show();
                } else if (tvCancel.getText().toString().equals("取消订单")) {
                    new API(this, Base.getClassType()).cancelOrder(orderNumber);
                    loadingDialog.show();
                }

                break;
            case R.id.tv_payment_OrderDetailsActivity:
                // 确认收货 is set for statuses 1 and 2 and sends the order id; 立即付款 reopens payment
                // with is_continue true and carries the name taken from the details reply.
                if (tvPayment.getText().toString().equals("确认收货")) {
                    new API(this, Base.getClassType()).confirmOrder(id);
                    loadingDialog.show();
                } else if (tvPayment.getText().toString().equals("立即付款")) {
                    Intent intent = new Intent(this, ConfirmPayActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    intent.putExtra("pay_type", pay_type);
                    intent.putExtra("is_continue", true);
                    goActivity(intent);
                }

                break;
            case R.id.btn_copy:
                // Copies the text shown, which is the order number from the details reply rather
                // than the orderNumber extra; before that reply it copies whatever the layout
                // shows.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(tvOrderNumber.getText().toString());
                showToast("已复制");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base data, int requestCode) {
        // The parent handles the reply first; replies for this screen then go through the
        // requestCode switch, and codes not listed here are ignored.
        super.onCompleteData(data, requestCode);
        switch (requestCode) {
            // These three codes share handling: the server message is always shown, and only a
            // code of "0" also closes the screen after the loading dialog; on failure the user
            // stays on the page.
            case 100058:
            case 100059:
            case 100061:
                initReturnBack(data.getMsg());
                if (data.getCode().equals("0")) {
                    closeLoadingDialog();
                    finishAnim();
                } else {
                    closeLoadingDialog();
                }
                break;
            // The reply whose payload is cast to OrderDetails; a code other than "0" shows the
            // server message and leaves the fields at their layout defaults.
            case 100060:
                if (data.getCode().equals("0")) {
                    closeLoadingDialog();
                    OrderDetails details = (OrderDetails) data.getData();
                    tvName.setText(details.getAddress().getUserName());
                    tvPhone.setText(details.getAddress().getUserPhone());
                    // The parts are joined with no separator, so province, city, district and
                    // street run straight together.
                    tvAddress.setText(details.getAddress().getProvinceName() + details.getAddress().getCityName() + details.getAddress().getDistrictName() + details.getAddress().getUserAdress());
                    // Only the first product line is shown, so the order must hold at least one
                    // product.
                    OrderDetails.OrderBean.OrderProductListBean orderProductListBean = details.getOrder().getOrderProductList().get(0);
                    // getPicImg may hold several URLs separated by semicolons; only the first is
                    // loaded, fitted by centerInside into the screen width and height.
                    String[] pictures = orderProductListBean.getPicImg().split(";");
                    Picasso.get().load(pictures[0]).centerInside().resize(BPConfig.SCREEN_WIDTH, BPConfig.SCREEN_HEIGHT).into(img);
                    name = orderProductListBean.getName();
                    tvShopname.setText(orderProductListBean.getName());
                    tvPrices.setText("￥" + orderProductListBean.getPrice());
                    tvNumber.setText("x" + orderProductListBean.getBuyNumber());
                    tvOrderNumber.setText(details.getOrder().getOrderNumber());
                    tvOrderTime.setText("下单时间：" + details.getOrder().getCreateTime());
                    tvTotalPrice.setText("￥" + details.getOrder().getOrderAmount());
                    tvFreight.setText(details.getOrder().getShipmentAmount());
                    tvPrice.setText("￥" + details.getOrder().getPayAmount());
                    // Each status branch sets the icon, the state text and which time rows and
                    // buttons are visible; status 0 does not touch the button labels, so they keep
                    // whatever the layout sets.
                    if (details.getOrder().getOrderStatus().equals("0")) {
                        imgState.setImageResource(R.mipmap.time);
                        tvState.setText("等待支付");
                        tvPayType.setVisibility(View.GONE);
                        tvPayTime.setVisibility(View.GONE);
                        tvRemainingTime.setVisibility(View.VISIBLE);
                        // The overtime value is shown as received after the prefix; nothing here
                        // counts it down.
                        tvRemainingTime.setText("剩余: " + details.getOvertime());
                    } else if (details.getOrder().getOrderStatus().equals("1")) {
                        imgState.setImageResource(R.mipmap.time);
                        tvState.setText("等待卖家发货");
                        tvCancel.setVisibility(View.GONE);
                        tvRemainingTime.setVisibility(View.GONE);
                        tvPayTime.setVisibility(View.VISIBLE);
                        tvPayTime.setText("支付时间: " + details.getOrder().getPaymentTime());
                        tvPayment.setText("确认收货");
                        tvRemainingTime.setVisibility(View.VISIBLE);
                    } else if (details.getOrder().getOrderStatus().equals("2")) {
                        imgState.setImageResource(R.mipmap.completes);
                        tvState.setText("买家已发货");
                        tvRemainingTime.setVisibility(View.GONE);
                        tvPayTime.setVisibility(View.VISIBLE);
                        tvPayTime.setText("支付时间: " + details.getOrder().getPaymentTime());
                        tvCancel.setVisibility(View.GONE);
                        tvPayment.setText("确认收货");
                        tvRemainingTime.setVisibility(View.VISIBLE);
                    } else if (details.getOrder().getOrderStatus().equals("3")) {
                        imgState.setImageResource(R.mipmap.completes);
                        tvState.setText("已完成");
                        tvPayTime.setVisibility(View.VISIBLE);
                        tvPayTime.setText("支付时间: " + details.getOrder().getPaymentTime());
                        // Relabelling the cancel button turns its tap into a delete; the pay
                        // button is hidden because a finished order has nothing left to pay or
                        // confirm.
                        tvCancel.setText("删除订单");
                        tvPayment.setVisibility(View.GONE);
                        tvRemainingTime.setVisibility(View.GONE);
                    } else if (details.getOrder().getOrderStatus().equals("4")|details.getOrder().getOrderStatus().equals("5")) {
                        imgState.setImageResource(R.mipmap.cancelorder);
                        tvState.setText("交易关闭");
                        tvPayType.setVisibility(View.GONE);
                        tvPayTime.setVisibility(View.VISIBLE);
                        tvPayTime.setText("取消时间: " + details.getOrder().getUpdateTime());
                        tvCancel.setText("删除订单");
                        tvPayment.setVisibility(View.GONE);
                        tvRemainingTime.setVisibility(View.GONE);
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(data.getMsg());
                }


                break;
        }
    }
}
