/*
 * Shows either a web page or a raw HTML string in a WebView, taking both from the "url" intent
 * extra and the screen title from "title". initView sets up the WebView and installs a
 * WebViewClient. That client sends links with non-http(s) schemes to other apps and loads http(s)
 * links in place with a Referer header. A chrome client turns a page's geolocation request into a
 * two-button dialog. The referer field links successive navigations: each followed link is sent
 * with the previous one as its Referer. The title-bar back image calls onBackKey.
 */
package com.galvara.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.baseClass.BaseActivity;
import com.base.util.DialogStringInfo;
import com.galvara.R;

import crossoverone.statuslib.StatusUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页加载的
 */

public class MyWebActivity extends BaseActivity {

    @BindView(R.id.web_vote)
    WebView webView;
    private String url; //网页地址或HTML内容
    private String title;
    /**
     * Starts at a fixed value and is overwritten in shouldOverrideUrlLoading with each link loaded
     * there, so it holds the most recently followed link.
     */
    private String referer = "https://msdev.czb365.com/pay";

    @BindView(R.id.tv_title_WebActivity)
    TextView tvTitle;

    SslErrorHandler handler;


    @OnClick(R.id.img_back_PaymentMethodActivity)
    public void onViewClicked() {
        onBackKey();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }


    @Override
    protected void initView() {

        /** 白色状态栏 **/
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
        StatusUtil.setSystemStatus(this, true, true);//是否沉浸状态栏

        // url must be present, because initView calls startsWith on it when it picks how to load.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        // Mixed-content mode exists only from Lollipop (API 21) on. Compatibility mode lets an
        // https page load some http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Empties the WebView cache, including files on disk, before anything is loaded.
        webView.clearCache(true);
        webView.getSettings().setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webView.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());

        // LocalStorage 必须设置调用
        webView.getSettings().setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setGeolocationEnabled(true);
        // MyWbChromeClient answers geolocation prompts. It also relies on setGeolocationEnabled
        // above and the database path set below.
        webView.setWebChromeClient(new MyWbChromeClient());
        webView.getSettings().supportMultipleWindows();
        webView.getSettings().setNeedInitialFocus(true);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Cached resources are used whenever present, even if expired, and the network only when
        // nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //优先加载数据
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //获取数据库存路径
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.canGoBack();

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                handler.proceed();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }


        };
        webView.setWebViewClient(webViewClient);

        // Decides, for each link the page follows, whether it leaves the app or is loaded here
        // with a Referer.
        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Any other scheme, such as "tel:" or "mailto:", goes to an outside activity
                    // via ACTION_VIEW. If no app can take it, startActivity throws, and returning
                    // false lets the WebView handle the URL itself.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); //加载的url是自定义协议地址
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                //加载的url是http/https协议地址
                HashMap<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", referer);
                view.loadUrl(url, extraHeaders);
                referer = url;
                return true;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called only on Lollipop and later, through the WebResourceRequest overload. It
                // logs each request header to logcat at error level, then returns the default
                // result, so requests load unchanged.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                for (Map.Entry<String, String> entry : headers.entrySet() ) {
                    Log.e("测试header", entry.getKey()+"  "+entry.getValue());
                }
                return super.shouldInterceptRequest(view, request);
            }


        });
        // http(s) URLs load with the fixed Referer. Anything else is rendered as a UTF-8 HTML
        // document with no base URL.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HashMap<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://msdev.czb365.com/pay");
            webView.loadUrl(url,extraHeaders);

        }else{
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /**
     * Asks the user before the page may read the location.
     */
    private class MyWbChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The left button denies and the right button grants. The false retain flag means the
            // choice is not remembered, so the page asks again next time.
            initReturnBack("提示", origin + " 请求获取您的位置", new DialogStringInfo() {
                @Override
                public void LeftBtnClick(View v) {
                    callback.invoke(origin, false, false);
                }

                @Override
                public void RightBtnClick(View v, String s) {
                    callback.invoke(origin, true, false);
                }
            }, 2);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

}
