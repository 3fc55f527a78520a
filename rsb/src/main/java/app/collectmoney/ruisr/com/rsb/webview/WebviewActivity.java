/*
 * Shows a single web page in a WebView under a title bar, taking the address (or HTML markup, when
 * isLoadData is set) and the title from the launching intent. loadUrlWithData starts the load,
 * applies the settings and installs the clients that route link taps: back links, app schemes,
 * clipboard copy links, and http(s) links reloaded with a Referer header. Both the back key and
 * the system back press walk the WebView history before the activity finishes. onDestroy clears
 * history, cache and cookies before destroying the view.
 */
package app.collectmoney.ruisr.com.rsb.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.rcjr.com.base.app.C;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;

import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class WebviewActivity extends BaseActivity {
    private TitleBar mTb;
    String title;
    String url;
    /**
     * When true, the "URL" extra is HTML markup rendered directly rather than an address.
     */
    boolean isLoadData;

    private WebView mWebView;
    private ProgressBar mMyProgressBar;

    /**
     * Referer header value for http and https links followed inside the page.
     */
    private String reaml = "http://h5.app.example";
    /**
     * While this flag is set, one back press only clears it, instead of going back or finishing.
     */
    private boolean isReLoad = false;

    @Override
    protected void getParam(Intent intent) {
        // Missing extras leave url and title null; isLoadData defaults to false.
        url=intent.getStringExtra("URL");
        title=intent.getStringExtra("title");
        isLoadData=   intent.getBooleanExtra("isLoadData",false);
    }

    private void initData() {
        // Needs initView to have run so that mWebView and mTb exist; an empty url skips the load,
        // but the title is still set.
        if (!TextUtils.isEmpty(url)) {
            loadUrlWithData(url);
        }
        mTb.setText(title);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(C.STATUS_COLOR), 0);
        mTb = (TitleBar) findViewById(R.id.tb);
        mMyProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        mWebView = (WebView) findViewById(R.id.scwebView);
    }

    /**
     * Each call starts the load, then reapplies the settings and replaces both clients.
     */
    @SuppressLint("JavascriptInterface")
    public void loadUrlWithData(String url) {
        if (isLoadData){
            mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }else {
            mWebView.loadUrl(url);
        }


        WebSettings settings = mWebView.getSettings();
        // Only this host and port gets NORMAL text size; text zoom 100 is then set for every URL.
        if (url.contains("http://203.0.113.58:9112")) {
            settings.setTextSize(WebSettings.TextSize.NORMAL);
        }
        webViewSetting(settings);
        addJS(settings);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LoggerUtil.v("加载url:%s",url+"-----");
                if (url == null)
                    return false;
                // Goes through onBackPressed, which calls back(), so this may step back in history
                // rather than close the screen.
                if (url.contains("/goback")) {
                    onBackPressed();
                    return true;
                }
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto://") //邮件
                        || url.startsWith("tel://")//电话
                        ) {
                    // If no app can open the link, the exception is swallowed and the link is
                    // still consumed.
                    try {

                        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        return true;
                    }
                }
                // Because this test comes before the copy and http checks, any other URL
                // containing "wx", http ones included, loads in the WebView without the Referer
                // header.
                if (url.contains("wx")){
                    return false;
                }


                if (url.startsWith("rsr://copy?id=copy&param=")){
                    String copyString=url.substring(25);
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(copyString); // 复制
                    Toast.makeText(mActivity,"复制邮箱成功",Toast.LENGTH_LONG).show();
                    return true;
                }



                // Reloads the link through the view with the Referer header and consumes the
                // original navigation.
                if (url.startsWith("http://")
                        || url.startsWith("https://")) {
                    Map<String, String> localHashMap = new HashMap<String, String>();
                    localHashMap.put("Referer", reaml);
                    view.loadUrl(url, localHashMap);
                    return true;
                } else {
                    try {
                        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        return true;
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 页面加载完成后关闭等待对话框
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try{
                    // Only a title containing 抽奖 dismisses the wait dialog; a null title throws
                    // and is caught.
                    if (!title.contains("抽奖")){
                        return;
                    }
                    WaitDialog.dismiss();
                    LoggerUtil.v("加载结束%s","-----");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // For example, progress 30 shows the bar at 30 of 100, and 100 fills it and hides
                // it.
                if (mMyProgressBar != null) {
                    mMyProgressBar.setMax(100);
                    if (newProgress < 100) {
                        if (mMyProgressBar.getVisibility() != View.VISIBLE) {
                            mMyProgressBar.setVisibility(View.VISIBLE);
                        }
                        mMyProgressBar.setProgress(newProgress);
                    } else {
                        mMyProgressBar.setProgress(100);
                        mMyProgressBar.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    private void addJS(WebSettings settings) {
        // From API 21 on, this lets https pages load http sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.requestFocusFromTouch();
        mWebView.requestFocus();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 取消滚动条白边效果
    }

    /**
     * Reapplied on every loadUrlWithData call; with caching off, each load goes to the network.
     */
    private void webViewSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);// 启用JS脚本
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);// 可以缩放

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 自适应屏幕
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);// 加载时显示图片
        settings.setAllowFileAccess(true);// 设置是否可以访问文件系统中的文件
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);// 设置默认缩放方式尺寸是远
        settings.setAppCacheEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and sent to back(), the same path as onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Checks run in order: the flag, then history, then finish. For example, after the first page
     * and two followed links, two presses step back through the links and the third press
     * finishes.
     */
    private void back() {
        if (isReLoad) {
            isReLoad = false;
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieManager is shared across the app, so every WebView loses its cookies.
        // createInstance must run before CookieSyncManager.getInstance, which throws otherwise.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearFormData();
            mWebView.clearCache(true);
            CookieSyncManager.createInstance(mWebView.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            mWebView.setVisibility(View.GONE);
            mWebView.destroy();
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Only the intent's page is loaded here; this screen makes no server request.
        initData();

    }

}
