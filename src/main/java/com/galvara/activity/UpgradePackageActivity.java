/*
 * Shows a refreshable list of packages in one of two modes, chosen by the "isUpgrade" intent
 * extra. When it equals "4", it requests the upgrade product list and shows level text. Any other
 * value requests the other list and hides the level views. initView sets the texts and calls
 * initRecycler, which binds the rows and marks the list refreshing; API replies come back through
 * onCompleteData, which fills the list or shows the empty layout. Tapping a row opens
 * CommodityDetails1Activity with that product id and the same flag. The payment popup only records
 * payType, which onCompleteData reads on a successful purchase reply to start Alipay or
 * WXPayEntryActivity payment.
 */
package com.galvara.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.view.RefreshRecyclerView;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.TopUpMicroLetterPack;
import com.galvara.net.API;
import com.galvara.payment.Alipay;
import com.galvara.shopview.MoneyBean;
import com.galvara.shopview.UpgradeBeans;
import com.galvara.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

/**
 * 升级 / 复投
 */
public class UpgradePackageActivity extends BaseActivity {

    /**
     * These view fields are filled by UpgradePackageActivity_ViewBinding, which looks each one up
     * by id and sets it back to null on unbind.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.vip_level)
    TextView vipLevel;
    @BindView(R.id.upgrade)
    TextView upgrade;
    @BindView(R.id.dengji)
    TextView dengji;
    @BindView(R.id.text_tit)
    TextView textTit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Read once in initView. The value "4" selects the upgrade branch in initView, in the refresh
     * listener and in the list reply; any other non-null value selects the other branch.
     */
    private String isUpgrade;
    private String productId;
    /**
     * Popup choice: 1 for Alipay and 2 for WeChat. At its default of 0, a successful purchase
     * reply starts neither payment.
     */
    private int payType;
    private PopupWindow payPopupWindow;

