package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RefreshRateMatchingAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RefreshRateMatchingAvailabilityModule {

    @Binds
    fun bindRefreshRateMatchingAvailabilityApi(refreshRateMatchingAvailability: RefreshRateMatchingAvailability): RefreshRateMatchingAvailabilityApi
}
