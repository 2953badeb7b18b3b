/*
 * Shows an order confirmation for one product whose name, price, image, quantity and remark come
 * in as intent extras, lets the user change the quantity and choose a delivery address, then
 * submits the order and opens ConfirmPayActivity. initView sends an address list request and fills
 * the screen. Server replies come back through onCompleteData and are told apart by request code:
 * 100050 for the address list and 100056 for the submitted order. addressID is shared state,
 * filled either by a default address in the list reply or by the address picker's result, and
 * ordering is refused while it is null. The quantity is kept as a string in num, and initPrice
 * recomputes both totals from it.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.Tool;
import com.galvara.R;
import com.galvara.model.AddressList;
import com.galvara.model.Order;
import com.galvara.net.API;
import com.squareup.picasso.Picasso;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

public class ConfirmationOrder1Activity extends BaseActivity {

    @BindView(R.id.tv_noAddress_ConfirmationOrderActivity)
    TextView tvNoAddress;
    @BindView(R.id.tv_name_ConfirmationOrderActivity)
    TextView tvName;
    @BindView(R.id.tv_phone_ConfirmationOrderActivity)
    TextView tvPhone;
    @BindView(R.id.tv_modifyAddress_ConfirmationOrderActivity)
    LinearLayout tvModifyAddress;
    @BindView(R.id.tv_address_ConfirmationOrderActivity)
    TextView tvAddress;
    @BindView(R.id.tv_TotalPrice_ConfirmationOrderActivity)
    TextView tvTotalPrice;
    @BindView(R.id.item_good_img)
    ImageView itemGoodImg;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.good_price)
    TextView goodPrice;
    @BindView(R.id.good_total)
    TextView goodTotal;
    @BindView(R.id.good_num)
    TextView goodNum;
    @BindView(R.id.num_lin)
    LinearLayout numLin;
    @BindView(R.id.tv_placeOrder_ConfirmationOrderActivity)
    TextView tvPlaceOrderConfirmationOrderActivity;

    private String name;
    /**
     * price and num stay as strings and are parsed on every use, so a missing or non-numeric extra
     * makes initPrice throw.
     */
    private String price;
    private String imgss;
    private String type;
    /**
     * Defaults to 0 when the extra is absent; only the value 4 changes how totals are labelled,
     * and the value is forwarded unchanged to the payment screen.
     */
    private int pay_type;
    private Dialog dialog;
    Intent intent;
    private String shopid;
    private String num;
    private String remark;
    private String integral;
    private String isUpgrade;

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {


        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);

        // The reply arrives later in onCompleteData with request code 100050, which closes the
        // loading dialog shown on the next line.
        new API(this, AddressList.getClassType()).addressList();

        loadingDialog.show();
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        isUpgrade = getIntent().getStringExtra("isUpgrade");
        imgss = getIntent().getStringExtra("imgss");
        type = getIntent().getStringExtra("type");
        pay_type = getIntent().getIntExtra("pay_type", 0);
        shopid = getIntent().getStringExtra("shopid");
        num = getIntent().getStringExtra("num");
        remark = getIntent().getStringExtra("remark");
        // Must come after price and num are read, because it parses both.
        initPrice();

        goodName.setText(name);
        goodNum.setText(num);
        goodPrice.setText(price);
        remarks.setText(remark);

        // Resizes the image to the screen size kept in BPConfig, with centerInside keeping its
        // aspect ratio.
        Picasso.get().load(imgss).centerInside().resize(BPConfig.SCREEN_WIDTH, BPConfig.SCREEN_HEIGHT).into(itemGoodImg);

    }

    /**
     * The total is price times num, passed through Tool.numberFormat; for example, price "12.5"
     * and num "3" give 37.5. With pay_type 4 the amount is shown in the 云珠 unit; any other value
     * shows 元, with a ￥ prefix on the line total.
     */
    private void initPrice() {
        goodNum.setText(num);
        if (pay_type == 4) {
            tvTotalPrice.setText("合计云珠：" + Tool.numberFormat(Double.parseDouble(price) * Double.parseDouble(num)) + "云珠");
            goodTotal.setText(Tool.numberFormat(Double.parseDouble(price) * Double.parseDouble(num)) + "云珠");
        } else {
            tvTotalPrice.setText("合计金额：" + Tool.numberFormat(Double.parseDouble(price) * Double.parseDouble(num)) + "元");
            goodTotal.setText("￥" + Tool.numberFormat(Double.parseDouble(price) * Double.parseDouble(num)));
        }
    }

    /**
     * Null until a default address arrives or the user picks one; placing the order checks it.
     */
    String addressID;

    @OnClick({R.id.img_add, R.id.img_back_ConfirmationOrderActivity, R.id.linear_updateAddress_ConfirmationOrderActivity,
            R.id.img_remove, R.id.tv_noAddress_ConfirmationOrderActivity, R.id.tv_placeOrder_ConfirmationOrderActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // There is no upper limit: num is parsed, incremented and stored back as a string
                // before the totals are redrawn.
                num = String.valueOf(Integer.parseInt(num) + 1);
                initPrice();
                break;
            case R.id.img_back_ConfirmationOrderActivity:
                onBackKey();
                break;
            case R.id.img_remove:
                // The quantity never drops below 1; at "1" a toast is shown and the method returns
                // without changing num.
                if (Integer.parseInt(num) == 1) {
                    showToast("商品数量不可小于1");
                    return;
                }
                num = String.valueOf(Integer.parseInt(num) - 1);
                initPrice();
                break;
            case R.id.tv_noAddress_ConfirmationOrderActivity:
            case R.id.linear_updateAddress_ConfirmationOrderActivity:
                // Both entry points open the picker with request code 10003 and also pass 10003 as
                // the "type" extra; onActivityResult accepts only the result code 20003.
                intent = new Intent(this, ReceivingAddressActivity.class);
                intent.putExtra("type", 10003);
                goActivityForResult(intent, 10003);
                break;
            case R.id.tv_placeOrder_ConfirmationOrderActivity:
                if (addressID == null) {
                    initReturnBack("请添加收货地址");
                    return;
                }
                // The quantity is sent as an Integer; the loading dialog stays up until the 100056
                // reply closes it.
                new API(this, Order.getClassType()).submitOrder(shopid, Integer.valueOf(num), addressID, isUpgrade);
                loadingDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match. The picked address then replaces any default from the list reply,
        // and the screen switches from the no-address prompt to the address panel.
        if (requestCode == 10003 && resultCode == 20003) {
            tvNoAddress.setVisibility(View.GONE);
            tvModifyAddress.setVisibility(View.VISIBLE);

            AddressList address = (AddressList) data.getSerializableExtra("address");
            tvName.setText(address.getUserName());
            tvPhone.setText(address.getPhone());
            tvAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddressDetails());
            addressID = address.getId();
        }
    }

    private int addresstype = 0;

    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        // An address list reply: code "0" means success, and anything else shows the server
        // message through initReturnBack.
        if (requestCode == 100050) {
            if (data.getCode().equals("0")) {
                closeLoadingDialog();
                List<AddressList> addressLists = data.getListData();
                // An empty list shows the no-address prompt. If addresses exist but none has
                // status "10A", the panel is shown with unfilled fields and addressID stays null.
                if (addressLists.size() == 0) {
                    addresstype = 1;
                    tvNoAddress.setVisibility(View.VISIBLE);
                    tvModifyAddress.setVisibility(View.GONE);
                } else {
                    tvNoAddress.setVisibility(View.GONE);
                    tvModifyAddress.setVisibility(View.VISIBLE);
                }
                // The loop does not stop at a match, so when several entries have status "10A" the
                // last one wins.
                for (int i = 0; i < addressLists.size(); i++) {
                    AddressList addressList = addressLists.get(i);
                    if (addressList.getStatus().equals("10A")) {
                        tvName.setText(addressList.getUserName());
                        tvPhone.setText(addressList.getPhone());
                        tvAddress.setText(addressList.getProvince() + addressList.getCity() + addressList.getArea() + addressList.getAddressDetails());
                        addressID = addressList.getId();

                    }
                }

            } else {
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }
        } else if (requestCode == 100056) {
            if (data.getCode().equals("0")) {
                closeLoadingDialog();
                Order order = (Order) data.getData();
                Intent intent = new Intent(this, ConfirmPayActivity.class);
                intent.putExtra("odtype", 1);
                intent.putExtra("pay_type", pay_type);
                intent.putExtra("bankNumberInfo", order.getBankNumberInfo());
                intent.putExtra("id", order.getOrder().getOrderProductList().get(0).getOrderId());
                intent.putExtra("name", name);
                goActivity(intent);
                // Finishing here means Back from the payment screen does not return to this
                // confirmation.
                finishAnim();
            } else {
                closeLoadingDialog();
                initReturnBack(data.getMsg());
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation_order1;
    }
}
