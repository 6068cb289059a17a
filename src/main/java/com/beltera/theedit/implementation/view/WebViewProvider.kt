/*
 * Gives out a fresh news web view. The container is emptied first, then the web view layout is
 * inflated straight into it, and the inflated view is returned as a DaznWebView.
 */
package com.beltera.theedit.implementation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.theedit.databinding.LayoutNewsWebViewBinding
import com.beltera.ui.shared.DaznWebView
import javax.inject.Inject

class WebViewProvider @Inject constructor() {
    fun attachWebView(container: ViewGroup): DaznWebView {
        // remove all previously attached views
        container.removeAllViews()
        // inflate and attach WebView
        val binding = LayoutNewsWebViewBinding.inflate(LayoutInflater.from(container.context), container, true)
        return binding.newsWebView as DaznWebView
    }
}
