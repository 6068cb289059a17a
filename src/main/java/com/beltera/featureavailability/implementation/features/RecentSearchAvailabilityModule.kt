/*
 * Binds RecentSearchAvailabilityApi to RecentSearchAvailability within Hilt's app-wide
 * SingletonComponent.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RecentSearchAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RecentSearchAvailabilityModule {

    /**
     * Consumers depend on the interface, so they stay untouched if the implementation changes.
     */
    @Binds
    @Singleton
    fun bindRecentSearchAvailabilityApi(recentSearchAvailability: RecentSearchAvailability): RecentSearchAvailabilityApi
}
