/*
 * Shows a two-tab help page in a WebView, where each tab asks the server for a page address by key
 * and loads what comes back. At start the address from the intent is loaded if present, then the
 * first tab's request runs, and each tab tap runs the request again with that tab's key. Every
 * load goes through loadUrlWithData, which starts the load, applies the settings and installs the
 * clients that route link taps: back links, app schemes, clipboard copy links, and http(s) links
 * reloaded with a Referer header. A progress bar follows each load, and onDestroy clears history,
 * cache and cookies before destroying the view.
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
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.app.C;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.dialog.WaitDialog;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class NoteWebviewActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout mLlReback;
    private TextView mTv1;
    private View mLine1;
    private LinearLayout mLl1;
    private TextView mTv2;
    private View mLine2;
    private LinearLayout mLl2;
    private View mLine;
    private RelativeLayout mRlBg;
    /**
     * Looked up with the same id as mWebView, so both fields hold the same WebView; loading,
     * settings and cleanup all go through mWebView.
     */
    private WebView mScwebView;
    private LinearLayout mLlMain;
    /**
     * Filled from the launching intent; title is read again each time a page finishes loading.
     */
    String title;
    String url;
    /**
     * When true, every string passed to loadUrlWithData is treated as HTML markup rather than an
     * address, and that includes addresses returned by the server.
     */
    boolean isLoadData;

    private WebView mWebView;
    private ProgressBar mMyProgressBar;

    /**
     * Sent as the Referer header whenever an http or https link inside the page is followed.
     */
    private String reaml = "http://h5.app.example";
    private boolean isReLoad = false;

    @Override
    protected void getParam(Intent intent) {
        // Extras are read under the keys "URL", "title" and "isLoadData"; a missing string leaves
        // its field null and a missing boolean gives false.
        url=intent.getStringExtra("URL");
        title=intent.getStringExtra("title");
        isLoadData=   intent.getBooleanExtra("isLoadData",false);
    }

    private void initData() {
        // A null or empty intent URL skips this load, and the tab request started in
        // initViewAndData still fills the page.
        if (!TextUtils.isEmpty(url)) {
            loadUrlWithData(url);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(C.STATUS_COLOR), 0);
        mMyProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        mWebView = (WebView) findViewById(R.id.scwebView);
        mLlReback=(LinearLayout)findViewById(R.id.llReback);
        mLlReback.setOnClickListener(this);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mLine1 = findViewById(R.id.line1);
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        mLl1.setOnClickListener(this);
        mTv2 = (TextView) findViewById(R.id.tv2);
        mLine2 = findViewById(R.id.line2);
        mLl2 = (LinearLayout) findViewById(R.id.ll2);
        mLl2.setOnClickListener(this);
        mLine = findViewById(R.id.line);
        mRlBg = (RelativeLayout) findViewById(R.id.rlBg);
        mScwebView = (WebView) findViewById(R.id.scwebView);
        mLlMain = (LinearLayout) findViewById(R.id.llMain);
    }

    /**
     * Starts the load first, then applies the settings and installs fresh clients, so each call
     * replaces the previous WebViewClient and WebChromeClient. It needs initView to have run,
     * because mWebView is used without a null check.
     */
    @SuppressLint("JavascriptInterface")
    public void loadUrlWithData(String url) {
        if (isLoadData){
            // With a null base URL the markup is shown as if it came from about:blank, decoded as
            // UTF-8 HTML.
            mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }else {
            mWebView.loadUrl(url);
        }


        WebSettings settings = mWebView.getSettings();
        // Only addresses containing this host and port get NORMAL text size; webViewSetting then
        // sets text zoom to 100 for every URL.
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
                // A "/goback" anywhere in the URL, even inside a query, closes the screen through
                // onBackPressed instead of navigating.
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
                    // still consumed, so nothing happens on screen.
                    try {

                        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        return true;
                    }
                }
                // This test comes before the copy and http checks, so any remaining URL containing
                // "wx" is loaded by the WebView itself without the Referer header. That includes
                // an http address with "wx" in its path.
                if (url.contains("wx")){
                    return false;
                }


                if (url.startsWith("rsr://copy?id=copy&param=")){
                    String copyString=url.substring(25);
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(copyString); // 复制
                    Toast.makeText(mActivity, "复制邮箱成功", Toast.LENGTH_LONG).show();
                    return true;
                }



                // Reloads the link through the view with the Referer header and consumes the
                // original navigation, so in-page link taps carry that header.
                if (url.startsWith("http://")
                        || url.startsWith("https://")) {
                    Map<String, String> localHashMap = new HashMap<String, String>();
                    localHashMap.put("Referer", reaml);
                    view.loadUrl(url, localHashMap);
                    return true;
                } else {
                    // Any other scheme is handed to the system as a view intent and fails quietly,
                    // the same way the app schemes above do.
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
                    // The wait dialog is dismissed only when the intent title contains 抽奖. A null
                    // title throws inside the try and is caught, so the dialog is left as it is.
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

                // For example, progress 40 shows the bar at 40 of 100; reaching 100 fills it and
                // hides it until the next load reports less than 100.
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
        // Mixed-content mode exists from API 21; from then on, https pages may load http
        // sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Takes focus for the WebView so that key and touch input goes to the page.
        mWebView.requestFocusFromTouch();
        mWebView.requestFocus();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 取消滚动条白边效果
    }

    /**
     * Runs on every loadUrlWithData call, so these settings are reapplied on each load. JavaScript
     * and DOM storage are on, and caching is off, so each load goes to the network.
     */
    private void webViewSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);// 启用JS脚本
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);// 可以缩放

        // Together with overview mode, pages are laid out at their viewport width and then zoomed
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 自适应屏幕
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A text zoom of 100 keeps page text at 100 percent whatever the system font scale is.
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
    protected void onDestroy() {
        super.onDestroy();
        // CookieManager is shared by every WebView in the app, so the cookie removal below clears
        // cookies for all of them, not just this one.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearFormData();
            mWebView.clearCache(true);
            // The legacy CookieSyncManager must be created before getInstance is called, since
            // getInstance throws otherwise; sync then writes the removals to storage.
            CookieSyncManager.createInstance(mWebView.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            mWebView.setVisibility(View.GONE);
            // Detaching from the parent before destroy keeps the destroyed view out of the view
            // tree.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_webview;
    }

    /**
     * No presenter is used; this screen calls the API directly in getUrl.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // initData may start a load from the intent URL, and changeTab(0) then requests the first
        // tab's address; whichever load starts last is the one shown.
        initData();
        changeTab(0);
    }

    /**
     * 获取链接
     */
    private void getUrl(String termKey) {
        // Signs termKey with the session token. On a handled response it loads result.termValue; a
        // missing result shows a warning dialog, and an empty termValue leaves the current page
        // unchanged.
        String json = new RequestParam()
                .addParam("termKey", termKey)
                .sign(mToken);
        Api.getLoadingInstance(this).apiService.getAconfigUrl(json)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        // The result is read only when handleJson returns true; otherwise nothing
                        // here runs.
                        if (ResponseUtil.handleJson(jsonObject, mActivity)) {
                            JSONObject jsonObject1=jsonObject.getJSONObject("result");
                            if (jsonObject1==null){
                                OneButtonDialog.showWarm(mActivity,"获取地址错误，请稍后重试");
                                return;
                            }
                            String termValue=jsonObject1.getString("termValue");
                            if (!TextUtils.isEmpty(termValue)){
                                // This goes through loadUrlWithData, so the intent's isLoadData
                                // applies here too: when it is true, termValue is rendered as
                                // markup.
                                loadUrlWithData(termValue);
                            }
                        }


                    }
                });
    }


    /**
     * Position 0 requests "OPERATION_MANUAL" and 1 requests "LEASE_STEPS". The selected label
     * becomes size 16 in the dark color with its underline shown, and the other becomes size 14 in
     * the hint color. Tapping the selected tab again requests and reloads; any other position does
     * nothing.
     */
    private void changeTab(int position) {
        switch (position) {
            case 0:
                getUrl("OPERATION_MANUAL");
                mTv1.setTextSize(16);
                mTv2.setTextSize(14);
                mTv1.setTextColor(getResources().getColor(R.color.color_333333));
                mTv2.setTextColor(getResources().getColor(R.color.color_hint));
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                getUrl("LEASE_STEPS");
                mTv1.setTextSize(14);
                mTv2.setTextSize(16);
                mTv1.setTextColor(getResources().getColor(R.color.color_hint));
                mTv2.setTextColor(getResources().getColor(R.color.color_333333));
                mLine1.setVisibility(View.INVISIBLE);
                mLine2.setVisibility(View.VISIBLE);
                break;

        }
    }


    @Override
    public void onClick(View v) {
        // The back row closes the screen, and ll1 and ll2 switch to tab 0 or tab 1.
        switch (v.getId()){
            case R.id.llReback:
                onBackPressed();
                break;
            case R.id.ll1:
                changeTab(0);
                break;
            case R.id.ll2:
                changeTab(1);
                break;
        }
    }

}
