package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyInternalUsersAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyInternalUsersAvailabilityModule {

    @Binds
    fun bindWatchPartyInternalUsersAvailabilityApi(watchPartyInternalUsersAvailability: WatchPartyInternalUsersAvailability): WatchPartyInternalUsersAvailabilityApi
}
