package com.midarel.common.widgets

import android.webkit.WebView
import android.content.Context
import android.util.AttributeSet

class MyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
