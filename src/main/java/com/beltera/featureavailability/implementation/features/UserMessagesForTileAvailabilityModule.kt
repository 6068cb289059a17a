/*
 * Binds UserMessagesForTileAvailability as UserMessagesForTileAvailabilityApi, separately from the
 * UserMessagesAvailabilityApi binding.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.UserMessagesForTileAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserMessagesForTileAvailabilityModule {

    /**
     * Each interface gets its own scoped instance, and nothing here ties this one to the
     * user-messages binding.
     */
    @Binds
    @Singleton
    fun bindUserMessagesForTileAvailabilityApi(userMessagesForTileAvailability: UserMessagesForTileAvailability): UserMessagesForTileAvailabilityApi
}
