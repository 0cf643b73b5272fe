/*
 * Hosts one web page in an X5 WebView. start() packs a link and a title into the Intent, and
 * onCreateContent inflates the layout, wires the view through bindWebView and loads the link. The
 * nav bar's left button and the system back key step back through the page history before closing,
 * while the right button closes at once. A page's file-upload request parks its ValueCallback in
 * one of two fields and opens an image picker under request code 100. The picker's answer returns
 * through onActivityResultOk or onActivityResult, which hand it to the pending callback and then
 * clear it.
 */
package com.dorriza.yhda.ui.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.yhda.util.MapNavigator;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityX5WebBinding;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 *  X5核心内容承接的页面
 *
 */
public class X5WebActivity extends BaseActivity {

  private String link;
  /**
   * Read from the TITLE extra; when it is empty or equals the default "详情", onPageFinished
   * replaces the nav bar title with the loaded page's own title.
   */
  private String title;
  /**
   * Assigned in bindWebView; the back handlers and onDestroy read it, so they depend on
   * onCreateContent having run first.
   */
  private WebView webView;
  /**
   * Pending callback from any openFileChooser overload; it is answered with a single Uri or null
   * and then cleared.
   */
  private ValueCallback<Uri> filePathCallback;
  /**
   * Pending callback from onShowFileChooser, answered with a Uri array in handleChooserResult; if
   * both fields are set, onActivityResultOk serves this one first.
   */
  private ValueCallback<Uri[]> filePathCallbackLollipop;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // 右侧按钮用于关闭页面
    getNavBar().rightText = "关闭";
    // The window format and the right button text are set ahead of super.onCreate, so they are in
    // place before the base activity runs its own setup.
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    super.onCreate(savedInstanceState);
  }

  // 启动
  public static void start(Context context, String title, String link) {
    // The keys "LINK" and "TITLE" must match the keys read back in onCreateContent.
    Intent intent = new Intent(context, X5WebActivity.class);
    intent.putExtra("LINK", link);
    intent.putExtra("TITLE", title);
    context.startActivity(intent);
  }

  @Override
  protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {

    ActivityX5WebBinding binding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_x5_web, parent, true);

    // 绑定webView的属性以及状态改变等相关
    bindWebView(binding);

    // 获取传递内容和设置标题内容

    link = getIntent().getStringExtra("LINK");
    title = getIntent().getStringExtra("TITLE");

    getNavBar().setTitle(title);

    // The load comes after bindWebView, so the first page already has the loading indicator, the
    // URL handling and the settings applied.
    binding.webView.loadUrl(link);
  }

  @Override
  public void onClickLeftButton(View view) {
    // Goes back one entry in the web history when there is one, and only closes the page once the
    // history is exhausted.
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
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Destroys the WebView after the base teardown so its resources are released along with the
    // activity.
    webView.destroy();
  }

  private boolean isQqInstalled() {
    return MapNavigator.isAppInstalled(this, "com.tencent.mobileqq");
  }


  private void bindWebView(ActivityX5WebBinding binding) {

    webView = binding.webView;

    binding.webView.setWebViewClient(
        new WebViewClient() {

          // 处理特殊链接
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {

            boolean result;
            // Web links keep the default handling. An mqqwpa link is always consumed (true), so
            // the WebView never tries to load it. It opens in an external app only when
            // isQqInstalled is true and is otherwise dropped. Any other scheme falls back to the
            // default.
            if (url.startsWith("http") || url.startsWith("https")) {
              result = super.shouldOverrideUrlLoading(view, url);
            } else {
              if (url.startsWith("mqqwpa")) { // 处理QQ
                if (isQqInstalled()) {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                  startActivity(intent);
                }
                result = true;
              } else {
                // 其他自定义协议处理
                result = super.shouldOverrideUrlLoading(view, url);
              }
            }
            return result;
          }

          // 显示页面加载状态
          @Override
          public void onPageStarted(WebView view, String s, Bitmap bitmap) {

            // Every navigation shows the loading indicator here, and onPageFinished hides it
            // again.
            showLoading();
            super.onPageStarted(view, s, bitmap);
          }

          @Override
          public void onPageFinished(WebView view, String s) {
            hideLoading();

            // 标题为空或为默认标题时, 使用网页标题
            if (TextUtils.isEmpty(title) || title.equals("详情")) {
              getNavBar().setTitle(view.getTitle());
            }
            super.onPageFinished(view, s);
          }
        });

    // 处理图片上传
    binding.webView.setWebChromeClient(
        new WebChromeClient() {

          // The three openFileChooser overloads match different WebView callback signatures; each
          // stores the single-Uri callback and opens the same image picker, ignoring acceptType
          // and capture.
          public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            filePathCallback = uploadMsg;
            openImageChooser();
          }

          public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            filePathCallback = uploadMsg;
            openImageChooser();
          }

          @Override
          public void openFileChooser(
              ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            filePathCallback = uploadMsg;
            openImageChooser();
          }

          @Override
          public boolean onShowFileChooser(
              WebView webView,
              ValueCallback<Uri[]> filePathCallback,
              FileChooserParams fileChooserParams) {
            // The parameter shadows the activity field of the same name, so the value is stored in
            // filePathCallbackLollipop; returning true promises the WebView that this callback
            // will be answered.
            filePathCallbackLollipop = filePathCallback;

            openImageChooser();
            return true;
          }
        });

    // 关闭调试
    WebView.setWebContentsDebuggingEnabled(false);

    // 配置属性
    WebSettings webSettings = binding.webView.getSettings();
    // JavaScript and DOM storage are on, caching is off so every load goes to the network, and
    // wide viewport with overview mode fits the page to the screen width.
    webSettings.setDefaultFontSize(16);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setUseWideViewPort(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setDomStorageEnabled(true);

    // 设置默认编码
    binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
  }

  // 打开图片选择器
  private void openImageChooser() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 100);
  }

  @Override
  protected void onActivityResultOk(int requestCode, @NonNull Intent data) {
    super.onActivityResultOk(requestCode, data);

    // Results for other request codes, or results with no callback waiting, are ignored.
    if (requestCode != 100 || (filePathCallback == null && filePathCallbackLollipop == null)) {
      return;
    }

    Uri result = data.getData();

    // The array callback takes priority; when it is served, filePathCallback stays set.
    if (filePathCallbackLollipop != null) {
      handleChooserResult(requestCode, RESULT_OK, data);
    } else if (filePathCallback != null) {
      filePathCallback.onReceiveValue(result);
      filePathCallback = null;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A chooser closed without a result still answers the pending callback, with null.
    if (requestCode == 100 && resultCode != RESULT_OK) {
      // On a failed or cancelled pick, both pending callbacks are answered, whereas the OK path
      // answers only one.
      if (filePathCallbackLollipop != null) {
        handleChooserResult(requestCode, resultCode, data);
      }
      if (filePathCallback != null) {
        filePathCallback.onReceiveValue(null);
        filePathCallback = null;
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void handleChooserResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != 100) return;

    if (filePathCallbackLollipop == null) return;

    // The result stays null unless the result code is OK and data is present; a null answer tells
    // the WebView that nothing was picked.
    Uri[] results = null;
    if (resultCode == Activity.RESULT_OK) {
      if (data != null) {
        String dataString = data.getDataString();
        ClipData clipData = data.getClipData();
        // A multi-select result yields one Uri per ClipData item.
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }

        // When a data string is present, it replaces any ClipData array with a single-element
        // array; for example, three clip items plus a data string deliver one Uri.
        if (dataString != null) {
          results = new Uri[] {Uri.parse(dataString)};
        }
      }
    }
    // The callback is answered once and cleared, so the WebView can open another chooser later.
    filePathCallbackLollipop.onReceiveValue(results);
    filePathCallbackLollipop = null;
  }

  @Override
  protected String getTitle2() {
    // Returns an empty title; the real title is set through getNavBar().setTitle in
    // onCreateContent and onPageFinished.
    return "";
  }

}
