/*
 * Full-screen WebView for a page whose URL and optional title arrive as intent extras. A blank
 * title falls back to "商户交易详情". JavaScript, zoom and wide viewport are enabled. All link
 * navigation stays inside this WebView, and the progress bar follows page load progress. On
 * destroy the WebView is freed, and pausing hides the soft keyboard.
 */
package com.minotec.buybalpay.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.util.KeyBoardUtils;
import com.minotec.buybalpay.xiaoer.R;

public class AllWebViewActivity extends BaseFragmentActivity implements View.OnClickListener {
    private String webUrl;
    private String webTitle;
    private WebView webView;
    private LinearLayout leftButton;
    private ProgressBar progressBar;
    private TextView titleView;

    @Override
    protected void initData() {
        // The extra keys differ in case, "webUrl" here and "webtitle" below, so callers must use
        // exactly these spellings.
        webUrl = getIntent().getStringExtra("webUrl");
        webTitle = getIntent().getStringExtra("webtitle");
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_webview);
        leftButton= (LinearLayout)findViewById(R.id.action_bar_left);
         titleView = (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        webView = (WebView) findViewById(R.id.all_webview);
        progressBar= (ProgressBar)findViewById(R.id.webprogress_pb);
        leftButton.setOnClickListener(this);
   // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
   if(TextUtils.isEmpty(webTitle)) {
       titleView.setText("商户交易详情");
   }else {
       titleView.setText(webTitle);

   }
    }

    @Override
    protected void initWidgetAciotns() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // The later setCacheMode call overrides this one, so pages load with LOAD_NO_CACHE and are
        // always fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Allows the page to read file URLs.
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default implementation cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs 0 to 100, matching the progress bar's default maximum.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(title))
                    return;
            }

        });
        // Loads the URL read in initData.
        webView.loadUrl(webUrl);
    }
    /**
     * Shows a modal, non-cancelable dialog with one button. Pressing it calls result.confirm(),
     * which lets the waiting JavaScript dialog call return, and then dismisses the dialog.
     */
    public void myshowDialog(String title,String message,String btuText,final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AllWebViewActivity.this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btuText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        result.confirm();
                        dialog.dismiss();
                    }
                });
        builder.setCancelable(false);
        builder.create().show();

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.action_bar_left){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying and nulling the WebView frees its native resources. Any later code that
        // touches webView must handle null.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forces the soft keyboard closed so it does not stay open over another screen.
        KeyBoardUtils.hideInputForce(AllWebViewActivity.this);
    }
}
