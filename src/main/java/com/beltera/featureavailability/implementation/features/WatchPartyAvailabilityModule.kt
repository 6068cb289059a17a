package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyAvailabilityModule {

    @Binds
    fun bindWatchPartyAvailabilityApi(watchPartyAvailability: WatchPartyAvailability): WatchPartyAvailabilityApi
}
