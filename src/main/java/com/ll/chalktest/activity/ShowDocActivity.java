/*
 * Shows one of two policy documents in a WebView. The intent extra under SHOWDOC is read twice:
 * once as the screen title and once in initView to choose the page. loadUrl sets up the WebView,
 * links page-load progress to a progress bar and keeps link taps inside the view. It then loads
 * the privacy-policy or user-agreement URL when the extra exactly matches one of the two labels.
 * mWebView must already be bound when initView runs, because loadUrl reads its settings straight
 * away.
 */
package com.ll.chalktest.activity;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity;

public class ShowDocActivity extends TopActivity {
    @Override
    protected String getTitleText() {
        // The title is the raw selector label, so the toolbar shows the same string that picks the
        // document.
        return getIntent().getStringExtra(SHOWDOC);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_doc;
    }
    @BindView(R.id.webview)
    WebView mWebView;
    private ProgressBar mProgressBar;
    private String stringExtra;
    @Override
    protected void initView() {
        super.initView();
        mProgressBar = findViewById(R.id.progressBar);
        // WebChromeClient reports progress from 0 to 100, so a max of 100 lets newProgress be
        // passed through unchanged.
        mProgressBar.setMax(100);
        stringExtra = getIntent().getStringExtra(SHOWDOC);
        loadUrl( stringExtra );
    }

    private void loadUrl(String value) {
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);//dom storage api
        settings.setJavaScriptEnabled(true);//显示js
        // With LOAD_CACHE_ELSE_NETWORK, any cached copy is used even if it is stale, and the
        // network is used only when no copy exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存
        settings.setBlockNetworkImage(false);//显示图片

        // The bar is shown before loading starts and is hidden only by the progress callback.
        mProgressBar.setVisibility(View.VISIBLE);

        //设置WebChromeClient处理进度条
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // Only an exact 100 hides the bar, so a load that stops short leaves it visible.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });

        /*设置WebViewClient，并且支持网页中的链接可继续在WebView中响应（不写的话就会用系统WebView打开，
            或显示连接不可用界面）*/
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书有错误时不加载页面
                handler.cancel();
            }
        });
        // Only the two exact labels load a page; any other value leaves the WebView blank.
        if(value.equals("隐私政策")) {
            System.out.println(getYINGSI());
            mWebView.loadUrl(getYINGSI());
        }
        if(value.equals("用户协议")) {
            mWebView.loadUrl(getYONGHU());
        }

    }
    /**
     * Both URLs share the same query: app name, company name, and background and font colours as
     * six-digit hex without a leading hash. Only the path differs between them.
     */
    private String getYINGSI() {
       return "https://www.policy-docs.example/cut-video/app/generalPolicy/currencyPrivacyPolicy1.html?"
                + "appName=粉笔公考题库"
                + "&corporateName=示例公司"
                + "&bgColor=ffffff&fontColor=000000";
    }

    private String getYONGHU() {
        return "https://www.policy-docs.example/cut-video/app/generalPolicy/userAgreement1.html?"
                + "appName=粉笔公考题库"
                + "&corporateName=示例公司"
                + "&bgColor=ffffff&fontColor=000000";
    }
    public static final String SHOWDOC="SHOWDOC";
}
