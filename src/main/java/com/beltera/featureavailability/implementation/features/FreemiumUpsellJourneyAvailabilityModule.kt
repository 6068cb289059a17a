/*
 * Maps FreemiumUpSellJourneyAvailabilityApi to FreemiumUpsellJourneyAvailability in the singleton
 * component; the two names differ only in the case of "Sell" and are used here as they stand.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FreemiumUpSellJourneyAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FreemiumUpsellJourneyAvailabilityModule {

    @Binds
    @Singleton
    fun bindFreemiumUpSellJourneyAvailabilityApi(freemiumUpsellJourneyAvailability: FreemiumUpsellJourneyAvailability): FreemiumUpSellJourneyAvailabilityApi
}
