/*
 * Hosts the safe-mode WebView on TV: it configures the WebView the provider attaches to the
 * binding's container, installs a chrome client, and relays page events to a listener given
 * through setWebViewListener. The webView and customChromeClient fields are inherited from the
 * base fragment and shared by every method. Each WebView call goes through ?., so it is skipped
 * while webView is null. createWebView therefore has to run before setUrl and setWebViewListener
 * can act, and destroyWebView undoes the setup when the view is destroyed.
 */
package com.beltera.tvapp.safemode

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.beltera.extensions.doNothing
import com.beltera.safemode.R
import com.beltera.safemode.webview.SafeModeWebChromeClient
import com.beltera.safemode.webview.SafeModeWebViewContract
import com.beltera.safemode.webview.SafeModeWebViewFragment
import com.beltera.tvapp.presentation.safemode.databinding.TvfragmentSafeModeWebViewBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.fullstory.FS
import dagger.hilt.android.AndroidEntryPoint

/** Hilt without its Gradle plugin extends a non-generic base: this one fixes the binding type. */
abstract class SafeModeWebViewBindingFragment : SafeModeWebViewFragment<TvfragmentSafeModeWebViewBinding>()

@AndroidEntryPoint(SafeModeWebViewBindingFragment::class)
class TVSafeModeWebViewFragment :
    Hilt_TVSafeModeWebViewFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the TV binding's inflate reference to the base overload, which builds the view
        // returned here.
        return onCreateView(
            inflater,
            container,
            savedInstanceState,
            TvfragmentSafeModeWebViewBinding::inflate
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun createWebView() {
        // All setup below acts on whatever the provider returns, and each step is skipped if that
        // is null.
        webView = webViewProvider.attachWebView(binding.webViewContainer)
        webView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTarmac100))
        // Kept in customChromeClient so destroyWebView can call onHideCustomView on it later.
        customChromeClient = SafeModeWebChromeClient(requireActivity(), binding.fullScreenContainer)
        webView?.webChromeClient = customChromeClient
        webView?.settings?.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * FS.trackWebView runs before every load, as in shouldOverrideUrlLoading. Focus is requested
     * so key input reaches the page.
     */
    override fun setUrl(url: String) {
        webView?.let {
            FS.trackWebView(it)
            it.loadUrl(url)
        }
        webView?.requestFocus()
    }

    override fun showProgress() {
        binding.progressBar.makeVisible()
    }

    override fun hideProgress() {
        binding.progressBar.makeGone()
    }

    override fun setWebViewListener(webViewActionsListener: SafeModeWebViewContract.View.WebViewActionsListener?) {
        webView?.let {
            // A client is installed even for a null listener, so link loads keep passing through
            // the presenter check.
            FS.setWebViewClient(it, object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // With a null request, url becomes the string "null", since toString is called
                    // on a nullable value.
                    val url = request?.url.toString()
                    // WebResourceError.errorCode exists only from API 23, so older devices or a
                    // null error report -1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        webViewActionsListener?.onWebViewError(
                            error?.errorCode ?: -1,
                            url
                        )
                    } else {
                        webViewActionsListener?.onWebViewError(
                            -1,
                            url
                        )
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    webViewActionsListener?.onWebViewLoadingFinished()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    webViewActionsListener?.onWebViewLoadingStarted()
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url.toString()
                    // Returning true always stops the WebView from loading the request itself. The
                    // page is loaded here, with FS tracking, only when presenter.shouldOverrideUrl
                    // returns false.
                    if (!presenter.shouldOverrideUrl(url)) {
                        view?.let {
                            FS.trackWebView(it)
                            it.loadUrl(url)
                        }
                    }
                    return true
                }
            })
        }
    }

    override fun clearWebViewListener() {
        webView?.let {
            // The empty client stops page events from reaching the old listener.
            FS.setWebViewClient(it, object : WebViewClient() {})
        }
        webView?.webChromeClient = null
    }

    override fun reloadWebView() {
        webView?.reload()
    }

    override fun backToPreviousPage() {
        webView?.goBack()
    }

    /**
     * True when the container holds any child view; it turns false once destroyWebView empties the
     * container.
     */
    override fun webViewCreated() = binding.webViewContainer.childCount > 0

    override fun setRefreshAction(onClickAction: () -> Unit) {
        doNothing()
    }

    override fun setRefreshDisabled() {
        doNothing()
    }

    override fun setRefreshEnabled() {
        doNothing()
    }

    override fun onDestroyView() {
        // Runs before super while destroyWebView can still use binding.
        destroyWebView()
        super.onDestroyView()
    }

    /**
     * Any custom view is hidden while the chrome client still exists, and the WebView is removed
     * from its container before destroy is called.
     */
    fun destroyWebView() {
        customChromeClient?.onHideCustomView()
        customChromeClient = null
        webView?.let {
            it.webChromeClient = null
        }
        binding.webViewContainer.removeAllViews()
        webView?.destroy()
    }
}
