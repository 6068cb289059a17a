package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SponsoredTilesAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SponsoredTilesAvailabilityModule {

    @Binds
    fun bindSponsoredTilesAvailabilityApi(sponsoredTilesAvailability: SponsoredTilesAvailability): SponsoredTilesAvailabilityApi
}
