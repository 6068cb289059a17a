/*
 * Supplies WatchPartyFansBattleAvailability for WatchPartyFansBattleAvailabilityApi across the
 * application.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyFansBattleAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyFansBattleAvailabilityModule {

    /**
     * The scope makes Dagger cache the first instance it builds and hand the same object to every
     * later request.
     */
    @Binds
    @Singleton
    fun bindWatchPartyFansBattleAvailabilityApi(watchPartyFansBattleAvailability: WatchPartyFansBattleAvailability): WatchPartyFansBattleAvailabilityApi
}
