package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DynamicRailsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DynamicRailsAvailabilityModule {

    @Binds
    fun bindDynamicRailsAvailabilityApi(dynamicRailsAvailability: DynamicRailsAvailability): DynamicRailsAvailabilityApi
}
