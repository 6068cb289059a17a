/*
 * Binds TileNavigationAvailability to TileNavigationAvailabilityApi so the whole app injects the
 * interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TileNavigationAvailabilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface TileNavigationAvailabilityModule {

    /**
     * Dagger checks at compile time that TileNavigationAvailability implements the interface and
     * can be constructed.
     */
    @Binds
    @Singleton
    fun bindTileNavigationAvailabilityApi(tileNavigationAvailability: TileNavigationAvailability): TileNavigationAvailabilityApi
}
