/*
 * Creates safe mode web view presenters for a given entry origin, combining that origin with
 * dependencies Hilt injects once into the factory.
 */
package com.beltera.safemode.webview

import com.beltera.connection.api.ConnectionApi
import com.beltera.safemode.FinishSafeModeNavigator
import com.beltera.safemode.api.SafeModeApi
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.safemode.navigation.SafeModeScreenNavigation
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class SafeModeWebViewPresenterFactory @Inject constructor(
    private val safeModeResourcesProviderApi: SafeModeResourcesProviderApi,
    private val safeModeScreenNavigation: SafeModeScreenNavigation,
    private val connectionApi: ConnectionApi,
    private val finishSafeModeNavigator: FinishSafeModeNavigator,
    private val scheduler: ApplicationScheduler,
    private val safeModeApi: SafeModeApi,
) : SafeModeWebViewContract.Presenter.Factory {

    /**
     * Each call returns a new SafeModeWebViewPresenter. The arguments are positional, so their
     * order must follow that presenter's constructor. Every presenter made by one factory shares
     * the same injected instances.
     */
    override fun create(entryOrigin: SafeModeEntryOrigin): SafeModeWebViewContract.Presenter =
        SafeModeWebViewPresenter(
            entryOrigin,
            safeModeResourcesProviderApi,
            safeModeScreenNavigation,
            connectionApi,
            finishSafeModeNavigator,
            scheduler,
            safeModeApi,
        )
}
