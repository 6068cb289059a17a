/*
 * Provides WatchPartyPollsAvailability wherever WatchPartyPollsAvailabilityApi is injected
 * application-wide.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyPollsAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchPartyPollsAvailabilityModule {

    /**
     * This is separate from the WatchPartyPollsOnly binding, and each interface is resolved and
     * scoped independently.
     */
    @Binds
    @Singleton
    fun bindWatchPartyPollsAvailabilityApi(watchPartyPollsAvailability: WatchPartyPollsAvailability): WatchPartyPollsAvailabilityApi
}
