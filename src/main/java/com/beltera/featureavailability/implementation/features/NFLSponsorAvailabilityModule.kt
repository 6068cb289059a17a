package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NFLSponsorAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NFLSponsorAvailabilityModule {

    @Binds
    fun bindNFLSponsorAvailabilityApi(nFLSponsorAvailability: NFLSponsorAvailability): NFLSponsorAvailabilityApi
}
