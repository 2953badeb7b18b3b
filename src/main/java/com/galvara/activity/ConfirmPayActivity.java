/*
 * Runs the order payment screen: it reads the order id and options from the launching intent,
 * fetches the order details to show the price, and lets the user pick online, offline or integral
 * payment. Online payment opens a channel popup. Offline payment first needs a proof image, picked
 * from the camera or gallery, whose file path is kept in cropImagePath. Each choice stores a mode
 * string before calling wxAliPay, and onCompleteData reads that mode back when the response
 * arrives, so the field must be set before the request goes out. After a web or WeChat mini
 * program payment, isWx makes every onResume query the order status, and isFirst limits the
 * "processing" dialog to one retry.
 */
package com.galvara.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.config.BPConfig;
import com.base.model.Base;
import com.base.util.DialogStringInfo;
import com.galvara.R;
import com.galvara.model.OrderDetails;
import com.galvara.model.WxAliPay;
import com.galvara.net.API;
import com.galvara.utils.HtmlFormat;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import crossoverone.statuslib.StatusUtil;

import java.io.File;

/**
 * The BaseActivity hooks used here are getLayoutId, initView and onCompleteData, with
 * loadingDialog, initReturnBack, finishAnim and goActivity supplied by it; network results come
 * back through onCompleteData, keyed by request code.
 */
