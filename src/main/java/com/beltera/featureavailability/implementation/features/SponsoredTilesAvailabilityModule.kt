/*
 * Supplies SponsoredTilesAvailability whenever SponsoredTilesAvailabilityApi is injected anywhere
 * in the application graph.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SponsoredTilesAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface SponsoredTilesAvailabilityModule {

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the binding at
     * compile time.
     */
    @Binds
    @Singleton
    fun bindSponsoredTilesAvailabilityApi(sponsoredTilesAvailability: SponsoredTilesAvailability): SponsoredTilesAvailabilityApi
}
