/*
 * Decides what the safe mode web view screen shows and where navigation goes, based on the entry
 * origin. On resume it creates and loads the web view. After a successful setup, it instead asks
 * safeModeApi for the current state through the scheduler and leaves safe mode when the state is
 * disabled or the request fails. Leaving opens the splash screen for APP_START, goes back in safe
 * mode navigation for CATALOG and does nothing for other origins. The webViewLoadedWithSuccess
 * flag connects onResume, displaySafeModeWebView and its failure path.
 */
package com.beltera.safemode.webview

import com.beltera.connection.api.ConnectionApi
import com.beltera.safemode.FinishSafeModeNavigator
import com.beltera.safemode.api.SafeModeApi
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.safemode.navigation.SafeModeScreenNavigation
import com.beltera.scheduler.ApplicationScheduler

class SafeModeWebViewPresenter(
        private val entryOrigin: SafeModeEntryOrigin,
        private val safeModeResourcesProviderApi: SafeModeResourcesProviderApi,
        private val safeModeScreenNavigation: SafeModeScreenNavigation,
        private val connectionApi: ConnectionApi,
        private val finishSafeModeNavigator: FinishSafeModeNavigator,
        private val scheduler: ApplicationScheduler,
        private val safeModeApi: SafeModeApi,
) : SafeModeWebViewContract.Presenter(), SafeModeWebViewContract.View.WebViewActionsListener {

    /**
     * Set to true once the setup block finishes without throwing, which includes the offline
     * branch that navigates back instead of loading.
     */
    private var webViewLoadedWithSuccess = false

    public override fun attachView(view: SafeModeWebViewContract.View) {
        super.attachView(view)
        // Refresh stays disabled until displaySafeModeWebView completes its setup.
        view.setRefreshDisabled()
        view.setRefreshAction {
            view.reloadWebView()
        }
    }

    override fun detachView() {
        disposeScheduler()
        super.detachView()
    }

    override fun handleOnBackPressed(webViewCanNavigateBack: Boolean) {
        if (webViewCanNavigateBack) {
            view.backToPreviousPage()
        } else {
            // The fragment callback is disabled before navigating, so further back presses are no
            // longer sent here.
            view.disableBackPressCallback()

            navigateBack()
        }
    }

    override fun onResume() {
        if (webViewLoadedWithSuccess) {
            updateSafeModeState()
        } else {
            displaySafeModeWebView()
        }
    }

    /**
     * Example: if the state has enabled = false, safe mode ends; if enabled = true,
     * displaySafeModeWebView returns early while the web view still exists. The subscription is
     * disposed after handling either result.
     */
    private fun updateSafeModeState() {
        scheduler.schedule(
            single = safeModeApi.getSafeModeState(),
            onNextAction = {
                if (!it.enabled) {
                    onSafeModeEnded()
                } else {
                    displaySafeModeWebView()
                }

                disposeScheduler()
            },
            onErrorAction = {
                onSafeModeEnded()
            },
            subscriber = this
        )
    }

    override fun onWebViewLoadingStarted() {
        view.showProgress()
    }

    override fun onWebViewLoadingFinished() {
        view.hideProgress()
    }

    override fun onWebViewError(errorCode: Int, requestUrl: String) {
        // Only a failure of the main safe mode URL exits; errors reported for any other URL are
        // ignored.
        when (requestUrl) {
            safeModeResourcesProviderApi.getSafeModeWebViewUrl() -> {
                navigateBack()
            }
        }
    }

    private fun onSafeModeEnded() {
        when (entryOrigin) {
            SafeModeEntryOrigin.APP_START -> openSplash()
            SafeModeEntryOrigin.CATALOG -> {
                view.disableBackPressCallback()
                safeModeScreenNavigation.navigateBack()
            }
            else -> {}
        }
    }

    private fun disposeScheduler() {
        scheduler.disposeFor(this)
    }

    private fun displaySafeModeWebView() {
        if (webViewLoadedWithSuccess && view.webViewCreated()) {
            // The webView has already been created and loaded with success
            return
        }

        // Any exception thrown by the view calls below resets the flag, hides progress and leaves
        // through navigateBack.
        runCatching {
            view.clearWebViewListener()
            view.createWebView()
            view.setWebViewListener(this)

            loadUrlIfConnectionIsAvailable()

            view.setRefreshEnabled()

            webViewLoadedWithSuccess = true
        }.onFailure {
            webViewLoadedWithSuccess = false
            view.hideProgress()
            navigateBack()
        }
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        return nonSafeModeUrlsRegex.containsMatchIn(url).also {
            if (it) {
                openSplash()
            }
        }
    }

    private fun navigateBack() {
        when (entryOrigin) {
            // This exit mapping matches onSafeModeEnded, except that this one does not disable the
            // back callback itself.
            SafeModeEntryOrigin.APP_START -> openSplash()
            SafeModeEntryOrigin.CATALOG -> safeModeScreenNavigation.navigateBack()
            else -> {}
        }
    }

    private fun loadUrlIfConnectionIsAvailable() {
        if (connectionApi.hasInternetConnection()) {
            loadUrl()
        } else {
            view.hideProgress()
            navigateBack()
        }
    }

    private fun loadUrl() {
        view.setUrl(safeModeResourcesProviderApi.getSafeModeWebViewUrl())
    }

    private fun openSplash() {
        finishSafeModeNavigator.openSplashScreen()
    }

    companion object {

        private val nonSafeModeUrlsRegex = "^((http|https):\\/\\/)?(www\\.)?(tv-)?(stag\\.)?(dazn\\.com)".toRegex()
    }
}
