/*
 * start packs the address and title into extras, which onCreate reads back to set the title bar
 * and load the page. Back first steps through the WebView's own history, and the WebView is
 * destroyed along with the activity.
 */
package com.selvelix.agentshare

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a web page (agreements, contracts) under the given title; pages open inside the view, and
 * "open in browser" hands the address to the system browser.
 */
@AndroidEntryPoint(BaseActivity::class)
class WebActivity : Hilt_WebActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes "", and that same value is what the browser button opens.
        val url = intent.getStringExtra("url") ?: ""
        binding.titleBar.title(intent.getStringExtra("title") ?: "")
        binding.titleBar.bindBack(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A default client keeps followed links inside this WebView rather than sending them to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
        binding.openInBrowser.setOnClickListener {
            // With no app able to view the address, such as an empty one, startActivity throws
            // ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Releases the WebView's page and resources before the activity finishes tearing down.
        binding.webView.destroy()
        super.onDestroy()
    }
}
