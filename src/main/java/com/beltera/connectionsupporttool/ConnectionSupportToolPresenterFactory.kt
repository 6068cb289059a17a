/*
 * Hilt injects the long-lived collaborators once. create then combines them with the per-screen
 * parent, analytics data provider and device flags into a new ConnectionSupportToolPresenter on
 * every call, and nothing is cached.
 */
package com.beltera.connectionsupporttool

import com.beltera.dtt.DttApi
import com.beltera.playerconnectionsupport.PlayerConnectionSupportVisibilityApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import javax.inject.Inject

class ConnectionSupportToolPresenterFactory @Inject constructor(
    private val getConnectionToolBannerUseCase: GetConnectionToolBannerUseCase,
    private val scheduler: ApplicationScheduler,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val analyticsSender: ConnectionSupportToolAnalyticsSenderApi,
    private val playerConnectionSupportVisibilityApi: PlayerConnectionSupportVisibilityApi,
    private val setConnectionSupportToolStatusUseCase: SetConnectionSupportToolStatusUseCase,
    private val dttApi: DttApi,
) : ConnectionSupportToolContract.Presenter.Factory {

    /**
     * Arguments pass by position and must follow the presenter constructor's order. The four
     * per-call values sit between analyticsSender and playerConnectionSupportVisibilityApi, and
     * isTablet and isTV are adjacent Booleans, so swapping them would still compile.
     */
    override fun create(parent: ConnectionSupportToolContract.Parent, analyticsDataProvider: ConnectionSupportToolAnalyticsDataProvider, isTablet: Boolean, isTV: Boolean): ConnectionSupportToolContract.Presenter =
        ConnectionSupportToolPresenter(
            getConnectionToolBannerUseCase,
            scheduler,
            translatedStringsResourceApi,
            analyticsSender,
            parent,
            analyticsDataProvider,
            isTablet,
            isTV,
            playerConnectionSupportVisibilityApi,
            setConnectionSupportToolStatusUseCase,
            dttApi,
        )
}
