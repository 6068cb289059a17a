package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.GlobalPPVAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GlobalPPVAvailabilityModule {

    @Binds
    fun bindGlobalPPVAvailabilityApi(globalPPVAvailability: GlobalPPVAvailability): GlobalPPVAvailabilityApi
}
