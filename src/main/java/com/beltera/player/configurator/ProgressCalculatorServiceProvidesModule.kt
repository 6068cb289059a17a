/*
 * Builds ProgressCalculatorService by hand from its three calculators, the ads availability api
 * and the ads stream detector, passed in that constructor order. The method is unscoped: the
 * @Singleton binding to ProgressCalculator caches one result, but a direct request for
 * ProgressCalculatorService gets a fresh instance each time.
 */
package com.beltera.player.configurator

import com.beltera.featureavailability.api.features.PlaybackAdsAvailabilityApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ProgressCalculatorServiceProvidesModule {

    @Provides
    fun provideProgressCalculatorService(
        adsProgressCalculator: AdsProgressCalculator,
        defaultProgressCalculator: DefaultProgressCalculator,
        linearProgressCalculator: LinearProgressCalculator,
        playbackAdsAvailabilityApi: PlaybackAdsAvailabilityApi,
        adsStreamDetector: AdsStreamDetector,
    ) = ProgressCalculatorService(adsProgressCalculator, defaultProgressCalculator, linearProgressCalculator, playbackAdsAvailabilityApi, adsStreamDetector)
}