    /**
     * Window attributes captured in initView. The popup's dismiss listener writes alpha 1.0 back
     * through them.
     */
    private WindowManager.LayoutParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set only on API 21 and above, and before the superclass onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            isImmersion = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade_package;
    }

    @Override
    protected void initView() {
        // Captured before initPayPopup is called, because the dismiss listener set up there uses
        // params.
        params = getWindow().getAttributes();
        // The launching intent must carry this string extra, since every branch calls equals on
        // it.
        isUpgrade = getIntent().getStringExtra("isUpgrade");
        vipLevel.setText("当前等级 V" + HKApplication.getUserInfo().getLevel());
        if (isUpgrade.equals("4")) {
            textTit.setText("套餐等级升级");
            title.setText("套餐自选升级");
            dengji.setText("您当前等级 V" + HKApplication.getUserInfo().getLevel() + "距离升级还差:");
            // The level is compared as a string. At "5" both the remaining-amount text and the
            // upgrade text are hidden.
            if (HKApplication.getUserInfo().getLevel().equals("5")) {
                dengji.setVisibility(View.GONE);
                upgrade.setVisibility(View.GONE);
            }

        } else {
            textTit.setText("复投");
            title.setText("复投自选");
            upgrade.setVisibility(View.GONE);
            dengji.setVisibility(View.GONE);
        }
        initRecycler();

        imgBack.setOnClickListener(v -> finishAnim());
        initPayPopup();
    }

    private void initRecycler() {
        // The dialog shown here is closed by closeLoadingDialog at the start of onCompleteData.
        loadingDialog.show();
        // Each row binds one MoneyBean. Tapping the image stores its product id in productId and
        // opens the detail screen with the same isUpgrade flag, so that screen follows the same
        // branch.
        recycler.setAdapter(R.layout.item_upgrade, (position, holder, item) -> {
            // Items come from the list set in onCompleteData. Each must be a MoneyBean, or this
            // cast throws ClassCastException.
            MoneyBean bean = (MoneyBean) item;
            holder.setText(R.id.money, "¥" + bean.getMoney());

            holder.setOnClickListener(R.id.img_upgrade, v -> {
                productId = bean.getProductId();
                Intent intent = new Intent(UpgradePackageActivity.this, CommodityDetails1Activity.class);
                intent.putExtra("id", productId);
                intent.putExtra("isUpgrade", isUpgrade);
                goActivity(intent);
            });

        });

        // A refresh picks its request from the isUpgrade flag, and the reply comes back through
        // onCompleteData. onLoadMore is empty, so this list never pages.
        recycler.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isUpgrade.equals("4")) {
                    // Requested with UpgradeBeans as the type, so onCompleteData reads the reply
                    // with getData. The other branch uses MoneyBean and reads it with getListData.
                    new API(UpgradePackageActivity.this, UpgradeBeans.getClassType()).productListByUpgrade();
                } else {
                    new API(UpgradePackageActivity.this, MoneyBean.getClassType()).productListByRepea();
                }


                loadingDialog.show();

            }

            @Override
            public void onLoadMore() {

            }
        });
        // onCompleteData clears this refreshing state for every request code.
        recycler.setRefreshing(true);
    }

    private void initPayPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_paypopupwindow, null);
        LinearLayout wechat = view.findViewById(R.id.linear_wechat);
        LinearLayout alipay = view.findViewById(R.id.linear_alipay);
        TextView cancel = view.findViewById(R.id.btn_cancel);

        //设置弹窗
        payPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with setOutsideTouchable. Older platform versions
        // need the background before an outside tap can dismiss a PopupWindow.
        payPopupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //点击弹窗外部可关闭
        payPopupWindow.setOutsideTouchable(true);
        // Runs however the popup closes, whether by a button or an outside tap, and resets the
        // window alpha to fully opaque.
        payPopupWindow.setOnDismissListener(() -> {
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
        });
        // Only the choice is recorded here. payType is read when a successful reply for the
        // purchase request code arrives in onCompleteData.
        wechat.setOnClickListener(v -> {
            payPopupWindow.dismiss();
            //微信支付
            payType = 2;
            loadingDialog.show();

        });

        alipay.setOnClickListener(v -> {
            payPopupWindow.dismiss();
            payType = 1;
            loadingDialog.show();
        });
        cancel.setOnClickListener((v -> {
            payPopupWindow.dismiss();
        }));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        closeLoadingDialog();
        recycler.setRefreshing(false);
        switch (requestCode) {
            case 100078://升级购买

                // Code "0" means success. Alipay receives base.getDatas(), while WeChat receives
                // base.getData() cast to TopUpMicroLetterPack.
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    if (payType == 1) {
                        Alipay.pay(this, base.getDatas(), isSuccess -> {
                            if (isSuccess) {
                                showToast("支付成功");
                            } else {
                                showToast("支付失败");
                            }
                        });
                    } else if (payType == 2) {
                        WXPayEntryActivity.pay(UpgradePackageActivity.this, (TopUpMicroLetterPack) base.getData(), isSuccess -> {
                            if (isSuccess) {
                                showToast("支付成功");
                            } else {
                                showToast("支付失败");
                            }
                        });
                    }

                } else {
                    closeLoadingDialog();
                    // On a failed reply, the server message is passed to initReturnBack.
                    initReturnBack(base.getMsg());
                }
                break;
            // Both list request codes share this handler. The isUpgrade flag, not the code,
            // decides how the reply is read.
            case 100180:
            case 100178:
                if (base.getCode().equals("0")) {
                    // A raw list, because it is filled either from the UpgradeBeans list or from
                    // getListData.
                    ArrayList list = new ArrayList<>();
                    if (isUpgrade.equals("4")) {
                        UpgradeBeans data = (UpgradeBeans) base.getData();
                        list.addAll(data.getList());
                        // The upgrade text comes from the same reply as the list rows.
                        upgrade.setText(data.getUpgrade());
                    } else {
                        list.addAll(base.getListData());
                    }
                    recycler.setData(list);

                    // An empty reply shows the linear placeholder and hides the list. For example,
                    // zero items leaves linear VISIBLE and recycler GONE.
                    if (list.size() == 0) {
                        linear.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.VISIBLE);
                        linear.setVisibility(View.GONE);
                    }
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
