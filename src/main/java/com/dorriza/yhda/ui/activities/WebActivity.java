/*
 * Shows a web page in a WebView, with the URL and title passed in the starting Intent. newInstance
 * puts both into the "LINK" and "TITLE" extras, and onCreateContent reads them back, sets up the
 * view and loads the URL. The back key and the nav bar's left button step back through the page
 * history and close the screen only when no history is left. The right button always closes the
 * screen.
 */
package com.dorriza.yhda.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity {

    /**
     * Read from the Intent in onCreateContent on each creation.
     */
    private String url;
    /**
     * Title from the Intent; if it is empty or equals the string checked in onPageFinished, the
     * page's own title replaces it once the page loads.
     */
    private String title;
    private WebView webView;

    /**
     * Starts the screen; url is loaded as given and title is shown in the nav bar.
     */
    public static void newInstance(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("LINK", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Configured before super.onCreate runs; the right button closes the screen.
        getNavBar().rightText = "关闭";
        // Translucent window pixel format, set before the content is created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        ActivityWebBinding activityWebBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_web, viewGroup, true);
        // The clients and settings are applied before loadUrl, so the first page already uses
        // them.
        setupWebView(activityWebBinding);
        url = getIntent().getStringExtra("LINK");
        title = getIntent().getStringExtra("TITLE");
        getNavBar().setTitle(title);
        activityWebBinding.webView.loadUrl(url);
    }

    private void setupWebView(final ActivityWebBinding activityWebBinding) {
        // Kept for the back handling and for onDestroy.
        webView = activityWebBinding.webView;
        activityWebBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the loading indicator, and onPageFinished hides it.
                showLoading();
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                // A missing title, or the one string checked here, is replaced by the loaded
                // page's own title.
                if(TextUtils.isEmpty(title) || title.equals("详情")){
                    getNavBar().setTitle(view.getTitle());
                }
                super.onPageFinished(view, url);
            }

        });
        activityWebBinding.webView.setWebChromeClient(new WebChromeClient());
        // Remote debugging of web contents is on only in debuggable builds; the setting is static,
        // so it applies to every WebView in the app.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings settings = activityWebBinding.webView.getSettings();
        settings.setDefaultFontSize(16);
        settings.setJavaScriptEnabled(true);

        //不显示缩放控件
        settings.setDisplayZoomControls(false);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);

        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //启用DOM存储
        settings.setDomStorageEnabled(true);

        //默认文本编码
        activityWebBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");

    }

    @Override
    public void onClickLeftButton(View view) {
        // The left button walks back through the page history first and finishes only at the first
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClickRightButton(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // back按钮控制webView中网页的回退
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // 退出Activity
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the WebView's resources; the view must not be used after this call.
        webView.destroy();
    }

    @Override
    protected String getTitle2() {
        // Empty; the nav bar title is set from the Intent or from the page instead.
        return "";
    }
}
