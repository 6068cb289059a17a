/*
 * Hosts a safe mode web view and hands lifecycle events and back presses to a presenter built from
 * the entry origin in the navigation arguments. When the view is created it builds and attaches
 * the presenter, then registers a back callback that reports whether the web view has history to
 * go back to. When the view is destroyed it detaches the presenter and drops the web view and the
 * callback. The web view's navigation state is written to the instance Bundle and read back from
 * it.
 */
package com.beltera.safemode.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.beltera.theedit.implementation.view.WebViewProvider
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.shared.DaznWebView
import javax.inject.Inject

abstract class SafeModeWebViewFragment<T : ViewBinding> : BaseBindingRegularFragment<T>(), SafeModeWebViewContract.View {

    @Inject
    lateinit var presenterFactory: SafeModeWebViewContract.Presenter.Factory

    @Inject
    lateinit var webViewProvider: WebViewProvider

    var webView: DaznWebView? = null
    val args by navArgs<MobileSafeModeWebViewFragmentArgs>()

    lateinit var presenter: SafeModeWebViewContract.Presenter
    var customChromeClient: WebChromeClient? = null
    public var backPressedCallback: OnBackPressedCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is created here rather than injected, because it needs the entry origin
        // from the navigation arguments, which exist only once the fragment is running.
        presenter = presenterFactory.create(args.entryOrigin)
        presenter.attachView(this)
        backPressedCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // A null web view counts as having no history, so the presenter takes the exit
                // path.
                presenter.handleOnBackPressed(webViewCanNavigateBack = webView?.canGoBack() ?: false)
            }
        }

        // The callback is scoped to the view lifecycle, so the dispatcher drops it when the view
        // is destroyed, even without the explicit remove below.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, backPressedCallback!!)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        presenter.detachView()
        webView = null
        backPressedCallback?.remove()
        backPressedCallback = null

        super.onDestroyView()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Only the web view's own state is saved, and nothing is saved when the web view is null.
        webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    public override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            webView?.restoreState(savedInstanceState)
        }
    }

    /**
     * Once disabled, later back presses pass on to the dispatcher's other callbacks instead of
     * reaching the presenter.
     */
    public override fun disableBackPressCallback() {
        backPressedCallback?.isEnabled = false
    }

}
