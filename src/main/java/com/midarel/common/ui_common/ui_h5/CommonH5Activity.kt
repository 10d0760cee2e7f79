/*
 * Builds a single web page screen: it puts the title extra in the toolbar, makes the back button
 * finish the activity, and loads the URL extra.
 */
package com.midarel.common.ui_common.ui_h5

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.R

/**
 * Shows the page at extra_url under the title extra_title; links open in the same view.
 */
class CommonH5Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_h5)
        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("extra_title")
        findViewById<android.view.View>(R.id.toolbar_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        // Without a WebViewClient, link clicks would go to an outside browser instead of loading
        // in this view.
        webView.webViewClient = WebViewClient()
        // With no URL extra, the view stays blank.
        intent.getStringExtra("extra_url")?.let { webView.loadUrl(it) }
    }
}
