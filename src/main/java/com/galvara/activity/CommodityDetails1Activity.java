/*
 * Shows one product's details and starts its order. initView reads id, type, pay_type and
 * isUpgrade from the launching Intent, configures the WebView, shows the loading dialog and
 * requests the details through API. The ShopDetail branch of onCompleteData fills the banner,
 * labels and HTML description, and copies the product values into fields. Every path to
 * ConfirmationOrder1Activity copies those fields, plus the quantity in num, into the Intent, so
 * they are null until that response arrives. num is changed by the add and remove buttons and by
 * the number dialog, and initPrice recomputes the total from num and price.
 */
package com.galvara.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.base.util.Tool;
import com.galvara.HKApplication;
import com.galvara.R;
import com.galvara.model.GetUserInfo;
import com.galvara.model.ShopDetail;
import com.galvara.net.API;
import com.galvara.utils.HtmlFormat;
import com.galvara.utils.MyImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/*
商品详情
 */
public class CommodityDetails1Activity extends BaseActivity {
    /**
     * Image carousel, filled with every entry of the semicolon-separated image string in the
     * details response.
     */
    @BindView(R.id.banner_CommodityDetailsActivity)
    Banner banner;
    /**
     * Only hidden, never shown again; initView hides it when pay_type is 4.
     */
    @BindView(R.id.view)
    View integralLayout;
    @BindView(R.id.tv_price_CommodityDetailsActivity)
    TextView tvPrice;
    @BindView(R.id.tv_integral_CommodityDetailsActivity)
    TextView tvIntegral;
    @BindView(R.id.tv_shopname_CommodityDetailsActivity)
    TextView tvShopname;
    @BindView(R.id.tv_freight_CommodityDetailsActivity)
    TextView tvFreight;
    /**
     * Renders the product's remarks as HTML once the details response arrives.
     */
    @BindView(R.id.web_vote)
    WebView webView;
    @BindView(R.id.good_num)
    TextView goodNum;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.codeNumber)
    TextView codeNumber;
    /**
     * id is the product id sent to productDetails; type is read as a string extra and only
     * forwarded to the order screen.
     */
    private String id, type;
    /**
     * Quantity kept as a decimal string: initView sets it to "1", and the add and remove buttons
     * round-trip it through Integer.parseInt.
     */
    private String num;
    /**
     * All copied from the ShopDetail response and forwarded as extras; imgss holds only the first
     * image of the list.
     */
    private String price, integral, imgss, freight, shopid, remark;
    /**
     * Value 4 switches labels to 云珠 and hides integralLayout; any other value, including the
     * default 0, is shown as money in 元.
     */
    private int pay_type; // 支付方式 4 表示 云珠积分支付
    private String name;
    /**
     * Read from the launching Intent and only forwarded to ConfirmationOrder1Activity.
     */
    private String isUpgrade;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details1;
    }

    @Override
    protected void initView() {
        num = "1";
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Defaults to 0 when the extra is absent, which selects the money (元) labels.
        pay_type = getIntent().getIntExtra("pay_type", 0);
        if (pay_type == 4) {
            integralLayout.setVisibility(View.GONE);
        }
        isUpgrade = getIntent().getStringExtra("isUpgrade");
        // The ShopDetail result is handled by the 100162 branch of onCompleteData, which also
        // closes the loading dialog shown next.
        new API(this, ShopDetail.getClassType()).productDetails(id);

        loadingDialog.show();

        // With a WebViewClient set, links the page opens load inside this WebView instead of being
        // passed to another app.
        webView.setWebViewClient(new WebViewClient());
        //让webview支持js
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Renders text at 150% of the default size.
        webView.getSettings().setTextZoom(150);
        webView.getSettings().setSupportZoom(true);

        //设置适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());


        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);// 将图片调整到适合webview大小
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setGeolocationEnabled(true);
        // 是否支持屏幕多窗口
        webView.getSettings().supportMultipleWindows();
        // 设置是否需要聚焦
        webView.getSettings().setNeedInitialFocus(true);
        // 自动加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 设置Cache模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 其他缓存开启方式
        webView.getSettings().setAppCacheEnabled(true);
        // File URLs get no access to other file or cross-origin content.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.canGoBack();
    }

    /**
     * Dispatches the back, buy, add and remove buttons bound in the view binding.
     */
    @OnClick({R.id.img_back_CommodityDetailsActivity, R.id.tv_Immediatepurchase_CommodityDetailsActivity, R.id.img_add, R.id.img_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // No upper limit; each tap adds one and refreshes the total.
                num = String.valueOf((Integer.parseInt(num) + 1));
                initPrice();
                break;
            case R.id.img_back_CommodityDetailsActivity:
                onBackKey();
                break;
            case R.id.img_remove:
                // Quantity never drops below 1; at 1 a toast is shown and nothing changes.
                if (Integer.parseInt(num) == 1) {
                    showToast("商品数量不可小于1");
                    return;
                }
                num = String.valueOf((Integer.parseInt(num) - 1));
                initPrice();
                break;
            case R.id.tv_Immediatepurchase_CommodityDetailsActivity:
                /*立即兑换*/
                if (HKApplication.getUserInfo() != null){
                    Intent intent = new Intent(this, ConfirmationOrder1Activity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("price", price);
                    intent.putExtra("integral", integral);
                    intent.putExtra("imgss", imgss);
                    intent.putExtra("pay_type", pay_type);
                    intent.putExtra("freight", freight);
                    intent.putExtra("type", type);
                    intent.putExtra("shopid", shopid);
                    intent.putExtra("num", num);
                    intent.putExtra("remark", remark);
                    intent.putExtra("isUpgrade", isUpgrade);
                    goActivity(intent);
                }else {
                    goActivity(LoginActivity.class);
                    finishAnim();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows num and the total price × num, both parsed as doubles and formatted by
     * Tool.numberFormat. For example, price "12.5" and num "3" give 37.5, labelled 云珠 when
     * pay_type is 4 and 元 otherwise. It depends on price having been set by the details response.
     */
    private void initPrice() {
        goodNum.setText(num);
        if (pay_type == 4) {
            allPrice.setText("合计云珠：" + Tool.numberFormat(Double.parseDouble(price) * Double.parseDouble(num)) + "云珠");
        } else {
            allPrice.setText("合计金额：" + Tool.numberFormat(Double.parseDouble(price) * Double.parseDouble(num)) + "元");
        }
    }

    /**
     * Handles two request codes: 100010 carries a GetUserInfo and 100162 carries a ShopDetail.
     */
    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        switch (requestCode) {
            case 100010:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    GetUserInfo userInfo = (GetUserInfo) base.getData();
                    // Only freeze status "10E" or "10B" continues to the order screen; any other
                    // value shows a toast and opens RealName2Activity.
                    if (userInfo.getFreezeStatus().equals("10E") || userInfo.getFreezeStatus().equals("10B")) {
                        Intent intent = new Intent(this, ConfirmationOrder1Activity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("price", price);
                        intent.putExtra("integral", integral);
                        intent.putExtra("imgss", imgss);
                        intent.putExtra("freight", freight);
                        intent.putExtra("type", type);
                        intent.putExtra("pay_type", pay_type);
                        intent.putExtra("shopid", shopid);
                        intent.putExtra("num", num);
                        intent.putExtra("remark", remark);
                        intent.putExtra("isUpgrade", isUpgrade);
                        goActivity(intent);
                    } else {
                        showToast("您还进行实名认证");
                        goActivity(RealName2Activity.class);
                    }
                }
                break;
            case 100162:
                if (base.getCode().equals("0")) {
                    closeLoadingDialog();
                    ShopDetail shopDetail = (ShopDetail) base.getData();
                    // Splits the image string on ";", so "a.jpg;b.jpg" gives two banner pages and
                    // imgss becomes "a.jpg".
                    String[] imgs = shopDetail.getImg().split(";");

                    imgss = imgs[0];
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < imgs.length; i++) {
                        list.add(imgs[i]);
                    }


                    //动态加载Banner
                    banner.setBannerStyle(2);
                    banner.setIndicatorGravity(5);
                    banner.setBannerAnimation(Transformer.DepthPage);
                    banner.setImages(list);
                    banner.setImageLoader(new MyImageLoader());
                    // Pages change only by swiping, since auto play is off.
                    banner.isAutoPlay(false);
                    banner.setViewPagerIsScroll(true);//滑动
                    banner.start();
                    // The description is loaded only when remarks are present. A null base URL
                    // makes the WebView treat the content as about:blank.
                    if (shopDetail.getRemarks() != null) {
                        //动态加载
                        String htmlData = HtmlFormat.getNewContent(shopDetail.getRemarks());
                        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                    }

                    tvShopname.setText(shopDetail.getProductName());
                    // For pay_type 4 the unit price carries the 云珠 suffix; otherwise the raw price
                    // is shown.
                    if (pay_type == 4) {
                        tvPrice.setText(shopDetail.getPrice() + "云珠");
                    } else {
                        tvPrice.setText(shopDetail.getPrice() + "");
                    }
                    tvIntegral.setText("可得云珠: " + shopDetail.getShowScore());
                    tvShopname.setText(shopDetail.getProductName());
                    tvFreight.setText("运费: " + shopDetail.getFreight());
                    name = shopDetail.getProductName();
                    // Stored as returned; initPrice parses it with Double.parseDouble, so it must
                    // be numeric text.
                    price = shopDetail.getPrice();
                    // Appending "" turns the values into strings; a null becomes the text "null".
                    integral = shopDetail.getShowScore() + "";
                    freight = shopDetail.getFreight() + "";
                    shopid = shopDetail.getId();
                    remark = shopDetail.getId();
                    codeNumber.setText(shopDetail.getCodeNumber());
                    // Runs last so the total uses the price just stored.
                    initPrice();
                } else {
                    // On a non-zero code the loading dialog is closed and the server message goes
                    // to initReturnBack.
                    closeLoadingDialog();
                    initReturnBack(base.getMsg());
                }
                break;
            default:
                break;

        }
    }

    /**
     * Bottom sheet with three fixed quantities, 1, 4 and 10. Each choice sets num, opens the order
     * screen with the same extras as the buy button, and cancels the dialog. It does not call
     * initPrice, so the quantity and total labels keep their old values.
     */
    public void showNumberDialog() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.pop_num_select, null);
        //初始化控件

        view.findViewById(R.id.num_one).setOnClickListener(v -> {
            num = "1";
            Intent intent = new Intent(this, ConfirmationOrder1Activity.class);
            intent.putExtra("name", name);
            intent.putExtra("price", price);
            intent.putExtra("integral", integral);
            intent.putExtra("imgss", imgss);
            intent.putExtra("freight", freight);
            intent.putExtra("type", type);
            intent.putExtra("shopid", shopid);
            intent.putExtra("num", num);
            intent.putExtra("remark", remark);
            intent.putExtra("isUpgrade", isUpgrade);
            intent.putExtra("pay_type", pay_type);
            goActivity(intent);
            dialog.cancel();
        });
        view.findViewById(R.id.num_four).setOnClickListener(v -> {
            num = "4";
            Intent intent = new Intent(this, ConfirmationOrder1Activity.class);
            intent.putExtra("name", name);
            intent.putExtra("price", price);
            intent.putExtra("integral", integral);
            intent.putExtra("imgss", imgss);
            intent.putExtra("freight", freight);
            intent.putExtra("type", type);
            intent.putExtra("shopid", shopid);
            intent.putExtra("num", num);
            intent.putExtra("remark", remark);
            intent.putExtra("isUpgrade", isUpgrade);
            intent.putExtra("pay_type", pay_type);
            goActivity(intent);
            dialog.cancel();
        });
        view.findViewById(R.id.num_ten).setOnClickListener(v -> {
            num = "10";
            Intent intent = new Intent(this, ConfirmationOrder1Activity.class);
            intent.putExtra("name", name);
            intent.putExtra("price", price);
            intent.putExtra("integral", integral);
            intent.putExtra("imgss", imgss);
            intent.putExtra("freight", freight);
            intent.putExtra("type", type);
            intent.putExtra("shopid", shopid);
            intent.putExtra("num", num);
            intent.putExtra("remark", remark);
            intent.putExtra("isUpgrade", isUpgrade);
            intent.putExtra("pay_type", pay_type);
            goActivity(intent);
            dialog.cancel();

        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Docked to the bottom, full width and only as tall as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