public class ConfirmPayActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_on_lin)
    ImageView imgOnLin;
    @BindView(R.id.img_offline)
    ImageView imgOffline;
    @BindView(R.id.offline_pay)
    LinearLayout offlinePay;
    @BindView(R.id.img_on_integral)
    ImageView imgOnIntegral;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.lin_pay)
    LinearLayout lin_pay;
    /**
     * Screen variant from the "pay_type" extra, defaulting to 0. The value 4 hides the method row,
     * makes the pay button always submit INTEGRAL, and shows the price with the 云珠 suffix instead
     * of ￥.
     */
    private int pay_type;
    /**
     * Method chosen on this screen: 0 online (the default), 1 offline, 2 integral. It selects the
     * pay-button branch and the type label passed to the success screen.
     */
    private int payType = 0;
    /**
     * Order id from the intent, sent with every orderDetails, wxAliPay and orderQuery call.
     */
    private String id;
    /**
     * Last submitted payment mode (OFFLINE, INTEGRAL, ZFB, YSF or WXPAY). The payment-response
     * branch in onCompleteData depends on it.
     */
    private String mode;
    private String name;
    /**
     * Text from the "bankNumberInfo" extra. When it is non-empty, offline payment shows the
     * instruction dialog before asking for a proof image.
     */
    private String url;
    private PopupWindow payPopupWindow;
    /**
     * Offline-payment instruction dialog built once in initOfflinePayDialog and shown from the pay
     * button.
     */
    private Dialog dialog;
    private boolean is_continue;
    /**
     * 请求相机
     */
    private static final int REQUEST_CAPTURE = 100;
    /**
     * 请求相册
     */
    private static final int REQUEST_PICK = 101;
    /**
     * 请求截图
     */
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * 权限返回
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    /**
     * The camera button asks for this permission before gotoCamera; the gallery button uses the
     * read code above.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Output file for the camera capture. gotoCamera sets it and onActivityResult reads it back,
     * so it must still refer to the same file when the camera returns.
     */
    private File tempFile;
    /**
     * Local path of the offline proof image. Null or empty means none has been chosen, which makes
     * offline submission open the picker instead of sending. It is also passed, possibly null,
     * with every wxAliPay call.
     */
    private String cropImagePath;
    /**
     * 照片上传/拍照选择
     */
    private PopupWindow headPopupWindow;
    /**
     * 对话框背景选项
     */
    private WindowManager.LayoutParams params;
    /**
     * Order number and id from the details response, forwarded to SuccessfulPaymentActivity.
     */
    private String orderNumber;
    private String orderId;
    /**
     * Becomes true once a ZFB or WeChat payment has been started; from then on each onResume
     * queries the order status.
     */
    private boolean isWx=false;
    /**
     * True for the first status answer after a resume. A "processing" answer then offers one more
     * query instead of closing.
     */
    private boolean isFirst=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void initView() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);
        // Shared window attributes: popups dim the screen by setting alpha 0.5, and their dismiss
        // listeners restore it to 1 through this same object.
        params = getWindow().getAttributes();
        // Both popups are built before any click can show them.
        initPhotoPopup();
        initPayPopup();
        id = getIntent().getStringExtra("id");
        pay_type = getIntent().getIntExtra("pay_type",0);

        // Value 4 hides the payment-method row, leaving only the pay button.
        if (pay_type == 4){
            lin_pay.setVisibility(View.GONE);

        }
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("bankNumberInfo");
        // When continuing a payment, offline is hidden and online is forced as the selection, with
        // its icon marked.
        if (getIntent().getBooleanExtra("is_continue", false)) {
            offlinePay.setVisibility(View.GONE);
            payType = 0;
            imgOnLin.setImageResource(R.mipmap.yes1);
            imgOffline.setImageResource(R.mipmap.no1);
        }
        // The reply arrives in onCompleteData under the order-details case, which fills the price
        // and order identifiers.
        new API(this, OrderDetails.getClassType()).orderDetails(id);
        //设置Title
        tvTitle.setText("确认付款");
        //初始化左上角返回
        imgBack.setOnClickListener(view -> finishAnim());
        new API(this, OrderDetails.getClassType()).orderDetails(id);
        // Built here so that the pay button can later just call dialog.show(). A null url leaves
        // the dialog's web view unloaded.
        initOfflinePayDialog(url);
    }

    /**
     * Builds the offline instruction dialog. Its confirm button closes the dialog, then repeats
     * the pay button's offline check: with no proof image it opens the photo popup, otherwise it
     * submits mode OFFLINE with the image path.
     */
    @SuppressLint("ResourceType")
    private void initOfflinePayDialog(String url) {
        dialog = new Dialog(this, R.style.dialog03);
        dialog.setContentView(R.layout.pop_pay);
        dialog.findViewById(R.id.quxiao).setOnClickListener(view -> {
            dialog.cancel();
        });
        dialog.findViewById(R.id.queding).setOnClickListener(view -> {
            dialog.cancel();
            if (cropImagePath == null || cropImagePath.isEmpty()) {
                //展示headPopupWindow
                headPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // Dims the activity while the photo popup is open; the popup's dismiss listener
                // sets alpha back to 1.
                params.alpha = 0.5f;
                getWindow().setAttributes(params);
            } else {
                //提交数据
                loadingDialog.show();
                mode = "OFFLINE";
                new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);

            }
        });
        // Dialog-local web view that shadows the activity's webView field.
        WebView webView = dialog.findViewById(R.id.pop_pay_webview);
        if (url != null) {
            initWebView(webView, url);
        }
        // Stretches the dialog to the full screen width stored in BPConfig.SCREEN_WIDTH.
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();// 获取对话框当前的参数值
        p.width = BPConfig.SCREEN_WIDTH; // 宽度为屏幕宽度
        dialog.getWindow().setAttributes(p); // 设置生效
        // 设置点击对话框外部取消对话框显示
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Configures the instruction dialog's web view: scaled to fit, JavaScript and DOM storage on,
     * file access off, and a cache-first load mode.
     */
    private void initWebView(WebView mWebView, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.clearCache(true);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDisplayZoomControls(false);
        // Text zoom is a percentage, so 280 draws text at 2.8 times its normal size.
        mWebSettings.setTextZoom(280);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setDomStorageEnabled(true); // 开启本地DOM存储
        mWebView.getSettings().setDatabaseEnabled(true); // 开启数据库存储
        mWebView.getSettings().setUseWideViewPort(true);  //将图片调整到适合webView的大小
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().supportMultipleWindows();
        mWebView.getSettings().setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        mWebView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 加载缓存否则网络
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); // 渲染优先级
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.canGoBack();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
        // Only http and https links load inside the view. Any other scheme is handed to the system
        // as ACTION_VIEW and the activity finishes. If parsing or starting the intent throws,
        // false is returned so the WebView handles the link itself.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        //处理别的协议
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        finishAnim();
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                mWebView.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(url);
        mWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(url), "text/html", "UTF-8", null);
    }

    /**
     * The three method rows set payType and swap the yes1 and no1 icons so that only one row looks
     * selected. The pay button then dispatches on pay_type and payType.
     */
    @OnClick({R.id.on_lin_pay, R.id.offline_pay, R.id.on_integral_pay, R.id.tv_Topay_OrderPaymentActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.on_lin_pay:
                payType = 0;
                imgOnLin.setImageResource(R.mipmap.yes1);
                imgOffline.setImageResource(R.mipmap.no1);
                imgOnIntegral.setImageResource(R.mipmap.no1);
                break;
            case R.id.offline_pay:
                payType = 1;
                imgOnLin.setImageResource(R.mipmap.no1);
                imgOffline.setImageResource(R.mipmap.yes1);
                imgOnIntegral.setImageResource(R.mipmap.no1);
                break;
            case R.id.on_integral_pay:
                payType = 2;
                imgOnLin.setImageResource(R.mipmap.no1);
                imgOffline.setImageResource(R.mipmap.no1);
                imgOnIntegral.setImageResource(R.mipmap.yes1);
                break;
            case R.id.tv_Topay_OrderPaymentActivity:{
                    // In the pay_type 4 variant, every tap submits INTEGRAL whatever payType
                    // holds.
                    if (pay_type == 4){
                        loadingDialog.show();
                        mode = "INTEGRAL";
                        new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);
                    } else {
                        if (payType == 2) {
                            //点击云珠支付
                            loadingDialog.show();
                            mode = "INTEGRAL";
                            new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);
                        } else if (payType == 0) {
                            //线上支付
                            payPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            params.alpha = 0.5f;
                            getWindow().setAttributes(params);
                        } else {
                            //线下支付
                            if (url == null || url.isEmpty()) {
                                if (cropImagePath == null || cropImagePath.isEmpty()) {
                                    //展示headPopupWindow
                                    headPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                                    params.alpha = 0.5f;
                                    getWindow().setAttributes(params);
                                } else {
                                    //提交数据
                                    loadingDialog.show();
                                    mode = "OFFLINE";
                                    new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);
                                }
                            } else {
                                if (cropImagePath == null || cropImagePath.isEmpty()) {
                                    //展示线下支付说明对话框
                                    dialog.show();
                                } else {
                                    //提交数据
                                    loadingDialog.show();
                                    mode = "OFFLINE";
                                    new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);
                                }
                            }
                        }
                }
              }
            break;
        }
    }

    /**
     * Loads the payment page URL from the ZFB response into the main webView, with the same
     * settings as the dialog view except text zoom and with built-in zoom enabled.
     */
    private void initWebView(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.clearCache(true);
        WebSettings mWebSettings = webView.getSettings();
        //支持缩放
        mWebSettings.setSupportZoom(true);
        //将图片调整到合适webview的大小
        mWebSettings.setUseWideViewPort(true);
        //设置 WebView 布局的算法：单列。也就是,将网页的所有内容全部调整到适合当前 WebView 的显示宽(Width)
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕大小
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptEnabled(true);//启用js
        mWebSettings.setAllowFileAccess(false); // 禁止文件访问
        mWebSettings.setBuiltInZoomControls(true);// 根据内容的大小可以缩放
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true); // 开启本地DOM存储
        webView.getSettings().setDatabaseEnabled(true); // 开启数据库存储
        webView.getSettings().setUseWideViewPort(true);  //将图片调整到适合webView的大小
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().supportMultipleWindows();
        webView.getSettings().setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 加载缓存否则网络
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); // 渲染优先级
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.canGoBack();

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (url.contains("alipays://platformapi")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    webView.loadUrl(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("alipays://platformapi")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
        };
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http://")) {
                    //处理别的协议
                    Log.e("url", url);
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("请安装支付宝");
                    }

                    return true;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (!request.getUrl().toString().startsWith("http://")) {
                        //处理别的协议
                        Log.e("url", request.getUrl().toString());
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(request.getUrl().toString()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast("请安装支付宝");
                        }
                        return true;
                    }
                } else {
                    view.loadUrl(request.toString());
                    return true;
                }
                return true;
            }

            // Only 404 and 500 responses are acted on, and only for non-http URLs, which are then
            // offered to the system like links.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
                if (404 == statusCode || 500 == statusCode) {
                    if (!request.getUrl().toString().startsWith("http://")) {
                        //处理别的协议
                        Log.e("url", request.getUrl().toString());
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(request.getUrl().toString()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast("请安装支付宝");
                        }
                    }
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)//只支持5.0+
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    if (!request.getUrl().toString().startsWith("http://")) {
                        //处理别的协议
                        Log.e("url", request.getUrl().toString());
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(request.getUrl().toString()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast("请安装支付宝");
                        }
                    }
                }
            }
        });

        //WebView加载web资源
        webView.loadUrl(url);
    }

    /**
     * Dispatches network replies by request code: 100060 for order details, 100212 for the order
     * status query, and 100078 for starting a payment. Every branch closes the loading dialog on
     * both success and failure.
     */
    @Override
    public void onCompleteData(Base data, int requestCode) {
        super.onCompleteData(data, requestCode);
        switch (requestCode) {
            case 100060:
                //查询订单详情
                if (data.getCode().equals("0")) {
                    closeLoadingDialog();

                    OrderDetails details = (OrderDetails) data.getData();
                    OrderDetails.OrderBean.OrderProductListBean orderProductListBean = details.getOrder().getOrderProductList().get(
                            0);

                    orderNumber = details.getOrder().getOrderNumber();
                    orderId = details.getOrder().getId();

                    if (pay_type == 4){
                        allPrice.setText(orderProductListBean.getProductAmount() + "云珠");
                    } else {
                        allPrice.setText("￥" + orderProductListBean.getProductAmount());
                    }


                } else {
                    closeLoadingDialog();
                    // On failure the server message is shown through initReturnBack.
                    initReturnBack(data.getMsg());
                    //请求失败
                }
                break;
            // Status reply: "0" is success and "1" is still processing; any other code is shown as
            // failed. The success and failure dialogs close the screen from their right button.
            case 100212:
                //查询订单状态
                closeLoadingDialog();
                if (data.getCode().equals("0")) {
                    //交易成功
                    initReturnBack("交易结果", "订单交易成功", new DialogStringInfo() {
                        @Override
                        public void RightBtnClick(View view, String content) {
                            finishAnim();
                        }

                        @Override
                        public void LeftBtnClick(View view) {

                        }
                    }, 1);
                } else if (data.getCode().equals("1")) {
                    //订单处理中
                    final boolean retry = isFirst;
                    initReturnBack("交易结果", "订单处理中", new DialogStringInfo() {
                        @Override
                        public void RightBtnClick(View view, String content) {
                            if (retry){
                                new API(ConfirmPayActivity.this, Base.getClassType()).orderQuery(id);
                            }else{
                                finishAnim();
                            }

                        }

                        @Override
                        public void LeftBtnClick(View view) {
                            finishAnim();
                        }
                    }, 2);
                } else {
                    //交易失败，点击返回
                    initReturnBack("交易结果", "订单交易失败", new DialogStringInfo() {
                        @Override
                        public void RightBtnClick(View view, String content) {
                            finishAnim();
                        }

                        @Override
                        public void LeftBtnClick(View view) {
                        }
                    }, 1);
                }
                isFirst=false;
                break;
            // Payment start reply. OFFLINE and INTEGRAL finish at once by opening the success
            // screen. ZFB loads the returned URL in the web view. Any other mode launches a WeChat
            // mini program using jsAppId as its user name and the URL as its path.
            case 100078:
                //发起支付
                if (data.getCode().equals("0")) {
                    closeLoadingDialog();
                    if (mode.equals("OFFLINE")) {
                        Intent successIntent = new Intent(ConfirmPayActivity.this, SuccessfulPaymentActivity.class);
                        successIntent.putExtra("orderid", orderId);
                        successIntent.putExtra("orderNumber", orderNumber);
                        successIntent.putExtra("name", name);
                        // Passes the displayed text, so the price includes its ￥ prefix or 云珠
                        // suffix.
                        successIntent.putExtra("price", allPrice.getText().toString());
                        successIntent.putExtra("type", "线下支付");
                        goActivity(successIntent);
                        finishAnim();
                    } else if (mode.equals("INTEGRAL")) {
                        Intent successIntent = new Intent(ConfirmPayActivity.this, SuccessfulPaymentActivity.class);
                        successIntent.putExtra("orderid", orderId);
                        successIntent.putExtra("orderNumber", orderNumber);
                        successIntent.putExtra("name", name);
                        successIntent.putExtra("price", allPrice.getText().toString());
                        // payType 2 is labelled 云珠支付. Any other INTEGRAL case is labelled 积分购买,
                        // including the pay_type 4 variant, where payType stays at its default 0.
                        if (payType == 2){
                            successIntent.putExtra("type", "云珠支付");
                        } else {
                            successIntent.putExtra("type", "积分购买");
                        }
                        goActivity(successIntent);
                        finishAnim();
                    } else if (mode.equals("ZFB")) {
                        // Setting isWx means that returning from the payment page or the mini
                        // program triggers a status query in onResume.
                        isWx=true;
                        WxAliPay payment = (WxAliPay) data.getData();
                        initWebView(payment.getUrl());
                    } else {
                        isWx=true;
                        WxAliPay payment = (WxAliPay) data.getData();
                        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = payment.getJsAppId(); // 填小程序原始id
                        req.path = payment.getUrl();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }
                } else {
                    closeLoadingDialog();
                    initReturnBack(data.getMsg());
                }
                break;
        }
    }

    /**
     * 支付方式选择
     */
    private void initPayPopup() {
        // Builds the online channel popup. Each of the three buttons sets its mode, shows loading,
        // dismisses the popup and submits, with the reply handled in the payment-start case.
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow2, null);
        TextView pay_ali = popupView.findViewById(R.id.pay_ali);
        TextView pay_yun = popupView.findViewById(R.id.pay_yun);
        TextView pay_wx = popupView.findViewById(R.id.pay_wx);
        payPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        payPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(android.R.color.transparent));
        payPopupWindow.setOutsideTouchable(true);
        // Restores full opacity whenever the popup closes, whether by a button or by an outside
        // touch.
        payPopupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
        pay_ali.setOnClickListener(v -> {
            // ZFB replies carry a URL that is shown in the web view; YSF and WXPAY replies go to
            // the mini program branch.
            mode = "ZFB";
            loadingDialog.show();
            payPopupWindow.dismiss();
            new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);
        });

        pay_yun.setOnClickListener(v -> {
            mode = "YSF";
            loadingDialog.show();
            payPopupWindow.dismiss();
            new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);
        });

        pay_wx.setOnClickListener(v -> {
            mode = "WXPAY";
            loadingDialog.show();
            payPopupWindow.dismiss();
            new API(this, WxAliPay.getClassType()).wxAliPay(id, mode, cropImagePath);
        });

    }


    private void initPhotoPopup() {
        // Builds the proof-image popup. The camera needs write storage permission and the gallery
        // needs read permission. Without the permission, it is requested and the action continues
        // in onRequestPermissionsResult. The popup closes at once in every case.
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow1, null);
        TextView btnCamera = popupView.findViewById(R.id.btn_camera);
        TextView btnPhoto = popupView.findViewById(R.id.btn_photo);
        TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
        headPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(android.R.color.transparent));
        headPopupWindow.setOutsideTouchable(true);
        headPopupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
        btnCamera.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(ConfirmPayActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ConfirmPayActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                gotoCamera();
            }
            headPopupWindow.dismiss();
        });
        btnPhoto.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(ConfirmPayActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ConfirmPayActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        READ_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                gotoPhoto();
            }
            headPopupWindow.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            headPopupWindow.dismiss();
        });
    }

    /**
     * Each request asks for one permission, so only the first result is checked. A denial or an
     * empty result does nothing, and the user must tap again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) { //写入内存卡权限申请
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        }
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) { //读取内存卡权限申请
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    /**
     * Runs after returning from an external payment, and also on first start, when isWx is still
     * false. Each resume resets isFirst so that the next "processing" answer allows one retry.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isWx){
            isFirst=true;
            new API(this, Base.getClassType()).orderQuery(id);
        }
    }

    /**
     * 打开系统图库选择照片
     */
    private void gotoPhoto() {
        // The chooser result comes back to onActivityResult with REQUEST_PICK.
        Log.d("evan", "*****************打开图库********************");
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent wrapperIntent = Intent.createChooser(innerIntent, "请选择图片");
        startActivityForResult(wrapperIntent, REQUEST_PICK);
    }

    /**
     * 打开系统相机选择照片
     */
    private void gotoCamera() {
        // Each capture gets a new file named from the current time in milliseconds plus ".jpg",
        // inside the camera folder, which is created if missing.
        Log.d("evan", "*****************打开相机********************");
        tempFile = new File(checkDirPath(BPConfig.CAMERA_IMG_PATH), System.currentTimeMillis() + ".jpg");
        //默认调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            Uri imageUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", tempFile);
            //添加权限
            intentCamera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            Uri imageUri = Uri.fromFile(tempFile);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        startActivityForResult(intentCamera, REQUEST_CAPTURE);
    }

    /**
     * 检查目录是否存在，不存在则创建
     */
    private static String checkDirPath(String dirPath) {
        // A null or empty path returns "" without touching the file system.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or with a result other than RESULT_OK, leave imguri
        // null and keep the earlier cropImagePath.
        Uri imguri = null;
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    // The camera wrote to tempFile, so its path is rebuilt as a file URI here
                    // rather than read from the returned intent.
                    imguri = Uri.fromFile(tempFile);
                }
                break;
            case REQUEST_PICK: //调用相册后返回
                if (resultCode == RESULT_OK) {
                    imguri = data.getData();
                }
                break;
            default:
                break;
        }
        if (imguri == null) return;
        // The path may be null if the provider has no DATA column. An offline submission would
        // then open the picker again.
        cropImagePath = getRealFilePathFromUri(getApplicationContext(), imguri);
    }

    /**
     * 获取文件绝对地址
     */
    public static String getRealFilePathFromUri(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed only after a non-null query, on both the found and
                // not-found paths.
                cursor.close();
            }
        }
        return data;
    }

}
