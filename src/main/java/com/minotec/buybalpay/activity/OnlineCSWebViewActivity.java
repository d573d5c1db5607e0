/*
 * Shows a bundled local HTML page in a WebView for contacting customer service, using a title
 * taken from the launching intent. initData fixes the page address and reads the title, initView
 * binds the views and sets that title, and initWidgetAciotns configures the WebView, attaches its
 * clients and starts loading, so the three must run in that order. The back control steps back
 * through the WebView history before it closes the screen, and the WebView is destroyed together
 * with the activity.
 */
package com.minotec.buybalpay.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.xiaoer.R;

/**
 * 联系客服
 */
public class OnlineCSWebViewActivity extends BaseFragmentActivity implements View.OnClickListener {

    private WebView webView;
    private LinearLayout backLayout;
    private TextView titleView;
    private String pageUrl;
    private String pageTitle;
    private ProgressBar progressBar;

    @Override
    protected void initData() {
        // The address is a fixed asset file, so the intent can change only the title. Loading it
        // relies on setAllowFileAccess(true) in initWidgetAciotns.
        pageUrl="file:///android_asset/11.html";
        // This is null when the "webtitle" extra is absent, and initView then falls back to a
        // default heading.
        pageTitle=getIntent().getStringExtra("webtitle");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_webview);
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        progressBar = (ProgressBar) findViewById(R.id.webprogress_pb);
        webView = (WebView) findViewById(R.id.all_webview);
        backLayout.setOnClickListener(this);
        // An absent or empty "webtitle" extra shows the default heading "详情页面" instead.
        titleView.setText(TextUtils.isEmpty(pageTitle)?"详情页面":pageTitle);

    }

    @Override
    protected void initWidgetAciotns() {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，直接从网络加载
        settings.setAppCacheEnabled(false);//关闭缓存
        // setMixedContentMode only exists from API 21, hence the version check. On older releases
        // the setting is not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            // Every link is loaded inside this same WebView, and returning true keeps the system
            // from handing the URL to another app. The visited pages therefore stay in this view's
            // history, which the back control in onClick walks through.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The chrome client reports load progress from 0 to 100, and each value is passed straight
        // to the progress bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);

            }
        });
        webView.loadUrl(pageUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_left:
                // Each tap pops one history entry. The activity closes only when the WebView has
                // no earlier page to return to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }

    }
    @Override
    protected void onDestroy() {
        // The WebView's resources are released before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

}
