/*
 * Defines the MVP split of the safe mode web view screen. The View owns the web view, progress and
 * refresh controls, while the Presenter, built per entry origin by its Factory, decides back
 * navigation and URL handling. Web view events reach the other side through
 * WebViewActionsListener.
 */
package com.beltera.safemode.webview

import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.ui.base.BaseMvpPresenter

interface SafeModeWebViewContract {

    interface View {
        fun createWebView()
        fun webViewCreated(): Boolean
        fun setUrl(url: String)
        fun reloadWebView()
        fun backToPreviousPage()
        fun setWebViewListener(webViewActionsListener: WebViewActionsListener?)
        fun clearWebViewListener()
        fun showProgress()
        fun hideProgress()
        fun setRefreshAction(onClickAction: () -> Unit)
        fun setRefreshEnabled()
        fun setRefreshDisabled()
        fun disableBackPressCallback()

        /**
         * Set through setWebViewListener, which accepts null, and removed with
         * clearWebViewListener.
         */
        interface WebViewActionsListener {
            fun onWebViewLoadingStarted()
            fun onWebViewLoadingFinished()
            fun onWebViewError(errorCode: Int, requestUrl: String)
            fun shouldOverrideUrl(url: String): Boolean
        }
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        /**
         * Receives whether the web view can go back, so the presenter decides without touching the
         * web view itself.
         */
        abstract fun handleOnBackPressed(webViewCanNavigateBack: Boolean)
        abstract fun onResume()
        abstract fun shouldOverrideUrl(url: String): Boolean

        interface Factory {
            fun create(entryOrigin: SafeModeEntryOrigin): Presenter
        }
    }
}
