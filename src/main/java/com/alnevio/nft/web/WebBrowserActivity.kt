/*
 * Reads the url and title extras that openActivity puts on its intent and shows the title. The url
 * loads in a WebView with JavaScript enabled, and the back view finishes the screen.
 */
package com.alnevio.nft.web

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.garlenia.choose.type.base.BaseActivity
import com.alnevio.nft.R

/**
 * Shows a web page with its title.
 */
class WebBrowserActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_web_browser

    override fun init() {
        findViewById<TextView>(R.id.web_title).text = intent.getStringExtra(KEY_TITLE)
        findViewById<TextView>(R.id.web_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            // A missing url extra becomes an empty string, so loadUrl never receives null.
            loadUrl(intent.getStringExtra(KEY_URL).orEmpty())
        }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_DESC = "desc"

        @JvmStatic
        fun openActivity(context: Context, url: String, title: String, desc: String) {
            context.startActivity(Intent(context, WebBrowserActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_TITLE, title)
                putExtra(KEY_DESC, desc)
            })
        }
    }
}
