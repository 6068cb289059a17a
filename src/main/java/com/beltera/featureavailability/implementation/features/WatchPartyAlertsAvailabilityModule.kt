package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyAlertsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAlertsAvailabilityModule {

    @Binds
    fun bindWatchPartyAlertsAvailabilityApi(watchPartyAlertsAvailability: WatchPartyAlertsAvailability): WatchPartyAlertsAvailabilityApi
}
