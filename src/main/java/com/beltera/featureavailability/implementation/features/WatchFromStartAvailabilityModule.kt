package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchFromStartAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchFromStartAvailabilityModule {

    @Binds
    fun bindWatchFromStartAvailabilityApi(watchFromStartAvailability: WatchFromStartAvailability): WatchFromStartAvailabilityApi
}
