/*
 * Runs the top-up screen: it asks the server for recharge amounts, shows them in a two-column
 * grid, lets the user pick WeChat or Alipay, and pays for the chosen amount. Every server reply
 * comes back through onCompleteData, and the request code picks the branch. The steps run as a
 * chain: the amount list fills dataList, the pay button submits an order, and an accepted order
 * starts a payment request. A successful payment reply then goes to the matching payment SDK. The
 * channel field type is read again each time a reply arrives, so switching channels mid-chain
 * changes where the later steps go.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.adapter.RecharegeAdapter;
import com.galvara.model.Order;
import com.galvara.model.TopUpMicroLetterPack;
import com.galvara.net.API;
import com.galvara.payment.Alipay;
import com.galvara.shopview.MoneyBean;
import com.galvara.shopview.MoneyBeans;
import com.galvara.wxapi.WXPayEntryActivity;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.money_recycler)
    RecyclerView moneyRecycler;
    @BindView(R.id.checkbox_wechat_OrderPaymentActivity)
    CheckBox cbWechat;
    @BindView(R.id.checkbox_alipay_OrderPaymentActivity)
    CheckBox cbAlipay;
    private RecharegeAdapter adapter;
    /**
     * Product id of the last selected amount, filled when the pay button is pressed; if nothing is
     * selected it keeps its previous value.
     */
    private String id;
    /**
     * 1 means WeChat and 2 means Alipay; the order and payment branches of onCompleteData branch
     * on this value.
     */
    private int type=1;//默认微信支付
    /**
     * The adapter holds this same list, so appending to it and calling notifyDataSetChanged is
     * what redraws the grid.
     */
    private ArrayList<MoneyBeans> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {

        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        adapter = new RecharegeAdapter(R.layout.item_recharege, dataList);
        moneyRecycler.setAdapter(adapter);
        moneyRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The reply arrives later in onCompleteData, and the amount-list branch fills dataList
        // from it.
        new API(this, MoneyBean.getClassType()).productListByProfit();

    }

    @OnClick({R.id.img_back_Share1Activity, R.id.linear_wechat_OrderPaymentActivity, R.id.linear_alipay_OrderPaymentActivity, R.id.tv_Topay_OrderPaymentActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_Share1Activity:
                onBackKey();//返回
                break;
            case R.id.linear_wechat_OrderPaymentActivity://微信支付
                type = 1;
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                break;
            case R.id.linear_alipay_OrderPaymentActivity://支付宝
                type = 2;
                cbWechat.setChecked(false);
                cbAlipay.setChecked(true);
                break;
            case R.id.tv_Topay_OrderPaymentActivity://立即支付
                // Takes the last item whose select flag is set; the list starts with only the
                // first item selected.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getSelect()) {
                        id = dataList.get(i).getProductId();
                    }
                }
                new API(this, Order.getClassType()).submitOrder(id,1,"999","3");
                // The dialog is closed at the top of onCompleteData when the order reply arrives.
                loadingDialog.show();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // Closes the dialog for every reply before the branch runs, so each branch that starts
        // another request shows it again.
        closeLoadingDialog();
        switch (requestCode) {
            case 100167://充值金额列表
                if (base.getCode().equals("0")) {
                    List<MoneyBean> listData = base.getListData();
                    for (int i = 0; i < listData.size(); i++) {
                        // Preselects the first amount so a default exists; for three amounts the
                        // flags are true, false, false.
                        if (i == 0) {
                            dataList.add(new MoneyBeans(true, listData.get(i).getMoney(), listData.get(i).getProductId()));
                        } else {
                            dataList.add(new MoneyBeans(false, listData.get(i).getMoney(), listData.get(i).getProductId()));
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            // On success the order is paid through the chosen channel; the reply arrives under
            // request code 100078, read as the model that branch reads.
            case 100056://提交订单
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    Order data = (Order) base.getData();
                    // The order id is taken from the first entry of the order's product list.
                    String orderId = data.getOrder().getOrderProductList().get(0).getOrderId();
                    if (type == 1) {//微信
                        // WeChat payment is requested with TopUpMicroLetterPack as the model and
                        // Alipay with Base, matching how the payment branch reads getData and
                        // getDatas.
                        new API(this, TopUpMicroLetterPack.getClassType()).wxAliPay(orderId, "WXPAY", "");
                        loadingDialog.show();
                    } else if (type == 2) {
                        new API(this, Base.getClassType()).wxAliPay(orderId, "ZFB", "");
                        loadingDialog.show();
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            case 100078://支付
                if(base.getCode().equals("0")){
                    closeLoadingDialog();
                    //type  1 微信 2支付宝
                    if (type==2) {
                        // Alipay gets the reply's getDatas payload; its callback shows a toast on
                        // success and routes failure through initReturnBack.
                        Alipay.pay(this,base.getDatas(),isSuccess -> {
                            if (isSuccess) {
                                showToast("充值成功");
                            } else {
                                initReturnBack("支付失败");

                            }
                        });
                    } else if (type==1) {
                        // WeChat gets getData cast to TopUpMicroLetterPack, which holds only if
                        // the request was made with that model class.
                        WXPayEntryActivity.pay(this, (TopUpMicroLetterPack) base.getData(), isSuccess -> {
                            if (isSuccess) {
                                showToast("充值成功");
                            } else {
                                initReturnBack("支付失败");
                            }
                        });
                    }



                }else {
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
