package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyGamificationAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyGamificationAvailabilityModule {

    @Binds
    fun bindWatchPartyGamificationAvailabilityApi(watchPartyGamificationAvailability: WatchPartyGamificationAvailability): WatchPartyGamificationAvailabilityApi
}
