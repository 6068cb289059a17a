/*
 * WebView that registers itself for FullStory tracking before each load and can merge a map of
 * custom HTTP headers into requests. With no custom headers it loads exactly as the platform
 * WebView does.
 */
package com.beltera.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.fullstory.FS

open class DaznWebView : WebView {

    private val customHttpHeaders: MutableMap<String, String> = mutableMapOf()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        if (customHttpHeaders.isEmpty()) {
            FS.trackWebView(this)
            super.loadUrl(url, additionalHttpHeaders)
        } else {
            // Custom headers are copied first and the caller's headers are added over them, so on
            // a duplicate key the caller's value wins.
            val headers: MutableMap<String, String> = customHttpHeaders.toMutableMap()
            headers.putAll(additionalHttpHeaders)
            FS.trackWebView(this)
            super.loadUrl(url, headers)
        }
    }

    override fun loadUrl(url: String) {
        if (customHttpHeaders.isEmpty()) {
            FS.trackWebView(this)
            super.loadUrl(url)
        } else {
            FS.trackWebView(this)
            // Routes through the two-argument overload, which merges the headers and performs the
            // load.
            loadUrl(url, customHttpHeaders)
        }
    }
}
