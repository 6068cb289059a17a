package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.NflTravelPassAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NflTravelPassAvailabilityModule {

    @Binds
    fun bindNflTravelPassAvailabilityApi(nflTravelPassAvailability: NflTravelPassAvailability): NflTravelPassAvailabilityApi
}
