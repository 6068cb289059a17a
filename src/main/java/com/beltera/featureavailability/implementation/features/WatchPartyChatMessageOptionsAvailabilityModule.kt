package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyChatMessageOptionsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyChatMessageOptionsAvailabilityModule {

    @Binds
    fun bindWatchPartyChatMessageOptionsAvailabilityApi(watchPartyChatMessageOptionsAvailability: WatchPartyChatMessageOptionsAvailability): WatchPartyChatMessageOptionsAvailabilityApi
}
