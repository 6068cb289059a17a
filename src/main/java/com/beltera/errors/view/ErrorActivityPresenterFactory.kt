/*
 * Builds error-screen presenters. Hilt injects the shared collaborators once into the factory, and
 * each create call combines them with the per-screen error code, message and splash flag.
 */
package com.beltera.errors.view

import com.beltera.environment.api.BuildOriginApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.fe_analytics.eventsapi.ErrorClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.ErrorImpressionFeAnalyticsSenderApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import javax.inject.Inject

/**
 * Holds only injected dependencies and no per-error state, so one factory can serve any number of
 * create calls. Each dependency is passed unchanged into every presenter it builds.
 */
internal class ErrorActivityPresenterFactory @Inject constructor(
    private val navigator: ErrorActivityNavigator,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val buildOriginApi: BuildOriginApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val environmentApi: EnvironmentApi,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val currentTileProvider: CurrentTileProvider,
    private val errorImpressionFeAnalyticsSenderApi: ErrorImpressionFeAnalyticsSenderApi,
    private val errorClickFeAnalyticsSenderApi: ErrorClickFeAnalyticsSenderApi
) : ErrorActivityContract.Presenter.Factory {

    /**
     * Returns a new presenter on every call, never a cached one. errorCode and error may both be
     * null and are forwarded as given, with forceStartFromSplash placed third, ahead of the
     * injected services, matching the presenter constructor's argument order.
     */
    override fun create(errorCode: String?, error: ErrorMessage?, forceStartFromSplash: Boolean): ErrorActivityContract.Presenter =
        ErrorActivityPresenter(
            errorCode,
            error,
            forceStartFromSplash,
            navigator,
            featureAvailabilityApi,
            buildOriginApi,
            translatedStringsResourceApi,
            mobileAnalyticsSender,
            environmentApi,
            tilePlaybackDispatcher,
            currentTileProvider,
            errorImpressionFeAnalyticsSenderApi,
            errorClickFeAnalyticsSenderApi
        )
}
