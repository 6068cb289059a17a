package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchLaterAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchLaterAvailabilityModule {

    @Binds
    fun bindWatchLaterAvailabilityApi(watchLaterAvailability: WatchLaterAvailability): WatchLaterAvailabilityApi
}
