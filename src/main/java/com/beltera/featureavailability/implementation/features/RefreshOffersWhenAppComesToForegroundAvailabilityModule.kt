/*
 * Registers RefreshOffersWhenAppComesToForegroundAvailability as the app-scoped implementation
 * Hilt injects for RefreshOffersWhenAppComesToForegroundAvailabilityApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.RefreshOffersWhenAppComesToForegroundAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RefreshOffersWhenAppComesToForegroundAvailabilityModule {

    @Binds
    @Singleton
    fun bindRefreshOffersWhenAppComesToForegroundAvailabilityApi(refreshOffersWhenAppComesToForegroundAvailability: RefreshOffersWhenAppComesToForegroundAvailability): RefreshOffersWhenAppComesToForegroundAvailabilityApi
}
