package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyPollsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyPollsAvailabilityModule {

    @Binds
    fun bindWatchPartyPollsAvailabilityApi(watchPartyPollsAvailability: WatchPartyPollsAvailability): WatchPartyPollsAvailabilityApi
}
